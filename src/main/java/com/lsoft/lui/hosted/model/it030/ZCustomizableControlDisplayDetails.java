/*
 * A mutable holder of how one page control is labelled; its fields are public and can be changed
 * after construction.
 */
package com.lsoft.lui.hosted.model.it030;

/**
 * Label, description and default style attributes of a control on a subscriber page.
 */
public class ZCustomizableControlDisplayDetails
{
	public String mLabel;
	public String mDescription;
	public String mDefaultStyleAttributes;

	public ZCustomizableControlDisplayDetails(String label, String description, String defaultStyleAttributes)
	{
		mLabel = label;
		mDescription = description;
		mDefaultStyleAttributes = defaultStyleAttributes;
	}

	/** A control with a label only: no description (null, so the pages show no description box). */
	public ZCustomizableControlDisplayDetails(String label)
	{
		// The style attributes become an empty string, while the description stays null.
		this(label, null, "");
	}
}
