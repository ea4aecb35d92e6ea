package com.lsoft.lui.listserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * STAND-IN for the list server behind HostedListservList: in-process and in memory, it keeps each
 * list's subscribers (by address, any case) with their options, topics and password. LUIMain fills
 * it at start from the table LISTSERV_SUBSCRIPTION; changes last until the program stops.
 */
public class ListServer
{
	/** One subscription; options are keyed by ExposedListOption names. */
	public static class Subscription
	{
		public final String mAddress;
		public String mPassword;
		public final Map<String, String> mOptions = new HashMap<>();
		public final Set<String> mTopics = new HashSet<>();

		Subscription(String address, String password)
		{
			mAddress = address;
			mPassword = password;
		}
	}

	// list name -> lower-case address -> subscription
	private static final Map<String, Map<String, Subscription>> sLists = new HashMap<>();

	/** Subscribes the address (or updates its password); returns the subscription to set options and topics on. */
	public static synchronized Subscription subscribe(String list, String address, String password)
	{
		Subscription s = sLists.computeIfAbsent(list, k -> new HashMap<>()).computeIfAbsent(address.toLowerCase(), k -> new Subscription(address, password));
		s.mPassword = password;
		return s;
	}

	/** False when the address was not subscribed. */
	public static synchronized boolean unsubscribe(String list, String address)
	{
		return sLists.getOrDefault(list, Map.of()).remove(address.toLowerCase()) != null;
	}

	public static synchronized boolean isSubscribed(String list, String address)
	{
		return getSubscription(list, address) != null;
	}

	/** The subscription; null when the address is not subscribed. Change options and topics under ListServer's lock. */
	public static synchronized Subscription getSubscription(String list, String address)
	{
		return address == null ? null : sLists.getOrDefault(list, Map.of()).get(address.toLowerCase());
	}

	/** Replaces the options and topics of a subscription; false when the address is not subscribed. */
	public static synchronized boolean changeOptions(String list, String address, Map<String, String> options, Set<String> topics)
	{
		Subscription s = getSubscription(list, address);
		if (s == null)
		{
			return false;
		}
		s.mOptions.clear();
		s.mOptions.putAll(options);
		s.mTopics.clear();
		s.mTopics.addAll(topics);
		return true;
	}

	/** True when the address has this password on any list: the server knows one password per subscriber. */
	public static synchronized boolean checkPassword(String address, String password)
	{
		return address != null && sLists.values().stream().map(l -> l.get(address.toLowerCase()))
			.anyMatch(s -> s != null && s.mPassword != null && s.mPassword.equals(password));
	}
}
