/*
 * Carries the address, password and password confirmation of the first V1 subscribe step as Struts
 * bean properties; it keeps what was posted and checks nothing itself.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

/**
 * The first V1 subscribe step: address, password and, when the list needs one step only, its confirmation.
 */
public class OutsideSubscribeStep1Form extends ActionForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * Struts fills these three from posted parameters of the same property names; each stays null
	 * when its input was not posted.
	 */
	private String mAddress;
	private String mPassword;
	private String mPasswordConfirm;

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

	public String getmPasswordConfirm()
	{
		return mPasswordConfirm;
	}

	public void setmPasswordConfirm(String passwordConfirm)
	{
		mPasswordConfirm = passwordConfirm;
	}

	/** The system defines the password: the page asks for none. */
	// the step-1 action reads the container's setting itself
	public void setmPasswordDefinedBySystemInStep1(boolean defined)
	{
	}
}
