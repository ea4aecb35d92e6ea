/*
 * Records share-icon clicks without delaying the page. Each call queues a task on one daemon
 * thread, and that task inserts the row through LUIMain.query on a connection of its own.
 */
package com.lsoft.lui.db.tables;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.model.ZRecipientID;
import com.lsoft.lui.model.it019.MailJob;
import com.lsoft.trk.TrackingReferenceIDs;

/**
 * The share clicks on mailings (table SOCIAL_SHARING_COUNT, one row per click).
 */
public class SocialSharingCountsTable
{
	// one background writer, so a page never waits for the count
	private static final ExecutorService sWriter = Executors.newSingleThreadExecutor(r ->
	{
		Thread thread = new Thread(r, "social-sharing-counts");
		// A daemon thread does not keep the JVM alive, so clicks still queued at exit are not
		// written.
		thread.setDaemon(true);
		return thread;
	});

	/** Records a click on a share icon in the background; a failure is only logged. */
	public static void registerShareIconClickAsynchronously(MailJob job, long contentVariantRef, ZRecipientID recipient, long applicationRef,
		TrackingReferenceIDs.BodyType bodyType, String remoteAddress, String userAgent, long timeMillis)
	{
		// Tasks run one at a time in the order of the calls; the executor's queue is unbounded.
		sWriter.execute(() ->
		{
			try (Connection connection = LUIMain.getMainDBConnection())
			{
				// query returns an empty list for this INSERT; bodyType is stored by its constant
				// name, or as NULL.
				LUIMain.query(connection, "INSERT INTO SOCIAL_SHARING_COUNT (JOB_ID, CONTENT_VARIANT_REF, RECIPIENT_ID, FORWARD_LEVEL, APPLICATION_REF, "
					+ "BODY_TYPE, REMOTE_ADDRESS, USER_AGENT, CLICK_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", job.getmJobID(), contentVariantRef,
					recipient.getmRecipientID(), recipient.getmForwardLevel(), applicationRef, bodyType == null ? null : bodyType.name(),
					remoteAddress, userAgent, new Timestamp(timeMillis));
			}
			catch (Exception e)
			{
				// Catching Exception also covers the IllegalStateException that query throws for
				// SQL errors; the click is then lost.
				LUIMain.sLogger.log("cannot count a share click of job " + job.getmJobID() + ": " + e);
			}
		});
	}
}
