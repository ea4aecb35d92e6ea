/*
 * Finishes a subscription from the submitted form: after the container, session and cancel checks
 * it gathers every input error in one pass, then either shows the form again or creates the
 * subscriber when needed, stores profile values and subscribes to the list. The password and
 * profile checks depend on whether the address is already a subscriber, whether the request is
 * logged in for this container and whether the system sets passwords. All database work, the final
 * subscribe included, uses one connection released in finally.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeCompleteSubscriptionForm;

/**
 * Completes a subscription (/action/completeSubscription): a known subscriber who is not logged in gives the login
 * password, a new one chooses a password; then the profile values as V2/JSP/subscribeStep2.jsp asks for them.
 */
public class CompleteSubscriptionAction extends SubscribeActionBase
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
		OutsideSubscribeCompleteSubscriptionForm complete = (OutsideSubscribeCompleteSubscriptionForm) form;
		// A lost session is handled before the list is read and before cancel is checked.
		if (complete.ismSessionWasInvalid())
		{
			return invalidSession(container, request);
		}
		HostedListBase list = complete.getmList();
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			// the same rules the page followed to show the password fields and the profile fields
			long subscriber = container.getSubscriberSeqNo(complete.getmSubscriberAddress(), connection);
			// Only a known address on a request not logged in for this container must prove the
			// login password; errors are collected, not returned at once.
			if (subscriber >= 0 && !LoginAction.isLoggedInForContainer(request, container)
				&& !container.verifyPassword(subscriber, complete.getLoginPassword(), connection))
			{
				errors.addError(texts.getMessage("hosted/subs/subscribe.error.wrongLoginPassword"));
			}
			// A missing password becomes an empty string so the checks below and the
			// null-for-empty choice on insert need no null test.
			String password = complete.getSubscribePassword() == null ? "" : complete.getSubscribePassword();
			// A new subscriber chooses a password only when the system does not define one; then
			// an empty or unconfirmed password is an error.
			if (subscriber < 0 && !container.ismPasswordDefinedBySystem())
			{
				if (password.isEmpty())
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.noPassword"));
				}
				else if (!password.equals(complete.getSubscribePasswordConfirmation()))
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.passwordsDiffer"));
				}
			}
			// The count must exceed one, and validation and storage start at index 1, past the
			// address at index 0; subscribers already on the list are not asked again.
			boolean profileFields = complete.getmUserColumns().countColumnsEditableForSubscriber() > 1 && !list.isSubscribed(subscriber, connection);
			if (profileFields)
			{
				complete.validateValues(1, errors, texts);
			}
			// Any error from the password or profile checks shows the form again before anything
			// is written.
			if (!errors.getmErrors().isEmpty())
			{
				return showCompleteSubscription(errors, container, list, request);
			}
			if (subscriber < 0)
			{
				// An empty password is stored as null, as happens when the system defines
				// passwords and no field was shown.
				subscriber = container.addSubscriber(complete.getmSubscriberAddress(), password.isEmpty() ? null : password, connection);
			}
			if (profileFields)
			{
				complete.storeValues(1, subscriber, connection);
			}
			// The session form is removed only on success, so the error path keeps it for the next
			// submission.
			request.getSession().removeAttribute("completeSubscriptionForm");
			// subscribe runs with the connection still open; finally releases it afterwards.
			return subscribe(container, list, subscriber, null, request, connection);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
