/*
 * Extends the preview flags with member-area choices: the message controls, a fresh-subscription
 * flag and the number of the previewed list, all read in the constructor. The profile fields that
 * an edit-profile link shows are not in the request. A caller sets them afterwards through one of
 * the setExternalProfileFieldDefinition overloads, and their getters return null until then.
 */
package com.lsoft.lui.hosted.form;

import javax.servlet.http.HttpServletRequest;

import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * What a preview of a member-area page shows.
 */
public class MemberAreaCustomizationStatus extends CustomizationStatus
{
	/** The controls a previewed message page shows. */
	public enum MessageControlsShown
	{
		BACK_LINK,
		YES_NO_BUTTONS,
		LOGIN_LINK
	}

	/**
	 * Null when the request names no controls.
	 */
	private MessageControlsShown mMessageControlsShown;
	private boolean mFreshSubscription;
	private int mSeqNoOfListToShowPreviewFor = -1;
	private UserColumns mExternallyEditedUserColumns;
	private String mSeqNoOfExternallyEditedList;

	/**
	 * The choices from the preview request: mMessageControlsShown (a constant's name), mFreshSubscription (true) and
	 * mSeqNoOfListToShowPreviewFor (a list's number).
	 */
	public MemberAreaCustomizationStatus(HttpServletRequest request)
	{
		super(request);
		String controls = request.getParameter("mMessageControlsShown");
		// valueOf needs the exact constant name, such as YES_NO_BUTTONS; any other text makes the
		// constructor throw IllegalArgumentException.
		mMessageControlsShown = controls == null ? null : MessageControlsShown.valueOf(controls);
		mFreshSubscription = Boolean.parseBoolean(request.getParameter("mFreshSubscription"));
		String list = request.getParameter("mSeqNoOfListToShowPreviewFor");
		if (list != null)
		{
			// A non-numeric value throws NumberFormatException; a missing one leaves -1.
			mSeqNoOfListToShowPreviewFor = Integer.parseInt(list);
		}
	}

	public MessageControlsShown getmMessageControlsShown()
	{
		return mMessageControlsShown;
	}

	public boolean isFreshSubscription()
	{
		return mFreshSubscription;
	}

	/** The list a member-area page is previewed for; -1 for none. */
	public int getSeqNoOfListToShowPreviewFor()
	{
		return mSeqNoOfListToShowPreviewFor;
	}

	/** The previewed subscriber is on every list. */
	public boolean isSubscribedToList(HostedListBase list)
	{
		return true;
	}

	public boolean isRestrictedToSubscribedUsers(HostedListBase list)
	{
		return list.ismRestrictedToSubscribedUsers();
	}

	public UserColumns getmExternallyEditedUserColumns()
	{
		return mExternallyEditedUserColumns;
	}

	public String getmSeqNoOfExternallyEditedList()
	{
		return mSeqNoOfExternallyEditedList;
	}

	/** The fields a previewed edit-profile link edits, of the container: the chosen ones, else all. */
	public void setExternalProfileFieldDefinition(UserColumns columns, ListContainer container)
	{
		mExternallyEditedUserColumns = columns != null ? columns : container.getmUserColumns();
		// Clearing the list number marks the columns as the container's; whichever overload is
		// called last decides both fields.
		mSeqNoOfExternallyEditedList = null;
	}

	/** The fields a previewed edit-profile link edits, of the container and the list: the chosen ones, else all. */
	public void setExternalProfileFieldDefinition(UserColumns columns, HostedListBase list)
	{
		// Uses the container's fields joined with the list's own; the list number is kept as text,
		// so list 7 gives "7".
		mExternallyEditedUserColumns = columns != null ? columns : HostedUtil.joinUserColumns(list);
		mSeqNoOfExternallyEditedList = String.valueOf(list.getmSeqNo());
	}
}
