/*
 * Exposes, under the V1 name, the page attribute key of the profile fields that the profileFields
 * repeat reads.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;

/**
 * The page attribute of the profile fields a V1 page edits from a mail link; the profileFields repeat reads it.
 */
public class RepeatPlaceholderExternallyEditedProfileFields
{
	/**
	 * The same key as the V2 repeat's, so a V1 page that sets this attribute feeds the shared
	 * repeat logic.
	 */
	public static final String USER_COLUMNS_PAGE_CONTEXT_KEY = RepeatPlaceholderProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY;
}
