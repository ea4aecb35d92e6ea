/*
 * Handles the change-password form: it finds the container from the request, honours cancel,
 * checks that the member area may be used, then with one main-database connection checks the
 * current password and only then the new one. The connection is released before the outcome is
 * decided: errors show the password page again with the texts in a request attribute, success
 * shows a message page. The two static helpers are package-visible so other actions can reuse the
 * new-password check and the confirmation page.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.ChangePasswordForm;

/**
 * Changes the password of the logged-in subscriber (/action/password): checks the current password and stores the new one.
 */
public class ChangePasswordAction extends Action
{
	/**
	 * Built once and shared by every request; it names the message page type and allows a back
	 * link.
	 */
	static final MessageDetails.MessagePage PASSWORD_CHANGED = new MessageDetails.MessagePageWithBackURL(SubscriberMessagePageType.PASSWORD_CHANGED);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		ListContainer container = DisplayPageAction.getContainer(request);
		if (container == null)
		{
			// An unknown container answers 404, and null tells Struts that the response is
			// complete.
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// Cancel is checked before the access check, so cancelling returns to the area page even
		// when member actions are not allowed.
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		ActionForward notAllowed = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.INT_ACCESS_MEMBER_AREA);
		if (notAllowed != null)
		{
			return notAllowed;
		}
		ChangePasswordForm passwordForm = (ChangePasswordForm) form;
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			// The logged-in address is turned into a subscriber number; an unknown address gives
			// -1, which verifyPassword matches to no row, so the wrong-password error is shown.
			long subscriber = container.getSubscriberSeqNo(LoginAction.getSubscriberAddressForContainer(request, container), connection);
			// The new password is checked before the current one, but its error is used only when
			// the current password is right, so at most one error is reported.
			String error = newPasswordError(passwordForm.getmNewPassword(), passwordForm.getmNewPasswordConfirmed(), texts);
			if (!container.verifyPassword(subscriber, passwordForm.getmPassword(), connection))
			{
				errors.addError(texts.getMessage("hosted/subs/password.error.wrongPassword"));
			}
			else if (error != null)
			{
				errors.addError(error);
			}
			else
			{
				container.setPassword(subscriber, passwordForm.getmNewPassword(), connection);
			}
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		// Decided after the finally block, so the connection is already released whichever page
		// follows.
		if (!errors.getmErrors().isEmpty())
		{
			request.setAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY, errors);
			return DisplayPageAction.showPage("password", container, request);
		}
		return passwordChanged(container, ListContainerBaseAction.getBackURL(request, container), request);
	}

	/** The error text of a new password typed twice; null when it is fine. */
	static String newPasswordError(String newPassword, String confirmed, MessageResources texts)
	{
		// Emptiness is checked before the comparison, so two empty entries give the
		// no-new-password error rather than a match.
		if (newPassword == null || newPassword.isEmpty())
		{
			return texts.getMessage("hosted/subs/password.error.noNewPassword");
		}
		// equals is called on the new password, which is not null here, so a null confirmation
		// simply differs.
		return newPassword.equals(confirmed) ? null : texts.getMessage("hosted/subs/password.error.passwordsDiffer");
	}

	/** The message page that says the container's new password is in effect, with a back link to backURL. */
	static ActionForward passwordChanged(ListContainer container, String backURL, HttpServletRequest request)
	{
		// The name is HTML-encoded because it is inserted into the message page as its first
		// argument.
		String name = Util.encodeHTMLString(container.getListOrGroupNameForDisplay());
		return ListContainerBaseAction.messagePage(request, container, new MessageDetails(PASSWORD_CHANGED, new String[] { name }, backURL));
	}
}
