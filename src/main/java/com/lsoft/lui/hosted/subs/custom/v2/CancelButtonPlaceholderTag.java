/*
 * A submit-button placeholder that its constructor presets to the cancelButton name, posting under
 * Struts' cancel property.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

import org.apache.struts.taglib.html.Constants;

import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;

/**
 * The cancel button of a V2 page: the placeholder cancelButton, posting Struts' cancel.
 */
public class CancelButtonPlaceholderTag extends SubmitButtonPlaceholderTag
{
	public CancelButtonPlaceholderTag()
	{
		setName("cancelButton");
		// Struts treats a post that carries this parameter as cancelled.
		setButtonName(Constants.CANCEL_PROPERTY);
	}
}
