/*
 * Names the list subscription options a subscriber page can offer, each with the label shown when
 * no custom label is set. Each option's name() builds element ids and choice-text keys in the
 * repeat and select tags.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * The list-server subscription options a subscriber page offers, with their default labels.
 */
public enum ExposedListOption
{
	SUBSCRIPTION_STATUS("Receive mail from this list"),
	MAIL_HEADER_LAYOUT("Mail header style"),
	ACKNOWLEDGE_STYLE("Acknowledgement of your postings"),
	CONCEAL("Hide my subscription from the list of subscribers"),
	SUBSCRIPTION_TYPE("Subscription type"),
	TOPICS("Topics");

	/**
	 * The fallback text for the option's label, fixed per constant by its constructor.
	 */
	public final String mDefaultLabel;

	ExposedListOption(String defaultLabel)
	{
		mDefaultLabel = defaultLabel;
	}
}
