/*
 * Shows subscriber pages. execute finds the container from mContainer and mOwner and uses the
 * default container for a preview that names none. It refuses a single-list page for a multi-list
 * container when no list is named, and otherwise calls showPage. showPage stores the container and
 * a random ticket in the session and forwards, in the same request, to the JSP path that
 * getPagePath finds by checking the servlet mappings. The other actions share getContainer,
 * startPreview and showPage. Each showPage call replaces the session's container and ticket, so
 * only the forward returned last carries the current ticket.
 */
package com.lsoft.lui.hosted.subs.action;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletRegistration;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.actions2.CustomizationActionBase;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * Shows a subscriber page: serves every entry URL (the mapping's parameter names the page) and forwards to the JSP of
 * the container's family with a one-time ticket.
 */
public class DisplayPageAction extends Action
{
	/** Request attribute that holds the customization status of a preview. */
	public static final String CUSTOMIZATION_STATUS_KEY = "com.lsoft.lui.hosted.customizationStatus";

	/** Session key of the container the next page shows. */
	public static final String CONTAINER_SESSION_KEY = "com.lsoft.lui.hosted.subs.container";

	/** Session key of the ticket (a Long) the next page must be requested with. */
	public static final String TICKET_SESSION_KEY = "com.lsoft.lui.hosted.subs.ticket";

	/** Parameter of an entry URL that shows the page as a preview: "area" for a member-area page, any other value for a page. */
	static final String PREVIEW_PARAMETER = "preview";

	/** The message a preview of the message page shows; only the status's choice gives it controls. */
	private static final MessageDetails PREVIEW_MESSAGE = new MessageDetails(
			new MessageDetails.MessagePageWithBackURL(SubscriberMessagePageType.GENERIC_CUSTOMIZATION_MESSAGE), null, "<NO_BACK>");

	/**
	 * One instance makes the tickets for every request.
	 */
	private static final SecureRandom sRandom = new SecureRandom();

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		// Null when mOwner or mContainer is missing or does not parse; a preview may still replace
		// it below.
		ListContainer container = getContainer(request);
		// a preview that names no container is one of the default container, which the pages refuse
		if (startPreview(request) && request.getParameter("mContainer") == null)
		{
			// Identity matters: addContainerToURL compares with == and leaves the container
			// parameters off the URLs for this object.
			container = ListContainerBaseAction.DEFAULT_CONTAINER;
		}
		if (container == null)
		{
			// Returning null tells Struts that the response is already complete, so no forward
			// follows.
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return null;
		}
		// a single-list page that a multi-list container takes shows the list the request names: without one, none
		if (container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE && request.getParameter("mListId") == null
			&& getPagePath(request.getServletContext(), container, mapping.getParameter()).startsWith("/V1/JSP/sl/"))
		{
			// The path is worked out with the same page name that showPage would use, so the test
			// matches the JSP the request would reach. For example, if a V1 multi-list container
			// asks for a page that is mapped only under /V1/JSP/sl, the page-not-found message is
			// shown.
			return ListContainerBaseAction.messagePage(request, container, MessageDetails.PAGE_NOT_FOUND_DETAILS);
		}
		// The mapping parameter is the page name; for example, "login" leads to a path ending in
		// /login.jsp.
		return showPage(mapping.getParameter(), container, request);
	}

	/** Makes the customization status and the preview message when the request asks for a preview; true then. */
	static boolean startPreview(HttpServletRequest request)
	{
		// Any value counts as a preview, even an empty one; only the exact value "area" picks the
		// member-area status.
		String preview = request.getParameter(PREVIEW_PARAMETER);
		if (preview != null)
		{
			// Callers must run this before the access checks: verifyContainerAllowsMemberAction
			// skips its login redirect when this attribute is set.
			request.setAttribute(CUSTOMIZATION_STATUS_KEY, "area".equals(preview) ? new MemberAreaCustomizationStatus(request) : new CustomizationStatus(request));
			request.setAttribute(CustomizationActionBase.MESSAGE_DETAILS_KEY, PREVIEW_MESSAGE);
			// the edit-profile page (V2/JSP/editProfileExternally_jsp.java) makes its form only when the session has none:
			// it would reuse the one that an earlier preview or a live edit made for other fields
			request.getSession().removeAttribute("externalProfileEditForm");
		}
		// Also true for "preview=" with an empty value.
		return preview != null;
	}

	/** The customization status of a preview request; null for a subscriber's request. */
	public static CustomizationStatus getCustomizationStatus(HttpServletRequest request)
	{
		// Null also when startPreview has not yet run for this request.
		return (CustomizationStatus) request.getAttribute(CUSTOMIZATION_STATUS_KEY);
	}

	/** The list the request names by mListId; null when it names none. */
	public static CustomizationId getListCustomizationId(HttpServletRequest request) throws CustomizationId.InvalidFullListIdException
	{
		String id = request.getParameter("mListId");
		// An empty mListId counts as absent; a malformed one throws from the CustomizationId
		// constructor.
		return id == null || id.isEmpty() ? null : new CustomizationId(id);
	}

	/** The container the request names by mContainer and mOwner; null when it names none. */
	public static ListContainer getContainer(HttpServletRequest request)
	{
		// When the owner does not decode, mContainer is never parsed.
		CacheScope owner = CacheScope.decodeCacheScope(request.getParameter("mOwner"));
		try
		{
			// A missing mContainer makes Long.parseLong(null) throw NumberFormatException as well,
			// so it ends in the catch below.
			return owner == null ? null : LUIMain.getListContainerCache().getListContainer(owner, Long.parseLong(request.getParameter("mContainer")));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	/** Puts the container and a fresh ticket into the session and returns the forward to the page's JSP. */
	public static ActionForward showPage(String page, ListContainer container, HttpServletRequest request)
	{
		// Clearing the sign bit keeps the ticket between 0 and Long.MAX_VALUE. For example, -1
		// becomes 9223372036854775807, so the query string never holds a minus sign.
		Long ticket = sRandom.nextLong() & Long.MAX_VALUE;
		request.getSession().setAttribute(CONTAINER_SESSION_KEY, container);
		request.getSession().setAttribute(TICKET_SESSION_KEY, ticket);
		// The false flag means a forward inside this request, so request attributes such as input
		// errors and the preview status reach the JSP.
		return new ActionForward(getPagePath(request.getServletContext(), container, page) + "?ticket=" + ticket, false);
	}

	/** showPage for a page that reads its list from the request: the forward names the list (mListId) too; null names none. */
	public static ActionForward showPage(String page, ListContainer container, String fullListId, HttpServletRequest request)
	{
		ActionForward forward = showPage(page, container, request);
		// The path from showPage always holds "?ticket=", so the list id is joined with "&". The
		// id is URL-encoded because it goes into a query string.
		return fullListId == null ? forward : new ActionForward(forward.getPath() + "&mListId=" + Util.encodeURLString(fullListId), false);
	}

	/**
	 * The JSP of the page in the container's family, else in the nearest family that has it, else the view this project
	 * adds in /JSP. For a V1 container the other V1 folder is nearest (the V1 pages share the v1 tags and the /V1/JSP
	 * templates), then V2; for a V2 container the V1 folder of its mode, then the other (the single-list pages need a
	 * single-list container: V1/JSP/sl/unsubscribeList.jsp shows page-not-found for a multi-list one).
	 */
	static String getPagePath(ServletContext context, ListContainer container, String page)
	{
		// Any family other than exactly "V2", null included, takes the V1 search orders.
		boolean multiple = container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE;
		// Example: for a V2 multi-list container the folders are tried in the order /V2/JSP,
		// /V1/JSP, /V1/JSP/sl.
		List<String> dirs = "V2".equals(container.getmFamily())
			? multiple ? Arrays.asList("/V2/JSP", "/V1/JSP", "/V1/JSP/sl") : Arrays.asList("/V2/JSP", "/V1/JSP/sl", "/V1/JSP")
			: multiple ? Arrays.asList("/V1/JSP", "/V1/JSP/sl", "/V2/JSP") : Arrays.asList("/V1/JSP/sl", "/V1/JSP", "/V2/JSP");
		for (String dir : dirs)
		{
			// V1/JSP/sl/subscribeStep2.jsp shows the container's getListForSingleListMode() list: a multi-list one's step 2 is V2's
			if (isMapped(context, dir + "/" + page + ".jsp") && !(multiple && (dir + "/" + page).equals("/V1/JSP/sl/subscribeStep2")))
			{
				return dir + "/" + page + ".jsp";
			}
		}
		// This fallback is returned without checking that it is mapped.
		return "/JSP/" + page + ".jsp";
	}

	/** Whether a servlet is mapped at exactly this path. */
	public static boolean isMapped(ServletContext context, String path)
	{
		// Compares exact mapping strings only, so a path that only a wildcard or extension mapping
		// would serve gives false. Each call scans every registration.
		for (ServletRegistration registration : context.getServletRegistrations().values())
		{
			if (registration.getMappings().contains(path))
			{
				return true;
			}
		}
		return false;
	}
}
