/*
 * Writes the title of the message details stored in the session, resolved against the page's list
 * container. Subclasses change which text is taken and which style class frames it.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * The title of the message in the session.
 */
public class MessageTitlePlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		// With no message details in the session the placeholder still registers, with empty text.
		MessageDetails details = (MessageDetails) pageContext.getSession().getAttribute(MessageDetails.SESSION_KEY);
		PageTag page = getPageTag();
		// A null container is passed on when the tag is not nested in a page tag.
		String text = details == null ? "" : messageText(details, page == null ? null : page.getListContainer());
		// in body order the text gets the frame a template would give it
		place(a -> text, "<div class=\"" + getStyleClass() + "\">" + text + "</div>");
		return EVAL_PAGE;
	}

	/**
	 * The class of the body-order div; overridden for the message text.
	 */
	protected String getStyleClass()
	{
		return "lsoft_lma_subscriberPageHeader";
	}

	/**
	 * Which text of the message details is shown; the title here, the body text in the subclass.
	 */
	protected String messageText(MessageDetails details, ListContainer container)
	{
		return details.getTitleText(container, null);
	}
}
