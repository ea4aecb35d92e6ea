/*
 * Reads and writes the quick-login cookie of each container. The constructor finds the cookie
 * named for the container, URL-decodes its value as UTF-8, and throws when the cookie is absent.
 * updateLoginForm then puts that address into a login form that has none. The static remember sets
 * or deletes the same cookie, and getCookieName supplies the name to both sides.
 */
package com.lsoft.lui.hosted.subs.form;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Quick login: the address a browser remembers for a container (in a cookie), to fill the login form with.
 */
public class LoginInfo
{
	/** The browser remembers no address for the container. */
	public static class QuickLoginNotPossibleException extends Exception
	{
		private static final long serialVersionUID = 1L;
	}

	private final String mAddress;

	public LoginInfo(long containerSeqNo, HttpServletRequest request) throws QuickLoginNotPossibleException
	{
		String address = null;
		// getCookies returns null when the request carries no cookies.
		if (request.getCookies() != null)
		{
			for (Cookie cookie : request.getCookies())
			{
				// When several cookies share the name, the last one wins.
				if (cookie.getName().equals(getCookieName(containerSeqNo)))
				{
					address = URLDecoder.decode(cookie.getValue(), StandardCharsets.UTF_8);
				}
			}
		}
		if (address == null)
		{
			throw new QuickLoginNotPossibleException();
		}
		mAddress = address;
	}

	/** Fills in the remembered address, unless the form already has one. */
	public void updateLoginForm(LoginForm form, ListContainer container)
	{
		if (form.getmAddress() == null || form.getmAddress().isEmpty())
		{
			form.setmAddress(mAddress);
		}
		// The box is ticked even when the form already had an address.
		form.setmQuickLoginEnabled(true);
	}

	/** Makes the browser remember the address for the container, or forget it when address is null. */
	public static void remember(HttpServletRequest request, HttpServletResponse response, long containerSeqNo, String address)
	{
		// Forgetting writes an empty value with a max age of 0, which tells the browser to delete
		// the cookie.
		Cookie cookie = new Cookie(getCookieName(containerSeqNo), address == null ? "" : Util.encodeURLString(address));
		// The path is the application's context path, so the cookie reaches every page of the
		// application.
		cookie.setPath(request.getContextPath());
		cookie.setHttpOnly(true);
		// 365 * 24 * 3600 = 31,536,000 seconds, about one year, well within int range.
		cookie.setMaxAge(address == null ? 0 : 365 * 24 * 3600);
		response.addCookie(cookie);
	}

	private static String getCookieName(long containerSeqNo)
	{
		// Example: container 42 gives quickLogin42.
		return "quickLogin" + containerSeqNo;
	}
}
