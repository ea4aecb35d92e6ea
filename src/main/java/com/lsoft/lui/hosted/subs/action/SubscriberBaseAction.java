/*
 * Gives subscriber actions one static permission check. The check hands the container, the request
 * and the action to the container-level member check and returns its forward unchanged, where null
 * means go on.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;

import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Base of the actions on a subscriber's lists.
 */
public class SubscriberBaseAction extends Action
{
	/** Null when the subscriber may do the action on the list (or on the container when list is null), else where to go. */
	public static ActionForward checkListAllowsSubscriberAction(ListContainer container, HostedListBase list, HttpServletRequest request, SubscriberActionType action)
	{
		return ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, action);
	}
}
