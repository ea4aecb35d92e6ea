/*
 * Writes a submit input for the page's own form. It can be hidden by a page attribute and disabled
 * by an attribute or by preview mode. The button text comes from the marker's "text" attribute or
 * the description key.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * A submit button of the page's form; its text is the template marker's text or that of its description key.
 */
public class SubmitButtonPlaceholderTag extends PlaceholderTagBase
{
	private String mButtonName;
	/**
	 * The class used when no style class attribute is given.
	 */
	private String mButtonStyleClass = "lsoft_lma_utilityButton";
	private String mConditionPageContextKey;
	private boolean mDisabled;

	public void setButtonName(String buttonName)
	{
		mButtonName = buttonName;
	}

	public void setButtonStyleClass(String buttonStyleClass)
	{
		mButtonStyleClass = buttonStyleClass;
	}

	/** The button shows only when the page attribute of this name is true. */
	public void setConditionPageContextKey(String key)
	{
		mConditionPageContextKey = key;
	}

	/** "true" disables the button; "false" or a form bean's name leaves it enabled. */
	public void setDisabled(String disabled)
	{
		// Any value other than exactly "true", including null, leaves the button enabled.
		mDisabled = "true".equals(disabled);
	}

	@Override
	public int doEndTag() throws JspException
	{
		// Unless the attribute is Boolean TRUE, nothing is written at all, not even in body order;
		// the string "true" does not count.
		if (mConditionPageContextKey != null && !Boolean.TRUE.equals(pageContext.getAttribute(mConditionPageContextKey)))
		{
			return EVAL_PAGE;
		}
		// The name attribute is left out when no button name is set, and either disabling source
		// adds disabled.
		String start = "<input type=\"submit\" class=\"" + html(mButtonStyleClass) + "\"" + (mButtonName == null ? "" : " name=\"" + html(mButtonName) + "\"")
				+ (mDisabled || isDisabledInPreview() ? " disabled" : "") + " value=\"";
		String text = text(mDescriptionKey);
		place(a -> start + a.getOrDefault("text", text) + "\">");
		return EVAL_PAGE;
	}
}
