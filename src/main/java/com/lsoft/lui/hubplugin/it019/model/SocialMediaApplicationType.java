/*
 * Lists the sharing channels as an enum, each carrying the numeric reference a count row stores
 * for it.
 */
package com.lsoft.lui.hubplugin.it019.model;

/**
 * The channels a mailing can be shared through, with their reference in the counts.
 */
public enum SocialMediaApplicationType
{
	EMAIL(1);

	public final long mRef;

	SocialMediaApplicationType(long ref)
	{
		mRef = ref;
	}
}
