/*
 * Wraps the first-step subscribe controls and includes its body unchanged, so each nested
 * placeholder renders and registers itself.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * Holds the step-1 controls of the subscribe page: they are the page's own placeholders, render in place and are
 * handed to the page tag. The default template places them with a controls template of its own.
 */
public class SubscribeStep1ControlsPlaceholderTag extends PlaceholderTagBase
{
	// tells the customization editor that the block holds fields; a rendered page does not need it
	public void setFieldsIncluded(boolean included)
	{
	}

	@Override
	public int doStartTag()
	{
		// The wrapper writes nothing and never skips its body.
		return EVAL_BODY_INCLUDE;
	}
}
