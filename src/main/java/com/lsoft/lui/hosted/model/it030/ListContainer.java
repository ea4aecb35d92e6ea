/*
 * Models a list container read from one LIST_CONTAINER row: its settings, its profile fields and
 * the hosted lists the cache adds afterwards with addList. Lists are looked up in memory by number
 * or full id, while subscriber data is read and written through SQL on a connection the caller
 * supplies and releases, each subscriber query limited to this container's number. Subscribers are
 * found by address ignoring case, checked by their password or by the system password sent in
 * mailing links, and their profile values are matched by column name to the container's fields,
 * the address being field 0.
 */
package com.lsoft.lui.hosted.model.it030;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.SubscriberValuesType;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * A list container: its subscribers (SUBSCRIBER, with their profile values) and its hosted lists.
 */
public class ListContainer
{
	/** A single-list container names no list, or one it does not have. */
	public static class RequiredListForSingleListModeNotFoundException extends Exception
	{
		public RequiredListForSingleListModeNotFoundException(String message)
		{
			super(message);
		}
	}

	/** A list container that a reference names is gone. */
	public static class DatasetNotFoundException extends Exception
	{
		public DatasetNotFoundException(String message)
		{
			super(message);
		}
	}

	/** The LIST_CONTAINER columns the constructor reads, in this order. */
	public static final String COLUMNS = "SEQ_NO, OWNER_REF, NAME, DISPLAY_NAME, PUBLIC_DESCRIPTION, FAMILY, MEMBERSHIP_MODE, SINGLE_LIST_REF, "
		+ "OPEN_FOR_SUBSCRIBERS, RESTRICTED_TO_SUBSCRIBED, QUICK_LOGIN_ALLOWED, PASSWORD_DEFINED_BY_SYSTEM, ADMIN_MAIL_FROM";

	private final long mSeqNo;
	private final CacheScope mOwner;
	private final String mName;
	private final String mDisplayName;
	private final String mPublicDescription;
	private final String mFamily;
	private final MembershipAreaMode mMembershipAreaMode;
	private final Long mSingleListRef;
	private final boolean mOpenForSubscribers;
	private final boolean mRestrictedToSubscribedUsers;
	private final boolean mQuickLoginAllowed;
	private final boolean mPasswordDefinedBySystem;
	private final String mAdministrationMailFromAddress;
	private final UserColumns mUserColumns;
	/**
	 * Filled only by addList after construction, so a lookup made before the cache has added every
	 * list misses the later ones.
	 */
	private final List<HostedListBase> mLists = new ArrayList<>();

	public ListContainer(Object[] row, CacheScope owner, UserColumns columns)
	{
		mSeqNo = (Long) row[0];
		mOwner = owner;
		mName = (String) row[2];
		mDisplayName = (String) row[3];
		mPublicDescription = row[4] == null ? "" : (String) row[4];
		mFamily = (String) row[5];
		// The stored mode text must match an enum constant exactly, else valueOf throws
		// IllegalArgumentException.
		mMembershipAreaMode = MembershipAreaMode.valueOf((String) row[6]);
		// Null when the row names no single list; String.valueOf then gives "null", which matches
		// no list number.
		mSingleListRef = (Long) row[7];
		// These four flags are unboxed, so their columns must not be null.
		mOpenForSubscribers = (Boolean) row[8];
		mRestrictedToSubscribedUsers = (Boolean) row[9];
		mQuickLoginAllowed = (Boolean) row[10];
		mPasswordDefinedBySystem = (Boolean) row[11];
		mAdministrationMailFromAddress = (String) row[12];
		mUserColumns = columns;
	}

	/** Adds a list while the cache loads (in list number order). */
	public void addList(HostedListBase list)
	{
		mLists.add(list);
	}

	/** V1 or V2: which family of pages shows this container. */
	public String getmFamily()
	{
		return mFamily;
	}

	public long getmSeqNo()
	{
		return mSeqNo;
	}

	public CacheScope getmOwner()
	{
		return mOwner;
	}

	public String getmName()
	{
		return mName;
	}

	public String getmPublicDescription()
	{
		return mPublicDescription;
	}

	/** A single-list container shows its list's name, any other its own. */
	public String getListOrGroupNameForDisplay()
	{
		// In SINGLE mode a missing list falls back to the display name and then the name instead
		// of throwing as getListForSingleListMode does; e.g. SINGLE with list 7 titled News shows
		// News.
		HostedListBase single = mMembershipAreaMode == MembershipAreaMode.MULTIPLE ? null : getHostedList(String.valueOf(mSingleListRef));
		return single != null ? single.getDisplayName() : mDisplayName != null ? mDisplayName : mName;
	}

