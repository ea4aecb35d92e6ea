/*
 * Holds the address and password posted to leave one list, and the id of the list the page showed,
 * which the page sets and not the post.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it030.HostedListBase;

/**
 * Unsubscribe from one list with address and password; the page tells the form which list it shows.
 */
public class OutsideUnsubscribeListForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mAddress;
	private String mPassword;
	private CustomizationId mListCustomizationId;

	// Struts makes the form itself when a post finds none in the session
	public OutsideUnsubscribeListForm()
	{
	}

	public OutsideUnsubscribeListForm(HostedListBase list)
	{
		// A null list leaves the id null, the same state as a form Struts created itself.
		mListCustomizationId = list == null ? null : list.getCustomizationId();
	}

	public void initListCustomizationId(CustomizationId listId)
	{
		// Lets the page set or replace the id on a form Struts created, whose constructor leaves
		// it null.
		mListCustomizationId = listId;
	}

	/** The list the page showed; null when it showed none. */
	public CustomizationId getmListCustomizationId()
	{
		return mListCustomizationId;
	}

	public String getmAddress()
	{
		return mAddress;
	}

	public void setmAddress(String address)
	{
		mAddress = address;
	}

	public String getmPassword()
	{
		return mPassword;
	}

	public void setmPassword(String password)
	{
		mPassword = password;
	}
}
