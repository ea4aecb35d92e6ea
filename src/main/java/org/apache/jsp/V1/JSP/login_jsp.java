/*
 * Serves the subscriber login page for a list container that an earlier action placed in the
 * session together with a numeric ticket. _jspService turns off caching, takes the container and
 * ticket out of the session, and answers 404 unless the request's ticket parameter matches. It
 * then renders a nest of custom placeholder tags under a read lock on the container into a pushed
 * body buffer, fed by container settings and the loginForm request attribute. Small private
 * helpers each run one tag and tell the caller when a tag asks to skip the rest of the page. The
 * buffer reaches the response only after rendering finishes; on any Throwable it is dropped, the
 * error is logged and the client is sent to a preview error page or the message page.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.form.LoginForm;
import com.lsoft.lui.hosted.subs.form.LoginInfo;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.action.ActionForward;
import org.apache.struts.util.RequestUtils;

/**
 * Template page for subscriber to login.
 *
 */
public final class login_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Included fragment paths, each keyed to a Long, filled once in the static block and handed out
   * by getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(3);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, so callers see the same instance on every call.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy initialisation: the volatile field lets the unsynchronized first read see
   * a fully built factory, and the synchronized block makes sure only one thread creates it.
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
   * Same double-checked pattern as the expression factory; every tag in this page is registered
   * and released through this one instance manager.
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
   * Handles one request: validates the session hand-off, renders the login form into a buffer, and
   * turns any failure inside rendering into a logged error plus a redirect script. Early returns
   * inside the render leave the buffer unwritten, and the outer finally releases the page context
   * on every path.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Keeps the original page writer, because out is reassigned to nested body buffers below and
    // the outer catch must go back to this writer to clear or flush it.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;
    try {
      // Set before the page context is created so the writer obtained from it encodes with UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Requests a session, an 8192-character buffer and auto-flush; the session is needed because
      // the container, ticket and message details all travel through it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// Force CACHE NOT ALLOWED for subscriber pages. 
	try {
		// Three headers together ask browsers and proxies not to reuse this page; Expires is set
		// as the integer -1, which clients treat as already expired.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		response.setIntHeader("Expires", -1);
	} catch (IllegalStateException ise) {
		// if an exception is thrown, we just ignore it here.
	}

	// A non-null status is the customization or preview case, as the error handling further down
	// also shows; it switches on the extra container checks and the preview error redirect.
	final CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	final boolean fromLiveSubscriptionForm = request.getParameter("lPT") != null;

    // Retrieve objects from session
    final ListContainer container = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
    HostedUtil.getSubscriberPageBundle(container);

	
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// Final copies so the error handling in the catch below can still reach the container and
	// status.
	final ListContainer tempContainer = container;
	final CustomizationStatus tempCustomizationStatus = customizationStatus;
	
	String requestTicketParameter = request.getParameter("ticket");
	// The cast expects a Long; the ticket is compared below by its decimal string form.
	final Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

	// Both attributes are removed before any check, so each ticket and container pair serves a
	// single request: a reload with the same ticket finds no session ticket and gets a 404.
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Checked before anything dereferences the container; past this point the catch below can rely
	// on tempContainer being non-null.
	if (tempContainer == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	if (requestTicketParameter == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	if (sessionTicket == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	// The comparison is on strings: a session ticket of 42 matches ticket=42 but not ticket=042,
	// because Long.toString gives "42".
	if (!requestTicketParameter.equals(sessionTicket.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// Used only by the deleted-entry check in the preview branch below.
	ListContainerCache cache = LUIMain.getListContainerCache();
	try {
	  // Render into a buffer so that the error handling below can still write a clean page
	  final BodyContent bodyContent = pageContext.pushBody();
	  // Everything written from here lands in the buffer; if an exception escapes, that partial
	  // output is discarded instead of reaching the client.
	  out = bodyContent;
	  try {
		// The read lock on the container is held for the whole tag rendering and released when
		// this block ends, before the buffer is copied out.
		try (Sync.Lock lock = Sync.getReadLock(tempContainer)) {
			if (tempCustomizationStatus != null) {
				// In preview a default container or one whose cache entry was deleted yields a
				// bare 404; the return still runs the finally below, which pops the buffer without
				// writing it.
				if (tempContainer == ListContainerBaseAction.DEFAULT_CONTAINER || cache.isEntryDeleted(tempContainer.getmOwner(), tempContainer)) {
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}
			}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// A non-null forward means login is not allowed for this container; the client is redirected
	// to that forward's path under the context path and nothing of the form is shown.
	final ActionForward actionForward = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_LOGIN);
	if (actionForward != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + actionForward.getPath()));
		return;
	}

	try {

		// Validation errors are signalled only by the presence of the request attribute; its value
		// is not examined here.
		final boolean validationFailed = (request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

		// Base path of the subscriber pages, used below to build the password and join links.
		final String subscriberServletContext = HostedUtil.getSubscriberPagesServerContext(container);
		
		// True only when the container is not restricted to subscribers and has no list with a
		// consent field; for example, unrestricted with a consent field gives false. The condition
		// tag named openForEveryone below uses the same name.
		pageContext.setAttribute("openForEveryone", !container.ismRestrictedToSubscribedUsers() && !container.hasListWithConsentField());
		// Read under the same name by the validationErrorsPresent condition tag in the helper
		// method.
		pageContext.setAttribute("validationErrorsPresent", validationFailed);

		// Placed in the session just for this render and removed in the finally at the end of the
		// try, including on exceptions and early returns.
		session.setAttribute("login#quickLoginAllowed", container.ismQuickLoginAllowed());

		
      out.write('\r');
      out.write('\n');
      // Root page tag; it gets the container's owner in encoded cache-scope form and the
      // container's sequence number, and every other tag on the page is nested in its body.
      com.lsoft.lui.hosted.subs.model.PageTag _jspx_th_subs_page_0 = new com.lsoft.lui.hosted.subs.model.PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_page_0);
      try {
        _jspx_th_subs_page_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_page_0.setParent(null);
        _jspx_th_subs_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_subs_page_0.setContainer(container.getmSeqNo());
        int _jspx_eval_subs_page_0 = _jspx_th_subs_page_0.doStartTag();
        // Standard tag body protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes it
        // straight to the current writer, and any other value routes it through a new buffered
        // body for the tag.
        if (_jspx_eval_subs_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_subs_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_subs_page_0);
          }
          do {
            out.write("\r\n");
            out.write("\t");
            // A true result means a nested tag returned SKIP_PAGE, so the rest of the page is
            // abandoned.
            if (_jspx_meth_subs_header_0(_jspx_th_subs_page_0, _jspx_page_context))
              return;
            out.write("\r\n");
            out.write("\t");
            //  html:form
            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = new org.apache.struts.taglib.html.FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
            try {
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_subs_page_0);
              // The login action URL gets the container added to it, so the submitted form reaches
              // the same container.
              _jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL("/action/login.do", container, request).toString());
              // Sets a client-side script call to run when the form is submitted.
              _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');

				if (customizationStatus == null) { // Restore address if possible from request and populate data based on session if quick login possible
					// The form bean comes from the request attribute; a non-null mAddress
					// parameter overwrites its address so a retried login keeps what was typed.
					final LoginForm loginForm = (LoginForm)request.getAttribute("loginForm");
					if (request.getParameter("mAddress") != null) {
						loginForm.setmAddress(request.getParameter("mAddress"));
					}
					// populate from stashed info on login page load if allowed and no error
					if (!validationFailed && container.ismQuickLoginAllowed()) {
						try {
							// Construction throws QuickLoginNotPossibleException when quick login
							// cannot be used for this request; the form then keeps whatever values
							// it already had.
							LoginInfo loginInfo = new LoginInfo(container.getmSeqNo(), request);
							loginInfo.updateLoginForm(loginForm, container);
						} catch (LoginInfo.QuickLoginNotPossibleException qlnpe) {
							// Quick login is is not being used.  No cause for concern, carry on.
						}
					}
				}
				
				// Supplies the address field's label and default style attributes used by the two
				// placeholders below.
				final ZCustomizableControlDisplayDetails controlDetails = container.getLoginAddressControlDisplayDetails();
                  out.write("\r\n");
                  out.write("\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_subs_block_0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_subs_block_0);
                  try {
                    _jspx_th_subs_block_0.setPageContext(_jspx_page_context);
                    _jspx_th_subs_block_0.setParent((Tag) _jspx_th_html_form_0);
                    _jspx_th_subs_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_subs_block_0 = _jspx_th_subs_block_0.doStartTag();
                    if (_jspx_eval_subs_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_subs_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_subs_block_0);
                      }
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Renders the validation errors block, which is governed by the
                        // validationErrorsPresent page attribute set earlier.
                        if (_jspx_meth_subs_condition_0(_jspx_th_subs_block_0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_subs_labelPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_labelPlaceholder_0);
                        try {
                          _jspx_th_subs_labelPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_subs_labelPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
                          _jspx_th_subs_labelPlaceholder_0.setName("labelProfileFieldAddress");
                          _jspx_th_subs_labelPlaceholder_0.setDisplayName(controlDetails.mLabel);
                          _jspx_th_subs_labelPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.addressLabel");
                          _jspx_th_subs_labelPlaceholder_0.doStartTag();
                          // Each placeholder follows the same pattern: set attributes, start and
                          // end the tag, stop the page on SKIP_PAGE, and release the tag in
                          // finally even when rendering throws.
                          if (_jspx_th_subs_labelPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_labelPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag _jspx_th_subs_textPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_textPlaceholder_0);
                        try {
                          _jspx_th_subs_textPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_subs_textPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
                          // Binds the text field to the mAddress property of the loginForm bean,
                          // the same property that was filled from the request above.
                          _jspx_th_subs_textPlaceholder_0.setName("addressInputField");
                          _jspx_th_subs_textPlaceholder_0.setForm("loginForm");
                          _jspx_th_subs_textPlaceholder_0.setProperty("mAddress");
                          _jspx_th_subs_textPlaceholder_0.setDefaultAttributes(controlDetails.mDefaultStyleAttributes);
                          _jspx_th_subs_textPlaceholder_0.setPlaceholderRequired(true);
                          // Marks the address input as required.
                          _jspx_th_subs_textPlaceholder_0.setInputType(UserColumnInputType.REQUIRED.toString());
                          _jspx_th_subs_textPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.addressInputField");
                          _jspx_th_subs_textPlaceholder_0.doStartTag();
                          if (_jspx_th_subs_textPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_textPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');

				// Supplies the password field's label and style, parallel to the address details
				// above.
				final ZCustomizableControlDisplayDetails controlDisplayDetails = container.getLoginPasswordControlDisplayDetails();
				
                        out.write("\r\n");
                        out.write("\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_subs_labelPlaceholder_1 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_labelPlaceholder_1);
                        try {
                          _jspx_th_subs_labelPlaceholder_1.setPageContext(_jspx_page_context);
                          _jspx_th_subs_labelPlaceholder_1.setParent((Tag) _jspx_th_subs_block_0);
                          _jspx_th_subs_labelPlaceholder_1.setName("labelProfileFieldPassword");
                          _jspx_th_subs_labelPlaceholder_1.setDisplayName(controlDisplayDetails.mLabel);
                          _jspx_th_subs_labelPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordInputFieldLabel");
                          _jspx_th_subs_labelPlaceholder_1.doStartTag();
                          if (_jspx_th_subs_labelPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_labelPlaceholder_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_subs_passwordPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_passwordPlaceholder_0);
                        try {
                          _jspx_th_subs_passwordPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_subs_passwordPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
                          _jspx_th_subs_passwordPlaceholder_0.setName("passwordInputField");
                          _jspx_th_subs_passwordPlaceholder_0.setForm("loginForm");
                          _jspx_th_subs_passwordPlaceholder_0.setProperty("mPassword");
                          // The password placeholder option follows the container's quick login
                          // setting.
                          _jspx_th_subs_passwordPlaceholder_0.setShowPasswordPlaceholder(container.ismQuickLoginAllowed());
                          _jspx_th_subs_passwordPlaceholder_0.setDefaultAttributes(controlDisplayDetails.mDefaultStyleAttributes);
                          _jspx_th_subs_passwordPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordInputField");
                          _jspx_th_subs_passwordPlaceholder_0.doStartTag();
                          if (_jspx_th_subs_passwordPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_passwordPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
                        // The quick login checkbox, bound to mQuickLoginEnabled, is written only
                        // when the container allows quick login.
                        if (container.ismQuickLoginAllowed()) {
                          out.write("\r\n");
                          out.write("\t\t\t");
                          com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag _jspx_th_subs_checkboxPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_subs_checkboxPlaceholder_0);
                          try {
                            _jspx_th_subs_checkboxPlaceholder_0.setPageContext(_jspx_page_context);
                            _jspx_th_subs_checkboxPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
                            _jspx_th_subs_checkboxPlaceholder_0.setName("quickLoginInputField");
                            _jspx_th_subs_checkboxPlaceholder_0.setForm("loginForm");
                            _jspx_th_subs_checkboxPlaceholder_0.setProperty("mQuickLoginEnabled");
                            _jspx_th_subs_checkboxPlaceholder_0.setPlaceholderRequired(true);
                            _jspx_th_subs_checkboxPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.quickLogin");
                            _jspx_th_subs_checkboxPlaceholder_0.doStartTag();
                            if (_jspx_th_subs_checkboxPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                              return;
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_subs_checkboxPlaceholder_0, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Submit and cancel buttons are each rendered by a helper; a true result
                        // ends the page.
                        if (_jspx_meth_subs_submitButtonPlaceholder_0(_jspx_th_subs_block_0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t\t");
                        if (_jspx_meth_subs_cancelButtonPlaceholder_0(_jspx_th_subs_block_0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_subs_linkPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_linkPlaceholder_0);
                        try {
                          _jspx_th_subs_linkPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_subs_linkPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
                          _jspx_th_subs_linkPlaceholder_0.setName("passwordLink");
                          _jspx_th_subs_linkPlaceholder_0.setDisabledInPreview(true);
                          // Password request link: the container is added to the subscriber page
                          // path and Struts computeURL builds the final href; it is disabled in
                          // preview.
                          _jspx_th_subs_linkPlaceholder_0.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(subscriberServletContext + "/requestPassword.html", container, request).toString(), null, null, null, false));
                          _jspx_th_subs_linkPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordLink");
                          _jspx_th_subs_linkPlaceholder_0.doStartTag();
                          if (_jspx_th_subs_linkPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_linkPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Wraps the join link, so that link depends on the openForEveryone
                        // attribute set earlier.
                        com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_subs_condition_1 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_subs_condition_1);
                        try {
                          _jspx_th_subs_condition_1.setPageContext(_jspx_page_context);
                          _jspx_th_subs_condition_1.setParent((Tag) _jspx_th_subs_block_0);
                          _jspx_th_subs_condition_1.setName("openForEveryone");
                          _jspx_th_subs_condition_1.setDescriptionKey("hosted/customization/listContainer/login.msg.openForEveryone");
                          int _jspx_eval_subs_condition_1 = _jspx_th_subs_condition_1.doStartTag();
                          if (_jspx_eval_subs_condition_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_subs_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_subs_condition_1);
                            }
                            do {
                              out.write("\r\n");
                              out.write("\t\t\t\t");
                              com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_subs_linkPlaceholder_1 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_subs_linkPlaceholder_1);
                              try {
                                _jspx_th_subs_linkPlaceholder_1.setPageContext(_jspx_page_context);
                                _jspx_th_subs_linkPlaceholder_1.setParent((Tag) _jspx_th_subs_condition_1);
                                _jspx_th_subs_linkPlaceholder_1.setName("joinLink");
                                _jspx_th_subs_linkPlaceholder_1.setDisabledInPreview(true);
                                // Join link built the same way as the password link but pointing
                                // at the subscribe page.
                                _jspx_th_subs_linkPlaceholder_1.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(subscriberServletContext + "/subscribe.html", container, request).toString(), null, null, null, false));
                                _jspx_th_subs_linkPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/login.msg.joinLink");
                                _jspx_th_subs_linkPlaceholder_1.doStartTag();
                                if (_jspx_th_subs_linkPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_subs_linkPlaceholder_1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              // The body repeats while the tag returns EVAL_BODY_AGAIN; any other
                              // value ends the loop.
                              int evalDoAfterBody = _jspx_th_subs_condition_1.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Pops only when a buffered body was started for this tag, restoring
                            // the enclosing writer to out.
                            if (_jspx_eval_subs_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_subs_condition_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_subs_condition_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_subs_block_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_subs_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    // SKIP_PAGE from the block tag ends the page; the finally still releases the
                    // tag.
                    if (_jspx_th_subs_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_subs_block_0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // Ending the form tag closes the form; SKIP_PAGE ends the page.
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n");
            out.write("\t");
            // Footer helper; like the header, a true result abandons the page.
            if (_jspx_meth_subs_footer_0(_jspx_th_subs_page_0, _jspx_page_context))
              return;
            out.write("\r\n");
            int evalDoAfterBody = _jspx_th_subs_page_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_subs_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // Closing the root page tag; SKIP_PAGE returns without copying the buffer.
        if (_jspx_th_subs_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_page_0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
 } finally {
 	// Clears the per-render session flag whether rendering completed, returned early or threw.
 	session.removeAttribute("login#quickLoginAllowed");
 }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
		}
		// Reached only when rendering finished without return or exception; copies the buffered
		// page to the writer that was active before pushBody.
		bodyContent.writeOut(bodyContent.getEnclosingWriter());
	  } finally {
		// This runs before the outer catch, so the catch writes to the page writer and not to the
		// discarded buffer. It pops the pushBody above, and before it the bodies of tags that an
		// exception left open.
		do {
			// Pops until out is the writer that enclosed the pushed buffer, discarding the buffer
			// and any tag bodies left open.
			out = pageContext.popBody();
		} while (out != bodyContent.getEnclosingWriter());
	  }
}catch (java.lang.Throwable t) {
    final java.lang.Throwable exception = t;
	// Copies of the captured container and status; the container is non-null here because a null
	// container returned earlier.
	ListContainer tempContainer1 = tempContainer;
	CustomizationStatus tempCustomizationStatus1 = tempCustomizationStatus;
      out.write('\r');
      out.write('\n');
      // Writes a fixed HTML comment marker into the output ahead of the error handling.
      out.print("<!--" + "lsoft.erlangen.development.JSPErrorDetectedOnJSP"+ "-->");
      out.write('\r');
      out.write('\n');
	// An error is caught in the JSP execution. 
	// This 'catch' clause will just log and send the error to screen.
	final String fullRequestURI;
	{
		// Rebuilds the requested URI for the log entry; for example, a URI of /p/login.jsp with
		// query ticket=42 becomes /p/login.jsp?ticket=42, while a null or empty query leaves the
		// URI unchanged.
		String pathInfo = request.getRequestURI();
		final String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0) {
			pathInfo = pathInfo + "?" + queryString;
		}
		fullRequestURI = pathInfo;
	}
	// Logs the failure with the container, its owner and the full stack trace before anything is
	// sent to the client.
	LUIMain.sLogger.logAndNotify(tempContainer1, tempContainer1.getmOwner(), "Severe unhandled error on subscriber page " + fullRequestURI
		+ ": " + Util.getStackTrace(exception));
	if (tempCustomizationStatus1 != null) {
	// In preview, send the user to the preview error page instead of the message page.
      out.write("\r\n" +
"<script>\r\n" +
"location.href=\"");
      // The preview error page path carries the session ID as a jsessionid path parameter.
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n" +
"</script>\r\n");
} else {
	final String embeddedErrorMessage;

	// Builds the message page URL with the container added, so the message page can resolve the
	// same container.
	final String messageResourceURL = "/message.html";
	final StringBuilder messageURL = new StringBuilder(messageResourceURL);
	ListContainerBaseAction.addContainerToURL(messageURL, tempContainer1, request);
	
	MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
	
	// The internal server error details are stored in the session before the redirect script is
	// written.
	session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);

	// Prevent endless message forward loop
	try {
		// When the current request already targets message.jsp, the title and text are printed
		// inline instead of redirecting to the message page again.
		if ((request.getRequestURI().endsWith("message.jsp")) == false) {
		
      out.write("\r\n" +
"<script>\r\n" +
"location.href='");
      //  html:rewrite
      org.apache.struts.taglib.html.RewriteTag _jspx_th_html_rewrite_0 = new org.apache.struts.taglib.html.RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
      try {
        _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
        _jspx_th_html_rewrite_0.setParent(null);
        _jspx_th_html_rewrite_0.setPage(messageURL.toString());
        _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n" +
"</script>\r\n" +
"<noscript>\r\n" +
"<h1>");
      out.print(messageDetails.getTitleText(tempContainer1, null));
      out.write("</h1>\r\n" +
"<p>");
      out.print(messageDetails.getMessageText(tempContainer1, null));
      out.write("</p>\r\n" +
"</noscript>\r\n");

		} else {
		
      out.write("\r\n" +
"<h1>");
      out.print(messageDetails.getTitleText(tempContainer1, null));
      out.write("</h1>\r\n" +
"<p>");
      out.print(messageDetails.getMessageText(tempContainer1, null));
      out.write("</p>\r\n");

		}
		
	} catch (final Throwable t1) {
		// Any failure while writing the message output is shown as a stack trace inside a pre
		// block and logged as well.
		embeddedErrorMessage = Util.getStackTrace(t1);
		
      out.write("\r\n" +
"<pre>\r\n");
      out.print(embeddedErrorMessage);
      out.write("\r\n" +
"</pre>\r\n");

		// Logged without the owner argument used in the first log call.
		LUIMain.sLogger.logAndNotify(tempContainer1, 
			"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t1));
	}
}
}
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
   }
  catch( java.lang.Throwable t) {
    if (!(t instanceof SkipPageException)) {
      // Goes back to the original page writer; if the response is already committed the buffer is
      // flushed, otherwise it is cleared so the error page starts empty.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        try {
          if (response.isCommitted()) {
            out.flush();
          } else {
            out.clearBuffer();
          }
        } catch (java.io.IOException e) {}
      // With a page context the container's error handling takes over; without one the Throwable
      // is wrapped in a ServletException.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      else throw new ServletException(t);
    }
  }
 finally {
    // Releases the page context on every exit, including the early returns and sendError calls
    // above.
    _jspxFactory.releasePageContext(_jspx_page_context);
  }
}
   /**
    * Runs the header tag inside the page tag; returns true only when its doEndTag returns
    * SKIP_PAGE, telling the caller to stop rendering.
    */
   private boolean _jspx_meth_subs_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  custom:header
      com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_subs_header_0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_header_0);
      try {
        _jspx_th_subs_header_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_header_0.setParent((Tag) _jspx_th_subs_page_0);
        _jspx_th_subs_header_0.doStartTag();
        if (_jspx_th_subs_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_header_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }

  /**
   * Runs the validationErrorsPresent condition and, when its body is evaluated, the errors
   * placeholder inside it; true means some tag asked to skip the page.
   */
  private boolean _jspx_meth_subs_condition_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  custom:condition
      com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_subs_condition_0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_condition_0);
      try {
        _jspx_th_subs_condition_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_condition_0.setParent((Tag) _jspx_th_subs_block_0);
        _jspx_th_subs_condition_0.setName("validationErrorsPresent");
        _jspx_th_subs_condition_0.setPlaceholderRequired(true);
        _jspx_th_subs_condition_0.setDescriptionKey("hosted/customization/listContainer/login.msg.validationErrorsPresent");
        int _jspx_eval_subs_condition_0 = _jspx_th_subs_condition_0.doStartTag();
        if (_jspx_eval_subs_condition_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          // A body value other than EVAL_BODY_INCLUDE gets its own buffer, which is popped again
          // after the body loop.
          if (_jspx_eval_subs_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_subs_condition_0);
          }
          do {
            out.write("\r\n");
            out.write("\t\t\t\t");
            if (_jspx_meth_subs_errorsPlaceholder_0(_jspx_th_subs_condition_0, _jspx_page_context))
              return true;
            out.write("\r\n");
            out.write("\t\t\t");
            int evalDoAfterBody = _jspx_th_subs_condition_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_subs_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_subs_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_condition_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }

  /**
   * Renders the validation errors placeholder as a required child of the condition; returns true
   * on SKIP_PAGE.
   */
  private boolean _jspx_meth_subs_errorsPlaceholder_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_condition_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  custom:errors
      com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag _jspx_th_subs_errorsPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_errorsPlaceholder_0);
      try {
        _jspx_th_subs_errorsPlaceholder_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_errorsPlaceholder_0.setParent((Tag) _jspx_th_subs_condition_0);
        _jspx_th_subs_errorsPlaceholder_0.setName("validationErrors");
        _jspx_th_subs_errorsPlaceholder_0.setPlaceholderRequired(true);
        _jspx_th_subs_errorsPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.validationErrors");
        _jspx_th_subs_errorsPlaceholder_0.doStartTag();
        if (_jspx_th_subs_errorsPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_errorsPlaceholder_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }

  /**
   * Renders the required OK submit button, named ok and disabled in preview; returns true on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_subs_submitButtonPlaceholder_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_subs_submitButtonPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_submitButtonPlaceholder_0);
      try {
        _jspx_th_subs_submitButtonPlaceholder_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_submitButtonPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
        _jspx_th_subs_submitButtonPlaceholder_0.setName("okButton");
        _jspx_th_subs_submitButtonPlaceholder_0.setDisabledInPreview(true);
        _jspx_th_subs_submitButtonPlaceholder_0.setButtonName("ok");
        _jspx_th_subs_submitButtonPlaceholder_0.setPlaceholderRequired(true);
        _jspx_th_subs_submitButtonPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.okButton");
        _jspx_th_subs_submitButtonPlaceholder_0.doStartTag();
        if (_jspx_th_subs_submitButtonPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_submitButtonPlaceholder_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }

  /**
   * Renders the cancel button as a submit placeholder whose button name is the Struts cancel name,
   * so Struts treats its submission as a cancel; returns true on SKIP_PAGE.
   */
  private boolean _jspx_meth_subs_cancelButtonPlaceholder_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  custom:submit
      com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_subs_cancelButtonPlaceholder_0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_cancelButtonPlaceholder_0);
      try {
        _jspx_th_subs_cancelButtonPlaceholder_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_cancelButtonPlaceholder_0.setParent((Tag) _jspx_th_subs_block_0);
        _jspx_th_subs_cancelButtonPlaceholder_0.setName("cancelButton");
        _jspx_th_subs_cancelButtonPlaceholder_0.setDisabledInPreview(true);
        _jspx_th_subs_cancelButtonPlaceholder_0.setButtonName("org.apache.struts.taglib.html.CANCEL");
        _jspx_th_subs_cancelButtonPlaceholder_0.setPlaceholderRequired(true);
        _jspx_th_subs_cancelButtonPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/login.msg.cancelButton");
        _jspx_th_subs_cancelButtonPlaceholder_0.doStartTag();
        if (_jspx_th_subs_cancelButtonPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_cancelButtonPlaceholder_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }

  /**
   * Runs the footer tag inside the page tag after the form; returns true only when its doEndTag
   * returns SKIP_PAGE.
   */
  private boolean _jspx_meth_subs_footer_0(javax.servlet.jsp.tagext.JspTag _jspx_th_subs_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
      //  custom:footer
      com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_subs_footer_0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_subs_footer_0);
      try {
        _jspx_th_subs_footer_0.setPageContext(_jspx_page_context);
        _jspx_th_subs_footer_0.setParent((Tag) _jspx_th_subs_page_0);
        _jspx_th_subs_footer_0.doStartTag();
        if (_jspx_th_subs_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_subs_footer_0, _jsp_getInstanceManager(), false);
      }
    return false;
  }
}
