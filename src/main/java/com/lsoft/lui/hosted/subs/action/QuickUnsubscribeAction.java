/*
 * Serves the quick-unsubscribe link from a mailing, together with the unsubscribe page that lists
 * the choices. Both paths identify the subscriber by address and system password through the
 * container's verifySystemPassword, taking a main DB connection and always releasing it in
 * finally. Redirects from execute append address and val parameters, which getListsForUnsubscribe
 * reads back, so every step checks the subscriber again. The id of the list from the link reaches
 * execute through the session under LINK_LIST_SESSION_KEY.
 */
package com.lsoft.lui.hosted.subs.action;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.QuickUnsubscribeForm;

/**
 * Quick unsubscribe from a mailing's link (/action/quickUnsubscribe): checks the address against its system password
 * again. "ok" (the list choice of V2/unsubscribe) leads to the confirmation page; "doUnsubscribe" takes the subscriber
 * off the lists and shows a message saying so, except from a multi-list container's single-list page, which posts no
 * list: its list goes to the confirmation page first; any other button (cancel, a test delivery's) leads to the member
 * area.
 */
public class QuickUnsubscribeAction extends Action
{
	/** Session key of the list id the last quick-unsubscribe link named (none: absent). */
	static final String LINK_LIST_SESSION_KEY = "unsubscribe#linkListId";

	/**
	 * Every outcome is a redirect or a message page. Model exceptions become INVALID_USAGE or
	 * PAGE_NOT_FOUND messages, not errors.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		boolean ok = request.getParameter("ok") != null;
		// Reads as cancelled OR (no "ok" AND no "doUnsubscribe"). So a post with neither button,
		// such as a test delivery's, goes to the member area before any password check.
		if (isCancelled(request) || !ok && request.getParameter("doUnsubscribe") == null)
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		QuickUnsubscribeForm quickForm = (QuickUnsubscribeForm) form;
		String address = quickForm.getmAddress();
		// HTML-encoded once here, because it is only used as an argument of message texts.
		String name = Util.encodeHTMLString(container.getListOrGroupNameForDisplay());
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber;
			try
			{
				// A negative result means the password does not match. An address unknown to the
				// container throws instead, and that is reported as no longer subscribed.
				subscriber = container.verifySystemPassword(address, quickForm.getmSystemPassword(), connection);
			}
			catch (HostedUtil.ZXAddressNotInContainer e)
			{
				return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED,
						new String[] { Util.encodeHTMLString(e.mAddress), name }, ListContainerBaseAction.getBackURL(request, container)));
			}
			if (subscriber < 0)
			{
				return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_UNSUBSCRIBE_URL, new String[] { name }));
			}
			// This can throw InvalidFullListIdException for a malformed posted list id. That is
			// caught below as invalid usage.
			List<HostedListBase> lists = quickForm.getLists(container);
			// The "ok" button always goes to the confirmation page; a direct unsubscribe only asks
			// for confirmation when the list had to be guessed.
			boolean confirm = ok;
			if (lists.isEmpty() && !ok)
			{
				// the single-list page posts no list: the container's one list; in a multi-list container the list
				// of the link (the page shows it but does not post it), else the subscriber's lists, which the
				// confirmation page shows first
				HostedListBase single = container.getListForSingleListMode();
				// getListForSingleListMode can throw
				// RequiredListForSingleListModeNotFoundException. That is caught below and shown
				// as page not found.
				if (single != null)
				{
					lists.add(single);
				}
				else
				{
					String linkListId = (String) request.getSession().getAttribute(LINK_LIST_SESSION_KEY);
					HostedListBase linkList = linkListId == null ? null : container.getList(new CustomizationId(linkListId));
					if (linkList != null)
					{
						lists.add(linkList);
					}
					else
					{
						container.getListsSortedByName().forEachRemaining(lists::add);
					}
					// This is set only in the multi-list case, so a single-list container's one
					// list is unsubscribed at once.
					confirm = true;
				}
			}
			// Drops lists the subscriber is no longer on. An unsubscribe then never runs for a
			// list without membership, and an empty result is reported instead.
			lists.removeIf(list -> !list.isSubscribed(subscriber, connection));
			// The password travels URL-encoded in the redirect, so the next page can verify the
			// subscriber again.
			String again = "?address=" + Util.encodeURLString(address) + "&val=" + Util.encodeURLString(quickForm.getmSystemPassword());
			if (lists.isEmpty())
			{
				// nothing ticked: the choice again
				return ok ? ListContainerBaseAction.addContainerToPath("/unsubscribe.html" + again, true, container, request)
						: ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED,
								new String[] { Util.encodeHTMLString(address), name }, ListContainerBaseAction.getBackURL(request, container)));
			}
			if (confirm)
			{
				// The form keeps only the filtered lists, so the confirmation page shows exactly
				// what will be removed.
				quickForm.replaceLists(lists);
				return ListContainerBaseAction.addContainerToPath("/unsubscribeConfirm.html" + again, true, container, request);
			}
			// Example: lists "News" and "Tips" give the message argument "News, Tips". Each name
			// is HTML-encoded before joining.
			StringJoiner names = new StringJoiner(", ");
			for (HostedListBase list : lists)
			{
				list.unsubscribe(subscriber, connection);
				names.add(Util.encodeHTMLString(list.getDisplayName()));
			}
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.UNSUBSCRIBED,
					new String[] { Util.encodeHTMLString(address), names.toString() }, ListContainerBaseAction.getBackURL(request, container)));
		}
		catch (CustomizationId.InvalidFullListIdException e)
		{
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"));
		}
		catch (ListContainer.RequiredListForSingleListModeNotFoundException e)
		{
			return ListContainerBaseAction.messagePage(request, container, MessageDetails.PAGE_NOT_FOUND_DETAILS);
		}
		finally
		{
			// Also runs for every early return and caught exception above, so the connection is
			// never held past the request.
			LUIMain.releaseMainDBConnection(connection);
		}
	}


	/**
	 * The lists the unsubscribe page offers, by name: the subscriber's, or all where no subscriber is verified (a test
	 * delivery, a preview).
	 */
	public static List<HostedListBase> getListsForUnsubscribe(HttpServletRequest request, ListContainer container) throws SQLException
	{
		// Starts with all lists by name. That is also what a preview, a test delivery or a link
		// without credentials gets.
		List<HostedListBase> lists = new ArrayList<>();
		container.getListsSortedByName().forEachRemaining(lists::add);
		String address = request.getParameter("address");
		String val = request.getParameter("val");
		if (DisplayPageAction.getCustomizationStatus(request) != null || address == null || val == null)
		{
			return lists;
		}
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = container.verifySystemPassword(address, val, connection);
			// A wrong password leaves all lists offered rather than failing.
			if (subscriber >= 0)
			{
				lists.removeIf(list -> !list.isSubscribed(subscriber, connection));
			}
		}
		catch (HostedUtil.ZXAddressNotInContainer e)
		{
			// the page has sent the browser to its message already
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		return lists;
	}
}
