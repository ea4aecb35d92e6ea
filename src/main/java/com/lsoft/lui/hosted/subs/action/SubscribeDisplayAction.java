/*
 * Shows the subscribe page, except for a V1 container with a multiple-list member area reached
 * without a list or a preview parameter. That case redirects to the member area, where the visitor
 * picks a list.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;

/**
 * Shows the subscribe page (/subscribe.html). A V1 multi-list container has no page to join it as a whole (the V1
 * login page's join link names no list, and the single-list page it takes subscribes to one list): there the visitor
 * chooses a list in the member area, with the conversion data kept as the V2 page keeps it.
 */
public class SubscribeDisplayAction extends DisplayPageAction
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = getContainer(request);
		if (container != null && "V1".equals(container.getmFamily()) && container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE
			&& request.getParameter("mListId") == null && request.getParameter(PREVIEW_PARAMETER) == null)
		{
			if (request.getParameter("d") != null)
			{
				// The "d" parameter is kept in the session under the forward-to-friend conversion
				// key, so the data survives the redirect.
				request.getSession().setAttribute(ForwardToFriendAction.CONVERSION_DATA_SESSION_KEY, request.getParameter("d"));
			}
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		return super.execute(mapping, form, request, response);
	}
}
