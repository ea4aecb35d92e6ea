/*
 * Wraps the profile fields and options of the list profile page and includes its body unchanged.
 * The nested placeholders render and register themselves.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * Holds the profile fields and options of the list profile page; its body is in place.
 */
public class ListProfileFieldsPlaceholderTag extends PlaceholderTagBase
{
	// tells the customization editor that the placeholder holds the controls; a rendered page does not need it
	public void setFieldsIncluded(boolean included)
	{
	}

	@Override
	public int doStartTag()
	{
		// The body is always included, so the fields render in place; this tag writes nothing of
		// its own.
		return EVAL_BODY_INCLUDE;
	}
}
