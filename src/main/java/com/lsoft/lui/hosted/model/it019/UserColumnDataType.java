/*
 * Lists the value kinds of a profile field; ListContainer.hasListWithConsentField searches joined
 * fields for CONSENT_TO_TERMS.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * The value types of a profile field; a BOOLEAN one is a checkbox (with TEXT_ONLY: the choice of plain-text mail).
 */
public enum UserColumnDataType
{
	STRING, LONG, SINGLE_VALUE_SUGGESTION_LIST, MULTI_VALUE_SUGGESTION_LIST, CONSENT_TO_TERMS, BOOLEAN
}
