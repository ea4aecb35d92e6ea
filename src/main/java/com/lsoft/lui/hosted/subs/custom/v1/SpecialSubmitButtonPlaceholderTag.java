/*
 * Writes a submit button inside its own inline form posting to the action attribute. The button
 * does not depend on the page's form, and submitting it shows the busy overlay.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * A button that posts to its own action (the message page's yes and no), so it brings its own form.
 */
public class SpecialSubmitButtonPlaceholderTag extends PlaceholderTagBase
{
	private String mAction;
	private String mButtonName;

	public void setAction(String action)
	{
		mAction = action;
	}

	public void setButtonName(String buttonName)
	{
		mButtonName = buttonName;
	}

	@Override
	public int doEndTag() throws JspException
	{
		// Inline display keeps the form on the same line as a neighbouring button; in a preview
		// the button is disabled.
		String start = "<form method=\"post\" action=\"" + html(mAction) + "\" onsubmit=\"LSoftMaestroShowBusyGlasspane()\" style=\"display:inline\">"
				+ "<input type=\"submit\" class=\"lsoft_lma_utilityButton\" name=\"" + html(mButtonName) + "\"" + (isDisabledInPreview() ? " disabled" : "") + " value=\"";
		String text = text(mDescriptionKey);
		// A template marker's "text" attribute replaces the description key's text as the button
		// value.
		place(a -> start + a.getOrDefault("text", text) + "\"></form>");
		return EVAL_PAGE;
	}
}
