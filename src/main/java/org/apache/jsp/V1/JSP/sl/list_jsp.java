/*
 * Renders the subscriber profile form for one list of a list container held in the session, or a
 * preview of it when the request carries a customization status. _jspService checks the container,
 * an optional list id and a one-time ticket. Then, under read locks on the container and the list,
 * it picks the required subscriber action and sets page-scope flags named like the condition tags.
 * It drives nested custom tags: page, Struts form, block, one label, input and description per
 * visible column, list options, topics, advanced options and buttons. Output is buffered and
 * written only after a complete render; failures are logged and turned into a redirect.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizableObjectWithListOptions;
import com.lsoft.lui.hosted.model.CustomizableObjectWithProfileFields;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.PredefinedProfileFieldType;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListBaseAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedProfileField;
import com.lsoft.lui.hosted.subs.custom.v1.SelectionTypePropertyPlaceholder;
import com.lsoft.lui.hosted.subs.form.CustomizableListAwareProfileForm;
import com.lsoft.lui.hosted.subs.form.SubscriberProfileForm;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;

/**
 * One servlet instance serves concurrent requests, so all per-request state lives in _jspService
 * locals and the page context. The only instance fields are the two lazily built factories.
 */
public final class list_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


/**
 * Sends the client to the container's message page with the page-not-found details. The details
 * are put into the session before the redirect because the redirect starts a new request and only
 * the session carries them across. Callers must return right after, since the redirect commits the
 * response.
 */
