/*
 * Writes a text value when the tag ends: the value attribute if given, else the page attribute
 * named by mName. The text is not encoded here.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * A value of the page, already HTML-encoded: the given value, else the page attribute of its name.
 */
public class ValuePlaceholderTag extends PlaceholderTagBase
{
	private String mValue;

	public void setValue(String value)
	{
		mValue = value;
	}

	@Override
	public int doEndTag() throws JspException
	{
		// getAttribute with one argument looks only in page scope.
		Object value = mValue != null ? mValue : pageContext.getAttribute(mName);
		// A value that is missing from both places writes an empty text.
		String text = value == null ? "" : value.toString();
		// The text is written as it stands, so it must already be HTML.
		place(a -> text, "<div class=\"lsoft_lma_subscriberPageParagraph\">" + text + "</div>");
		return EVAL_PAGE;
	}
}
