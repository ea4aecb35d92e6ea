/*
 * Holds the address and the new password typed twice for the request-password page, as Struts bean
 * properties; the form itself compares nothing, so whoever reads it decides whether the two
 * passwords match.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

/**
 * The request-password form: the subscriber's address and the new password twice.
 */
public class RequestPasswordForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mAddress;
	private String mNewPassword;
	private String mNewPasswordConfirmed;

	public String getmAddress()
	{
		return mAddress;
	}

	public void setmAddress(String address)
	{
		mAddress = address;
	}

	public String getmNewPassword()
	{
		return mNewPassword;
	}

	public void setmNewPassword(String newPassword)
	{
		mNewPassword = newPassword;
	}

	public String getmNewPasswordConfirmed()
	{
		return mNewPasswordConfirmed;
	}

	public void setmNewPasswordConfirmed(String newPasswordConfirmed)
	{
		mNewPasswordConfirmed = newPasswordConfirmed;
	}
}
