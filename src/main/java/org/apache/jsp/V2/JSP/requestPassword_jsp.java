/*
 * Serves the page where a subscriber asks for a password: it checks a one-time ticket, then
 * renders a form for the login address, a new password and its confirmation. The service method
 * takes the list container and ticket from the session and removes both before any check, so each
 * ticket works for one request only. Under a read lock on the container, the form is built from
 * nested custom placeholder tags into a pushed body buffer, and the buffer is copied to the real
 * writer only when rendering finishes. The private write helpers each render one tag and return
 * true when the page must stop. Any Throwable during rendering is logged and notified, and is
 * shown to the user as a script redirect or an inline message.
 */
package org.apache.jsp.V2.JSP;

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
import com.lsoft.lui.hosted.subs.action.LoginAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v2.CancelButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeEmailAddressForm;
import com.lsoft.lui.hosted.subs.form.RequestPasswordForm;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;

/**
 * Extends the Jasper base servlet, whose service method calls _jspService for each request. One
 * instance serves concurrent requests, so all per-request state lives in locals of _jspService and
 * the only fields are the shared factory and two lazily built helpers.
 */
public final class requestPassword_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Static factory shared by all instances; it supplies the page context in _jspService and the
   * JSP application context that the expression factory is read from.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps the three included fragment paths to stored long values; it is filled once in the static
   * block and handed out unchanged by getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 3 matches the three entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Both fields start null and are set on first use by the getters below; volatile makes a value
   * written by one thread inside the synchronized block visible to threads that read it in the
   * unsynchronized first check.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared map itself, not a copy, so callers see the same three entries filled in the
   * static block.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the first null test avoids locking once the value exists, and the
   * second test inside the lock stops two threads that both saw null from each building a factory.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Needs getServletConfig, so it works only after the servlet is initialised, not from a
          // static context.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same double-checked pattern as the expression factory. Every tag in this page is registered
   * through newInstance on this manager and later released through releaseTag with it, so both
   * calls must reach the same instance.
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
   * No per-instance setup or teardown is needed; the two lazy fields build themselves on first
   * use.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request in three phases: set up the response, check the session ticket, then
   * render the form into a buffer. Early returns before the buffer is flushed send a 404 error or
   * a redirect and write no form markup; exceptions from rendering are handled in the inner catch,
   * and anything that escapes reaches the outer catch, which hands it to the page error handling.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    // Only pageContext, session and out are used below; application, config and page are assigned
    // but not read.
    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Keeps the original page writer, because out is reassigned to body buffers during rendering
    // and the outer catch must flush or clear the real writer.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Must come before the writer is obtained from the page context, because the response writer
      // takes its character encoding from the content type at that point.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments request a session (true), an 8192-character buffer and auto-flush; because a
      // session is requested, session below is expected to be non-null.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // Line breaks left over from directives in the page source are written as-is; they go to the
      // real writer before the body buffer is pushed.
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

        try
        {
            // Three headers ask browsers and proxies not to cache the page, so a fresh ticket is
            // needed each time the form is shown.
            response.setHeader("Pragma","no-cache");
            response.setHeader("Cache-control","no-cache");
            response.setIntHeader("Expires",-1);
         }
        catch (IllegalStateException e)
        {
         }

	// A non-null status changes two things below: the early check for a default or deleted list
	// runs only when it is set, and the error path redirects to the preview error page instead of
	// the message page.
	CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	// The container was stored by the action that forwarded here; it is removed from the session a
	// few lines down, so the local copy is the only reference used afterwards.
	ListContainer currentListContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	// Bundle that supplies the empty-value placeholder texts for the address and password fields.
	ResourceBundle subscriberBundle = HostedUtil.getSubscriberPageBundle(currentListContainer);

	// Short aliases used by the ticket checks and the error handling; currentListContainer and
	// container refer to the same object throughout.
	ListContainer container = currentListContainer;
	CustomizationStatus status = customizationStatus;

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");

	// Verify ticket
	String ticketString = request.getParameter("ticket");
	// The session holds the ticket as a Long, while the request parameter is a String; they are
	// compared as text below.
	Long sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

	// Remove ticket and currentListContainer (now) unused from session
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Removal happens before any check, so every path, including the failures below, uses up the
	// ticket. A reload or a second submit of the same link finds no session ticket and gets a 404.
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Checks run in a fixed order and each sends a 404 with its own message and stops. A missing
	// container is reported first, then a missing request ticket, then a missing session ticket,
	// then a mismatch.
	if (container == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	if (ticketString == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	if (sessionTicket == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	// Compares against the Long's decimal text, so a session value of 42 matches the parameter
	// "42" but not "042", "+42" or " 42".
	if (!ticketString.equals(sessionTicket.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// cache what we care about across try block
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();

	try {
		// Render into a body buffer so nothing is emitted if an error occurs
		BodyContent content = pageContext.pushBody();
		out = content;
		try {
		// The read lock on the container is held for all rendering and is released by
		// try-with-resources on normal exit, on any early return and on an exception.
		try (Sync.Lock readLock = Sync.getReadLock(container)) {
 // Runs only when status is non-null: if the container is the default container, or the cache
 // reports it deleted for its owner, a bare 404 is sent and rendering stops with nothing from the
 // buffer written.
 if (status != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(container.getmOwner(), container))) { /* abort early if the list has been removed */ response.sendError(HttpServletResponse.SC_NOT_FOUND); return; } 
        out.write("\r\n");
        out.write("\r\n");

		// Redirect if the container does not allow this member action
		ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(currentListContainer, request, SubscriberActionType.EXT_REQUEST_PASSWORD);
		if (forward != null)
		{
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
			return;
		}
	
		// Page-scope flags read by name by the condition placeholder tags below: openForEveryone
		// (the negation of isSubscribePageNonPublic) drives the subscribe link, and
		// validationErrorsPresent is true when the request carries input errors.
		pageContext.setAttribute("openForEveryone", !currentListContainer.isSubscribePageNonPublic());
		pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
		// Base action for the form. At most one of the two list parameters is appended, with
		// subscribeToList taking precedence; for subscribeToList=abc the result is
		// "/action/requestPassword.do?subscribeToList=abc", with the value passed through
		// Util.encodeURLString.
		String actionURIAsString = "/action/requestPassword.do";
		if (request.getParameter("subscribeToList") != null)
		{
			actionURIAsString += "?subscribeToList=" + Util.encodeURLString(request.getParameter("subscribeToList"));
		}
		else if (request.getParameter("unsubscribeFromList") != null)
		{
			actionURIAsString += "?unsubscribeFromList=" + Util.encodeURLString(request.getParameter("unsubscribeFromList"));
		}
		ZCustomizableControlDisplayDetails addressDetails = currentListContainer.getLoginAddressControlDisplayDetails();
		// The form lives in the session under the name that the text and password tags pass to
		// setForm, so they read their values from this object; it is created and stored on first
		// visit.
		RequestPasswordForm requestPasswordForm = (RequestPasswordForm) session.getAttribute("requestPasswordForm");
		if (requestPasswordForm == null)
		{
			requestPasswordForm = new RequestPasswordForm();
			session.setAttribute("requestPasswordForm", requestPasswordForm);
		}
		// Prefill the address from the email address form or the subscriber's known address.
		String address = null;
		OutsideSubscribeEmailAddressForm emailAddressForm = (OutsideSubscribeEmailAddressForm) session.getAttribute("emailAddressForm");
		if (emailAddressForm != null)
		{
			address = emailAddressForm.getmAddress();
		}
		if (address == null)
		{
			address = LoginAction.getSubscriberAddressForContainer(request, currentListContainer);
		}
		if (address != null)
		{
			requestPasswordForm.setmAddress(address);
		}

        out.write("\r\n");
        // Root tag of the page; every other tag nests inside it. It is configured with the
        // container owner's encoded cache scope and the container's sequence number.
        PageTag _jspx_th_h_005fpage_005f1 = new PageTag();
        _jsp_getInstanceManager().newInstance(_jspx_th_h_005fpage_005f1);
        int _jspx_eval_h_005fpage_005f1 = 0;
        try {

        	_jspx_th_h_005fpage_005f1.setPageContext(_jspx_page_context);
        	_jspx_th_h_005fpage_005f1.setParent(null);
        	_jspx_th_h_005fpage_005f1.setOwner(CacheScope.encodeCacheScope(currentListContainer.getmOwner()));
        	_jspx_th_h_005fpage_005f1.setContainer(currentListContainer.getmSeqNo());
        	// Standard tag protocol: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body
        	// straight to the current writer, and any other value makes the body buffered, with
        	// out switched to a new body buffer that is popped after the loop.
        	_jspx_eval_h_005fpage_005f1 = _jspx_th_h_005fpage_005f1.doStartTag();
        	if (_jspx_eval_h_005fpage_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        	if (_jspx_eval_h_005fpage_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        		out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fpage_005f1);
        	}
        	// The body is written once and then repeated for as long as doAfterBody returns
        	// EVAL_BODY_AGAIN.
        	do {
        	out.write("\r\n");
        	out.write("\t");
        	// Each write helper returns true when a tag it rendered asked to skip the rest of the
        	// page, and the whole service method then returns.
        	if (writeHeaderTag(_jspx_th_h_005fpage_005f1, _jspx_page_context))
        		return;
        	out.write("\r\n");
        	out.write("\t");
        	// Struts form tag whose action is the URL built above with the container added; its
        	// onsubmit handler runs a page script function when the form is submitted.
        	org.apache.struts.taglib.html.FormTag _jspx_th_html_005fform_005f0 = new org.apache.struts.taglib.html.FormTag();
        	_jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
        	try {

        		_jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
        		_jspx_th_html_005fform_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fpage_005f1));
        		_jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL(actionURIAsString, currentListContainer, request).toString());
        		_jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
        		int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
        		if (_jspx_eval_html_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        			do {
        				out.write("\r\n");
        				out.write("\t\t");
        				com.lsoft.lui.hosted.subs.custom.v2.BlockTag _jspx_th_h_005fblock_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.BlockTag();
        				_jsp_getInstanceManager().newInstance(_jspx_th_h_005fblock_005f0);
        				int _jspx_eval_h_005fblock_005f0 = 0;
        				try {

        					_jspx_th_h_005fblock_005f0.setPageContext(_jspx_page_context);
        					_jspx_th_h_005fblock_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_html_005fform_005f0));
        					// Each placeholder tag gets a description key naming a message for the
        					// element; the keys are passed through unchanged.
        					_jspx_th_h_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
        					_jspx_eval_h_005fblock_005f0 = _jspx_th_h_005fblock_005f0.doStartTag();
        					if (_jspx_eval_h_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        						if (_jspx_eval_h_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        							out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fblock_005f0);
        						}
        						do {
        							out.write("\r\n");
        							out.write("\t\t\t");
        							if (writeConditionTag(_jspx_th_h_005fblock_005f0, _jspx_page_context))
        								return;
        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag _jspx_th_h_005flabel_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005flabel_005f0);
        							try {

        								_jspx_th_h_005flabel_005f0.setPageContext(_jspx_page_context);
        								_jspx_th_h_005flabel_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								// Label for the address field; its text comes from the
        								// container's login address display details.
        								_jspx_th_h_005flabel_005f0.setName("addressLabel");
        								_jspx_th_h_005flabel_005f0.setDisplayName(addressDetails.mLabel);
        								_jspx_th_h_005flabel_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressLabel");
        								_jspx_th_h_005flabel_005f0.doStartTag();
        								if (_jspx_th_h_005flabel_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								// Release happens in finally so each tag goes back to the
        								// instance manager even when doEndTag asks to skip the
        								// page or a setter throws.
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005flabel_005f0, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.TextPlaceholderTag _jspx_th_h_005ftext_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.TextPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005ftext_005f0);
        							try {

        								_jspx_th_h_005ftext_005f0.setPageContext(_jspx_page_context);
        								_jspx_th_h_005ftext_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005ftext_005f0.setName("addressControl");
        								_jspx_th_h_005ftext_005f0.setForm("requestPasswordForm");
        								_jspx_th_h_005ftext_005f0.setProperty("mAddress");
        								// Throws MissingResourceException if the bundle has no
        								// such key; the inner catch then logs it and shows the
        								// error output instead of the form.
        								_jspx_th_h_005ftext_005f0.setEmptyValuePlaceholderText(subscriberBundle.getString("hosted/subs.msg.emailAddressEmptyPlaceholderText"));
        								_jspx_th_h_005ftext_005f0.setAutoCompleteAttribute("username");
        								_jspx_th_h_005ftext_005f0.setDefaultAttributes(addressDetails.mDefaultStyleAttributes);
        								_jspx_th_h_005ftext_005f0.setPlaceholderRequired(true);
        								_jspx_th_h_005ftext_005f0.setEmail(true);
        								_jspx_th_h_005ftext_005f0.setInputType(UserColumnInputType.REQUIRED.toString());
        								_jspx_th_h_005ftext_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressInputField");
        								_jspx_th_h_005ftext_005f0.doStartTag();
        								if (_jspx_th_h_005ftext_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005ftext_005f0, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");

									// Set whether address description is present.
		                            String addressDescription = addressDetails.mDescription;
									// Only null is tested here, so an empty description still sets
									// the flag, while the password checks at 451 and 554 also
									// reject an empty string. The attribute stays unset when the
									// test fails; nothing sets it to false.
									if (addressDescription != null)
									{
										pageContext.setAttribute("addressHasDescription", true);
									}

        							out.write("\r\n");
        							out.write("\t\t\t");
        							// Reads the addressHasDescription attribute set just above to
        							// decide whether its body, the description placeholder, is
        							// output.
        							com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag _jspx_th_h_005fcondition_005f1 = new com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fcondition_005f1);
        							try {

        								_jspx_th_h_005fcondition_005f1.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fcondition_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fcondition_005f1.setName("addressHasDescription");
        								_jspx_th_h_005fcondition_005f1.setPlaceholderRequired(false);
        								_jspx_th_h_005fcondition_005f1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
        								int _jspx_eval_h_005fcondition_005f1 = _jspx_th_h_005fcondition_005f1.doStartTag();
        								if (_jspx_eval_h_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        									if (_jspx_eval_h_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fcondition_005f1);
        									}
        									do {
        										out.write("\r\n");
        										out.write("\t\t\t\t");
        										com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag _jspx_th_h_005fdescription_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag();
        										_jsp_getInstanceManager().newInstance(_jspx_th_h_005fdescription_005f0);
        										try {

        											_jspx_th_h_005fdescription_005f0.setPageContext(_jspx_page_context);
        											_jspx_th_h_005fdescription_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fcondition_005f1));
        											_jspx_th_h_005fdescription_005f0.setName("addressDescription");
        											_jspx_th_h_005fdescription_005f0.setPlaceholderRequired(true);
        											_jspx_th_h_005fdescription_005f0.setColumnDescription(addressDescription);
        											_jspx_th_h_005fdescription_005f0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
        											_jspx_th_h_005fdescription_005f0.doStartTag();
        											if (_jspx_th_h_005fdescription_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        												return;
        											}
        										} finally {
        											org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fdescription_005f0, _jsp_getInstanceManager(), false);
        										}
        										out.write("\r\n");
        										out.write("\t\t\t");
        										// A condition tag's body is a single description
        										// placeholder; it repeats only if the tag returns
        										// EVAL_BODY_AGAIN.
        										int evalDoAfterBody = _jspx_th_h_005fcondition_005f1.doAfterBody();
        										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        											break;
        										}
        									} while (true);
        									// Restores out to the enclosing writer when the
        									// condition's body was buffered; without this, later
        									// writes would go into the popped tag's buffer.
        									if (_jspx_eval_h_005fcondition_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = _jspx_page_context.popBody();
        									}
        								}
        								if (_jspx_th_h_005fcondition_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcondition_005f1, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");

	                        // Display details for the two password fields: labels, default style
	                        // attributes and optional descriptions, used by the label, input and
	                        // description tags below.
	                        ZCustomizableControlDisplayDetails passwordDetails = currentListContainer.getSubscribePasswordControlDisplayDetails();
	                        ZCustomizableControlDisplayDetails passwordConfirmationDetails = currentListContainer.getPasswordConfirmationControlDisplayDetails();

        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag _jspx_th_h_005flabel_005f1 = new com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005flabel_005f1);
        							try {

        								_jspx_th_h_005flabel_005f1.setPageContext(_jspx_page_context);
        								_jspx_th_h_005flabel_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005flabel_005f1.setName("newPasswordLabel");
        								_jspx_th_h_005flabel_005f1.setDisplayName(passwordDetails.mLabel);
        								_jspx_th_h_005flabel_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel");
        								_jspx_th_h_005flabel_005f1.doStartTag();
        								if (_jspx_th_h_005flabel_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005flabel_005f1, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							// Input bound to requestPasswordForm.mNewPassword with the
        							// "new-password" autocomplete hint, so browsers can offer to
        							// generate or save a new password instead of filling an old
        							// one.
        							com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag _jspx_th_h_005fpassword_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fpassword_005f0);
        							try {

        								_jspx_th_h_005fpassword_005f0.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fpassword_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fpassword_005f0.setName("newPasswordControl");
        								_jspx_th_h_005fpassword_005f0.setForm("requestPasswordForm");
        								_jspx_th_h_005fpassword_005f0.setProperty("mNewPassword");
        								_jspx_th_h_005fpassword_005f0.setEmptyValuePlaceholderText(subscriberBundle.getString("hosted/subs.msg.subscribePasswordEmptyPlaceholderText"));
        								_jspx_th_h_005fpassword_005f0.setAutoCompleteAttribute("new-password");
        								_jspx_th_h_005fpassword_005f0.setShowPasswordPlaceholder(false);
        								_jspx_th_h_005fpassword_005f0.setDefaultAttributes(passwordDetails.mDefaultStyleAttributes);
        								_jspx_th_h_005fpassword_005f0.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField");
        								_jspx_th_h_005fpassword_005f0.doStartTag();
        								if (_jspx_th_h_005fpassword_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fpassword_005f0, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");

									// Set whether password description is present.
		                           String passwordDescriptionPresent = passwordDetails.mDescription;
		                           // A null or empty description leaves newPasswordHasDescription
		                           // unset; any other text sets it to true for the condition tag
		                           // that follows.
		                           if (passwordDescriptionPresent != null && !passwordDescriptionPresent.isEmpty())
		                           {
			                            pageContext.setAttribute("newPasswordHasDescription", true);
		                           }

        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag _jspx_th_h_005fcondition_005f2 = new com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fcondition_005f2);
        							try {

        								_jspx_th_h_005fcondition_005f2.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fcondition_005f2.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fcondition_005f2.setName("newPasswordHasDescription");
        								_jspx_th_h_005fcondition_005f2.setPlaceholderRequired(false);
        								_jspx_th_h_005fcondition_005f2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
        								int _jspx_eval_h_005fcondition_005f2 = _jspx_th_h_005fcondition_005f2.doStartTag();
        								if (_jspx_eval_h_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        									if (_jspx_eval_h_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fcondition_005f2);
        									}
        									do {
        										out.write("\r\n");
        										out.write("\t\t\t\t");
        										com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag _jspx_th_h_005fdescription_005f1 = new com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag();
        										_jsp_getInstanceManager().newInstance(_jspx_th_h_005fdescription_005f1);
        										try {

        											_jspx_th_h_005fdescription_005f1.setPageContext(_jspx_page_context);
        											_jspx_th_h_005fdescription_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fcondition_005f2));
        											_jspx_th_h_005fdescription_005f1.setName("newPasswordDescription");
        											_jspx_th_h_005fdescription_005f1.setPlaceholderRequired(true);
        											_jspx_th_h_005fdescription_005f1.setColumnDescription(passwordDetails.mDescription);
        											_jspx_th_h_005fdescription_005f1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
        											_jspx_th_h_005fdescription_005f1.doStartTag();
        											if (_jspx_th_h_005fdescription_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        												return;
        											}
        										} finally {
        											org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fdescription_005f1, _jsp_getInstanceManager(), false);
        										}
        										out.write("\r\n");
        										out.write("\t\t\t");
        										int evalDoAfterBody = _jspx_th_h_005fcondition_005f2.doAfterBody();
        										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        											break;
        										}
        									} while (true);
        									if (_jspx_eval_h_005fcondition_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = _jspx_page_context.popBody();
        									}
        								}
        								if (_jspx_th_h_005fcondition_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcondition_005f2, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag _jspx_th_h_005flabel_005f2 = new com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005flabel_005f2);
        							try {

        								_jspx_th_h_005flabel_005f2.setPageContext(_jspx_page_context);
        								_jspx_th_h_005flabel_005f2.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005flabel_005f2.setName("newPasswordConfirmLabel");
        								_jspx_th_h_005flabel_005f2.setDisplayName(passwordConfirmationDetails.mLabel);
        								_jspx_th_h_005flabel_005f2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel");
        								_jspx_th_h_005flabel_005f2.doStartTag();
        								if (_jspx_th_h_005flabel_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005flabel_005f2, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							// Confirmation input bound to mNewPasswordConfirmed; it uses
        							// the same autocomplete hint and placeholder rules as the new
        							// password field.
        							com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag _jspx_th_h_005fpassword_005f1 = new com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fpassword_005f1);
        							try {

        								_jspx_th_h_005fpassword_005f1.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fpassword_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fpassword_005f1.setName("newPasswordConfirmControl");
        								_jspx_th_h_005fpassword_005f1.setForm("requestPasswordForm");
        								_jspx_th_h_005fpassword_005f1.setProperty("mNewPasswordConfirmed");
        								_jspx_th_h_005fpassword_005f1.setEmptyValuePlaceholderText(subscriberBundle.getString("hosted/subs.msg.confirmPasswordEmptyPlaceholderText"));
        								_jspx_th_h_005fpassword_005f1.setAutoCompleteAttribute("new-password");
        								_jspx_th_h_005fpassword_005f1.setShowPasswordPlaceholder(false);
        								_jspx_th_h_005fpassword_005f1.setDefaultAttributes(passwordConfirmationDetails.mDefaultStyleAttributes);
        								_jspx_th_h_005fpassword_005f1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField");
        								_jspx_th_h_005fpassword_005f1.doStartTag();
        								if (_jspx_th_h_005fpassword_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fpassword_005f1, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");

									// Set whether password confirmation description is present.
		                            String passwordConfirmDescriptionPresent = passwordConfirmationDetails.mDescription;
		                            // Same null-or-empty rule as for the new password description,
		                            // applied to the confirmation field's description.
		                            if (passwordConfirmDescriptionPresent != null && !passwordConfirmDescriptionPresent.isEmpty())
		                            {
										pageContext.setAttribute("newPasswordConfirmHasDescription", true);
		                            }

        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag _jspx_th_h_005fcondition_005f3 = new com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fcondition_005f3);
        							try {

        								_jspx_th_h_005fcondition_005f3.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fcondition_005f3.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fcondition_005f3.setName("newPasswordConfirmHasDescription");
        								_jspx_th_h_005fcondition_005f3.setPlaceholderRequired(false);
        								_jspx_th_h_005fcondition_005f3.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
        								int _jspx_eval_h_005fcondition_005f3 = _jspx_th_h_005fcondition_005f3.doStartTag();
        								if (_jspx_eval_h_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        									if (_jspx_eval_h_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fcondition_005f3);
        									}
        									do {
        										out.write("\r\n");
        										out.write("\t\t\t\t");
        										com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag _jspx_th_h_005fdescription_005f2 = new com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag();
        										_jsp_getInstanceManager().newInstance(_jspx_th_h_005fdescription_005f2);
        										try {

        											_jspx_th_h_005fdescription_005f2.setPageContext(_jspx_page_context);
        											_jspx_th_h_005fdescription_005f2.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fcondition_005f3));
        											_jspx_th_h_005fdescription_005f2.setName("newPasswordConfirmDescription");
        											_jspx_th_h_005fdescription_005f2.setPlaceholderRequired(true);
        											_jspx_th_h_005fdescription_005f2.setColumnDescription(passwordConfirmationDetails.mDescription);
        											_jspx_th_h_005fdescription_005f2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
        											_jspx_th_h_005fdescription_005f2.doStartTag();
        											if (_jspx_th_h_005fdescription_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        												return;
        											}
        										} finally {
        											org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fdescription_005f2, _jsp_getInstanceManager(), false);
        										}
        										out.write("\r\n");
        										out.write("\t\t\t");
        										int evalDoAfterBody = _jspx_th_h_005fcondition_005f3.doAfterBody();
        										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        											break;
        										}
        									} while (true);
        									if (_jspx_eval_h_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = _jspx_page_context.popBody();
        									}
        								}
        								if (_jspx_th_h_005fcondition_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcondition_005f3, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							// Submit button named "ok"; setDisabledInPreview(true) is
        							// passed to the tag.
        							com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag _jspx_th_h_005fsubmitButton_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fsubmitButton_005f0);
        							try {

        								_jspx_th_h_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fsubmitButton_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fsubmitButton_005f0.setName("okButton");
        								_jspx_th_h_005fsubmitButton_005f0.setDisabledInPreview(true);
        								_jspx_th_h_005fsubmitButton_005f0.setButtonName("ok");
        								_jspx_th_h_005fsubmitButton_005f0.setPlaceholderRequired(true);
        								_jspx_th_h_005fsubmitButton_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.okButton");
        								_jspx_th_h_005fsubmitButton_005f0.doStartTag();
        								if (_jspx_th_h_005fsubmitButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t\t");
        							// Renders the optional cancel button.
        							if (writeCancelButtonTag(_jspx_th_h_005fblock_005f0, _jspx_page_context))
        								return;
        							out.write("\r\n");
        							out.write("\t\t\t");
        							com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag _jspx_th_h_005fcondition_005f4 = new com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag();
        							_jsp_getInstanceManager().newInstance(_jspx_th_h_005fcondition_005f4);
        							try {

        								_jspx_th_h_005fcondition_005f4.setPageContext(_jspx_page_context);
        								_jspx_th_h_005fcondition_005f4.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fblock_005f0));
        								_jspx_th_h_005fcondition_005f4.setName("openForEveryone");
        								_jspx_th_h_005fcondition_005f4.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.openForEveryone");
        								int _jspx_eval_h_005fcondition_005f4 = _jspx_th_h_005fcondition_005f4.doStartTag();
        								if (_jspx_eval_h_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        									if (_jspx_eval_h_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fcondition_005f4);
        									}
        									do {
        										out.write("\r\n");
        										out.write("\t\t\t\t");
        										com.lsoft.lui.hosted.subs.custom.v2.LinkPlaceholderTag _jspx_th_h_005flink_005f0 = new com.lsoft.lui.hosted.subs.custom.v2.LinkPlaceholderTag();
        										_jsp_getInstanceManager().newInstance(_jspx_th_h_005flink_005f0);
        										try {

        											_jspx_th_h_005flink_005f0.setPageContext(_jspx_page_context);
        											_jspx_th_h_005flink_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fcondition_005f4));
        											_jspx_th_h_005flink_005f0.setName("subscribeLink");
        											_jspx_th_h_005flink_005f0.setDisabledInPreview(true);
        											// Target is the container's subscriber-pages server
        											// context followed by "/area.html", with the
        											// container added. It goes to Struts computeURL as
        											// an href, with no forward, page, parameters or
        											// anchor, and with redirect set to false.
        											_jspx_th_h_005flink_005f0.setHref(RequestUtils.computeURL(_jspx_page_context, null, 
																ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(currentListContainer) + "/area.html",
																		currentListContainer, request).toString(), null, null, null, false)
        											);
        											_jspx_th_h_005flink_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.subscribeLink");
        											_jspx_th_h_005flink_005f0.doStartTag();
        											if (_jspx_th_h_005flink_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        												return;
        											}
        										} finally {
        											org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005flink_005f0, _jsp_getInstanceManager(), false);
        										}
        										out.write("\r\n");
        										out.write("\t\t\t");
        										int evalDoAfterBody = _jspx_th_h_005fcondition_005f4.doAfterBody();
        										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        											break;
        										}
        									} while (true);
        									if (_jspx_eval_h_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        										out = _jspx_page_context.popBody();
        									}
        								}
        								if (_jspx_th_h_005fcondition_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        									return;
        								}
        							} finally {
        								org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcondition_005f4, _jsp_getInstanceManager(), false);
        							}
        							out.write("\r\n");
        							out.write("\t\t");
        							// End of the block tag's body; the block repeats only on
        							// EVAL_BODY_AGAIN.
        							int evalDoAfterBody = _jspx_th_h_005fblock_005f0.doAfterBody();
        							if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        								break;
        							}
        						} while (true);
        						if (_jspx_eval_h_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        							out = _jspx_page_context.popBody();
        						}
        					}
        					if (_jspx_th_h_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        						return;
        					}
        				} finally {
        					org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fblock_005f0, _jsp_getInstanceManager(), false);
        				}
        				out.write("\r\n");
        				out.write("\t");
        				int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
        				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
        					break;
        				}
        			} while (true);
        		}
        		if (_jspx_th_html_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        			return;
        		}
        	} finally {
        		org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f0, _jsp_getInstanceManager(), false);
        	}
        	out.write("\r\n");
        	out.write("\t");
        	// Footer rendered inside the page tag, after the form.
        	if (writeFooterTag(_jspx_th_h_005fpage_005f1, _jspx_page_context))
        		return;
        	out.write("\r\n");
        	int evalDoAfterBody = _jspx_th_h_005fpage_005f1.doAfterBody();
        	if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        		break;
        	} while (true);
        	if (_jspx_eval_h_005fpage_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        		out = _jspx_page_context.popBody();
        	}
        	}
        	if (_jspx_th_h_005fpage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        		return;
        	}
        } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fpage_005f1, _jsp_getInstanceManager(), false);
        }
        out.write("\r\n");
        out.write("\r\n");
		}
		// Copies the finished buffer to the writer that was current when it was pushed. Only a run
		// with no early return and no exception gets here.
		content.writeOut(content.getEnclosingWriter());
		} finally {
			// Pops body buffers until out is again the writer that enclosed content. This unwinds
			// content itself and any tag body buffers left open by a return or exception inside a
			// tag, so the code after this point writes to the right writer.
			do {
				out = pageContext.popBody();
			} while (out != content.getEnclosingWriter());
		}
	} catch (Throwable e) {
        // Error path: out is the restored page writer, so this marker and everything after it
        // reach the client even though the buffered form was discarded.
        out.write("\r\n");
        out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
        out.write("\r\n");
		// Rebuilds the full URI with a non-empty query string for the log entry; for /x.jsp with
		// query a=1 it logs "/x.jsp?a=1".
		String requestURI = request.getRequestURI();
		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0)
		{
			requestURI += "?" + queryString;
		}
		// Logs and notifies for the container and its owner, with the full stack trace. container
		// is known to be non-null here because the null case returned before the try.
		LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(e));
		// With a non-null status the client gets a script that moves it to the preview error page,
		// with the session id placed in the path.
		if (status != null)
		{
        out.write("\r\n<script>\r\nlocation.href=\"");
        out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
        out.write("\";\r\n</script>\r\n");
		}
		else
		{
			// Otherwise an internal-server-error message is stored in the session under the
			// message key, and the client is sent to the message page for this container.
			StringBuilder messageURL = new StringBuilder("/message.html");
			ListContainerBaseAction.addContainerToURL(messageURL, container, request);
			MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
			session.setAttribute(MessageDetails.SESSION_KEY, details);
			try
			{
				// When the current request is already the message page, the message is written
				// inline instead of redirecting, which avoids sending the client back to the same
				// page in a loop.
				if (!request.getRequestURI().endsWith("message.jsp"))
				{
        out.write("\r\n<script>\r\nlocation.href='");
        // The Struts rewrite tag writes the message page URL into the script string, so the
        // redirect target goes through the same URL handling as other links.
        RewriteTag rewriteTag = new RewriteTag();
        _jsp_getInstanceManager().newInstance(rewriteTag);
        try {

        	rewriteTag.setPageContext(_jspx_page_context);
        	rewriteTag.setParent(null);
        	rewriteTag.setPage(messageURL.toString());
        	rewriteTag.doStartTag();
        	if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
        		return;
        	}
        } finally {
        	org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
        }
        // Browsers without scripts get the message title and text directly inside noscript.
        out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
        out.print(details.getTitleText(container, null));
        out.write("</div>\r\n<p>");
        out.print(details.getMessageText(container, null));
        out.write("</p>\r\n</noscript>\r\n");
				}
				else
				{
        out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
        out.print(details.getTitleText(container, null));
        out.write("</div>\r\n<p>");
        out.print(details.getMessageText(container, null));
        out.write("</p>\r\n");
				}
			}
			catch (Throwable e2)
			{
        // If rendering the error message fails as well, the second stack trace is written inside a
        // pre block and logged under the container only, without the owner.
        out.write("\r\n<pre>\r\n");
        out.print(Util.getStackTrace(e2));
        out.write("\r\n</pre>\r\n");
				LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(e2));
			}
		}
	}
      out.write("\r\n");
    } catch( java.lang.Throwable t ) {
    // SkipPageException ends the page silently. Any other Throwable flushes the original writer if
    // the response is already committed, otherwise discards its buffered output, and is then
    // passed to the page context's exception handling, or wrapped in a ServletException if no page
    // context was created.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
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
      // Runs on every path, including the early returns, so the page context is always released
      // back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Render header within page.
   */
  private boolean writeHeaderTag(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_005fheader_005f0, final PageContext pageContext)
        throws java.lang.Throwable {
    // The writer is taken from the page context, so it is whichever body buffer is current at the
    // call, the same one the caller writes to.
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    // Header tag nested in the page tag; it has no attributes and no body, so only its end result
    // matters.
    HeaderTag _jspx_th_h_005fheader_005f1 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_h_005fheader_005f1);
    try {

    _jspx_th_h_005fheader_005f1.setPageContext(_jspx_page_context);
    _jspx_th_h_005fheader_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fheader_005f0));
    _jspx_th_h_005fheader_005f1.doStartTag();
    if (_jspx_th_h_005fheader_005f1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fheader_005f1, _jsp_getInstanceManager(), false);
  }
}

  /**
   * Renders the condition tag for validationErrorsPresent with the errors placeholder as its body,
   * nested in the tag passed as the first argument (the block tag at the call site). Returns true
   * when the errors tag or the condition's own end tag asks to skip the page, so the caller can
   * stop.
   */
  private boolean writeConditionTag(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_005fpage_005f1, final PageContext pageContext)
        throws java.lang.Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_h_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_h_005fcondition_005f0);
    try {

    _jspx_th_h_005fcondition_005f0.setPageContext(_jspx_page_context);
    _jspx_th_h_005fcondition_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fpage_005f1));
    _jspx_th_h_005fcondition_005f0.setName("validationErrorsPresent");
    _jspx_th_h_005fcondition_005f0.setPlaceholderRequired(true);
    _jspx_th_h_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrorsPresent");
    int _jspx_eval_h_005fcondition_005f0 = _jspx_th_h_005fcondition_005f0.doStartTag();
    if (_jspx_eval_h_005fcondition_005f0 != Tag.SKIP_BODY) {
      // Same buffered-body handling as in the service method: a pushed body is popped after the
      // loop so that the caller's writer is restored.
      if (_jspx_eval_h_005fcondition_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_h_005fcondition_005f0);
      }
      do {
        out.write("\r\n");
        out.write("\t\t\t\t");
        if (writeErrorsTag(_jspx_th_h_005fcondition_005f0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_h_005fcondition_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_h_005fcondition_005f0 != BodyTag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_h_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcondition_005f0, _jsp_getInstanceManager(), false);
  }
}

  /**
   * Renders the errors placeholder named validationErrors inside the given condition tag; it has
   * no body, and it returns true only when its end tag returns SKIP_PAGE.
   */
  private boolean writeErrorsTag(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_005fcondition_005f0, final PageContext pageContext)
        throws java.lang.Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsPlaceholderTag _jspx_th_h_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_h_005ferrors_005f0);
    try {

    _jspx_th_h_005ferrors_005f0.setPageContext(_jspx_page_context);
    _jspx_th_h_005ferrors_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fcondition_005f0));
    _jspx_th_h_005ferrors_005f0.setName("validationErrors");
    _jspx_th_h_005ferrors_005f0.setPlaceholderRequired(true);
    _jspx_th_h_005ferrors_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrors");
    _jspx_th_h_005ferrors_005f0.doStartTag();
    if (_jspx_th_h_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005ferrors_005f0, _jsp_getInstanceManager(), false);
  }
}

  /**
   * Renders the cancel button inside the given parent tag; it is marked as optional and as
   * disabled in preview, and it returns true only when its end tag returns SKIP_PAGE.
   */
  private boolean writeCancelButtonTag(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_005fpage_005f1, final PageContext pageContext)
        throws java.lang.Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    CancelButtonPlaceholderTag _jspx_th_h_005fcancelButton_005f0 = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_h_005fcancelButton_005f0);
    try {

    _jspx_th_h_005fcancelButton_005f0.setPageContext(_jspx_page_context);
    _jspx_th_h_005fcancelButton_005f0.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005fpage_005f1));
    _jspx_th_h_005fcancelButton_005f0.setDisabledInPreview(true);
    _jspx_th_h_005fcancelButton_005f0.setPlaceholderRequired(false);
    _jspx_th_h_005fcancelButton_005f0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.cancelButton");
    _jspx_th_h_005fcancelButton_005f0.doStartTag();
    if (_jspx_th_h_005fcancelButton_005f0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005fcancelButton_005f0, _jsp_getInstanceManager(), false);
  }
}

  /**
   * Render footer within page.
   */
  private boolean writeFooterTag(final javax.servlet.jsp.tagext.JspTag _jspx_th_h_005ffooter_005f0, final PageContext pageContext)
        throws java.lang.Throwable {
    PageContext _jspx_page_context = pageContext;
    JspWriter out = _jspx_page_context.getOut();
    // Footer tag nested in the page tag; it has no attributes or body, and as with the header only
    // a SKIP_PAGE end result makes the caller stop.
    FooterTag _jspx_th_h_005ffooter_005f1 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_h_005ffooter_005f1);
    try {

    _jspx_th_h_005ffooter_005f1.setPageContext(_jspx_page_context);
    _jspx_th_h_005ffooter_005f1.setParent(((javax.servlet.jsp.tagext.Tag)_jspx_th_h_005ffooter_005f0));
    _jspx_th_h_005ffooter_005f1.doStartTag();
    if (_jspx_th_h_005ffooter_005f1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_h_005ffooter_005f1, _jsp_getInstanceManager(), false);
  }
}
}
