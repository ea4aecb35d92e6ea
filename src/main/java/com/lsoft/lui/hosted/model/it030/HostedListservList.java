/*
 * Represents a list whose membership lives at the list server: checks and changes pass the list
 * name and the subscriber's address to ListServer. The address comes from the container's
 * subscriber lookup, or from SUBSCRIBER directly when subscribing, where the password is sent as
 * well. The constructor also turns the TOPICS column into a header for the pages, and every
 * control's display details are just the default label of an ExposedListOption.
 */
package com.lsoft.lui.hosted.model.it030;

import java.sql.Connection;
import java.util.List;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizableObjectWithListOptions;
import com.lsoft.lui.hosted.model.SubscriberValuesType;
import com.lsoft.lui.hosted.model.it019.ListservListHeader;
import com.lsoft.lui.hosted.model.it019.ListservListTopics;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;
import com.lsoft.lui.listserver.ListServer;

/**
 * A list kept by the list server under its name; a subscriber is on it when the server has the address.
 */
public class HostedListservList extends HostedListBase implements CustomizableObjectWithListOptions
{
	private final ListservListHeader mListservListHeader;

	public HostedListservList(Object[] row, ListContainer container, UserColumns columns)
	{
		super(row, container, columns);
		String topics = (String) row[7];
		// Topics are split on commas without trimming, so "news, sports" gives "news" and "
		// sports"; null or empty gives a header with null topics.
		mListservListHeader = new ListservListHeader(topics == null || topics.isEmpty() ? null : new ListservListTopics(topics.split(",")));
	}

	@Override
	public String getKind()
	{
		return "HLL";
	}

	@Override
	public boolean isSubscribed(long subscriberSeqNo, Connection connection)
	{
		// USER_SINGLE gives the address alone at index 0; a number that is not the container's
		// gives null, and so false without asking the server.
		Object[] values = getListContainer().getSubscriberValues(subscriberSeqNo, SubscriberValuesType.USER_SINGLE, connection);
		return values != null && ListServer.isSubscribed(getmName(), (String) values[0]);
	}

	/** Subscribes the subscriber's address at the list server, with the subscriber's password. */
	@Override
	public void subscribe(long subscriberSeqNo, Connection connection)
	{
		// Reads the address and password by subscriber number alone; the first row is used, so the
		// number must exist.
		List<Object[]> rows = LUIMain.query(connection, "SELECT ADDRESS, PASSWORD FROM SUBSCRIBER WHERE SEQ_NO = ?", subscriberSeqNo);
		// Checking first means a second subscribe sends nothing to the server.
		if (!ListServer.isSubscribed(getmName(), (String) rows.get(0)[0]))
		{
			ListServer.subscribe(getmName(), (String) rows.get(0)[0], (String) rows.get(0)[1]);
		}
	}

	@Override
	public void unsubscribe(long subscriberSeqNo, Connection connection)
	{
		Object[] values = getListContainer().getSubscriberValues(subscriberSeqNo, SubscriberValuesType.USER_SINGLE, connection);
		// Removes the address the container holds for this number.
		ListServer.unsubscribe(getmName(), (String) values[0]);
	}

	public ListservListHeader getmListservListHeader()
	{
		return mListservListHeader;
	}

	@Override
	public ZCustomizableControlDisplayDetails getDisplayDetails(ExposedListOption option)
	{
		// Only the option's default label; the description stays null and the style attributes
		// empty.
		return new ZCustomizableControlDisplayDetails(option.mDefaultLabel);
	}

	@Override
	public ZCustomizableControlDisplayDetails getSubscriptionStatusControlDisplayDetails()
	{
		// The status control uses the same option for every list-server list.
		return getDisplayDetails(ExposedListOption.SUBSCRIPTION_STATUS);
	}

	public ZCustomizableControlDisplayDetails getSubscriptionTypeControlDisplayDetails()
	{
		return getDisplayDetails(ExposedListOption.SUBSCRIPTION_TYPE);
	}

	public ZCustomizableControlDisplayDetails getMailHeaderLayoutControlDisplayDetails()
	{
		return getDisplayDetails(ExposedListOption.MAIL_HEADER_LAYOUT);
	}

	public ZCustomizableControlDisplayDetails getAcknowledgeStyleControlDisplayDetails()
	{
		return getDisplayDetails(ExposedListOption.ACKNOWLEDGE_STYLE);
	}

	public ZCustomizableControlDisplayDetails getConcealControlDisplayDetails()
	{
		return getDisplayDetails(ExposedListOption.CONCEAL);
	}

	public ZCustomizableControlDisplayDetails getTopicsControlDisplayDetails()
	{
		return getDisplayDetails(ExposedListOption.TOPICS);
	}
}
