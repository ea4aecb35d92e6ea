/*
 * Renders the subscriber page for unsubscribing from a list: _jspService checks the session-held
 * list container, the optional customization ID and a one-time ticket, then builds a Struts form
 * from nested placeholder tags while holding read locks on the container and then the list. When a
 * check fails, control leaves through sendError, a redirect, or redirectToMessagePage, and the
 * _jspx_meth helpers each render one tag and return true when the rest of the page must be
 * skipped. State is shared through the HTTP session (container, ticket, the unsubscribeListForm
 * bean, a flag attribute) and through page attributes set for the placeholders. Page output is
 * buffered in a pushed body and copied to the real writer only after rendering finishes; a
 * Throwable is logged and replaced by an error redirect script or message.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.ContentPlaceholder;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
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
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.UnsubscribeListControlsPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideUnsubscribeListForm;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.Constants;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * Page servlet whose request handling is _jspService; getDependants lets the servlet container
 * track the included fragments, and the two lazily created factories are shared by every tag the
 * page instantiates.
 */
public final class unsubscribeList_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Stores PAGE_NOT_FOUND_DETAILS under the session message key and redirects to /message.html.
   * The container is appended to the path so the message page can find it again, and the context
   * path is prefixed because sendRedirect takes a server-relative URL here. Callers must return
   * right after calling it, since the response has been redirected.
   */
  private void redirectToMessagePage(HttpSession session, HttpServletRequest request, HttpServletResponse response, ListContainer container) throws IOException {
	String backPath = "/message.html";
	// addContainerToURL returns a builder holding the path plus the container's identification,
	// which is turned back into a plain string.
	backPath = ListContainerBaseAction.addContainerToURL(backPath, container, request).toString();
	// The session attribute must be set before the redirect because the message page reads it on
	// the next request, not this one.
	session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
	// encodeRedirectURL adds the session ID to the URL when the client does not use cookies, so
	// the message page still sees the session attribute set above.
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + backPath));
  }

  /**
   * One default JspFactory is shared by all instances to create and release the per-request
   * PageContext.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a long value; it is filled once in the static block and
   * returned as is by getDependants.
   */
  private static Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Capacity 5 matches the five fragments put below.
    _jspx_dependants = new HashMap<java.lang.String,java.lang.Long>(5);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/include.jspf", Long.valueOf(1596195134281L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Returns the shared static map itself, not a copy, so callers must not modify it.
   */
  public Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both fields are volatile so the double-checked locking in the two getters below publishes a
   * fully built object to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Creates the expression factory on first use from the servlet context's JSP application
   * context; later calls return the cached instance without locking.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        // Checked again inside the lock so two threads racing past the first check create only one
        // factory.
        if (_el_expressionfactory == null) {
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same lazy, double-checked pattern for the instance manager that every tag in this page is
   * passed to with newInstance and later released through.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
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
   * Handles one request. Order matters: cache headers, container lookup, customization ID check,
   * single-list lookup, ticket check, then locked rendering. Every failed check ends the response
   * with an error, a redirect or a message and returns without rendering the form.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is required, an 8192-byte buffer, and auto-flush on;
      // the session is needed because the container, ticket and form all live there.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
out.write('\r');
out.write('\n');
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  //
  // Cache
  //
  try {
    // Three headers tell browsers and proxies not to cache the page, so a back navigation cannot
    // show a stale form with a used ticket.
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Cache-control", "no-cache");
    // Expires set to -1 as an integer header marks the page as already expired; an
    // IllegalStateException from any of these calls is ignored so rendering continues.
    response.setIntHeader("Expires", -1);
  } catch (IllegalStateException e) {
  }
  // Get flags from request
  CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
  // Only the presence of lPT matters, not its value.
  boolean lPTFlag = request.getParameter("lPT") != null;

  // The container is placed in the session by an earlier step; without it nothing on this page can
  // be rendered, so a 404 is sent.
  ListContainer listContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
  if (listContainer == null) {
    // The ticket is removed too, so a stale ticket cannot pair with a container stored later.
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
    return;
  }
  HostedUtil.getSubscriberPageBundle(listContainer);
  
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

  /*
   * Verify the full list ID.  This will throw an exception if it is invalid.
   * If the list is not a customized list verifying customization ID is not an issue.
   */
  try {
   
    // Returns null when the request names no customized list; only a non-null ID has to match a
    // list in the container. A malformed ID throws InvalidFullListIdException, handled below.
    CustomizationId customizationId = DisplayPageAction.getListCustomizationId(request);
    if (customizationId != null) {
      HostedListBase list = listContainer.getList(customizationId);
      if (list == null) {
        // reset clears any headers and buffered body written so far, so the 404 is sent without
        // the earlier cache headers or blank lines.
        response.reset();
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return; // end this response
      }
    }
  }
  catch (CustomizationId.InvalidFullListIdException e) {
    // Invalid usage message with no arguments; "<NO_BACK>" fills the back-URL position that other
    // calls fill with a real URL.
    MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
    session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
    // The true argument is passed through to addContainerToPath along with the container; the
    // resulting forward's path is then made absolute with the context path.
    ActionForward backPage = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + backPage.getPath()));
    return;
  }

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

  HostedListBase list;
  try {
    // In single-list mode the container must resolve one list; both the not-found exception and a
    // null result lead to the same page-not-found redirect.
    list = listContainer.getListForSingleListMode();
  }
  catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
    redirectToMessagePage(session, request, response, listContainer);
    return;
  }
  if (list == null) {
    redirectToMessagePage(session, request, response, listContainer);
    return;
  }
  
  // create and escape variables used in content placeholders.
  String listName = Util.encodeHTMLString(list.getDisplayName());
  String listDescription = Util.encodeHTMLStringAndWhitespace(list.getDescription());
  // Stored as page attributes under the names the content placeholders use, so placeholders never
  // receive raw list text.
  pageContext.setAttribute("listName", listName);
  pageContext.setAttribute("listDescription", listDescription);
  

