/*
 * A condition placeholder whose constructor fixes the page attribute it tests to openForEveryone.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

/**
 * Lets its body through only when the container is open for everyone (page attribute openForEveryone), so that a
 * friend may subscribe.
 */
public class OpenToEveryonePlaceholderTag extends ConditionPlaceholderTag
{
	public OpenToEveryonePlaceholderTag()
	{
		// The name is set here, so the tag needs no name attribute.
		mName = "openForEveryone";
	}
}
