/*
 * Renders a checkbox, labelled with its text, that posts "true" when checked, and registers a
 * template version of the same input.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A checkbox for a boolean form bean property; in body order it carries the text of its true choice, else of its
 * description key.
 */
public class CheckboxPlaceholderTag extends FormControlTagBase
{
	private String mTrueChoiceText;
	private boolean mForceChecked;

	/** The text of the checked choice (the mail format field: plain text). */
	public void setDefaultTrueChoiceDisplayText(String text)
	{
		mTrueChoiceText = text;
	}

	// the checkbox shows its checked choice only
	public void setDefaultFalseChoiceDisplayText(String text)
	{
	}

	// the following tell the customization editor about the control; a rendered page does not need them
	public void setDisplayTypeChangeable(boolean changeable)
	{
	}

	public void setValueForNoChoiceAllowed(boolean allowed)
	{
	}

	public void setForceChecked(boolean forceChecked)
	{
		mForceChecked = forceChecked;
	}

	@Override
	public int doEndTag() throws JspException
	{
		Object value = mForceValue != null ? forcedValue() : value();
		// Checked when forced, or when the value is Boolean.TRUE or the string "true"; anything
		// else, including null, leaves it unchecked.
		String checked = mForceChecked || Boolean.TRUE.equals(value) || "true".equals(value) ? " checked" : "";
		// The true-choice text is encoded here, while the resource text is used as it comes.
		String text = mTrueChoiceText != null ? html(mTrueChoiceText) : text(mDescriptionKey);
		// In place, the input is wrapped in a label with its text; the registered lambda renders
		// only the input, with the marker's attributes.
		placeControl(a -> input("checkbox", "true", checked, a), "<label>" + input("checkbox", "true", checked, Collections.emptyMap()) + " " + text + "</label>");
		return EVAL_PAGE;
	}
}
