/*
 * Gives the preview actions a request attribute key under which the message shown by a
 * message-page preview is stored and read back.
 */
package com.lsoft.lui.hosted.actions2;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;

import com.lsoft.lui.hosted.subs.action.MessageDetails;

/**
 * Base of the customization (preview) actions.
 */
public class CustomizationActionBase extends Action
{
	/** Request attribute: the message a preview of the message page shows. */
	public static final String MESSAGE_DETAILS_KEY = "com.lsoft.lui.hosted.actions2.messageDetails";

	public static MessageDetails getMessageDetails(HttpServletRequest request)
	{
		// Null when the attribute was never set.
		return (MessageDetails) request.getAttribute(MESSAGE_DETAILS_KEY);
	}
}
