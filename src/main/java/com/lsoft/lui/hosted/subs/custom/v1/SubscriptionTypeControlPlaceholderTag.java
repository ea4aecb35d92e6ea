/*
 * Reuses the option select for the subscription type. The tag's index attribute decides whether
 * index choices are offered.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * A select of the subscription type: every message, digests, or indexes where the list offers them.
 */
public class SubscriptionTypeControlPlaceholderTag extends SubscriptionStatusControlPlaceholderTag
{
	public SubscriptionTypeControlPlaceholderTag()
	{
		mOption = ExposedListOption.SUBSCRIPTION_TYPE;
	}

	/**
	 * Passed on to the choice lookup in doEndTag.
	 */
	public void setIndexAvailable(boolean indexAvailable)
	{
		mIndexAvailable = indexAvailable;
	}
}
