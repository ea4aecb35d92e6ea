/*
 * Writes a control's label from its display name: templates get the bare text, and body order
 * wraps it in the label span with a trailing colon.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The label of a control: its display name.
 */
public class LabelPlaceholderTag extends PlaceholderTagBase
{
	private String mDisplayName;

	public void setDisplayName(String displayName)
	{
		mDisplayName = displayName;
	}

	@Override
	public int doEndTag() throws JspException
	{
		String text = html(mDisplayName);
		// For a display name "City" the body-order markup ends in "City:" inside the label
		// element.
		place(a -> text, "<span class=\"lsoft_lma_profileFieldFirst\"><label>" + text + ":</label></span>");
		return EVAL_PAGE;
	}
}
