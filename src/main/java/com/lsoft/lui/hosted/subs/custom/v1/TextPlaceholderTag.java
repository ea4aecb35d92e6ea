/*
 * Writes a text or number input holding a forced value or the bound form value, for templates and
 * for body order.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A text input for a form bean property.
 */
public class TextPlaceholderTag extends FormControlTagBase
{
	/**
	 * The input kind; text unless the tag is marked numeric.
	 */
	protected String mType = "text";

	/** A field for a number (a LONG profile field). */
	public void setIsNumeric(boolean numeric)
	{
		mType = numeric ? "number" : "text";
	}

	@Override
	public int doEndTag() throws JspException
	{
		// A forced value takes precedence over the form bean's value.
		Object value = mForceValue != null ? forcedValue() : value();
		placeControl(a -> input(mType, value, "", a), input(mType, value, "", Collections.emptyMap()));
		return EVAL_PAGE;
	}
}
