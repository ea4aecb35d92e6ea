/*
 * Logs subscribers in, one login per container. execute validates the address, then the password,
 * and only then asks the database whether the address is a subscriber with that password. Errors
 * forward back to the login page in the same request. On success logIn stores the address under a
 * key that ends with the container's seqNo, and the quick-login data is remembered when the
 * container allows it. Other actions call getSubscriberAddressForContainer to read the logged-in
 * address back.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.LoginForm;
import com.lsoft.lui.hosted.subs.form.LoginInfo;

/**
 * Logs a subscriber in to a container (/action/login): checks address and password against the container's
 * subscribers and keeps the login in the session, one per container.
 */
public class LoginAction extends Action
{
	// session key prefix of the logged-in address, followed by the container's seqNo
	static final String LOGIN_SESSION_KEY = "login#address#";

	/** Keeps the subscriber of this address logged in to the container for the session. */
	static void logIn(HttpServletRequest request, ListContainer container, String address)
	{
		// a new session id, so that whoever knew the id before the login does not share the logged-in session
		if (request.getSession(false) != null)
		{
			// changeSessionId keeps the session's attributes, so logins to other containers
			// survive it.
			request.changeSessionId();
		}
		// Creates the session when none exists.
		request.getSession().setAttribute(LOGIN_SESSION_KEY + container.getmSeqNo(), address);
	}

	public static boolean isLoggedInForContainer(HttpServletRequest request, ListContainer container)
	{
		return getSubscriberAddressForContainer(request, container) != null;
	}

	/** The address of the subscriber logged in to the container in this session; null when none is. */
	public static String getSubscriberAddressForContainer(HttpServletRequest request, ListContainer container)
	{
		HttpSession session = request.getSession(false);
		// getSession(false) means that checking a login never creates a session.
		return session == null ? null : (String) session.getAttribute(LOGIN_SESSION_KEY + container.getmSeqNo());
	}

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
		LoginForm loginForm = (LoginForm) form;
		// A null address becomes "", which fails validation.
		String address = loginForm.getmAddress() == null ? "" : loginForm.getmAddress().trim();
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		// Only the first failing check adds an error, and the database is used only when the
		// address is valid and a password was given.
		if (!MailUtil.isValidMailAddress(address))
		{
			errors.addError(texts.getMessage("hosted/subs/login.error.invalidAddress"));
		}
		else if (loginForm.getmPassword() == null || loginForm.getmPassword().isEmpty())
		{
			errors.addError(texts.getMessage("hosted/subs/login.error.noPassword"));
		}
		else
		{
			ExConnection connection = LUIMain.getMainDBConnection();
			try
			{
				long subscriber = container.getSubscriberSeqNo(address, connection);
				// A negative seqNo means an unknown address; unknown addresses and wrong passwords
				// get the same message.
				if (subscriber < 0 || !container.verifyPassword(subscriber, loginForm.getmPassword(), connection))
				{
					errors.addError(texts.getMessage("hosted/subs/login.error.wrongAddressOrPassword"));
				}
			}
			finally
			{
				LUIMain.releaseMainDBConnection(connection);
			}
		}
		if (!errors.getmErrors().isEmpty())
		{
			// the same page again, in this request, with the errors and the posted address
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			// The forward keeps the errors attribute and the posted address for the page.
			return DisplayPageAction.showPage("login", container, request);
		}
		logIn(request, container, address);
		if (container.ismQuickLoginAllowed())
		{
			// Passes null when the subscriber did not choose quick login.
			LoginInfo.remember(request, response, container.getmSeqNo(), loginForm.ismQuickLoginEnabled() ? address : null);
		}
		// A redirect, so reloading the member area does not post the login again.
		return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
	}
}
