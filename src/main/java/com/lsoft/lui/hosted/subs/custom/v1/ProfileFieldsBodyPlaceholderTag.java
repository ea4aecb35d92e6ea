/*
 * Marks the section of a page that holds its profile fields and includes its body as is.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The section that holds a page's profile fields; a template keeps it.
 */
public class ProfileFieldsBodyPlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doStartTag()
	{
		// Registers true unconditionally, so a template always keeps the section.
		register(true);
		return EVAL_BODY_INCLUDE;
	}
}
