/*
 * Names each placeholder and builds its opening tag from that name, while mName keeps the bare
 * name.
 */
package com.lsoft.lui.hosted.model;

/**
 * Placeholders that stand for a whole block of controls, each filled by a template of its own.
 */
public enum ContentPlaceholder
{
	PROFILE_FIELDS("listProfileFields"),
	SUBSCRIBE("subscribeControls"),
	DISABLED_SUBSCRIBE("disabledSubscribeStep1Controls"),
	SUBSCRIBE_STEP2("subscribeStep2Controls"),
	DISABLED_SUBSCRIBE_STEP2("disabledSubscribeStep2Controls"),
	UNSUBSCRIBE_LIST("unsubscribeListControls");

	public final String mName;
	public final String mOpeningTag;

	ContentPlaceholder(String name)
	{
		mName = name;
		// Example: PROFILE_FIELDS gets "{{maestro:listProfileFields}}".
		mOpeningTag = "{{maestro:" + name + "}}";
	}
}
