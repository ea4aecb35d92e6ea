package com.lsoft.lui.hosted.subs.action;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.mail.MailServer;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.RequestPasswordForm;

/**
 * Requests a new password by mail (/action/requestPassword): the form's submit mails the subscriber a link back to this
 * action with a one-time key, and opening that link stores the new password, so that only the owner of the address can
 * set it.
 */
public class RequestPasswordAction extends Action
{
	static final MessageDetails.MessagePage PASSWORD_MAIL_SENT = new MessageDetails.MessagePageWithBackURL(SubscriberMessagePageType.PASSWORD_MAIL_SENT);

	/** A new password that waits for its link to be opened. */
	private static class PendingPassword
	{
		final long mContainer;
		final long mSubscriber;
		final String mPassword;

		PendingPassword(long container, long subscriber, String password)
		{
			mContainer = container;
			mSubscriber = subscriber;
			mPassword = password;
		}
	}

	// the pending new passwords by their keys; kept in memory: a restart only makes the open links void
	private static final Map<String, PendingPassword> sPending = new ConcurrentHashMap<>();
	private static final SecureRandom sRandom = new SecureRandom();

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		String backURL = getBackURL(container, request);
		if (isCancelled(request))
		{
			return new ActionForward(backURL, true);
		}
		ActionForward notAllowed = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_REQUEST_PASSWORD);
		if (notAllowed != null)
		{
			return notAllowed;
		}
		if (request.getParameter("key") != null)
		{
			return setPassword(container, sPending.remove(request.getParameter("key")), backURL, request);
		}
		RequestPasswordForm passwordForm = (RequestPasswordForm) form;
		String address = passwordForm.getmAddress() == null ? "" : passwordForm.getmAddress().trim();
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		long subscriber = -1;
		if (!MailUtil.isValidMailAddress(address))
		{
			errors.addError(texts.getMessage("hosted/subs/login.error.invalidAddress"));
		}
		else
		{
			ExConnection connection = LUIMain.getMainDBConnection();
			try
			{
				subscriber = container.getSubscriberSeqNo(address, connection);
			}
			finally
			{
				LUIMain.releaseMainDBConnection(connection);
			}
			String error = ChangePasswordAction.newPasswordError(passwordForm.getmNewPassword(), passwordForm.getmNewPasswordConfirmed(), texts);
			if (subscriber < 0)
			{
				errors.addError(texts.getMessage("hosted/subs/requestPassword.error.notSubscriber"));
			}
			else if (error != null)
			{
				errors.addError(error);
			}
		}
		if (!errors.getmErrors().isEmpty())
		{
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			return DisplayPageAction.showPage("requestPassword", container, request);
		}
		String key = Long.toString(sRandom.nextLong() & Long.MAX_VALUE, 36) + Long.toString(sRandom.nextLong() & Long.MAX_VALUE, 36);
		// a new request voids the subscriber's earlier link, so that each subscriber has one pending password at most
		for (Iterator<PendingPassword> it = sPending.values().iterator(); it.hasNext();)
		{
			PendingPassword old = it.next();
			if (old.mContainer == container.getmSeqNo() && old.mSubscriber == subscriber)
			{
				it.remove();
			}
		}
		sPending.put(key, new PendingPassword(container.getmSeqNo(), subscriber, passwordForm.getmNewPassword()));
		// the link repeats this action's URL (container and list parameter) with the key; a mail needs it absolute
		String link = LUIMain.getServerURL(request) + request.getContextPath()
				+ request.getServletPath() + "?" + request.getQueryString() + "&key=" + key;
		String name = container.getListOrGroupNameForDisplay();
		MailServer.send(container.getAdministrationMailFromAddress(), address, texts.getMessage("hosted/subs/requestPassword.mail.subject", name),
				texts.getMessage("hosted/subs/requestPassword.mail.body", name, address, link));
		return ListContainerBaseAction.messagePage(request, container,
				new MessageDetails(PASSWORD_MAIL_SENT, new String[] { Util.encodeHTMLString(address) }, "<NO_BACK>"));
	}

	/** Stores the pending password of the mail's link; an unknown or used key, or one of another container, is invalid usage. */
	private static ActionForward setPassword(ListContainer container, PendingPassword pending, String backURL, HttpServletRequest request) throws Exception
	{
		if (pending == null || pending.mContainer != container.getmSeqNo())
		{
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"));
		}
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			container.setPassword(pending.mSubscriber, pending.mPassword, connection);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		return ChangePasswordAction.passwordChanged(container, backURL, request);
	}

	/** The page the request started from: the list's subscribe or unsubscribe page when it names one, else the login page. */
	private static String getBackURL(ListContainer container, HttpServletRequest request)
	{
		String subscribeTo = request.getParameter("subscribeToList");
		String unsubscribeFrom = request.getParameter("unsubscribeFromList");
		String url = subscribeTo != null ? "/subscribe.html?mListId=" + Util.encodeURLString(subscribeTo)
			: unsubscribeFrom != null ? "/unsubscribeList.html?mListId=" + Util.encodeURLString(unsubscribeFrom) : "/login.html";
		return ListContainerBaseAction.addContainerToURL(url, container, request).toString();
	}
}
