package com.lsoft.lui.hosted.subs.action;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lib.mail.MailServer;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.ForwardToFriendData;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.custom.v2.F2FSubscribeURLTag;
import com.lsoft.lui.hosted.subs.form.ForwardToFriendForm;
import com.lsoft.lui.model.it019.MailJob;
import com.lsoft.lui.model.it019.StateType;

/**
 * Forwards a mailing to friends (/action/forwardToFriend): checks the sender's and the friends' addresses and sends
 * the mailing to each friend, with the subscribe link when the container is open for everyone.
 */
public class ForwardToFriendAction extends Action
{
	/** Session key of the conversion data (the d parameter) a forwarded mailing's subscribe link brings. */
	public static final String CONVERSION_DATA_SESSION_KEY = "com.lsoft.lui.hosted.subs.action.conversionData";

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		ForwardToFriendForm forwardForm = (ForwardToFriendForm) form;
		// a test delivery's buttons carry no name: only OK forwards
		if (isCancelled(request) || (request.getParameter("ok") == null && !forwardForm.ismForwardNow()))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		MailJob job;
		try
		{
			job = forwardableJob(new ForwardToFriendData(forwardForm.getmData() == null ? "" : forwardForm.getmData()));
		}
		catch (ForwardToFriendData.IllegalDataException e)
		{
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"));
		}
		if (job == null)
		{
			return ListContainerBaseAction.messagePage(request, container, MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS);
		}

		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		String sender = forwardForm.getmSenderAddress() == null ? "" : forwardForm.getmSenderAddress().trim();
		if (!MailUtil.isValidMailAddress(sender))
		{
			errors.addError(texts.getMessage("hosted/subs/forwardToFriend.error.invalidSenderAddress"));
		}
		List<String> friends = new ArrayList<>();
		for (String address : (forwardForm.getmAddresses() == null ? "" : forwardForm.getmAddresses()).trim().split("[\\s,;]+"))
		{
			if (MailUtil.isValidMailAddress(address))
			{
				friends.add(address);
			}
			else if (!address.isEmpty())
			{
				errors.addError(texts.getMessage("hosted/subs/forwardToFriend.error.invalidAddress", Util.encodeHTMLString(address)));
			}
		}
		if (friends.isEmpty() && errors.getmErrors().isEmpty())
		{
			errors.addError(texts.getMessage("hosted/subs/forwardToFriend.error.noAddresses"));
		}
		if (!errors.getmErrors().isEmpty())
		{
			// the same page again, in this request, with the errors and the posted values
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			return DisplayPageAction.showPage("forwardToFriend", container, request);
		}

		String subject = job.getmContent().getmSubject();
		StringBuilder body = new StringBuilder();
		if (forwardForm.getmMessage() != null && !forwardForm.getmMessage().trim().isEmpty())
		{
			body.append(forwardForm.getmMessage().trim()).append("\n\n");
		}
		body.append(texts.getMessage("hosted/subs/forwardToFriend.mail.forwarded", sender, subject));
		// as on the page: a friend may subscribe where the container is open for everyone
		if (!container.ismRestrictedToSubscribedUsers() && !container.hasListWithConsentField())
		{
			String url = F2FSubscribeURLTag.getSubscribeURL(container, forwardForm.getmData(), request);
			if (url.startsWith("/"))
			{
				url = LUIMain.getServerURL(request) + url;
			}
			body.append("\n\n").append(texts.getMessage("hosted/subs/forwardToFriend.mail.subscribe", url));
		}
		for (String friend : friends)
		{
			MailServer.send(sender, friend, subject, body.toString());
		}
		request.getSession().removeAttribute(mapping.getAttribute());
		String sentTo = Util.encodeHTMLString(String.join(", ", friends));
		return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.FORWARDED_TO_FRIEND, new String[] { sentTo }, "<NO_BACK>"));
	}

	/**
	 * The job of the link data when it may still be forwarded, as the page checked it: it exists, is not deleted, went
	 * to hosted recipients, its authorizer exists, and the subscriber still gets it (unless the link is public). Else null.
	 */
	private static MailJob forwardableJob(ForwardToFriendData data)
	{
		MailJob job = LUIMain.getJobCache().getJob(data.getmJobID());
		if (job == null || job.getmOwner() == null || job.getmState() == StateType.DELETED || !job.hasHostedRecipients()
				|| LUIMain.getUserCache().getUser(job.getmAuthorizeSendData().mSendAuthorizerUserRef) == null)
		{
			return null;
		}
		if (data.getmRecipientID() != null && data.getmRecipientID().startsWith("PUB"))
		{
			return job;
		}
		try
		{
			HostedListBase list = job.getRecipientsHostedList();
			boolean subscribed = list != null ? list.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)
					: job.getRecipientsDataset().isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION);
			return subscribed ? job : null;
		}
		catch (HostedListBase.ListNotFoundException | ListContainer.DatasetNotFoundException e)
		{
			return null;
		}
	}
}
