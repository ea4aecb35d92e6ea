package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A checkbox for a boolean form bean property; in body order it carries the text of its description key.
 */
public class CheckboxPlaceholderTag extends FormControlTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		String checked = Boolean.TRUE.equals(value()) ? " checked" : "";
		String text = text(mDescriptionKey);
		placeControl(a -> input("checkbox", "true", checked, a), "<label>" + input("checkbox", "true", checked, Collections.emptyMap()) + " " + text + "</label>");
		return EVAL_PAGE;
	}
}
