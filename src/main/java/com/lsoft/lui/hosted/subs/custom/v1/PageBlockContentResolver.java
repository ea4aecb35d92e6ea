/*
 * Keeps the names of the template markers that show container or list information.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * Fills the V1 templates.
 */
public class PageBlockContentResolver
{
	/** Markers that carry container or list information. */
	public enum V1InfoPlaceholder
	{
		DATASET_DESCRIPTION("datasetDescription");

		/**
		 * The marker's name as it appears in a template.
		 */
		public final String mName;

		V1InfoPlaceholder(String name)
		{
			mName = name;
		}
	}
}
