package com.lsoft.lui.hosted.subs.model;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Holds the placeholders that belong to the whole page (list name, description, mail subject) for the page's template:
 * they are handed to the page tag, and their output in place is dropped, since the pages put them before the header.
 */
public class PageGlobalPlaceholdersTag extends BodyTagSupport
{
	@Override
	public int doStartTag()
	{
		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doEndTag()
	{
		bodyContent = null;
		return EVAL_PAGE;
	}
}
