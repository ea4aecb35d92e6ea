/*
 * Wraps a java.util.logging logger: plain messages go out at INFO, and logAndNotify writes a
 * WARNING prefixed with the owner and container it concerns.
 */
package com.lsoft.lui;

import java.util.logging.Level;
import java.util.logging.Logger;

import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * The application log; problems worth an operator's attention go through logAndNotify.
 */
public class LUILogger
{
	private final Logger mLogger = Logger.getLogger("com.lsoft.lui");

	public void log(String message)
	{
		mLogger.info(message);
	}

	public void logAndNotify(ListContainer container, CacheScope owner, String message)
	{
		// Example: container 5 with no owner gives "owner -, container 5: message"; a present
		// owner shows its encoded name instead of the dash.
		mLogger.log(Level.WARNING, "owner " + (owner == null ? "-" : CacheScope.encodeCacheScope(owner)) + ", container "
			+ (container == null ? "-" : String.valueOf(container.getmSeqNo())) + ": " + message);
	}

	public void logAndNotify(ListContainer container, String message)
	{
		logAndNotify(container, container == null ? null : container.getmOwner(), message);
	}
}
