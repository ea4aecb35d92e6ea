/*
 * Holds the one address a subscriber posts in the first V2 subscribe step, bound by Struts through
 * the mAddress bean property.
 */
package com.lsoft.lui.hosted.subs.form;

import org.apache.struts.action.ActionForm;

/**
 * The first V2 subscribe step: the address (the request-password page also prefills it from here).
 */
public class OutsideSubscribeEmailAddressForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mAddress;

	public String getmAddress()
	{
		return mAddress;
	}

	public void setmAddress(String address)
	{
		mAddress = address;
	}
}
