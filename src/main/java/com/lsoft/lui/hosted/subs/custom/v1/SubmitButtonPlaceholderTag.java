package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * A submit button of the page's form; its text is the template marker's text or that of its description key.
 */
public class SubmitButtonPlaceholderTag extends PlaceholderTagBase
{
	private String mButtonName;
	private String mButtonStyleClass = "lsoft_lma_utilityButton";

	public void setButtonName(String buttonName)
	{
		mButtonName = buttonName;
	}

	public void setButtonStyleClass(String buttonStyleClass)
	{
		mButtonStyleClass = buttonStyleClass;
	}

	@Override
	public int doEndTag() throws JspException
	{
		String start = "<input type=\"submit\" class=\"" + html(mButtonStyleClass) + "\" name=\"" + html(mButtonName) + "\" value=\"";
		String text = text(mDescriptionKey);
		place(a -> start + a.getOrDefault("text", text) + "\">");
		return EVAL_PAGE;
	}
}
