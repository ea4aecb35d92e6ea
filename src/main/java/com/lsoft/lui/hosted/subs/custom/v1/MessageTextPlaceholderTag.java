/*
 * Reuses the message-title placeholder but shows the message body text from the session and frames
 * it as a paragraph instead of a header.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.MessageDetails;

/**
 * The text of the message in the session, with its arguments.
 */
public class MessageTextPlaceholderTag extends MessageTitlePlaceholderTag
{
	@Override
	protected String messageText(MessageDetails details, ListContainer container)
	{
		return details.getMessageText(container, null);
	}

	@Override
	protected String getStyleClass()
	{
		return "lsoft_lma_subscriberPageParagraph";
	}
}
