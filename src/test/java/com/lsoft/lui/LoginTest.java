/*
 * Tests login through the web forms in each family, using one client whose cookie store keeps the
 * session between requests. logIn walks the usual path: it loads the login page and checks its
 * form action, posts a wrong password and then the right one, and returns the member area the
 * redirect leads to. Other tests inspect the session cookie and the quick-login option directly.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Logging in to the member area in each family, and quick login.
 */
class LoginTest extends WebTestBase
{
	/** Logs in on the container's login page; answers the member area. */
	Response logIn(String container, String address, String password) throws Exception
	{
		Response login = get("/login.html?" + container);
		// The action may carry a ";jsessionid=" path parameter when the server rewrites URLs
		// before the browser has a cookie, so the regex allows it.
		assertTrue(login.mBody.matches("(?s).*action=\"/list/action/login.do(;jsessionid=\\w+)?\\?" + container + "\".*"), login.mBody);

		Response wrong = post("/action/login.do?" + container, Map.of("mAddress", address, "mPassword", "wrong", "ok", "Log in"));
		// A failed login keeps the entered address in the form.
		assertTrue(wrong.mBody.contains("The email address or the password is wrong.") && wrong.mBody.contains("value=\"" + address + "\""), wrong.mBody);

		Response right = post("/action/login.do?" + container, Map.of("mAddress", address, "mPassword", password, "ok", "Log in"));
		assertEquals("/list/area.html?" + container, right.mLocation);
		return get("/area.html?" + container);
	}

	static String unsubscribeLink(String container, String listId)
	{
		// The container query is HTML-escaped as it appears inside an href, and the closing quote
		// makes the match end at the list id, so a longer id starting the same way does not match.
		return "/list/unsubscribeList.html?" + container.replace("&", "&amp;") + "&amp;mListId=" + listId + "\"";
	}

	@Test
	void subscriberLogsInToTheMemberAreaInEachFamily() throws Exception
	{
		Response v2 = logIn(MessagePageTest.V2, "anna@example.com", "anna-pw");
		assertTrue(v2.mBody.contains("Town newsletter") && v2.mBody.contains(unsubscribeLink(MessagePageTest.V2, "HRL-1")), v2.mBody);
		assertTrue(v2.mBody.contains("lsoft_lma_subscriberListBoxesFlexOuter") && v2.mBody.contains("/list/logout.html?"), v2.mBody);

		Response v1 = logIn(MessagePageTest.V1, "carl@example.com", "carl-pw");
		assertTrue(v1.mBody.contains(unsubscribeLink(MessagePageTest.V1, "HRL-3")), v1.mBody);
		// This member has no unsubscribe link for HLL-4, and the next line expects a Subscribe
		// link for it instead.
		assertFalse(v1.mBody.contains(unsubscribeLink(MessagePageTest.V1, "HLL-4")), v1.mBody);
		assertTrue(v1.mBody.contains("list.html?mContainer=2&amp;mOwner=demo&amp;mListId=HLL-4\">Subscribe</a>"), v1.mBody);

		// The address is given in upper case, so this also checks that login matches the stored
		// address regardless of case.
		Response sl = logIn(MessagePageTest.SL, "DORA@example.com", "dora-pw");
		assertTrue(sl.mBody.contains(unsubscribeLink(MessagePageTest.SL, "HLL-6")) && !sl.mBody.contains(unsubscribeLink(MessagePageTest.SL, "HRL-5")), sl.mBody);

		// an empty address is an input error; Cancel goes back to the member area
		Response empty = post("/action/login.do?" + MessagePageTest.V1, Map.of("mAddress", "", "mPassword", "x", "ok", "Log in"));
		assertTrue(empty.mBody.contains("Please enter a valid email address."), empty.mBody);
		Response cancel = post("/action/login.do?" + MessagePageTest.V1, Map.of("org.apache.struts.taglib.html.CANCEL", "Cancel"));
		assertEquals("/list/area.html?" + MessagePageTest.V1, cancel.mLocation);
	}

	@Test
	void loggingInGivesTheSessionANewId() throws Exception
	{
		get("/login.html?" + MessagePageTest.V2);
		CookieManager cookies = (CookieManager) mClient.cookieHandler().get();
		// The first cookie is taken as the session cookie, which holds while the store has only
		// that one.
		String before = cookies.getCookieStore().getCookies().get(0).getValue();
		post("/action/login.do?" + MessagePageTest.V2, Map.of("mAddress", "anna@example.com", "mPassword", "anna-pw", "ok", "Log in"));
		// A changed value shows the session id was replaced at login, and the next line shows the
		// login holds under the new id.
		assertNotEquals(before, cookies.getCookieStore().getCookies().get(0).getValue());
		assertTrue(get("/area.html?" + MessagePageTest.V2).mBody.contains("/list/logout.html?"));
	}

	@Test
	void quickLoginRemembersTheAddressForTheNextLogin() throws Exception
	{
		post("/action/login.do?" + MessagePageTest.V2, Map.of("mAddress", "ben@example.com", "mPassword", "ben-pw", "mQuickLoginEnabled", "true"));
		// Logging out redirects to the login page, and the member area afterwards offers login
		// rather than logout.
		assertEquals("/list/login.html?" + MessagePageTest.V2, get("/logout.html?" + MessagePageTest.V2).mLocation);
		Response area = get("/area.html?" + MessagePageTest.V2);
		assertTrue(area.mBody.contains("/list/login.html?") && !area.mBody.contains("/list/logout.html?"), area.mBody);

		Response next = get("/login.html?" + MessagePageTest.V2);
		// The address is remembered across logout, with the quick-login box shown checked.
		assertTrue(next.mBody.contains("value=\"ben@example.com\"") && next.mBody.contains("checked"), next.mBody);

		// logging in without it forgets the address
		post("/action/login.do?" + MessagePageTest.V2, Map.of("mAddress", "ben@example.com", "mPassword", "ben-pw"));
		assertFalse(get("/login.html?" + MessagePageTest.V2).mBody.contains("ben@example.com"));
	}
}
