/*
 * Renders a change-password form for the one list held by a container that an earlier request
 * stored in the session, but only after the request's ticket matches the ticket saved in the
 * session. _jspService runs a chain of guards first: container present, list id valid, single list
 * found, tickets equal, member access allowed. The first failure ends the request with a 404, a
 * redirect to the message page or a redirect to an action path. Rendering then builds a nested tag
 * tree (page, form, block, labels, three password fields, OK and cancel buttons) into a pushed
 * body buffer while holding a read lock on the container. The buffer is written out only if the
 * whole tree finishes. Each private helper builds one tag and returns true when that tag ends the
 * page, which makes the caller return at once. Any Throwable from rendering is logged, and the
 * user gets an error redirect script or message text instead.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.RewriteTag;

/**
 * Servlet class for the page; it keeps no per-request state in fields, so the instance and its
 * lazily built factories are shared by all concurrent requests.
 */
public final class password_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {


  /**
   * Sends the browser to the container's message page showing the not-found text. The details are
   * put in the session before the redirect, so they are there for the browser's next request in
   * that session. sendRedirect commits the response, so every caller returns straight after this
   * call.
   */
  private void redirectToMessagePage(HttpSession session, HttpServletRequest request, HttpServletResponse response, ListContainer container) throws IOException {
    // Text for the not found page
    MessageDetails details = MessageDetails.PAGE_NOT_FOUND_DETAILS;

    // Build the message page URL for the container
    String messageUrl = ListContainerBaseAction.addContainerToURL("/message.html", container, request).toString();

    // Show the not found page
    session.setAttribute(MessageDetails.SESSION_KEY, details);
    // The context path is prefixed because the message URL is relative to the application, and
    // encodeRedirectURL may add the session id when the client does not use cookies.
    response.sendRedirect(response.encodeRedirectURL( request.getContextPath() + messageUrl));
  }

