/*
 * Parses and formats full list ids: the text constructor validates against one pattern, and the
 * getters rebuild the id from the kind and the number.
 */
package com.lsoft.lui.hosted.model;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Names a hosted list by its full list id: the kind (HRL or HLL), a dash and the list number, e.g. HLL-2.
 */
public class CustomizationId
{
	/** The text is no full list id. */
	public static class InvalidFullListIdException extends Exception
	{
		public InvalidFullListIdException(String message)
		{
			super(message);
		}
	}

	/**
	 * Allowing at most 18 digits keeps parseLong from overflowing, because 18 nines stay below
	 * Long.MAX_VALUE.
	 */
	private static final Pattern FULL_LIST_ID = Pattern.compile("(HRL|HLL)-([0-9]{1,18})");

	private final String mKind;
	private final long mListSeqNo;

	/**
	 * This constructor does not check the kind.
	 */
	public CustomizationId(String kind, long listSeqNo)
	{
		mKind = kind;
		mListSeqNo = listSeqNo;
	}

	public CustomizationId(String fullListId) throws InvalidFullListIdException
	{
		// Null is matched as the empty string, so it fails with the checked exception.
		Matcher m = FULL_LIST_ID.matcher(fullListId == null ? "" : fullListId);
		if (!m.matches())
		{
			throw new InvalidFullListIdException("not a full list id: " + fullListId);
		}
		mKind = m.group(1);
		mListSeqNo = Long.parseLong(m.group(2));
	}

	public String getFullListId()
	{
		// Leading zeros vanish: HLL-007 parses to 7 and prints as HLL-7.
		return mKind + "-" + mListSeqNo;
	}

	public String getURLEncodedListId()
	{
		return URLEncoder.encode(getFullListId(), StandardCharsets.UTF_8);
	}

	@Override
	public String toString()
	{
		return getFullListId();
	}
}
