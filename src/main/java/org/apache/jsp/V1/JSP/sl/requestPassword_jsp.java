/*
 * Serves a form where a member of a list container asks for a new password. The form has an
 * address field, a new password and its confirmation, OK and cancel buttons, and a subscribe or
 * join link. _jspService first checks the container held in the session, the requested list and a
 * one-time ticket, answering failures with 404 or a message-page redirect. It then renders nested
 * custom tags into a buffered body while holding a read lock on the container. The emit* helpers
 * each render one nested tag and return true when that tag asks to skip the rest of the page, and
 * the caller then returns at once. A Throwable raised while the form is built is logged and turned
 * into a script redirect to a preview-error page or to the message page.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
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
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;

public final class requestPassword_jsp extends HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

	/**
	 * Used when no list can be found for single-list mode. It builds "/message.html" with the
	 * container's parameters added, then stores PAGE_NOT_FOUND_DETAILS in the session under
	 * MessageDetails.SESSION_KEY. The session attribute is set before the redirect so the details
	 * are already in place when the browser requests the message page. The redirect target is
	 * prefixed with the context path and passed through encodeRedirectURL so the session id can
	 * ride along when cookies are off.
	 */
	private void redirectToMessagePage(HttpSession session, HttpServletRequest request, HttpServletResponse response, ListContainer container) throws IOException {
		String url = ListContainerBaseAction.addContainerToURL("/message.html", container, request).toString();
		
		session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
		
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + url));
	}

  /**
   * Shared by every instance; it hands out a PageContext per request and the JSP application
   * context the expression factory comes from.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a Long value; getDependants returns this same map.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // The initial capacity of 6 matches the six entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(6);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include/requestPassword.jspf", Long.valueOf(1569592347648L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/include.jspf", Long.valueOf(1596195134281L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Both lazily built fields are volatile so the double-checked locking in the two getters
   * publishes a fully built object to threads that see a non-null value without taking the lock.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The first caller, holding the lock on this, builds the factory from the servlet context's JSP
   * application context; later callers return the cached value without locking.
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
   * Built lazily in the same way as the expression factory. Every tag object on this page goes
   * through newInstance on this manager after construction and through
   * JspRuntimeLibrary.releaseTag with it afterwards.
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
   * Handles one request: cache headers, container check, list id check, single-list lookup and
   * ticket check, then rendering under the container read lock. Each failed check sends an error
   * or redirect and returns before any form markup is written.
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
      // Arguments request a session (true), an 8192-character buffer and autoflush, so session is
      // non-null for the rest of the method.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write('\r');
      out.write('\n');
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
 // An IllegalStateException from the response while setting the no-cache headers is swallowed so
 // the page still renders. Expires of -1 marks the page as already expired.
 if (true) { 
      try {
         response.setHeader("Pragma","no-cache");
         response.setHeader( "Cache-control", "no-cache" );
         response.setIntHeader("Expires", -1);
      }
      catch (final IllegalStateException e) {
         // Failure to set the cache headers is ignored
      }
 } 

//Query Parameters
final CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
final boolean listPreviewMode = request.getParameter("lPT") != null;

// The container is read from the session and checked for null before it is used. A missing
// container also removes the session ticket, so each ticket still works for one page load only.
final ListContainer container = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
if (container == null) {
   session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
   response.sendError(404, "Missing container in session with ID " + session.getId());
   return;
}
HostedUtil.getSubscriberPageBundle(container);

out.write("\r\n");
out.write("\r\n");

//Query parameters
CustomizationId fullListId = null;

// A null id means no list was named in the request. A named id that the container does not hold
// gets a 404; response.reset first clears any buffered output and headers, including the no-cache
// headers set above.
try {
   fullListId = DisplayPageAction.getListCustomizationId(request);
   
   if (fullListId != null && container.getList(fullListId) == null) {
      response.reset();
   response.sendError(404);
      return;
   }
} catch (final CustomizationId.InvalidFullListIdException e) { 
   //add message page to invalid parameter for customization ID
   MessageDetails requestedMessage = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
   session.setAttribute(MessageDetails.SESSION_KEY, requestedMessage);
   ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
   response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
   return;
}

out.write("\r\n");
out.write("\r\n");
 
//In single-list mode retrieve list of interest
HostedListBase list;
try {
   // Both outcomes lead to the same page-not-found message: the lookup may throw when a required
   // list is missing, or it may return null.
   list = container.getListForSingleListMode();
} catch (final ListContainer.RequiredListForSingleListModeNotFoundException e) {
   redirectToMessagePage(session, request, response, container);
   return;
}

//If no list found, redirect to message page.
if (list == null) {
   redirectToMessagePage(session, request, response, container);
   return;
}

//Compute encoded form of list name and list description for display.
final String listDisplayNameHTML = Util.encodeHTMLString(list.getDisplayName());
final String listDescriptionNameHTML = Util.encodeHTMLStringAndWhitespace(list.getDescription());
pageContext.setAttribute("listName", listDisplayNameHTML);
pageContext.setAttribute("listDescription", listDescriptionNameHTML);

out.write('\r');
out.write('\n');
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

//Verify ticket is present, remove ticket and container from session.
final String requestTicket = request.getParameter("ticket");
// The request ticket is a String and the session ticket a Long, so they are compared as text. For
// example, request "42" against session 42 matches, but "042" does not and gives a 404.
final Long sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

// Ticket and container are removed before any of the checks, so a ticket is spent even when a
// check fails. A reload with the same ticket then finds no container and gets the 404 near the top
// of the method.
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

if (container == null) {
   response.sendError(404, "Missing container in session with ID " + session.getId());
   return;
}

if (requestTicket == null) {
   response.sendError(404, "Missing ticket in request");
   return;
}

if (sessionTicket == null) {
   response.sendError(404, "Missing ticket in session");
   return;
}

if (!requestTicket.equals(sessionTicket.toString())) {
   response.sendError(404, "Request and session ticket different");
   return;
}
 
//Fetch Container cache
final ListContainerCache listContainerCache = LUIMain.getListContainerCache();

//Hold read lock on container while generating the page
try {

// All page output from here on goes into _jspx_temp0 and reaches the client only through writeOut
// after the lock block. On an early return or a throw that block is skipped, so the buffered
// markup is dropped and only the error, redirect or error-handler output is sent.
final BodyContent _jspx_temp0 = pageContext.pushBody();
out = _jspx_temp0;

try {

	// The read lock covers every access to the container while the form is built;
	// try-with-resources releases it before the buffered output is written out.
	try (Sync.Lock containerReadLock = Sync.getReadLock(container)) {

	//Prior to response generation, verify container has not since been deleted.
	if (customizationStatus != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(container.getmOwner(), container))) {
		response.sendError(404);
		return;
	}

out.write("\r\n");
out.write("\r\n");
 
//Verify container permits requesting a password for members.
{
	// A null forward means the container allows this member action; otherwise the member is
	// redirected to the returned path and no form is shown.
	ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_REQUEST_PASSWORD);
	if (forward != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}
}

// openForEveryone is the inverse of isSubscribePageNonPublic. The page attribute names here match
// the names given to the condition placeholders further down.
final boolean openForEveryone = !container.isSubscribePageNonPublic();
pageContext.setAttribute("openForEveryone", openForEveryone);

// True when the action put input errors into the request, which is the case when a failed submit
// comes back to this page.
final boolean validationErrorsPresent = request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null;
pageContext.setAttribute("validationErrorsPresent", validationErrorsPresent);

// Carries subscribeToList or unsubscribeFromList through the form post; when both are present only
// subscribeToList is kept. The value is URL-encoded so characters such as & or spaces cannot break
// the query string.
String actionNameURL = "/action/requestPassword.do";
                
if (request.getParameter("subscribeToList") != null) {
   actionNameURL += "?subscribeToList=" + Util.encodeURLString(request.getParameter("subscribeToList"));
} else {
   if (request.getParameter("unsubscribeFromList") != null) {
      actionNameURL += "?unsubscribeFromList=" + Util.encodeURLString(request.getParameter("unsubscribeFromList"));
   }
}
//get customizables
ZCustomizableControlDisplayDetails customizableControlAddressDetails =
	container.getLoginAddressControlDisplayDetails();
out.write("\r\n");
// The page tag gets the container's owner, encoded as a cache scope, and its sequence number. The
// body handling repeats for each body tag below. When doStartTag returns neither SKIP_BODY nor
// EVAL_BODY_INCLUDE, a new body is pushed and handed to the tag. The body then loops while
// doAfterBody returns EVAL_BODY_AGAIN, and the pushed body is popped afterwards to restore the
// outer writer.
PageTag _jspx_th_cstm_page_0 = new PageTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_page_0);
try {
_jspx_th_cstm_page_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_page_0.setParent(null);
_jspx_th_cstm_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()) );
_jspx_th_cstm_page_0.setContainer(container.getmSeqNo() );
int _jspx_eval_cstm_page_0 = _jspx_th_cstm_page_0.doStartTag();
if (_jspx_eval_cstm_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_cstm_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.pushBody();
  _jspx_th_cstm_page_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
  _jspx_th_cstm_page_0.doInitBody();
}
do {
out.write("\r\n");
out.write('\t');
// True means the header tag's doEndTag returned SKIP_PAGE; returning ends the request, and the
// finally blocks still release tags and pop bodies.
if (emitHeader(_jspx_th_cstm_page_0, _jspx_page_context))
  return;
out.write("\r\n");
out.write('\t');
// The form posts to the action URL built above with the container's parameters added, and calls a
// page script function on submit.
org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = new org.apache.struts.taglib.html.FormTag();
_jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
try {
_jspx_th_html_form_0.setPageContext(_jspx_page_context);
_jspx_th_html_form_0.setParent(_jspx_th_cstm_page_0);
_jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL(actionNameURL, container, request).toString());
_jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()" );
int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
do {
out.write("\r\n");
out.write("\t\t");
// The block tag encloses every field, button and condition of the form, so all of them take it as
// parent.
BlockTag _jspx_th_cstm_block_0 = new BlockTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_block_0);
try {
_jspx_th_cstm_block_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_block_0.setParent(_jspx_th_html_form_0);
_jspx_th_cstm_block_0.setDescriptionKey("hosted/customization.msg.blockTag" );
int _jspx_eval_cstm_block_0 = _jspx_th_cstm_block_0.doStartTag();
if (_jspx_eval_cstm_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_cstm_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.pushBody();
  _jspx_th_cstm_block_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
  _jspx_th_cstm_block_0.doInitBody();
}
do {
out.write("\r\n\t\t\t");
if (emitCondition(_jspx_th_cstm_block_0, _jspx_page_context))
  return;
out.write("\r\n\t\t\t");
// The address label uses the container's customized label text rather than a fixed string.
LabelPlaceholderTag _jspx_th_cstm_labelPlaceholder_0 = new LabelPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_labelPlaceholder_0);
try {
_jspx_th_cstm_labelPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_labelPlaceholder_0.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_labelPlaceholder_0.setName("labelProfileFieldAddress" );
_jspx_th_cstm_labelPlaceholder_0.setDisplayName(customizableControlAddressDetails.mLabel );
_jspx_th_cstm_labelPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressLabel" );
_jspx_th_cstm_labelPlaceholder_0.doStartTag();
if (_jspx_th_cstm_labelPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_labelPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n\t\t\t");
// Binds the field to property mAddress of requestPasswordForm, marked as a required placeholder
// and as a REQUIRED input type.
TextPlaceholderTag _jspx_th_cstm_textPlaceholder_0 = new TextPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_textPlaceholder_0);
try {
_jspx_th_cstm_textPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_textPlaceholder_0.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_textPlaceholder_0.setName("addressInputField" );
_jspx_th_cstm_textPlaceholder_0.setForm("requestPasswordForm" );
_jspx_th_cstm_textPlaceholder_0.setProperty("mAddress" );
_jspx_th_cstm_textPlaceholder_0.setDefaultAttributes(customizableControlAddressDetails.mDefaultStyleAttributes );
_jspx_th_cstm_textPlaceholder_0.setPlaceholderRequired(true);
_jspx_th_cstm_textPlaceholder_0.setInputType(UserColumnInputType.REQUIRED.toString() );
_jspx_th_cstm_textPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.addressInputField" );
_jspx_th_cstm_textPlaceholder_0.doStartTag();
if (_jspx_th_cstm_textPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_textPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n");

			// Read inside the block body, so these values are fetched again on each repetition of
			// the block's loop.
			ZCustomizableControlDisplayDetails customizableControlPasswordDetails =
				container.getSubscribePasswordControlDisplayDetails();

			ZCustomizableControlDisplayDetails customizableControlPasswordConfirmedDetails =
				container.getPasswordConfirmationControlDisplayDetails();
		
out.write("\r\n");
out.write("\t\t\t");
LabelPlaceholderTag _jspx_th_cstm_labelPlaceholder_1 = new LabelPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_labelPlaceholder_1);
try {
_jspx_th_cstm_labelPlaceholder_1.setPageContext(_jspx_page_context);
_jspx_th_cstm_labelPlaceholder_1.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_labelPlaceholder_1.setName("labelProfileFieldNewPassword" );
_jspx_th_cstm_labelPlaceholder_1.setDisplayName(customizableControlPasswordDetails.mLabel );
_jspx_th_cstm_labelPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel" );
_jspx_th_cstm_labelPlaceholder_1.doStartTag();
if (_jspx_th_cstm_labelPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_labelPlaceholder_1, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
out.write("\t\t\t");
// Binds to mNewPassword; the same details object gives the label above its text and this field its
// default styling.
PasswordPlaceholderTag _jspx_th_cstm_passwordPlaceholder_0 = new PasswordPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_passwordPlaceholder_0);
try {
_jspx_th_cstm_passwordPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_passwordPlaceholder_0.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_passwordPlaceholder_0.setName("newPasswordInputField" );
_jspx_th_cstm_passwordPlaceholder_0.setForm("requestPasswordForm" );
_jspx_th_cstm_passwordPlaceholder_0.setProperty("mNewPassword" );
_jspx_th_cstm_passwordPlaceholder_0.setShowPasswordPlaceholder(false );
_jspx_th_cstm_passwordPlaceholder_0.setDefaultAttributes(customizableControlPasswordDetails.mDefaultStyleAttributes );
_jspx_th_cstm_passwordPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField" );
_jspx_th_cstm_passwordPlaceholder_0.doStartTag();
if (_jspx_th_cstm_passwordPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_passwordPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
out.write("\t\t\t");
LabelPlaceholderTag _jspx_th_cstm_labelPlaceholder_2 = new LabelPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_labelPlaceholder_2);
try {
_jspx_th_cstm_labelPlaceholder_2.setPageContext(_jspx_page_context);
_jspx_th_cstm_labelPlaceholder_2.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_labelPlaceholder_2.setName("labelProfileFieldNewPasswordConfirmation" );
_jspx_th_cstm_labelPlaceholder_2.setDisplayName(customizableControlPasswordConfirmedDetails.mLabel );
_jspx_th_cstm_labelPlaceholder_2.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel" );
_jspx_th_cstm_labelPlaceholder_2.doStartTag();
if (_jspx_th_cstm_labelPlaceholder_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_labelPlaceholder_2, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
out.write("\t\t\t");
// Binds to mNewPasswordConfirmed, the second entry the member types to confirm the new password.
PasswordPlaceholderTag _jspx_th_cstm_passwordPlaceholder_1 = new PasswordPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_passwordPlaceholder_1);
try {
_jspx_th_cstm_passwordPlaceholder_1.setPageContext(_jspx_page_context);
_jspx_th_cstm_passwordPlaceholder_1.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_passwordPlaceholder_1.setName("newPasswordConfirmedInputField" );
_jspx_th_cstm_passwordPlaceholder_1.setForm("requestPasswordForm" );
_jspx_th_cstm_passwordPlaceholder_1.setProperty("mNewPasswordConfirmed" );
_jspx_th_cstm_passwordPlaceholder_1.setShowPasswordPlaceholder(false );
_jspx_th_cstm_passwordPlaceholder_1.setDefaultAttributes(customizableControlPasswordConfirmedDetails.mDefaultStyleAttributes );
_jspx_th_cstm_passwordPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField" );
_jspx_th_cstm_passwordPlaceholder_1.doStartTag();
if (_jspx_th_cstm_passwordPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_passwordPlaceholder_1, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
out.write("\t\t\t");
// Submits with button name "ok"; the placeholder is required and disabled in preview.
SubmitButtonPlaceholderTag _jspx_th_cstm_submitButtonPlaceholder_0 = new SubmitButtonPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_submitButtonPlaceholder_0);
try {
_jspx_th_cstm_submitButtonPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_submitButtonPlaceholder_0.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_submitButtonPlaceholder_0.setName("okButton" );
_jspx_th_cstm_submitButtonPlaceholder_0.setDisabledInPreview(true);
_jspx_th_cstm_submitButtonPlaceholder_0.setButtonName("ok" );
_jspx_th_cstm_submitButtonPlaceholder_0.setPlaceholderRequired(true);
_jspx_th_cstm_submitButtonPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.okButton" );
_jspx_th_cstm_submitButtonPlaceholder_0.doStartTag();
if (_jspx_th_cstm_submitButtonPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_submitButtonPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n\t\t\t");
// The cancel button uses Struts' reserved cancel name, which Struts treats as a cancelled submit
// instead of an ordinary one.
if (emitSubmitCancel(_jspx_th_cstm_block_0, _jspx_page_context))
  return;
out.write("\r\n\t\t\t");
// Shown under the "openForEveryone" condition, which is bound to the page attribute set from
// isSubscribePageNonPublic.
ConditionPlaceholderTag _jspx_th_cstm_conditionPlaceholder_0 = new ConditionPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_conditionPlaceholder_0);
try {
_jspx_th_cstm_conditionPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_conditionPlaceholder_0.setParent(_jspx_th_cstm_block_0);
_jspx_th_cstm_conditionPlaceholder_0.setName("openForEveryone" );
_jspx_th_cstm_conditionPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.openForEveryone" );
int _jspx_eval_cstm_conditionPlaceholder_0 = _jspx_th_cstm_conditionPlaceholder_0.doStartTag();
if (_jspx_eval_cstm_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_cstm_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.pushBody();
  _jspx_th_cstm_conditionPlaceholder_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
  _jspx_th_cstm_conditionPlaceholder_0.doInitBody();
}
do {
out.write("\r\n");

				   // Containers in MULTIPLE membership area mode get a "joinLink", others a
				   // "subscribeLink". Both point to /subscribe.html under the subscriber pages
				   // server context with the container's parameters added; only the name and
				   // description key differ.
				   if (container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE) {
				
out.write("\r\n\t\t\t\t");
LinkPlaceholderTag _jspx_th_cstm_linkPlaceholder_0 = new LinkPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_linkPlaceholder_0);
try {
_jspx_th_cstm_linkPlaceholder_0.setPageContext(_jspx_page_context);
_jspx_th_cstm_linkPlaceholder_0.setParent(_jspx_th_cstm_conditionPlaceholder_0);
_jspx_th_cstm_linkPlaceholder_0.setName("joinLink" );
_jspx_th_cstm_linkPlaceholder_0.setDisabledInPreview(true);
_jspx_th_cstm_linkPlaceholder_0.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/subscribe.html", container, request).toString(), null, null, null, false) );
_jspx_th_cstm_linkPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.joinLink" );
_jspx_th_cstm_linkPlaceholder_0.doStartTag();
if (_jspx_th_cstm_linkPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_linkPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n");

					} else {				
					
out.write("\r\n\t\t\t\t");
LinkPlaceholderTag _jspx_th_cstm_linkPlaceholder_1 = new LinkPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_linkPlaceholder_1);
try {
_jspx_th_cstm_linkPlaceholder_1.setPageContext(_jspx_page_context);
_jspx_th_cstm_linkPlaceholder_1.setParent(_jspx_th_cstm_conditionPlaceholder_0);
_jspx_th_cstm_linkPlaceholder_1.setName("subscribeLink" );
_jspx_th_cstm_linkPlaceholder_1.setDisabledInPreview(true);
_jspx_th_cstm_linkPlaceholder_1.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/subscribe.html", container, request).toString(), null, null, null, false) );
_jspx_th_cstm_linkPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.subscribeLink" );
_jspx_th_cstm_linkPlaceholder_1.doStartTag();
if (_jspx_th_cstm_linkPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_linkPlaceholder_1, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
 } 
out.write("\r\n\t\t\t");
// A return value other than EVAL_BODY_AGAIN ends the body loop after one pass.
int evalDoAfterBody = _jspx_th_cstm_conditionPlaceholder_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
// Pops only what was pushed at start, so out again refers to the block's writer.
if (_jspx_eval_cstm_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.popBody();
}
}
// SKIP_PAGE ends the request from deep inside the tag nest; the finally blocks release each open
// tag on the way out.
if (_jspx_th_cstm_conditionPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_conditionPlaceholder_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n\t\t");
// Same loop rule for the block tag; the whole set of fields is repeated only if the block asks for
// EVAL_BODY_AGAIN.
int evalDoAfterBody = _jspx_th_cstm_block_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_cstm_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.popBody();
}
}
if (_jspx_th_cstm_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_block_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n\t");
int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
}
// The form tag's end writes the closing form markup into whichever writer is current here.
if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n\t");
// The footer follows the form inside the page tag's body, so it lands in the page tag's body
// content when that tag buffers.
if (emitFooter(_jspx_th_cstm_page_0, _jspx_page_context))
  return;
out.write("\r\n");
int evalDoAfterBody = _jspx_th_cstm_page_0.doAfterBody();
if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
  break;
} while (true);
if (_jspx_eval_cstm_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.popBody();
}
}
// The page tag's end runs after its body is popped.
if (_jspx_th_cstm_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_cstm_page_0, _jsp_getInstanceManager(), false);
}
out.write("\r\n");
out.write("\r\n");

	}	//Do lock release

	//Ensure buffered output is written upon exit from this lock block.
	_jspx_temp0.writeOut( _jspx_temp0.getEnclosingWriter() );
}
finally {
	//Restore top-level output
	do {
		// An early return or a throw can leave tag bodies pushed above _jspx_temp0. This loop pops
		// until out is the writer that enclosed _jspx_temp0, which drops _jspx_temp0 too. For
		// example, if the page and block tags both buffered and a return happens in the block
		// body, three pops are needed.
		out = pageContext.popBody();
	} while (out != _jspx_temp0.getEnclosingWriter());
}


} catch (final Throwable problem) {
      // The handler writes to out, which the finally above has reset to the writer outside the
      // buffered body, so only this error output reaches the client.
      final ListContainer containerLocal = container;
      final CustomizationStatus customizationStatusLocal = customizationStatus;
      out.write('\r');
      out.write('\n');
      // A fixed HTML comment marks in the page source that the error path ran.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->" );
      out.write("\r\n");
{
	//Transforms the request URL into page URL. This is used to add this link to log message in case of error.
	String url = request.getRequestURI();
	// The full request URL with query string, for example /path?ticket=42, goes into the log entry
	// so the failing page can be found.
	final String query = request.getQueryString();
	if (query != null && query.length() > 0) {
		url += "?" + query;
	}

	// Logs with the container and its owner and the complete stack trace of the problem.
	LUIMain.sLogger.logAndNotify(containerLocal, containerLocal.getmOwner(), "Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(problem));
}

// With a customization status, a script sends the browser to errorDuringPreview.jsp. The session
// id is appended to the path as ;jsessionid so the session follows even without cookies.
if (customizationStatusLocal != null) {

      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId() );
      out.write("\";\r\n");
      out.write("</script>\r\n");

} else {
	//Save container to redirect URL
	final StringBuilder redirectUrl = new StringBuilder("/message.html");
	ListContainerBaseAction.addContainerToURL(redirectUrl, containerLocal, request);
	final MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
	session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
	// Outside message.jsp the browser is moved by script, with a noscript fallback showing the
	// title and text. On message.jsp itself only the title and text are printed, so the message
	// page cannot redirect to itself.
	try {
		//The view can handle scripts, redirect via JavaScript
		if (!request.getRequestURI().endsWith("message.jsp")) {

      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href='");
      // The Struts rewrite tag writes redirectUrl as a URL for this application inside the
      // script's string literal.
      RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
_jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
try {
_jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
_jspx_th_html_rewrite_0.setParent(null);
_jspx_th_html_rewrite_0.setPage(redirectUrl.toString());
_jspx_th_html_rewrite_0.doStartTag();
if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
  return;
}
} finally {
  JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
}
out.write("';\r\n");
out.write("</script>\r\n");
      out.write("<noscript>\r\n");
      out.write('<');
      out.write('h');
      out.write('1');
      out.write('>');
      out.print(messageDetails.getTitleText(containerLocal, null) );
      out.write("</h1>\r\n");
      out.write('<');
      out.write('p');
      out.write('>');
      out.print(messageDetails.getMessageText(containerLocal, null) );
      out.write("</p>\r\n");
      out.write("</noscript>\r\n");

		} else {		//Already on message page, just display in bean form

      out.write("\r\n");
      out.write('<');
      out.write('h');
      out.write('1');
      out.write('>');
      out.print(messageDetails.getTitleText(containerLocal, null) );
      out.write("</h1>\r\n");
      out.write('<');
      out.write('p');
      out.write('>');
      out.print(messageDetails.getMessageText(containerLocal, null) );
      out.write("</p>\r\n");

		}

		}
		catch (final Throwable displayProblem) {

			//In the rare case we cannot even display the message bean or redirect, write the complete stack trace

      out.write("\r\n");
      // When even the message cannot be shown, the second problem's stack trace is printed inside
      // pre tags and logged with the container.
      out.write("<pre>\r\n");
      out.print(Util.getStackTrace(displayProblem) );
      out.write("\r\n");
      out.write("</pre>\r\n");

			LUIMain.sLogger.logAndNotify(containerLocal, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(displayProblem));
		}
	}

     }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (final java.lang.Throwable t) {
      // SkipPageException ends the page quietly. Any other throwable first flushes the buffer if
      // the response is already committed, or clears it if not. It then goes to
      // handlePageException, or is wrapped in a ServletException if no page context was obtained.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, early returns included, so the page context is released once per
      // request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

/**
 * Renders the header tag as a child of the page tag. The start tag's result is not used for a
 * body. Returns true only when doEndTag asks to skip the rest of the page.
 */
