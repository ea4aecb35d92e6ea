/*
 * Buffers its body and, at its end, hands the buffered text to the enclosing PageTag as the page's
 * globals.
 */
package com.lsoft.lui.hosted.subs.model;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Holds the placeholders that belong to the whole page (list name, description, mail subject): they are handed to the
 * page tag, and since the pages put them before the header, the header shows their output at the top of the body.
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
		PageTag page = (PageTag) findAncestorWithClass(this, PageTag.class);
		// Without an enclosing PageTag or a body, nothing is handed over and the page keeps its
		// empty globals.
		if (page != null && bodyContent != null)
		{
			page.setmGlobals(bodyContent.getString());
		}
		return EVAL_PAGE;
	}
}
