/*
 * Collects stateless text helpers: stack traces as text, URL and HTML escaping, and formatted
 * messages from a resource bundle.
 */
package com.lsoft.lib.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Text helpers shared by the subscriber pages.
 */
public class Util
{
	public static String getStackTrace(Throwable t)
	{
		StringWriter sw = new StringWriter();
		// printStackTrace includes the Caused by sections, so the text covers the whole cause
		// chain.
		t.printStackTrace(new PrintWriter(sw));
		return sw.toString();
	}

	/** URL-encodes a query value as UTF-8; null gives the empty string. */
	public static String encodeURLString(String s)
	{
		return s == null ? "" : URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	/** Escapes the characters that are special in HTML text and attributes; null gives the empty string. */
	public static String encodeHTMLString(String s)
	{
		if (s == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (char c : s.toCharArray())
		{
			switch (c)
			{
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				// Example: a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;.
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/** Like encodeHTMLString, and keeps line breaks visible. */
	public static String encodeHTMLStringAndWhitespace(String s)
	{
		// Escaping runs first so the inserted <br> tags stay markup; CRLF is folded to LF, so
		// a\r\nb gives a<br>b, and a lone CR is left as it is.
		return encodeHTMLString(s).replace("\r\n", "\n").replace("\n", "<br>");
	}

	public static String format(ResourceBundle bundle, String key, Object[] args)
	{
		// MessageFormat fills {0}, {1} and so on from args; a missing key throws
		// MissingResourceException.
		return MessageFormat.format(bundle.getString(key), args);
	}
}