out.write('\r');
out.write('\n');
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");


    // Local aliases used by the ticket and locked-rendering code; both refer to the same objects
    // as listContainer and customizationStatus.
    ListContainer container = listContainer;
    CustomizationStatus status = customizationStatus;
    
    String ticket = request.getParameter("ticket");
    // The session ticket is a Long while the request ticket is a String; the comparison below
    // converts the Long to text.
    Long sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    
    // Delete both one time attributes as they are not needed anymore
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

    if (container == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
      return;
    }

    // A request without a ticket parameter is rejected even if the session holds a valid one.
    if (ticket == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
      return;
    }

    // A null session ticket is rejected even when the request carries a ticket.
    if (sessionTicket == null) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
      return;
    }

    // Text comparison: request "42" with session 42L passes, but "042" or " 42" fails because
    // 42L.toString() is "42".
    if (ticket.equals(sessionTicket.toString()) == false) {
      response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
      return;
    }

    // The shared container cache is used under the lock to check whether this container's entry
    // has been deleted.
    ListContainerCache containerCache = LUIMain.getListContainerCache();

try {
  // Everything written from here goes to a body buffer; it reaches the client only through
  // writeOut after rendering completes, so an early return or a Throwable discards the partial
  // page.
  out = pageContext.pushBody();
  try {
  // Loop that runs once and ends at the break after writeOut; the return statements inside leave
  // without writing the buffer.
  do {
	  // Read lock on the container for the whole render; the list lock below is taken inside it,
	  // so the order is always container first, then list.
	  try (Sync.Lock listContainerLock = Sync.getReadLock(container)) {
	    // If there is no customization status (normal sust preview) the container and list are both DEFAULT
	    if (status != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER || containerCache.isEntryDeleted(container.getmOwner(), container))) {
	      // We cannot display data outside of data scope of the page (or in wrong mode, however in wrong mode
	      // the source and target tiers will be different and the ticket will not find the container anyway.
	      // result 404
	      response.sendError(HttpServletResponse.SC_NOT_FOUND);
	      return;
	    }

  
out.write("\r\n");
out.write("\r\n");

	    // Returns null when members may unsubscribe through this container; otherwise the
	    // forward's path is used as a redirect target.
	    ActionForward error = ListContainerBaseAction
	    		.verifyContainerAllowsMemberAction(listContainer, request,
	    				SubscriberActionType.EXT_LIST_UNSUBSCRIBE);
	    if (error != null) {
	    	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + error.getPath()));
	    	return;
	    }
	    	    
	    // Read lock on the list, nested inside the container lock, held while the form and every
	    // placeholder are rendered.
	    try (Sync.Lock listLock = Sync.getReadLock(list)) { 
	      // A container being converted or an owner whose scope is disabled stops the page and
	      // shows a closed-for-maintenance message.
	      if (listContainer.noAccessBecauseOfConversion() || listContainer.getmOwner().isScopeDisabled()) {
	        // cancel operation in this case
	        MessageDetails messageDetails = new MessageDetails(MessageDetails.LIST_CLOSED_FOR_MAINTENANCE,
	            new String[] { Util.encodeHTMLString(listContainer.getmName()),
	                           Util.encodeHTMLString(list.getDisplayName()) },
	                           ListContainerBaseAction.getBackURL(request, listContainer));

	        request.getSession().setAttribute(MessageDetails.SESSION_KEY, messageDetails);
	        ActionForward backPage = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
	        response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + backPage.getPath()));
	        return;
	      }

	        
	      //obtain the form from the session if a validation function threw an exception and control was forwarded to this page
	      OutsideUnsubscribeListForm outsideUnsubscribeForm = (OutsideUnsubscribeListForm) session.getAttribute("unsubscribeListForm");
	      
	      //create the unsubscribe from list form if if not yet present
	      if (outsideUnsubscribeForm == null)
	      {
	        //create a form and store it to the session
	        outsideUnsubscribeForm = new OutsideUnsubscribeListForm(list);
	        // The form is session-scoped so a failed submit can forward back here and the entered
	        // values are still shown.
	        session.setAttribute("unsubscribeListForm", outsideUnsubscribeForm);
	      }
	      else {
	        //set the list ID from list parameter as this might have changed
	        outsideUnsubscribeForm.initListCustomizationId(list.getCustomizationId());
	      }
	      // Validation errors present
	      pageContext.setAttribute("validationErrorsPresent", (SubscriberInputErrors) request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

	      // used to enable links were we might get NPE
	      session.setAttribute("unsubscribeList#isHostedList", true);
	      
out.write("\r\n");

    // Root page tag; its owner and container attributes scope the customized content it renders,
    // and all other tags nest inside it.
    PageTag _jspx_th_custom_page_0 = new PageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_page_0);
    try {
      _jspx_th_custom_page_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_page_0.setParent(null);
      // The owner is encoded into a cache-scope string; the container is identified by its
      // sequence number.
      _jspx_th_custom_page_0.setOwner(CacheScope.encodeCacheScope(listContainer.getmOwner()));
      _jspx_th_custom_page_0.setContainer(listContainer.getmSeqNo());
      // SKIP_BODY omits the body; EVAL_BODY_INCLUDE writes the body straight to the current
      // writer; any other value makes the body go into a new BodyContent.
      int _jspx_eval_custom_page_0 = _jspx_th_custom_page_0.doStartTag();
      if (_jspx_eval_custom_page_0 != Tag.SKIP_BODY) {
        // startBufferedBody pushes a BodyContent and gives the tag that buffer; the matching
        // popBody after the loop restores the outer writer.
        if (_jspx_eval_custom_page_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_page_0);
        }
        // Body loop: the body is written again while doAfterBody returns EVAL_BODY_AGAIN and stops
        // on any other value.
        do {
          out.write('\r');
          out.write('\n');
          out.write('\t');
          // Each helper returns true when its tag's doEndTag asked to skip the page, and this
          // method then returns at once.
          if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_page_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          //  html:form
          FormTag _jspx_th_html_form_0 = new FormTag();
          // Every tag is registered with the instance manager before its setters are called and
          // released in a finally block, even on an early return.
          _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
          try {
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent(_jspx_th_custom_page_0);
            // The form posts to the unsubscribe action with the container identification added to
            // the URL.
            _jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL("/action/unsubscribeList.do", listContainer, request).toString());
            _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
            // The form tag's doStartTag binds the Struts form bean the nested placeholders refer
            // to by the name unsubscribeListForm.
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t\t");
                BlockTag _jspx_th_custom_block_0 = new BlockTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_block_0);
                try {
                  _jspx_th_custom_block_0.setPageContext(_jspx_page_context);
                  _jspx_th_custom_block_0.setParent(_jspx_th_html_form_0);
                  _jspx_th_custom_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                  int _jspx_eval_custom_block_0 = _jspx_th_custom_block_0.doStartTag();
                  if (_jspx_eval_custom_block_0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_custom_block_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_block_0);
                    }
                    do {
                      out.write("\r\n");

				// The address field is overwritten only when mAddress is in the request; when
				// absent, the form keeps its earlier value, such as one entered before a failed
				// validation.
				if (request.getParameter("mAddress") != null)
				{
				  outsideUnsubscribeForm.setmAddress(request.getParameter("mAddress"));
				}
				
out.write("\r\n\t\t\t");
                      UnsubscribeListControlsPlaceholderTag _jspx_th_custom_unsubscribeListControls_0 = new UnsubscribeListControlsPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_unsubscribeListControls_0);
                      try {
                        _jspx_th_custom_unsubscribeListControls_0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_unsubscribeListControls_0.setParent(_jspx_th_custom_block_0);
                        // setPlaceholderRequired(true) marks this placeholder as required; the
                        // same call is made on each placeholder below.
                        _jspx_th_custom_unsubscribeListControls_0.setName(ContentPlaceholder.UNSUBSCRIBE_LIST.mName);
                        _jspx_th_custom_unsubscribeListControls_0.setPlaceholderRequired(true);
                        _jspx_th_custom_unsubscribeListControls_0.setFieldsIncluded(true);
                        _jspx_th_custom_unsubscribeListControls_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.unsubscribeListControls");
                        int _jspx_eval_custom_unsubscribeListControls_0 = _jspx_th_custom_unsubscribeListControls_0.doStartTag();
                        if (_jspx_eval_custom_unsubscribeListControls_0 != Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_unsubscribeListControls_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_unsubscribeListControls_0);
                          }
                          do {
                            out.write("\r\n\t\t\t\t");
                            // The condition placeholder is named validationErrorsPresent, the same
                            // name as the page attribute set from the input-errors request
                            // attribute.
                            if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_unsubscribeListControls_0, _jspx_page_context))
                              return;
                            out.write('\r');
                            out.write('\n');

				// Label text and default style attributes for the address field come from the
				// container, not from the list.
				ZCustomizableControlDisplayDetails addressDisplayDetails = listContainer.getLoginAddressControlDisplayDetails(); 
				
