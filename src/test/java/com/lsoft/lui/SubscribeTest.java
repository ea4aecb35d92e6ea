/*
 * Walks the subscribe pages of each container over HTTP and checks both the pages and what was
 * stored. The V1 single-list flow posts step 1 (address and password) and then step 2 (profile and
 * topics). The V1 multi-list flow posts step 1 and then completeSubscription for the profile, and
 * the V2 flow posts the address alone, then password and profile together. The steps keep their
 * data in the browser session, so they must come in order from the same browser; success redirects
 * to the member area. logInAgain then checks from a new browser that the new list shows up, and
 * query reads the tables directly.
 */
package com.lsoft.lui;

import static com.lsoft.lui.MessagePageTest.SL;
import static com.lsoft.lui.MessagePageTest.V1;
import static com.lsoft.lui.MessagePageTest.V2;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lui.listserver.ListServer;

/**
 * Subscribing a new address in each family, the second V1 step, the list-server password and the input errors.
 */
class SubscribeTest extends WebTestBase
{
	/**
	 * Runs SQL through the internal connection and answers the rows as arrays; get(0)[0] is the
	 * first column of the first row.
	 */
	static List<Object[]> query(String sql, Object... params)
	{
		return LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION, sql, params);
	}

	/** Logs in from a new browser and answers the member area. */
	Response logInAgain(String container, String address, String password) throws Exception
	{
		// A fresh browser drops the session of the subscribe steps, so the member area shows only
		// what the stored account gives.
		newBrowser();
		post("/action/login.do?" + container, Map.of("mAddress", address, "mPassword", password, "ok", "Log in"));
		return get("/area.html?" + container);
	}

	@Test
	void newAddressSubscribesInEachFamily() throws Exception
	{
		// V1 single-list: step 1 laid out by the V1 template and its two controls templates, then step 2 with profile and topics
		Response step1 = get("/subscribe.html?" + SL);
		assertTrue(step1.mBody.contains("Step 1: email address and password") && step1.mBody.contains("name=\"mAddress\"")
				&& step1.mBody.contains("Flowers</label>") && step1.mBody.contains("value=\"Continue\"")
				&& step1.mBody.contains("<p class=\"description\">The weekly garden letter and its discussion.</p>"), step1.mBody);
		Response step2 = post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "new-sl@example.com", "mPassword", "sl-pw", "ok", "Continue"));
		// The address from step 1 comes back in step 2, together with the topic checkbox at index
		// 2.
		assertTrue(step2.mBody.contains("value=\"new-sl@example.com\"") && step2.mBody.contains("name=\"mTopicSelected[2]\""), step2.mBody);
		// Ticking mTopicSelected[2] is what later shows up as the stored topic Flowers.
		Response done = post("/action/subscribeStep2.do?" + SL,
				Map.of("mUserColumnValue_String[1]", "Nina", "mTopicSelected[2]", "true", "mPasswordConfirm", "sl-pw", "ok", "Subscribe"));
		assertEquals("/list/area.html?" + SL, done.mLocation);
		assertTrue(logInAgain(SL, "new-sl@example.com", "sl-pw").mBody.contains(LoginTest.unsubscribeLink(SL, "HLL-6")));
		// kept where a restart finds it
		assertEquals("Flowers", query("SELECT TOPICS FROM LISTSERV_SUBSCRIPTION WHERE ADDRESS = ?", "new-sl@example.com").get(0)[0]);
		assertEquals("Nina", query("SELECT VAL FROM SUBSCRIBER_VALUE V JOIN SUBSCRIBER S ON S.SEQ_NO = V.SUBSCRIBER_REF WHERE S.ADDRESS = ?",
				"new-sl@example.com").get(0)[0]);

		// V1 multi-list: the single-list step 1 with the password, then the V2 step 2 for the profile alone
		newBrowser();
		get("/subscribe.html?" + V1 + "&mListId=HRL-3");
		// Step 1 answers the completion page directly instead of redirecting.
		Response complete = post("/action/subscribeStep1.do?" + V1 + "&mListId=HRL-3", Map.of("mAddress", "new-v1@example.com", "mPassword", "v1-pw", "ok", "Continue"));
		// The completion form asks for profile column 3 but has no password fields, since step 1
		// already took the password.
		assertTrue(complete.mBody.contains("name=\"mUserColumnValue_String[3]\"") && !complete.mBody.contains("subscribePassword"), complete.mBody);
		assertEquals("/list/area.html?" + V1, post("/action/completeSubscription.do?" + V1, Map.of("mUserColumnValue_String[3]", "Rowing", "ok", "Subscribe")).mLocation);
		assertTrue(logInAgain(V1, "new-v1@example.com", "v1-pw").mBody.contains(LoginTest.unsubscribeLink(V1, "HRL-3")));

		// V2: the address, then password and profile
		get("/subscribe.html?" + V2 + "&mListId=HRL-1");
		// The V2 answer quotes the address in curly quotation marks and asks for the password
		// twice.
		Response v2 = post("/action/subscribeSupplyAddress.do?" + V2 + "&mListId=HRL-1", Map.of("mAddress", "new-v2@example.com", "ok", "Subscribe"));
		assertTrue(v2.mBody.contains("name=\"subscribePasswordConfirmation\"") && v2.mBody.contains("\u201Cnew-v2@example.com\u201D"), v2.mBody);
		assertEquals("/list/area.html?" + V2, post("/action/completeSubscription.do?" + V2, Map.of("mUserColumnValue_String[2]", "Vogel",
				"subscribePassword", "v2-pw", "subscribePasswordConfirmation", "v2-pw", "ok", "Subscribe")).mLocation);
		assertTrue(logInAgain(V2, "new-v2@example.com", "v2-pw").mBody.contains(LoginTest.unsubscribeLink(V2, "HRL-1")));

		// conversion data from a forwarded mailing: kept in the session, the pages redirect without it
		assertEquals("/list/subscribe.html?" + SL, get("/subscribe.html?" + SL + "&d=data").mLocation);
		assertEquals("/list/area.html?" + V2, get("/subscribe.html?" + V2 + "&mListId=HRL-1&d=data").mLocation);
	}

	@Test
	void aMemberOfTheContainerGivesTheListValuesInStepTwoAndCanGoBack() throws Exception
	{
		// A container 3 subscriber with a stored FIRST_NAME value, added directly so that step 1
		// meets a known address with the right password.
		long member = ModelTest.container(3).addSubscriber("member-sl@example.com", "m-pw", DummyConnection.GET_INTERNAL_CONNECTION);
		query("INSERT INTO SUBSCRIBER_VALUE VALUES (?, 'FIRST_NAME', 'Mia')", member);
		get("/subscribe.html?" + SL);
		Response step2 = post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "member-sl@example.com", "mPassword", "m-pw", "ok", "Continue"));
		// the stored value, shown disabled; no password confirmation
		assertTrue(step2.mBody.contains("value=\"Mia\"  disabled") && !step2.mBody.contains("mPasswordConfirm"), step2.mBody);

		// Back redirects to step 1 with the list id, and step 1 still holds the address from the
		// session.
		Response back = post("/action/subscribeStep2.do?" + SL, Map.of("back", "Back"));
		assertEquals("/list/subscribe.html?" + SL + "&mListId=HLL-6", back.mLocation);
		assertTrue(get("/subscribe.html?" + SL + "&mListId=HLL-6").mBody.contains("value=\"member-sl@example.com\""));

		// Step 1 is repeated because back left step 2. This time only topic 1 is ticked, and the
		// list server records it as Vegetables.
		post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "member-sl@example.com", "mPassword", "m-pw", "ok", "Continue"));
		assertEquals("/list/area.html?" + SL, post("/action/subscribeStep2.do?" + SL, Map.of("mTopicSelected[1]", "true", "ok", "Subscribe")).mLocation);
		assertEquals(Set.of("Vegetables"), ListServer.getSubscription("GARDEN-L", "member-sl@example.com").mTopics);

		// V2: a known address that has not logged in gives its login password, and sees none of its stored values
		get("/subscribe.html?" + V2 + "&mListId=HRL-1");
		Response known = post("/action/subscribeSupplyAddress.do?" + V2 + "&mListId=HRL-1", Map.of("mAddress", "ben@example.com", "ok", "Subscribe"));
		// A known address that is not logged in gets a login password field, and its stored
		// profile values are not shown before that password is checked.
		assertTrue(known.mBody.contains("name=\"loginPassword\"") && !known.mBody.contains("Brown"), known.mBody);
	}

	@Test
	void aListServerThatKnowsTheAddressAsksForItsPassword() throws Exception
	{
		// The list server already knows this address, under a password different from the one
		// given in step 1.
		ListServer.subscribe("NEWS-TALK", "known-ls@example.com", "ls-pw");
		get("/subscribe.html?" + SL);
		post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "known-ls@example.com", "mPassword", "own-pw", "ok", "Continue"));
		// Instead of redirecting, step 2 answers a page asking for the list server's password.
		Response asked = post("/action/subscribeStep2.do?" + SL, Map.of("mTopicSelected[1]", "true", "mPasswordConfirm", "own-pw", "ok", "Subscribe"));
		assertTrue(asked.mBody.contains("known-ls@example.com") && asked.mBody.contains("name=\"mPassword\"") && asked.mBody.contains("name=\"ok\""), asked.mBody);

		// The password given in step 1 is refused; only the password the list server holds
		// completes the subscription.
		Response wrong = post("/action/subscribeWithListservPassword.do?" + SL, Map.of("mListId", "HLL-6", "mPassword", "own-pw", "ok", "OK"));
		assertTrue(wrong.mBody.contains("This is not the password the list server knows your email address by."), wrong.mBody);
		Response right = post("/action/subscribeWithListservPassword.do?" + SL, Map.of("mListId", "HLL-6", "mPassword", "ls-pw", "ok", "OK"));
		assertEquals("/list/area.html?" + SL, right.mLocation);
		assertEquals(Set.of("Vegetables"), ListServer.getSubscription("GARDEN-L", "known-ls@example.com").mTopics);
	}

	@Test
	void inputErrorsShowThePageAgain() throws Exception
	{
		get("/subscribe.html?" + SL);
		// Each error shows the step 1 page again with its message.
		assertTrue(post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "no address", "mPassword", "x", "ok", "Continue")).mBody
				.contains("Please enter a valid email address."));
		assertTrue(post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "err-sl@example.com", "mPassword", "", "ok", "Continue")).mBody
				.contains("Please choose a password."));
		// An address registered with another password is refused, and the page keeps the address.
		Response known = post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "dora@example.com", "mPassword", "wrong", "ok", "Continue"));
		assertTrue(known.mBody.contains("registered already, with another password") && known.mBody.contains("value=\"dora@example.com\""), known.mBody);
		// A valid step 1, so that step 2 can fail on the confirmation alone.
		post("/action/subscribeStep1.do?" + SL, Map.of("mAddress", "err-sl@example.com", "mPassword", "pw", "ok", "Continue"));
		assertTrue(post("/action/subscribeStep2.do?" + SL, Map.of("mPasswordConfirm", "other", "ok", "Subscribe")).mBody
				.contains("The password and its confirmation are not the same."));

		get("/subscribe.html?" + V2 + "&mListId=HRL-1");
		assertTrue(post("/action/subscribeSupplyAddress.do?" + V2 + "&mListId=HRL-1", Map.of("mAddress", "err-v2@", "ok", "Subscribe")).mBody
				.contains("Please enter a valid email address."));
		post("/action/subscribeSupplyAddress.do?" + V2 + "&mListId=HRL-1", Map.of("mAddress", "err-v2@example.com", "ok", "Subscribe"));
		Response v2 = post("/action/completeSubscription.do?" + V2, Map.of("mUserColumnValue_String[3]", "South", "subscribePassword", "a",
				"subscribePasswordConfirmation", "b", "ok", "Subscribe"));
		// Both errors appear in one list, mismatch first, and the chosen option stays selected, so
		// the entered values survive the error.
		assertTrue(v2.mBody.contains("<li>The password and its confirmation are not the same.</li><li>Please fill in Last name.</li>")
				&& v2.mBody.contains("<option value=\"South\" selected>"), v2.mBody);
		// No failed attempt left a subscriber row behind.
		assertTrue(query("SELECT 1 FROM SUBSCRIBER WHERE ADDRESS LIKE 'err-%'").isEmpty());

		// a lost session (whose new form has no fields for the posted values): the message leads back to the subscribe page
		newBrowser();
		// From a new browser there is no session form, so this post redirects to a message page
		// that leads back to the subscribe page.
		Response lost = post("/action/subscribeStep2.do?" + SL, Map.of("mUserColumnValue_String[1]", "x", "ok", "Subscribe"));
		assertTrue(get(lost.mLocation.substring("/list".length())).mBody.contains("Session expired"));
	}
}
