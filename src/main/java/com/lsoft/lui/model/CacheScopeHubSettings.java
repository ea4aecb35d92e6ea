/*
 * Exposes hub settings of a CacheScope by reading them from the owner on each call, so nothing is
 * copied or kept here.
 */
package com.lsoft.lui.model;

import com.lsoft.lui.model.it019.CacheScope;

/**
 * The settings of an owner's list server hub.
 */
public class CacheScopeHubSettings
{
	private final CacheScope mOwner;

	public CacheScopeHubSettings(CacheScope owner)
	{
		mOwner = owner;
	}

	/** The list server's web interface, where subscribers manage their list server password. */
	public String getmWAAccessURL()
	{
		return mOwner.getmWebAccessURL();
	}
}
