/*
 * Lets a page ask a list how to show one exposed profile field, through getDisplayDetails.
 */
package com.lsoft.lui.hosted.model;

import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedProfileField;

/**
 * A list whose membership fields the subscriber pages show.
 */
public interface CustomizableObjectWithProfileFields
{
	ZCustomizableControlDisplayDetails getDisplayDetails(ExposedProfileField field);
}
