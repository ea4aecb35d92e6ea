/*
 * Collects the error texts of one form submission in the order they are added; callers treat an
 * empty list as valid input.
 */
package com.lsoft.lui.hosted.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The input errors of a submitted subscriber form, as texts to show on the page again.
 */
public class SubscriberInputErrors
{
	private final List<String> mErrors = new ArrayList<>();

	public void addError(String text)
	{
		mErrors.add(text);
	}

	public List<String> getmErrors()
	{
		return mErrors;
	}
}
