package com.lsoft.lui.hosted.subs.model;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * Holds the placeholders that belong to the whole page (list name, description, mail subject): they render in place
 * and are handed to the page tag.
 */
public class PageGlobalPlaceholdersTag extends BodyTagSupport
{
	@Override
	public int doStartTag()
	{
		return EVAL_BODY_INCLUDE;
	}
}
