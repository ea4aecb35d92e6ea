/*
 * Passes its body straight to the page output and registers nothing itself; the options inside
 * render and register themselves as usual.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * Holds the advanced subscription options and the links that show or hide them; its body is in place.
 */
public class AdvancedSubscriptionOptionsPlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doStartTag()
	{
		return EVAL_BODY_INCLUDE;
	}
}
