/*
 * Renders a subscriber message page: it checks a one-time ticket, builds the links the message
 * needs, and writes the page through nested custom tags. Each request first reads the list
 * container from the session and the ticket from the session and the request, then removes both
 * session attributes. It answers 404 unless both tickets exist and match. Under a read lock on the
 * container, it takes the message details from the session (normal visit) or from the request
 * (customization session). From their page kind it computes back, yes/no or login links and stores
 * three show flags as page attributes for the condition placeholders. Output is built in a pushed
 * body buffer that is written out only when rendering finishes. Any failure is logged, and the
 * visitor is sent to an error page or shown an inline error.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.actions2.CustomizationActionBase;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MessageTextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MessageTitlePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SpecialSubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;

/**
 * Serves one page, and instances are shared across requests, so all per-request state lives in
 * locals of _jspService; only the two lazily created helpers below are fields.
 */
public final class message_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by all instances; it hands out and reclaims the PageContext for each request and gives
   * access to the application-wide JSP context.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a long recorded for it, so the servlet container can tell
   * when an included fragment changes and this page needs rebuilding.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Sized for exactly the three fragments put into it below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(3);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Both fields are volatile because they are set lazily under double-checked locking; without
   * volatile, another thread could see a non-null reference to an object that is not fully built.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy, so callers must not modify it.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Lazily obtains the EL expression factory from the application context. The first null check
   * avoids locking once the factory is set; the second, inside the lock, stops two threads that
   * both saw null from each fetching it.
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
   * Same double-checked pattern as the expression factory. The instance manager is fetched on
   * every tag creation and release in this page, so after the first call it must be cheap.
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
   * No per-instance setup or teardown is needed, because nothing besides the two lazy fields is
   * held between requests.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request end to end: validate session and ticket, compute links under a read lock,
   * render the tag tree into a buffer, and fall back to error output if anything throws. Every
   * exit path goes through the finally blocks that pop buffers, release the lock and release the
   * page context.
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
/*
 This JSP displays the subscriber message page.
 Request parameters:
 - ticket: a long value, must be equal to the session ticket
*/
      response.setContentType("text/html; charset=UTF-8");

  	// Requests a session (true), an 8192-character buffer and auto-flush. Because of the buffer,
  	// the outer catch can still clear partial output as long as the response is not yet committed.
  	pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      // Line breaks left over from the page's directives and included fragments; they carry no
      // markup.
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

    // Disable caching
    try {
      // An IllegalStateException from any of these header calls is swallowed, so a header that
      // cannot be set never stops the page from rendering.
      response.setHeader("Pragma", "no-cache"); //Http 1.0
      response.setHeader("Cache-control", "no-cache"); //Http 1.1
      response.setIntHeader("Expires", -1); // Prevents caching at the proxy server
    } catch (IllegalStateException e) {}

 // A null status means an ordinary subscriber visit. A non-null status means a customization or
 // preview session, in which links are left empty and the show flags come from the status or the
 // page kind.
 CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
 boolean lptMessagePage = request.getParameter("lPT") != null; 

