/*
 * Writes the note that marked fields are required, the same text for templates and in a paragraph
 * for body order.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The note that the fields with the mandatory field marker are required.
 */
public class MandatoryFieldMarkerPlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		// The note is fixed text from the message key; it does not depend on whether any field is
		// actually required.
		String note = text("hosted/subs.msg.requiredFields");
		place(a -> note, "<p>" + note + "</p>");
		return EVAL_PAGE;
	}
}
