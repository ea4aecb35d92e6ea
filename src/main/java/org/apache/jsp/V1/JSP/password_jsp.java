/*
 * Renders the change-password form for a list container's member area. The page only renders after
 * the session container and a one-time ticket pass their checks. _jspService validates the
 * container and ticket from the session, takes a read lock on the container, checks customization
 * and access rules, then renders nested tags: page, header, form, block, the optional
 * validation-error block, three label and password pairs, two buttons, and footer. Output goes
 * into a pushed body that is copied to the client only when rendering finishes. The private render
 * helpers each drive one tag and return true when it asks to skip the rest of the page, and the
 * caller then returns at once. Any Throwable during rendering is logged and turned into a
 * client-side redirect to an error or message page.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;

/**
 * One instance serves all requests concurrently, so per-request state lives in _jspService locals
 * and the page context. Only the expression factory and instance manager are kept in fields, each
 * created once on first use.
 */
public final class password_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared factory that hands out and reclaims the per-request PageContext used in _jspService.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a value the JSP container compares to decide whether this
   * page must be rebuilt.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Volatile so the double-checked lazy initialisation below publishes a fully built object to
   * other request threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  static {
    // Filled once at class load with the four fragments the page includes; the map is never
    // changed afterwards.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(4);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include/password.jspf", Long.valueOf(1556539190321L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Returns the shared map itself, so callers see the same four entries for every instance.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    // The first null test skips locking once the factory exists; the second, under the lock, stops
    // two threads that both saw null from each creating one.
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Obtained from the application context of this servlet's ServletContext, so every page
          // in the same web application shares it.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    // Same double-checked pattern as the expression factory, and it locks on the same instance
    // monitor.
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          // Every tag instance created in this page is passed through this manager and released
          // back to it in a finally block.
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Nothing to set up; the lazy getters above do all initialisation.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Validates the ticket and container first, then renders inside a buffered body, so a failure
   * part-way never leaves half a page in the response. Each early return still runs the finally
   * blocks that pop bodies and release the page context.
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
      // Requests a session (true) and an 8192-character buffer with auto-flush, so the session
      // attribute reads below always have a session to work on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Blank lines come from directives and includes at the top of the page and are harmless in
      // the HTML output.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

/* prevent caching for the browser */

      try
      {
        // Three headers together stop browsers and proxies from caching a page that carries a
        // one-time ticket; an Expires of -1 marks the page as already expired.
        response.setHeader ("Pragma", "no-cache");
        response.setHeader ("Cache-control", "no-cache");
        // Any IllegalStateException from these header calls is swallowed so that rendering
        // continues without the cache headers.
        response.setIntHeader("Expires", -1);
      }
      catch ( IllegalStateException e ) {}

      // A non-null status means customization mode. In that mode the default and deleted
      // containers are refused, and errors redirect to the preview error page instead of the
      // message page.
      CustomizationStatus cs = DisplayPageAction.getCustomizationStatus(request);

      final boolean isFramed    = request.getParameter("lPT") != null;

      /* retrieve the info from the session */
      final ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
      HostedUtil.getSubscriberPageBundle(container);
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

          // The request ticket is a string while the session holds a Long, so the comparison below
          // goes through Long.toString. Example: session 42 and request "42" match, while request
          // "042" gives "42" versus "042" and is refused.
          final String ticket = request.getParameter("ticket");
          final Long ticketSession = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
          /* once checked remove it */
          session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
          // Both attributes are removed before any check. A reload or second submit with the same
          // ticket therefore finds no container and gets a 404, which makes each ticket
          // single-use.
          session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
          // Checked first because every later step, including the error handler's logging,
          // dereferences the container; past this point it is never null.
          if (container == null)
          {
            // Every failed check answers 404 rather than a permission error, and it returns before
            // any tag output is produced.
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
            return;
          }
          if (ticket == null)
          {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
            return;
          }
          if (ticketSession == null)
          {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
            return;
          }
          if (!ticket.equals(ticketSession.toString()))
          {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
            return;
          }
        /* else we are ok */
        final ListContainerCache listContainerCache = LUIMain.getListContainerCache();

      // Everything from here on runs under the catch below, which logs the failure against the
      // container and writes a redirect to the client.
      try {
      /* the page is buffered and only copied out once it has been rendered completely */
      final javax.servlet.jsp.tagext.BodyContent content = pageContext.pushBody();
      // The local out is redirected to the body buffer, so all template text lands in memory until
      // writeOut copies it out.
      out = content;
      try {

/* first step, lock the container */
      try (Sync.Lock containerLock = Sync.getReadLock(container))
      {
        /* in customization mode the default container and deleted containers are not shown */
        if (cs != null &&
            (container == ListContainerBaseAction.DEFAULT_CONTAINER ||
             listContainerCache.isEntryDeleted(container.getmOwner(), container)))
        {
          // This returns while still inside the pushed body, so writeOut is skipped and only the
          // error status reaches the client.
          response.sendError(HttpServletResponse.SC_NOT_FOUND);
          return;
        }

        out.write("\r\n\r\n");

/* verify the access permission of the user */

          final ActionForward actionForward = ListContainerBaseAction.verifyContainerAllowsMemberAction(
                                                 container,
                                                 request,
                                                 SubscriberActionType.INT_ACCESS_MEMBER_AREA
                                              );

          // A non-null forward means the member may not use the container's member area; the user
          // is redirected to the forward's path within this web application instead of seeing the
          // form.
          if (actionForward != null)
          {
            // The context path is prefixed because the forward path is application-relative.
            // encodeRedirectURL may add the session id for clients without cookies.
            response.sendRedirect(
              response.encodeRedirectURL(
                request.getContextPath() + actionForward.getPath()
              )
            );
            return;
          }

          // Only the presence of the request attribute matters; its value is never read here.
          final boolean validationErrorsPresent = (request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
          // Stored under the same name that renderValidationCondition passes to the condition tag,
          // which is how that tag finds out whether to show the error block.
          pageContext.setAttribute("validationErrorsPresent", validationErrorsPresent);

          out.write("\r\n");
          //  Class: com.lsoft.lui.hosted.subs.model.PageTag
          com.lsoft.lui.hosted.subs.model.PageTag _jspx_th_c_005fpage_005f0 = new com.lsoft.lui.hosted.subs.model.PageTag();
          // The instance manager may inject resources into the new tag; the matching releaseTag in
          // the finally hands it back even if rendering throws.
          _jsp_getInstanceManager().newInstance(_jspx_th_c_005fpage_005f0);
          try {
            _jspx_th_c_005fpage_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fpage_005f0.setParent(null);
            // The owner is passed in its encoded cache-scope form, and the container is identified
            // by its sequence number, so the page tag can find this container's layout.
            _jspx_th_c_005fpage_005f0.setOwner( CacheScope.encodeCacheScope(container.getmOwner()) );
            _jspx_th_c_005fpage_005f0.setContainer( container.getmSeqNo() );
            int _jspx_eval_c_005fpage_005f0 = _jspx_th_c_005fpage_005f0.doStartTag();
            // Standard tag protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it
            // straight to the current writer, and any other value asks for a buffered body that
            // the tag can process in doAfterBody.
            if (_jspx_eval_c_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              if (_jspx_eval_c_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                // Swaps out for a new BodyContent owned by the page tag; the matching popBody
                // after the loop restores the previous writer.
                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_c_005fpage_005f0);
              }
              do {
                out.write("\r\n\t");

                /* include the header */
                if (renderHeader(_jspx_th_c_005fpage_005f0, _jspx_page_context))
                  return;
                out.write("\r\n\t");
                //  Class: org.apache.struts.taglib.html.FormTag
                org.apache.struts.taglib.html.FormTag _jspx_th_c_005fform_005f0 = new org.apache.struts.taglib.html.FormTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_c_005fform_005f0);
                try {
                  _jspx_th_c_005fform_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_c_005fform_005f0.setParent(_jspx_th_c_005fpage_005f0);
                  // The form posts to the password action with the container's identifying
                  // parameters added, so the action can find the same container again.
                  _jspx_th_c_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/password.do", container, request).toString());
                  // Runs a client-side script function when the form is submitted.
                  _jspx_th_c_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                  int _jspx_eval_c_005fform_005f0 = _jspx_th_c_005fform_005f0.doStartTag();
                  // The form tag's start result is only tested against SKIP_BODY, so no separate
                  // buffered body is pushed for it.
                  if (_jspx_eval_c_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n\t\t");
                      //  Class: com.lsoft.lui.hosted.subs.custom.v1.BlockTag
                      com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_c_005fblock_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_c_005fblock_005f0);
                      try {
                        _jspx_th_c_005fblock_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_c_005fblock_005f0.setParent(_jspx_th_c_005fform_005f0);
                        // Description keys like this one appear on every placeholder tag, and the
                        // same pattern of keys continues for the fields below.
                        _jspx_th_c_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                        int _jspx_eval_c_005fblock_005f0 = _jspx_th_c_005fblock_005f0.doStartTag();
                        if (_jspx_eval_c_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_c_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_c_005fblock_005f0);
                          }
                          do {
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag
                            if (renderValidationCondition(_jspx_th_c_005fblock_005f0, _jspx_page_context))
                              return;
                            out.write("\r\n");
            // The three display-detail objects feed a label and default style attributes to their
            // matching label and password field. The old password uses the login details, the new
            // password uses the subscribe details, and the confirmation uses its own details.
            final ZCustomizableControlDisplayDetails loginDetails = container.getLoginPasswordControlDisplayDetails();

            final ZCustomizableControlDisplayDetails subscribeDetails = container.getSubscribePasswordControlDisplayDetails();

            final ZCustomizableControlDisplayDetails confirmDetails = container.getPasswordConfirmationControlDisplayDetails();

            out.write("\r\n\t\t\t");
            //  Class: com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag
            com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_c_005flabel_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005flabel_005f0);
                            try {
                              _jspx_th_c_005flabel_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_c_005flabel_005f0.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005flabel_005f0.setName("labelProfileFieldOldPassword");
                              // If getLoginPasswordControlDisplayDetails returns null this
                              // dereference throws, and the outer catch turns that into the error
                              // redirect.
                              _jspx_th_c_005flabel_005f0.setDisplayName( loginDetails.mLabel );
                              _jspx_th_c_005flabel_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputFieldLabel");
                              _jspx_th_c_005flabel_005f0.doStartTag();
                              // A label tag with no body still runs both start and end; only a
                              // SKIP_PAGE from doEndTag stops the page.
                              if (_jspx_th_c_005flabel_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005flabel_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_c_005fpassword_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005fpassword_005f0);
                            try {
                              _jspx_th_c_005fpassword_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_c_005fpassword_005f0.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005fpassword_005f0.setName("oldPasswordInputField");
                              // All three password fields bind to the same form bean, each to its
                              // own property: mPassword, mNewPassword and mNewPasswordConfirmed.
                              _jspx_th_c_005fpassword_005f0.setForm("changePasswordForm");
                              _jspx_th_c_005fpassword_005f0.setProperty("mPassword");
                              // With false, the field is rendered without a placeholder value in
                              // its input.
                              _jspx_th_c_005fpassword_005f0.setShowPasswordPlaceholder(false);
                              _jspx_th_c_005fpassword_005f0.setDefaultAttributes( loginDetails.mDefaultStyleAttributes );
                              _jspx_th_c_005fpassword_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputField");
                              _jspx_th_c_005fpassword_005f0.doStartTag();
                              if (_jspx_th_c_005fpassword_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fpassword_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_c_005flabel_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005flabel_005f1);
                            try {
                              _jspx_th_c_005flabel_005f1.setPageContext(_jspx_page_context);
                              _jspx_th_c_005flabel_005f1.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005flabel_005f1.setName("labelProfileFieldNewPassword");
                              _jspx_th_c_005flabel_005f1.setDisplayName( subscribeDetails.mLabel );
                              _jspx_th_c_005flabel_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel");
                              _jspx_th_c_005flabel_005f1.doStartTag();
                              if (_jspx_th_c_005flabel_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005flabel_005f1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_c_005fpassword_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005fpassword_005f1);
                            try {
                              _jspx_th_c_005fpassword_005f1.setPageContext(_jspx_page_context);
                              _jspx_th_c_005fpassword_005f1.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005fpassword_005f1.setName("newPasswordInputField");
                              _jspx_th_c_005fpassword_005f1.setForm("changePasswordForm");
                              _jspx_th_c_005fpassword_005f1.setProperty("mNewPassword");
                              _jspx_th_c_005fpassword_005f1.setShowPasswordPlaceholder(false);
                              _jspx_th_c_005fpassword_005f1.setDefaultAttributes( subscribeDetails.mDefaultStyleAttributes );
                              _jspx_th_c_005fpassword_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField");
                              _jspx_th_c_005fpassword_005f1.doStartTag();
                              if (_jspx_th_c_005fpassword_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fpassword_005f1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_c_005flabel_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005flabel_005f2);
                            try {
                              _jspx_th_c_005flabel_005f2.setPageContext(_jspx_page_context);
                              _jspx_th_c_005flabel_005f2.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005flabel_005f2.setName("labelProfileFieldNewPasswordConfirmation");
                              _jspx_th_c_005flabel_005f2.setDisplayName( confirmDetails.mLabel );
                              _jspx_th_c_005flabel_005f2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel");
                              _jspx_th_c_005flabel_005f2.doStartTag();
                              if (_jspx_th_c_005flabel_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005flabel_005f2, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_c_005fpassword_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005fpassword_005f2);
                            try {
                              _jspx_th_c_005fpassword_005f2.setPageContext(_jspx_page_context);
                              _jspx_th_c_005fpassword_005f2.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005fpassword_005f2.setName("newPasswordConfirmedInputField");
                              _jspx_th_c_005fpassword_005f2.setForm("changePasswordForm");
                              _jspx_th_c_005fpassword_005f2.setProperty("mNewPasswordConfirmed");
                              _jspx_th_c_005fpassword_005f2.setShowPasswordPlaceholder(false);
                              _jspx_th_c_005fpassword_005f2.setDefaultAttributes( confirmDetails.mDefaultStyleAttributes );
                              _jspx_th_c_005fpassword_005f2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField");
                              _jspx_th_c_005fpassword_005f2.doStartTag();
                              if (_jspx_th_c_005fpassword_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fpassword_005f2, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag
                            com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_c_005fsubmitButton_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_c_005fsubmitButton_005f0);
                            try {
                              _jspx_th_c_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_c_005fsubmitButton_005f0.setParent(_jspx_th_c_005fblock_005f0);
                              _jspx_th_c_005fsubmitButton_005f0.setName("okButton");
                              // Marked disabled in preview so a customer previewing the page
                              // cannot submit it.
                              _jspx_th_c_005fsubmitButton_005f0.setDisabledInPreview(true);
                              // The button name "ok" is the request parameter that reaches the
                              // password action when this button submits the form.
                              _jspx_th_c_005fsubmitButton_005f0.setButtonName("ok");
                              _jspx_th_c_005fsubmitButton_005f0.setPlaceholderRequired(true);
                              _jspx_th_c_005fsubmitButton_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.okButton");
                              _jspx_th_c_005fsubmitButton_005f0.doStartTag();
                              if (_jspx_th_c_005fsubmitButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            //  Class: com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag
                            if (renderCancelButton(_jspx_th_c_005fblock_005f0, _jspx_page_context))
                              return;
                            out.write("\r\n\t\t");
                            // EVAL_BODY_AGAIN would render the block body again; any other result
                            // leaves the loop.
                            int evalDoAfterBody = _jspx_th_c_005fblock_005f0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          if (_jspx_eval_c_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            // Pops only when a buffered body was pushed for the block, keeping the
                            // push and pop counts balanced.
                            out = _jspx_page_context.popBody();
                          }
                        }
                        if (_jspx_th_c_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fblock_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t");
                      int evalDoAfterBody = _jspx_th_c_005fform_005f0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  // The form's end tag writes the closing form markup; SKIP_PAGE from it abandons
                  // the rest of the page.
                  if (_jspx_th_c_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                } finally {
                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fform_005f0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n\t");

                /* prepare the footer */
                if (renderFooter(_jspx_th_c_005fpage_005f0, _jspx_page_context))
                  return;
                out.write("\r\n");
                int evalDoAfterBody1 = _jspx_th_c_005fpage_005f0.doAfterBody();
                if (evalDoAfterBody1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Restores the writer that was active before the page tag's buffered body was
              // pushed.
              if (_jspx_eval_c_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = _jspx_page_context.popBody();
              }
            }
            if (_jspx_th_c_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
              return;
            }
          } finally {
            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fpage_005f0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n");
          out.write("\r\n");
        }
        // Reached only when the page rendered without returning early or throwing. It copies the
        // complete buffer to the enclosing writer in a single step.
        content.writeOut(content.getEnclosingWriter());
      } finally {
        // Pops repeatedly because an early return from a nested tag can leave more than one body
        // pushed. Popping stops when out is back to the writer that existed before pushBody, so
        // the catch below writes there and the discarded buffer never reaches the client.
        do {
          out = pageContext.popBody();
        } while (out != content.getEnclosingWriter());
      }
      } catch (java.lang.Throwable t) {

/* Anything thrown while rendering the page is logged and reported to the browser. */
 final ListContainer       errorContainer = container;
          // The customization status is captured so the error path can choose between the preview
          // error page and the subscriber message page.
          final CustomizationStatus errorCS        = cs; 
          out.write('\r');
          out.write('\n');
          // This marker comment is written into the response ahead of the error handling output.
          out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
          out.write('\r');
          out.write('\n');

          String requestURI = request.getRequestURI();

          final String queryString = request.getQueryString();

          // The query string is appended only when it is non-empty. Example: URI /list/page and
          // query a=1 give /list/page?a=1, while an empty query leaves /list/page.
          if (queryString != null && queryString.length() > 0)
          {
            requestURI += "?" + queryString;
          }

          // The container is non-null here because a missing one returns before this try, so its
          // owner can be logged with the stack trace.
          LUIMain.sLogger.logAndNotify(errorContainer, errorContainer.getmOwner(),
              "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));

          if (errorCS != null)
          {
            // In customization mode the browser is sent by script to the preview error page, with
            // the session id placed in the path so the same session is kept.
            out.write("\r\n<script>\r\nlocation.href=\"");
            out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
            out.write("\";\r\n</script>\r\n");
          }
          else
          {
            // Without a customization status the user is sent to the general message page for this
            // container. The message to show travels through the session, not the URL.
            final StringBuilder url = new StringBuilder("/message.html");
            ListContainerBaseAction.addContainerToURL(url, errorContainer, request);
            final MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
            // The message page is expected to read this session attribute to know which message to
            // display.
            session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);

            try
            {
              /* do we display the message page already ? */
              if (!request.getRequestURI().endsWith("message.jsp"))
              {
                out.write("\r\n<script>\r\nlocation.href='");
                // The Struts rewrite tag writes the message page URL with the context path and,
                // when needed, the session id. Its output lands inside the script string between
                // the quotes written around it.
                org.apache.struts.taglib.html.RewriteTag _jspx_th_c_005frewrite_005f0 = new org.apache.struts.taglib.html.RewriteTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_c_005frewrite_005f0);
                try {
                  _jspx_th_c_005frewrite_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_c_005frewrite_005f0.setParent(null);
                  _jspx_th_c_005frewrite_005f0.setPage(url.toString());
                  _jspx_th_c_005frewrite_005f0.doStartTag();
                  if (_jspx_th_c_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                  }
                } finally {
                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005frewrite_005f0, _jsp_getInstanceManager(), false);
                }
                // The noscript block shows the same title and text for browsers that will not run
                // the redirect script.
                out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
                out.print(messageDetails.getTitleText(errorContainer, null));
                out.write("</h1>\r\n<p>");
                out.print(messageDetails.getMessageText(errorContainer, null));
                out.write("</p>\r\n</noscript>\r\n");
              }
              else /* we display an error page already */
              {
                // Only the title and message text are written here, since the request is already
                // for the message page.
                out.write("\r\n<h1>");
                out.print(messageDetails.getTitleText(errorContainer, null));
                out.write("</h1>\r\n<p>");
                out.print(messageDetails.getMessageText(errorContainer, null));
                out.write("</p>\r\n");
              }
            }
            catch (final Throwable exp)
            {
              // If building the message itself fails, the second stack trace is written into the
              // page and logged, so the response still ends with some output.
              out.write("\r\n<pre>\r\n");
              out.print(Util.getStackTrace(exp));
              out.write("\r\n</pre>\r\n");
              LUIMain.sLogger.logAndNotify(errorContainer, /* NO OWNER !!!!! */
                  "Severe unhandled error on subscriber message page: " + Util.getStackTrace(exp));
            }
          }

      }
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException means a tag deliberately ended the page, so it is not treated as an
      // error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // If the response is committed, the remaining buffered output is flushed. Otherwise the
        // buffer is cleared so the error page starts from an empty body.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // Without a page context the failure is rethrown wrapped in a ServletException for the
        // container to handle.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after sendError or sendRedirect, so the
      // page context is always returned to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Each render helper follows the same contract: create the tag, wire it to the page context and
   * its parent, run start and end, release it in finally, and return true only when doEndTag asks
   * to skip the page.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    // The writer returned here is unused because the header tag has no body text of its own.
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  Class: com.lsoft.lui.hosted.subs.custom.v1.HeaderTag
    com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_c_005fheader_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fheader_005f0);
    try {
      _jspx_th_c_005fheader_005f0.setPageContext(_jspx_page_context);
      // The parent is passed as a JspTag and cast to Tag, which the classic tag API needs for
      // setParent.
      _jspx_th_c_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fpage_005f0);
      _jspx_th_c_005fheader_005f0.doStartTag();
      if (_jspx_th_c_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Shows its body only when the named page attribute indicates errors. Which start value it
   * returns is up to ConditionPlaceholderTag, which receives the flag name set in _jspService.
   */
  private boolean renderValidationCondition(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  Class: com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag
    com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_c_005fcondition_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fcondition_005f0);
    try {
      _jspx_th_c_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fblock_005f0);
      // The name must match the page attribute set in _jspService; renaming one without the other
      // breaks the lookup.
      _jspx_th_c_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_c_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_c_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrorsPresent");
      int _jspx_eval_c_005fcondition_005f0 = _jspx_th_c_005fcondition_005f0.doStartTag();
      if (_jspx_eval_c_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // When the condition tag asks for buffering, the body below, including the errors tag
          // output, goes into a BodyContent that the tag can process.
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_c_005fcondition_005f0);
        }
        do {
          out.write("\r\n\t\t\t\t");
          // A true result from the nested errors tag passes straight up through this method to
          // _jspService.
          if (renderValidationErrors(_jspx_th_c_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // Restores the writer after a buffered body so later output goes to the block's writer
          // again.
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the list of validation messages as a required placeholder inside the condition block.
   */
  private boolean renderValidationErrors(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fcondition_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  Class: com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag
    com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag _jspx_th_c_005ferrors_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005ferrors_005f0);
    try {
      _jspx_th_c_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fcondition_005f0);
      _jspx_th_c_005ferrors_005f0.setName("validationErrors");
      _jspx_th_c_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_c_005ferrors_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrors");
      _jspx_th_c_005ferrors_005f0.doStartTag();
      if (_jspx_th_c_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Builds the second submit button of the form, as the cancel action.
   */
  private boolean renderCancelButton(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  Class: com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag
    com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_c_005fsubmitButton_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fsubmitButton_005f1);
    try {
      _jspx_th_c_005fsubmitButton_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fsubmitButton_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fblock_005f0);
      _jspx_th_c_005fsubmitButton_005f1.setName("cancelButton");
      _jspx_th_c_005fsubmitButton_005f1.setDisabledInPreview(true);
      // Struts treats a request carrying this parameter as cancelled, which lets the password
      // action bypass processing of the entered passwords.
      _jspx_th_c_005fsubmitButton_005f1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_c_005fsubmitButton_005f1.setPlaceholderRequired(true);
      _jspx_th_c_005fsubmitButton_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.cancelButton");
      _jspx_th_c_005fsubmitButton_005f1.doStartTag();
      if (_jspx_th_c_005fsubmitButton_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005fsubmitButton_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Runs the footer tag inside the page tag, mirroring renderHeader; true means the footer asked
   * to skip the rest of the page.
   */
  private boolean renderFooter(javax.servlet.jsp.tagext.JspTag _jspx_th_c_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  Class: com.lsoft.lui.hosted.subs.custom.v1.FooterTag
    com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_c_005ffooter_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005ffooter_005f0);
    try {
      _jspx_th_c_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_005fpage_005f0);
      _jspx_th_c_005ffooter_005f0.doStartTag();
      if (_jspx_th_c_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_c_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
