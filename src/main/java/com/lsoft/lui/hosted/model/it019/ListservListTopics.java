/*
 * Holds the topic-name array it is given and hands back that same array.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * The topics a list-server list offers its subscribers.
 */
public class ListservListTopics
{
	private final String[] mTopicNames;

	public ListservListTopics(String[] topicNames)
	{
		mTopicNames = topicNames;
	}

	public String[] getTopicNames()
	{
		return mTopicNames;
	}
}