	public MembershipAreaMode getMembershipAreaMode()
	{
		return mMembershipAreaMode;
	}

	/** The one list of a single-list container; null in MULTIPLE mode. */
	public HostedListBase getListForSingleListMode() throws RequiredListForSingleListModeNotFoundException
	{
		if (mMembershipAreaMode == MembershipAreaMode.MULTIPLE)
		{
			return null;
		}
		// Looks the list up among those already added, so a SINGLE container whose list was never
		// added ends in the exception.
		HostedListBase list = getHostedList(String.valueOf(mSingleListRef));
		if (list == null)
		{
			throw new RequiredListForSingleListModeNotFoundException("container " + mSeqNo + " has no list " + mSingleListRef);
		}
		return list;
	}

	/** The list the id names; null when the container has no such list. */
	public HostedListBase getList(CustomizationId id)
	{
		// Compares full list ids, so kind and number must both match; the first match in addList
		// order wins.
		return mLists.stream().filter(l -> l.getCustomizationId().getFullListId().equals(id.getFullListId())).findFirst().orElse(null);
	}

	/** The list with this number; null when unknown. */
	public HostedListBase getHostedList(String listSeqNo)
	{
		// Compares the number as decimal text: "42" finds list 42, while "042" or " 42" finds
		// nothing.
		return mLists.stream().filter(l -> String.valueOf(l.getmSeqNo()).equals(listSeqNo)).findFirst().orElse(null);
	}

	public Iterator<HostedListBase> getHostedLists()
	{
		// Iterates the stored list itself, in addList order.
		return mLists.iterator();
	}

	public Iterator<HostedListBase> getListsSortedByName()
	{
		// Sorts a stream copy by display name ignoring case, so "alpha" comes before "Beta"; the
		// stored order is untouched.
		return mLists.stream().sorted(Comparator.comparing(HostedListBase::getDisplayName, String.CASE_INSENSITIVE_ORDER)).iterator();
	}

	public boolean ismRestrictedToSubscribedUsers()
	{
		return mRestrictedToSubscribedUsers;
	}

	public boolean hasListWithConsentField()
	{
		for (HostedListBase list : mLists)
		{
			// Each list is joined with the container's fields, so a consent field on the container
			// alone makes this true as soon as the container has one list, and a container with no
			// lists gives false.
			UserColumns columns = HostedUtil.joinUserColumns(list);
			for (int i = 0; i < columns.sizeOfAll(); i++)
			{
				if (columns.getFromAll(i).getmType() == UserColumnDataType.CONSENT_TO_TERMS)
				{
					return true;
				}
			}
		}
		return false;
	}

	public boolean ismQuickLoginAllowed()
	{
		return mQuickLoginAllowed;
	}

	/** The subscribe page is public unless the container is restricted to its subscribers. */
	public boolean isSubscribePageNonPublic()
	{
		return mRestrictedToSubscribedUsers;
	}

	public boolean ismPasswordDefinedBySystem()
	{
		return mPasswordDefinedBySystem;
	}

	/** No container of this service is blocked by a pending conversion. */
	public boolean noAccessBecauseOfConversion()
	{
		return false;
	}

	public boolean ismOpenForSubscribers()
	{
		return mOpenForSubscribers;
	}

	public ZCustomizableControlDisplayDetails getLoginAddressControlDisplayDetails()
	{
		// These login and password controls use fixed labels with no description.
		return new ZCustomizableControlDisplayDetails("Email address");
	}

	public ZCustomizableControlDisplayDetails getLoginPasswordControlDisplayDetails()
	{
		return new ZCustomizableControlDisplayDetails("Password");
	}

	public ZCustomizableControlDisplayDetails getSubscribePasswordControlDisplayDetails()
	{
		return new ZCustomizableControlDisplayDetails("Choose a password");
	}

	public ZCustomizableControlDisplayDetails getPasswordConfirmationControlDisplayDetails()
	{
		return new ZCustomizableControlDisplayDetails("Confirm the password");
	}

	public String getAdministrationMailFromAddress()
	{
		return mAdministrationMailFromAddress;
	}

	/** The container's profile fields; the first is the mail address. */
	public UserColumns getmUserColumns()
	{
		return mUserColumns;
	}

	/** The subscriber with this address (any case); -1 when the address is not one of the container's. */
	public long getSubscriberSeqNo(String address, Connection connection)
	{
		List<Object[]> rows = LUIMain.query(connection, "SELECT SEQ_NO FROM SUBSCRIBER WHERE CONTAINER_REF = ? AND LOWER(ADDRESS) = LOWER(?)", mSeqNo,
			address);
		// -1 stands for an unknown address; callers test it with subscriber < 0 or pass it on to
		// verifyPassword.
		return rows.isEmpty() ? -1 : (Long) rows.get(0)[0];
	}

