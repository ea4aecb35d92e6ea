/*
 * Makes the subscription-status select show the list's acknowledge-style option by fixing that
 * option in the constructor.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * A select of how the list acknowledges the subscriber's postings.
 */
public class AcknowledgeStyleControlPlaceholderTag extends SubscriptionStatusControlPlaceholderTag
{
	public AcknowledgeStyleControlPlaceholderTag()
	{
		mOption = ExposedListOption.ACKNOWLEDGE_STYLE;
	}
}
