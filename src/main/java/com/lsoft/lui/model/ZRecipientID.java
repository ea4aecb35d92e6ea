/*
 * Immutable pair of a recipient id and a forward level, set once in the constructor and only read
 * afterwards; neither value is checked.
 */
package com.lsoft.lui.model;

/**
 * A mailing recipient as the tracking records it: the recipient id and how often the mail was forwarded.
 */
public class ZRecipientID
{
	private final String mRecipientID;
	private final int mForwardLevel;

	public ZRecipientID(String recipientID, int forwardLevel)
	{
		mRecipientID = recipientID;
		mForwardLevel = forwardLevel;
	}

	public String getmRecipientID()
	{
		return mRecipientID;
	}

	public int getmForwardLevel()
	{
		return mForwardLevel;
	}
}
