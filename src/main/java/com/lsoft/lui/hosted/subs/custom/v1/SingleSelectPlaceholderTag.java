/*
 * Writes a select of a suggestion-list field from the choices a preparation step left in the
 * request under this tag's name. The selection comes from the forced value when one is set,
 * otherwise from the bound form value. Subclasses allow several choices through isMultiple.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;
import java.util.Set;
import java.util.Vector;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A select of one choice of a suggestion-list profile field; the choices come from SelectionTypePropertyPlaceholder.
 */
public class SingleSelectPlaceholderTag extends FormControlTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		Vector<?> entries = (Vector<?>) pageContext.getRequest().getAttribute(SelectionTypePropertyPlaceholder.CHOICES_KEY + mName);
		// With no prepared choices the tag still renders, as a select without options.
		Vector<?> choices = entries == null ? new Vector<>() : entries;
		// A forced value takes precedence over the form bean's value.
		Set<String> chosen = chosen(mForceValue != null ? forcedValue() : value());
		placeControl(a -> select(choices, chosen, isMultiple(), a), select(choices, chosen, isMultiple(), Collections.emptyMap()));
		return EVAL_PAGE;
	}

	/**
	 * Overridden to true by the multi-choice select.
	 */
	protected boolean isMultiple()
	{
		return false;
	}
}
