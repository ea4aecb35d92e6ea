/*
 * Holds the three family container queries the other web tests share, and tests the message page
 * that actions redirect to. Messages travel through the server session: an action, or the test
 * through session(), stores a MessageDetails under its key, and the page reads and renders it on
 * the next request. The ticket test sets session attributes by hand to show a JSP ticket serves
 * exactly one request.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;

import javax.servlet.http.HttpSession;

import org.apache.catalina.Context;
import org.junit.jupiter.api.Test;

import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * The message page in each family, the ticket rule and the template layout.
 */
class MessagePageTest extends WebTestBase
{
	/**
	 * All three containers belong to the owner "demo" and differ only by number; per the test
	 * comments, 1 is the V2 family, 2 V1 multi-list and 3 V1 single-list.
	 */
	static final String V2 = "mContainer=1&mOwner=demo";
	static final String V1 = "mContainer=2&mOwner=demo";
	static final String SL = "mContainer=3&mOwner=demo";

	/** The server side of this browser's session. */
	HttpSession session() throws Exception
	{
		// An earlier request in this browser must already have created a session; otherwise
		// findFirst().get() throws.
		String id = ((CookieManager) mClient.cookieHandler().get()).getCookieStore().getCookies().stream()
				.filter(c -> c.getName().equals("JSESSIONID")).findFirst().get().getValue();
		return ((Context) sTomcat.getHost().findChild("/list")).getManager().findSession(id).getSession();
	}

	@Test
	void messagePageShowsTheSessionMessageInEachFamily() throws Exception
	{
		// V1 multi-list: a malformed list id makes the page set INVALID_USAGE and send the browser to the message page
		Response redirect = get("/message.html?" + V1 + "&mListId=x");
		assertEquals(302, redirect.mStatus);
		Response v1 = get(redirect.mLocation.substring("/list".length()));
		assertTrue(v1.mBody.contains("Invalid request") && v1.mBody.contains("The page was requested with invalid data."), v1.mBody);
		// Invalid usage gives no back link, so the page holds no anchor at all.
		assertFalse(v1.mBody.contains("<a href"), v1.mBody);

		// V1 single-list: text arguments and the back link
		session().setAttribute(MessageDetails.SESSION_KEY, new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED, new String[] { "Garden letter" }, "/area.html?" + SL));
		Response sl = get("/message.html?" + SL);
		assertTrue(sl.mBody.contains("The list Garden letter was changed"), sl.mBody);
		assertTrue(sl.mBody.contains("<a href=\"/list/area.html?mContainer=3&amp;mOwner=demo\">Back</a>"), sl.mBody);

		// V2: the nearest family's page, laid out by V2/JSP/message_default.jsp, with the login link inside its text
		session().setAttribute(MessageDetails.SESSION_KEY, new MessageDetails(MessageDetails.INVALID_UNSUBSCRIBE_URL, new String[] { "Town News" }));
		Response v2 = get("/message.html?" + V2);
		assertTrue(v2.mBody.contains("The unsubscribe link for Town News is not valid."), v2.mBody);
		assertTrue(v2.mBody.contains("Please <a href=\"/list/login.html?mContainer=1&amp;mOwner=demo\">log in</a> to continue."), v2.mBody);
		assertTrue(v2.mBody.contains("function LSoftMaestroShowBusyGlasspane()"), v2.mBody);
	}

	@Test
	void missingMessageUnknownContainerAndFailingPage() throws Exception
	{
		Response none = get("/message.html?" + SL);
		// With no message in the session, the page falls back to the expired-session text.
		assertTrue(none.mBody.contains("Session expired"), none.mBody);
		// Both an unknown container number and an unknown owner name give 404.
		assertEquals(404, get("/message.html?mContainer=99&mOwner=demo").mStatus);
		assertEquals(404, get("/message.html?mContainer=1&mOwner=nobody").mStatus);

		// a message with no back URL breaks the page: its error handler shows the internal error and keeps it for the next page
		session().setAttribute(MessageDetails.SESSION_KEY, new MessageDetails(MessageDetails.INVALID_USAGE, null, null));
		Response failed = get("/message.html?" + SL);
		assertTrue(failed.mBody.contains("<h1>Internal error</h1>"), failed.mBody);
		Response next = get("/message.html?" + V1);
		assertTrue(next.mBody.contains("An internal error occurred.") && next.mBody.contains("</html>"), next.mBody);
	}

	@Test
	void aTicketServesOneRequest() throws Exception
	{
		Response first = get("/message.html?" + V1);
		assertEquals(200, first.mStatus);
		HttpSession session = session();
		// The message page itself leaves no ticket behind in the session.
		assertEquals(null, session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY));

		// decodeCacheScope resolves "demo" through the same cache, so the container stored is the
		// one the application serves.
		session.setAttribute(DisplayPageAction.CONTAINER_SESSION_KEY, LUIMain.getListContainerCache().getListContainer(CacheScope.decodeCacheScope("demo"), 2));
		session.setAttribute(DisplayPageAction.TICKET_SESSION_KEY, 42L);
		// The first request with the matching ticket is served; the ticket is then used up, so the
		// same URL gives 404.
		assertEquals(200, get("/V1/JSP/message.jsp?ticket=42").mStatus);
		assertEquals(404, get("/V1/JSP/message.jsp?ticket=42").mStatus);
		// the same for a page that uses the container before its ticket checks
		assertEquals(404, get("/V1/JSP/sl/login.jsp?ticket=42").mStatus);
	}

	@Test
	void aTemplateLaysOutTheBlockWhereBodyOrderHasNone() throws Exception
	{
		Response bodyOrder = get("/message.html?" + SL);
		Response template = get("/message.html?" + V2);
		// SL lays out by body order, so the header and the first paragraph follow each other
		// directly with no section wrapper.
		assertTrue(bodyOrder.mBody.matches("(?s).*<div class=\"lsoft_lma_subscriberPageHeader\">Session expired</div>\\s*"
				+ "<div class=\"lsoft_lma_subscriberPageParagraph\">Your session has expired.*"), bodyOrder.mBody);
		assertFalse(bodyOrder.mBody.contains("lsoft_lma_subscriberPageSection"), bodyOrder.mBody);
		assertTrue(template.mBody.matches("(?s).*<div class=\"lsoft_lma_subscriberPageInnerText\">\\s*<div class=\"lsoft_lma_subscriberPageHeader\">Session expired</div>.*"
				+ "<div class=\"lsoft_lma_subscriberPageSection\">\\s*<div class=\"lsoft_lma_subscriberPageParagraph\">\\s*Your session has expired.*"), template.mBody);
		// No unreplaced template placeholders may remain in the V2 output.
		assertFalse(template.mBody.contains("{{"), template.mBody);
	}
}
