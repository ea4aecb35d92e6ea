package com.lsoft.lui.hosted.model;

/**
 * The list-server options a new subscription to a list-server list starts with.
 */
public class ExposedHLLUserValuesForSubscriber extends ExposedUserValues
{
	private String mSubscriptionType = "REGULAR";
	private String mMailHeaderStyle = "SHORT";
	private String mAcknowledgeStyle = "SHORT";
	private boolean mConceal;

	public String getmSubscriptionType()
	{
		return mSubscriptionType;
	}

	public void setmSubscriptionType(String subscriptionType)
	{
		mSubscriptionType = subscriptionType;
	}

	public String getmMailHeaderStyle()
	{
		return mMailHeaderStyle;
	}

	public void setmMailHeaderStyle(String mailHeaderStyle)
	{
		mMailHeaderStyle = mailHeaderStyle;
	}

	public String getmAcknowledgeStyle()
	{
		return mAcknowledgeStyle;
	}

	public void setmAcknowledgeStyle(String acknowledgeStyle)
	{
		mAcknowledgeStyle = acknowledgeStyle;
	}

	public boolean ismConceal()
	{
		return mConceal;
	}

	public void setmConceal(boolean conceal)
	{
		mConceal = conceal;
	}
}
