/*
 * Wraps a pooled JDBC connection in a proxy of the ExConnection type and forwards every call to it
 * unchanged.
 */
package com.lsoft.lib.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;

/**
 * A connection to the main database, as LUIMain hands it out.
 */
public interface ExConnection extends Connection
{
	/** Wraps a plain JDBC connection; closing the wrapper closes the connection. */
	static ExConnection wrap(Connection connection)
	{
		return (ExConnection) Proxy.newProxyInstance(ExConnection.class.getClassLoader(), new Class<?>[] { ExConnection.class },
			(proxy, method, args) ->
			{
				try
				{
					return method.invoke(connection, args);
				}
				catch (InvocationTargetException e)
				{
					// Rethrows the cause, so callers see the driver's SQLException itself rather
					// than the reflection wrapper.
					throw e.getCause();
				}
			});
	}
}
