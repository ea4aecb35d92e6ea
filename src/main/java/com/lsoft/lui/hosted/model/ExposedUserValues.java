package com.lsoft.lui.hosted.model;

/**
 * The values a new list membership starts with.
 */
public abstract class ExposedUserValues
{
	private boolean mMailReceiptDisabled;

	public boolean ismMailReceiptDisabled()
	{
		return mMailReceiptDisabled;
	}

	public void setmMailReceiptDisabled(boolean mailReceiptDisabled)
	{
		mMailReceiptDisabled = mailReceiptDisabled;
	}
}
