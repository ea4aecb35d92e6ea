/*
 * Tests the list profile page for logged-in subscribers across the three families.
 * logInAsNewSubscriber creates a subscriber with a known password in the model and logs in through
 * the web form, so later requests from the same browser carry that session. The main test fetches
 * a list's page, posts profile values and a topic, then checks both the member area and the list
 * server's subscription. Another test puts outdated forms straight into the server session to
 * check the changed-structure messages.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import org.apache.catalina.Context;
import org.junit.jupiter.api.Test;

import com.lsoft.lui.hosted.model.ExposedHRLUserValues;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.subs.form.SubscriberProfileForm;
import com.lsoft.lui.listserver.ListServer;

/**
 * The list profile page in each family: subscribing to a list from the member area, editing the profile values and
 * topics, input errors, and lists or containers that changed after the form was built.
 */
class ListProfileTest extends WebTestBase
{
	/** Adds a subscriber to the container and logs in as it. */
	void logInAsNewSubscriber(String container, long containerSeqNo, String address) throws Exception
	{
		// The main database connection is opened just for the insert and closed by
		// try-with-resources before the login request.
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			ModelTest.container(containerSeqNo).addSubscriber(address, "pw", connection);
		}
		get("/login.html?" + container);
		assertEquals("/list/area.html?" + container, post("/action/login.do?" + container, Map.of("mAddress", address, "mPassword", "pw")).mLocation);
	}

	@Test
	void subscriberSubscribesToAListAndEditsItsProfileInEachFamily() throws Exception
	{
		// family: container, number, list, list name, a profile value and a topic (its property and name)
		String[][] families = { { MessagePageTest.V2, "1", "HLL-2", "NEWS-TALK", "mUserColumnValue_String[2]", "Lee", "mTopicSelected[2]", "Schools" },
			{ MessagePageTest.V1, "2", "HLL-4", "CLUB-TALK", "mUserColumnValue_String[0]", "33", "mTopicSelected[1]", "Football" },
			{ MessagePageTest.SL, "3", "HLL-6", "GARDEN-L", "mUserColumnValue_String[1]", "Sam", "mTopicSelected[1]", "Vegetables" } };
		for (String[] f : families)
		{
			// A fresh browser per family drops the previous login's session cookie, so each family
			// logs in on its own.
			newBrowser();
			String address = "profile-" + f[2] + "@example.com";
			logInAsNewSubscriber(f[0], Long.parseLong(f[1]), address);
			Response page = get("/list.html?" + f[0] + "&mListId=" + f[2]);
			assertTrue(page.mBody.contains("action=\"/list/action/list.do?" + f[0] + "\"") && page.mBody.contains("name=\"mTopicSelected[0]\""), page.mBody);

			Map<String, String> form = new HashMap<>(Map.of(f[4], f[5], f[6], "true", "mMailReceiptDisabled", "false", "ok", "OK"));
			assertEquals("/list/area.html?" + f[0], post("/action/list.do?" + f[0], form).mLocation);
			assertTrue(get("/area.html?" + f[0]).mBody.contains("mListId=" + f[2] + "\">Edit profile</a>"));
			// Checks the subscription held by the list server, not just the page, so the chosen
			// topic must have reached it.
			assertTrue(ListServer.getSubscription(f[3], address).mTopics.contains(f[7]));

			Response again = get("/list.html?" + f[0] + "&mListId=" + f[2]);
			assertTrue(again.mBody.contains("name=\"" + f[4] + "\" value=\"" + f[5] + "\""), again.mBody);
			// Brackets in the property name are escaped for the regex, and \s+ allows any
			// whitespace between the value and checked.
			assertTrue(again.mBody.matches("(?s).*name=\"" + f[6].replace("[", "\\[").replace("]", "\\]") + "\" value=\"true\"\\s+checked.*"), again.mBody);
		}

		// the advanced options are shown on request, with the values posted so far (the address is shown, not edited); Cancel goes back
		Response advanced = post("/action/list.do?" + MessagePageTest.SL, Map.of("mUserColumnValue_String[1]", "Max", "showAdvancedSubscriptionOptions", "x"));
		// The double space before disabled matches the page's markup exactly, so a change in that
		// layout breaks this check.
		assertTrue(advanced.mBody.contains("name=\"mMailHeaderStyle_String\"") && advanced.mBody.contains("value=\"Max\"")
				&& advanced.mBody.contains("value=\"profile-HLL-6@example.com\"  disabled"), advanced.mBody);
		assertFalse(post("/action/list.do?" + MessagePageTest.SL, Map.of("hideAdvancedSubscriptionOptions", "x")).mBody.contains("mMailHeaderStyle_String"));
		// The Struts cancel parameter alone, with no form values, is enough to get the redirect
		// back to the member area.
		assertEquals("/list/area.html?" + MessagePageTest.SL, post("/action/list.do?" + MessagePageTest.SL, Map.of("org.apache.struts.taglib.html.CANCEL", "Cancel")).mLocation);

		// a list on hold: the member area marks it suspended
		get("/list.html?" + MessagePageTest.SL + "&mListId=HLL-6");
		// Only mMailReceiptDisabled and ok are posted, after the list page above put this list's
		// form in the session again.
		post("/action/list.do?" + MessagePageTest.SL, Map.of("mMailReceiptDisabled", "true", "ok", "OK"));
		Response area = get("/area.html?" + MessagePageTest.SL);
		assertTrue(area.mBody.contains("subscribed_suspended\">suspended") && !area.mBody.contains(">active"), area.mBody);
	}

	@Test
	void invalidValueShowsThePageAgainWithTheError() throws Exception
	{
		logInAsNewSubscriber(MessagePageTest.V1, 2, "profile-invalid@example.com");
		get("/list.html?" + MessagePageTest.V1 + "&mListId=HLL-4");
		// "old" fails the age field's number check; the page keeps the entered text, and the next
		// assertion shows no subscription was created.
		Response invalid = post("/action/list.do?" + MessagePageTest.V1, Map.of("mUserColumnValue_String[0]", "old", "mMailReceiptDisabled", "false", "ok", "OK"));
		assertTrue(invalid.mBody.contains("Age must be a number.") && invalid.mBody.contains("value=\"old\""), invalid.mBody);
		assertNull(ListServer.getSubscription("CLUB-TALK", "profile-invalid@example.com"));
	}

	@Test
	void listOrContainerChangedAfterTheFormWasBuiltSendsTheMessage() throws Exception
	{
		logInAsNewSubscriber(MessagePageTest.V1, 2, "profile-changed@example.com");
		get("/list.html?" + MessagePageTest.V1);
		// forms built from the lists and containers the cache held before it replaced them
		ListContainerCache before;
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			// A second cache is loaded on its own connection, independently of the cache LUIMain
			// serves from.
			before = ListContainerCache.load(connection);
		}
		// The session id is read from the client's cookie store and used to fetch the live session
		// from Tomcat's manager for the /list context, so attributes can be set on the server side
		// directly.
		String id = ((CookieManager) mClient.cookieHandler().get()).getCookieStore().getCookies().stream()
				.filter(c -> c.getName().equals("JSESSIONID")).findFirst().get().getValue();
		javax.servlet.http.HttpSession session = ((Context) sTomcat.getHost().findChild("/list")).getManager().findSession(id).getSession();

		// Putting a form under the key the action reads skips the page that would build it; built
		// from container 2 of the other cache, it makes the action report changed profile fields.
		session.setAttribute("subscriberProfileForm", new SubscriberProfileForm(before.findListContainer(2), 0, null, false));
		assertEquals("/list/message.html?" + MessagePageTest.V1, post("/action/list.do?" + MessagePageTest.V1, Map.of("ok", "OK")).mLocation);
		assertTrue(get("/message.html?" + MessagePageTest.V1).mBody.contains("The profile fields of clubs were changed"));

		// The same for list 3: the message names the list and links back to the member area's
		// first tab.
		session.setAttribute("subscriberProfileForm", new SubscriberProfileForm(before.findList(3), 0, null, null, false, new ExposedHRLUserValues(), true));
		assertEquals("/list/message.html?" + MessagePageTest.V1, post("/action/list.do?" + MessagePageTest.V1, Map.of("ok", "OK")).mLocation);
		Response message = get("/message.html?" + MessagePageTest.V1);
		assertTrue(message.mBody.contains("The list Club news was changed") && message.mBody.contains("area.html?tab=0"), message.mBody);
	}
}
