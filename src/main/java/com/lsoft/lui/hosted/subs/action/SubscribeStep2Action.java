/*
 * Handles the post of the second subscribe step, whose values come from the form held in the
 * session. It answers 404 without a container, and sends an invalid session, a cancel or a back
 * request elsewhere before anything is checked. Otherwise it validates, and only when there are no
 * errors does it look up or create the subscriber, store the profile values and subscribe. The
 * database connection is taken only after validation and is always released in the finally block.
 */
package com.lsoft.lui.hosted.subs.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeStep2Form;

/**
 * The second V1 subscribe step (/action/subscribeStep2): checks the password confirmation of a new member and the
 * profile values, stores the new member and its values and subscribes with the chosen topics; back leads to step 1.
 */
public class SubscribeStep2Action extends SubscribeActionBase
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
		OutsideSubscribeStep2Form step2 = (OutsideSubscribeStep2Form) form;
		if (step2.ismSessionWasInvalid())
		{
			return invalidSession(container, request);
		}
		HostedListBase list = step2.getmList();
		if (isCancelled(request))
		{
			return ListContainerBaseAction.addContainerToPath("/area.html", true, container, request);
		}
		if (request.getParameter("back") != null)
		{
			return new ActionForward(ListContainerBaseAction.addListToURL("/subscribe.html", list, request), true);
		}
		// A negative sequence number in the form marks an address with no subscriber yet. Only
		// then is the password confirmation compared, and not when the system sets the password in
		// this step.
		boolean newMember = step2.getmSubscriberSeqNo() < 0;
		MessageResources texts = getResources(request);
		SubscriberInputErrors errors = new SubscriberInputErrors();
		if (newMember && !step2.ismPasswordDefinedBySystemInStep2() && !step2.getmPassword().equals(step2.getmPasswordConfirm()))
		{
			errors.addError(texts.getMessage("hosted/subs/subscribe.error.passwordsDiffer"));
		}
		// a new member's values are the joined fields after the address, a member's the list's own
		step2.validateValues(newMember ? 1 : 0, errors, texts);
		// Any error shows step 2 again with the errors, so nothing is written to the database.
		if (!errors.getmErrors().isEmpty())
		{
			return showPage("subscribeStep2", errors, container, list, request);
		}
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			// The address is looked up again here; a negative result means no subscriber exists,
			// so one is added with the form's password.
			long subscriber = container.getSubscriberSeqNo(step2.getmSubscriberAddress(), connection);
			if (subscriber < 0)
			{
				subscriber = container.addSubscriber(step2.getmSubscriberAddress(), step2.getmPassword(), connection);
			}
			step2.storeValues(newMember ? 1 : 0, subscriber, connection);
			// The session form is removed only after its values are stored, and before
			// subscribing.
			request.getSession().removeAttribute("subscribeStep2Form");
			// When there are no topics, null is passed instead of an empty selection.
			return subscribe(container, list, subscriber, step2.getTopicsCount() > 0 ? step2.getSelectedTopics() : null, request, connection);
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
	}
}
