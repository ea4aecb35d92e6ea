/*
 * Wraps a list-server list's topics for the subscriber pages; the topics object is fixed at
 * construction and may be null.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * The settings of a list-server list that the subscriber pages read.
 */
public class ListservListHeader
{
	private final ListservListTopics mListTopics;

	public ListservListHeader(ListservListTopics listTopics)
	{
		mListTopics = listTopics;
	}

	/** The topics; null when the list has none. */
	public ListservListTopics getmListTopics()
	{
		return mListTopics;
	}
}
