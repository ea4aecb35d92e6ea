/*
 * Represents a list whose membership is rows of LIST_MEMBER pairing this list's number with a
 * subscriber number; checking, adding and removing are each one statement on the caller's
 * connection. Display details come from the default labels of ExposedProfileField.
 */
package com.lsoft.lui.hosted.model.it030;

import java.sql.Connection;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizableObjectWithProfileFields;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedProfileField;

/**
 * A list kept in the main database: its members are subscribers of the container (LIST_MEMBER).
 */
public class HostedRecipientList extends HostedListBase implements CustomizableObjectWithProfileFields
{
	public HostedRecipientList(Object[] row, ListContainer container, UserColumns columns)
	{
		super(row, container, columns);
	}

	@Override
	public String getKind()
	{
		return "HRL";
	}

	@Override
	public boolean isSubscribed(long subscriberSeqNo, Connection connection)
	{
		// Any matching row means subscribed; the subscriber's container is not checked by this
		// query.
		return !LUIMain.query(connection, "SELECT 1 FROM LIST_MEMBER WHERE LIST_REF = ? AND SUBSCRIBER_REF = ?", getmSeqNo(), subscriberSeqNo).isEmpty();
	}

	@Override
	public void subscribe(long subscriberSeqNo, Connection connection)
	{
		// MERGE keyed on both columns inserts only when the pair is missing, so subscribing twice
		// leaves one row.
		LUIMain.query(connection, "MERGE INTO LIST_MEMBER (LIST_REF, SUBSCRIBER_REF) KEY (LIST_REF, SUBSCRIBER_REF) VALUES (?, ?)", getmSeqNo(), subscriberSeqNo);
	}

	@Override
	public void unsubscribe(long subscriberSeqNo, Connection connection)
	{
		// Deleting a pair that is absent changes nothing, so unsubscribing twice has no further
		// effect.
		LUIMain.query(connection, "DELETE FROM LIST_MEMBER WHERE LIST_REF = ? AND SUBSCRIBER_REF = ?", getmSeqNo(), subscriberSeqNo);
	}

	@Override
	public ZCustomizableControlDisplayDetails getDisplayDetails(ExposedProfileField field)
	{
		// Only the field's default label; the description stays null and the style attributes
		// empty.
		return new ZCustomizableControlDisplayDetails(field.mDefaultLabel);
	}

	@Override
	public ZCustomizableControlDisplayDetails getSubscriptionStatusControlDisplayDetails()
	{
		return getDisplayDetails(ExposedProfileField.SUBSCRIPTION_STATUS);
	}
}
