package com.lsoft.lui.hosted.model.it019;

import java.util.Vector;

import com.lsoft.lui.model.it019.CacheScope;

/**
 * Where a suggestion-list profile field takes its choices from.
 */
public interface SelectionListSource
{
	/** The choices, DBSelectionList.SelectionListEntryForUpdate each. */
	Vector<?> getSelectionListEntries(CacheScope owner);
}
