/*
 * Takes the post of the profile page reached from a mail link. Cancel redirects to the member
 * area. Otherwise the posted ticket must equal the session form's ticket, the values must
 * validate, and they are then stored for the form's subscriber, ending on a message page. Values
 * that fail validation go back to the page through DisplayPageAction.showPage in the same request.
 * The two static handlers give other callers the same message-page answers.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.ExternalProfileEditForm;

/**
 * Stores the profile values a subscriber edited through a mail link (/action/editProfileExternally), and answers a
 * link whose data is wrong.
 */
public class EditProfileExternallyAction extends Action
{
	/**
	 * One shared page description; each success wraps it in a new MessageDetails.
	 */
	static final MessageDetails.MessagePage PROFILE_CHANGED = new MessageDetails.MessagePageWithBackURL(SubscriberMessagePageType.PROFILE_CHANGED);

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
			// Cancel redirects before any ticket check, so even a stale session can leave.
			return new ActionForward(ListContainerBaseAction.getBackURL(request, container), true);
		}
		ExternalProfileEditForm profileForm = (ExternalProfileEditForm) form;
		// the ticket ties the post to the page the session's form was last filled for (not another link's, nor an expired session)
		String ticket = request.getParameter("externalProfileEditTicket");
		// A missing parameter fails here, and so does a form with no ticket, because equals(null)
		// is false.
		if (ticket == null || !ticket.equals(profileForm.getmRequestTicket()))
		{
			return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_SESSION, null, "<NO_BACK>"));
		}
		// a test delivery has no subscriber to store for
		if (profileForm.getmSubscriberSeqNo() < 0)
		{
			// Any negative seqNo takes this path.
			return handleInvalidRequestData(request, container, mapping);
		}
		SubscriberInputErrors errors = new SubscriberInputErrors();
		// Errors collect in the errors object; an empty list means the values passed.
		profileForm.validateValues(0, errors, getResources(request));
		if (!errors.getmErrors().isEmpty())
		{
			// Kept in the request, not the session, because showPage forwards instead of
			// redirecting.
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			// the V1 page's form posts without the link's list id, which that page needs again
			return DisplayPageAction.showPage("editProfileExternally", container, request.getParameter("mListId") == null ? profileForm.getmListId() : null,
				request);
		}
		// The connection is released in finally even when storeValues throws; the exception then
		// propagates and no message page is shown.
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			profileForm.storeValues(0, profileForm.getmSubscriberSeqNo(), connection);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		// A redirect to the message page, so reloading it does not post the values again.
		return ListContainerBaseAction.messagePage(request, container, new MessageDetails(PROFILE_CHANGED, null, "<NO_BACK>"));
	}

	/** Puts the invalid-usage message into the session and returns the message page. */
	public static ActionForward handleInvalidRequestData(HttpServletRequest request, ListContainer container, ActionMapping mapping)
	{
		// Same answer as a test delivery's post above.
		return ListContainerBaseAction.messagePage(request, container, new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"));
	}

	/** Puts the message that the list's (or, without a list, the container's) profile fields changed into the session and returns the message page. */
	public static ActionForward handleNotAllUserColumnsFoundException(HttpServletRequest request, ListContainer container, HostedListBase list,
		ActionMapping mapping)
	{
		// The list, when given, wins over the container. Names are HTML-encoded because they are
		// placed into the message markup.
		MessageDetails details = list != null
			? new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED, new String[] { Util.encodeHTMLString(list.getDisplayName()) }, "<NO_BACK>")
			: new MessageDetails(MessageDetails.CONTAINER_STRUCTURE_CHANGED, new String[] { Util.encodeHTMLString(container.getListOrGroupNameForDisplay()) }, "<NO_BACK>");
		return ListContainerBaseAction.messagePage(request, container, details);
	}
}
