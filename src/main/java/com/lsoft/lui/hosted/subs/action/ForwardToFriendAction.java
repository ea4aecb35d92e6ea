package com.lsoft.lui.hosted.subs.action;

import org.apache.struts.action.Action;

/**
 * Forwards a mailing to friends (/action/forwardToFriend).
 */
public class ForwardToFriendAction extends Action
{
	/** Session key of the conversion data (the d parameter) a forwarded mailing's subscribe link brings. */
	public static final String CONVERSION_DATA_SESSION_KEY = "com.lsoft.lui.hosted.subs.action.conversionData";
}
