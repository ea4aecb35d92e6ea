/*
 * Holds the shared part of a subscribable list: the constructor reads fixed positions of a
 * HOSTED_LIST row, and each subclass decides how membership is checked, added and removed for a
 * subscriber number of the owning container. The container link and the list's own profile fields
 * are kept so that HostedUtil.joinUserColumns can build the full field set, which the name-index
 * lookup uses. Kind plus number give the CustomizationId that ListContainer.getList matches on.
 */
package com.lsoft.lui.hosted.model.it030;

import java.sql.Connection;
import java.util.stream.IntStream;

import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it019.UserColumns;

/**
 * A list of a list container that subscribers can join.
 */
public abstract class HostedListBase
{
	/** A list that a reference names is gone. */
	public static class ListNotFoundException extends Exception
	{
		public ListNotFoundException(String message)
		{
			super(message);
		}
	}

	/** The HOSTED_LIST columns the constructor reads, in this order. */
	public static final String COLUMNS = "SEQ_NO, KIND, NAME, TITLE, DESCRIPTION, OPEN_FOR_SUBSCRIBERS, RESTRICTED_TO_SUBSCRIBED, TOPICS";

	private final long mSeqNo;
	private final String mName;
	private final String mTitle;
	private final String mDescription;
	private final boolean mOpenForSubscribers;
	private final boolean mRestrictedToSubscribedUsers;
	private final ListContainer mListContainer;
	private final UserColumns mUserColumns;

	protected HostedListBase(Object[] row, ListContainer container, UserColumns columns)
	{
		// SEQ_NO, OPEN_FOR_SUBSCRIBERS and RESTRICTED_TO_SUBSCRIBED are unboxed, so the row must
		// hold a Long and two Booleans that are not null.
		mSeqNo = (Long) row[0];
		mName = (String) row[2];
		mTitle = (String) row[3];
		// A null description becomes an empty string, so getDescription and getmPublicDescription
		// never return null.
		mDescription = row[4] == null ? "" : (String) row[4];
		mOpenForSubscribers = (Boolean) row[5];
		mRestrictedToSubscribedUsers = (Boolean) row[6];
		mListContainer = container;
		mUserColumns = columns;
	}

	/** The kind in full list ids: HRL or HLL. */
	public abstract String getKind();

	public abstract boolean isSubscribed(long subscriberSeqNo, Connection connection);

	/** Puts the container's subscriber on the list (nothing when it is on already). */
	public abstract void subscribe(long subscriberSeqNo, Connection connection);

	/** Takes the container's subscriber off the list. */
	public abstract void unsubscribe(long subscriberSeqNo, Connection connection);

	public abstract ZCustomizableControlDisplayDetails getSubscriptionStatusControlDisplayDetails();

	public long getmSeqNo()
	{
		return mSeqNo;
	}

	/** The title, else the name. */
	public String getDisplayName()
	{
		// Only a null title falls back to the name; an empty title is returned as it is.
		return mTitle != null ? mTitle : mName;
	}

	public String getDescription()
	{
		return mDescription;
	}

	public String getmName()
	{
		return mName;
	}

	public String getmPublicDescription()
	{
		return mDescription;
	}

	public CustomizationId getCustomizationId()
	{
		// A new id on each call, built from the subclass's kind, e.g. recipient list 12 gives kind
		// HRL and number 12.
		return new CustomizationId(getKind(), mSeqNo);
	}

	public ListContainer getListContainer()
	{
		return mListContainer;
	}

	/** The list's own profile fields (HostedUtil.joinUserColumns puts the container's before them). */
	public UserColumns getmUserColumns()
	{
		return mUserColumns;
	}

	/** The indexes of the first and last name among the joined profile fields. */
	public int[] getmNameColumnIndexes()
	{
		// Joins on every call; with fields EMAIL, FIRST_NAME, AGE, LAST_NAME the result is {1, 3},
		// and it is empty when neither name occurs; names must match exactly, case included.
		UserColumns joined = HostedUtil.joinUserColumns(this);
		return IntStream.range(0, joined.sizeOfAll())
			.filter(i -> joined.getFromAll(i).getmName().equals("FIRST_NAME") || joined.getFromAll(i).getmName().equals("LAST_NAME")).toArray();
	}

	public boolean ismOpenForSubscribers()
	{
		return mOpenForSubscribers;
	}

	public boolean ismRestrictedToSubscribedUsers()
	{
		return mRestrictedToSubscribedUsers;
	}
}
