package com.lsoft.lui.listserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lui.LUIMain;

/**
 * STAND-IN for the list server behind HostedListservList: in-process, it keeps each list's subscribers
 * (by address, any case) with their options, topics and password in memory, and writes each change
 * through to the table LISTSERV_SUBSCRIPTION of the main database, from which LUIMain loads it at start.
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

	/** Takes a stored subscription into memory (at start); topics and options as stored, separated by commas. */
	public static synchronized void load(String list, String address, String password, String topics, String options)
	{
		Subscription s = sLists.computeIfAbsent(list, k -> new HashMap<>()).computeIfAbsent(address.toLowerCase(), k -> new Subscription(address, password));
		for (String topic : topics == null || topics.isEmpty() ? new String[0] : topics.split(","))
		{
			s.mTopics.add(topic);
		}
		for (String option : options == null || options.isEmpty() ? new String[0] : options.split(","))
		{
			s.mOptions.put(option.substring(0, option.indexOf('=')), option.substring(option.indexOf('=') + 1));
		}
	}

	/** Subscribes the address (or updates its password). */
	public static synchronized void subscribe(String list, String address, String password)
	{
		Subscription s = sLists.computeIfAbsent(list, k -> new HashMap<>()).computeIfAbsent(address.toLowerCase(), k -> new Subscription(address, password));
		s.mPassword = password;
		store(list, s);
	}

	/** Takes the address off the list (nothing when it is not on it). */
	public static synchronized void unsubscribe(String list, String address)
	{
		Subscription s = sLists.getOrDefault(list, Map.of()).remove(address.toLowerCase());
		if (s != null)
		{
			delete(list, s.mAddress);
		}
	}

	public static synchronized boolean isSubscribed(String list, String address)
	{
		return getSubscription(list, address) != null;
	}

	/** The subscription; null when the address is not subscribed. Change it through changeOptions only. */
	public static synchronized Subscription getSubscription(String list, String address)
	{
		return address == null ? null : sLists.getOrDefault(list, Map.of()).get(address.toLowerCase());
	}

	/** Replaces the options and topics of a subscription (nothing when the address is not subscribed). */
	public static synchronized void changeOptions(String list, String address, Map<String, String> options, Set<String> topics)
	{
		Subscription s = getSubscription(list, address);
		if (s != null)
		{
			s.mOptions.clear();
			s.mOptions.putAll(options);
			s.mTopics.clear();
			s.mTopics.addAll(topics);
			store(list, s);
		}
	}

	/** True when the address is on any list: the server knows the subscriber, and by a password. */
	public static synchronized boolean isKnown(String address)
	{
		return sLists.values().stream().anyMatch(l -> l.containsKey(address.toLowerCase()));
	}

	/** True when the address has this password on any list: the server knows one password per subscriber. */
	public static synchronized boolean checkPassword(String address, String password)
	{
		return address != null && sLists.values().stream().map(l -> l.get(address.toLowerCase()))
			.anyMatch(s -> s != null && s.mPassword != null && s.mPassword.equals(password));
	}

	private static void delete(String list, String address)
	{
		LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION,
			"DELETE FROM LISTSERV_SUBSCRIPTION WHERE LOWER(ADDRESS) = LOWER(?) AND LIST_REF = (SELECT SEQ_NO FROM HOSTED_LIST WHERE NAME = ?)", address, list);
	}

	private static void store(String list, Subscription s)
	{
		delete(list, s.mAddress);
		StringBuilder options = new StringBuilder();
		s.mOptions.forEach((k, v) -> options.append(options.length() == 0 ? "" : ",").append(k).append('=').append(v));
		LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION,
			"INSERT INTO LISTSERV_SUBSCRIPTION (LIST_REF, ADDRESS, PASSWORD, TOPICS, OPTIONS) SELECT SEQ_NO, ?, ?, ?, ? FROM HOSTED_LIST WHERE NAME = ?",
			s.mAddress, s.mPassword, String.join(",", s.mTopics), options.toString(), list);
	}
}
