/*
 * Binds the inputs of the second V1 subscribe step. The full constructor first sizes the value
 * arrays to the container's fields; setList then replaces them with the list's fields and chooses
 * the list's topics from the subscriber's current subscription. Which fields a list brings depends
 * on mSubscriberSeqNo, so that number must be set before setList runs, as the constructor does.
 * The no-argument constructor marks a form Struts created after the session was lost; its arrays
 * stay empty, so posted values are dropped.
 */
package com.lsoft.lui.hosted.subs.form;

import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * The second V1 subscribe step: the profile values of the list, its topics and the confirmation of the step-1
 * password. A new member fills in the container's fields and the list's (indexed as the joined fields), a member of
 * the container only the list's own (indexed from 0), as V1/JSP/sl/subscribeStep2.jsp numbers its inputs.
 */
public class OutsideSubscribeStep2Form extends ProfileValuesForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * True only for the no-argument constructor, so it tells a form Struts made by itself from one
	 * built for a live subscriber.
	 */
	private final boolean mSessionWasInvalid;
	private HostedListBase mList;
	/**
	 * -1 stands for a new subscriber; any number above -1 is a member of the container, for whom
	 * getColumns picks only the list's own fields.
	 */
	private long mSubscriberSeqNo;
	private String mSubscriberAddress;
	private String mPassword;
	private String mPasswordConfirm;
	private boolean mPasswordDefinedBySystemInStep2;
	private boolean mOutsideQuickSubscribe;

	/** Struts makes this one when the session has no form: the subscriber's session was lost. */
	public OutsideSubscribeStep2Form()
	{
		mSessionWasInvalid = true;
	}

	/** For the subscriber with this number (-1 for a new one), address and step-1 password; the list comes with setList (see below). */
	public OutsideSubscribeStep2Form(ListContainer container, long subscriberSeqNo, String fromAddress, String password, boolean passwordDefinedBySystem,
		ExposedUserValues values)
	{
		mSessionWasInvalid = false;
		mSubscriberSeqNo = subscriberSeqNo;
		mSubscriberAddress = fromAddress;
		mPassword = password;
		mPasswordDefinedBySystemInStep2 = passwordDefinedBySystem;
		// Until setList runs, the form has the container's fields; setList re-initialises the
		// arrays, so values bound before it are lost.
		initColumns(container, container.getmUserColumns());
		// the page gives the values of a new membership in a preview only: the form is then one of the container's
		// single list, as the live one
		if (values != null)
		{
			try
			{
				setList(container.getListForSingleListMode());
			}
			catch (ListContainer.RequiredListForSingleListModeNotFoundException e)
			{
				// the page has sent the page-not-found message already
			}
		}
	}

	/** The list to subscribe to: its fields (see above) and topics. */
	public void setList(HostedListBase list)
	{
		mList = list;
		initColumns(list.getListContainer(), getColumns(list));
		// a subscriber of the list starts from the topics it has
		initTopics(list, mSubscriberAddress);
	}

	private UserColumns getColumns(HostedListBase list)
	{
		// Example: a new subscriber (-1) gets the joined fields from HostedUtil, while a member
		// (say 42) gets only the list's own fields, indexed from 0.
		return mSubscriberSeqNo > -1 ? list.getmUserColumns() : HostedUtil.joinUserColumns(list);
	}

	public HostedListBase getmList()
	{
		return mList;
	}

	public boolean isStructureChanged(HostedListBase list, boolean flag)
	{
		// False while no list is set; otherwise compares the list's current fields, chosen as in
		// getColumns, with the form's by identity.
		return mList != null && isStructureChanged(getColumns(list));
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

	public String getmPassword()
	{
		return mPassword;
	}

	/** What the disabled password field of step 1 shows instead of the password. */
	public String getmPasswordPlaceholder()
	{
		// A fixed mask that is never derived from mPassword, so the page does not echo the real
		// password.
		return "********";
	}

	public String getmPasswordConfirm()
	{
		return mPasswordConfirm;
	}

	public void setmPasswordConfirm(String passwordConfirm)
	{
		mPasswordConfirm = passwordConfirm;
	}

	public boolean ismPasswordDefinedBySystemInStep2()
	{
		return mPasswordDefinedBySystemInStep2;
	}

	public void setmPasswordDefinedBySystemInStep2(boolean defined)
	{
		mPasswordDefinedBySystemInStep2 = defined;
	}

	public boolean isOutsideQuickSubscribe()
	{
		return mOutsideQuickSubscribe;
	}

	public void setOutsideQuickSubscribe(boolean quick)
	{
		mOutsideQuickSubscribe = quick;
	}

	/** The checkboxes of a non-consent boolean field; a checkbox posts nothing or true, as the others. */
	public boolean[] getmUserColumnValue_BooleanNoChoiceAware()
	{
		// Shares the array of mUserColumnValue_Boolean: both property names read and write the
		// same checkbox values, and reset clears them alike.
		return mUserColumnValue_Boolean;
	}

	public void setmUserColumnValue_BooleanNoChoiceAware(int index, boolean value)
	{
		setmUserColumnValue_Boolean(index, value);
	}

}
