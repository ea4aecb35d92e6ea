/*
 * Remembers the list id named by the unsubscribe link in the session, then shows the page the way
 * any other display action does.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Shows the quick-unsubscribe page of a mailing's link (/unsubscribe.html) and keeps the list the link names, which
 * V1/JSP/sl/unsubscribe.jsp shows for a multi-list container but does not post.
 */
public class UnsubscribeDisplayAction extends DisplayPageAction
{
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// A request without mListId stores null, which under the servlet API removes the
		// attribute, so the list of an earlier link is not carried over.
		request.getSession().setAttribute(QuickUnsubscribeAction.LINK_LIST_SESSION_KEY, request.getParameter("mListId"));
		return super.execute(mapping, form, request, response);
	}
}
