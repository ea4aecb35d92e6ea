/*
 * Completes a subscription that needs the list server's password. The checks run in a fixed order:
 * container, session, cancel, member-area access, password. Because of that order, only a
 * logged-in member's address ever reaches the list-server check. On success it subscribes that
 * address's subscriber to the form's list with the form's topics, drops the form from the session
 * and returns to the area page.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeWithListservPasswordForm;
import com.lsoft.lui.listserver.ListServer;

/**
 * Ends a subscription to a list-server list (/action/subscribeWithListservPassword) once the logged-in subscriber has
 * given the password the list server knows the address by.
 */
public class SubscribeWithListservPasswordAction extends SubscribeActionBase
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
		OutsideSubscribeWithListservPasswordForm listservForm = (OutsideSubscribeWithListservPasswordForm) form;
		if (listservForm.ismSessionWasInvalid())
		{
			return invalidSession(container, request);
		}
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		// the page is the member's (it asks for a login): the subscriber is the one logged in
		ActionForward notAllowed = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.INT_ACCESS_MEMBER_AREA);
		// A non-null forward means the member-area check did not pass, and it is followed instead
		// of going on.
		if (notAllowed != null)
		{
			return notAllowed;
		}
		String address = LoginAction.getSubscriberAddressForContainer(request, container);
		// A wrong password shows the listservPassword page again with the form's list; no
		// connection is taken and nothing is written.
		if (!ListServer.checkPassword(address, listservForm.getmPassword()))
		{
			SubscriberInputErrors errors = new SubscriberInputErrors();
			errors.addError(getResources(request).getMessage("hosted/subs/subscribe.error.wrongListservPassword"));
			return showPage("listservPassword", errors, container, listservForm.getmList(), request);
		}
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			// The sequence number comes from the logged-in address, not from anything posted.
			subscribeToList(listservForm.getmList(), container.getSubscriberSeqNo(address, connection), address, listservForm.getmTopics(), connection);
			// The form is dropped only after subscribeToList returns; if it throws, the form stays
			// in the session and the connection is still released.
			request.getSession().removeAttribute("subscribeWithListservPasswordForm");
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
