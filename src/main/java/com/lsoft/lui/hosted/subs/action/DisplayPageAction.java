package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;

import com.lsoft.lui.hosted.form.CustomizationStatus;

/**
 * Shows a subscriber page.
 */
public class DisplayPageAction extends Action
{
	/** Request attribute that holds the customization status of a preview. */
	public static final String CUSTOMIZATION_STATUS_KEY = "com.lsoft.lui.hosted.customizationStatus";

	/** The customization status of a preview request; null for a subscriber's request. */
	public static CustomizationStatus getCustomizationStatus(HttpServletRequest request)
	{
		return (CustomizationStatus) request.getAttribute(CUSTOMIZATION_STATUS_KEY);
	}
}