private boolean emitHeader(final javax.servlet.jsp.tagext.JspTag _jspx_th_cstm_page_0, final javax.servlet.jsp.PageContext _jspx_page_context)
               throws java.lang.Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  custom:header
  HeaderTag _jspx_th_cstm_header_0 = new HeaderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_header_0);
  try {
    _jspx_th_cstm_header_0.setPageContext(_jspx_page_context);
    _jspx_th_cstm_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cstm_page_0);
    int _jspx_eval_cstm_header_0 = _jspx_th_cstm_header_0.doStartTag();
    if (_jspx_th_cstm_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_cstm_header_0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the "validationErrorsPresent" condition as a child of the block, with the errors
 * placeholder as its body. A true from emitErrors or SKIP_PAGE from this tag's end is passed up as
 * true so _jspService returns.
 */
private boolean emitCondition(final javax.servlet.jsp.tagext.JspTag _jspx_th_cstm_block_0, final javax.servlet.jsp.PageContext _jspx_page_context)
               throws java.lang.Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  custom:conditionPlaceholder
  ConditionPlaceholderTag _jspx_th_cstm_conditionPlaceholder_1 = new ConditionPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_conditionPlaceholder_1);
  try {
    _jspx_th_cstm_conditionPlaceholder_1.setPageContext(_jspx_page_context);
    _jspx_th_cstm_conditionPlaceholder_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cstm_block_0);
    _jspx_th_cstm_conditionPlaceholder_1.setName("validationErrorsPresent" );
    _jspx_th_cstm_conditionPlaceholder_1.setPlaceholderRequired(true);
    _jspx_th_cstm_conditionPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrorsPresent" );
    int _jspx_eval_cstm_conditionPlaceholder_1 = _jspx_th_cstm_conditionPlaceholder_1.doStartTag();
    if (_jspx_eval_cstm_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_cstm_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.pushBody();
        _jspx_th_cstm_conditionPlaceholder_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
        _jspx_th_cstm_conditionPlaceholder_1.doInitBody();
      }
      do {
        out.write("\r\n");
        out.write("\t\t\t\t");
        if (emitErrors(_jspx_th_cstm_conditionPlaceholder_1, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t\t\t");
        int evalDoAfterBody = _jspx_th_cstm_conditionPlaceholder_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_cstm_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_cstm_conditionPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_cstm_conditionPlaceholder_1, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the required "validationErrors" placeholder inside the condition; returns true only on
 * SKIP_PAGE from doEndTag.
 */
private boolean emitErrors(final javax.servlet.jsp.tagext.JspTag _jspx_th_cstm_conditionPlaceholder_1, final javax.servlet.jsp.PageContext _jspx_page_context)
               throws java.lang.Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  custom:errorsPlaceholder
  ErrorsPlaceholderTag _jspx_th_cstm_errorsPlaceholder_0 = new ErrorsPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_errorsPlaceholder_0);
  try {
    _jspx_th_cstm_errorsPlaceholder_0.setPageContext(_jspx_page_context);
    _jspx_th_cstm_errorsPlaceholder_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cstm_conditionPlaceholder_1);
    _jspx_th_cstm_errorsPlaceholder_0.setName("validationErrors" );
    _jspx_th_cstm_errorsPlaceholder_0.setPlaceholderRequired(true);
    _jspx_th_cstm_errorsPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.validationErrors" );
    _jspx_th_cstm_errorsPlaceholder_0.doStartTag();
    if (_jspx_th_cstm_errorsPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_cstm_errorsPlaceholder_0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the required cancel button as a child of the block; returns true only when its doEndTag
 * returns SKIP_PAGE.
 */
private boolean emitSubmitCancel(final javax.servlet.jsp.tagext.JspTag _jspx_th_cstm_block_0, final javax.servlet.jsp.PageContext _jspx_page_context)
               throws java.lang.Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  custom:submitButtonPlaceholder
  SubmitButtonPlaceholderTag _jspx_th_cstm_submitButtonPlaceholder_1 = new SubmitButtonPlaceholderTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_submitButtonPlaceholder_1);
  try {
    _jspx_th_cstm_submitButtonPlaceholder_1.setPageContext(_jspx_page_context);
    _jspx_th_cstm_submitButtonPlaceholder_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cstm_block_0);
    _jspx_th_cstm_submitButtonPlaceholder_1.setName("cancelButton" );
    _jspx_th_cstm_submitButtonPlaceholder_1.setDisabledInPreview(true);
    _jspx_th_cstm_submitButtonPlaceholder_1.setButtonName("org.apache.struts.taglib.html.CANCEL" );
    _jspx_th_cstm_submitButtonPlaceholder_1.setPlaceholderRequired(true);
    _jspx_th_cstm_submitButtonPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/requestPassword.msg.cancelButton" );
    _jspx_th_cstm_submitButtonPlaceholder_1.doStartTag();
    if (_jspx_th_cstm_submitButtonPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_cstm_submitButtonPlaceholder_1, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the footer tag as a child of the page tag; returns true only when doEndTag returns
 * SKIP_PAGE.
 */
private boolean emitFooter(final javax.servlet.jsp.tagext.JspTag _jspx_th_cstm_page_0, final javax.servlet.jsp.PageContext _jspx_page_context)
               throws java.lang.Throwable {
  PageContext pageContext = _jspx_page_context;
  JspWriter out = _jspx_page_context.getOut();
  //  custom:footer
  FooterTag _jspx_th_cstm_footer_0 = new FooterTag();
_jsp_getInstanceManager().newInstance(_jspx_th_cstm_footer_0);
  try {
    _jspx_th_cstm_footer_0.setPageContext(_jspx_page_context);
    _jspx_th_cstm_footer_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_cstm_page_0);
    int _jspx_eval_cstm_footer_0 = _jspx_th_cstm_footer_0.doStartTag();
    if (_jspx_th_cstm_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_cstm_footer_0, _jsp_getInstanceManager(), false);
  }
  return false;
}
}
