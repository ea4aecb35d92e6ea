/*
 * Carries a server failure with its cause and writes it, with the full stack trace, to the
 * application log through LUILogger.logAndNotify.
 */
package com.lsoft.lib.struts;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUILogger;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * A failure of the server that a page reports to the subscriber as an internal error.
 */
public class InternalServerException extends Exception
{
	private static final long serialVersionUID = 1L;

	public InternalServerException(String message, Throwable cause)
	{
		super(message, cause);
	}

	/** Logs the exception with its stack trace. */
	public void logException(LUILogger logger, ListContainer container, CacheScope owner, String message)
	{
		// The trace includes the cause chain, so the underlying error appears after the given
		// message.
		logger.logAndNotify(container, owner, message + ": " + Util.getStackTrace(this));
	}
}
