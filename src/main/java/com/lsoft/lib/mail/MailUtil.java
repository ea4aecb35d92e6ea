package com.lsoft.lib.mail;

import java.util.regex.Pattern;

/**
 * Mail address helpers.
 */
public class MailUtil
{
	// local part, one @, a domain with at least one dot; no blanks anywhere
	private static final Pattern ADDRESS = Pattern.compile("[^@\\s]+@[^@\\s.]+(\\.[^@\\s.]+)+");

	/** True for a syntactically valid mail address; false for null. */
	public static boolean isValidMailAddress(String address)
	{
		return address != null && ADDRESS.matcher(address).matches();
	}
}
