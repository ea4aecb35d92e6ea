/*
 * Serves the page on which a subscriber edits profile fields from outside the regular member area,
 * and also serves a preview of that page while a customization status exists. _jspService first
 * checks that the session still holds a list container and a ticket equal to the request's ticket
 * parameter, and it removes both from the session. It then picks the list the form is for, or
 * none, and prepares an ExternalProfileEditForm, the form's action URL and several page-context
 * attributes. It hands these to the page-tag method, which calls the other private methods in
 * nesting order; each returns true when a tag asks to skip the rest of the page. All of this
 * renders into a buffer that reaches the client only on success, and any Throwable replaces it
 * with an error message, a preview error redirect or a stack trace.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.EditProfileExternallyAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.CancelButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.ExternalProfileEditForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Keeps no per-request data in fields: each request's values live in locals of _jspService and in
 * the session, request and page context, so one instance can serve concurrent requests.
 */
public final class editProfileExternally_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared factory that hands out the PageContext for each request and takes it back in the
   * finally block of _jspService.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps the four included fragments to a Long recorded for each. getDependants returns this map
   * unchanged, so the container can tell when one of the fragments changes.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(4);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/listOrContainerInclude.jspf", Long.valueOf(1632843724933L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Both lazily created fields are volatile, so the double-checked locking in the two getters
   * below hands other threads a fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the EL expression factory of this application on the first call and returns the same
   * one afterwards. The second null check inside the lock keeps two threads that race past the
   * first check from both creating one.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Returns the instance manager that every private tag method uses to set up and release its tag
   * object; it is created once, in the same way as the expression factory.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Runs in a fixed order: no-cache headers, list lookup, session and ticket checks, then a
   * buffered region that takes read locks, prepares the form and renders the tag tree. Most
   * failures end early with a 404, a redirect or an error page.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Gets a page context with a session, an 8192-character buffer and auto-flush. The session
      // must exist because the container, the ticket and the form are all read from it below.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

// These line breaks only fill the buffer. Nothing has been flushed yet, so the headers below can
// still be set.
out.write("\r\n\r\n\r\n\r\n\r\n");
out.write('\r');
out.write('\n');
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

//
// Prevent caching where not appropriate.
//
// Will fail if body already flushed (don't flush body before this!)
// 
try {
	// The three headers switch off caching for HTTP/1.0 clients, for HTTP/1.1 clients and by means
	// of an Expires value of -1.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Cache-control", "no-cache");
	response.setIntHeader("Expires", -1);
} catch (IllegalStateException e) {
	// ignore
}


// initialize the page
CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
// The container is read here but removed from the session further down. Each display of this page
// therefore needs the container to have been placed in the session again beforehand.
ListContainer listContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
ResourceBundle subscriberPageBundle = HostedUtil.getSubscriberPageBundle(listContainer);


out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

// hostedList only feeds the full list id of the page tag. previewListOrNull, further down, decides
// which list the form itself shows.
HostedListBase hostedList = null;
CustomizationId listCustomizationId;
try {
	// may throw InvalidFullListIdException
	listCustomizationId = DisplayPageAction.getListCustomizationId(request);
	// When the request yields a list id and the session has a container, the id must name a list
	// of that container. If it does not, response.reset() drops the headers and anything buffered,
	// and a plain 404 is sent.
	if (listCustomizationId != null && listContainer != null) {
		// may return null
		hostedList = listContainer.getList(listCustomizationId);
		if (hostedList == null) {
			response.reset();
		    response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	} else {
		// Without a list id, a container that is not in MULTIPLE mode supplies its single list. A
		// container in MULTIPLE mode, or a null container, leaves hostedList null.
		if (listContainer != null && listContainer.getMembershipAreaMode() != MembershipAreaMode.MULTIPLE) {
			try {
				// may return null
				hostedList = listContainer.getListForSingleListMode();
			} catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
				response.reset();
			    response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
		}
	}
} catch (CustomizationId.InvalidFullListIdException e) {
	// somebody typed a wrong URL
	MessageDetails details = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
	// The message details go into the session for the message page to show. The container, which
	// may be null here, is added to that page's path.
	session.setAttribute(MessageDetails.SESSION_KEY, details);
	ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
	// The redirect goes through encodeRedirectURL so that the session id can travel in the URL
	// when the client does not return cookies.
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
	return;
}



out.write('\r');
out.write('\n');
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

//
// Preliminary sanity checks
//
ListContainer sessionListContainer = null;
CustomizationStatus sessionCustomizationStatus = null;


// get the current container and customization status
sessionListContainer = listContainer;
sessionCustomizationStatus = customizationStatus;

// TICKET BEGIN
String contextId = request.getParameter("ticket");
// contextId holds the ticket from the request parameter and contextPath holds the Long ticket
// stored in the session.
Long contextPath = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

// Both attributes are removed before any check runs. The ticket and the container are therefore
// used up even when a check below fails, and loading the page again without a new container gives
// a 404.
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);


