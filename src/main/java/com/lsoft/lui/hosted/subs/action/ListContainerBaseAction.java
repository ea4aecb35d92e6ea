/*
 * Shared helpers for the subscriber actions. They add the container parameters mContainer and
 * mOwner, and optionally mListId, to URLs; getContainer reads those parameters back. They also run
 * the container access checks and build the message-page redirect through the session.
 * DEFAULT_CONTAINER is a fixed object that marks "no container", recognised by identity.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * Base of the actions on a list container: the container's URL parameters and the checks every page makes.
 */
public class ListContainerBaseAction extends Action
{
	/** Stands for "no container" (compared with ==): no seqNo, no owner, no lists (row in ListContainer.COLUMNS order). */
	public static final ListContainer DEFAULT_CONTAINER = new ListContainer(
			new Object[] { -1L, null, "", "", null, "V1", "SINGLE", null, false, false, false, false, null }, null, null);

	/** Request attribute: the SubscriberInputErrors of a failed submit. */
	public static final String SUBSCRIBER_INPUT_ERRORS_KEY = "com.lsoft.lui.hosted.subs.action.subscriberInputErrors";

	/**
	 * Wraps the string in a new builder; the caller owns the result.
	 */
	public static StringBuilder addContainerToURL(String url, ListContainer container, HttpServletRequest request)
	{
		return addContainerToURL(new StringBuilder(url), container, request);
	}

	/** Appends mContainer and mOwner to the URL in place and returns it. */
	public static StringBuilder addContainerToURL(StringBuilder url, ListContainer container, HttpServletRequest request)
	{
		// Leaves the URL untouched for null and for the default container.
		if (container != null && container != DEFAULT_CONTAINER)
		{
			// Example: "/area.html" with container seqNo 42 becomes
			// "/area.html?mContainer=42&mOwner=…"; a URL that already has "?" gets "&". The owner
			// is encoded and then URL-encoded so that getContainer can decode it.
			url.append(url.indexOf("?") < 0 ? '?' : '&').append("mContainer=").append(container.getmSeqNo())
					.append("&mOwner=").append(Util.encodeURLString(CacheScope.encodeCacheScope(container.getmOwner())));
		}
		return url;
	}

	public static ActionForward addContainerToPath(String path, boolean redirect, ListContainer container, HttpServletRequest request)
	{
		// The redirect flag is passed through unchanged.
		return new ActionForward(addContainerToURL(path, container, request).toString(), redirect);
	}

	public static String addListIdToURL(String url, ListContainer container, CustomizationId listId, HttpServletRequest request)
	{
		StringBuilder sb = addContainerToURL(url, container, request);
		if (listId != null)
		{
			// If no container parameters were added and the URL had no "?", the list id starts the
			// query.
			sb.append(sb.indexOf("?") < 0 ? '?' : '&').append("mListId=").append(listId.getURLEncodedListId());
		}
		return sb.toString();
	}

	public static String addListToURL(String url, HostedListBase list, HttpServletRequest request)
	{
		// Uses the list's own container, which may differ from the one in the request.
		return addListIdToURL(url, list.getListContainer(), list.getCustomizationId(), request);
	}

	/** Where a message's back link leads: the container's member area. */
	public static String getBackURL(HttpServletRequest request, ListContainer container)
	{
		return addContainerToURL("/area.html", container, request).toString();
	}

	/** Null when the container lets the subscriber do the action, else where to go instead. */
	public static ActionForward verifyContainerAllowsMemberAction(ListContainer container, HttpServletRequest request, SubscriberActionType action)
	{
		// Checked before the login, so a disabled or converted container shows the maintenance
		// message even to a logged-out visitor.
		if (container.noAccessBecauseOfConversion() || container.getmOwner().isScopeDisabled())
		{
			return messagePageForDisabledContainer(request, container);
		}
		// the member area's actions need a subscriber who has logged in to the container; a preview shows them without one
		if (action.name().startsWith("INT_") && !LoginAction.isLoggedInForContainer(request, container)
			&& DisplayPageAction.getCustomizationStatus(request) == null)
		{
			// Only actions whose enum name starts with "INT_" need a login; the redirect keeps the
			// container on the login URL.
			return addContainerToPath("/login.html", true, container, request);
		}
		return null;
	}

	/** Puts the message into the session and returns the message page. */
	public static ActionForward messagePage(HttpServletRequest request, ListContainer container, MessageDetails details)
	{
		// Stored in the session because the page is reached by redirect, which drops request
		// attributes.
		request.getSession().setAttribute(MessageDetails.SESSION_KEY, details);
		return addContainerToPath("/message.html", true, container, request);
	}

	/** Puts the closed-for-maintenance message into the session and returns the message page. */
	public static ActionForward messagePageForDisabledContainer(HttpServletRequest request, ListContainer container)
	{
		String name = Util.encodeHTMLString(container.getListOrGroupNameForDisplay());
		// The name fills both placeholders of the message.
		return messagePage(request, container, new MessageDetails(MessageDetails.LIST_CLOSED_FOR_MAINTENANCE, new String[] { name, name }, "<NO_BACK>"));
	}
}
