/*
 * Lets a page ask a list how to show one exposed list-server option, through getDisplayDetails.
 */
package com.lsoft.lui.hosted.model;

import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;

/**
 * A list whose list-server options the subscriber pages show.
 */
public interface CustomizableObjectWithListOptions
{
	ZCustomizableControlDisplayDetails getDisplayDetails(ExposedListOption option);
}
