/*
 * Reads the input errors that an action put in the request, writes them as list items, and
 * registers the same HTML for templates.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The input errors of the failed submit that shows the page again.
 */
public class ErrorsPlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		SubscriberInputErrors errors = (SubscriberInputErrors) pageContext.getRequest().getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY);
		StringBuilder sb = new StringBuilder("<ul class=\"lsoft_lma_emphasis\">");
		if (errors != null)
		{
			for (String error : errors.getmErrors())
			{
				// Errors are appended without encoding, so their texts are written as markup.
				sb.append("<li>").append(error).append("</li>");
			}
		}
		// Without errors, an empty list element is still written and registered.
		String list = sb.append("</ul>").toString();
		place(a -> list);
		return EVAL_PAGE;
	}
}
