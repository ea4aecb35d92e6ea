/*
 * Loads every MAIL_JOB row once into an in-memory map keyed by job id and answers lookups from it.
 * Owners are resolved through the list-container cache, which must already be loaded.
 */
package com.lsoft.lui;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import com.lsoft.lui.model.it019.CacheScope;
import com.lsoft.lui.model.it019.MailJob;
import com.lsoft.lui.model.it019.StateType;

/**
 * The sent mailings, by job id, loaded at start.
 */
public class JobCache
{
	private final Map<String, MailJob> mJobs = new HashMap<>();

	static JobCache load(Connection connection)
	{
		JobCache cache = new JobCache();
		for (Object[] row : LUIMain.query(connection,
			"SELECT JOB_ID, OWNER_REF, STATE, SUBJECT, AUTHORIZER_USER_REF, RECIPIENTS_LIST_REF, RECIPIENTS_CONTAINER_REF FROM MAIL_JOB"))
		{
			CacheScope owner = LUIMain.getListContainerCache().getOwner((Long) row[1]);
			// STATE must hold a StateType constant name, or valueOf throws and loading stops; a
			// repeated JOB_ID keeps the last row.
			cache.mJobs.put((String) row[0], new MailJob((String) row[0], owner, StateType.valueOf((String) row[2]), (String) row[3],
				(Long) row[4], (Long) row[5], (Long) row[6]));
		}
		return cache;
	}

	/** The job; null when unknown. */
	public MailJob getJob(String jobID)
	{
		return mJobs.get(jobID);
	}

	int size()
	{
		return mJobs.size();
	}
}
