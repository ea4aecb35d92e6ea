/*
 * Maps random keys to HTTP sessions in a static map shared by all requests, so a template request
 * that carries only the key can reach the page's session. registerSession sweeps expired entries
 * and adds one, and getSession looks one up. A key stays valid and reusable for its whole minute.
 */
package com.lsoft.lui.hosted.subs.model;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

/**
 * Hands a subscriber session to a template request. A page registers its session and passes the
 * key as the template's ticket; the template resolves it back. Keys expire after a minute.
 */
public class PageBlockContentResolverBase
{
	/**
	 * 60,000 ms, which is one minute.
	 */
	private static final long KEY_LIFETIME_MILLIS = 60_000;

	private static final SecureRandom sRandom = new SecureRandom();

	private static final Map<String, Registration> sSessions = new ConcurrentHashMap<>();

	private static class Registration
	{
		final HttpSession mSession;
		final long mExpires;

		Registration(HttpSession session, long expires)
		{
			mSession = session;
			mExpires = expires;
		}
	}

	/** Returns a fresh key for the session. */
	public static String registerSession(HttpSession session)
	{
		long now = System.currentTimeMillis();
		// Expired entries are removed only here, on each registration; getSession leaves them in
		// place.
		for (Iterator<Registration> it = sSessions.values().iterator(); it.hasNext();)
		{
			if (it.next().mExpires < now)
			{
				it.remove();
			}
		}
		// Two random 64-bit numbers in hex; toHexString drops leading zeros, so keys vary in
		// length up to 32 characters.
		String key = Long.toHexString(sRandom.nextLong()) + Long.toHexString(sRandom.nextLong());
		sSessions.put(key, new Registration(session, now + KEY_LIFETIME_MILLIS));
		return key;
	}

	/** The session registered under the key, or null for an unknown or expired key. */
	public static HttpSession getSession(String key)
	{
		Registration r = sSessions.get(key);
		// Expiry is checked on read as well, because an expired entry stays in the map until the
		// next registration.
		if (r == null || r.mExpires < System.currentTimeMillis())
		{
			return null;
		}
		return r.mSession;
	}
}