// assure the container is still available
if (sessionListContainer == null) {
	// Each failed check sends a 404 with a short reason and returns. The checks run in this order,
	// so a request that lacks everything reports the missing container first.
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
}

// check if ticket is attached
if (contextId == null) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
	return;
}

// check if the session holds a ticket
if (contextPath == null) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
	return;
}

// request and session ticket must match
if (!contextId.equals(contextPath.toString())) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
	return;
}



// TICKET END
ListContainerCache listContainerCache = LUIMain.getListContainerCache();

// Everything from here on renders into a BodyContent. The finally block below restores the real
// writer, and the catch then writes error output there, so a half-built page never reaches the
// client.
try {
	// the page is rendered into a buffer which is written out only on success
	javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
	out = bodyContent;
	try {
		// The read lock on the container is held through the whole render. Try-with-resources
		// releases it on every exit, including the returns inside this block.
		try (Sync.Lock containerLock = Sync.getReadLock(sessionListContainer)) {
			// no preview for the default container or a deleted one
			if (sessionCustomizationStatus != null && (sessionListContainer == ListContainerBaseAction.DEFAULT_CONTAINER
					|| listContainerCache.isEntryDeleted(sessionListContainer.getmOwner(), sessionListContainer))) {
				// The default container is matched by identity, not by equals. A deleted entry is
				// looked up in the cache under the container's owner.
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

// the list the form is shown for; null if the form is shown for the container
HostedListBase previewListOrNull = null;

// outside preview the list comes from the request parameter
String listId = request.getParameter("list");

// A form already in the session under this name is reused rather than rebuilt. A new form is
// created below only when the attribute is null.
ExternalProfileEditForm externalProfileEditForm = (ExternalProfileEditForm) session.getAttribute("externalProfileEditForm");

if (sessionCustomizationStatus == null && listId != null) {
	// the list parameter must name an existing list
	previewListOrNull = sessionListContainer.getHostedList(listId);
	if (previewListOrNull == null) {
		// An unknown list id ends in a redirect to the target chosen by handleInvalidRequestData.
		// The form is not put back into the session.
		ActionForward forward = EditProfileExternallyAction.handleInvalidRequestData(request, sessionListContainer, null);
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}
}

if (sessionCustomizationStatus != null) {
	// in preview the list comes from the customization status
	int seqNoOfListToShowPreviewFor = ((MemberAreaCustomizationStatus)sessionCustomizationStatus).getSeqNoOfListToShowPreviewFor();
	// A sequence number of 0 or more picks a list, so 7 looks up the list with id "7". A value of
	// -1 keeps the preview at container level with no list.
	if (seqNoOfListToShowPreviewFor > -1) {
		previewListOrNull = sessionListContainer.getHostedList(String.valueOf(seqNoOfListToShowPreviewFor));
	}
}

// lock the list if there is one, the container otherwise
try (Sync.Lock readLock = Sync.getReadLock(previewListOrNull != null ? previewListOrNull : sessionListContainer)) {

	// check if the requested action is available in the current list / container context combination
	ActionForward internalForwardOrNull = null;
	if (previewListOrNull != null) {
		// Only a list can refuse the action. A non-null forward means the list does not allow
		// EXT_PROFILE_CHANGE, and the subscriber is redirected to that forward's path.
		internalForwardOrNull = SubscriberBaseAction.checkListAllowsSubscriberAction(sessionListContainer, previewListOrNull, request, SubscriberActionType.EXT_PROFILE_CHANGE);
	}
	if (internalForwardOrNull != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + internalForwardOrNull.getPath()));
		return;
	}

	// The action URL always starts with the session id, further parameters are joined with '&',
	// and the ticket comes last. A subscriber gets
	// ...do?sessionId=S&list=3&seqNo=5&externalProfileEditTicket=T, while the preview gets only
	// ...do?sessionId=S&externalProfileEditTicket=T.
	StringBuilder action = new StringBuilder();
	action.append("/action/editProfileExternally.do?");
	action.append("sessionId").append('=').append(session.getId());

	// set when the form is only shown as a test delivery
	String testDelivery = request.getParameter("testDelivery");

	
	
	if (sessionCustomizationStatus != null) {
		// preview shows dummy values
		pageContext.setAttribute("listName", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listName")));
		pageContext.setAttribute("listDescription", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listDescription")));
		
		// columns are taken out of container if no preview list is available
		UserColumns userColumns;
		if (previewListOrNull != null) {
			// joinUserColumns builds the columns from the preview list. Without a list, the
			// container's own columns are used.
			userColumns = HostedUtil.joinUserColumns(previewListOrNull);
		} else {
			userColumns = sessionListContainer.getmUserColumns();
		}
		
		if (externalProfileEditForm == null) {
			// A new preview form is built directly from these columns. listId may be null here
			// because the list parameter is optional in preview.
			externalProfileEditForm = new ExternalProfileEditForm(userColumns, listId);
		}
		// The columns go into the page context under the key that RepeatPlaceholderProfileFields
		// defines. Only the preview also sets the start index to 1; the subscriber branch leaves
		// it unset.
		pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY, userColumns);
		pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_START_INDEX, Integer.valueOf(1));
	} else {
		if (listId != null) {
			// list and fields are copied from the request into the action URL in URL-encoded form,
			// so an '&' or '=' inside them cannot split the query string.
			action.append('&').append("list").append('=').append(Util.encodeURLString(listId));
		}
		// pass the encoded fields on to the action
		String encodedFields = request.getParameter("fields");
		if (encodedFields != null) {
			action.append('&').append("fields").append('=').append(Util.encodeURLString(encodedFields));
		}

		if (testDelivery == null) {
			// An actual subscriber's form carries seqNo. String.valueOf turns a missing parameter
			// into the text "null", which is then encoded and appended. A test delivery carries
			// its testDelivery value instead and no seqNo.
			action.append('&').append("seqNo").append('=').append(Util.encodeURLString(String.valueOf(request.getParameter("seqNo"))));
		} else {
			action.append('&').append("testDelivery").append('=').append(Util.encodeURLString(testDelivery));
		}

		// initialize the tags with the values
		if (listId != null) {
			// A non-null listId implies a non-null previewListOrNull here, because an unknown list
			// id has already redirected above.
			pageContext.setAttribute("listName", Util.encodeHTMLString(previewListOrNull.getmName()));
			pageContext.setAttribute("listDescription", previewListOrNull.getmPublicDescription());
		} else {
			pageContext.setAttribute("listName", Util.encodeHTMLString(sessionListContainer.getmName()));
			pageContext.setAttribute("listDescription", sessionListContainer.getmPublicDescription());
		}
		
		if (externalProfileEditForm == null) {
			// A form created here starts empty and is filled from the request just below.
			externalProfileEditForm = new ExternalProfileEditForm();
		}
		
		// columns are taken out of container if no preview list is available
		UserColumns userColumns;
		if (previewListOrNull != null) {
			userColumns = HostedUtil.joinUserColumns(previewListOrNull);
		} else {
			userColumns = sessionListContainer.getmUserColumns();
		}
		try {
			// init the profile form from request
			externalProfileEditForm.initFromRequest(request, userColumns);
		} catch(ExternalProfileEditForm.UnableToDecodeUserColumnsException e) {
			ActionForward forward = EditProfileExternallyAction.handleInvalidRequestData(request, sessionListContainer, null);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
			return;
		} catch (ExternalProfileEditForm.NotAllUserColumnsFoundException e) {
			ActionForward forward = EditProfileExternallyAction.handleNotAllUserColumnsFoundException(request, sessionListContainer, previewListOrNull, null);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
			return;
		}
		
		// From here on the form's own columns are used. They replace the ones passed to
		// initFromRequest, so the page shows the columns the form ended up with.
		userColumns = externalProfileEditForm.getmUserColumns();

		pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY, userColumns);
	}

	// set a ticket for this request
	String ticketOnRequest = request.getParameter("externalProfileEditTicket");

	// A request without externalProfileEditTicket gives the form a new ticket taken from the
	// current time in milliseconds. With that parameter present, the form keeps whatever ticket it
	// already holds.
	if (ticketOnRequest == null) {
		externalProfileEditForm.setmRequestTicket(String.valueOf(System.currentTimeMillis()));
	}

	action.append('&').append("externalProfileEditTicket").append('=').append(externalProfileEditForm.getmRequestTicket());
	// The form goes into the session under the name it was read from above. The submit button tag
	// refers to the same name.
	session.setAttribute("externalProfileEditForm", externalProfileEditForm);
	// validationErrorsPresent controls the condition tag that wraps the errors placeholder. It is
	// true only when the request carries an attribute under SUBSCRIBER_INPUT_ERRORS_KEY.
	pageContext.setAttribute("validationErrorsPresent",
		request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null ? true
				: false);
	// forActualSubscriber is false for a test delivery. The submit and cancel button tags read it
	// through their condition key.
	pageContext.setAttribute("forActualSubscriber", testDelivery == null ? true : false);

out.write('\r');
out.write('\n');
// A true result means some tag asked to skip the rest of the page. The return then leaves without
// reaching the writeOut below, so nothing that was buffered is sent.
if (_jspx_meth_lsoft_005fpage_005f0(hostedList, listContainer, action, listCustomizationId, testDelivery, request, _jspx_page_context))
	return;
out.write('\r');
out.write('\n');

	// Clears the column error markers on the session-held form after a full render, so the next
	// render of the same form starts without them.
	externalProfileEditForm.resetColumnErrorMarkers();
}

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

		}
		// Copies the buffered page to the writer that encloses the buffer. This is reached only
		// when no check returned early and nothing threw.
		bodyContent.writeOut(bodyContent.getEnclosingWriter());
	} finally {
		// Pops every body pushed since the page buffer, including nested tag bodies left on the
		// stack when a tag method returned early. It stops once out is again the writer that
		// enclosed the page buffer.
		do {
			out = pageContext.popBody();
		} while (out != bodyContent.getEnclosingWriter());
	}
} catch (Throwable t) {
	// sessionListContainer cannot be null here, because the null case returned before this try, so
	// container.getmOwner() below can be called. Because the finally has already run, out is the
	// real writer again at this point.
	ListContainer container = sessionListContainer;
	CustomizationStatus status = sessionCustomizationStatus;


out.write('\r');
out.write('\n');
// A fixed HTML comment marks the output as coming from an error on this page.
out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
out.write('\r');
out.write('\n');

	// The logged URL joins the path and the query: /a/b.jsp with the query ticket=42 becomes
	// /a/b.jsp?ticket=42. A null or empty query adds nothing.
	String url = request.getRequestURI();
	String query = request.getQueryString();
	if (query != null && query.length() > 0) {
		url += "?" + query;
	}

	// The full stack trace goes into the log and the notification, together with the container and
	// its owner.
	LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(t));

	if (status != null) {
		// show error within preview

out.write("\r\n<script>\r\nlocation.href=\"");
// In preview, a script sends the browser to the preview error page, with the session id passed as
// a path parameter.
out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
out.write("\";\r\n</script>\r\n");


	} else {
		// The error page location starts as /message.html, and the container is then added to it.
		StringBuilder popupErrorPageLocation = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(popupErrorPageLocation, container, request);

		// something completely went wrong
		MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, details);
		
		try {
			// inNewPopup is false only when the request URI ends with message.jsp. In that case
			// the title and text are written inline rather than sent through a redirect script.
			boolean inNewPopup = !request.getRequestURI().endsWith("message.jsp");
			// redirect via javascript and show the message in a noscript region
			if (inNewPopup == false) {

out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
out.print(details.getTitleText(container, null));
out.write("</div>\r\n<p>");
out.print(details.getMessageText(container, null));
out.write("</p>\r\n");

			} else {

out.write("\r\n<script>\r\nlocation.href='");

				// The rewrite tag writes the message page location into the script's string. A
				// true result means it asked to skip the page, and the method returns.
				if (_jspx_meth_lsoft_005frewrite_005f0(popupErrorPageLocation.toString(), _jspx_page_context))
					return;

out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
out.print(details.getTitleText(container, null));
out.write("</div>\r\n<p>");
out.print(details.getMessageText(container, null));
out.write("</p>\r\n</noscript>\r\n");

			}
		} catch (Throwable t2) {
			// the error message failed as well, display the stack trace


out.write("\r\n<pre>\r\n");
// If writing the message fails as well, the second stack trace is printed inside a pre block and
// logged with its own text. The first error was already logged above.
out.print(Util.getStackTrace(t2));
out.write("\r\n</pre>\r\n");

			LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
		}
	}
}

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
} catch (Throwable t) {
// A SkipPageException only ends the page and is not reported. Any other Throwable reaching this
// point is handled as a page error.
if (!(t instanceof javax.servlet.jsp.SkipPageException)){
out = _jspx_out;
// Output still held in the page writer is flushed when the response is already committed and
// discarded otherwise. An IOException here is ignored so that the original Throwable is still
// reported.
if (out != null && out.getBufferSize() != 0)
try {
if (response.isCommitted()) {
out.flush();
} else {
out.clearBuffer();
}
} catch (java.io.IOException e) {}
// Without a page context, for example when getPageContext itself failed, the Throwable is wrapped
// in a ServletException instead.
if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
else throw new ServletException(t);
}
} finally {
// Releases the page context on every path, including early returns and thrown errors.
_jspxFactory.releasePageContext(_jspx_page_context);
}
}

  /**
   * Renders the page-global tag around the value tags for listName and listDescription. A body is
   * buffered only when doStartTag returns neither SKIP_BODY nor EVAL_BODY_INCLUDE, and the body is
   * repeated while doAfterBody returns EVAL_BODY_AGAIN.
   */
  private boolean _jspx_meth_lsoft_005fpageGlobals_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:pageGlobals
    PageGlobalPlaceholdersTag _jspx_th_lsoft_005fpageGlobals_005f0 = new PageGlobalPlaceholdersTag();
    // newInstance lets the instance manager process the tag before use. The finally block releases
    // the tag the same way on every exit.
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fpageGlobals_005f0);
    try {
      _jspx_th_lsoft_005fpageGlobals_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fpageGlobals_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpage_005f0);
      int _jspx_eval_lsoft_005fpageGlobals_005f0 = _jspx_th_lsoft_005fpageGlobals_005f0.doStartTag();
      if (_jspx_eval_lsoft_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005fpageGlobals_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005fpageGlobals_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t\t");
          if (_jspx_meth_lsoft_005fvalue_005f9(_jspx_th_lsoft_005fpageGlobals_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          if (_jspx_meth_lsoft_005fvalue_005f10(_jspx_th_lsoft_005fpageGlobals_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_lsoft_005fpageGlobals_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // The pushed body is popped before doEndTag so that out matches the page context writer
          // again. An early return above skips this pop; the loop at the end of the buffered
          // region in _jspService pops it instead.
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005fpageGlobals_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fpageGlobals_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Outputs the value under the name listName, which _jspService set in the page context as
   * HTML-encoded text. The tag is also given a description key.
   */
  private boolean _jspx_meth_lsoft_005fvalue_005f9(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fpageGlobals_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:value
    ValuePlaceholderTag _jspx_th_lsoft_005fvalue_005f9 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fvalue_005f9);
    try {
      _jspx_th_lsoft_005fvalue_005f9.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fvalue_005f9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpageGlobals_005f0);
      _jspx_th_lsoft_005fvalue_005f9.setName("listName");
      _jspx_th_lsoft_005fvalue_005f9.setDescriptionKey("hosted/customization.msg.listName");
      int _jspx_eval_lsoft_005fvalue_005f9 = _jspx_th_lsoft_005fvalue_005f9.doStartTag();
      if (_jspx_th_lsoft_005fvalue_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fvalue_005f9, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Outputs the value under the name listDescription, which _jspService set in the page context
   * from either the list or the container.
   */
  private boolean _jspx_meth_lsoft_005fvalue_005f10(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fpageGlobals_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:value
    ValuePlaceholderTag _jspx_th_lsoft_005fvalue_005f10 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fvalue_005f10);
    try {
      _jspx_th_lsoft_005fvalue_005f10.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fvalue_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpageGlobals_005f0);
      _jspx_th_lsoft_005fvalue_005f10.setName("listDescription");
      _jspx_th_lsoft_005fvalue_005f10.setDescriptionKey("hosted/customization.msg.listDescription");
      int _jspx_eval_lsoft_005fvalue_005f10 = _jspx_th_lsoft_005fvalue_005f10.doStartTag();
      if (_jspx_th_lsoft_005fvalue_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fvalue_005f10, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The header tag takes no attributes apart from its page context and its parent, the page tag.
   */
  private boolean _jspx_meth_lsoft_005fheader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:header
    HeaderTag _jspx_th_lsoft_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fheader_005f0);
    try {
      _jspx_th_lsoft_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpage_005f0);
      int _jspx_eval_lsoft_005fheader_005f0 = _jspx_th_lsoft_005fheader_005f0.doStartTag();
      if (_jspx_th_lsoft_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders its body, which is the errors placeholder, under the condition named
   * validationErrorsPresent. _jspService sets that value in the page context from the request's
   * input errors attribute.
   */
  private boolean _jspx_meth_lsoft_005fcondition_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:condition
    ConditionPlaceholderTag _jspx_th_lsoft_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcondition_005f0);
    try {
      _jspx_th_lsoft_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_lsoft_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_lsoft_005fcondition_005f0.setDescriptionKey("hosted/customization.msg.validationErrorsPresent");
      int _jspx_eval_lsoft_005fcondition_005f0 = _jspx_th_lsoft_005fcondition_005f0.doStartTag();
      if (_jspx_eval_lsoft_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005fcondition_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005fcondition_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005ferrors_005f0(_jspx_th_lsoft_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_lsoft_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The errors placeholder, named validationErrors, is marked as required and sits only inside the
   * validationErrorsPresent condition.
   */
  private boolean _jspx_meth_lsoft_005ferrors_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fcondition_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:errors
    ErrorsPlaceholderTag _jspx_th_lsoft_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005ferrors_005f0);
    try {
      _jspx_th_lsoft_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fcondition_005f0);
      _jspx_th_lsoft_005ferrors_005f0.setName("validationErrors");
      _jspx_th_lsoft_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_lsoft_005ferrors_005f0.setDescriptionKey("hosted/customization.msg.validationErrors");
      int _jspx_eval_lsoft_005ferrors_005f0 = _jspx_th_lsoft_005ferrors_005f0.doStartTag();
      if (_jspx_th_lsoft_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The cancel button depends on forActualSubscriber, is disabled in preview and is not required.
   */
  private boolean _jspx_meth_lsoft_005fcancelButton_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:cancelButton
    CancelButtonPlaceholderTag _jspx_th_lsoft_005fcancelButton_005f0 = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcancelButton_005f0);
    try {
      _jspx_th_lsoft_005fcancelButton_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcancelButton_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005fcancelButton_005f0.setConditionPageContextKey("forActualSubscriber");
      _jspx_th_lsoft_005fcancelButton_005f0.setDisabledInPreview(true);
      _jspx_th_lsoft_005fcancelButton_005f0.setPlaceholderRequired(false);
      _jspx_th_lsoft_005fcancelButton_005f0.setDescriptionKey("hosted/customization.msg.cancelButton");
      int _jspx_eval_lsoft_005fcancelButton_005f0 = _jspx_th_lsoft_005fcancelButton_005f0.doStartTag();
      if (_jspx_th_lsoft_005fcancelButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcancelButton_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the bundle message for a test send preview. The page tag calls this only when the
   * request carries testDelivery.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f0);
    try {
      _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_bean_005fmessage_005f0.setKey("hosted/subs/editProfileExternally.msg.testSendPreview");
      int _jspx_eval_bean_005fmessage_005f0 = _jspx_th_bean_005fmessage_005f0.doStartTag();
      if (_jspx_th_bean_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The footer tag, like the header tag, takes no attributes apart from its page context and its
   * parent.
   */
  private boolean _jspx_meth_lsoft_005ffooter_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:footer
    FooterTag _jspx_th_lsoft_005ffooter_005f1 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005ffooter_005f1);
    try {
      _jspx_th_lsoft_005ffooter_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005ffooter_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpage_005f0);
      int _jspx_eval_lsoft_005ffooter_005f1 = _jspx_th_lsoft_005ffooter_005f1.doStartTag();
      if (_jspx_th_lsoft_005ffooter_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005ffooter_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the whole page tag tree: page globals, header, the form and the footer. _jspService
   * passes in the values it needs, because this method cannot see that method's locals.
   */
  private boolean _jspx_meth_lsoft_005fpage_005f0(HostedListBase hostedList, ListContainer listContainer, StringBuilder action,
          CustomizationId listCustomizationId, String testDelivery, javax.servlet.http.HttpServletRequest request,
          javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:page
    PageTag _jspx_th_lsoft_005fpage_005f0 = new PageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fpage_005f0);
    try {
      _jspx_th_lsoft_005fpage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fpage_005f0.setParent(null);
      // A null hostedList gives an empty full list id. The owner is passed as its CacheScope
      // encoding, and the container is passed by its sequence number.
      _jspx_th_lsoft_005fpage_005f0.setFullListId(hostedList != null ? hostedList.getCustomizationId().getFullListId() : "");
      _jspx_th_lsoft_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(listContainer.getmOwner()));
      _jspx_th_lsoft_005fpage_005f0.setContainer(listContainer.getmSeqNo());
      int _jspx_eval_lsoft_005fpage_005f0 = _jspx_th_lsoft_005fpage_005f0.doStartTag();
      if (_jspx_eval_lsoft_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005fpage_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005fpage_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t");
          if (_jspx_meth_lsoft_005fpageGlobals_005f0(_jspx_th_lsoft_005fpage_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
          if (_jspx_meth_lsoft_005fheader_005f0(_jspx_th_lsoft_005fpage_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
          org.apache.struts.taglib.html.FormTag _jspx_th_html_005fform_005f0 = new org.apache.struts.taglib.html.FormTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
          try {
            _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
            _jspx_th_html_005fform_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fpage_005f0);
            // The form posts to the action URL built in _jspService, with the list id added by
            // addListIdToURL.
            _jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addListIdToURL(action.toString(), listContainer, listCustomizationId, request));
            _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
            int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
            if (_jspx_eval_html_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t\t");
                if (_jspx_meth_lsoft_005fblock_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
                  return true;
                out.write('\r');
                out.write('\n');
                // The test send message is added after the block only for a test delivery.
                if (testDelivery != null) {
                  out.write("\r\n\t\t<p>");
                  if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
                    return true;
                  out.write("</p>\r\n");
                }
                out.write('\r');
                out.write('\n');
                out.write('\t');
                int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            // The form tag never pushes a body here, so its content is written straight to the
            // page tag's writer.
            if (_jspx_th_html_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return true;
            }
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t");
          if (_jspx_meth_lsoft_005ffooter_005f1(_jspx_th_lsoft_005fpage_005f0, _jspx_page_context))
            return true;
          out.write("\r\n");
          int evalDoAfterBody = _jspx_th_lsoft_005fpage_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fpage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the location produced by the rewrite tag for the given page. The page is the message
   * page with the container added to it.
   */
  private boolean _jspx_meth_lsoft_005frewrite_005f0(String popupErrorPageLocation, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  html:rewrite
    org.apache.struts.taglib.html.RewriteTag _jspx_th_lsoft_005frewrite_005f0 = new org.apache.struts.taglib.html.RewriteTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frewrite_005f0);
    try {
      _jspx_th_lsoft_005frewrite_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frewrite_005f0.setParent(null);
      _jspx_th_lsoft_005frewrite_005f0.setPage(popupErrorPageLocation);
      int _jspx_eval_lsoft_005frewrite_005f0 = _jspx_th_lsoft_005frewrite_005f0.doStartTag();
      if (_jspx_th_lsoft_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frewrite_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the block in a fixed order: the errors condition, the profile field repeater, the
   * mandatory-fields condition, then the submit and cancel buttons.
   */
  private boolean _jspx_meth_lsoft_005fblock_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_html_005fform_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:block
    BlockTag _jspx_th_lsoft_005fblock_005f0 = new BlockTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fblock_005f0);
    try {
      _jspx_th_lsoft_005fblock_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fblock_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_lsoft_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
      int _jspx_eval_lsoft_005fblock_005f0 = _jspx_th_lsoft_005fblock_005f0.doStartTag();
      if (_jspx_eval_lsoft_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005fblock_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005fblock_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t");
          if (_jspx_meth_lsoft_005fcondition_005f0(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_lsoft_005frepeat_005f0(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_lsoft_005fcondition_005f1(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_lsoft_005fsubmitButton_005f0(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          if (_jspx_meth_lsoft_005fcancelButton_005f0(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_lsoft_005fblock_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fblock_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The repeater of type profileFields contains five instance placeholders per repetition: style
   * id, label, mandatory marker, field control and the has-description section.
   */
  private boolean _jspx_meth_lsoft_005frepeat_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeat
    RepeatPlaceholderTag _jspx_th_lsoft_005frepeat_005f0 = new RepeatPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeat_005f0);
    try {
      _jspx_th_lsoft_005frepeat_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeat_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005frepeat_005f0.setName("profileFieldsRepeater");
      _jspx_th_lsoft_005frepeat_005f0.setType("profileFields");
      _jspx_th_lsoft_005frepeat_005f0.setPlaceholderRequired(true);
      _jspx_th_lsoft_005frepeat_005f0.setDescriptionKey("hosted/customization.msg.profileFields");
      int _jspx_eval_lsoft_005frepeat_005f0 = _jspx_th_lsoft_005frepeat_005f0.doStartTag();
      if (_jspx_eval_lsoft_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005frepeat_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005frepeat_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f0(_jspx_th_lsoft_005frepeat_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f1(_jspx_th_lsoft_005frepeat_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f2(_jspx_th_lsoft_005frepeat_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f3(_jspx_th_lsoft_005frepeat_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f4(_jspx_th_lsoft_005frepeat_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_lsoft_005frepeat_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005frepeat_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeat_005f0, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeat_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f0 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f0);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeat_005f0);
      _jspx_th_lsoft_005frepeatInstance_005f0.setName("profileFieldStyleId");
      _jspx_th_lsoft_005frepeatInstance_005f0.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_STYLE_ID.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f0.setPlaceholderRequired(false);
      _jspx_th_lsoft_005frepeatInstance_005f0.setDescriptionKey("hosted/customization.msg.profileFieldStyleId");
      int _jspx_eval_lsoft_005frepeatInstance_005f0 = _jspx_th_lsoft_005frepeatInstance_005f0.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f0, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeat_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f1 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f1);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeat_005f0);
      _jspx_th_lsoft_005frepeatInstance_005f1.setName("profileFieldLabel");
      _jspx_th_lsoft_005frepeatInstance_005f1.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_LABEL.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f1.setPlaceholderRequired(true);
      _jspx_th_lsoft_005frepeatInstance_005f1.setDescriptionKey("hosted/customization.msg.profileFieldLabel");
      int _jspx_eval_lsoft_005frepeatInstance_005f1 = _jspx_th_lsoft_005frepeatInstance_005f1.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f1, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeat_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f2 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f2);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f2.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeat_005f0);
      // The name and the type are both set to the mandatory marker's type name.
      _jspx_th_lsoft_005frepeatInstance_005f2.setName((RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName));
      _jspx_th_lsoft_005frepeatInstance_005f2.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f2.setPlaceholderRequired(false);
      _jspx_th_lsoft_005frepeatInstance_005f2.setDescriptionKey("hosted/customization.msg.profileFieldMandatoryMarker");
      int _jspx_eval_lsoft_005frepeatInstance_005f2 = _jspx_th_lsoft_005frepeatInstance_005f2.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f2, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeat_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f3 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f3);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f3.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeat_005f0);
      _jspx_th_lsoft_005frepeatInstance_005f3.setName("profileFieldControl");
      _jspx_th_lsoft_005frepeatInstance_005f3.setType(RepeatInstancePlaceholderTag.Type.EXTERNAL_PROFILE_FIELD_CONTROL.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f3.setPlaceholderRequired(true);
      _jspx_th_lsoft_005frepeatInstance_005f3.setDescriptionKey("hosted/customization.msg.profileFieldControl");
      int _jspx_eval_lsoft_005frepeatInstance_005f3 = _jspx_th_lsoft_005frepeatInstance_005f3.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f3, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The has-description instance wraps a second style id and the field description, so those two
   * are output only inside it.
   */
  private boolean _jspx_meth_lsoft_005frepeatInstance_005f4(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeat_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f4 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f4);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f4.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeat_005f0);
      _jspx_th_lsoft_005frepeatInstance_005f4.setName("profileFieldHasDescription");
      _jspx_th_lsoft_005frepeatInstance_005f4.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION_PRESENT.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f4.setDescriptionKey("hosted/customization.msg.profileFieldDescriptionPresent");
      int _jspx_eval_lsoft_005frepeatInstance_005f4 = _jspx_th_lsoft_005frepeatInstance_005f4.doStartTag();
      if (_jspx_eval_lsoft_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005frepeatInstance_005f4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_lsoft_005frepeatInstance_005f4.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f5(_jspx_th_lsoft_005frepeatInstance_005f4, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t\t");
          if (_jspx_meth_lsoft_005frepeatInstance_005f6(_jspx_th_lsoft_005frepeatInstance_005f4, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody = _jspx_th_lsoft_005frepeatInstance_005f4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005frepeatInstance_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f4, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f5(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeatInstance_005f4, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f5 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f5);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f5.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeatInstance_005f4);
      _jspx_th_lsoft_005frepeatInstance_005f5.setName("profileFieldStyleId");
      _jspx_th_lsoft_005frepeatInstance_005f5.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_STYLE_ID.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f5.setPlaceholderRequired(false);
      _jspx_th_lsoft_005frepeatInstance_005f5.setDescriptionKey("hosted/customization.msg.profileFieldStyleId");
      int _jspx_eval_lsoft_005frepeatInstance_005f5 = _jspx_th_lsoft_005frepeatInstance_005f5.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f5, _jsp_getInstanceManager(), false);
    }
  }

  private boolean _jspx_meth_lsoft_005frepeatInstance_005f6(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005frepeatInstance_005f4, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:repeatInstance
    RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstance_005f6 = new RepeatInstancePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstance_005f6);
    try {
      _jspx_th_lsoft_005frepeatInstance_005f6.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005frepeatInstance_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005frepeatInstance_005f4);
      _jspx_th_lsoft_005frepeatInstance_005f6.setName("profileFieldDescription");
      _jspx_th_lsoft_005frepeatInstance_005f6.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION.mTypeName);
      _jspx_th_lsoft_005frepeatInstance_005f6.setPlaceholderRequired(true);
      _jspx_th_lsoft_005frepeatInstance_005f6.setDescriptionKey("hosted/customization.msg.profileFieldDescription");
      int _jspx_eval_lsoft_005frepeatInstance_005f6 = _jspx_th_lsoft_005frepeatInstance_005f6.doStartTag();
      if (_jspx_th_lsoft_005frepeatInstance_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstance_005f6, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The mandatoryFieldsPresent condition is not required and has no body here.
   */
  private boolean _jspx_meth_lsoft_005fcondition_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:condition
    ConditionPlaceholderTag _jspx_th_lsoft_005fcondition_005f1 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcondition_005f1);
    try {
      _jspx_th_lsoft_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcondition_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005fcondition_005f1.setName("mandatoryFieldsPresent");
      _jspx_th_lsoft_005fcondition_005f1.setPlaceholderRequired(false);
      _jspx_th_lsoft_005fcondition_005f1.setDescriptionKey("hosted/customization.msg.mandatoryFieldsPresent");
      int _jspx_eval_lsoft_005fcondition_005f1 = _jspx_th_lsoft_005fcondition_005f1.doStartTag();
      if (_jspx_th_lsoft_005fcondition_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The OK button depends on forActualSubscriber and is disabled in preview. Its disabled
   * attribute names the session form, externalProfileEditForm, which _jspService stores.
   */
  private boolean _jspx_meth_lsoft_005fsubmitButton_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_lsoft_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  lsoft:submitButton
    SubmitButtonPlaceholderTag _jspx_th_lsoft_005fsubmitButton_005f0 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fsubmitButton_005f0);
    try {
      _jspx_th_lsoft_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fsubmitButton_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005fsubmitButton_005f0.setName("okButton");
      _jspx_th_lsoft_005fsubmitButton_005f0.setConditionPageContextKey("forActualSubscriber");
      _jspx_th_lsoft_005fsubmitButton_005f0.setDisabled("externalProfileEditForm");
      _jspx_th_lsoft_005fsubmitButton_005f0.setDisabledInPreview(true);
      _jspx_th_lsoft_005fsubmitButton_005f0.setButtonName("ok");
      _jspx_th_lsoft_005fsubmitButton_005f0.setPlaceholderRequired(true);
      _jspx_th_lsoft_005fsubmitButton_005f0.setDescriptionKey("hosted/customization.msg.okButton");
      int _jspx_eval_lsoft_005fsubmitButton_005f0 = _jspx_th_lsoft_005fsubmitButton_005f0.doStartTag();
      if (_jspx_th_lsoft_005fsubmitButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
