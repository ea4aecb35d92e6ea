package com.lsoft.lui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;
import org.h2.jdbcx.JdbcConnectionPool;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.listserver.ListServer;

/**
 * The application's settings and shared services; the Struts plug-in starts them with the web app.
 */
public class LUIMain implements PlugIn
{
	// The settings, read here only: system properties with defaults
	public static final int PORT = Integer.getInteger("port", 8080);
	public static final String DB_URL = System.getProperty("db.url", "jdbc:h2:./target/lui-db");
	public static final String MAIL_OUTBOX = System.getProperty("mail.outbox", "target/outbox");
	public static final String SUBSCRIBER_PAGES_CONTEXT = System.getProperty("subscriberPages.context", "/list");
	public static final String SERVER_URL = System.getProperty("server.url");

	public static LUILogger sLogger = new LUILogger();

	private static JdbcConnectionPool sPool;
	private static ListContainerCache sListContainerCache;
	private static UserCache sUserCache;
	private static JobCache sJobCache;

	@Override
	public void init(ActionServlet servlet, ModuleConfig config) throws ServletException
	{
		try
		{
			start();
		}
		catch (SQLException e)
		{
			throw new ServletException("cannot open the main database " + DB_URL, e);
		}
	}

	@Override
	public void destroy()
	{
	}

	/** Opens the main database, creates and fills it when its tables are missing, loads the caches. Runs once. */
	public static synchronized void start() throws SQLException
	{
		if (sPool != null)
		{
			return;
		}
		JdbcConnectionPool pool = JdbcConnectionPool.create(DB_URL, "sa", "");
		try (Connection connection = pool.getConnection())
		{
			if (query(connection, "SELECT 1 FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'LIST_CONTAINER'").isEmpty())
			{
				connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/db/schema.sql'");
				connection.createStatement().execute("RUNSCRIPT FROM 'classpath:/db/data.sql'");
				sLogger.log("created the main database " + DB_URL);
			}
			sListContainerCache = ListContainerCache.load(connection);
			sUserCache = UserCache.load(connection);
			sJobCache = JobCache.load(connection);
			// the list-server stand-in keeps its subscribers in memory: fill it each start
			for (Object[] row : query(connection,
				"SELECT L.NAME, S.ADDRESS, S.PASSWORD, S.TOPICS, S.OPTIONS FROM LISTSERV_SUBSCRIPTION S JOIN HOSTED_LIST L ON L.SEQ_NO = S.LIST_REF"))
			{
				ListServer.load((String) row[0], (String) row[1], (String) row[2], (String) row[3], (String) row[4]);
			}
		}
		sPool = pool;
		sLogger.log("loaded " + sListContainerCache.size() + " list containers, " + sUserCache.size() + " users and " + sJobCache.size()
			+ " mail jobs from " + DB_URL);
	}

	public static ListContainerCache getListContainerCache()
	{
		return sListContainerCache;
	}

	public static UserCache getUserCache()
	{
		return sUserCache;
	}

	public static JobCache getJobCache()
	{
		return sJobCache;
	}

	public static ExConnection getMainDBConnection() throws SQLException
	{
		return ExConnection.wrap(sPool.getConnection());
	}

	/** Closes a connection from getMainDBConnection; null (when getting it failed) is ignored. */
	public static void releaseMainDBConnection(ExConnection connection)
	{
		try
		{
			if (connection != null && !connection.isClosed())
			{
				connection.close();
			}
		}
		catch (SQLException e)
		{
			sLogger.log("cannot release a main database connection: " + e);
		}
	}

	/**
	 * The server's address for the links in mails: the setting server.url, else this machine on the port the request
	 * came in by. Never the request's Host header, which the sender chooses.
	 */
	public static String getServerURL(HttpServletRequest request)
	{
		return SERVER_URL != null ? SERVER_URL : request.getScheme() + "://localhost:" + request.getLocalPort();
	}

	/** The application's texts (one bundle for the whole app). */
	public static ResourceBundle getBundle(HttpSession session)
	{
		return ResourceBundle.getBundle("SubscriberPages");
	}

	/**
	 * Runs a query with parameters and returns its rows. DummyConnection.GET_INTERNAL_CONNECTION
	 * makes it use (and close) a connection of its own. SQL errors come back unchecked.
	 */
	public static List<Object[]> query(Connection connection, String sql, Object... params)
	{
		try
		{
			if (connection == DummyConnection.GET_INTERNAL_CONNECTION)
			{
				try (Connection own = getMainDBConnection())
				{
					return query(own, sql, params);
				}
			}
			try (PreparedStatement statement = connection.prepareStatement(sql))
			{
				for (int i = 0; i < params.length; i++)
				{
					statement.setObject(i + 1, params[i]);
				}
				List<Object[]> rows = new ArrayList<>();
				if (statement.execute())
				{
					ResultSet result = statement.getResultSet();
					int columns = result.getMetaData().getColumnCount();
					while (result.next())
					{
						Object[] row = new Object[columns];
						for (int i = 0; i < columns; i++)
						{
							row[i] = result.getObject(i + 1);
						}
						rows.add(row);
					}
				}
				return rows;
			}
		}
		catch (SQLException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
