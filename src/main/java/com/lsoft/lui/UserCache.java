/*
 * Loads all LUI_USER rows once into a map from sequence number to name, which getUser reads.
 */
package com.lsoft.lui;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

/**
 * The users of the service (those who authorise mailings), loaded at start.
 */
public class UserCache
{
	private final Map<Long, String> mUsers = new HashMap<>();

	static UserCache load(Connection connection)
	{
		UserCache cache = new UserCache();
		for (Object[] row : LUIMain.query(connection, "SELECT SEQ_NO, NAME FROM LUI_USER"))
		{
			cache.mUsers.put((Long) row[0], (String) row[1]);
		}
		return cache;
	}

	/** The user's name; null when no such user exists. */
	public Object getUser(long userRef)
	{
		// The name is returned as Object; the long argument is boxed to a Long for the lookup.
		return mUsers.get(userRef);
	}

	int size()
	{
		return mUsers.size();
	}
}
