/*
 * Immutable owner record whose name doubles as its URL form. encodeCacheScope writes the name, and
 * decodeCacheScope looks that name up in the shared list container cache, so a round trip yields
 * whatever owner the cache holds under that name.
 */
package com.lsoft.lui.model.it019;

import com.lsoft.lui.LUIMain;

/**
 * The owner of list containers and mailings (the scope their caches belong to).
 */
public class CacheScope
{
	private final long mSeqNo;
	private final String mName;
	private final boolean mDisabled;
	private final String mWebAccessURL;

	public CacheScope(long seqNo, String name, boolean disabled, String webAccessURL)
	{
		mSeqNo = seqNo;
		mName = name;
		mDisabled = disabled;
		mWebAccessURL = webAccessURL;
	}

	/** The owner's text for the mOwner URL parameter: its name. */
	public static String encodeCacheScope(CacheScope owner)
	{
		return owner.mName;
	}

	/** The owner the text of encodeCacheScope names; null when it names none. */
	public static CacheScope decodeCacheScope(String encoded)
	{
		// A null text returns null without touching the cache; for a name the cache does not know,
		// the result is whatever getOwner returns.
		return encoded == null ? null : LUIMain.getListContainerCache().getOwner(encoded);
	}

	public long getmSeqNo()
	{
		return mSeqNo;
	}

	public String getmName()
	{
		return mName;
	}

	public String getmWebAccessURL()
	{
		return mWebAccessURL;
	}

	public boolean isScopeDisabled()
	{
		return mDisabled;
	}
}
