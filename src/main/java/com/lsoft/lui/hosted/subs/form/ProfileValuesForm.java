/*
 * Shared value storage for the subscriber profile forms. initColumns sizes three parallel arrays
 * to the form's fields, so index i means the same field in each. Struts binds posted inputs
 * through the indexed setters after reset has cleared the checkboxes and read the multi-choice
 * parameters. loadValues fills all three arrays from the database, validateValues checks them and
 * storeValues writes them back, each reading a field's value through getStoredValue by its data
 * type. initTopics fills the topic arrays, and getSelectedTopics reads them back as names.
 */
package com.lsoft.lui.hosted.subs.form;

import java.sql.Connection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.ListservListTopics;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.listserver.ListServer;

/**
 * Common part of the forms that edit a subscriber's profile values: one value per profile field (by its index among
 * the form's columns) in the property its kind binds, mUserColumnValue_String (text, number, single choice),
 * mUserColumnValue_Multi (several choices) or mUserColumnValue_Boolean (checkbox). Values are stored in
 * SUBSCRIBER_VALUE by field name; the container's first field, the mail address, is the subscriber's ADDRESS. A form
 * for a list-server list also holds the choice of its topics.
 */
public abstract class ProfileValuesForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	protected ListContainer mListContainer;
	protected UserColumns mUserColumns;
	/**
	 * Empty until initColumns runs, so a form of a lost session binds nothing and its setters
	 * ignore every index.
	 */
	protected String[] mUserColumnValue_String = new String[0];
	protected String[][] mUserColumnValue_Multi = new String[0][];
	protected boolean[] mUserColumnValue_Boolean = new boolean[0];
	protected String[] mTopicNames = new String[0];
	// per topic whether it is chosen: index 0 is OTHER_TOPIC, index i the topic i - 1
	protected boolean[] mTopicSelected = new boolean[1];

	/** The topic the list server gives a mail that names none of the list's topics. */
	public static final String OTHER_TOPIC = "OTHER";

	/** Sets the container and the fields, each without value. */
	protected void initColumns(ListContainer container, UserColumns columns)
	{
		mListContainer = container;
		mUserColumns = columns;
		// Fresh arrays on every call: values held before are dropped, and all three always share
		// the length sizeOfAll().
		mUserColumnValue_String = new String[columns.sizeOfAll()];
		mUserColumnValue_Multi = new String[columns.sizeOfAll()][];
		mUserColumnValue_Boolean = new boolean[columns.sizeOfAll()];
	}

	/** True when the form's fields are no longer exactly these (the list or container changed meanwhile). */
	protected boolean isStructureChanged(UserColumns columns)
	{
		// Fields are compared in order by object identity, so the same definitions reordered, or
		// an equal definition reloaded as a new object, count as changed.
		boolean changed = columns.sizeOfAll() != mUserColumns.sizeOfAll();
		for (int i = 0; !changed && i < columns.sizeOfAll(); i++)
		{
			changed = columns.getFromAll(i) != mUserColumns.getFromAll(i);
		}
		return changed;
	}

	public ListContainer getListContainer()
	{
		return mListContainer;
	}

	public UserColumns getmUserColumns()
	{
		return mUserColumns;
	}

	public String[] getmUserColumnValue_String()
	{
		return mUserColumnValue_String;
	}

	public String[][] getmUserColumnValue_Multi()
	{
		return mUserColumnValue_Multi;
	}

	public boolean[] getmUserColumnValue_Boolean()
	{
		return mUserColumnValue_Boolean;
	}

	// Struts fills a posted element (mUserColumnValue_String[2]) through a setter; the form of a lost session has no
	// fields, and its action tells so
	public void setmUserColumnValue_String(int index, String value)
	{
		// An index past the end, as posted to a form with fewer fields, is dropped instead of
		// throwing.
		if (index < mUserColumnValue_String.length)
		{
			mUserColumnValue_String[index] = value;
		}
	}

	public void setmUserColumnValue_Boolean(int index, boolean value)
	{
		if (index < mUserColumnValue_Boolean.length)
		{
			mUserColumnValue_Boolean[index] = value;
		}
	}

	/** The topics of the list (a list-server list's, else none), chosen as the list server has them for the address. */
	protected void initTopics(HostedListBase list, String address)
	{
		// Only a list-server list has topics; any other list gets no names and a selection array
		// of length 1.
		ListservListTopics topics = list instanceof HostedListservList ? ((HostedListservList) list).getmListservListHeader().getmListTopics() : null;
		mTopicNames = topics == null ? new String[0] : topics.getTopicNames();
		mTopicSelected = new boolean[mTopicNames.length + 1];
		ListServer.Subscription subscription = ListServer.getSubscription(list.getmName(), address);
		// With no subscription for the address, every topic, OTHER_TOPIC included, stays unchosen.
		// Example: topics A and B with a subscription to OTHER and B give [true, false, true].
		for (int i = 0; subscription != null && i < mTopicSelected.length; i++)
		{
			mTopicSelected[i] = subscription.mTopics.contains(i == 0 ? OTHER_TOPIC : mTopicNames[i - 1]);
		}
	}

	public int getTopicsCount()
	{
		return mTopicNames.length;
	}

	public String getTopicName(int index)
	{
		return mTopicNames[index];
	}

	public boolean[] getmTopicSelected()
	{
		return mTopicSelected;
	}

	public void setmTopicSelected(boolean[] selected)
	{
		mTopicSelected = selected;
	}

	/** The chosen topics by name. */
	public Set<String> getSelectedTopics()
	{
		Set<String> topics = new HashSet<>();
		for (int i = 0; i < mTopicSelected.length; i++)
		{
			if (mTopicSelected[i])
			{
				// Reverses the mapping of initTopics: index 0 gives OTHER_TOPIC, index i the name
				// at i - 1.
				topics.add(i == 0 ? OTHER_TOPIC : mTopicNames[i - 1]);
			}
		}
		return topics;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// a browser posts nothing for an unchecked checkbox; BeanUtils binds one value per indexed property, so a
		// multi-select's choices (none when nothing is chosen) are taken here
		Arrays.fill(mUserColumnValue_Boolean, false);
		// The arrays keep their lengths; only the values are cleared before Struts binds the
		// checked boxes.
		Arrays.fill(mTopicSelected, false);
		for (int i = 0; i < mUserColumnValue_Multi.length; i++)
		{
			// getParameterValues gives null when no choice was posted; getStoredValue turns that
			// into an empty string.
			mUserColumnValue_Multi[i] = request.getParameterValues("mUserColumnValue_Multi[" + i + "]");
		}
	}

	/**
	 * True for the container's mail address field: not a profile value of its own but the subscriber's address, which
	 * the forms show and do not change.
	 */
	public boolean isAddressColumn(int index)
	{
		// Compares by identity with the container's field 0; false when there is no container and
		// for an index past the form's fields.
		return mListContainer != null && index < mUserColumns.sizeOfAll() && mUserColumns.getFromAll(index) == mListContainer.getmUserColumns().getFromAll(0);
	}

	/** Fills the values from the subscriber's stored ones, and the address. */
	public void loadValues(long subscriberSeqNo, Connection connection)
	{
		for (Object[] row : LUIMain.query(connection, "SELECT ADDRESS FROM SUBSCRIBER WHERE SEQ_NO = ?", subscriberSeqNo))
		{
			for (int i = 0; i < mUserColumns.sizeOfAll(); i++)
			{
				// Only the address field's entry changes; every other entry is written back with
				// its own value.
				mUserColumnValue_String[i] = isAddressColumn(i) ? (String) row[0] : mUserColumnValue_String[i];
			}
		}
		for (Object[] row : LUIMain.query(connection, "SELECT COLUMN_NAME, VAL FROM SUBSCRIBER_VALUE WHERE SUBSCRIBER_REF = ?", subscriberSeqNo))
		{
			for (int i = 0; i < mUserColumns.sizeOfAll(); i++)
			{
				UserColumnDefinition column = mUserColumns.getFromAll(i);
				// Each stored row is matched by field name; a null VAL leaves the field's values
				// as they were, and a name with no field is skipped.
				if (column.getmName().equals(row[0]) && row[1] != null)
				{
					String value = (String) row[1];
					mUserColumnValue_String[i] = value;
					// All three forms of the value are set whatever the type, so the property the
					// field binds is ready. Example: "a|b" gives the texts a and b and false for a
					// checkbox; an empty value gives no texts.
					mUserColumnValue_Multi[i] = value.isEmpty() ? new String[0] : value.split("\\|");
					mUserColumnValue_Boolean[i] = Boolean.parseBoolean(value);
				}
			}
		}
	}

	/** A checkbox field: any type but text, number and the suggestion lists. */
	private static boolean isCheckbox(UserColumnDataType type)
	{
		// Works by exclusion: any data type not named here is treated as a checkbox.
		return type != UserColumnDataType.STRING && type != UserColumnDataType.LONG && type != UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST
			&& type != UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST;
	}

	/** The value of the field as stored: a multi choice's texts joined by "|", a checkbox's true or false. */
	protected String getStoredValue(int index)
	{
		UserColumnDataType type = mUserColumns.getFromAll(index).getmType();
		if (isCheckbox(type))
		{
			return String.valueOf(mUserColumnValue_Boolean[index]);
		}
		if (type == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST)
		{
			// Choices are joined as posted, without trimming; no choice gives an empty string.
			return mUserColumnValue_Multi[index] == null ? "" : String.join("|", mUserColumnValue_Multi[index]);
		}
		// Text is trimmed, so blanks alone count as empty in validateValues.
		return mUserColumnValue_String[index] == null ? "" : mUserColumnValue_String[index].trim();
	}

	/** Adds an error for each field the subscriber edits (from the start index on) that is required and empty, or not a number. */
	public void validateValues(int startIndex, SubscriberInputErrors errors, MessageResources texts)
	{
		// Fields before startIndex are neither checked here nor stored by storeValues, the same as
		// non-editable fields and the address field.
		for (int i = startIndex; i < mUserColumns.sizeOfAll(); i++)
		{
			UserColumnDefinition column = mUserColumns.getFromAll(i);
			if (!column.isEditableForSubscriber() || isAddressColumn(i))
			{
				continue;
			}
			String value = getStoredValue(i);
			// A checkbox's stored value is "true" or "false" and never empty, so a required but
			// unchecked box is caught through this flag instead.
			boolean unchecked = isCheckbox(column.getmType()) && !mUserColumnValue_Boolean[i];
			if (column.getmInputType() == UserColumnInputType.REQUIRED && (value.isEmpty() || unchecked))
			{
				errors.addError(texts.getMessage("hosted/subs.error.requiredField", column.getmDisplayName()));
			}
			else if (column.getmType() == UserColumnDataType.LONG && !value.isEmpty() && !value.matches("-?[0-9]{1,18}"))
			{
				// Reached for an optional or filled field. The pattern allows an optional minus
				// and 1 to 18 digits, which always fits a long: "-42" passes, while "1.5" or 19
				// digits fail. A field gets at most one error.
				errors.addError(texts.getMessage("hosted/subs.error.numericField", column.getmDisplayName()));
			}
		}
	}

	/** Stores the values of the fields the subscriber edits (from the start index on). */
	public void storeValues(int startIndex, long subscriberSeqNo, Connection connection)
	{
		for (int i = startIndex; i < mUserColumns.sizeOfAll(); i++)
		{
			if (mUserColumns.getFromAll(i).isEditableForSubscriber() && !isAddressColumn(i))
			{
				// The KEY clause makes the statement update this subscriber's row for the field
				// name or insert one, so storing twice leaves one row. Non-editable fields and the
				// address field keep whatever is stored.
				LUIMain.query(connection, "MERGE INTO SUBSCRIBER_VALUE (SUBSCRIBER_REF, COLUMN_NAME, VAL) KEY (SUBSCRIBER_REF, COLUMN_NAME) VALUES (?, ?, ?)",
					subscriberSeqNo, mUserColumns.getFromAll(i).getmName(), getStoredValue(i));
			}
		}
	}
}
