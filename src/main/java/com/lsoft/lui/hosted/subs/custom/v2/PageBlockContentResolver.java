/*
 * Holds the V2 info markers; each enum constant carries the name its marker is written under.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

/**
 * Fills the V2 templates.
 */
public class PageBlockContentResolver
{
	/** Markers that carry container or list information. */
	public enum V2InfoPlaceholder
	{
		LIST_OR_GROUP_DESCRIPTION("listOrGroupDescription");

		/**
		 * The marker name, for example listOrGroupDescription.
		 */
		public final String mName;

		V2InfoPlaceholder(String name)
		{
			mName = name;
		}
	}
}