// Read before any validation, because both this attribute and the ticket are removed from the
// session a few lines below.
ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // The request ticket stays a raw string; it is compared as text with the session ticket
    // further down.
    String ticketStr = request.getParameter("ticket");
    Long sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

    // Remove session attributes
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    // Both attributes are removed before any check, so each ticket and container pair serves at
    // most one request. For example, a reload of the same URL finds no session ticket and gets 404
    // "Missing ticket in session".
    session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

    // Every failure below answers 404 and returns at once, before the body buffer is pushed, so
    // nothing of the page is written.
    if (container == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
      return;
    }

    if (ticketStr == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
      return;
    }
    if (sessionTicket == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
      return;
    }
    // The comparison is textual, not numeric. A session ticket of 12345 becomes "12345", so a
    // request with "12345" passes, while "012345" or "12345 " fails with 404.
    if (!ticketStr.equals(sessionTicket.toString())) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
      return;
    }
    // Used below to check whether the container has been deleted from its owner's entries.
    ListContainerCache cache = LUIMain.getListContainerCache();
  // render the page into a body buffer, written out only when rendering succeeds
  try {
  // From here on, every write goes to this buffer instead of the response. Content reaches the
  // client only through writeOut after the tag tree completes, so an early return or exception
  // discards whatever was rendered.
  BodyContent content = pageContext.pushBody();
  out = content;
  try {
   // read lock on the container while the page is rendered
    try (Sync.Lock readLock = Sync.getReadLock(container)) { 

// In customization, the default container and deleted containers cannot be shown
      if (customizationStatus != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER || cache.isEntryDeleted(container.getmOwner(), container))) {
        // This return happens inside the pushed buffer and the lock. The try-with-resources
        // releases the lock, the inner finally pops the buffer, and the buffered content is never
        // written out.
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return;
      }
  
      out.write("\r\n");
      out.write("\r\n");

  // For an ordinary visit the details must already be in the session, put there by the action that
  // issued the ticket; unlike the ticket and container, this attribute is left in place.
  MessageDetails messageDetails = (MessageDetails) session.getAttribute(MessageDetails.SESSION_KEY);
  if (customizationStatus == null) {
    // In a normal session, the message to display is taken from the session
    if (messageDetails == null) {
      // When no message is stored, an invalid-session message with the "<NO_BACK>" marker as back
      // URL is stored and shown, so later requests in this session reuse it.
      messageDetails = new MessageDetails(MessageDetails.INVALID_SESSION, null, "<NO_BACK>");
      session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
    }
  } else {
  	// In a message customization session, the message details come from the request
  	// and are placed into the session
  	messageDetails = CustomizationActionBase.getMessageDetails(request);
  	// This check only runs when assertions are enabled. Otherwise a null result reaches
  	// getmMessage below, throws, and is handled by the catch that logs the failure and shows the
  	// error output.
  	assert messageDetails != null : "Illegal missing message in customization";
  	session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
  }

  // Empty defaults. In a customization session none of the link branches below run, so the link
  // and button placeholders receive empty targets.
  String backLink = "";
  String yesLink= "";
  String noLink = "";
  String loginLink = "";

  // These stay false unless the message type is the generic customization message; the page
  // attributes set later combine them with the page kind.
  boolean showBackLink = false;
  boolean showYesNoChoice = false;
  boolean showLoginLink = false;

  // Obtain message details from session, generate back link
  SubscriberMessagePageType messageType = messageDetails.getmMessage();
  // The run-time class of this object (back URL, yes/no buttons or login link) decides which links
  // are computed below and which show flags become true.
  MessageDetails.MessagePage messagePage = messageDetails.getmMessagePage();

  // For the generic customization message the customization status alone picks the one visible
  // control. The cast means the status must be a MemberAreaCustomizationStatus, or a
  // ClassCastException is thrown and handled by the error path.
  if (messageType == SubscriberMessagePageType.GENERIC_CUSTOMIZATION_MESSAGE) {
  	assert customizationStatus != null;
    showBackLink = ((MemberAreaCustomizationStatus)customizationStatus).getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.BACK_LINK;
    showYesNoChoice = ((MemberAreaCustomizationStatus)customizationStatus).getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.YES_NO_BUTTONS;
    showLoginLink = ((MemberAreaCustomizationStatus)customizationStatus).getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.LOGIN_LINK;
  } else {
    // Only pages of one kind get links, and only outside customization; in a customization session
    // the link variables keep their empty defaults.
    if (messagePage instanceof MessageDetails.MessagePageWithBackURL) {
    	if (customizationStatus == null){
	      assert messageDetails.getmBackURL() != null : "Missing back url for message " + messageType + " with back link";	
	      // No back link is computed when the back URL is the same "<NO_BACK>" literal used for
	      // the invalid-session message above, so backLink stays empty.
	      if (messageDetails.getmBackURL() != "<NO_BACK>"){
	        // URLs starting with "http" (including "https") go into the href argument and are used
	        // as absolute URLs. Any other value, such as "/subscribe.html", goes into the page
	        // argument and is resolved relative to the web application's context path. The prefix
	        // test is case-sensitive.
	        if (messageDetails.getmBackURL().startsWith("http")){
	          backLink = RequestUtils.computeURL(pageContext, 
	        		  null, messageDetails.getmBackURL(), null, null, null, false);
	        } else {
	          backLink = RequestUtils.computeURL(pageContext, 
	        		  null, null, messageDetails.getmBackURL(), null, null, false);
	        }
	      }
    	}
    } else if (messagePage instanceof MessageDetails.MessagePageWithYesNoButtons) {
      // Both URLs are resolved with the same absolute-or-context-relative rule as the back URL,
      // each on its own.
      String noURL = messageDetails.getmNoURL();
      String yesURL = messageDetails.getmYesURL();

      // With assertions disabled, a missing URL in a normal session surfaces as a
      // NullPointerException at startsWith and goes to the error path.
      assert (customizationStatus != null) || (yesURL != null && noURL != null) : "Missing yes/no urls for message " + messageType + "with yes/no buttons";

    	if (customizationStatus == null){
	      if (yesURL.startsWith("http")){
	        yesLink = RequestUtils.computeURL(pageContext, null, yesURL, null, null, null, false);
	      } else {
	        yesLink = RequestUtils.computeURL(pageContext, null, null, yesURL, null, null, false);
	      }
	      if (noURL.startsWith("http")){
	        noLink = RequestUtils.computeURL(pageContext, null, noURL, null, null, null, false);
	      } else {
	        noLink = RequestUtils.computeURL(pageContext, null, null, noURL, null, null, false);
	      }
    	}
    } else if (messagePage instanceof MessageDetails.MessagePageWithLoginLink) {
    	if (customizationStatus == null){
	      // The login link is the subscriber pages' server context for this container, plus
	      // "/login.html", plus whatever container parameters addContainerToURL appends for this
	      // request. It is passed as href, so it is used as given.
	      StringBuilder loginURL = new StringBuilder(HostedUtil.getSubscriberPagesServerContext(container));
	      loginURL.append("/login.html");
	
	      loginLink = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(loginURL, container, request).toString(), null, null, null, false);
    	}
    }
  }

  // Put computed (or setup in case of customization status active) variables into attributes 
  // so they can be accessed by the condition placeholders
  pageContext.setAttribute("showBackLink", showBackLink || messagePage instanceof MessageDetails.MessagePageWithBackURL && messageDetails.getmBackURL() != "<NO_BACK>");
  // Each page attribute is the customization flag ORed with the page kind. In the back-link line
  // just above, && binds tighter than ||, so a back-URL page shows its link unless its back URL is
  // the "<NO_BACK>" literal. In a customization session the flags can be true even though the
  // links themselves are empty.
  pageContext.setAttribute("showYesNoChoice", showYesNoChoice || messagePage instanceof MessageDetails.MessagePageWithYesNoButtons);
  pageContext.setAttribute("showLoginLink", showLoginLink || messagePage instanceof MessageDetails.MessagePageWithLoginLink);

      out.write("\r\n");
      // The root tag of the rendered tree; it gets the container's owner, encoded as a cache
      // scope, and the container's sequence number. Every other tag below is nested under it.
      PageTag _jspx_th_custom_page_0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_custom_page_0);
      try {
        _jspx_th_custom_page_0.setPageContext(_jspx_page_context);
        _jspx_th_custom_page_0.setParent(null);
        _jspx_th_custom_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_custom_page_0.setContainer(container.getmSeqNo());
        // Standard body protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes the body
        // straight into the current writer, and any other value pushes a new buffered body,
        // rebinding out until the matching popBody.
        int _jspx_eval_custom_page_0 = _jspx_th_custom_page_0.doStartTag();
        if (_jspx_eval_custom_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_custom_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_page_0);
          }
          // The body runs once and repeats only while doAfterBody returns EVAL_BODY_AGAIN; every
          // nested tag below follows this same loop shape.
          do {
            out.write("\r\n");
            out.write("\t");
            // A true result means the header tag asked to skip the rest of the page. The service
            // returns at once, and the enclosing finally blocks release tags, pop buffers and
            // release the lock.
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_page_0, _jspx_page_context))
              return;
            out.write("\r\n");
            out.write("\t");
            // Groups the title, text and the three conditional controls; its description key
            // labels the block in customization.
            BlockTag _jspx_th_custom_block_0 = new BlockTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_custom_block_0);
            try {
              _jspx_th_custom_block_0.setPageContext(_jspx_page_context);
              _jspx_th_custom_block_0.setParent(_jspx_th_custom_page_0);
              _jspx_th_custom_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
              int _jspx_eval_custom_block_0 = _jspx_th_custom_block_0.doStartTag();
              if (_jspx_eval_custom_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_custom_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_block_0);
                }
                do {
                  out.write("\r\n");
                  out.write("\t\t");
                  if (_jspx_meth_custom_005fmessageTitle_005f0(_jspx_th_custom_block_0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  out.write("\t\t");
                  if (_jspx_meth_custom_005fmessageText_005f0(_jspx_th_custom_block_0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  out.write("\t\t");
                  // Its name matches the page attribute set above. It wraps the back link, so
                  // whether that link appears follows the showBackLink attribute.
                  ConditionPlaceholderTag _jspx_th_custom_conditionPlaceholder_0 = new ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_conditionPlaceholder_0);
                  try {
                    _jspx_th_custom_conditionPlaceholder_0.setPageContext(_jspx_page_context);
                    _jspx_th_custom_conditionPlaceholder_0.setParent(_jspx_th_custom_block_0);
                    _jspx_th_custom_conditionPlaceholder_0.setName("showBackLink");
                    _jspx_th_custom_conditionPlaceholder_0.setPlaceholderRequired(true);
                    _jspx_th_custom_conditionPlaceholder_0.setDescriptionKey("hosted/customization/message.msg.showBackLink");
                    int _jspx_eval_custom_conditionPlaceholder_0 = _jspx_th_custom_conditionPlaceholder_0.doStartTag();
                    if (_jspx_eval_custom_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_custom_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_conditionPlaceholder_0);
                      }
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Receives the computed back link, or an empty string in a customization
                        // session or when there is no back URL.
                        LinkPlaceholderTag _jspx_th_custom_linkPlaceholder_0 = new LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_linkPlaceholder_0);
                        try {
                          _jspx_th_custom_linkPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_linkPlaceholder_0.setParent(_jspx_th_custom_conditionPlaceholder_0);
                          _jspx_th_custom_linkPlaceholder_0.setName("backLink");
                          _jspx_th_custom_linkPlaceholder_0.setHref(backLink);
                          _jspx_th_custom_linkPlaceholder_0.setPlaceholderRequired(true);
                          _jspx_th_custom_linkPlaceholder_0.setDisabledInPreview(true);
                          _jspx_th_custom_linkPlaceholder_0.setDescriptionKey("hosted/customization/message.msg.backLink");
                          _jspx_th_custom_linkPlaceholder_0.doStartTag();
                          if (_jspx_th_custom_linkPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          // Each tag is released in a finally block, so the instance manager gets
                          // it back even when rendering throws or returns early.
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_linkPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_custom_conditionPlaceholder_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // Pops the buffer pushed for this tag so out again refers to the enclosing
                      // writer; this only happens when a buffer was actually pushed.
                      if (_jspx_eval_custom_conditionPlaceholder_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_custom_conditionPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_conditionPlaceholder_0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write("\t\t");
                  // Same structure as the back-link condition, keyed on showLoginLink and holding
                  // a link to the computed login URL.
                  ConditionPlaceholderTag _jspx_th_custom_conditionPlaceholder_1 = new ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_conditionPlaceholder_1);
                  try {
                    _jspx_th_custom_conditionPlaceholder_1.setPageContext(_jspx_page_context);
                    _jspx_th_custom_conditionPlaceholder_1.setParent(_jspx_th_custom_block_0);
                    _jspx_th_custom_conditionPlaceholder_1.setName("showLoginLink");
                    _jspx_th_custom_conditionPlaceholder_1.setPlaceholderRequired(true);
                    _jspx_th_custom_conditionPlaceholder_1.setDescriptionKey("hosted/customization/message.msg.showLoginLink");
                    int _jspx_eval_custom_conditionPlaceholder_1 = _jspx_th_custom_conditionPlaceholder_1.doStartTag();
                    if (_jspx_eval_custom_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_custom_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_conditionPlaceholder_1);
                      }
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        LinkPlaceholderTag _jspx_th_custom_linkPlaceholder_1 = new LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_linkPlaceholder_1);
                        try {
                          _jspx_th_custom_linkPlaceholder_1.setPageContext(_jspx_page_context);
                          _jspx_th_custom_linkPlaceholder_1.setParent(_jspx_th_custom_conditionPlaceholder_1);
                          _jspx_th_custom_linkPlaceholder_1.setName("loginPageLink");
                          _jspx_th_custom_linkPlaceholder_1.setHref(loginLink);
                          _jspx_th_custom_linkPlaceholder_1.setPlaceholderRequired(true);
                          _jspx_th_custom_linkPlaceholder_1.setDisabledInPreview(true);
                          _jspx_th_custom_linkPlaceholder_1.setDescriptionKey("hosted/customization/message.msg.loginLink");
                          _jspx_th_custom_linkPlaceholder_1.doStartTag();
                          if (_jspx_th_custom_linkPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_linkPlaceholder_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_custom_conditionPlaceholder_1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_custom_conditionPlaceholder_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_custom_conditionPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_conditionPlaceholder_1, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write("\t\t");
                  // Holds both answer buttons under one condition, so they appear or disappear
                  // together according to showYesNoChoice.
                  ConditionPlaceholderTag _jspx_th_custom_conditionPlaceholder_2 = new ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_conditionPlaceholder_2);
                  try {
                    _jspx_th_custom_conditionPlaceholder_2.setPageContext(_jspx_page_context);
                    _jspx_th_custom_conditionPlaceholder_2.setParent(_jspx_th_custom_block_0);
                    _jspx_th_custom_conditionPlaceholder_2.setName("showYesNoChoice");
                    _jspx_th_custom_conditionPlaceholder_2.setPlaceholderRequired(true);
                    _jspx_th_custom_conditionPlaceholder_2.setDescriptionKey("hosted/customization/message.msg.showYesNoChoice");
                    int _jspx_eval_custom_conditionPlaceholder_2 = _jspx_th_custom_conditionPlaceholder_2.doStartTag();
                    if (_jspx_eval_custom_conditionPlaceholder_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_custom_conditionPlaceholder_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_conditionPlaceholder_2);
                      }
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // The yes and no buttons are built the same way; each submits to its own
                        // computed target, yesLink or noLink, which is empty in a customization
                        // session.
                        SpecialSubmitButtonPlaceholderTag _jspx_th_custom_specialSubmitButtonPlaceholder_0 = new SpecialSubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_specialSubmitButtonPlaceholder_0);
                        try {
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setParent(_jspx_th_custom_conditionPlaceholder_2);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setName("yesButton");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setButtonName("yes");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setAction(yesLink);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setPlaceholderRequired(true);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setDisabledInPreview(true);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.setDescriptionKey("hosted/customization/message.msg.yesButton");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_0.doStartTag();
                          if (_jspx_th_custom_specialSubmitButtonPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_specialSubmitButtonPlaceholder_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        SpecialSubmitButtonPlaceholderTag _jspx_th_custom_specialSubmitButtonPlaceholder_1 = new SpecialSubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_specialSubmitButtonPlaceholder_1);
                        try {
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setPageContext(_jspx_page_context);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setParent(_jspx_th_custom_conditionPlaceholder_2);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setName("noButton");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setButtonName("no");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setAction(noLink);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setPlaceholderRequired(true);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setDisabledInPreview(true);
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.setDescriptionKey("hosted/customization/message.msg.noButton");
                          _jspx_th_custom_specialSubmitButtonPlaceholder_1.doStartTag();
                          if (_jspx_th_custom_specialSubmitButtonPlaceholder_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_specialSubmitButtonPlaceholder_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_custom_conditionPlaceholder_2.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_custom_conditionPlaceholder_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_custom_conditionPlaceholder_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_conditionPlaceholder_2, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write("\t");
                  // The block's body repeats only on EVAL_BODY_AGAIN; any other value ends the
                  // loop and moves on to the buffer pop and the end tag.
                  int evalDoAfterBody = _jspx_th_custom_block_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_custom_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              // SKIP_PAGE from any end tag ends the whole service at once. Since writeOut below is
              // then skipped, no buffered page content reaches the response.
              if (_jspx_th_custom_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_custom_block_0, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n");
            out.write("\t");
            // The footer is rendered after the block and still inside the page tag, so it shares
            // the page tag's buffered body.
            if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_page_0, _jspx_page_context))
              return;
            out.write("\r\n");
            int evalDoAfterBody = _jspx_th_custom_page_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_custom_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // The root tag's end tag runs after its body buffer is popped, so out again refers to the
        // body pushed for the whole page.
        if (_jspx_th_custom_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_custom_page_0, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n");
      out.write("\r\n");
      }
          // Reached only when the full tag tree finished; copies the rendered page from the buffer
          // to the writer beneath it in one step.
          content.writeOut(content.getEnclosingWriter());
  } finally {
          // Pops until out is back to the writer beneath this page's buffer. After a normal run
          // one pop is enough. After an early return inside the back-link condition, that
          // condition's own buffer is still pushed, so two pops are needed.
          do {
            out = pageContext.popBody();
          } while (out != content.getEnclosingWriter());
  }
  } catch (java.lang.Throwable e) {
      // The finally above has already restored out to the writer beneath the discarded buffer, so
      // error output goes straight to the response. The fixed marker comment is written first.
      out.write("\r\n");
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write("\r\n");

      // The full request URL, with the query string only when it is non-empty, is kept for the log
      // entry.
      String requestURI = request.getRequestURI();
      String queryString = request.getQueryString();
      if (queryString != null && queryString.length() > 0) {
        requestURI = requestURI + "?" + queryString;
      }
      // Logs with the container and its owner and sends a notification. container is never null
      // here, because a null container returned 404 before this try began.
      LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(e));
      // In a customization session the browser is sent by script to the preview error page, with
      // the session id carried as a path parameter.
      if (customizationStatus != null) {
      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");
      } else {
        // For a visitor, the session message is replaced by the internal-server-error details, so
        // the message page reached through this URL shows that error rather than the failed
        // message.
        StringBuilder errorURL = new StringBuilder("/message.html");
        ListContainerBaseAction.addContainerToURL(errorURL, container, request);
        MessageDetails errorDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
        session.setAttribute(MessageDetails.SESSION_KEY, errorDetails);
        try {
          // Unless this failure happened on a request whose URI ends in "message.jsp", a script
          // redirects to the error URL with the error text as a noscript fallback. On such a
          // request the error title and text are written inline with no redirect.
          if (!request.getRequestURI().endsWith("message.jsp")) {
      out.write("\r\n<script>\r\nlocation.href='");
            // Renders errorURL as a context-relative URL, session-encoded where needed, directly
            // inside the quoted location.href value.
            RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
            try {
              _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
              _jspx_th_html_rewrite_0.setParent(null);
              _jspx_th_html_rewrite_0.setPage(errorURL.toString());
              _jspx_th_html_rewrite_0.doStartTag();
              if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
            }
      // Clients without scripting still see the error's title and text, because the redirect above
      // only works with scripting.
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print(errorDetails.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(errorDetails.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");
          } else {
      out.write("\r\n<h1>");
      out.print(errorDetails.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(errorDetails.getMessageText(container, null));
      out.write("</p>\r\n");
          }
        } catch (java.lang.Throwable e2) {
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(e2));
      out.write("\r\n</pre>\r\n");
          LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(e2));
        }
      }
  }


      out.write("\r\n");
      out.write("\r\n");
      // Normal end of the service; the trailing line breaks are written first.
      return;
    } catch (java.lang.Throwable t) {
      // SkipPageException is a deliberate stop and is ignored. For anything else, output already
      // sent is flushed if the response is committed; otherwise the buffer is cleared so partial
      // markup does not reach the error handling.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        }
        // The page context routes the exception to the configured error handling; it is wrapped in
        // a ServletException only if the page context was never created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including early returns, and returns the page context to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the given parent. It returns true when the tag's end asks to skip
   * the rest of the page, and the caller then returns at once. The parent must be a classic Tag,
   * because of the cast.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    HeaderTag _jspx_th_custom_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_header_0);
    try {
      _jspx_th_custom_header_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_custom_header_0.doStartTag();
      if (_jspx_th_custom_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the message title placeholder under the given block tag. It returns true only when its
   * end tag answers SKIP_PAGE, and the tag is released either way.
   */
  private boolean _jspx_meth_custom_005fmessageTitle_005f0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    MessageTitlePlaceholderTag _jspx_th_custom_messageTitle_0 = new MessageTitlePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_messageTitle_0);
    try {
      _jspx_th_custom_messageTitle_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_messageTitle_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_custom_messageTitle_0.setName("messageTitle");
      _jspx_th_custom_messageTitle_0.setPlaceholderRequired(true);
      _jspx_th_custom_messageTitle_0.setDescriptionKey("hosted/customization/message.msg.messageTitle");
      _jspx_th_custom_messageTitle_0.doStartTag();
      if (_jspx_th_custom_messageTitle_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_messageTitle_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the message text placeholder the same way as the title. The caller checks the boolean
   * result to decide whether to abandon the rest of the page.
   */
  private boolean _jspx_meth_custom_005fmessageText_005f0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    MessageTextPlaceholderTag _jspx_th_custom_messageText_0 = new MessageTextPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_messageText_0);
    try {
      _jspx_th_custom_messageText_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_messageText_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_custom_messageText_0.setName("messageText");
      _jspx_th_custom_messageText_0.setPlaceholderRequired(true);
      _jspx_th_custom_messageText_0.setDescriptionKey("hosted/customization/message.msg.messageText");
      _jspx_th_custom_messageText_0.doStartTag();
      if (_jspx_th_custom_messageText_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_messageText_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag under the page tag; true signals SKIP_PAGE to the caller, and false
   * lets rendering continue with the page tag's after-body step.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(javax.servlet.jsp.tagext.JspTag _jspx_parent, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    FooterTag _jspx_th_custom_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_footer_0);
    try {
      _jspx_th_custom_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_footer_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_parent);
      _jspx_th_custom_footer_0.doStartTag();
      if (_jspx_th_custom_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
