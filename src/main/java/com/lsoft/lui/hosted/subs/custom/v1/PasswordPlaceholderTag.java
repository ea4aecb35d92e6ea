/*
 * Writes a password input that always starts empty. The value is never read from the form bean,
 * and the same empty input goes to templates and to body order.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A password input; it never shows the password.
 */
public class PasswordPlaceholderTag extends FormControlTagBase
{
	// no password is ever remembered for the browser, so there is none to stand for
	public void setShowPasswordPlaceholder(boolean show)
	{
	}

	@Override
	public int doEndTag() throws JspException
	{
		// The value argument is null and no bound value is looked up, so a redisplayed form never
		// echoes back an entered password.
		placeControl(a -> input("password", null, "", a), input("password", null, "", Collections.emptyMap()));
		return EVAL_PAGE;
	}
}
