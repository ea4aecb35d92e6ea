package com.lsoft.lui.hosted.form;

/**
 * What a customization preview shows: the choices of the previewed page.
 */
public class CustomizationStatus
{
	protected boolean mAdvancedSubscriptionOptionsVisible;
	protected boolean mNewSubscription;
	protected boolean mNewMembership;
	protected boolean mOutsideQuickSubscribe;

	public boolean ismAdvancedSubscriptionOptionsVisible()
	{
		return mAdvancedSubscriptionOptionsVisible;
	}

	public boolean ismNewSubscription()
	{
		return mNewSubscription;
	}

	public boolean isNewMembership()
	{
		return mNewMembership;
	}

	public boolean isOutsideQuickSubscribe()
	{
		return mOutsideQuickSubscribe;
	}
}
