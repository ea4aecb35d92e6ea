/*
 * Handles the first V1 subscribe step. It resolves the list and validates the input, which results
 * in one error at most, redisplaying the subscribe page on error. It then subscribes directly or
 * prepares step 2 in the session. Step 2 is V2's complete-subscription page for lists other than a
 * single-list container's own list, and V1's step-2 form for that list. The connection is taken
 * before validation and released in finally on every path.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeCompleteSubscriptionForm;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeStep1Form;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeStep2Form;

/**
 * The first V1 subscribe step (/action/subscribeStep1): checks address and password (a known address needs its own
 * password) and subscribes at once, or shows step 2 when the list asks for more.
 */
public class SubscribeStep1Action extends SubscribeActionBase
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		// A missing container and an unresolvable list both answer 404.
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
		OutsideSubscribeStep1Form step1 = (OutsideSubscribeStep1Form) form;
		String address = step1.getmAddress() == null ? "" : step1.getmAddress().trim();
		// A system-defined password makes any typed password count as "".
		String password = container.ismPasswordDefinedBySystem() || step1.getmPassword() == null ? "" : step1.getmPassword();
		boolean twoSteps = HostedUtil.checkIfListRequiresTwoSteps(list, container);
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			// Looked up before the address is validated. A negative number means the address is
			// not a subscriber yet.
			long subscriber = container.getSubscriberSeqNo(address, connection);
			if (!MailUtil.isValidMailAddress(address))
			{
				errors.addError(texts.getMessage("hosted/subs/subscribe.error.invalidAddress"));
			}
			else if (container.ismPasswordDefinedBySystem())
			{
				// the page asks for no password: a known address subscribes once it has logged in
				if (subscriber >= 0 && !address.equalsIgnoreCase(LoginAction.getSubscriberAddressForContainer(request, container)))
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.logInFirst"));
				}
			}
			else
			{
				if (password.isEmpty())
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.noPassword"));
				}
				else if (subscriber >= 0 && !container.verifyPassword(subscriber, password, connection))
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.wrongPassword"));
				}
				else if (subscriber < 0 && !twoSteps && !password.equals(step1.getmPasswordConfirm()))
				{
					errors.addError(texts.getMessage("hosted/subs/subscribe.error.passwordsDiffer"));
				}
			}
			if (!errors.getmErrors().isEmpty())
			{
				return showPage("subscribe", errors, container, list, request);
			}
			// "" only occurs with a system-defined password, and it becomes null for addSubscriber
			// and the step-2 forms.
			String newPassword = password.isEmpty() ? null : password;
			if (!twoSteps)
			{
				// A new address is added first with its password, or null. The topics are null, so
				// list-server options stay as they are.
				return subscribe(container, list, subscriber >= 0 ? subscriber : container.addSubscriber(address, newPassword, connection), null, request,
					connection);
			}
			// An identity comparison: only the single-list container's own list takes V1's step 2.
			if (list != container.getListForSingleListMode())
			{
				// step 2 is V2's: it asks a new member (whose step-1 password it keeps) and a member (logged in now, its
				// password checked) for the profile values only
				OutsideSubscribeCompleteSubscriptionForm complete = new OutsideSubscribeCompleteSubscriptionForm(list, subscriber, address, null);
				if (subscriber >= 0)
				{
					LoginAction.logIn(request, container, address);
				}
				else if (newPassword != null)
				{
					complete.keepStep1Password(newPassword);
				}
				// Loads the profile values into the form, with a negative subscriber number for an
				// address that is not subscribed yet.
				complete.loadValues(subscriber, connection);
				request.getSession().setAttribute("completeSubscriptionForm", complete);
				return showCompleteSubscription(null, container, list, request);
			}
			OutsideSubscribeStep2Form step2 = new OutsideSubscribeStep2Form(container, subscriber, address, newPassword, container.ismPasswordDefinedBySystem(),
				null);
			step2.setList(list);
			request.getSession().setAttribute("subscribeStep2Form", step2);
			return showPage("subscribeStep2", null, container, list, request);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
