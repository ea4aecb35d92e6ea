/*
 * Profile form for one logged-in subscriber, whose number is fixed at construction. One
 * constructor takes the container's fields for the general profile; the other picks the list's
 * fields by the container's family and membership mode and passes them to initList. load then
 * fills the values from the database, first the profile values through loadValues and then the
 * list's through loadListValues.
 */
package com.lsoft.lui.hosted.subs.form;

import java.sql.Connection;

import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;

/**
 * The form of the list profile page (/action/list, in the session): a logged-in subscriber's general profile, or the
 * profile and options of one list, to which ok subscribes when the subscriber is not on it yet. The list server takes
 * the subscriber's own password and sends from its own address, and a new subscription starts with its defaults, so
 * password, from address and default values are not kept.
 */
public class SubscriberProfileForm extends CustomizableListAwareProfileForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * Final, so a form always loads the subscriber it was built for.
	 */
	private final long mSubscriberSeqNo;

	/** The general profile: the container's fields. */
	public SubscriberProfileForm(ListContainer container, long subscriberSeqNo, String password, boolean passwordDefinedBySystem)
	{
		initColumns(container, container.getmUserColumns());
		mSubscriberSeqNo = subscriberSeqNo;
	}

	/**
	 * A list's profile, with the fields its family's page shows: the V1 multi-list page (whose general profile is a page
	 * of its own) the list's own fields, the others the container's fields followed by the list's.
	 */
	public SubscriberProfileForm(HostedListBase list, long subscriberSeqNo, String fromAddress, String password, boolean passwordDefinedBySystem,
		ExposedUserValues values, boolean newSubscription)
	{
		ListContainer container = list.getListContainer();
		// Example: a V1 container in MULTIPLE mode gives the list's own fields; a V2 container, or
		// a V1 one in another mode, gives the joined fields.
		boolean v1MultiList = !"V2".equals(container.getmFamily()) && container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE;
		initList(list, v1MultiList ? list.getmUserColumns() : HostedUtil.joinUserColumns(list), newSubscription);
		mSubscriberSeqNo = subscriberSeqNo;
	}

	/** True when the form was not built from this container (the page calls it with false). */
	public boolean isStructureChanged(ListContainer container, boolean flag)
	{
		// Compares by identity, so a container reloaded as a new object counts as changed.
		return container != mListContainer;
	}

	/** Fills the subscriber's values: the address, the stored profile values and the options. */
	public void load(String address, Connection connection)
	{
		// The same number drives both loads; the address goes only to loadListValues.
		loadValues(mSubscriberSeqNo, connection);
		loadListValues(mSubscriberSeqNo, address, connection);
	}
}
