/*
 * Shows and stores a logged-in subscriber's list profile. execute calls display when the mapping
 * has a parameter and submit when it has none. display checks access, picks the list, builds a
 * SubscriberProfileForm loaded with the subscriber's values into the session, and shows the page.
 * submit re-checks access for the action the form implies and handles the advanced-option toggles
 * and validation by showing the page again. It then stores the values and subscribes when needed,
 * in that order, before redirecting to the member area.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.ExposedHLLUserValuesForSubscriber;
import com.lsoft.lui.hosted.model.ExposedHRLUserValues;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.hosted.subs.form.SubscriberProfileForm;

/**
 * The list profile of a logged-in subscriber: /list.html (a mapping with a parameter) builds the session form with the
 * subscriber's values and shows the page; /action/list stores the posted values, subscribing to the list when the
 * subscriber is not on it yet, and goes back to the member area.
 */
public class ListBaseAction extends Action
{
	/** Session key whose presence shows the advanced subscription options. */
	public static final String ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE = "com.lsoft.lui.hosted.subs.action.advancedSubscriptionOptionsVisible";

	// the session key the pages read the form from
	private static final String FORM_KEY = "subscriberProfileForm";

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// The same class serves both mappings; only the presence of a mapping parameter decides
		// which path runs.
		return mapping.getParameter() != null ? display(container, request) : submit((SubscriberProfileForm) form, container, request);
	}

	/** Builds the form of the requested list (none: the general profile, or a single-list container's list). */
	private ActionForward display(ListContainer container, HttpServletRequest request) throws Exception
	{
		// a preview's page makes a form of its own
		if (DisplayPageAction.startPreview(request))
		{
			// A preview returns before the access check and the database, so no subscriber is
			// needed.
			return DisplayPageAction.showPage("list", container, request);
		}
		// Null means allowed; otherwise this is a maintenance message or a login redirect.
		ActionForward denied = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.INT_ACCESS_MEMBER_AREA);
		if (denied != null)
		{
			return denied;
		}
		HostedListBase list;
		try
		{
			CustomizationId id = DisplayPageAction.getListCustomizationId(request);
			if (id != null && container.getList(id) == null)
			{
				// the page answers an unknown list
				return DisplayPageAction.showPage("list", container, request);
			}
			// a single-list container's page shows its one list, whichever the request names
			list = container.getMembershipAreaMode() != MembershipAreaMode.MULTIPLE ? container.getListForSingleListMode()
				: id != null ? container.getList(id) : null;
		}
		catch (CustomizationId.InvalidFullListIdException | ListContainer.RequiredListForSingleListModeNotFoundException e)
		{
			// the page tells of these
			return DisplayPageAction.showPage("list", container, request);
		}
		// Past the access check and with no preview, a subscriber is logged in, so the address is
		// set.
		String address = LoginAction.getSubscriberAddressForContainer(request, container);
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = container.getSubscriberSeqNo(address, connection);
			// With no list, the container's general profile form is built. A list form is marked
			// as a new subscription when the subscriber is not yet on the list; the exposed-values
			// type depends on whether the list is a HostedListservList.
			SubscriberProfileForm profileForm = list == null ? new SubscriberProfileForm(container, subscriber, null, false)
				: new SubscriberProfileForm(list, subscriber, container.getAdministrationMailFromAddress(), null, false,
					list instanceof HostedListservList ? new ExposedHLLUserValuesForSubscriber() : new ExposedHRLUserValues(),
					!list.isSubscribed(subscriber, connection));
			profileForm.load(address, connection);
			// The page reads the form from this key; it replaces any form an earlier visit left.
			request.getSession().setAttribute(FORM_KEY, profileForm);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		return DisplayPageAction.showPage("list", container, request);
	}

	private ActionForward submit(SubscriberProfileForm profileForm, ListContainer container, HttpServletRequest request) throws Exception
	{
		// Built first because it serves Cancel, the back link of the invalid-session message, and
		// success.
		ActionForward back = ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		if (isCancelled(request))
		{
			return back;
		}
		if (profileForm == null)
		{
			// Struts finds no form in a new session
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_SESSION, null, back.getPath()));
		}
		// The list is looked up again in the container by the form's id, rather than taken from
		// the form.
		HostedListBase list = profileForm.getList() == null ? null : container.getList(profileForm.getmListCustomizationId());
		// No list: member-area access. New subscription: subscribe. Otherwise: edit the list
		// profile.
		ActionForward denied = SubscriberBaseAction.checkListAllowsSubscriberAction(container, list, request,
			list == null ? SubscriberActionType.INT_ACCESS_MEMBER_AREA
				: profileForm.ismNewSubscription() ? SubscriberActionType.INT_SUBSCRIBE_TO_LIST : SubscriberActionType.INT_EDIT_LIST_PROFILE);
		if (denied != null)
		{
			return denied;
		}
		// Checked before the toggles and validation, so a changed structure always ends here.
		if (profileForm.getList() == null ? profileForm.isStructureChanged(container, false) : profileForm.isStructureChanged(list))
		{
			// the page sends the structure-changed message
			return showPageAgain(profileForm, container, request);
		}
		if (request.getParameter("showAdvancedSubscriptionOptions") != null)
		{
			// Any value of the parameter turns the options on, and the page is shown again without
			// validating or storing.
			request.getSession().setAttribute(ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE, Boolean.TRUE);
			return showPageAgain(profileForm, container, request);
		}
		if (request.getParameter("hideAdvancedSubscriptionOptions") != null)
		{
			request.getSession().removeAttribute(ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE);
			return showPageAgain(profileForm, container, request);
		}
		SubscriberInputErrors errors = new SubscriberInputErrors();
		// Errors collect in errors; an empty list lets the values be stored.
		profileForm.validateValues(0, errors, getResources(request));
		if (!errors.getmErrors().isEmpty())
		{
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			return showPageAgain(profileForm, container, request);
		}
		String address = LoginAction.getSubscriberAddressForContainer(request, container);
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = container.getSubscriberSeqNo(address, connection);
			// The profile values are stored first, then the subscription, then the list values,
			// all on one connection that is released in finally.
			profileForm.storeValues(0, subscriber, connection);
			if (list != null)
			{
				if (profileForm.ismNewSubscription())
				{
					list.subscribe(subscriber, connection);
				}
				profileForm.storeListValues(subscriber, address, connection);
			}
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		// A redirect, so reloading the member area does not post again.
		return back;
	}

	/** The page again in this request; it reads the list from the request, which posted to an URL without it. */
	private static ActionForward showPageAgain(SubscriberProfileForm profileForm, ListContainer container, HttpServletRequest request)
	{
		// Null means the general profile, and then no mListId is added.
		CustomizationId id = profileForm.getmListCustomizationId();
		return DisplayPageAction.showPage("list", container, id == null ? null : id.getFullListId(), request);
	}
}
