/*
 * Registers a Boolean under its name and evaluates its body only when the page attribute of that
 * name is Boolean.TRUE. A missing attribute, or one that is not a Boolean, counts as false.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;

/**
 * Lets its body through only when the page attribute of its name is true; a template keeps or drops its section.
 */
public class ConditionPlaceholderTag extends PlaceholderTagBase
{
	@Override
	public int doStartTag()
	{
		boolean shown = Boolean.TRUE.equals(pageContext.getAttribute(mName));
		register(shown);
		return shown ? EVAL_BODY_INCLUDE : SKIP_BODY;
	}
}
