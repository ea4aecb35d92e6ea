/*
 * Drives the password pages over HTTP for the three container families in CONTAINERS, each paired
 * by index with container number 1, 2 or 3. Each test makes its own subscriber straight in the
 * main database through the list container cache, then logs in, posts forms and follows redirects.
 * Success or failure is read from where a response redirects, from the message page it leads to,
 * or from the error list on the page shown again. The mailed-link tests read the mail the action
 * writes to the outbox and open the link it holds.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.lsoft.lui.model.it019.CacheScope;

/**
 * Changing the password in the member area and requesting one by mail, in each family.
 */
class PasswordTest extends WebTestBase
{
	/**
	 * The order matters: index i goes with container number i + 1 in the calls to newSubscriber.
	 */
	static final String[] CONTAINERS = { MessagePageTest.V2, MessagePageTest.V1, MessagePageTest.SL };

	/** A fresh subscriber of the container (1, 2 or 3) with the password old-pw; returns its address. */
	static String newSubscriber(int container, String name) throws Exception
	{
		String address = name + "-" + container + "@example.com";
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			LUIMain.getListContainerCache().getListContainer(CacheScope.decodeCacheScope("demo"), container).addSubscriber(address, "old-pw", connection);
		}
		return address;
	}

	/** Logs in with a fresh browser; answers where the login sends it (the member area on success). */
	String logIn(String container, String address, String password) throws Exception
	{
		newBrowser();
		// A failed login gives no redirect, so location answers null; the tests use this to show
		// that a password does not work.
		return location(post("/action/login.do?" + container, Map.of("mAddress", address, "mPassword", password, "ok", "Log in")));
	}

	/** Where the response redirects to, without the session id a fresh browser gets in it. */
	static String location(Response redirect)
	{
		// A fresh browser has no cookie yet, so the session id travels in the redirect; cutting it
		// lets tests compare the plain path, such as /list/area.html?V.
		return redirect.mLocation == null ? null : redirect.mLocation.replaceFirst(";jsessionid=\\w+", "");
	}

	/** The message page the response sends the browser to. */
	String message(Response redirect) throws Exception
	{
		// The location begins with the context path /list, which is cut off before get.
		return get(location(redirect).substring("/list".length())).mBody;
	}

	/** The link in the last mail to the address (the outbox keeps the mails of earlier runs). */
	static String mailedLink(String address) throws Exception
	{
		try (Stream<Path> mails = Files.list(Path.of(LUIMain.MAIL_OUTBOX)))
		{
			// Files are read in reverse name order, so the one that sorts last is checked first;
			// the first whose To header is the address wins.
			for (Path mail : (Iterable<Path>) mails.sorted(Comparator.reverseOrder())::iterator)
			{
				String text = Files.readString(mail);
				if (text.contains("To: " + address + "\n"))
				{
					return text.replaceFirst("(?s).*\n(http\\S+)\n.*", "$1");
				}
			}
		}
		return null;
	}

	@Test
	void changedPasswordLogsInInEachFamily() throws Exception
	{
		for (int i = 0; i < 3; i++)
		{
			String container = CONTAINERS[i];
			String address = newSubscriber(i + 1, "change");
			logIn(container, address, "old-pw");
			assertTrue(get("/password.html?" + container).mBody.contains("name=\"mNewPasswordConfirmed\""));
			Response changed = post("/action/password.do?" + container, Map.of("mPassword", "old-pw", "mNewPassword", "new-pw", "mNewPasswordConfirmed", "new-pw", "ok", "OK"));
			assertTrue(message(changed).contains("Password changed"), container);

			assertEquals("/list/area.html?" + container, logIn(container, address, "new-pw"));
			// After the change the old password must fail: that login gives no redirect.
			assertEquals(null, logIn(container, address, "old-pw"));
		}
	}

	@Test
	void mailedLinkSetsTheRequestedPasswordInEachFamily() throws Exception
	{
		for (int i = 0; i < 3; i++)
		{
			String container = CONTAINERS[i];
			String address = newSubscriber(i + 1, "request");
			assertTrue(get("/requestPassword.html?" + container + "&subscribeToList=HRL-1").mBody.contains("action/requestPassword.do"));
			Response sent = post("/action/requestPassword.do?subscribeToList=HRL-1&" + container,
					Map.of("mAddress", address, "mNewPassword", "mailed-pw", "mNewPasswordConfirmed", "mailed-pw", "ok", "OK"));
			assertTrue(message(sent).contains("A mail went to " + address), container);
			// the password is set only when the link is opened, once
			assertEquals(null, logIn(container, address, "mailed-pw"));
			String link = mailedLink(address);
			// The link repeats the action's URL and query, adds the key, and starts with the
			// test's base address, since the server builds it from its own name and port.
			assertTrue(link.startsWith(sBase + "/action/requestPassword.do?subscribeToList=HRL-1&" + container + "&key="), link);
			newBrowser();
			// Opening the link in a fresh browser, without a login, sets the password; the message
			// page links back to the subscribe page that subscribeToList named.
			assertTrue(message(get(link)).contains("<a href=\"/list/subscribe.html?mListId=HRL-1&amp;"), container);
			assertEquals("/list/area.html?" + container, logIn(container, address, "mailed-pw"));
			// The key was removed on first use, so opening the link again is invalid usage.
			assertTrue(message(get(link)).contains("The page was requested with invalid data."), container);
		}
	}

	@Test
	void mailedLinkNamesThisServerWhicheverNameThePageWasOpenedBy() throws Exception
	{
		String address = newSubscriber(1, "named");
		post(sBase.replace("localhost", "127.0.0.1") + "/action/requestPassword.do?" + CONTAINERS[0],
				Map.of("mAddress", address, "mNewPassword", "x", "mNewPasswordConfirmed", "x", "ok", "OK"));
		assertTrue(mailedLink(address).startsWith(sBase + "/action/requestPassword.do?"), mailedLink(address));
	}

	@Test
	void wrongInputShowsThePageAgainAndCancelGoesBack() throws Exception
	{
		String v1 = MessagePageTest.V1;
		// Without a login the change action sends the browser to the login page.
		assertEquals("/list/login.html?" + v1, location(post("/action/password.do?" + v1, Map.of("mPassword", "old-pw", "ok", "OK"))));
		logIn(v1, newSubscriber(2, "wrong"), "old-pw");
		for (String[] input : new String[][] { { "bad", "x", "x", "The current password is wrong." }, { "old-pw", "", "", "Please enter a new password." },
				{ "old-pw", "x", "y", "The two new passwords differ." } })
		{
			Response again = post("/action/password.do?" + v1, Map.of("mPassword", input[0], "mNewPassword", input[1], "mNewPasswordConfirmed", input[2], "ok", "OK"));
			assertTrue(again.mBody.contains("<li>" + input[3] + "</li>"), again.mBody);
		}
		assertEquals("/list/area.html?" + v1, location(post("/action/password.do?" + v1, Map.of("org.apache.struts.taglib.html.CANCEL", "Cancel"))));

		for (String[] input : new String[][] { { "nobody", "x", "Please enter a valid email address." },
				{ "nobody@example.com", "x", "This email address is not registered here." }, { "carl@example.com", "y", "The two new passwords differ." } })
		{
			Response again = post("/action/requestPassword.do?" + v1, Map.of("mAddress", input[0], "mNewPassword", "x", "mNewPasswordConfirmed", input[1], "ok", "OK"));
			assertTrue(again.mBody.contains("<li>" + input[2] + "</li>"), again.mBody);
		}
		String cancel = "org.apache.struts.taglib.html.CANCEL";
		assertEquals("/list/login.html?" + v1, location(post("/action/requestPassword.do?" + v1, Map.of(cancel, "Cancel"))));
		// Cancel goes back where the request started: the login page by default, or the
		// unsubscribe page that unsubscribeFromList names.
		assertEquals("/list/unsubscribeList.html?mListId=HRL-3&" + v1, location(post("/action/requestPassword.do?unsubscribeFromList=HRL-3&" + v1, Map.of(cancel, "Cancel"))));
	}
}