out.write("\r\n\t\t\t\t");
                            LabelPlaceholderTag _jspx_th_custom_label_0 = new LabelPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_label_0);
                            try {
                              _jspx_th_custom_label_0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_label_0.setParent(_jspx_th_custom_unsubscribeListControls_0);
                              _jspx_th_custom_label_0.setName("labelProfileFieldAddress");
                              _jspx_th_custom_label_0.setDisplayName(addressDisplayDetails.mLabel);
                              _jspx_th_custom_label_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.addressLabel");
                              _jspx_th_custom_label_0.doStartTag();
                              if (_jspx_th_custom_label_0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_label_0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t\t");
                            TextPlaceholderTag _jspx_th_custom_text_0 = new TextPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_text_0);
                            try {
                              _jspx_th_custom_text_0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_text_0.setParent(_jspx_th_custom_unsubscribeListControls_0);
                              _jspx_th_custom_text_0.setName("addressInputField");
                              // Binds the input to the mAddress property of the session form, the
                              // same property set from the request parameter above.
                              _jspx_th_custom_text_0.setForm("unsubscribeListForm");
                              _jspx_th_custom_text_0.setProperty("mAddress");
                              _jspx_th_custom_text_0.setDefaultAttributes(addressDisplayDetails.mDefaultStyleAttributes);
                              _jspx_th_custom_text_0.setPlaceholderRequired(true);
                              // The input type is passed as the text form of the REQUIRED enum
                              // constant.
                              _jspx_th_custom_text_0.setInputType(UserColumnInputType.REQUIRED.toString());
                              _jspx_th_custom_text_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.addressInputField");
                              _jspx_th_custom_text_0.doStartTag();
                              if (_jspx_th_custom_text_0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_text_0, _jsp_getInstanceManager(), false);
                            }
                            out.write('\r');
                            out.write('\n');

				// Password label and styling come from the container, like the address details.
				ZCustomizableControlDisplayDetails passwordDisplayDetails = listContainer.getLoginPasswordControlDisplayDetails();
				
out.write("\r\n\t\t\t\t");
                            LabelPlaceholderTag _jspx_th_custom_label_1 = new LabelPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_label_1);
                            try {
                              _jspx_th_custom_label_1.setPageContext(_jspx_page_context);
                              _jspx_th_custom_label_1.setParent(_jspx_th_custom_unsubscribeListControls_0);
                              _jspx_th_custom_label_1.setName("labelProfileFieldPassword");
                              _jspx_th_custom_label_1.setDisplayName(passwordDisplayDetails.mLabel);
                              _jspx_th_custom_label_1.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordInputFieldLabel");
                              _jspx_th_custom_label_1.doStartTag();
                              if (_jspx_th_custom_label_1.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_label_1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t\t");
                            PasswordPlaceholderTag _jspx_th_custom_password_0 = new PasswordPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_password_0);
                            try {
                              _jspx_th_custom_password_0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_password_0.setParent(_jspx_th_custom_unsubscribeListControls_0);
                              _jspx_th_custom_password_0.setName("passwordInputField");
                              _jspx_th_custom_password_0.setForm("unsubscribeListForm");
                              _jspx_th_custom_password_0.setProperty("mPassword");
                              // setShowPasswordPlaceholder is set to false for this field.
                              _jspx_th_custom_password_0.setShowPasswordPlaceholder(false);
                              _jspx_th_custom_password_0.setDefaultAttributes(passwordDisplayDetails.mDefaultStyleAttributes);
                              _jspx_th_custom_password_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordInputField");
                              _jspx_th_custom_password_0.doStartTag();
                              if (_jspx_th_custom_password_0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_password_0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t\t");
                            LinkPlaceholderTag _jspx_th_custom_link_0 = new LinkPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_link_0);
                            try {
                              _jspx_th_custom_link_0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_link_0.setParent(_jspx_th_custom_unsubscribeListControls_0);
                              _jspx_th_custom_link_0.setName("passwordLink");
                              // setDisabledInPreview(true) is set on this link and on both submit
                              // buttons.
                              _jspx_th_custom_link_0.setDisabledInPreview(true);
                              // The request-password URL combines the subscriber pages server
                              // context, the page path and the container identification;
                              // computeURL receives it as the href and encodes it for the session.
                              _jspx_th_custom_link_0.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(listContainer) + "/requestPassword.html", listContainer, request).toString(), null, null, null, false));
                              _jspx_th_custom_link_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordLink");
                              _jspx_th_custom_link_0.doStartTag();
                              if (_jspx_th_custom_link_0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_link_0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            // doAfterBody is read here directly, and any value other than
                            // EVAL_BODY_AGAIN ends the loop.
                            int evalDoAfterBodyControls = _jspx_th_custom_unsubscribeListControls_0.doAfterBody();
                            if (evalDoAfterBodyControls != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          // Pops only when a buffer was pushed, keeping each push and pop paired;
                          // otherwise the writer stack would be out of step for the tags after it.
                          if (_jspx_eval_custom_unsubscribeListControls_0 != Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                          }
                        }
                        // SKIP_PAGE from doEndTag ends the request; the finally blocks still
                        // release this tag and its enclosing tags.
                        if (_jspx_th_custom_unsubscribeListControls_0.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_unsubscribeListControls_0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t\t\t");
                      SubmitButtonPlaceholderTag _jspx_th_custom_submit_0 = new SubmitButtonPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_submit_0);
                      try {
                        _jspx_th_custom_submit_0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_submit_0.setParent(_jspx_th_custom_block_0);
                        _jspx_th_custom_submit_0.setName("okButton");
                        _jspx_th_custom_submit_0.setDisabledInPreview(true);
                        // The button name ok is the request parameter the submit sends.
                        _jspx_th_custom_submit_0.setButtonName("ok");
                        _jspx_th_custom_submit_0.setPlaceholderRequired(true);
                        _jspx_th_custom_submit_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.okButton");
                        _jspx_th_custom_submit_0.doStartTag();
                        if (_jspx_th_custom_submit_0.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_submit_0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t\t\t");
                      // The cancel button is rendered by a helper; true means the page must stop.
                      if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_custom_block_0, _jspx_page_context))
                        return;
                      out.write("\r\n\t\t");
                      int evalDoAfterBodyBlock = _jspx_th_custom_block_0.doAfterBody();
                      if (evalDoAfterBodyBlock != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_custom_block_0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_custom_block_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_block_0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n\t");
                // The form body is written again only if the form tag returns EVAL_BODY_AGAIN.
                int evalDoAfterBodyForm = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBodyForm != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
          }
          out.write('\r');
          out.write('\n');
          out.write('\t');
          // The footer goes inside the page tag after the form, mirroring the header before it.
          if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_page_0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          int evalDoAfterBodyPage = _jspx_th_custom_page_0.doAfterBody();
          if (evalDoAfterBodyPage != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the writer that was active before the page tag buffered its body.
        if (_jspx_eval_custom_page_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // Checked after the body loop; SKIP_PAGE ends the request before the flag removal and
      // writeOut below, so nothing buffered is sent.
      if (_jspx_th_custom_page_0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_page_0, _jsp_getInstanceManager(), false);
    }
out.write('\r');
out.write('\n');
 // The flag lives only while the page tag renders; the early returns above skip this removal.
 session.removeAttribute("unsubscribeList#isHostedList"); 

	    }
	    
out.write("\r\n");
out.write("\r\n");

	  }
	  ((BodyContent)out).writeOut(((BodyContent)out).getEnclosingWriter());
	  // Ends the single-pass loop once the page has been written out.
	  break;
	} while( true );
  } finally {
    // Pops every pushed body until the writer is the page's original one, so the catch below and
    // the outer handler always write to the real response writer.
    do {
      out = _jspx_page_context.popBody();
    } while (out != _jspx_out);
  }
} catch( Throwable t ) {

// By this point the finally above has restored the original writer, so the error output replaces
// the discarded page content.
Throwable exception = t;
// Copies for the handler: listContainer is non-null here because a null container returned before
// this try began.
ListContainer listContainerErrorHandler = listContainer; CustomizationStatus customizationStatusErrorHndler = customizationStatus;


  out.write('\r');
  out.write('\n');
  out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
  out.write('\r');
  out.write('\n');

	// The logged URL gets the query string only when one is present; for example "/p.jsp" with
	// query "a=1" becomes "/p.jsp?a=1", while a null or empty query leaves "/p.jsp".
	String url = request.getRequestURI();
	String queryString = request.getQueryString();
	if(queryString != null && queryString.length() > 0)
	{
		url += "?" + queryString;
	}	
		// Logs with the container and its owner, and includes the full stack trace in the text.
		LUIMain.sLogger.logAndNotify(listContainerErrorHandler, listContainerErrorHandler.getmOwner(),
				"Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(exception));
	// A customization status means a preview, so the browser is sent by script to the preview
	// error page with the session ID in the path instead of to the subscriber message page.
	if (customizationStatusErrorHndler != null) {
	
  out.write("\r\n");
  out.write("<script>\r\n");
  out.write("location.href=\"");
  // The session ID is appended as a path parameter so the preview error page gets the same
  // session.
  out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
  out.write("\";\r\n");
  out.write("</script>\r\n");
  out.write("");

	}
	else 
	{
		// Builds the message page path with the container added, as the other message redirects
		// do, but here the result is used in a script.
		StringBuilder to = new StringBuilder("/message.html"); 
		ListContainerBaseAction.addContainerToURL(to, listContainerErrorHandler, request);
		// The internal-error details are stored first because the message page reads them from the
		// session.
		MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, details);
		
		// If the issue occurred on redirect to message page, do not generate JavaScript tied to that page
		try
		{
		
			// if the exception was not a system error (a message page redirect) show a nice message that will let the user
			// return to the list
		if(!request .getRequestURI().endsWith("message.jsp"))
		{
				
  // A script redirect is written rather than calling sendRedirect, since output may already have
  // been sent; the noscript block shows the same title and text when scripts are off.
  out.write("\r\n");
  out.write("<script>\r\n");
  out.write("location.href='");
  
  // The Struts rewrite tag turns the message path into a context-relative URL, encoded for the
  // session.
  RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
  try {
    _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
    _jspx_th_html_rewrite_0.setParent(null);
    _jspx_th_html_rewrite_0.setPage(to.toString());
    _jspx_th_html_rewrite_0.doStartTag();
    if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
  }
  out.write("';\r\n");
  out.write("</script>\r\n");
  out.write("<noscript>\r\n");
  out.write("<h1>");
  // Title and message text are resolved for the container, with null for the arguments.
  out.print(details.getTitleText(listContainerErrorHandler, null));
  out.write("</h1>\r\n");
  out.write("<p>");
  out.print(details.getMessageText(listContainerErrorHandler, null));
  out.write("</p>\r\n");
  out.write("</noscript>\r\n");
  out.write("");

				}
			// we are already on the message page, just display a message
			else 
			{
				
  // On the message page itself only the title and text are printed, so a failing message page does
  // not redirect to itself.
  out.write("\r\n");
  out.write("<h1>");
  out.print(details.getTitleText(listContainerErrorHandler, null));
  out.write("</h1>\r\n");
  out.write("<p>");
  out.print(details.getMessageText(listContainerErrorHandler, null));
  out.write("</p>\r\n");
  out.write("");

			} //else
		}
		// make sure that we do not loop infinitely due to a bad message jsp
		catch(Throwable t2)
		{
			
  out.write("\r\n");
  out.write("<pre>\r\n");
  // If building the error output fails too, the second stack trace is printed in a pre block and
  // logged, with no further redirect.
  out.print(Util.getStackTrace(t2));
  out.write("\r\n");
  out.write("</pre>\r\n");
  out.write("");

			// This call passes only the container and the text, not the owner.
			LUIMain.sLogger.logAndNotify(listContainerErrorHandler, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
		}
		
	}

}
  out.write("\r\n");
} catch (Throwable t) {
  // SkipPageException ends the page quietly; anything else gets the container's error handling.
  if (!(t instanceof SkipPageException)){
    out = _jspx_out;
    // If the response is already committed the buffer is flushed, since it can no longer be
    // cleared; otherwise it is cleared so the error page starts with empty output.
    if (out != null && out.getBufferSize() != 0)
      try {
        if (response.isCommitted()) {
          out.flush();
        } else {
          out.clearBuffer();
        }
      } catch (java.io.IOException e) {}
    // handlePageException forwards to the error handling; without a page context the Throwable is
    // wrapped in a ServletException.
    if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    else throw new ServletException(t);
  }
} finally {
  // Always returns the page context to the factory, including after early returns and errors.
  _jspxFactory.releasePageContext(_jspx_page_context);
}
}

  /**
   * Renders the header tag under the page tag; it has no body, so only doStartTag and doEndTag
   * run. It returns true only when doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_custom_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    HeaderTag _jspx_th_custom_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_header_0);
    try {
      _jspx_th_custom_header_0.setPageContext(_jspx_page_context);
      // The cast is needed because setParent takes a Tag while the helper receives the parent as a
      // JspTag.
      _jspx_th_custom_header_0.setParent((Tag) _jspx_th_custom_page_0);
      int _jspx_eval_custom_header_0 = _jspx_th_custom_header_0.doStartTag();
      // The start result is not used; only the end result decides whether the page continues.
      if (_jspx_th_custom_header_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_header_0, _jsp_getInstanceManager(), false);
    }
    // false tells the caller to keep rendering.
    return false;
  }

  /**
   * Renders the validation-errors condition and, inside its body, the errors placeholder; the body
   * and buffer handling follow the same rules as in _jspService.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_custom_unsubscribeListControls_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_condition_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_condition_0);
    try {
      _jspx_th_custom_condition_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_condition_0.setParent((Tag) _jspx_th_custom_unsubscribeListControls_0);
      // This name matches the page attribute set before the page tag; the nested errors
      // placeholder is rendered only if this tag returns something other than SKIP_BODY.
      _jspx_th_custom_condition_0.setName("validationErrorsPresent");
      _jspx_th_custom_condition_0.setPlaceholderRequired(true);
      _jspx_th_custom_condition_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.validationErrorsPresent");
      // When doStartTag returns SKIP_BODY, the errors helper is not called and only doEndTag runs.
      int _jspx_eval_custom_condition_0 = _jspx_th_custom_condition_0.doStartTag();
      if (_jspx_eval_custom_condition_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_condition_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_condition_0);
        }
        do {
          out.write("\r\n\t\t\t\t\t");
          // A true result from the errors tag is passed straight up, so SKIP_PAGE stops the whole
          // page.
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_condition_0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody = _jspx_th_custom_condition_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_condition_0 != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_custom_condition_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_condition_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the errors placeholder inside the condition tag; it has no body and returns true only
   * when doEndTag asks to skip the page.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_custom_condition_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:errors
    ErrorsPlaceholderTag _jspx_th_custom_errors_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_errors_0);
    try {
      _jspx_th_custom_errors_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_errors_0.setParent((Tag) _jspx_th_custom_condition_0);
      _jspx_th_custom_errors_0.setName("validationErrors");
      _jspx_th_custom_errors_0.setPlaceholderRequired(true);
      _jspx_th_custom_errors_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.validationErrors");
      // The doStartTag result is not used; the placeholder writes its output itself.
      int _jspx_eval_custom_errors_0 = _jspx_th_custom_errors_0.doStartTag();
      if (_jspx_th_custom_errors_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_errors_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the cancel submit button as a sibling of the ok button; true means the page must stop.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_th_custom_block_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_submit_1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_submit_1);
    try {
      _jspx_th_custom_submit_1.setPageContext(_jspx_page_context);
      _jspx_th_custom_submit_1.setParent((Tag) _jspx_th_custom_block_0);
      _jspx_th_custom_submit_1.setName("cancelButton");
      _jspx_th_custom_submit_1.setDisabledInPreview(true);
      // The button is named with the Struts cancel property, which Struts recognizes as a cancel
      // request instead of a normal submission.
      _jspx_th_custom_submit_1.setButtonName(Constants.CANCEL_PROPERTY);
      _jspx_th_custom_submit_1.setPlaceholderRequired(true);
      _jspx_th_custom_submit_1.setDescriptionKey("hosted/customization/unsubscribeList.msg.cancelButton");
      int _jspx_eval_custom_submit_1 = _jspx_th_custom_submit_1.doStartTag();
      if (_jspx_th_custom_submit_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_submit_1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag under the page tag after the form; true means skip the rest of the
   * page.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_custom_page_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    FooterTag _jspx_th_custom_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_footer_0);
    try {
      _jspx_th_custom_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_custom_footer_0.setParent((Tag) _jspx_th_custom_page_0);
      int _jspx_eval_custom_footer_0 = _jspx_th_custom_footer_0.doStartTag();
      if (_jspx_th_custom_footer_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
