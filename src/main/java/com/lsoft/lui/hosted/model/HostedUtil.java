/*
 * Collects static helpers for the subscriber pages: the shared text bundle, the serving context,
 * the combined profile fields of a list and the choice between one-step and two-step subscribing.
 */
package com.lsoft.lui.hosted.model;

import java.util.ResourceBundle;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Helpers of the subscriber pages around containers and lists.
 */
public class HostedUtil
{
	/** An address given for a container is none of its subscribers'. */
	public static class ZXAddressNotInContainer extends Exception
	{
		public String mAddress;

		public ZXAddressNotInContainer(String address)
		{
			super("not a subscriber: " + address);
			// Keeps the address so that the caller can read which one was rejected.
			mAddress = address;
		}
	}

	/** The texts of the subscriber pages; the same for every container, and for none (null). */
	public static ResourceBundle getSubscriberPageBundle(ListContainer container)
	{
		return ResourceBundle.getBundle("SubscriberPages");
	}

	/** Where the subscriber pages are served (setting subscriberPages.context). */
	public static String getSubscriberPagesServerContext(ListContainer container)
	{
		// Every container gets the same context, which is /list by default.
		return LUIMain.SUBSCRIBER_PAGES_CONTEXT;
	}

	/** The container's profile fields followed by the list's own. */
	public static UserColumns joinUserColumns(HostedListBase list)
	{
		return list.getListContainer().getmUserColumns().join(list.getmUserColumns());
	}

	/** Subscribing takes a second step when there is more to fill in than the address, or topics to choose. */
	public static boolean checkIfListRequiresTwoSteps(HostedListBase list, ListContainer container)
	{
		// Example: one editable column on a recipient list gives one step; the same column on a
		// list-server list with topics set gives two, as do two editable columns on any list.
		return joinUserColumns(list).countColumnsEditableForSubscriber() > 1
			|| (list instanceof HostedListservList && ((HostedListservList) list).getmListservListHeader().getmListTopics() != null);
	}
}
