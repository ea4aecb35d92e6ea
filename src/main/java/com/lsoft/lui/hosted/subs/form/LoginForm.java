/*
 * A Struts form bean with the address, the password and the remember-address flag, bound under the
 * m-prefixed property names. reset clears only the flag before each population, so an unchecked
 * box ends as false.
 */
package com.lsoft.lui.hosted.subs.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * The login form: address, password and whether to remember the address.
 */
public class LoginForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mAddress;
	private String mPassword;
	private boolean mQuickLoginEnabled;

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

	public boolean ismQuickLoginEnabled()
	{
		return mQuickLoginEnabled;
	}

	public void setmQuickLoginEnabled(boolean quickLoginEnabled)
	{
		mQuickLoginEnabled = quickLoginEnabled;
	}

	/**
	 * Address and password are not cleared; a post overwrites only the values it carries.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// a browser posts no value for an unchecked checkbox
		mQuickLoginEnabled = false;
	}
}
