/*
 * Writes the field's encoded description inside an info div, and registers the same encoded text,
 * without the div, for templates.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The description of a profile field.
 */
public class DescriptionPlaceholderTag extends PlaceholderTagBase
{
	private String mColumnDescription;

	public void setColumnDescription(String columnDescription)
	{
		mColumnDescription = columnDescription;
	}

	@Override
	public int doEndTag() throws JspException
	{
		String text = html(mColumnDescription);
		place(a -> text, "<div class=\"lsoft_lma_profileFieldAdditionalInfo\">" + text + "</div>");
		return EVAL_PAGE;
	}
}
