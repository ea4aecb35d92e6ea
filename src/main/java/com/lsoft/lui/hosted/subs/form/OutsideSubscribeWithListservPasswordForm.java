/*
 * Keeps the list, the posted address and password, and the topics chosen earlier, across the
 * request that asks for the list server password. Topics come in only through keepTopics, never
 * from request parameters.
 */
package com.lsoft.lui.hosted.subs.form;

import java.util.Set;

import org.apache.struts.action.ActionForm;

import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * The password the list server knows a subscriber by, asked before it puts the subscriber on one of its lists (with
 * the topics chosen before).
 */
public class OutsideSubscribeWithListservPasswordForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * True only for the form Struts builds after the session was lost; such a form has no list.
	 */
	private final boolean mSessionWasInvalid;
	private HostedListBase mList;
	private String mAddress;
	private String mPassword;
	/**
	 * Null until keepTopics is called; no setter or posted parameter reaches it.
	 */
	private Set<String> mTopics;

	/** Struts makes this one when the session has no form: the subscriber's session was lost. */
	public OutsideSubscribeWithListservPasswordForm()
	{
		mSessionWasInvalid = true;
	}

	/** For the list of the container; null for none (a preview of the container's page). */
	public OutsideSubscribeWithListservPasswordForm(ListContainer container, HostedListBase list)
	{
		mSessionWasInvalid = false;
		mList = list;
	}

	public boolean ismSessionWasInvalid()
	{
		return mSessionWasInvalid;
	}

	public HostedListBase getmList()
	{
		return mList;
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

	/** The topics to give the subscription; null to leave the list server's. */
	public Set<String> getmTopics()
	{
		return mTopics;
	}

	// no bean setter: no posted parameter may set it
	public void keepTopics(Set<String> topics)
	{
		mTopics = topics;
	}
}
