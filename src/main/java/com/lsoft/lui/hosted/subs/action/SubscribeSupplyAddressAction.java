/*
 * Takes the address posted on the first subscribe page. Without a container or a list it answers
 * 404, and a cancel returns to the area page. An address that fails the mail check shows the
 * subscribe page again with an error. A valid address becomes a new completion form in the
 * session, holding the list, the looked-up sequence number and the address, and then the
 * completion step is shown.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeCompleteSubscriptionForm;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeEmailAddressForm;

/**
 * The first V2 subscribe step (/action/subscribeSupplyAddress): checks the address and shows the step that completes
 * the subscription, with a known subscriber's stored values.
 */
public class SubscribeSupplyAddressAction extends SubscribeActionBase
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		// getList is only called when there is a container, so both a missing container and an
		// unknown list end in 404.
		HostedListBase list = container == null ? null : getList(container, request);
		if (list == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		String address = ((OutsideSubscribeEmailAddressForm) form).getmAddress();
		// A missing address becomes the empty string and surrounding spaces are dropped, so the
		// mail check and the lookup see the same trimmed text.
		address = address == null ? "" : address.trim();
		if (!MailUtil.isValidMailAddress(address))
		{
			SubscriberInputErrors errors = new SubscriberInputErrors();
			errors.addError(getResources(request).getMessage("hosted/subs/subscribe.error.invalidAddress"));
			return showPage("subscribe", errors, container, list, request);
		}
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = container.getSubscriberSeqNo(address, connection);
			OutsideSubscribeCompleteSubscriptionForm complete = new OutsideSubscribeCompleteSubscriptionForm(list, subscriber, address, null);
			// a known address shows its stored values to its subscriber only, once logged in
			if (address.equalsIgnoreCase(LoginAction.getSubscriberAddressForContainer(request, container)))
			{
				complete.loadValues(subscriber, connection);
			}
			// setAttribute replaces any earlier completion form in this session.
			request.getSession().setAttribute("completeSubscriptionForm", complete);
			return showCompleteSubscription(null, container, list, request);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
