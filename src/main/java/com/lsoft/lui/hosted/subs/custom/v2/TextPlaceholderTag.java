/*
 * Adds an email setting that switches the inherited input type between email and text.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

/**
 * The V2 text input; it can ask the browser for a mail address.
 */
public class TextPlaceholderTag extends com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag
{
	public void setEmail(boolean email)
	{
		// False sets the type back to plain text.
		mType = email ? "email" : "text";
	}
}
