/*
 * Handles the unsubscribe-list post. It answers 404 without a container, sends a cancel to the
 * area page, and shows an invalid-session message with no back link when the list is missing. It
 * then checks the address and password against the container's subscribers. If the subscriber is
 * still on the list, it unsubscribes and shows a message naming the address and the list. The
 * connection is released in every case.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideUnsubscribeListForm;

/**
 * Unsubscribes from the list of the unsubscribe-list page (/action/unsubscribeList) with address and password; a wrong
 * one shows the page again with the error.
 */
public class UnsubscribeListAction extends Action
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		OutsideUnsubscribeListForm listForm = (OutsideUnsubscribeListForm) form;
		// the list the page showed; none when the session has lost the form
		HostedListBase list = listForm.getmListCustomizationId() == null ? null : container.getList(listForm.getmListCustomizationId());
		if (list == null)
		{
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_SESSION, null, "<NO_BACK>"));
		}
		String address = listForm.getmAddress();
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = container.getSubscriberSeqNo(address, connection);
			// An unknown address (a negative sequence number) and a wrong password give the same
			// error; because of the short-circuit, the password is only verified for a known
			// subscriber.
			if (subscriber < 0 || !container.verifyPassword(subscriber, listForm.getmPassword(), connection))
			{
				SubscriberInputErrors errors = new SubscriberInputErrors();
				errors.addError(getResources(request).getMessage("hosted/subs/login.error.wrongAddressOrPassword"));
				// The errors go into the request under the key that the errors placeholder reads.
				// The page is rendered directly rather than redirected, so this request attribute
				// is still there when the page is drawn.
				request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
				return DisplayPageAction.showPage("unsubscribeList", container, request);
			}
			// Both names are HTML-encoded before they go into the message shown to the subscriber.
			String[] names = { Util.encodeHTMLString(address), Util.encodeHTMLString(list.getDisplayName()) };
			if (!list.isSubscribed(subscriber, connection))
			{
				// Someone who is already off the list gets their own message, and nothing is
				// written.
				return ListContainerBaseAction.messagePage(request, container,
						new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED, names, ListContainerBaseAction.getBackURL(request, container)));
			}
			list.unsubscribe(subscriber, connection);
			return ListContainerBaseAction.messagePage(request, container,
					new MessageDetails(MessageDetails.UNSUBSCRIBED, names, ListContainerBaseAction.getBackURL(request, container)));
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
