/*
 * Builds the whole hosted-list model from the database in one pass and then answers lookups from
 * memory. load reads owners first, then containers with their profile fields, then lists, which it
 * attaches to their containers; each level looks up the one before it, so the order matters.
 * Lookups by number are plain map reads, while getListContainer also checks the owner and
 * getOwner(String) scans all owners.
 */
package com.lsoft.lui.hosted.model;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.it019.DBSelectionList;
import com.lsoft.lui.hosted.model.it019.PredefinedProfileFieldType;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.HostedRecipientList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * The owners, list containers and hosted lists with their profile fields, loaded at start.
 */
public class ListContainerCache
{
	/**
	 * All three maps are keyed by the rows' SEQ_NO.
	 */
	private final Map<Long, CacheScope> mOwners = new HashMap<>();
	private final Map<Long, ListContainer> mContainers = new HashMap<>();
	private final Map<Long, HostedListBase> mLists = new HashMap<>();

	public static ListContainerCache load(Connection connection)
	{
		ListContainerCache cache = new ListContainerCache();
		for (Object[] row : LUIMain.query(connection, "SELECT SEQ_NO, NAME, DISABLED, WEB_ACCESS_URL FROM OWNER"))
		{
			cache.mOwners.put((Long) row[0], new CacheScope((Long) row[0], (String) row[1], (Boolean) row[2], (String) row[3]));
		}
		for (Object[] row : LUIMain.query(connection, "SELECT " + ListContainer.COLUMNS + " FROM LIST_CONTAINER"))
		{
			// row[1] is the owner reference; a container whose owner row is absent gets a null
			// owner.
			ListContainer container = new ListContainer(row, cache.mOwners.get(row[1]), loadColumns(connection, "CONTAINER_REF", (Long) row[0]));
			cache.mContainers.put(container.getmSeqNo(), container);
		}
		// Ordering by SEQ_NO adds the lists to each container in number order; CONTAINER_REF is
		// appended after the base columns and read as row[8].
		for (Object[] row : LUIMain.query(connection, "SELECT " + HostedListBase.COLUMNS + ", CONTAINER_REF FROM HOSTED_LIST ORDER BY SEQ_NO"))
		{
			ListContainer container = cache.mContainers.get(row[8]);
			UserColumns columns = loadColumns(connection, "LIST_REF", (Long) row[0]);
			// Kind HLL gives a list-server list; any other kind gives a recipient list.
			HostedListBase list = "HLL".equals(row[1]) ? new HostedListservList(row, container, columns) : new HostedRecipientList(row, container, columns);
			// Every CONTAINER_REF must name a container that is already loaded.
			container.addList(list);
			cache.mLists.put(list.getmSeqNo(), list);
		}
		return cache;
	}

	/**
	 * Runs one query per container or list. refColumn goes into the SQL text, and callers pass
	 * only the fixed names CONTAINER_REF and LIST_REF; ref is bound as a parameter.
	 */
	private static UserColumns loadColumns(Connection connection, String refColumn, long ref)
	{
		List<UserColumnDefinition> columns = new ArrayList<>();
		for (Object[] row : LUIMain.query(connection, "SELECT NAME, DISPLAY_NAME, DESCRIPTION, DEFAULT_ATTRIBUTES, DATA_TYPE, INPUT_TYPE, "
			+ "PREDEFINED_TYPE, SELECTION_ENTRIES, VISIBLE FROM USER_COLUMN WHERE " + refColumn + " = ? ORDER BY POSITION", ref))
		{
			// The three type columns must hold enum constant names, or valueOf throws; a NULL
			// SELECTION_ENTRIES gives no selection list.
			columns.add(new UserColumnDefinition((String) row[0], (String) row[1], (String) row[2], (String) row[3],
				UserColumnDataType.valueOf((String) row[4]), UserColumnInputType.valueOf((String) row[5]),
				PredefinedProfileFieldType.valueOf((String) row[6]), row[7] == null ? null : new DBSelectionList((String) row[7]), (Boolean) row[8]));
		}
		return new UserColumns(columns);
	}

	/** The owner's container with this number; null when unknown. */
	public ListContainer getListContainer(CacheScope owner, long seqNo)
	{
		ListContainer container = mContainers.get(seqNo);
		// The owner is compared by identity, so asking with another owner's container number gives
		// null.
		return container != null && container.getmOwner() == owner ? container : null;
	}

	/** True when the cache no longer holds this very container (deleted or reloaded since). */
	public boolean isEntryDeleted(CacheScope owner, ListContainer container)
	{
		// Compares instances, not numbers: this is also true when the number now maps to a
		// different container object or to another owner.
		return getListContainer(owner, container.getmSeqNo()) != container;
	}

	public ListContainer findListContainer(long seqNo)
	{
		// Unlike getListContainer, this does not check the owner.
		return mContainers.get(seqNo);
	}

	public HostedListBase findList(long seqNo)
	{
		return mLists.get(seqNo);
	}

	public CacheScope getOwner(long seqNo)
	{
		return mOwners.get(seqNo);
	}

	/** The owner of this encoded name (CacheScope.encodeCacheScope); null when none. */
	public CacheScope getOwner(String encoded)
	{
		// Scans all owners linearly; the first one whose encoded name matches wins.
		return mOwners.values().stream().filter(o -> CacheScope.encodeCacheScope(o).equals(encoded)).findFirst().orElse(null);
	}

	public int size()
	{
		// Counts containers only, not owners or lists.
		return mContainers.size();
	}
}
