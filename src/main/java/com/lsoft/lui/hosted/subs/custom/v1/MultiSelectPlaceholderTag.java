/*
 * Turns the single-choice suggestion-list select into one that allows several choices.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * A select of several choices of a suggestion-list profile field.
 */
public class MultiSelectPlaceholderTag extends SingleSelectPlaceholderTag
{
	@Override
	protected boolean isMultiple()
	{
		return true;
	}
}
