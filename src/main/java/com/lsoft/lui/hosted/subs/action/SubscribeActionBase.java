/*
 * Shared helpers for the subscribe actions. They resolve the list a request names, show that
 * list's pages with any input errors, and finish a subscription. subscribe() reads the
 * subscriber's address and password, logs the subscriber in, and either detours to the list-server
 * password page, keeping the chosen topics in a session form, or calls subscribeToList and
 * redirects to the member area. Every database step uses the caller's connection, so the caller
 * owns and releases it.
 */
package com.lsoft.lui.hosted.subs.action;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;

import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeWithListservPasswordForm;
import com.lsoft.lui.listserver.ListServer;

/**
 * Common part of the subscribe actions: the list a request names, the pages of a subscription, and its end: the
 * subscriber is put on the list, logged in and led to the member area.
 */
public class SubscribeActionBase extends Action
{
	/** The list the request names (mListId), else the container's single list; null for none. */
	static HostedListBase getList(ListContainer container, HttpServletRequest request)
	{
		// Both lookup exceptions become null, which SubscribeStep1Action answers with a 404.
		try
		{
			CustomizationId id = DisplayPageAction.getListCustomizationId(request);
			return id != null ? container.getList(id) : container.getListForSingleListMode();
		}
		catch (CustomizationId.InvalidFullListIdException | ListContainer.RequiredListForSingleListModeNotFoundException e)
		{
			return null;
		}
	}

	/** Shows the family's page of the subscription to the list, with the input errors if any. */
	static ActionForward showPage(String page, SubscriberInputErrors errors, ListContainer container, HostedListBase list, HttpServletRequest request)
	{
		if (errors != null)
		{
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
		}
		// the pages find the list by mListId, which not every form posts
		return DisplayPageAction.showPage(page, container, list.getCustomizationId().getFullListId(), request);
	}

	/**
	 * Shows V2/JSP/subscribeStep2.jsp for the list. It is also the V1 step 2 of any list but a single-list container's
	 * own: V1/JSP/sl/subscribeStep2.jsp serves that list only (getListForSingleListMode()), so V2 is the nearest family.
	 */
	static ActionForward showCompleteSubscription(SubscriberInputErrors errors, ListContainer container, HostedListBase list, HttpServletRequest request)
	{
		// The query of the path showPage built is moved onto the V2 JSP. Example:
		// "/x/subscribeStep2.jsp?mListId=L" becomes "/V2/JSP/subscribeStep2.jsp?mListId=L". The
		// path must therefore contain '?'.
		String path = showPage("subscribeStep2", errors, container, list, request).getPath();
		return new ActionForward("/V2/JSP/subscribeStep2.jsp" + path.substring(path.indexOf('?')), false);
	}

	/** The message that the subscriber's session was lost, leading back to the subscribe page (as the pages do). */
	static ActionForward invalidSession(ListContainer container, HttpServletRequest request)
	{
		return ListContainerBaseAction.messagePage(request, container,
			new MessageDetails(MessageDetails.INVALID_SESSION, null, ListContainerBaseAction.addContainerToURL("/subscribe.html", container, request).toString()));
	}

	/**
	 * Ends a subscription: puts the subscriber on the list (a list-server list with the topics chosen, null when none were
	 * offered), logs the subscriber in and leads to the member area. When the list server knows the address by another
	 * password than the subscriber's, it first asks for that password (V1/JSP/listservPassword.jsp).
	 */
	static ActionForward subscribe(ListContainer container, HostedListBase list, long subscriber, Set<String> topics, HttpServletRequest request,
		Connection connection)
	{
		// The subscriber row must exist. get(0) is its only row, holding the address and the
		// stored password.
		Object[] row = LUIMain.query(connection, "SELECT ADDRESS, PASSWORD FROM SUBSCRIBER WHERE SEQ_NO = ?", subscriber).get(0);
		String address = (String) row[0];
		// The login comes first, so the subscriber is logged in even when the list-server password
		// page is shown.
		LoginAction.logIn(request, container, address);
		// The detour applies only to a list-server list the subscriber is not on yet, whose
		// address the list server already knows, where the stored password does not pass the list
		// server's check.
		if (list instanceof HostedListservList && !list.isSubscribed(subscriber, connection) && ListServer.isKnown(address)
			&& !ListServer.checkPassword(address, (String) row[1]))
		{
			OutsideSubscribeWithListservPasswordForm form = new OutsideSubscribeWithListservPasswordForm(container, list);
			form.setmAddress(address);
			// The topics go into the session form, so the subscription can finish with them once
			// the password is given.
			form.keepTopics(topics);
			request.getSession().setAttribute("subscribeWithListservPasswordForm", form);
			return showPage("listservPassword", null, container, list, request);
		}
		subscribeToList(list, subscriber, address, topics, connection);
		return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
	}

	/** Puts the subscriber on the list; a list-server subscription gets the topics (null: leaves them). */
	static void subscribeToList(HostedListBase list, long subscriber, String address, Set<String> topics, Connection connection)
	{
		list.subscribe(subscriber, connection);
		if (topics != null)
		{
			// The current options are passed as a fresh HashMap copy, together with the chosen
			// topics.
			ListServer.changeOptions(list.getmName(), address, new HashMap<>(ListServer.getSubscription(list.getmName(), address).mOptions), topics);
		}
	}
}
