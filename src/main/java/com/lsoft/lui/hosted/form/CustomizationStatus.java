/*
 * Reads four preview flags from the request once, in the constructor, and exposes them through
 * getters; subclasses add further preview choices.
 */
package com.lsoft.lui.hosted.form;

import javax.servlet.http.HttpServletRequest;

/**
 * What a customization preview shows: the choices of the previewed page.
 */
public class CustomizationStatus
{
	private boolean mAdvancedSubscriptionOptionsVisible;
	private boolean mNewSubscription;
	private boolean mNewMembership;
	private boolean mOutsideQuickSubscribe;

	/** The choices from the preview request: a parameter of each field's name with the value true. */
	public CustomizationStatus(HttpServletRequest request)
	{
		// parseBoolean gives true only for "true" in any letter case; a missing parameter (null)
		// or any other value gives false.
		mAdvancedSubscriptionOptionsVisible = Boolean.parseBoolean(request.getParameter("mAdvancedSubscriptionOptionsVisible"));
		mNewSubscription = Boolean.parseBoolean(request.getParameter("mNewSubscription"));
		mNewMembership = Boolean.parseBoolean(request.getParameter("mNewMembership"));
		mOutsideQuickSubscribe = Boolean.parseBoolean(request.getParameter("mOutsideQuickSubscribe"));
	}

	public boolean ismAdvancedSubscriptionOptionsVisible()
	{
		return mAdvancedSubscriptionOptionsVisible;
	}

	public boolean ismNewSubscription()
	{
		return mNewSubscription;
	}

	public boolean isNewMembership()
	{
		return mNewMembership;
	}

	public boolean isOutsideQuickSubscribe()
	{
		return mOutsideQuickSubscribe;
	}
}
