/*
 * Writes a select for one list subscription option. Its choices depend on the option and on
 * whether an index is available, and each choice's text comes from a message key. Subclasses reuse
 * it by assigning another option in their constructor.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;
import java.util.Map;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;
import com.lsoft.lui.hosted.subs.form.CustomizableListAwareProfileForm;

/**
 * A select of a list subscription's option (this one: whether the subscriber receives mail); each choice shows the
 * text hosted/subs/list.choice.<option>.<value>.
 */
public class SubscriptionStatusControlPlaceholderTag extends FormControlTagBase
{
	/**
	 * Prefix of the choice texts, followed by the option name, a dot and the choice.
	 */
	public static final String CHOICE_TEXT_KEY = "hosted/subs/list.choice.";

	/**
	 * Subclasses replace this in their constructors; it selects both the choice set and the text
	 * prefix.
	 */
	protected ExposedListOption mOption = ExposedListOption.SUBSCRIPTION_STATUS;
	/**
	 * Set only through the subscription-type subclass's setter; false otherwise.
	 */
	protected boolean mIndexAvailable;

	@Override
	public int doEndTag() throws JspException
	{
		// For this option the texts are looked up under
		// "hosted/subs/list.choice.SUBSCRIPTION_STATUS.".
		Map<String, String> choices = choices(CustomizableListAwareProfileForm.getChoices(mOption, mIndexAvailable), CHOICE_TEXT_KEY + mOption.name() + ".");
		Object value = value();
		placeControl(a -> choiceSelect(choices, value, a), choiceSelect(choices, value, Collections.emptyMap()));
		return EVAL_PAGE;
	}
}
