/*
 * Places the message textarea at the start tag instead of the end tag, so the body the tag
 * includes follows the field. The end tag writes nothing.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

import javax.servlet.jsp.JspException;

/**
 * The text area of the sender's message to the friends, followed by its body: what else the friends' mail carries.
 */
public class F2FUserMessagePlaceholderTag extends TextareaPlaceholderTag
{
	@Override
	public int doStartTag() throws JspException
	{
		placeTextarea();
		return EVAL_BODY_INCLUDE;
	}

	@Override
	public int doEndTag()
	{
		return EVAL_PAGE;
	}
}
