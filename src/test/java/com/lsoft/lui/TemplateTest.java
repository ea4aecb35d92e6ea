/*
 * Checks that the default templates under /V1 and /V2 are served only for a key that
 * PageBlockContentResolverBase.registerSession gave out, and that a failing session is answered
 * with a 500 whose body shows no exception name. Each session is a dynamic proxy of HttpSession
 * whose handler decides what every call returns, so no session from the servlet container is
 * needed.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
		// Every method of this session answers null, so the template sees no attributes.
		HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpSession.class }, (proxy, method, args) -> null);
		String key = PageBlockContentResolverBase.registerSession(session);

		Response page = get("/V2/JSP/login_default.jsp?ticket=" + key);
		assertEquals(200, page.mStatus);
		// The served body keeps the template's placeholders alongside the default texts.
		assertTrue(page.mBody.contains("{{maestro:addressControl styleId=\"controlLoginAddress\"}}"), page.mBody);
		assertTrue(page.mBody.contains("Please enter your email address and password."), page.mBody);

		// Both a missing ticket and one never registered give 404.
		assertEquals(404, get("/V2/JSP/login_default.jsp").mStatus);
		assertEquals(404, get("/V2/JSP/login_default.jsp?ticket=unknown").mStatus);
	}

	@Test
	void v1SubscribeTemplateShowsTheDefaultIntroAndHidesItsFailures() throws Exception
	{
		// one step, and the session does not say whether the system defines the password
		HttpSession oneStep = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpSession.class },
				(proxy, method, args) -> "subscribeStep1#twoStepsRequired".equals(args[0]) ? Boolean.FALSE : null);
		Response page = get("/V1/JSP/subscribe_default.jsp?ticket=" + PageBlockContentResolverBase.registerSession(oneStep));
		assertEquals(200, page.mStatus);
		assertTrue(page.mBody.contains("To join, enter your email address and choose a password."), page.mBody);

		// the session was invalidated after its ticket was registered: a 500 without the stack trace
		HttpSession invalidated = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { HttpSession.class },
				(proxy, method, args) -> { throw new IllegalStateException("getAttribute: Session already invalidated"); });
		// The handler throws on every call, so the template fails while reading the session.
		page = get("/V1/JSP/subscribe_default.jsp?ticket=" + PageBlockContentResolverBase.registerSession(invalidated));
		assertEquals(500, page.mStatus);
		// The exception's class name would show in a stack trace; its absence shows the error page
		// hides it.
		assertFalse(page.mBody.contains("IllegalStateException"), page.mBody);
	}
}
