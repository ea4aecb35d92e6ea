/*
 * Decodes forward-to-friend link data once, in the constructor, into immutable fields. Any
 * decoding or number error becomes the checked IllegalDataException.
 */
package com.lsoft.lui.hosted.model;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The data of a forward-to-friend link: URL-safe base64 of
 * "jobID;subscriberSeqNo;forwardLevel;contentVariantRef[;recipientID]".
 */
public class ForwardToFriendData
{
	/** The link data cannot be decoded. */
	public static class IllegalDataException extends Exception
	{
		public IllegalDataException(String message)
		{
			super(message);
		}
	}

	private final String mJobID;
	private final long mSubscriberSeqNo;
	private final int mForwardLevel;
	private final long mContentVariantRef;
	private final String mRecipientID;

	public ForwardToFriendData(String base64Data) throws IllegalDataException
	{
		// The base64 decoder and the number parsers all throw IllegalArgumentException or its
		// subtypes, which the catch below converts.
		try
		{
			// The limit -1 keeps trailing empty fields, so "J1;42;1;7;" splits into five fields
			// with an empty last one.
			String[] fields = new String(Base64.getUrlDecoder().decode(base64Data), StandardCharsets.UTF_8).split(";", -1);
			// Example: "J1;42;1;7" gives job J1, subscriber 42, level 1, variant 7 and no
			// recipient.
			if (fields.length < 4 || fields.length > 5 || fields[0].isEmpty())
			{
				throw new IllegalDataException("forward-to-friend data needs 4 or 5 fields: " + base64Data);
			}
			mJobID = fields[0];
			mSubscriberSeqNo = Long.parseLong(fields[1]);
			mForwardLevel = Integer.parseInt(fields[2]);
			mContentVariantRef = Long.parseLong(fields[3]);
			// An empty fifth field counts as no recipient, the same as a missing one.
			mRecipientID = fields.length == 5 && !fields[4].isEmpty() ? fields[4] : null;
		}
		catch (IllegalArgumentException e)
		{
			// also NumberFormatException
			throw new IllegalDataException("bad forward-to-friend data " + base64Data + ": " + e.getMessage());
		}
	}

	/** Who got the mailing; null when unknown, "PUB..." for a public forward. */
	public String getmRecipientID()
	{
		return mRecipientID;
	}

	public String getmJobID()
	{
		return mJobID;
	}

	public long getmSubscriberSeqNo()
	{
		return mSubscriberSeqNo;
	}

	/** 1 for the subscriber's own forward, one more for each forward of a forward. */
	public int getmForwardLevel()
	{
		return mForwardLevel;
	}

	public long getContentVariantRef()
	{
		return mContentVariantRef;
	}
}
