/*
 * Describes a mailing and resolves its recipients lazily. The constructor stores only numeric
 * references, and getRecipientsHostedList or getRecipientsDataset look them up in the shared list
 * container cache on each call. Each resolver returns null when its own reference is unset. It
 * throws a not-found exception when the reference is set but the cache has no match, so callers
 * can tell a job sent to the other kind of target from one whose target is gone. Subject and
 * authoriser are wrapped into MailContent and AuthorizeSendData at construction.
 */
package com.lsoft.lui.model.it019;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * A mailing sent to a hosted list or to all subscribers of a list container (its dataset).
 */
public class MailJob
{
	private final String mJobID;
	private final CacheScope mOwner;
	private final StateType mState;
	private final MailContent mContent;
	private final AuthorizeSendData mAuthorizeSendData;
	// at most one of the two is set; both null = the job went to no hosted recipients
	private final Long mRecipientsListRef;
	private final Long mRecipientsContainerRef;

	public MailJob(String jobID, CacheScope owner, StateType state, String subject, long authorizerUserRef, Long recipientsListRef,
		Long recipientsContainerRef)
	{
		mJobID = jobID;
		mOwner = owner;
		mState = state;
		mContent = new MailContent(subject);
		mAuthorizeSendData = new AuthorizeSendData(authorizerUserRef);
		mRecipientsListRef = recipientsListRef;
		mRecipientsContainerRef = recipientsContainerRef;
	}

	public String getmJobID()
	{
		return mJobID;
	}

	public CacheScope getmOwner()
	{
		return mOwner;
	}

	public StateType getmState()
	{
		return mState;
	}

	public boolean hasHostedRecipients()
	{
		// Checks presence only; nothing is looked up, so a reference to a list or container the
		// cache no longer holds still counts as hosted recipients.
		return mRecipientsListRef != null || mRecipientsContainerRef != null;
	}

	public AuthorizeSendData getmAuthorizeSendData()
	{
		return mAuthorizeSendData;
	}

	public MailContent getmContent()
	{
		return mContent;
	}

	/** The hosted list the job went to; null when it went to a dataset. */
	public HostedListBase getRecipientsHostedList() throws HostedListBase.ListNotFoundException
	{
		if (mRecipientsListRef == null)
		{
			return null;
		}
		// Looked up anew on every call, so a list removed from the cache after the job was built
		// surfaces as the exception below.
		HostedListBase list = LUIMain.getListContainerCache().findList(mRecipientsListRef);
		if (list == null)
		{
			throw new HostedListBase.ListNotFoundException("list " + mRecipientsListRef + " of job " + mJobID);
		}
		return list;
	}

	/** The list container whose subscribers the job went to; null when it went to a list. */
	public ListContainer getRecipientsDataset() throws ListContainer.DatasetNotFoundException
	{
		if (mRecipientsContainerRef == null)
		{
			return null;
		}
		ListContainer container = LUIMain.getListContainerCache().findListContainer(mRecipientsContainerRef);
		if (container == null)
		{
			throw new ListContainer.DatasetNotFoundException("container " + mRecipientsContainerRef + " of job " + mJobID);
		}
		return container;
	}
}
