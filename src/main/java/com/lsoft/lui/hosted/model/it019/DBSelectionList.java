/*
 * Turns a stored text of choices into numbered suggestion entries, built once in the constructor
 * and handed out unchanged.
 */
package com.lsoft.lui.hosted.model.it019;

import java.util.Vector;

import com.lsoft.lui.model.it019.CacheScope;

/**
 * A suggestion list stored with its profile field.
 */
public class DBSelectionList implements SelectionListSource
{
	/** One choice; seqNo -1 marks a forced value. */
	public static class SelectionListEntryForUpdate
	{
		private final long mSeqNo;
		private final String mDisplayText;

		public SelectionListEntryForUpdate(long seqNo, String displayText)
		{
			mSeqNo = seqNo;
			mDisplayText = displayText;
		}

		public long getmSeqNo()
		{
			return mSeqNo;
		}

		public String getmDisplayText()
		{
			return mDisplayText;
		}
	}

	private final Vector<SelectionListEntryForUpdate> mEntries = new Vector<>();

	/** The choices from their stored form, texts separated by "|", numbered from 1. */
	public DBSelectionList(String entries)
	{
		// split takes a regular expression, so the bar must be escaped; trailing empty texts are
		// dropped, so "a|b|" gives two entries.
		String[] texts = entries.split("\\|");
		for (int i = 0; i < texts.length; i++)
		{
			// Numbering starts at 1, so "red|blue" gives entry 1 red and entry 2 blue, which
			// leaves -1 free for a forced value.
			mEntries.add(new SelectionListEntryForUpdate(i + 1, texts[i]));
		}
	}

	@Override
	public Vector<SelectionListEntryForUpdate> getSelectionListEntries(CacheScope owner)
	{
		// The owner is ignored, and the same Vector is returned each time, so a caller that
		// changes it changes this list.
		return mEntries;
	}
}
