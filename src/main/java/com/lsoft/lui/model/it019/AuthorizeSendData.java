/*
 * Holds the user reference of whoever authorised sending; the field is public and can be
 * reassigned.
 */
package com.lsoft.lui.model.it019;

/**
 * Who authorised a mail job to be sent.
 */
public class AuthorizeSendData
{
	public long mSendAuthorizerUserRef;

	public AuthorizeSendData(long sendAuthorizerUserRef)
	{
		mSendAuthorizerUserRef = sendAuthorizerUserRef;
	}
}
