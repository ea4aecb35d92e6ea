/*
 * Wraps an ordered list of profile field definitions, with concatenation, indexed access and
 * counts of visible or editable fields.
 */
package com.lsoft.lui.hosted.model.it019;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile fields of a list container or list, in order; a container's first is the mail address.
 */
public class UserColumns
{
	private final List<UserColumnDefinition> mColumns;

	public UserColumns(List<UserColumnDefinition> columns)
	{
		// The list is kept by reference, not copied.
		mColumns = columns;
	}

	/** These columns followed by the other's. */
	public UserColumns join(UserColumns other)
	{
		// Copies into a new list so neither side changes; the order is kept, so this object's
		// fields keep their indexes in the result.
		List<UserColumnDefinition> joined = new ArrayList<>(mColumns);
		joined.addAll(other.mColumns);
		return new UserColumns(joined);
	}

	public UserColumnDefinition getFromAll(int index)
	{
		return mColumns.get(index);
	}

	public int sizeOfAll()
	{
		return mColumns.size();
	}

	public int countColumnsVisibleForSubscriber()
	{
		// Counts over all columns, index 0 included.
		return (int) mColumns.stream().filter(UserColumnDefinition::isVisibleForSubscriber).count();
	}

	public int countColumnsEditableForSubscriber()
	{
		return (int) mColumns.stream().filter(UserColumnDefinition::isEditableForSubscriber).count();
	}
}
