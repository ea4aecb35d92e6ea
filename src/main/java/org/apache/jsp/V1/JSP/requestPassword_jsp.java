/*
 * Renders the subscriber page where a member asks for a new password: an address field, a new
 * password field and its confirmation, OK and Cancel buttons, an optional block of validation
 * errors, and a join or subscribe link. _jspService first checks that the request's ticket
 * parameter matches the ticket stored in the session with a list container, and answers 404 if it
 * does not. It then holds a read lock on that container while it builds the page into a pushed
 * body buffer. Each custom tag is created, configured, run through its start, body and end steps,
 * and released; the private render helpers do the same for single tags and return true when the
 * page must stop. The buffer is written out only on success, so any Throwable discards the partial
 * page, gets logged with a notification, and is replaced by an error redirect or message.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;

public final class requestPassword_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * One JspFactory shared by every instance of this page. _jspService gets and releases its
   * PageContext through it, and _jsp_getExpressionFactory reaches the application context through
   * it.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps included fragment paths to Long values. It is filled once in the static block and
   * returned unchanged by getDependants, so every caller sees the same map.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Both fields start null and are filled lazily by their getters. volatile lets the
   * unsynchronized first null check see a fully assigned reference that another thread wrote.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  static {
    // The initial capacity of 4 matches the four fragment entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(4);
    _jspx_dependants.put("/V1/JSP/include/requestPassword.jspf", Long.valueOf(1569592347648L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Returns the static map itself, not a copy, so a change made through it would show for every
   * instance of the page.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy lookup. The outer check skips locking once the factory is set; the inner
   * check, under synchronized(this), stops two threads that both saw null from resolving it twice.
   * The factory comes from the JSP application context of this servlet's ServletContext.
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
   * Same double-checked pattern as the expression factory getter. Every tag in this page is
   * registered with the returned InstanceManager through newInstance and handed back through
   * releaseTag, so this getter is called at both points for each tag.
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

  /**
   * Nothing is prepared at init or torn down at destroy; the two lazy fields are filled on first
   * use instead.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request, and the order of its steps matters. The ticket and container are read and
   * removed from the session first, the early 404 answers come before any buffering, and only then
   * are the body buffer pushed and the container read lock taken for rendering.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    // Local name for this servlet instance, as the JSP page object.
    final java.lang.Object page = this;
    // Keeps the page's own writer, so the outer catch can flush or clear it even after out has
    // been pointed at body buffers.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    // Declared outside the try so the finally can release it; it stays null if getPageContext
    // itself fails, and the outer catch then wraps the error in a ServletException instead.
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before the page context and its writer exist, because a charset given after the
      // response writer has been obtained would not take effect.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is required (so session is not null below), an
      // 8192-character buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Template whitespace. It sits in the 8192-character buffer, so the response is not yet
      // committed and the cache headers below can still be set.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

// Three headers ask clients and proxies not to cache this page. An IllegalStateException from
// setting them is ignored, so rendering goes on without the headers.
try {
   response.setHeader("Pragma", "no-cache");
   response.setHeader("Cache-control","no-cache");
   response.setIntHeader("Expires", -1);
}
catch (IllegalStateException exc) {
}


	// A non-null status turns on two later paths: the bare 404 for a default or deleted container,
	// and the preview error page in the catch block.
	CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	boolean pageFromEmail = (request.getParameter("lPT") != null);
	// The list container for this page, read from the session. It may be null here; the checks
	// below answer that case with a 404.
	ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// status and customizationStatus refer to the same object; the rest of the page uses status.
	CustomizationStatus status = customizationStatus;

	// Verify ticket
	String ticket = request.getParameter("ticket");
	// The session ticket and the container are both removed before any check. Each stored pairing
	// therefore serves one request: a repeat request with the same ticket, or one that failed a
	// check, finds them gone and gets a 404.
	Long ticketLong = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	if (container == null)
	{
		// The four checks run in this order, and each ends the request with a 404 before any body
		// buffer is pushed or lock taken. session.getId() can be called because the page context
		// was created with a session.
		response.sendError(404, "Missing container in session with ID " + session.getId());
		return;
	}

	if (ticket == null)
	{
		response.sendError(404, "Missing ticket in request");
		return;
	}

	if (ticketLong == null)
	{
		response.sendError(404, "Missing ticket in session");
		return;
	}

	// The request parameter must equal the decimal text of the stored Long exactly. With 42
	// stored, ticket=42 passes, while 042, or 42 with a trailing space, gets a 404.
	if (!ticket.equals(ticketLong.toString()))
	{
		response.sendError(404, "Request and session ticket different");
		return;
	}

	// Fetched before the lock block and used there only to ask whether the container's entry was
	// deleted for its owner.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();
	try
	{
	/*
		Output is buffered during processing of the rest of this JSP
		and only written out at the end, so that on an error the partial
		page can be discarded and replaced by an error message.
	*/
	BodyContent buffer = pageContext.pushBody();
	// From here every write goes into buffer. buffer.getEnclosingWriter() is the writer that was
	// current before the push, and the finally block below unwinds back to it.
	out = buffer;

	// The inner finally pops the bodies before the outer catch runs. By the time the catch writes
	// error markup, out is no longer the discarded buffer.
	try
	{

		// obtain a shared lock on the container
		try (com.lsoft.lib.util.Sync.Lock lock = com.lsoft.lib.util.Sync.getReadLock(container))
		{
				// With a customization status present, the default container, or one the cache
				// marks as deleted for its owner, gets a bare 404. The return passes through the
				// finally blocks, which free the read lock and drop the buffered output.
				if (status != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER
					|| listContainerCache.isEntryDeleted(container.getmOwner(), container)))
				{
					response.sendError(404);
					return;
				}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	/*
		Check whether submission is allowed to the container
	*/
	ActionForward redirectTo
		= ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_REQUEST_PASSWORD);
	// A non-null forward from the check sends the browser elsewhere. The target is the context
	// path plus the forward's path, so context /list and path /x.html give /list/x.html, passed
	// through encodeRedirectURL so a session id can be added. Nothing buffered so far is written.
	if (redirectTo != null)
	{
		response.sendRedirect(
			response.encodeRedirectURL(
				request.getContextPath() + redirectTo.getPath()));
		return;
	}

	// Two page-scope flags named like the condition placeholders below. openForEveryone is the
	// negation of isSubscribePageNonPublic. validationErrorsPresent is true exactly when any
	// request attribute exists under SUBSCRIBER_INPUT_ERRORS_KEY, whatever its value.
	pageContext.setAttribute("openForEveryone", !container.isSubscribePageNonPublic());
	pageContext.setAttribute("validationErrorsPresent",
		(request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null));

	// The form action carries over at most one list parameter, and subscribeToList wins when both
	// are present. With subscribeToList=L the action becomes
	// /action/requestPassword.do?subscribeToList= followed by L as returned by
	// Util.encodeURLString; with neither parameter it stays bare.
	String action = "/action/requestPassword.do";
	if (request.getParameter("subscribeToList") != null)
	{
		action += "?subscribeToList="
			+ Util.encodeURLString(request.getParameter("subscribeToList"));
	}
	else if (request.getParameter("unsubscribeFromList") != null)
	{
		action += "?unsubscribeFromList="
			+ Util.encodeURLString(request.getParameter("unsubscribeFromList"));
	}

	// Display details for the address control. Its mLabel and mDefaultStyleAttributes feed the
	// address label and the address input below.
	ZCustomizableControlDisplayDetails addressControl = container.getLoginAddressControlDisplayDetails();
 

      out.write('\r');
      out.write('\n');
      //  hosted:page
      com.lsoft.lui.hosted.subs.model.PageTag _jspx_th_hosted_005fpage_005f0 = new com.lsoft.lui.hosted.subs.model.PageTag();
      // Every custom tag here follows the same steps: register it with the instance manager, set
      // the page context, parent and attributes, run doStartTag, the body and doEndTag, and
      // release it in finally, so it is released even when the page stops early.
      _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fpage_005f0);
      try {
        _jspx_th_hosted_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_hosted_005fpage_005f0.setParent(null);
        // The page tag is identified by the container's owner, encoded through CacheScope, and by
        // the container's sequence number.
        _jspx_th_hosted_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_hosted_005fpage_005f0.setContainer(container.getmSeqNo());
        int _jspx_eval_hosted_005fpage_005f0 = _jspx_th_hosted_005fpage_005f0.doStartTag();
        // SKIP_BODY leaves the body out, and EVAL_BODY_INCLUDE writes it straight to the current
        // out. Any other result pushes a BodyContent for the tag, and that content is popped again
        // after the loop.
        if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fpage_005f0);
          }
          // The body is rendered again for as long as doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // A true result means the header tag asked to skip the rest of the page. Returning
            // here still runs the finally blocks that release the tags, pop the bodies and free
            // the read lock.
            boolean _jspx_th_hosted_005fpage_005f0_005fdoStartTag_0 = renderHeader((javax.servlet.jsp.tagext.JspTag) _jspx_th_hosted_005fpage_005f0, _jspx_page_context);
            if (_jspx_th_hosted_005fpage_005f0_005fdoStartTag_0) {
              return;
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            //  html:form
            org.apache.struts.taglib.html.FormTag _jspx_th_html_005fform_005f1 = new org.apache.struts.taglib.html.FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f1);
            try {
              _jspx_th_html_005fform_005f1.setPageContext(_jspx_page_context);
              _jspx_th_html_005fform_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fpage_005f0);
              // The action built above, with the container added through addContainerToURL for
              // this request.
              _jspx_th_html_005fform_005f1.setAction(ListContainerBaseAction.addContainerToURL(action, container, request).toString());
              // Client-side script function run when the form is submitted.
              _jspx_th_html_005fform_005f1.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_005fform_005f1 = _jspx_th_html_005fform_005f1.doStartTag();
              if (_jspx_eval_html_005fform_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  //  hosted:block
                  com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_hosted_005fblock_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fblock_005f0);
                  try {
                    _jspx_th_hosted_005fblock_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_hosted_005fblock_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_005fform_005f1);
                    _jspx_th_hosted_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_hosted_005fblock_005f0 = _jspx_th_hosted_005fblock_005f0.doStartTag();
                    if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fblock_005f0);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        // The validation-errors condition comes first in the block. A true result
                        // passes on a skip-page request from that tag or from its nested errors
                        // tag.
                        boolean _jspx_th_hosted_005fblock_005f0_005fdoStartTag_0 = renderCondition((javax.servlet.jsp.tagext.JspTag) _jspx_th_hosted_005fblock_005f0, _jspx_page_context);
                        if (_jspx_th_hosted_005fblock_005f0_005fdoStartTag_0) {
                          return;
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:label
                        com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_hosted_005flabel_005f12 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flabel_005f12);
                        try {
                          _jspx_th_hosted_005flabel_005f12.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005flabel_005f12.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005flabel_005f12.setName("labelProfileFieldAddress");
                          // The label text comes from the container's address control details and
                          // not from a fixed string.
                          _jspx_th_hosted_005flabel_005f12.setDisplayName(addressControl.mLabel);
                          _jspx_th_hosted_005flabel_005f12.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressLabel");
                          int _jspx_eval_hosted_005flabel_005f12 = _jspx_th_hosted_005flabel_005f12.doStartTag();
                          // This tag has no body, so only doEndTag decides whether the page stops;
                          // the doStartTag result is not used.
                          if (_jspx_th_hosted_005flabel_005f12.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flabel_005f12, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:textInput
                        com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag _jspx_th_hosted_005ftextInput_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005ftextInput_005f0);
                        try {
                          _jspx_th_hosted_005ftextInput_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005ftextInput_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          // The name, form and property tie this input to field mAddress of
                          // requestPasswordForm. The two password inputs use mNewPassword and
                          // mNewPasswordConfirmed of the same form.
                          _jspx_th_hosted_005ftextInput_005f0.setName("addressInputField");
                          _jspx_th_hosted_005ftextInput_005f0.setForm("requestPasswordForm");
                          _jspx_th_hosted_005ftextInput_005f0.setProperty("mAddress");
                          _jspx_th_hosted_005ftextInput_005f0.setDefaultAttributes(addressControl.mDefaultStyleAttributes);
                          _jspx_th_hosted_005ftextInput_005f0.setPlaceholderRequired(true);
                          _jspx_th_hosted_005ftextInput_005f0.setInputType(com.lsoft.lui.hosted.model.it019.UserColumnInputType.REQUIRED.toString());
                          _jspx_th_hosted_005ftextInput_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressInputField");
                          int _jspx_eval_hosted_005ftextInput_005f0 = _jspx_th_hosted_005ftextInput_005f0.doStartTag();
                          if (_jspx_th_hosted_005ftextInput_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005ftextInput_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
 // These are fetched inside the block body, so they are read again on each repeat of the body
 // loop. Their labels and style attributes feed the two password labels and inputs below.
 ZCustomizableControlDisplayDetails passwordControl = container.getSubscribePasswordControlDisplayDetails(); 
 ZCustomizableControlDisplayDetails passwordConfirmControl = container.getPasswordConfirmationControlDisplayDetails(); 
                        out.write("\r\n\t\t\t");
                        //  hosted:label
                        com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_hosted_005flabel_005f13 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flabel_005f13);
                        try {
                          _jspx_th_hosted_005flabel_005f13.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005flabel_005f13.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005flabel_005f13.setName("labelProfileFieldNewPassword");
                          _jspx_th_hosted_005flabel_005f13.setDisplayName(passwordControl.mLabel);
                          _jspx_th_hosted_005flabel_005f13.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel");
                          int _jspx_eval_hosted_005flabel_005f13 = _jspx_th_hosted_005flabel_005f13.doStartTag();
                          if (_jspx_th_hosted_005flabel_005f13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flabel_005f13, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:passwordInput
                        com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_hosted_005fpasswordInput_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fpasswordInput_005f0);
                        try {
                          _jspx_th_hosted_005fpasswordInput_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fpasswordInput_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005fpasswordInput_005f0.setName("newPasswordInputField");
                          _jspx_th_hosted_005fpasswordInput_005f0.setForm("requestPasswordForm");
                          _jspx_th_hosted_005fpasswordInput_005f0.setProperty("mNewPassword");
                          // Neither password input shows a password placeholder; both take their
                          // style from their own control details.
                          _jspx_th_hosted_005fpasswordInput_005f0.setShowPasswordPlaceholder(false);
                          _jspx_th_hosted_005fpasswordInput_005f0.setDefaultAttributes(passwordControl.mDefaultStyleAttributes);
                          _jspx_th_hosted_005fpasswordInput_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField");
                          int _jspx_eval_hosted_005fpasswordInput_005f0 = _jspx_th_hosted_005fpasswordInput_005f0.doStartTag();
                          if (_jspx_th_hosted_005fpasswordInput_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fpasswordInput_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:label
                        com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag _jspx_th_hosted_005flabel_005f14 = new com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flabel_005f14);
                        try {
                          _jspx_th_hosted_005flabel_005f14.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005flabel_005f14.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005flabel_005f14.setName("labelProfileFieldNewPasswordConfirmation");
                          _jspx_th_hosted_005flabel_005f14.setDisplayName(passwordConfirmControl.mLabel);
                          _jspx_th_hosted_005flabel_005f14.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel");
                          int _jspx_eval_hosted_005flabel_005f14 = _jspx_th_hosted_005flabel_005f14.doStartTag();
                          if (_jspx_th_hosted_005flabel_005f14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flabel_005f14, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:passwordInput
                        com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag _jspx_th_hosted_005fpasswordInput_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fpasswordInput_005f1);
                        try {
                          _jspx_th_hosted_005fpasswordInput_005f1.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fpasswordInput_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005fpasswordInput_005f1.setName("newPasswordConfirmedInputField");
                          _jspx_th_hosted_005fpasswordInput_005f1.setForm("requestPasswordForm");
                          _jspx_th_hosted_005fpasswordInput_005f1.setProperty("mNewPasswordConfirmed");
                          _jspx_th_hosted_005fpasswordInput_005f1.setShowPasswordPlaceholder(false);
                          _jspx_th_hosted_005fpasswordInput_005f1.setDefaultAttributes(passwordConfirmControl.mDefaultStyleAttributes);
                          _jspx_th_hosted_005fpasswordInput_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField");
                          int _jspx_eval_hosted_005fpasswordInput_005f1 = _jspx_th_hosted_005fpasswordInput_005f1.doStartTag();
                          if (_jspx_th_hosted_005fpasswordInput_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fpasswordInput_005f1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:submitButton
                        com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_hosted_005fsubmitButton_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fsubmitButton_005f0);
                        try {
                          _jspx_th_hosted_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fsubmitButton_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          _jspx_th_hosted_005fsubmitButton_005f0.setName("okButton");
                          // The OK button submits under the name ok. Like the Cancel button and
                          // both links, it is disabled in preview.
                          _jspx_th_hosted_005fsubmitButton_005f0.setDisabledInPreview(true);
                          _jspx_th_hosted_005fsubmitButton_005f0.setButtonName("ok");
                          _jspx_th_hosted_005fsubmitButton_005f0.setPlaceholderRequired(true);
                          _jspx_th_hosted_005fsubmitButton_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.okButton");
                          int _jspx_eval_hosted_005fsubmitButton_005f0 = _jspx_th_hosted_005fsubmitButton_005f0.doStartTag();
                          if (_jspx_th_hosted_005fsubmitButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // The Cancel button is rendered by a helper, and a true result stops the
                        // page.
                        boolean _jspx_th_hosted_005fblock_005f0_005fdoStartTag_1 = renderCancelButton((javax.servlet.jsp.tagext.JspTag) _jspx_th_hosted_005fblock_005f0, _jspx_page_context);
                        if (_jspx_th_hosted_005fblock_005f0_005fdoStartTag_1) {
                          return;
                        }
                        out.write("\r\n\t\t\t");
                        //  hosted:condition
                        com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_hosted_005fcondition_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fcondition_005f0);
                        try {
                          _jspx_th_hosted_005fcondition_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
                          // Wraps the join or subscribe link. Its name matches the openForEveryone
                          // page attribute set above.
                          _jspx_th_hosted_005fcondition_005f0.setName("openForEveryone");
                          _jspx_th_hosted_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.openForEveryone");
                          int _jspx_eval_hosted_005fcondition_005f0 = _jspx_th_hosted_005fcondition_005f0.doStartTag();
                          if (_jspx_eval_hosted_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_hosted_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fcondition_005f0);
                            }
                            do {
                              out.write('\r');
                              out.write('\n');
                              // MULTIPLE membership mode gets a link named joinLink, and any other
                              // mode gets one named subscribeLink. Both hrefs are built the same
                              // way: the container's subscriber pages server context plus
                              // /subscribe.html, with the container added.
                              if (container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE) {
                                out.write("\r\n\t\t\t\t");
                                //  hosted:link
                                com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_hosted_005flink_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flink_005f0);
                                try {
                                  _jspx_th_hosted_005flink_005f0.setPageContext(_jspx_page_context);
                                  _jspx_th_hosted_005flink_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fcondition_005f0);
                                  _jspx_th_hosted_005flink_005f0.setName("joinLink");
                                  _jspx_th_hosted_005flink_005f0.setDisabledInPreview(true);
                                  // The null arguments leave forward, page, params and anchor
                                  // unset, and the final false marks the URL as not a redirect, so
                                  // the href string alone decides the URL.
                                  _jspx_th_hosted_005flink_005f0.setHref(RequestUtils.computeURL(pageContext,null,ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/subscribe.html", container, request).toString(),null,null,null,false));
                                  _jspx_th_hosted_005flink_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.joinLink");
                                  int _jspx_eval_hosted_005flink_005f0 = _jspx_th_hosted_005flink_005f0.doStartTag();
                                  if (_jspx_th_hosted_005flink_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flink_005f0, _jsp_getInstanceManager(), false);
                                }
                                out.write('\r');
                                out.write('\n');
                              } else {
                                out.write("\r\n\t\t\t\t");
                                //  hosted:link
                                com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_hosted_005flink_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flink_005f1);
                                try {
                                  _jspx_th_hosted_005flink_005f1.setPageContext(_jspx_page_context);
                                  _jspx_th_hosted_005flink_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fcondition_005f0);
                                  _jspx_th_hosted_005flink_005f1.setName("subscribeLink");
                                  _jspx_th_hosted_005flink_005f1.setDisabledInPreview(true);
                                  _jspx_th_hosted_005flink_005f1.setHref(RequestUtils.computeURL(pageContext,null,ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/subscribe.html", container, request).toString(),null,null,null,false));
                                  _jspx_th_hosted_005flink_005f1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.subscribeLink");
                                  int _jspx_eval_hosted_005flink_005f1 = _jspx_th_hosted_005flink_005f1.doStartTag();
                                  if (_jspx_th_hosted_005flink_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flink_005f1, _jsp_getInstanceManager(), false);
                                }
                                out.write('\r');
                                out.write('\n');
                              }
                              out.write("\r\n\t\t\t");
                              int evalDoAfterBody = _jspx_th_hosted_005fcondition_005f0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Restores out to the enclosing writer, but only when a BodyContent
                            // was pushed for this tag.
                            if (_jspx_eval_hosted_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_hosted_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fcondition_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_hosted_005fblock_005f0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_hosted_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fblock_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  int evalDoAfterBody = _jspx_th_html_005fform_005f1.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // The form's doEndTag runs after its body loop, and SKIP_PAGE returns before the
              // footer.
              if (_jspx_th_html_005fform_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f1, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The footer is rendered last inside the page tag body, and a true result stops the
            // page.
            boolean _jspx_th_hosted_005fpage_005f0_005fdoStartTag_1 = renderFooter((javax.servlet.jsp.tagext.JspTag) _jspx_th_hosted_005fpage_005f0, _jspx_page_context);
            if (_jspx_th_hosted_005fpage_005f0_005fdoStartTag_1) {
              return;
            }
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_hosted_005fpage_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // The page tag's doEndTag runs after its body has been popped. SKIP_PAGE returns before
        // the buffered output is written, so the page is dropped.
        if (_jspx_th_hosted_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fpage_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\r\n");

		}

		// Reached only when rendering ends without a return or an exception. The whole buffered
		// page is copied to the writer that was current before pushBody; every early return skips
		// this, so no partial page is sent.
		buffer.writeOut(buffer.getEnclosingWriter());
	}
	finally
	{
		// Pops until out is back at the writer from before pushBody. This also unwinds any tag
		// BodyContent left pushed by an early return or exception, so later writes, including
		// those in the catch, reach the page output.
		do {
			out = pageContext.popBody();
		} while (out != buffer.getEnclosingWriter());
	}
	}
	catch (Throwable t)
	{
      // Fixed HTML comment written into the output to mark that this page hit an error, before the
      // error handling that follows.
      out.write('\r');
      out.write('\n');
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

		// Builds the full request URI for the log, with a non-empty query string appended after a
		// question mark. For example, /p/requestPassword.jsp with query a=1 is logged as
		// /p/requestPassword.jsp?a=1.
		String uri = request.getRequestURI();
		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0)
			uri = uri + "?" + queryString;

		// container cannot be null here, because the null case returned before this try began; its
		// owner is passed along with it.
		LUIMain.sLogger.logAndNotify(container, container.getmOwner(),
			"Severe unhandled error on subscriber page " + uri + ": " + Util.getStackTrace(t));

		// With a customization status, a script sends the browser to the preview error page, with
		// the session id added to the path as ;jsessionid=.
		if (status != null)
		{
      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");
		}
		else
		{
			// Without a status, the internal-server-error details are stored in the session under
			// MessageDetails.SESSION_KEY, and the browser is sent to /message.html for this
			// container.
			StringBuilder messageUrl = new StringBuilder("/message.html");
			ListContainerBaseAction.addContainerToURL(messageUrl, container, request);
			MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
			session.setAttribute(MessageDetails.SESSION_KEY, details);
			try
			{
				// avoid redirecting to the message page from the message page itself
				if (!request.getRequestURI().endsWith("message.jsp"))
				{
      // The message URL goes through the Struts rewrite tag. The noscript part shows the same
      // title and text as the message page for browsers that run no script.
      out.write("\r\n<script>\r\nlocation.href='");
      //  html:rewrite
      RewriteTag _jspx_th_html_005frewrite_005f0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
      try {
        _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005frewrite_005f0.setParent(null);
        _jspx_th_html_005frewrite_005f0.setPage(messageUrl.toString());
        int _jspx_eval_html_005frewrite_005f0 = _jspx_th_html_005frewrite_005f0.doStartTag();
        if (_jspx_th_html_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      // Title and text come from the stored details for this container, with null as the second
      // argument.
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");
				}
				else
				{
      // On the message page itself, the title and text are printed inline instead of redirecting.
      out.write("\r\n<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n");
				}
			}
			catch (Throwable t2)
			{
      // If building the error output fails too, the second stack trace is printed in a pre block
      // and logged with the container only.
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(t2));
      out.write("\r\n</pre>\r\n");
				LUIMain.sLogger.logAndNotify(container,
					"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
			}
		}
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. For any other Throwable, out is reset to the
      // page's own writer, which is flushed if the response is already committed and cleared
      // otherwise. The page context then handles the exception, or a ServletException wraps it
      // when no page context was created.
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
      // Runs on every exit, including the early returns, so the page context always goes back to
      // the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag under the page tag. Returns true only when the tag's doEndTag asks to skip
   * the page, so the caller can return at once.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  hosted:header
    com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_hosted_005fheader_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fheader_005f0);
    try {
      _jspx_th_hosted_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fpage_005f0);
      int _jspx_eval_hosted_005fheader_005f0 = _jspx_th_hosted_005fheader_005f0.doStartTag();
      if (_jspx_th_hosted_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Condition placeholder named validationErrorsPresent, matching the page attribute set in
   * _jspService; its body holds only the errors placeholder. Returns true when the nested
   * renderErrors or its own doEndTag asks to skip the page, and false otherwise.
   */
  private boolean renderCondition(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  hosted:condition
    com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_hosted_005fcondition_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fcondition_005f1);
    try {
      _jspx_th_hosted_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fcondition_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
      _jspx_th_hosted_005fcondition_005f1.setName("validationErrorsPresent");
      _jspx_th_hosted_005fcondition_005f1.setPlaceholderRequired(true);
      _jspx_th_hosted_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrorsPresent");
      int _jspx_eval_hosted_005fcondition_005f1 = _jspx_th_hosted_005fcondition_005f1.doStartTag();
      if (_jspx_eval_hosted_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          // out is a local variable here: pushing a BodyContent replaces it for the body, and
          // popBody restores it after the loop.
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fcondition_005f1);
        }
        do {
          out.write("\r\n\t\t\t\t");
          boolean _jspx_th_hosted_005fcondition_005f1_005fdoStartTag_0 = renderErrors((javax.servlet.jsp.tagext.JspTag) _jspx_th_hosted_005fcondition_005f1, _jspx_page_context);
          if (_jspx_th_hosted_005fcondition_005f1_005fdoStartTag_0) {
            return true;
          }
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_hosted_005fcondition_005f1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_hosted_005fcondition_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Errors placeholder named validationErrors, nested in the condition above. Returns true only
   * when its doEndTag gives SKIP_PAGE.
   */
  private boolean renderErrors(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_005fcondition_005f1, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  hosted:errors
    com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag _jspx_th_hosted_005ferrors_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005ferrors_005f0);
    try {
      _jspx_th_hosted_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fcondition_005f1);
      _jspx_th_hosted_005ferrors_005f0.setName("validationErrors");
      _jspx_th_hosted_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_hosted_005ferrors_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrors");
      int _jspx_eval_hosted_005ferrors_005f0 = _jspx_th_hosted_005ferrors_005f0.doStartTag();
      if (_jspx_th_hosted_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * The Cancel button submits under the Struts cancel parameter name, which Struts reads as a
   * cancelled form submission. Like OK, it is disabled in preview and requires a placeholder.
   * Returns true only on SKIP_PAGE.
   */
  private boolean renderCancelButton(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  hosted:submitButton
    com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_hosted_005fsubmitButton_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fsubmitButton_005f1);
    try {
      _jspx_th_hosted_005fsubmitButton_005f1.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fsubmitButton_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fblock_005f0);
      _jspx_th_hosted_005fsubmitButton_005f1.setName("cancelButton");
      _jspx_th_hosted_005fsubmitButton_005f1.setDisabledInPreview(true);
      _jspx_th_hosted_005fsubmitButton_005f1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_hosted_005fsubmitButton_005f1.setPlaceholderRequired(true);
      _jspx_th_hosted_005fsubmitButton_005f1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.cancelButton");
      int _jspx_eval_hosted_005fsubmitButton_005f1 = _jspx_th_hosted_005fsubmitButton_005f1.doStartTag();
      if (_jspx_th_hosted_005fsubmitButton_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fsubmitButton_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Footer counterpart of renderHeader, run after the form inside the page tag. Returns true only
   * when the footer tag's doEndTag gives SKIP_PAGE.
   */
  private boolean renderFooter(javax.servlet.jsp.tagext.JspTag _jspx_th_hosted_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  hosted:footer
    com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_hosted_005ffooter_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005ffooter_005f0);
    try {
      _jspx_th_hosted_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_hosted_005fpage_005f0);
      int _jspx_eval_hosted_005ffooter_005f0 = _jspx_th_hosted_005ffooter_005f0.doStartTag();
      if (_jspx_th_hosted_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
