/*
 * Handles the logout request for a container. It drops the subscriber's login for that container
 * from the session and redirects to the container's login page. A request that names no container
 * gets a 404.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Ends the login to a container (/logout.html) and shows the login page.
 */
public class LogoutAction extends Action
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
		// The session key ends with the container's sequence number, so only this container's
		// login ends. Logins to other containers held in the same session stay.
		request.getSession().removeAttribute(LoginAction.LOGIN_SESSION_KEY + container.getmSeqNo());
		return ListContainerBaseAction.addContainerToPath("/login.html", true, container, request);
	}
}
