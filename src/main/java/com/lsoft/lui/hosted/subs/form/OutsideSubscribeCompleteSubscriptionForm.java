/*
 * A profile-values form for the second subscribe step, built for a container or a list with the
 * subscriber's number and address. The list constructor first runs the container constructor and
 * then replaces the columns with the list's joined columns. The page shows the subscribe-password
 * fields only when told to and only when no step-1 password was kept. The no-argument constructor
 * marks a form made without these details, which ismSessionWasInvalid reports.
 */
package com.lsoft.lui.hosted.subs.form;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * The second V2 subscribe step: the password of a new subscriber (with its confirmation) or the login password of a
 * known one, and the profile values of the container and the list (indexed as the joined fields).
 */
public class OutsideSubscribeCompleteSubscriptionForm extends ProfileValuesForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * Final, and fixed by the constructor chosen: only the no-argument one sets it true.
	 */
	private final boolean mSessionWasInvalid;
	private HostedListBase mList;
	/**
	 * Stays 0 in a form from the no-argument constructor.
	 */
	private long mSubscriberSeqNo;
	private String mSubscriberAddress;
	private boolean mAddressRegistered;
	private boolean mSubscribePasswordFieldsShown;
	private boolean mStep1PasswordKept;
	private String mSubscribePassword;
	private String mSubscribePasswordConfirmation;
	private String mLoginPassword;

	/** Struts makes this one when the session has no form: the subscriber's session was lost. */
	public OutsideSubscribeCompleteSubscriptionForm()
	{
		// No list, subscriber or columns are set up in this case.
		mSessionWasInvalid = true;
	}

	/** Joining the container alone, for the subscriber with this number (-1 for a new one) and address. */
	public OutsideSubscribeCompleteSubscriptionForm(ListContainer container, long subscriberSeqNo, String address, ExposedUserValues values)
	{
		mSessionWasInvalid = false;
		mSubscriberSeqNo = subscriberSeqNo;
		mSubscriberAddress = address;
		initColumns(container, container.getmUserColumns());
	}

	/** Subscribing to the list, for the subscriber with this number (-1 for a new one) and address. */
	public OutsideSubscribeCompleteSubscriptionForm(HostedListBase list, long subscriberSeqNo, String address, ExposedUserValues values)
	{
		// The container columns set by this call are replaced just after, by the joined ones.
		this(list.getListContainer(), subscriberSeqNo, address, values);
		mList = list;
		// The profile values are indexed by these joined columns of container and list.
		initColumns(list.getListContainer(), HostedUtil.joinUserColumns(list));
	}

	/** True when the address is one of the container's subscribers. */
	public static boolean isAddressRegistered(ListContainer container, String address)
	{
		// A negative number means the address is unknown; 0 counts as registered.
		return container.getSubscriberSeqNo(address, DummyConnection.GET_INTERNAL_CONNECTION) >= 0;
	}

	public HostedListBase getmList()
	{
		return mList;
	}

	public boolean isStructureChanged(HostedListBase list, boolean flag)
	{
		// Compares the given list's joined columns with the form's; a form without a list never
		// reports a change.
		return mList != null && isStructureChanged(HostedUtil.joinUserColumns(list));
	}

	public boolean ismSessionWasInvalid()
	{
		return mSessionWasInvalid;
	}

	public long getmSubscriberSeqNo()
	{
		return mSubscriberSeqNo;
	}

	public String getmSubscriberAddress()
	{
		return mSubscriberAddress;
	}

	public boolean isAddressRegistered()
	{
		return mAddressRegistered;
	}

	public void setAddressRegistered(boolean registered)
	{
		mAddressRegistered = registered;
	}

	/** Whether the page asks for the password; not when the subscriber chose it at the V1 step 1. */
	public boolean isSubscribePasswordFieldsShown()
	{
		// Example: shown set true and keepStep1Password called gives false.
		return mSubscribePasswordFieldsShown && !mStep1PasswordKept;
	}

	/** The password a new subscriber chose at the V1 step 1: it is stored, and step 2 asks for none. */
	public void keepStep1Password(String password)
	{
		mSubscribePassword = password;
		// The confirmation gets the same value, so the two always agree.
		mSubscribePasswordConfirmation = password;
		mStep1PasswordKept = true;
	}

	public void setSubscribePasswordFieldsShown(boolean shown)
	{
		// A kept step-1 password still hides the fields, whatever this is set to.
		mSubscribePasswordFieldsShown = shown;
	}

	// a quick subscription from a preview's outside page is completed like any other
	public void setOutsideQuickSubscribe(boolean quick)
	{
	}

	public String getSubscribePassword()
	{
		return mSubscribePassword;
	}

	public void setSubscribePassword(String password)
	{
		mSubscribePassword = password;
	}

	public String getSubscribePasswordConfirmation()
	{
		return mSubscribePasswordConfirmation;
	}

	public void setSubscribePasswordConfirmation(String password)
	{
		mSubscribePasswordConfirmation = password;
	}

	public String getLoginPassword()
	{
		return mLoginPassword;
	}

	public void setLoginPassword(String password)
	{
		mLoginPassword = password;
	}
}