  /**
   * One factory for the whole class, used to obtain and release the page context of each request
   * and to reach the application's EL support.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of the included fragments this page is built from, each mapped to a Long value;
   * getDependants hands this map to the container so it can track those fragments.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 6 matches the six entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(6);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/include.jspf", Long.valueOf(1596195134281L));
    _jspx_dependants.put("/V1/JSP/include/password.jspf", Long.valueOf(1556539190321L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both fields are filled lazily by the getters below with double-checked locking; volatile makes
   * a thread that sees a non-null value also see the fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * The first call builds the factory under the instance lock, and later calls return the cached
   * value without locking; it needs the servlet config, so it only works after init.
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
   * Same lazy pattern as the expression factory; the instance manager is used to prepare and
   * release every tag handler on this page.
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
   * Handles one request. The order matters: headers and guards run before any tag output, the
   * ticket is consumed before it is compared, and rendering happens under the container lock into
   * a buffer that is flushed only on success.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // Arguments: no error page, a session is required (so one is created if missing, which keeps
      // session non-null below), an 8192-character buffer and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	try {
		// No caching of this page
		response.setHeader("Pragma","no-cache");
		response.setHeader("Cache-control", "no-cache");
		// An Expires value of -1 is not a valid date, which HTTP caches treat as already expired.
		response.setIntHeader("Expires",-1);
	}
	catch (IllegalStateException ex)
	{
		// Response already committed, too late to set the headers
	}

// Kept for the whole request: a non-null status changes two later decisions, the deleted-container
// check before rendering and the kind of error page shown if rendering fails.
CustomizationStatus customizationStatus =
	DisplayPageAction.getCustomizationStatus(request);
boolean lPTPreview =
	request.getParameter("lPT") != null;
ListContainer container =
	(ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
// Without a container nothing can be shown; the ticket is removed as well, so both session keys
// are empty after this 404.
if (container == null)
{
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
}
HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

try
{
	// A null id means no particular list was requested, so the check is skipped; a non-null id
	// must name a list in this container.
	CustomizationId customizationId = DisplayPageAction.getListCustomizationId(request);
	if (customizationId != null)
	{
		if (container.getList(customizationId) == null)
		{
			// reset discards the headers and the buffered line breaks written so far, so the 404
			// goes out without the no-cache headers set above.
			response.reset();
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	}
}
catch (CustomizationId.InvalidFullListIdException ex)
{
	// Show the invalid usage message
	MessageDetails details = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
	session.setAttribute(MessageDetails.SESSION_KEY, details);
	ActionForward forward =
		ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
	// Same redirect pattern as redirectToMessagePage, but with the path from addContainerToPath.
	response.sendRedirect(response.encodeRedirectURL( request.getContextPath() + forward.getPath()));
	return;
}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

// Find the list that should be displayed in the JSP.
ListContainer currentContainer = container;
HostedListBase singleList;

try
{
	// Both a missing required list (the exception) and a null result lead to the same not-found
	// redirect.
	singleList = container.getListForSingleListMode();
}
catch ( ListContainer.RequiredListForSingleListModeNotFoundException ex )
{
	redirectToMessagePage(session,request,response,container);
	return;
}

if (singleList == null)
{
	redirectToMessagePage(session,request,response,container);
	return;
}

// The name and description are HTML-encoded before being placed in page scope, so the values there
// are already escaped; the description also has its whitespace encoded.
String listName = Util.encodeHTMLString(singleList.getDisplayName());
String listDescription = Util.encodeHTMLStringAndWhitespace(singleList.getDescription());
pageContext.setAttribute("listName", listName);
pageContext.setAttribute("listDescription", listDescription);

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// Read the request and session variables.
	String ticket = request.getParameter("ticket");
	// The ticket is removed from the session before it is compared, so each stored ticket is
	// consumed by one request even when the checks below fail.
	Long ticketFromSession = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	
	// The container in the session is only meant for this one request.
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	
	// Did we get a container from the session?
	if (container == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	
	// Now check the ticket from the request against the ticket that is in the session.
	// Stop processing if
	//  - we don't have a ticket in the request
	//  - the session does not have a ticket
	//  - the ticket in the request is different than the ticket in the session.
	
	if (ticket == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	if (ticketFromSession == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	// The comparison is textual: a request value "42" matches a stored 42L, but "042" or " 42"
	// does not, because Long.toString gives "42".
	if (! ticket.equals(ticketFromSession.toString()))
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}
	
	
	// Used only for the deleted-entry check inside the lock.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();

	try
	{
		// The page is rendered into a body buffer and only written out when it completes
		BodyContent content = pageContext.pushBody();
		out = content;
		try
		{
			// The read lock is held across the check and the whole tag tree, and
			// try-with-resources releases it on normal exit, on return and on exceptions.
			try (Sync.Lock readLock = Sync.getReadLock(currentContainer))
			{
				// Only when a customization status is present: the default container, or one whose
				// cache entry is marked deleted for its owner, is answered with a 404 and nothing
				// is rendered.
				if (customizationStatus != null && (currentContainer == ListContainerBaseAction.DEFAULT_CONTAINER
						|| listContainerCache.isEntryDeleted(currentContainer.getmOwner(), currentContainer)))
				{
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// A non-null forward means the container does not allow member-area access for this request;
	// the browser is sent to that path and rendering stops.
	ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request,
			SubscriberActionType.INT_ACCESS_MEMBER_AREA);
	if (forward != null)
	{
		response.sendRedirect(response.encodeRedirectURL( request.getContextPath() + forward.getPath()));
		return;
	}
	// True when the request carries subscriber input errors; the condition tag named
	// "validationErrorsPresent" below uses the same name.
	pageContext.setAttribute("validationErrorsPresent",
			request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

      out.write('\r');
      out.write('\n');
      // Each tag follows the same protocol: set context and parent, call doStartTag, run the body
      // unless SKIP_BODY, loop while doAfterBody returns EVAL_BODY_AGAIN, then return from the
      // method if doEndTag says SKIP_PAGE. The finally always releases the handler through the
      // instance manager.
      PageTag _jspx_th_hosted_v1_page_0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_page_0);
      try {
        _jspx_th_hosted_v1_page_0.setPageContext(_jspx_page_context);
        _jspx_th_hosted_v1_page_0.setParent(null);
        // The owner is passed in its cache-scope encoded form and the container by its mSeqNo, so
        // the page tag gets identifiers rather than the container object.
        _jspx_th_hosted_v1_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_hosted_v1_page_0.setContainer(container.getmSeqNo());
        int _jspx_eval_hosted_v1_page_0 = _jspx_th_hosted_v1_page_0.doStartTag();
        if (_jspx_eval_hosted_v1_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_hosted_v1_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            // A result other than EVAL_BODY_INCLUDE asks for a buffered body, so out now points at
            // a new body pushed for this tag until the matching popBody.
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_v1_page_0);
          }
          do {
            out.write("\r\n\t");
            // A helper returns true only when its tag's doEndTag gave SKIP_PAGE; returning here
            // still runs every enclosing finally, so tags are released and buffers popped.
            if (_jspx_meth_hosted_v1_header_0(_jspx_th_hosted_v1_page_0, _jspx_page_context))
              return;
            out.write("\r\n\t");
            //  html:form
            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_1 = new org.apache.struts.taglib.html.FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_form_1);
            try {
              _jspx_th_html_form_1.setPageContext(_jspx_page_context);
              _jspx_th_html_form_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_page_0);
              // The form posts to the password action with the container added to its URL, and
              // onsubmit calls a client-side script function before sending.
              _jspx_th_html_form_1.setAction(ListContainerBaseAction.addContainerToURL("/action/password.do", container, request).toString());
              _jspx_th_html_form_1.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_form_1 = _jspx_th_html_form_1.doStartTag();
              if (_jspx_eval_html_form_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  BlockTag _jspx_th_hosted_v1_block_0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_block_0);
                  try {
                    _jspx_th_hosted_v1_block_0.setPageContext(_jspx_page_context);
                    _jspx_th_hosted_v1_block_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_1);
                    _jspx_th_hosted_v1_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_hosted_v1_block_0 = _jspx_th_hosted_v1_block_0.doStartTag();
                    if (_jspx_eval_hosted_v1_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_hosted_v1_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_v1_block_0);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        if (_jspx_meth_hosted_v1_condition_0(_jspx_th_hosted_v1_block_0, _jspx_page_context))
                          return;
                        out.write('\r');
                        out.write('\n');
                        // Each field takes its label and default style attributes from its own
                        // display details: login password for the old password, subscribe password
                        // for the new one, and the confirmation details for the repeat.
                        ZCustomizableControlDisplayDetails loginPasswordCDD = container.getLoginPasswordControlDisplayDetails();
                        ZCustomizableControlDisplayDetails subscribePasswordCDD = container.getSubscribePasswordControlDisplayDetails();
                        ZCustomizableControlDisplayDetails confirmationCDD = container.getPasswordConfirmationControlDisplayDetails();
                        out.write("\r\n\t\t\t");
                        LabelPlaceholderTag _jspx_th_hosted_v1_label_0 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_label_0);
                        try {
                          _jspx_th_hosted_v1_label_0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_label_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_label_0.setName("labelProfileFieldOldPassword");
                          _jspx_th_hosted_v1_label_0.setDisplayName(loginPasswordCDD.mLabel);
                          _jspx_th_hosted_v1_label_0.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputFieldLabel");
                          // The start result of these single tags is ignored; only a SKIP_PAGE
                          // from doEndTag stops the page.
                          _jspx_th_hosted_v1_label_0.doStartTag();
                          if (_jspx_th_hosted_v1_label_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_label_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        PasswordPlaceholderTag _jspx_th_hosted_v1_password_0 = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_password_0);
                        try {
                          _jspx_th_hosted_v1_password_0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_password_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_password_0.setName("oldPasswordInputField");
                          // All three password fields bind to changePasswordForm, on properties
                          // mPassword, mNewPassword and mNewPasswordConfirmed in that order.
                          _jspx_th_hosted_v1_password_0.setForm("changePasswordForm");
                          _jspx_th_hosted_v1_password_0.setProperty("mPassword");
                          _jspx_th_hosted_v1_password_0.setShowPasswordPlaceholder(false);
                          _jspx_th_hosted_v1_password_0.setDefaultAttributes(loginPasswordCDD.mDefaultStyleAttributes);
                          _jspx_th_hosted_v1_password_0.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputField");
                          _jspx_th_hosted_v1_password_0.doStartTag();
                          if (_jspx_th_hosted_v1_password_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_password_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        LabelPlaceholderTag _jspx_th_hosted_v1_label_1 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_label_1);
                        try {
                          _jspx_th_hosted_v1_label_1.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_label_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_label_1.setName("labelProfileFieldNewPassword");
                          _jspx_th_hosted_v1_label_1.setDisplayName(subscribePasswordCDD.mLabel);
                          _jspx_th_hosted_v1_label_1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel");
                          _jspx_th_hosted_v1_label_1.doStartTag();
                          if (_jspx_th_hosted_v1_label_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_label_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        PasswordPlaceholderTag _jspx_th_hosted_v1_password_1 = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_password_1);
                        try {
                          _jspx_th_hosted_v1_password_1.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_password_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_password_1.setName("newPasswordInputField");
                          _jspx_th_hosted_v1_password_1.setForm("changePasswordForm");
                          _jspx_th_hosted_v1_password_1.setProperty("mNewPassword");
                          _jspx_th_hosted_v1_password_1.setShowPasswordPlaceholder(false);
                          _jspx_th_hosted_v1_password_1.setDefaultAttributes(subscribePasswordCDD.mDefaultStyleAttributes);
                          _jspx_th_hosted_v1_password_1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField");
                          _jspx_th_hosted_v1_password_1.doStartTag();
                          if (_jspx_th_hosted_v1_password_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_password_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        LabelPlaceholderTag _jspx_th_hosted_v1_label_2 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_label_2);
                        try {
                          _jspx_th_hosted_v1_label_2.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_label_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_label_2.setName("labelProfileFieldNewPasswordConfirmation");
                          _jspx_th_hosted_v1_label_2.setDisplayName(confirmationCDD.mLabel);
                          _jspx_th_hosted_v1_label_2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel");
                          _jspx_th_hosted_v1_label_2.doStartTag();
                          if (_jspx_th_hosted_v1_label_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_label_2, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        PasswordPlaceholderTag _jspx_th_hosted_v1_password_2 = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_password_2);
                        try {
                          _jspx_th_hosted_v1_password_2.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_password_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          _jspx_th_hosted_v1_password_2.setName("newPasswordConfirmedInputField");
                          _jspx_th_hosted_v1_password_2.setForm("changePasswordForm");
                          _jspx_th_hosted_v1_password_2.setProperty("mNewPasswordConfirmed");
                          _jspx_th_hosted_v1_password_2.setShowPasswordPlaceholder(false);
                          _jspx_th_hosted_v1_password_2.setDefaultAttributes(confirmationCDD.mDefaultStyleAttributes);
                          _jspx_th_hosted_v1_password_2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField");
                          _jspx_th_hosted_v1_password_2.doStartTag();
                          if (_jspx_th_hosted_v1_password_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_password_2, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        SubmitButtonPlaceholderTag _jspx_th_hosted_v1_submitButton_0 = new SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_submitButton_0);
                        try {
                          _jspx_th_hosted_v1_submitButton_0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_v1_submitButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
                          // The submit button carries the request name "ok" and is disabled when
                          // the page is shown in preview.
                          _jspx_th_hosted_v1_submitButton_0.setName("okButton");
                          _jspx_th_hosted_v1_submitButton_0.setDisabledInPreview(true);
                          _jspx_th_hosted_v1_submitButton_0.setButtonName("ok");
                          _jspx_th_hosted_v1_submitButton_0.setPlaceholderRequired(true);
                          _jspx_th_hosted_v1_submitButton_0.setDescriptionKey("hosted/customization/listContainer/password.msg.okButton");
                          _jspx_th_hosted_v1_submitButton_0.doStartTag();
                          if (_jspx_th_hosted_v1_submitButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_submitButton_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // The cancel button is built by a helper with the Struts cancel parameter
                        // name.
                        if (_jspx_meth_hosted_v1_cancelButton_0(_jspx_th_hosted_v1_block_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_hosted_v1_block_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_hosted_v1_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        // Pops the buffer pushed for the block tag, putting back the writer that
                        // was current before it.
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_hosted_v1_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_block_0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t");
                  int evalDoAfterBody = _jspx_th_html_form_1.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_form_1, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n\t");
            if (_jspx_meth_hosted_v1_footer_0(_jspx_th_hosted_v1_page_0, _jspx_page_context))
              return;
            out.write("\r\n");
            int evalDoAfterBody = _jspx_th_hosted_v1_page_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_hosted_v1_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_hosted_v1_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_page_0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

			}
			// Reached only when the locked block completes without return or exception, so a
			// failed or aborted render never reaches the client.
			content.writeOut(content.getEnclosingWriter());
		}
		finally
		{
			// Unwinds every body still pushed, including ones left by tags after an exception,
			// until out is again the writer that held content. Example: with content, the page
			// body and the block body on the stack, three pops bring out back to that writer.
			do {
				out = pageContext.popBody();
			} while (out != content.getEnclosingWriter());
		}
	}
	catch (java.lang.Throwable pageError)
	{

      // After the finally, out is the writer outside the page buffer again, so this error output
      // goes to the real response; the first item written is an HTML comment marker.
      out.write('\r');
      out.write('\n');
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

		// The logged URI includes the query when present, for example "/list/password.jsp" plus
		// "?ticket=7".
		String requestURI = request.getRequestURI();
		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0)
		{
			requestURI = requestURI + "?" + queryString;
		}
		LUIMain.sLogger.logAndNotify(container, container.getmOwner(),
				"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(pageError));

		// With a customization status, a script sends the browser to the preview error page, with
		// the session id in the path.
		if (customizationStatus != null)
		{

      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");

		}
		else
		{
			// Otherwise the message page URL is built for this container and the internal-error
			// details are placed in the session for it.
			StringBuilder messageUrl = new StringBuilder("/message.html");
			ListContainerBaseAction.addContainerToURL(messageUrl, container, request);
			MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
			session.setAttribute(MessageDetails.SESSION_KEY, details);
			try
			{
				// A failure on a URI ending in message.jsp shows the text in place instead of
				// sending the browser to the message page again.
				if (!request.getRequestURI().endsWith("message.jsp"))
				{

      out.write("\r\n<script>\r\nlocation.href='");
      //  html:rewrite
      RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
      try {
        _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
        _jspx_th_html_rewrite_0.setParent(null);
        // The rewrite tag writes the message URL with the application's context path and any
        // session encoding, inside the script's string.
        _jspx_th_html_rewrite_0.setPage(messageUrl.toString());
        _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
      }
      // The noscript part shows the same title and text to clients that do not run the redirect
      // script.
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");

				}
				else
				{

      out.write("\r\n<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n");

				}
			}
			catch (java.lang.Throwable messageError)
			{

      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(messageError));
      out.write("\r\n</pre>\r\n");

				LUIMain.sLogger.logAndNotify(container,
						"Severe unhandled error on subscriber message page: " + Util.getStackTrace(messageError));
			}
		}
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException only means a tag ended the page, so it is not treated as an error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // Buffered output is flushed when the response is already committed and discarded
        // otherwise, so the page context's exception handling starts from a clean buffer where it
        // still can.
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
      // Runs on every path, including the early returns above, so the page context is always given
      // back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Builds the header tag under the page tag; returns true only when its doEndTag asks to skip the
   * rest of the page.
   */
  private boolean _jspx_meth_hosted_v1_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_v1_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HeaderTag _jspx_th_hosted_v1_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_header_0);
    try {
      _jspx_th_hosted_v1_header_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_v1_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_page_0);
      _jspx_th_hosted_v1_header_0.doStartTag();
      if (_jspx_th_hosted_v1_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Builds the validation-errors condition tag with the errors tag as its body; a true result from
   * the nested errors tag or its own SKIP_PAGE end is passed up as true.
   */
  private boolean _jspx_meth_hosted_v1_condition_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_v1_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_hosted_v1_condition_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_condition_0);
    try {
      _jspx_th_hosted_v1_condition_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_v1_condition_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
      _jspx_th_hosted_v1_condition_0.setName("validationErrorsPresent");
      _jspx_th_hosted_v1_condition_0.setPlaceholderRequired(true);
      _jspx_th_hosted_v1_condition_0.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrorsPresent");
      int _jspx_eval_hosted_v1_condition_0 = _jspx_th_hosted_v1_condition_0.doStartTag();
      if (_jspx_eval_hosted_v1_condition_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_v1_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // As in the main method, a buffered start result switches out to a body pushed for this
          // tag, which is popped after the body loop.
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_v1_condition_0);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_hosted_v1_errors_0(_jspx_th_hosted_v1_condition_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_hosted_v1_condition_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_v1_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_hosted_v1_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_condition_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Builds the errors placeholder named "validationErrors" inside the condition tag; returns true
   * only on SKIP_PAGE.
   */
  private boolean _jspx_meth_hosted_v1_errors_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_v1_condition_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsPlaceholderTag _jspx_th_hosted_v1_errors_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_errors_0);
    try {
      _jspx_th_hosted_v1_errors_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_v1_errors_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_condition_0);
      _jspx_th_hosted_v1_errors_0.setName("validationErrors");
      _jspx_th_hosted_v1_errors_0.setPlaceholderRequired(true);
      _jspx_th_hosted_v1_errors_0.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrors");
      _jspx_th_hosted_v1_errors_0.doStartTag();
      if (_jspx_th_hosted_v1_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_errors_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Builds the cancel button as a submit button whose request name is the Struts cancel parameter;
   * it is disabled in preview and returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_hosted_v1_cancelButton_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_v1_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag _jspx_th_hosted_v1_cancelButton_0 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_cancelButton_0);
    try {
      _jspx_th_hosted_v1_cancelButton_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_v1_cancelButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_block_0);
      _jspx_th_hosted_v1_cancelButton_0.setName("cancelButton");
      _jspx_th_hosted_v1_cancelButton_0.setDisabledInPreview(true);
      _jspx_th_hosted_v1_cancelButton_0.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_hosted_v1_cancelButton_0.setPlaceholderRequired(true);
      _jspx_th_hosted_v1_cancelButton_0.setDescriptionKey("hosted/customization/listContainer/password.msg.cancelButton");
      _jspx_th_hosted_v1_cancelButton_0.doStartTag();
      if (_jspx_th_hosted_v1_cancelButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_cancelButton_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Builds the footer tag under the page tag, after the form; returns true only when its doEndTag
   * asks to skip the rest of the page.
   */
  private boolean _jspx_meth_hosted_v1_footer_0(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_v1_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FooterTag _jspx_th_hosted_v1_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_v1_footer_0);
    try {
      _jspx_th_hosted_v1_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_v1_footer_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_v1_page_0);
      _jspx_th_hosted_v1_footer_0.doStartTag();
      if (_jspx_th_hosted_v1_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_v1_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
