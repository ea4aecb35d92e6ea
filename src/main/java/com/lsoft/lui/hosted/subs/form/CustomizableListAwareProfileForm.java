/*
 * A profile-values form that can be bound to one list and then also carries that subscription's
 * options. initList binds it. loadListValues reads the options, from the list server for a
 * list-server list and from LIST_MEMBER for any other list, and storeListValues writes them back
 * the same way. The static getChoices and getProperty map each ExposedListOption to the values its
 * select offers and to the bean property that holds it. While no list is bound, the load and store
 * methods do nothing.
 */
package com.lsoft.lui.hosted.subs.form;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;
import com.lsoft.lui.listserver.ListServer;

/**
 * A profile form that may be bound to a list: besides the profile values, the subscription's options (receipt of mail;
 * for a list-server list also the topics, mail header style, acknowledgement, conceal and subscription type). The
 * list server keeps a list-server list's options under the ExposedListOption names, a hosted recipient list keeps the
 * receipt of mail in LIST_MEMBER.
 */
public abstract class CustomizableListAwareProfileForm extends ProfileValuesForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * Null until initList binds a list; the list-dependent methods test this.
	 */
	protected HostedListBase mList;
	protected boolean mNewSubscription;
	/**
	 * True means the subscriber gets no mail. The list server stores it as NOMAIL.
	 */
	protected boolean mMailReceiptDisabled;
	/**
	 * These defaults remain whenever the list server gives no value for an option.
	 */
	protected String mMailHeaderStyle_String = "SHORT";
	protected String mAcknowledgeStyle_String = "ACK";
	protected boolean mConceal;
	protected String mSubscriptionType_String = "MAIL";

	/** The values a select of the option offers (the receipt of mail: whether it is disabled); INDEX only where available. */
	public static String[] getChoices(ExposedListOption option, boolean indexAvailable)
	{
		switch (option)
		{
			case SUBSCRIPTION_STATUS:
				// Strings, because the select posts the boolean mMailReceiptDisabled as text.
				return new String[] { "false", "true" };
			case MAIL_HEADER_LAYOUT:
				return new String[] { "SHORT", "FULL" };
			case ACKNOWLEDGE_STYLE:
				return new String[] { "NOACK", "ACK", "REPRO" };
			case SUBSCRIPTION_TYPE:
				// With indexAvailable false, only MAIL and DIGEST are offered.
				return indexAvailable ? new String[] { "MAIL", "DIGEST", "INDEX" } : new String[] { "MAIL", "DIGEST" };
			default:
				// CONCEAL, TOPICS and any other option have no select here, and asking for one
				// throws.
				throw new IllegalArgumentException("no select: " + option);
		}
	}

	/** The form's property that holds the option. */
	public static String getProperty(ExposedListOption option)
	{
		switch (option)
		{
			case SUBSCRIPTION_STATUS:
				// Each string must equal a bean property name exposed by the getters and setters
				// below.
				return "mMailReceiptDisabled";
			case MAIL_HEADER_LAYOUT:
				return "mMailHeaderStyle_String";
			case ACKNOWLEDGE_STYLE:
				return "mAcknowledgeStyle_String";
			case CONCEAL:
				return "mConceal";
			case SUBSCRIPTION_TYPE:
				return "mSubscriptionType_String";
			default:
				// TOPICS has no single property here, so it throws.
				throw new IllegalArgumentException("no property: " + option);
		}
	}

	/** Binds the form to the list with these of its fields; the options start with the list server's defaults. */
	protected void initList(HostedListBase list, UserColumns columns, boolean newSubscription)
	{
		// The container's columns are set before the list is stored.
		initColumns(list.getListContainer(), columns);
		mList = list;
		mNewSubscription = newSubscription;
		// Topics start with no address, before any subscriber's values are loaded.
		initTopics(list, null);
	}

	/** The list the form is bound to; null for the general profile. */
	public HostedListBase getList()
	{
		return mList;
	}

	public CustomizationId getmListCustomizationId()
	{
		// Null-safe: an unbound form has no customization id.
		return mList == null ? null : mList.getCustomizationId();
	}

	/** True when the subscriber is not on the list yet: ok subscribes. */
	public boolean ismNewSubscription()
	{
		return mNewSubscription;
	}

	/**
	 * True when the form was built from another copy of the list: the cache replaces a list when its structure changes.
	 * A form of the container's fields (a preview's) has no list to compare.
	 */
	public boolean isStructureChanged(HostedListBase list)
	{
		// Compared by identity, so a separate but equal list object still counts as changed.
		return mList != null && list != mList;
	}

	// the list server offers digests and indexes of every list-server list
	public boolean ismDigestAvailable()
	{
		// Only a list-server list offers digests.
		return mList instanceof HostedListservList;
	}

	public boolean ismIndexAvailable()
	{
		// Only a list-server list offers indexes.
		return mList instanceof HostedListservList;
	}

	public boolean ismMailReceiptDisabled()
	{
		return mMailReceiptDisabled;
	}

	public void setmMailReceiptDisabled(boolean mailReceiptDisabled)
	{
		mMailReceiptDisabled = mailReceiptDisabled;
	}

	public String getmMailHeaderStyle_String()
	{
		return mMailHeaderStyle_String;
	}

	public void setmMailHeaderStyle_String(String mailHeaderStyle)
	{
		mMailHeaderStyle_String = mailHeaderStyle;
	}

	public String getmAcknowledgeStyle_String()
	{
		return mAcknowledgeStyle_String;
	}

	public void setmAcknowledgeStyle_String(String acknowledgeStyle)
	{
		mAcknowledgeStyle_String = acknowledgeStyle;
	}

	public boolean ismConceal()
	{
		return mConceal;
	}

	public void setmConceal(boolean conceal)
	{
		mConceal = conceal;
	}

	public String getmSubscriptionType_String()
	{
		return mSubscriptionType_String;
	}

	public void setmSubscriptionType_String(String subscriptionType)
	{
		mSubscriptionType_String = subscriptionType;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// The superclass resets its own state first.
		super.reset(mapping, request);
		// the conceal checkbox is on the page with the advanced options only, whose selects always post a value
		if (request.getParameter("mMailHeaderStyle_String") != null)
		{
			// Example: a post from the advanced page with the conceal box unchecked sends no
			// mConceal, so clearing the flag here makes it false. A post that lacks the
			// header-style select leaves mConceal unchanged.
			mConceal = false;
		}
	}

	/** Fills the options from the subscription (none yet: the defaults stay). */
	public void loadListValues(long subscriberSeqNo, String address, Connection connection)
	{
		if (mList instanceof HostedListservList)
		{
			// The subscription is looked up by list name and address.
			ListServer.Subscription s = ListServer.getSubscription(mList.getmName(), address);
			// Without a subscription, the options keep their defaults and the topics are not
			// reloaded.
			if (s != null)
			{
				// Only NOMAIL disables receipt; a missing or different value leaves mail enabled.
				mMailReceiptDisabled = "NOMAIL".equals(s.mOptions.get(ExposedListOption.SUBSCRIPTION_STATUS.name()));
				// getOrDefault keeps the current value when the server has no entry for the
				// option.
				mMailHeaderStyle_String = s.mOptions.getOrDefault(ExposedListOption.MAIL_HEADER_LAYOUT.name(), mMailHeaderStyle_String);
				mAcknowledgeStyle_String = s.mOptions.getOrDefault(ExposedListOption.ACKNOWLEDGE_STYLE.name(), mAcknowledgeStyle_String);
				// Only YES conceals the subscriber.
				mConceal = "YES".equals(s.mOptions.get(ExposedListOption.CONCEAL.name()));
				mSubscriptionType_String = s.mOptions.getOrDefault(ExposedListOption.SUBSCRIPTION_TYPE.name(), mSubscriptionType_String);
				// Topics are reloaded for this address after the options.
				initTopics(mList, address);
			}
		}
		else if (mList != null)
		{
			// Any other bound list keeps only the receipt flag, in its LIST_MEMBER row.
			List<Object[]> rows = LUIMain.query(connection, "SELECT MAIL_RECEIPT_DISABLED FROM LIST_MEMBER WHERE LIST_REF = ? AND SUBSCRIBER_REF = ?",
				mList.getmSeqNo(), subscriberSeqNo);
			// No row reads as receipt enabled.
			mMailReceiptDisabled = !rows.isEmpty() && (Boolean) rows.get(0)[0];
		}
	}

	/** Stores the options of the subscription, which exists. */
	public void storeListValues(long subscriberSeqNo, String address, Connection connection)
	{
		// All five options go to the list server in one call, together with the selected topics.
		if (mList instanceof HostedListservList)
		{
			Map<String, String> options = new HashMap<>();
			// Encoded the same way loadListValues decodes them: NOMAIL or MAIL, YES or NO.
			options.put(ExposedListOption.SUBSCRIPTION_STATUS.name(), mMailReceiptDisabled ? "NOMAIL" : "MAIL");
			options.put(ExposedListOption.MAIL_HEADER_LAYOUT.name(), mMailHeaderStyle_String);
			options.put(ExposedListOption.ACKNOWLEDGE_STYLE.name(), mAcknowledgeStyle_String);
			options.put(ExposedListOption.CONCEAL.name(), mConceal ? "YES" : "NO");
			options.put(ExposedListOption.SUBSCRIPTION_TYPE.name(), mSubscriptionType_String);
			ListServer.changeOptions(mList.getmName(), address, options, getSelectedTopics());
		}
		else if (mList != null)
		{
			// An UPDATE changes the existing row only; it never creates one.
			LUIMain.query(connection, "UPDATE LIST_MEMBER SET MAIL_RECEIPT_DISABLED = ? WHERE LIST_REF = ? AND SUBSCRIBER_REF = ?", mMailReceiptDisabled,
				mList.getmSeqNo(), subscriberSeqNo);
		}
	}
}
