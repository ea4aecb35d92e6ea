/*
 * Names the list membership fields a subscriber page can offer, each with the label used when none
 * is customized.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * The fields of a hosted recipient list membership a subscriber page offers, with their default labels.
 */
public enum ExposedProfileField
{
	SUBSCRIPTION_STATUS("Receive mail from this list");

	public final String mDefaultLabel;

	ExposedProfileField(String defaultLabel)
	{
		mDefaultLabel = defaultLabel;
	}
}
