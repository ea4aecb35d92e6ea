/*
 * Checks that a default template JSP is served only to a request whose ticket was handed out by
 * PageBlockContentResolverBase.registerSession. The session passed in is a JDK proxy whose every
 * method returns null. With no ticket or an unknown one, the page answers 404.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;

import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

import com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase;

/**
 * A default template is served only for a ticket from registerSession.
 */
class TemplateTest extends WebTestBase
{
	@Test
	void templateAnswersOnlyARegisteredTicket() throws Exception
	{
		HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpSession.class }, (proxy, method, args) -> null);
		String key = PageBlockContentResolverBase.registerSession(session);

		Response page = get("/V2/JSP/login_default.jsp?ticket=" + key);
		assertEquals(200, page.mStatus);
		// The template comes back raw, with its maestro placeholders not yet replaced.
		assertTrue(page.mBody.contains("{{maestro:addressControl styleId=\"controlLoginAddress\"}}"), page.mBody);
		assertTrue(page.mBody.contains("Please enter your email address and password."), page.mBody);

		assertEquals(404, get("/V2/JSP/login_default.jsp").mStatus);
		assertEquals(404, get("/V2/JSP/login_default.jsp?ticket=unknown").mStatus);
	}
}
