/*
 * A Struts form bean with the current password and the new one entered twice. The m-prefixed
 * getters and setters give the properties mPassword, mNewPassword and mNewPasswordConfirmed. The
 * form does not compare the two new entries itself.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

/**
 * The change-password form of the member area: the current password and the new one twice.
 */
public class ChangePasswordForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mPassword;
	private String mNewPassword;
	/**
	 * The repeated entry of the new password, held apart from mNewPassword.
	 */
	private String mNewPasswordConfirmed;

	public String getmPassword()
	{
		return mPassword;
	}

	public void setmPassword(String password)
	{
		mPassword = password;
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