	/** True when the password is the subscriber's own. */
	public boolean verifyPassword(long subscriberSeqNo, String password, Connection connection)
	{
		// The password is compared by SQL equality, so a null password matches no row and the
		// result is false.
		return !LUIMain.query(connection, "SELECT 1 FROM SUBSCRIBER WHERE SEQ_NO = ? AND CONTAINER_REF = ? AND PASSWORD = ?", subscriberSeqNo, mSeqNo,
			password).isEmpty();
	}

	/** The subscriber whose system password (from a mailing's link) this is; -1 when it is not the address's. */
	public long verifySystemPassword(String address, String systemPassword, Connection connection) throws HostedUtil.ZXAddressNotInContainer
	{
		List<Object[]> rows = LUIMain.query(connection,
			"SELECT SEQ_NO, SYSTEM_PASSWORD FROM SUBSCRIBER WHERE CONTAINER_REF = ? AND LOWER(ADDRESS) = LOWER(?)", mSeqNo, address);
		if (rows.isEmpty())
		{
			// An unknown address throws instead of returning -1, so callers can tell an unknown
			// address from a wrong system password.
			throw new HostedUtil.ZXAddressNotInContainer(address);
		}
		// A null stored system password never matches; otherwise equals on the stored value gives
		// false for a null or different argument.
		return rows.get(0)[1] != null && rows.get(0)[1].equals(systemPassword) ? (Long) rows.get(0)[0] : -1;
	}

	/** True when the number is a subscriber of this container. */
	public boolean isSubscribed(long subscriberSeqNo, Connection connection)
	{
		// Container membership is just a SUBSCRIBER row with this container's number; list
		// membership is asked of each HostedListBase.
		return !LUIMain.query(connection, "SELECT 1 FROM SUBSCRIBER WHERE SEQ_NO = ? AND CONTAINER_REF = ?", subscriberSeqNo, mSeqNo).isEmpty();
	}

	/**
	 * The subscriber's values: USER_SINGLE gives the address alone, USER_ALL one value per container
	 * profile field (the address first, null for a field without value). Null for no subscriber.
	 */
	public Object[] getSubscriberValues(long subscriberSeqNo, SubscriberValuesType type, Connection connection)
	{
		// The CONTAINER_REF filter is what makes a number of another container give null.
		List<Object[]> rows = LUIMain.query(connection, "SELECT ADDRESS FROM SUBSCRIBER WHERE SEQ_NO = ? AND CONTAINER_REF = ?", subscriberSeqNo, mSeqNo);
		if (rows.isEmpty())
		{
			return null;
		}
		if (type == SubscriberValuesType.USER_SINGLE)
		{
			// The query row itself, holding one element: the address.
			return rows.get(0);
		}
		// Sized by the container's fields; index 0 is the address field, so the loop below starts
		// at 1.
		Object[] values = new Object[mUserColumns.sizeOfAll()];
		values[0] = rows.get(0)[0];
		// Each stored value goes to every field of the same name; stored names with no field are
		// dropped and fields with no stored value stay null, e.g. fields ADDRESS, CITY, AGE with
		// stored CITY=Rome give {address, "Rome", null}.
		for (Object[] value : LUIMain.query(connection, "SELECT COLUMN_NAME, VAL FROM SUBSCRIBER_VALUE WHERE SUBSCRIBER_REF = ?", subscriberSeqNo))
		{
			for (int i = 1; i < values.length; i++)
			{
				if (mUserColumns.getFromAll(i).getmName().equals(value[0]))
				{
					values[i] = value[1];
				}
			}
		}
		return values;
	}

	/** Adds a subscriber with this address and password (null for none yet) and a new system password; returns its number. */
	public long addSubscriber(String address, String password, Connection connection)
	{
		// The system password is a random UUID string; the new number is read back by address
		// because the insert does not return it.
		LUIMain.query(connection, "INSERT INTO SUBSCRIBER (CONTAINER_REF, ADDRESS, PASSWORD, SYSTEM_PASSWORD) VALUES (?, ?, ?, ?)", mSeqNo, address, password,
			UUID.randomUUID().toString());
		return getSubscriberSeqNo(address, connection);
	}

	/** Replaces the subscriber's password. */
	public void setPassword(long subscriberSeqNo, String password, Connection connection)
	{
		// Limited to this container, so a number of another container updates nothing.
		LUIMain.query(connection, "UPDATE SUBSCRIBER SET PASSWORD = ? WHERE SEQ_NO = ? AND CONTAINER_REF = ?", password, subscriberSeqNo, mSeqNo);
	}
}