private void redirectToMessagePage (
        HttpSession session,
        HttpServletRequest request,
        HttpServletResponse response,
        ListContainer container
        ) throws IOException {
  // addContainerToURL appends the container to the path, so the message page is shown for the same
  // container.
  String messageURL = ListContainerBaseAction.addContainerToURL("/message.html", container, request).toString();
  session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
  // The helper's result is relative to the web application, so the context path is prefixed;
  // encodeRedirectURL may add the session id when cookies are not used.
  response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageURL));
}

  /**
   * Shared by all instances; it hands out and takes back the page context of each request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Paths of the fragments this page includes, each paired with a long value. getDependants
   * returns this map to the JSP container, which uses it to notice changes to included files.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Both fields are built on first use and kept per instance; volatile makes the double-checked
   * locking below publish the finished object to other threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  static {
    // Capacity 5 matches the five entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(5);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/include.jspf", Long.valueOf(1596195134281L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the unsynchronized read keeps the common path lock-free. The second
   * check inside the lock stops two threads that both saw null from each building a factory.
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
   * Same lazy pattern as the expression factory. Every tag object below is passed to this
   * manager's newInstance after construction and to releaseTag when done.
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

  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {


    // Locals stand for the implicit JSP objects. session, out and the page context start as null
    // so the outer catch can tell how far setup got before a failure; _jspx_out keeps the
    // top-level writer while out is swapped for pushed bodies.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before any output is written, so the UTF-8 charset applies to the writer obtained
      // next.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush. Because a session is required, getSession below yields one.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // Line breaks left by directives and includes. They stay in the 8192-character buffer, so
      // the response is not yet committed and the headers below can still be set.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  try {
    // Caching control for HTTP 1.1, HTTP 1.0 and proxy servers
    response.setHeader("Pragma", "no-cache" );
    response.setHeader("Cache-control", "no-cache");
    // An integer Expires of -1 marks the page as already expired for HTTP 1.0 caches.
    response.setIntHeader("Expires", -1);
  } catch (IllegalStateException e) {
    // headers are optional; ignored if the response is already committed
  }

      out.write('\r');
      out.write('\n');

	// A non-null status means the page renders as a customization preview; many branches below
	// depend on it.
	final CustomizationStatus customizationInfo = DisplayPageAction.getCustomizationStatus(request);
	final boolean launchPreviewTicket = request.getParameter("lPT") != null;

	// The container comes from the session under CONTAINER_SESSION_KEY. It is removed again once
	// the ticket has been read, so it serves a single render.
	ListContainer sessionContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	HostedUtil.getSubscriberPageBundle(sessionContainer);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

		// Without a container nothing can be rendered. The ticket is dropped from the session too,
		// the client gets 404 with the session id in the message, and the method returns before
		// any tag runs.
		if (sessionContainer == null) {
			session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
			response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID "+session.getId());
			return;
		}
		try {
			// A list id in the request is optional. When it is present it must name a list of this
			// container; otherwise reset clears the status, the no-cache headers and the buffered
			// output, and a bare 404 is sent.
			final CustomizationId listId = DisplayPageAction.getListCustomizationId(request);
			if ( listId != null ) {
				final HostedListBase list = sessionContainer.getList(listId);
				if ( list == null ) {
					response.reset();
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}
			}
		} catch ( CustomizationId.InvalidFullListIdException e ) {
			// A malformed list id counts as invalid usage. The INVALID_USAGE details go into the
			// session, and the client is redirected to the container's message page, whose path
			// the returned Struts forward carries.
			final MessageDetails details = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
			session.setAttribute(MessageDetails.SESSION_KEY, details);
			final ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, sessionContainer, request);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath()+forward.getPath()));
			return;
		}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

// The list to render comes from the container's single-list mode. A missing required list,
// signalled either by the exception or by null, ends on the page-not-found message page.
HostedListBase list;
try {
  list = sessionContainer.getListForSingleListMode();
} catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
  redirectToMessagePage(session, request, response, sessionContainer);
  return;
}
if (list == null) {
  redirectToMessagePage(session, request, response, sessionContainer);
  return;
}

// Name and description are HTML-encoded once here and exposed in page scope, so the template tags
// get escaped text; the description encoder also encodes whitespace.
String listName = Util.encodeHTMLString(list.getDisplayName());
String listDescription = Util.encodeHTMLStringAndWhitespace(list.getDescription());

// names available to the template tags
pageContext.setAttribute("listName", listName);
pageContext.setAttribute("listDescription", listDescription);

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

String ticket;

// The ticket arrives as a request parameter and is compared with the Long stored in the session.
ticket = request.getParameter("ticket");
Long ticketFromSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

// We no longer need the ticket. Remove the ticket and the container from the session
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
// Both are removed before the checks that follow, so a reload or second submit with the same
// ticket finds no container and gets the 404 at the top of the page.
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

if (sessionContainer == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID "+session.getId());
  return;
}

// Three separate failures give distinct 404 messages: no ticket parameter, no ticket in the
// session, or a mismatch between them.
if (ticket == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
  return;
}

if (ticketFromSession == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
  return;
}

// The comparison is textual against Long.toString. A session value of 42 matches the parameter
// "42" but not "042" or " 42".
if (!ticket.equals(ticketFromSession.toString())) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
  return;
}

// Global cache, consulted below to see whether this container's entry has been deleted for its
// owner.
final ListContainerCache mLCache = LUIMain.getListContainerCache();

    try {
    // From here on all page output goes into this body content instead of the response. It is
    // copied out only after the whole page has rendered, so an early return or an error discards
    // the partial form.
    final javax.servlet.jsp.tagext.BodyContent bodyContent = pageContext.pushBody();
    out = bodyContent;
    try {
 // The container read lock is held for the whole render. Try-with-resources releases it on every
 // exit, including the redirects, the sendError calls and exceptions.
 try (final Sync.Lock sessLock = Sync.getReadLock(sessionContainer)) {
	// In preview, the default container and a container whose cache entry is marked deleted are
	// both refused with 404.
	if ( customizationInfo != null && (sessionContainer == ListContainerBaseAction.DEFAULT_CONTAINER || mLCache.isEntryDeleted(sessionContainer.getmOwner(), sessionContainer))) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

SubscriberProfileForm subscriberProfileForm;

if (customizationInfo != null) {
  // preview: a new form with default values only, stored in the session for the tags
  subscriberProfileForm = new SubscriberProfileForm(sessionContainer, -1, null, false);
  session.setAttribute("subscriberProfileForm", subscriberProfileForm);
}
else {
  // Outside preview the form must already be in the session under subscriberProfileForm. The casts
  // below treat it as a CustomizableListAwareProfileForm.
  subscriberProfileForm = (SubscriberProfileForm) session.getAttribute("subscriberProfileForm");
}

 // A second read lock covers the list, or the container when there is no list, while the list's
 // columns and options are read. It is released before the container lock because the resources
 // close in reverse order.
 try (final Sync.Lock listLock = Sync.getReadLock(list != null ? list : sessionContainer)) {
	final SubscriberActionType requiredActionType;
	// A new subscription needs the subscribe action and an existing one the edit-list-profile
	// action; the list is checked for that action next.
	if ( ((CustomizableListAwareProfileForm)subscriberProfileForm).ismNewSubscription() ) {
		// new subscriber
		requiredActionType = SubscriberActionType.INT_SUBSCRIBE_TO_LIST;
	} else {
		// existing subscriber
		requiredActionType = SubscriberActionType.INT_EDIT_LIST_PROFILE;
	}

	// A non-null forward means the list does not allow the action for this request. The client is
	// redirected to the forward's path and nothing is rendered.
	final ActionForward forward = SubscriberBaseAction.checkListAllowsSubscriberAction(sessionContainer, list, request, requiredActionType);
	if (forward != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}

	// The form must still match the list's structure. If it does not, the client goes to the
	// message page with LIST_STRUCTURE_CHANGED, the encoded list name as argument and a link back
	// to the area page with tab=0.
	if ( ((CustomizableListAwareProfileForm) subscriberProfileForm).isStructureChanged(list) ) {
		// structure of the list has changed, go to message page
		final String messageURL = ListContainerBaseAction.addContainerToURL("/message.html", sessionContainer, request).toString();

		final MessageDetails details = new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED,
									 new String [] { Util.encodeHTMLString(list.getDisplayName()) },
									 ListContainerBaseAction.addContainerToURL("/area.html?tab=0", sessionContainer, request).toString());

		session.setAttribute(MessageDetails.SESSION_KEY, details);
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageURL));
		return;
	}

	if (customizationInfo != null) {
	  // conditions for the advanced subscription options section
	  pageContext.setAttribute("advancedSubscriptionOptionsVisible", customizationInfo.ismAdvancedSubscriptionOptionsVisible());
	  pageContext.setAttribute("advancedSubscriptionOptionsInvisible", !customizationInfo.ismAdvancedSubscriptionOptionsVisible());

	  // conditions based on subscription status
	  pageContext.setAttribute("editGeneralProfile", list == null);
	  pageContext.setAttribute("editListProfile", !customizationInfo.ismNewSubscription());
	  pageContext.setAttribute("subscribeToList", customizationInfo.ismNewSubscription());
	}
	else {
		if (list != null) {
			// set up advanced section tag condition based on attribute
			boolean advancedSubscriptionOptionsVisible = session.getAttribute(ListBaseAction.ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE) != null;
			pageContext.setAttribute("advancedSubscriptionOptionsVisible", advancedSubscriptionOptionsVisible);
			pageContext.setAttribute("advancedSubscriptionOptionsInvisible", !advancedSubscriptionOptionsVisible);

			// set up tag conditions based on subscription status
			pageContext.setAttribute("editGeneralProfile", false);
			// The edit and subscribe flags are opposites taken from the form's new-subscription
			// state, the same state that chose the required action above.
			pageContext.setAttribute("editListProfile", !((CustomizableListAwareProfileForm) subscriberProfileForm).ismNewSubscription());
			pageContext.setAttribute("subscribeToList", ((CustomizableListAwareProfileForm) subscriberProfileForm).ismNewSubscription());
		} else {
			// Without a list only the general profile is edited, so both list flags are false.
			pageContext.setAttribute("editGeneralProfile", true);
			pageContext.setAttribute("editListProfile", false);
			pageContext.setAttribute("subscribeToList", false);
		}
	}

	// Validation errors are signalled by a request attribute. Its presence alone sets the flag
	// that the validationErrorsPresent condition is named after.
	final boolean validationErrorsPresent = request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null;
	pageContext.setAttribute("validationErrorsPresent", validationErrorsPresent);

      out.write("\r\n");
      // Outermost tag of the page. It gets the full list id, or an empty string without a list,
      // the owner's encoded cache scope and the container's sequence number.
      com.lsoft.lui.hosted.subs.model.PageTag _jspx_th_ipb_005fpage_005f0 = new com.lsoft.lui.hosted.subs.model.PageTag();
      // Each tag object is passed to the instance manager right after construction and released in
      // the matching finally, whether the tag ends normally, skips the page or throws.
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fpage_005f0);
      try {
        _jspx_th_ipb_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fpage_005f0.setParent(null);
        _jspx_th_ipb_005fpage_005f0.setFullListId(list != null ? list.getCustomizationId().getFullListId() : "");
        _jspx_th_ipb_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(sessionContainer.getmOwner()));
        _jspx_th_ipb_005fpage_005f0.setContainer(sessionContainer.getmSeqNo());
        // Classic tag protocol, repeated for every tag with a body. SKIP_BODY skips the body and
        // EVAL_BODY_INCLUDE writes it straight to the current writer. Any other result pushes a
        // BodyContent that the tag receives before doInitBody. The body repeats while doAfterBody
        // returns EVAL_BODY_AGAIN, and SKIP_PAGE from doEndTag ends the whole page.
        int _jspx_eval_ipb_005fpage_005f0 = _jspx_th_ipb_005fpage_005f0.doStartTag();
        if (_jspx_eval_ipb_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_ipb_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_ipb_005fpage_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_ipb_005fpage_005f0.doInitBody();
          }
          do {
            out.write("\r\n\t");
            // The helper returns true when the header tag asked to skip the rest of the page;
            // returning here leaves the pop loop at the end to unwind the pushed bodies.
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_ipb_005fpage_005f0, _jspx_page_context))
              return;
            out.write("\r\n\r\n\t");
            // Struts form tag that posts to the list action with the container added to the URL;
            // the onsubmit script runs in the browser before submission.
            org.apache.struts.taglib.html.FormTag _jspx_th_ipb_005fform_005f0 = new org.apache.struts.taglib.html.FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fform_005f0);
            try {
              _jspx_th_ipb_005fform_005f0.setPageContext(_jspx_page_context);
              _jspx_th_ipb_005fform_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fpage_005f0);
              _jspx_th_ipb_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/list.do", sessionContainer, request).toString());
              _jspx_th_ipb_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              // Unlike the other tags, the form's body is never pushed: any start result other
              // than SKIP_BODY writes the body to the current writer.
              int _jspx_eval_ipb_005fform_005f0 = _jspx_th_ipb_005fform_005f0.doStartTag();
              if (_jspx_eval_ipb_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_ipb_005fblock_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fblock_005f0);
                  try {
                    _jspx_th_ipb_005fblock_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005fblock_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fform_005f0);
                    // The block tag only gets a description key; all field placeholders below use
                    // it as their parent.
                    _jspx_th_ipb_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_ipb_005fblock_005f0 = _jspx_th_ipb_005fblock_005f0.doStartTag();
                    if (_jspx_eval_ipb_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_ipb_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_ipb_005fblock_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_ipb_005fblock_005f0.doInitBody();
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        // Renders the validation errors inside their condition; true means a
                        // nested tag requested SKIP_PAGE.
                        if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_ipb_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write('\r');
                        out.write('\n');
                        // Matches the session attribute name under which the form was stored
                        // above; every input placeholder is given this name as its form.
                        final java.lang.String formName = "subscriberProfileForm"; 
                        final UserColumns userColumnsToUse; 
                        // Without a list the container's general profile columns are used; with
                        // one, HostedUtil joins the columns that apply to that list.
                        if (list == null) { 
                        	// No list selected, it's a general profile 
                        	userColumnsToUse = sessionContainer.getmUserColumns(); 
                        } else { 
                        	userColumnsToUse = HostedUtil.joinUserColumns(list); 
                        } 
                        // The chosen columns are stored in the session under "list#cols" while the
                        // block renders, and removed after the block tag has been released.
                        session.setAttribute("list#cols", userColumnsToUse); 
                        // The loop runs only if at least one column is visible to subscribers. It
                        // walks all columns, hidden ones included, so i is the position among all
                        // columns, and the same i goes into the page attribute and the form
                        // property. Example: A hidden, B visible STRING give columnIndexOnPage#B =
                        // 1 and mUserColumnValue_String[1].
                        if ( userColumnsToUse.countColumnsVisibleForSubscriber() > 0 ) { 
                        	for ( int i = 0; i < userColumnsToUse.sizeOfAll(); i++ ) { 
                        		final UserColumnDefinition col = userColumnsToUse.getFromAll(i); 
                        		if ( col.isVisibleForSubscriber() ) { 
                        			pageContext.setAttribute("columnIndexOnPage#" + col.getmName(), i); 
                        // *************** LABEL 
                        
                        			final java.lang.String labelName = "label" + col.getmName(); 
                        
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_ipb_005flabelPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005flabelPlaceholder_005f0);
                      try {
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setName(labelName);
                        // The display name is passed raw as the label text but HTML-encoded where
                        // it serves as a description argument.
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setDisplayName(col.getmDisplayName());
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.profileFieldLabelPlaceholder");
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005flabelPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005flabelPlaceholder_005f0.doStartTag();
                        // SKIP_PAGE from any placeholder ends the page at once; the finally still
                        // releases the tag.
                        if (_jspx_th_ipb_005flabelPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005flabelPlaceholder_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
 
                            // ********* INPUT FIELD 
                            final java.lang.String inputFieldName = "profile" + col.getmName(); 
                            final java.lang.String requestParmeter; 
                            final int typeToRender; 
                            // Choice of control: STRING and LONG give a text field (1), single and
                            // multi suggestion lists give select boxes (2 and 3). Any other type
                            // is a checkbox (4) unless its predefined type is TEXT_ONLY, which
                            // gives the plain/HTML switch (5). Only type 3 binds to
                            // mUserColumnValue_Multi; types 4 and 5 bind to
                            // mUserColumnValue_Boolean.
                            if ( col.getmType() == UserColumnDataType.STRING || col.getmType() == UserColumnDataType.LONG ) { 
                              typeToRender = 1; // text - always render as text field 
                              requestParmeter = "mUserColumnValue_String" + '[' + i +']'; 
                            } else if ( col.getmType() == UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST ) { 
                              typeToRender = 2; // single select value suggestion list 
                              requestParmeter = "mUserColumnValue_String" + '[' + i +']'; 
                              // Suggestion lists get their value producer filled from cached
                              // values before the select placeholder renders; this is done for
                              // both single and multi lists.
                              SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues(inputFieldName, col, subscriberProfileForm, request); 
                            } else if ( col.getmType() == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST ) { 
                              typeToRender = 3; // multi select value suggestion list 
                              requestParmeter = "mUserColumnValue_Multi" + '[' + i +']'; 
                              SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues(inputFieldName, col, subscriberProfileForm, request); 
                            } else if ( col.getmPredefinedType() != PredefinedProfileFieldType.TEXT_ONLY ) { 
                              typeToRender = 4; // checkbox 
                              requestParmeter = "mUserColumnValue_Boolean" + '[' + i +']'; 
                            } else { 
                              typeToRender = 5; // switch 
                              requestParmeter = "mUserColumnValue_Boolean" + '[' + i +']'; 
                            } 
                            
                            // Each case renders exactly one placeholder and breaks; typeToRender
                            // is always one of 1 to 5 from the chain above.
                            switch ( typeToRender ) { 
                              case 1: { // single line text field 
                          
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag _jspx_th_ipb_005ftextPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005ftextPlaceholder_005f0);
                      try {
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setName(inputFieldName);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setForm(formName);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setProperty(requestParmeter);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setPlaceholderRequired(true);
                        // LONG columns share the text field and are only marked numeric; STRING
                        // columns are not.
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setIsNumeric(col.getmType() == UserColumnDataType.LONG);
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setInputType(col.getmInputType().toString());
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setDefaultAttributes(col.getmDefaultAttributes());
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.textProfileFieldPlaceholder");
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005ftextPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005ftextPlaceholder_005f0.doStartTag();
                        if (_jspx_th_ipb_005ftextPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005ftextPlaceholder_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                              break; 
                            } 
                            case 2: { // select box with suggestion values 
                          
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.SingleSelectPlaceholderTag _jspx_th_ipb_005fsingleSelectPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SingleSelectPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsingleSelectPlaceholder_005f0);
                      try {
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setName(inputFieldName);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setForm(formName);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setProperty(requestParmeter);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setPlaceholderRequired(true);
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setInputType(col.getmInputType().toString());
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setDefaultAttributes(col.getmDefaultAttributes());
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.singleSelectProfileFieldPlaceholder");
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005fsingleSelectPlaceholder_005f0.doStartTag();
                        if (_jspx_th_ipb_005fsingleSelectPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsingleSelectPlaceholder_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                              break; 
                            } 
                            case 3: { // multi line select box with suggestion values 
                          
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.MultiSelectPlaceholderTag _jspx_th_ipb_005fmultiSelectPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.MultiSelectPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fmultiSelectPlaceholder_005f0);
                      try {
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setName(inputFieldName);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setForm(formName);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setProperty(requestParmeter);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setPlaceholderRequired(true);
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setInputType(col.getmInputType().toString());
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setDefaultAttributes(col.getmDefaultAttributes());
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.multiSelectProfileFieldPlaceholder");
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005fmultiSelectPlaceholder_005f0.doStartTag();
                        if (_jspx_th_ipb_005fmultiSelectPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fmultiSelectPlaceholder_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                              break; 
                            } 
                            case 4: { // regular checkbox 
                          
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_ipb_005fcheckboxPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcheckboxPlaceholder_005f0);
                      try {
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setName(inputFieldName);
                        // Regular checkboxes and the switch both allow their display type to be
                        // changed; the switch adds two choice texts.
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setDisplayTypeChangeable(true);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setForm(formName);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setProperty(requestParmeter);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setPlaceholderRequired(true);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setInputType(col.getmInputType().toString());
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setDefaultAttributes(col.getmDefaultAttributes());
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.booleanProfileFieldPlaceholder");
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f0.doStartTag();
                        if (_jspx_th_ipb_005fcheckboxPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcheckboxPlaceholder_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                              break; 
                            } 
                            case 5: { // switch with the plain/HTML mail format texts as choices 
                              // The switch's choice texts come from the container's subscriber
                              // page bundle: the true choice is labelled with the plain mail
                              // format text and the false choice with the HTML one.
                              final ResourceBundle pageBundle = HostedUtil.getSubscriberPageBundle(sessionContainer);
                          
                      out.write("\r\n\t");
                      com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_ipb_005fcheckboxPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcheckboxPlaceholder_005f1);
                      try {
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setName(inputFieldName);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDisplayTypeChangeable(true);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setForm(formName);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setProperty(requestParmeter);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setPlaceholderRequired(true);
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setInputType(col.getmInputType().toString());
                        // getString throws MissingResourceException when a key is absent, which
                        // would end in the error handler below.
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDefaultTrueChoiceDisplayText(pageBundle.getString("hosted/subs.msg.mailFormatPlain"));
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDefaultFalseChoiceDisplayText(pageBundle.getString("hosted/subs.msg.mailFormatHTML"));
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDefaultAttributes(col.getmDefaultAttributes());
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.booleanProfileFieldPlaceholder");
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        _jspx_th_ipb_005fcheckboxPlaceholder_005f1.doStartTag();
                        if (_jspx_th_ipb_005fcheckboxPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcheckboxPlaceholder_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                              break; 
                            } 
                          } 
                          // Set flag if description for this column is present in the jsp context
                            if (col.getmDescription() != null) {
                                pageContext.setAttribute("description" + col.getmName() + "Present", true);
                            }
                          
                      out.write("\r\n\t");
                      // The description placeholder is wrapped in a condition named after the flag
                      // just set. The flag is only ever set to true, so for a column without a
                      // description the attribute is simply absent.
                      com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_ipb_005fcondition_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcondition_005f1);
                      try {
                        _jspx_th_ipb_005fcondition_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_ipb_005fcondition_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
                        _jspx_th_ipb_005fcondition_005f1.setName("description" + col.getmName() + "Present");
                        // The condition itself is optional in the layout, while the description
                        // inside it is required.
                        _jspx_th_ipb_005fcondition_005f1.setPlaceholderRequired(false);
                        _jspx_th_ipb_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.descriptionForInputFieldPresent");
                        _jspx_th_ipb_005fcondition_005f1.setDescriptionArg0(col.getmName());
                        _jspx_th_ipb_005fcondition_005f1.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                        int _jspx_eval_ipb_005fcondition_005f1 = _jspx_th_ipb_005fcondition_005f1.doStartTag();
                        if (_jspx_eval_ipb_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_ipb_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.pushBody();
                            _jspx_th_ipb_005fcondition_005f1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                            _jspx_th_ipb_005fcondition_005f1.doInitBody();
                          }
                          do {
                            out.write("\r\n\t\t");
                            com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag _jspx_th_ipb_005fdescriptionPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fdescriptionPlaceholder_005f0);
                            try {
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f1);
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setName("description" + col.getmName());
                              // Only this inner tag receives the description text itself; the
                              // condition only sees its name.
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setColumnDescription(col.getmDescription());
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setPlaceholderRequired(true);
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.descriptionForInputField");
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setDescriptionArg0(col.getmName());
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.setDescriptionArg1(Util.encodeHTMLString(col.getmDisplayName()));
                              _jspx_th_ipb_005fdescriptionPlaceholder_005f0.doStartTag();
                              if (_jspx_th_ipb_005fdescriptionPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fdescriptionPlaceholder_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t");
                            int evalDoAfterBody = _jspx_th_ipb_005fcondition_005f1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          // Pops only when this tag's body was pushed, that is when its start
                          // result was neither SKIP_BODY nor EVAL_BODY_INCLUDE, keeping pushes and
                          // pops paired.
                          if (_jspx_eval_ipb_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                          }
                        }
                        if (_jspx_th_ipb_005fcondition_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcondition_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
 
 
 				}
 			} 
 		} 
 		 
 		// The list options, topics, advanced options and subscription type all follow only when a
 		// list is rendered.
 		if (list != null) {		
 			final java.lang.String subscriptionStatusId = "subscriptionStatusControl"; 
 			final ZCustomizableControlDisplayDetails displayDetails; 
 			              // The subscription status display details come from the profile-field
 			              // interface when the list implements it; otherwise the list is cast to
 			              // the list-options interface.
 			              if (list instanceof CustomizableObjectWithProfileFields) { 
 			                  displayDetails = ((CustomizableObjectWithProfileFields) list).getDisplayDetails(ExposedProfileField.SUBSCRIPTION_STATUS); 
 			              } else { 
 			                 	displayDetails = ((CustomizableObjectWithListOptions) list).getDisplayDetails(ExposedListOption.SUBSCRIPTION_STATUS); 
 			              } 
 			                
 			// Set flag in jsp context if description of this column is present or not
 			if(displayDetails.mDescription != null && !displayDetails.mDescription.isEmpty()) {
 				pageContext.setAttribute("subscriptionStatusControlDescriptionPresent", true);
 			}
 			 
      out.write("\r\n\t\t\t");
      com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_ipb_005flabelPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005flabelPlaceholder_005f1);
      try {
        _jspx_th_ipb_005flabelPlaceholder_005f1.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005flabelPlaceholder_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005flabelPlaceholder_005f1.setName("labelProfileFieldSubscriptionStatus");
        _jspx_th_ipb_005flabelPlaceholder_005f1.setDisplayName(displayDetails.mLabel);
        _jspx_th_ipb_005flabelPlaceholder_005f1.setDescriptionKey("hosted/customization/list.msg.labelSubscriptionStatusControl");
        _jspx_th_ipb_005flabelPlaceholder_005f1.doStartTag();
        if (_jspx_th_ipb_005flabelPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005flabelPlaceholder_005f1, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      com.lsoft.lui.hosted.subs.custom.v1.SubscriptionStatusControlPlaceholderTag _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubscriptionStatusControlPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0);
      try {
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setName(subscriptionStatusId);
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setForm(formName);
        // Bound to the form's mMailReceiptDisabled property and, unlike the column inputs,
        // optional in the layout.
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setProperty("mMailReceiptDisabled");
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setPlaceholderRequired(false);
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setDefaultAttributes(displayDetails.mDefaultStyleAttributes);
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.subscriptionStatusControl");
        _jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.doStartTag();
        if (_jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsubscriptionStatusControlPlaceholder_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
      // Topic checkboxes appear only for HostedListservList lists, and only when the form reports
      // at least one topic.
      if (list instanceof HostedListservList) { 
			final int topicsCount = ((CustomizableListAwareProfileForm)subscriberProfileForm).getTopicsCount();
			if ( topicsCount > 0 ) {
				// Topic i binds to mTopicSelected[i+1], leaving index 0 for the fixed OTHER topic
				// rendered after the loop. Example: two topics give mTopicSelected[1] and
				// mTopicSelected[2], then topicOTHER with mTopicSelected[0].
				for ( int i = 0; i < topicsCount; i++ ) { 
					final java.lang.String topicName = ((CustomizableListAwareProfileForm)subscriberProfileForm).getTopicName(i);
      out.write("\r\n\t\t\t");
      com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_ipb_005fcheckboxPlaceholder_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcheckboxPlaceholder_005f2);
      try {
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setName("topic" + topicName);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setForm(formName);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setProperty("mTopicSelected[" + (i+1) + "]");
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setPlaceholderRequired(true);
        // Topic boxes use the REQUIRED input type set here, since they have no column to take one
        // from.
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setInputType(UserColumnInputType.REQUIRED.toString());
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.listTopicPlaceholder");
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.setDescriptionArg0(topicName);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f2.doStartTag();
        if (_jspx_th_ipb_005fcheckboxPlaceholder_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcheckboxPlaceholder_005f2, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n");
 				}
				// finally the fixed "other" topic at index 0
 		
      out.write("\r\n\t\t\t");
      com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_ipb_005fcheckboxPlaceholder_005f3 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcheckboxPlaceholder_005f3);
      try {
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setName("topicOTHER");
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setForm(formName);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setProperty("mTopicSelected[0]");
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setPlaceholderRequired(true);
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setInputType(UserColumnInputType.REQUIRED.toString());
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.otherTopicPlaceholder");
        _jspx_th_ipb_005fcheckboxPlaceholder_005f3.doStartTag();
        if (_jspx_th_ipb_005fcheckboxPlaceholder_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcheckboxPlaceholder_005f3, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n");
 			} 
 		
      out.write("\r\n\t\t\t\t");
      // The advanced options section wraps two conditions with opposite flags: the expanded
      // content with a hide link, and the collapsed state with a show link.
      com.lsoft.lui.hosted.subs.custom.v1.AdvancedSubscriptionOptionsPlaceholderTag _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.AdvancedSubscriptionOptionsPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0);
      try {
        _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.setName("advancedSubscriptionOptions");
        _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.advancedSubscriptionOptions");
        int _jspx_eval_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0 = _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.doStartTag();
        if (_jspx_eval_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.doInitBody();
          }
          do {
            out.write("\r\n\t\t\t\t\t");
            com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_ipb_005fcondition_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcondition_005f2);
            try {
              _jspx_th_ipb_005fcondition_005f2.setPageContext(_jspx_page_context);
              _jspx_th_ipb_005fcondition_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0);
              _jspx_th_ipb_005fcondition_005f2.setName("advancedSubscriptionOptionsVisible");
              _jspx_th_ipb_005fcondition_005f2.setPlaceholderRequired(true);
              _jspx_th_ipb_005fcondition_005f2.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.advancedSubscriptionOptionsVisible");
              int _jspx_eval_ipb_005fcondition_005f2 = _jspx_th_ipb_005fcondition_005f2.doStartTag();
              if (_jspx_eval_ipb_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_ipb_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_ipb_005fcondition_005f2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_ipb_005fcondition_005f2.doInitBody();
                }
                do {
                  out.write("\r\n\t\t\t\t\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f0);
                  try {
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f2);
                    // Hide link: a submit button styled as a small link that submits the form
                    // under the name hideAdvancedSubscriptionOptions. Unlike OK and Cancel, it
                    // stays enabled in preview.
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setName("hideAdvancedSubscriptionOptionsLink");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setDisabledInPreview(false);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setButtonName("hideAdvancedSubscriptionOptions");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setButtonStyleClass("maestroFakeLink small");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setPlaceholderRequired(true);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.hideAdvancedSubscriptionOptionsLink");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.doStartTag();
                    if (_jspx_th_ipb_005fsubmitButtonPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                   
                  		// Mail header layout, acknowledge style and conceal each read their
                  		// display details through the list-options interface and set their own
                  		// description flag before their placeholder renders.
                  		final ZCustomizableControlDisplayDetails displayDetailsMailHeaderLayout = ((CustomizableObjectWithListOptions) list).getDisplayDetails(ExposedListOption.MAIL_HEADER_LAYOUT);
                  	
                  		// Set flag in jsp context if description of this column is present or not
                  		if(displayDetailsMailHeaderLayout.mDescription != null && !displayDetailsMailHeaderLayout.mDescription.isEmpty()) {
                  			pageContext.setAttribute("mailHeaderStyleControlDescriptionPresent", true);
                  		}
                  	 
                  
                  out.write("\r\n\t\t\t\t\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.MailHeaderStyleControlPlaceholderTag _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.MailHeaderStyleControlPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0);
                  try {
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f2);
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setName("mailHeaderStyle");
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setForm(formName);
                    // The header style and acknowledge style controls bind to string properties of
                    // the form and are optional in the layout.
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setProperty("mMailHeaderStyle_String");
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setPlaceholderRequired(false);
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setDefaultAttributes(displayDetailsMailHeaderLayout.mDefaultStyleAttributes);
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.mailHeaderStyle");
                    _jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.doStartTag();
                    if (_jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fmailHeaderStyleControlPlaceholder_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                   
                  		final ZCustomizableControlDisplayDetails displayDetailsAcknowledgeStyle = ((CustomizableObjectWithListOptions) list).getDisplayDetails(ExposedListOption.ACKNOWLEDGE_STYLE);
                  	
                  		// Set flag in jsp context if description of this column is present or not
                  		if(displayDetailsAcknowledgeStyle.mDescription != null && !displayDetailsAcknowledgeStyle.mDescription.isEmpty()) {
                  			pageContext.setAttribute("acknowledgeStyleControlDescriptionPresent", true);
                  		}
                  	 
                  
                  out.write("\r\n\t\t\t\t\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.AcknowledgeStyleControlPlaceholderTag _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.AcknowledgeStyleControlPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0);
                  try {
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f2);
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setName("acknowledgeStyle");
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setForm(formName);
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setProperty("mAcknowledgeStyle_String");
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setPlaceholderRequired(false);
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setDefaultAttributes(displayDetailsAcknowledgeStyle.mDefaultStyleAttributes);
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.acknowledgeStyle");
                    _jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.doStartTag();
                    if (_jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005facknowledgeStyleControlPlaceholder_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                   
                  		final ZCustomizableControlDisplayDetails displayDetailsConceal = ((CustomizableObjectWithListOptions) list).getDisplayDetails(ExposedListOption.CONCEAL);
                  	
                  		// Set flag in jsp context if description of this column is present or not
                  		if(displayDetailsConceal.mDescription != null && !displayDetailsConceal.mDescription.isEmpty()) {
                  			pageContext.setAttribute("concealControlDescriptionPresent", true);
                  		}
                  	 
                  
                  out.write("\r\n\t\t\t\t\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_ipb_005fcheckboxPlaceholder_005f4 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcheckboxPlaceholder_005f4);
                  try {
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f2);
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setName("concealSubscription");
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setDisplayTypeChangeable(true);
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setForm(formName);
                    // Conceal binds to mConceal and, like the topics, uses the REQUIRED input
                    // type.
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setProperty("mConceal");
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setPlaceholderRequired(false);
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setDefaultAttributes(displayDetailsConceal.mDefaultStyleAttributes);
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setInputType(UserColumnInputType.REQUIRED.toString());
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.concealSubscription");
                    _jspx_th_ipb_005fcheckboxPlaceholder_005f4.doStartTag();
                    if (_jspx_th_ipb_005fcheckboxPlaceholder_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcheckboxPlaceholder_005f4, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t\t\t\t");
                  int evalDoAfterBody = _jspx_th_ipb_005fcondition_005f2.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_ipb_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_ipb_005fcondition_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcondition_005f2, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n\t\t\t\t\t");
            com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_ipb_005fcondition_005f3 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcondition_005f3);
            try {
              _jspx_th_ipb_005fcondition_005f3.setPageContext(_jspx_page_context);
              _jspx_th_ipb_005fcondition_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0);
              // Shown while the section is collapsed; it offers only the link that expands it,
              // submitted under the name showAdvancedSubscriptionOptions.
              _jspx_th_ipb_005fcondition_005f3.setName("advancedSubscriptionOptionsInvisible");
              _jspx_th_ipb_005fcondition_005f3.setPlaceholderRequired(true);
              _jspx_th_ipb_005fcondition_005f3.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.advancedSubscriptionOptionsInvisible");
              int _jspx_eval_ipb_005fcondition_005f3 = _jspx_th_ipb_005fcondition_005f3.doStartTag();
              if (_jspx_eval_ipb_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_ipb_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_ipb_005fcondition_005f3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                  _jspx_th_ipb_005fcondition_005f3.doInitBody();
                }
                do {
                  out.write("\r\n\t\t\t\t\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f1);
                  try {
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setPageContext(_jspx_page_context);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f3);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setName("showAdvancedSubscriptionOptionsLink");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setDisabledInPreview(false);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setButtonName("showAdvancedSubscriptionOptions");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setButtonStyleClass("maestroFakeLink small");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setPlaceholderRequired(true);
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.showAdvancedSubscriptionOptionsLink");
                    _jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.doStartTag();
                    if (_jspx_th_ipb_005fsubmitButtonPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f1, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t\t\t\t");
                  int evalDoAfterBody = _jspx_th_ipb_005fcondition_005f3.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_ipb_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_ipb_005fcondition_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcondition_005f3, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n\t\t\t\t");
            int evalDoAfterBody = _jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fadvancedSubscriptionOptionsPlaceholder_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
       
			// The subscription type description flag is set even when the control itself is not
			// rendered.
			final ZCustomizableControlDisplayDetails displayDetailsSubscriptionType = ((CustomizableObjectWithListOptions) list).getDisplayDetails(ExposedListOption.SUBSCRIPTION_TYPE);
		
			// Set flag in jsp context if description of this column is present or not
			if(displayDetailsSubscriptionType.mDescription != null && !displayDetailsSubscriptionType.mDescription.isEmpty()) {
				pageContext.setAttribute("subscriptionTypeControlDescriptionPresent", true);
			}
		
 			// The subscription type control appears only when the form says a digest is available;
 			// whether an index is available is passed on to the control.
 			if (((CustomizableListAwareProfileForm) subscriberProfileForm).ismDigestAvailable()) { 
     			final java.lang.String subscriptionTypeId = "subscriptionTypeControl"; 
     			
      out.write("\r\n\t\t\t\t");
      com.lsoft.lui.hosted.subs.custom.v1.SubscriptionTypeControlPlaceholderTag _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubscriptionTypeControlPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0);
      try {
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setName(subscriptionTypeId);
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setForm(formName);
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setProperty("mSubscriptionType_String");
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setDefaultAttributes(displayDetailsSubscriptionType.mDefaultStyleAttributes);
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setIndexAvailable(((CustomizableListAwareProfileForm)subscriberProfileForm).ismIndexAvailable());
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.subscriptionTypeControl");
        _jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.doStartTag();
        if (_jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsubscriptionTypeControlPlaceholder_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
 			} 
 		} 
		} 
		 
      out.write("\r\n\t\t\t");
      // OK button: submits the form under the button name ok and is disabled in preview, like
      // Cancel.
      com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f2);
      try {
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setName("okButton");
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setDisabled(formName != null ? formName : "false");
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setDisabledInPreview(true);
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setButtonName("ok");
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setPlaceholderRequired(true);
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.okButton");
        _jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.doStartTag();
        if (_jspx_th_ipb_005fsubmitButtonPlaceholder_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fsubmitButtonPlaceholder_005f2, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_ipb_005fblock_005f0, _jspx_page_context))
        return;
      out.write("\r\n\t\t");
      int evalDoAfterBody = _jspx_th_ipb_005fblock_005f0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    // Same pairing rule as for the other tags: the block body is popped only if it was pushed.
    if (_jspx_eval_ipb_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_ipb_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
} finally {
  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fblock_005f0, _jsp_getInstanceManager(), false);
}
      out.write("\r\n");

						// Runs after the block tag is released, so on a normal render the columns
						// do not stay in the session after this page.
						session.removeAttribute("list#cols"); 
					
      out.write("\r\n\t");
      int evalDoAfterBody = _jspx_th_ipb_005fform_005f0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_ipb_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
} finally {
  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fform_005f0, _jsp_getInstanceManager(), false);
}
      out.write("\r\n\t");
      // Footer inside the page tag, after the form; true means SKIP_PAGE was requested.
      if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_ipb_005fpage_005f0, _jspx_page_context))
        return;
      out.write("\r\n");
      int evalDoAfterBody = _jspx_th_ipb_005fpage_005f0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_ipb_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
      out = _jspx_page_context.popBody();
    }
  }
  if (_jspx_th_ipb_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
    return;
  }
} finally {
  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fpage_005f0, _jsp_getInstanceManager(), false);
}
      out.write("\r\n");
 }
      out.write("\r\n\r\n");
 }
      // Reached only after the whole page has rendered; the buffered body is copied to the writer
      // it was pushed over. Early returns skip this, so their buffered output is dropped.
      bodyContent.writeOut(bodyContent.getEnclosingWriter());
    } finally {
      // Pops every body still pushed, including nested ones left behind by a return or an
      // exception inside a tag, until out is back at the writer that was current before the first
      // push. This runs before the catch below, so error output goes to that writer and not into
      // discarded buffers.
      do {
        out = pageContext.popBody();
      } while (out != bodyContent.getEnclosingWriter());
    }
    } catch (Throwable t) {
    // By the time this runs, both read locks have been released and all pushed bodies popped.
    final ListContainer container = sessionContainer;
    final CustomizationStatus customInfoError = customizationInfo;
      out.write("\r\n");
      // A fixed HTML comment marker is written ahead of the error output.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write("\r\n");
 
	// The logged URL includes the query string when there is one: URI /a/list.jsp with query x=1
	// gives /a/list.jsp?x=1, and an empty query adds nothing.
	String url = request.getRequestURI();
	final String queryString = request.getQueryString();
	if (queryString != null && queryString.length() > 0) {
		url = url + "?" + queryString;
	}
	// The error is logged with the container, its owner and the full stack trace before anything
	// is shown to the client.
	LUIMain.sLogger.logAndNotify(container, container.getmOwner(), 
			"Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(t));
	// In preview the browser is sent by script to the preview error page, with the session id
	// appended as a jsessionid path parameter so the session is kept without cookies.
	if ( customInfoError != null ) {
      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp" + ";jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");
 
 	} else {
		// Outside preview the message page URL gets the container added, and the
		// internal-server-error details are stored in the session for that page.
		final StringBuilder urlResult = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(urlResult, container, request);
		
		final MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, details);
	
		try {
			// When the request is already for message.jsp no redirect script is written, only the
			// title and text. Otherwise the script redirect is backed by a noscript block showing
			// the same texts.
			if ( !request.getRequestURI().endsWith("message.jsp") ) {
      out.write("\r\n<script>\r\nlocation.href='");
      // The Struts rewrite tag turns the message page path into a URL within the application,
      // including the context path and any needed session encoding.
      org.apache.struts.taglib.html.RewriteTag _jspx_th_ipb_005frewrite_005f0 = new org.apache.struts.taglib.html.RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005frewrite_005f0);
      try {
        _jspx_th_ipb_005frewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_ipb_005frewrite_005f0.setParent(null);
        _jspx_th_ipb_005frewrite_005f0.setPage(urlResult.toString());
        _jspx_th_ipb_005frewrite_005f0.doStartTag();
        if (_jspx_th_ipb_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005frewrite_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      // Title and message texts come from the details for this container; null is passed for the
      // second argument.
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");
 
			} else {
      out.write("\r\n<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n");
 
			}
		} catch ( Throwable ex ) {
			// error while rendering the message: fall back to plain output
      out.write("\r\n<pre>\r\n");
      // The stack trace of the secondary failure is printed inside a pre block.
      out.print(Util.getStackTrace(ex));
      out.write("\r\n</pre>\r\n");
 
			// The secondary failure is logged and not rethrown, so the outer handler does not see
			// it.
			LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(ex));
		}
	}
		}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // Failures outside the inner handler, such as those during setup or the checks before
      // rendering, reach this standard error path; SkipPageException is ignored. Otherwise
      // buffered output is flushed if the response is committed and cleared if not, then
      // handlePageException processes the error, or a ServletException wraps it when no page
      // context exists.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns above, so the page context is always
      // handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag under the page tag without a body. Returns true when its doEndTag asks to
   * skip the rest of the page, so the caller can return at once.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ipb_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_si_005fheader_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_si_005fheader_005f0);
    try {
      _jspx_th_si_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_si_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fpage_005f0);
      _jspx_th_si_005fheader_005f0.doStartTag();
      if (_jspx_th_si_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_si_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the errors placeholder inside a condition named validationErrorsPresent, the page
   * attribute set before the page tag. Returns true when either tag requests SKIP_PAGE. A true
   * from the nested call leaves any pushed body in place for the pop loop in _jspService to clean
   * up.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ipb_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_ipb_005fcondition_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcondition_005f0);
    try {
      _jspx_th_ipb_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_ipb_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
      _jspx_th_ipb_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_ipb_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_ipb_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.validationErrorsPresent");
      int _jspx_eval_ipb_005fcondition_005f0 = _jspx_th_ipb_005fcondition_005f0.doStartTag();
      if (_jspx_eval_ipb_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_ipb_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_ipb_005fcondition_005f0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_ipb_005fcondition_005f0.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_ipb_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_ipb_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_ipb_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_ipb_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the validationErrors placeholder under the condition tag. It has no body and returns
   * true only when its doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ipb_005fcondition_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag _jspx_th_ipb_005ferrorsPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005ferrorsPlaceholder_005f0);
    try {
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.setPageContext(_jspx_page_context);
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fcondition_005f0);
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.setName("validationErrors");
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.setPlaceholderRequired(true);
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.validationErrors");
      _jspx_th_ipb_005ferrorsPlaceholder_005f0.doStartTag();
      if (_jspx_th_ipb_005ferrorsPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005ferrorsPlaceholder_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the cancel button placeholder. Its button name is the request parameter Struts checks
   * to treat a form submission as cancelled; it is disabled in preview and required in the layout.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_ipb_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_ipb_005fcancelButtonPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_ipb_005fcancelButtonPlaceholder_005f0);
    try {
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setPageContext(_jspx_page_context);
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fblock_005f0);
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setName("cancelButton");
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setDisabledInPreview(true);
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setPlaceholderRequired(true);
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/sl/list.msg.cancelButton");
      _jspx_th_ipb_005fcancelButtonPlaceholder_005f0.doStartTag();
      if (_jspx_th_ipb_005fcancelButtonPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_ipb_005fcancelButtonPlaceholder_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Runs the footer tag under the page tag, after the form. It returns true when the footer asks
   * to skip the rest of the page.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_ipb_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_si_005ffooter_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_si_005ffooter_005f0);
    try {
      _jspx_th_si_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_si_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_ipb_005fpage_005f0);
      _jspx_th_si_005ffooter_005f0.doStartTag();
      if (_jspx_th_si_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_si_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
