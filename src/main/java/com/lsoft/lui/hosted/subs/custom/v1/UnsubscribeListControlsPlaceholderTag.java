/*
 * Stands for the unsubscribe-list controls, and its start tag always lets the body through.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * The block of the unsubscribe-list controls (address, password, password link): its body shows them in place.
 */
public class UnsubscribeListControlsPlaceholderTag extends PlaceholderTagBase
{
	// whether the body holds the controls, or the tag only stands for them in a preview without a list
	public void setFieldsIncluded(boolean included)
	{
	}

	@Override
	public int doStartTag()
	{
		// EVAL_BODY_INCLUDE writes the body directly into the page output.
		return EVAL_BODY_INCLUDE;
	}
}
