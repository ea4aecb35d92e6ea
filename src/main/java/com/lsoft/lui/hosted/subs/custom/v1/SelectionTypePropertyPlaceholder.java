/*
 * Hands a suggestion-list profile field's choices to the select tag through a request attribute
 * keyed by the input's name. It must run before that tag renders, with inputName equal to the
 * tag's name, or the select comes out empty.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import javax.servlet.http.HttpServletRequest;

import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.subs.form.ProfileValuesForm;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * Hands a suggestion-list profile field's choices to the select tag of the same name, which renders next.
 */
public class SelectionTypePropertyPlaceholder
{
	/** Request attribute prefix of the choices, followed by the select tag's name. */
	static final String CHOICES_KEY = "selectionChoices#";

	/** The choices of the field in the form's container (SubscriberProfileForm, OutsideSubscribeStep2Form). */
	public static void prepareValueProducerWithCachedValues(String inputName, UserColumnDefinition column, ProfileValuesForm form, HttpServletRequest request)
	{
		// The form's container owner serves as the cache scope for the entries.
		prepareValueProducerWithValuesFromDB(inputName, column, form.getListContainer().getmOwner(), request);
	}

	public static void prepareValueProducerWithValuesFromDB(String inputName, UserColumnDefinition column, CacheScope owner, HttpServletRequest request)
	{
		// For the input name "city" the attribute is "selectionChoices#city". The entries are
		// stored as the selection source returns them, and the select tag casts them to a Vector.
		request.setAttribute(CHOICES_KEY + inputName, column.getmSelectionListSource().getSelectionListEntries(owner));
	}
}
