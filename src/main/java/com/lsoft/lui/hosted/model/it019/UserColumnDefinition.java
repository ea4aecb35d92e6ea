/*
 * Holds the fixed description of one profile field: its stored name, labels, value type, input
 * type, special meaning, optional suggestion source and whether subscribers see it. Visibility and
 * input type combine into editability, which UserColumns counts and the subscribe action uses to
 * decide whether to ask for profile values. All fields are set once in the constructor and never
 * change.
 */
package com.lsoft.lui.hosted.model.it019;

/**
 * One profile field of a list container or a hosted list.
 */
public class UserColumnDefinition
{
	private final String mName;
	private final String mDisplayName;
	private final String mDescription;
	private final String mDefaultAttributes;
	private final UserColumnDataType mType;
	private final UserColumnInputType mInputType;
	private final PredefinedProfileFieldType mPredefinedType;
	private final SelectionListSource mSelectionListSource;
	/**
	 * Editability depends on this flag first: a hidden field is never editable, even when its
	 * input type is REQUIRED.
	 */
	private final boolean mVisibleForSubscriber;

	public UserColumnDefinition(String name, String displayName, String description, String defaultAttributes, UserColumnDataType type,
		UserColumnInputType inputType, PredefinedProfileFieldType predefinedType, SelectionListSource selectionListSource,
		boolean visibleForSubscriber)
	{
		mName = name;
		mDisplayName = displayName;
		mDescription = description;
		mDefaultAttributes = defaultAttributes;
		mType = type;
		mInputType = inputType;
		mPredefinedType = predefinedType;
		mSelectionListSource = selectionListSource;
		mVisibleForSubscriber = visibleForSubscriber;
	}

	public boolean isVisibleForSubscriber()
	{
		return mVisibleForSubscriber;
	}

	/** Visible and not read-only: the subscriber fills it in. */
	public boolean isEditableForSubscriber()
	{
		// A visible REQUIRED or OPTIONAL field counts as editable; a visible READ_ONLY field is
		// shown but not editable.
		return mVisibleForSubscriber && mInputType != UserColumnInputType.READ_ONLY;
	}

	/**
	 * The stored column name, matched exactly against SUBSCRIBER_VALUE.COLUMN_NAME in
	 * ListContainer and against FIRST_NAME and LAST_NAME in HostedListBase.
	 */
	public String getmName()
	{
		return mName;
	}

	public String getmDisplayName()
	{
		return mDisplayName;
	}

	public String getmDescription()
	{
		return mDescription;
	}

	public String getmDefaultAttributes()
	{
		return mDefaultAttributes;
	}

	public UserColumnDataType getmType()
	{
		return mType;
	}

	public UserColumnInputType getmInputType()
	{
		return mInputType;
	}

	public PredefinedProfileFieldType getmPredefinedType()
	{
		return mPredefinedType;
	}

	public SelectionListSource getmSelectionListSource()
	{
		return mSelectionListSource;
	}
}
