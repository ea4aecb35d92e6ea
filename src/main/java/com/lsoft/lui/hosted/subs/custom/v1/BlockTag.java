/*
 * Buffers its body so the placeholders inside still run and register with the page tag. It then
 * writes either the page's filled template or the buffered body.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * The part of a page that a default template lays out: with a template, the filled template replaces the body.
 */
public class BlockTag extends PlaceholderTagBase
{
	@Override
	public int doStartTag()
	{
		return EVAL_BODY_BUFFERED;
	}

	@Override
	public int doEndTag() throws JspException
	{
		PageTag page = getPageTag();
		String template = page == null ? null : page.getTemplatePath();
		try
		{
			if (template != null)
			{
				// When there is a template, the buffered body is discarded and the included
				// template is filled from the placeholders just registered.
				pageContext.getOut().print(page.fill(page.include(template)));
			}
			else if (bodyContent != null)
			{
				// bodyContent is null when the body was empty, and then nothing is written.
				bodyContent.writeOut(pageContext.getOut());
			}
		}
		catch (IOException | ServletException e)
		{
			throw new JspException(e);
		}
		return EVAL_PAGE;
	}
}
