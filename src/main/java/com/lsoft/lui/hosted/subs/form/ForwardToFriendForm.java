/*
 * A Struts form bean for forwarding a mailing: the sender's address, the friends' addresses as one
 * raw string, a message, the forward link's data and a forward-now flag. F2FSubscribeURLTag reads
 * this form from the session when the page has no d parameter. The bean neither splits the
 * addresses nor decodes the data.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

/**
 * The forward-to-friend form: the sender, the friends' addresses, a message, and the link data of the forwarded mailing.
 */
public class ForwardToFriendForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mSenderAddress;
	private String mAddresses;
	private String mMessage;
	/**
	 * Kept in the form, so a page shown again after a submit still has the link's data.
	 */
	private String mData;
	/**
	 * Starts false, and no reset here changes it.
	 */
	private boolean mForwardNow;

	public String getmSenderAddress()
	{
		return mSenderAddress;
	}

	public void setmSenderAddress(String address)
	{
		mSenderAddress = address;
	}

	/** The friends' addresses as typed: separated by blanks, line breaks, commas or semicolons. */
	public String getmAddresses()
	{
		return mAddresses;
	}

	public void setmAddresses(String addresses)
	{
		mAddresses = addresses;
	}

	public String getmMessage()
	{
		return mMessage;
	}

	public void setmMessage(String message)
	{
		mMessage = message;
	}

	/** The base64 ForwardToFriendData of the forward link. */
	public String getmData()
	{
		return mData;
	}

	public void setmData(String data)
	{
		mData = data;
	}

	/** True when a post forwards without the OK button; the pages post false. */
	public boolean ismForwardNow()
	{
		return mForwardNow;
	}

	public void setmForwardNow(boolean forwardNow)
	{
		mForwardNow = forwardNow;
	}

	// the ftf parameter names where a mailing's body takes the sender's message; the mailings here have no body to put it in
	public void setmForwardToFriendVIBPlaceholder(String placeholder)
	{
	}
}
