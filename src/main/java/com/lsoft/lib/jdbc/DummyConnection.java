/*
 * Provides one sentinel Connection, built as a dynamic proxy, that can be passed wherever a
 * connection is expected. LUIMain.query recognises it by identity, and it refuses every JDBC call.
 */
package com.lsoft.lib.jdbc;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLFeatureNotSupportedException;

/**
 * Marker connections that stand for a request rather than a database session.
 */
public class DummyConnection
{
	/** Passed instead of a connection: the callee opens and closes its own internal connection. */
	public static final Connection GET_INTERNAL_CONNECTION = (Connection) Proxy.newProxyInstance(DummyConnection.class.getClassLoader(),
		new Class<?>[] { Connection.class }, (proxy, method, args) ->
		{
			if (method.getName().equals("toString"))
			{
				return "GET_INTERNAL_CONNECTION";
			}
			if (method.getDeclaringClass() == Object.class)
			{
				// equals is pure identity and hashCode is the identity hash, so the marker equals
				// only itself and can be kept in maps and printed.
				return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
			}
			throw new SQLFeatureNotSupportedException("GET_INTERNAL_CONNECTION is a marker, not a connection");
		});
}
