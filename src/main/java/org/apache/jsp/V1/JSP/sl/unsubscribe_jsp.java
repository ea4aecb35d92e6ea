/*
 * Serves the quick-unsubscribe confirmation page for one list: it takes the list container from
 * the session, picks the list, checks that the request's ticket matches the one stored in the
 * session, and then either redirects to a message page or renders a form that posts to the
 * quick-unsubscribe action. _jspService does every check and writes the page into a pushed body
 * buffer while holding the container's read lock. The private helper methods each render one
 * nested tag and return true when that tag asks to skip the rest of the page. The ticket and
 * container session attributes are removed once a list has been chosen, so a second request with
 * the same ticket ends in a 404. An unexpected error inside the rendering block is logged and
 * answered with a script redirect to an error or message page.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lib.struts.InternalServerException;
import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet for the page; the JSP runtime calls _jspService once per request, and the instance is
 * shared between requests, so the only instance state is the two lazily set volatile fields.
 */
public final class unsubscribe_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared factory used to get and release the page context for each request and to reach the
   * application's JSP context.
   */
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Paths of included fragments, each mapped to a long value. The map is filled once in the static
   * block, and getDependants returns this same map instance to every caller.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    _jspx_dependants = new HashMap<>(5);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/includeForBackwardsCompatiblePage.jspf", Long.valueOf(1556539190321L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Volatile so that the double-checked lazy setup in _jsp_getExpressionFactory publishes a fully
   * built reference to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  /**
   * Volatile for the same double-checked setup in _jsp_getInstanceManager. Every tag on this page
   * is created and released through this manager.
   */
  private volatile InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Checks for null first without a lock, then checks again inside synchronized(this). Without the
   * second check, two threads that both saw null could each assign a factory.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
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
   * Lazy setup with the same double-checked pattern. Called for every tag that is created and
   * released, so after the first call it normally returns without locking.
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

  /**
   * No setup is needed, because both lazy fields are filled on first use.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Runs the full request path: context setup, the container and list checks, the ticket check,
   * the redirect cases, and then rendering under the read lock. Each failed check either sends an
   * error or redirects and then returns.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    JspWriter out = null;
    final Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Asks for a session (the first true) and an 8192-character buffer with autoflush. Until
      // that much output is written, nothing is committed, so the later reset, sendError and
      // sendRedirect calls can still replace the whitespace already written.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because a session was requested, session is non-null for the rest of the method, and the
      // session attribute calls below depend on that.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	try {
		// Asks browsers and proxies not to cache the page. Any IllegalStateException raised while
		// setting these headers is ignored, so the page still renders without them.
		response.setHeader("Pragma","no-cache"); //HTTP 1.0
		response.setHeader("Cache-control","no-cache"); //HTTP 1.1 
		response.setIntHeader("Expires",-1); //prevents caching at the proxy server 
	} catch (IllegalStateException e) {
		// no error handling
	}

 // A non-null status means the page is shown as a customization preview. Later branches use it to
 // choose the preview address, to skip redirects and to pick the preview error page.
 CustomizationStatus status = DisplayPageAction.getCustomizationStatus(request);
 boolean showStaticContent = request.getParameter("lPT") != null; 
 ListContainer container = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
 HostedUtil.getSubscriberPageBundle(container); 
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
 
HostedListBase selectedList = null;
// Without a container in the session nothing can be rendered. The stale ticket is dropped as well,
// and the 404 message names the session id.
if (container == null) {
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
}

// A customization id in the request selects a list directly. An id that names no list gives a
// plain 404, and reset() clears the headers and buffered output first. A malformed id instead
// stores an INVALID_USAGE message without a back link and redirects to the message page.
try {
	CustomizationId customizationId = DisplayPageAction.getListCustomizationId(request);
	if (customizationId != null) {
		selectedList = container.getList(customizationId);
		if (selectedList == null) {
			response.reset();
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	}
} catch (CustomizationId.InvalidFullListIdException ifli) {
	MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
	session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
	
	ActionForward messagePageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
	return;
}

      out.write('\r');
      out.write('\n');
  
// With no id given, the container supplies its list for single-list mode. If that list is required
// but missing, the user is redirected to the page-not-found message.
try {
	if (selectedList == null) {
		selectedList = container.getListForSingleListMode();
	}
} catch (ListContainer.RequiredListForSingleListModeNotFoundException rli) {
	String redirectUrl = ListContainerBaseAction.addContainerToURL("/message.html", container, request).toString();
	session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + redirectUrl));
	return;
}

// make list properties transparent for fragments
String encodedListDisplayName = Util.encodeHTMLString(selectedList.getDisplayName());
// The description goes through an encoder that also handles whitespace, while the display name is
// only HTML-encoded. Both are encoded before they are stored, so fragments can print them as they
// are.
String encodedListDescription = Util.encodeHTMLStringAndWhitespace(selectedList.getDescription());

pageContext.setAttribute("listName", encodedListDisplayName);
pageContext.setAttribute("listDescription", encodedListDescription);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
 
// The session ticket is removed before the comparison, so each ticket can be used once whether the
// check passes or fails. The comparison uses strings: a session value 42 matches the parameter
// "42" but not "042" or " 42".
String ticketRequestParam = request.getParameter("ticket");
Long ticketSessionAttribute = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

// The checks run in a fixed order, and each failure sends a 404 with its own message, so the
// message shows which check failed.
if (container == null) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
} else if (ticketRequestParam == null) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
	return;
} else if (ticketSessionAttribute == null) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
	return;
} else if (!ticketRequestParam.equals(ticketSessionAttribute.toString())) {
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
	return;
}

// Cache consulted below to see whether the container's entry has been deleted.
ListContainerCache listContainerCache = LUIMain.getListContainerCache();

  try {
      // the page is rendered into a body buffer that is only written out on normal completion
      BodyContent bodyContent = pageContext.pushBody();
      // From here on every write goes into the body buffer. It reaches the client only through
      // writeOut at the end of the block, so output written before an early return after a
      // redirect or error is thrown away.
      out = bodyContent;
      try {
        // hold the container's read lock while rendering
        try (Sync.Lock readLock = Sync.getReadLock(container)) {
          // In preview, the default container and any container whose cache entry is deleted both
          // get a 404 instead of a page.
          if (status != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER
                  || listContainerCache.isEntryDeleted(container.getmOwner(), container))) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
          }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
 // A container blocked by conversion, or one whose owner scope is disabled, is sent to the message
 // page chosen for disabled containers.
 if (container.noAccessBecauseOfConversion() || container.getmOwner().isScopeDisabled()) {
	final ActionForward messagePageForward = ListContainerBaseAction.messagePageForDisabledContainer(request, container);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
	return;
}

// val is later sent back in the form as mSystemPassword. It can also hold the shared-link marker,
// an email address, or the test-delivery value checked below.
String val = request.getParameter("val");

// special handling for subscribers who use an unsubscribe link taken from a social sharing URL
if ("-shared-".equals(val)) {
	// The message gets an empty argument and a back URL to the container's pages.
	session.setAttribute(MessageDetails.SESSION_KEY,
			new MessageDetails(MessageDetails.NO_UNSUBSCRIBE_AFTER_SOCIAL_SHARING,
					new String[]{ "" }, ListContainerBaseAction.getBackURL(request, container)));
	
	final ActionForward messagePageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
	return;
} 

String emailAddress = val;

if (!MailUtil.isValidMailAddress(emailAddress)) {
	// url parameter could also be used to pass the email address
	emailAddress = request.getParameter("ftfaddr");
}

// A valid address here means the link was passed on to someone else. The HTML-encoded address is
// stored in the message, and the page redirects instead of offering the unsubscribe.
if (MailUtil.isValidMailAddress(emailAddress)) {
	session.setAttribute(MessageDetails.SESSION_KEY,
			new MessageDetails(MessageDetails.NO_UNSUBSCRIBE_AFTER_FORWARD_TO_FRIEND,
					new String[]{ Util.encodeHTMLString(emailAddress) }));
	
	final ActionForward messagePageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
	return;
}

// The connection is released in the finally at the end of this try, so it is returned on every
// path, including the redirects and returns inside.
ExConnection connection = null;
try {
	connection = LUIMain.getMainDBConnection();
	
	String mAddress;
	// Outside preview, the subscriber's address comes from the address request parameter.
	if (status == null) {
		mAddress = request.getParameter("address");
	} else {
		// on preview page, always use the administration mail address
		mAddress = container.getAdministrationMailFromAddress();
	}
	// -1: invalid system password, -2: test delivery via "SYS_PASSWD"
	long res = -1L;
	
	// When either the address or val is null, res stays at -1. Outside preview that means a
	// redirect with the invalid-URL message. In preview (status non-null, admin address, val null)
	// the page still renders, with the test-delivery flag set.
	if ((mAddress != null) && (val != null)) {
		if (val.equals("SYS_PASSWD")) {
			res = -2L;
		} else {
			try {
				res = container.verifySystemPassword(mAddress, val, connection);
			} catch (HostedUtil.ZXAddressNotInContainer ze) {
				session.setAttribute(MessageDetails.SESSION_KEY,
						new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED,
								new String[]{ Util.encodeHTMLString(ze.mAddress), Util.encodeHTMLString(container.getListOrGroupNameForDisplay()) }, ListContainerBaseAction.getBackURL(request, container)));
				
				final ActionForward messagePageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
				response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
				return;
			}
		}
	}
	// The invalid-URL redirect applies only outside preview. A preview always goes on to render.
	if (res == -1L && status == null) {
		session.setAttribute(MessageDetails.SESSION_KEY,
				new MessageDetails(MessageDetails.INVALID_UNSUBSCRIBE_URL,
						new String[]{ Util.encodeHTMLString(container.getListOrGroupNameForDisplay())}));
		
		final ActionForward messagePageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePageForward.getPath()));
		return;
	}
	
	// With no address the link is a bare "#". Otherwise the address is URL-encoded into a login
	// URL on the subscriber pages server, the container is added, and the result goes through
	// RequestUtils.computeURL so the session can be encoded in the link.
	String loginLink = (mAddress == null) ? "#" : RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/login.html?mAddress=" + Util.encodeURLString(mAddress), container, request).toString(), null, null, null, false);

	// make some properties transparent for fragments
	pageContext.setAttribute("pageForNormalSubscriber", res >= 0);
	pageContext.setAttribute("pageForTestDeliveryRecipient", res < 0);
	pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
	// Stores in the session whether the container is open for subscribers, under the key
	// unsubscribe#loginAllowed.
	session.setAttribute("unsubscribe#loginAllowed", container.ismOpenForSubscribers());
	
      out.write('\r');
      out.write('\n');
      //  custom:page
      PageTag _jspx_th_custom_005fpage_005f0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpage_005f0);
      try {
        _jspx_th_custom_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_custom_005fpage_005f0.setParent(null);
        _jspx_th_custom_005fpage_005f0.setFullListId(selectedList != null ? selectedList.getCustomizationId().getFullListId() : "");
        _jspx_th_custom_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_custom_005fpage_005f0.setContainer(container.getmSeqNo());
        int _jspx_eval_custom_005fpage_005f0 = _jspx_th_custom_005fpage_005f0.doStartTag();
        // Standard tag body protocol: SKIP_BODY drops the body, EVAL_BODY_INCLUDE writes into the
        // current writer, and any other result pushes a buffered body. That buffer is popped after
        // the doAfterBody loop.
        if (_jspx_eval_custom_005fpage_005f0 != Tag.SKIP_BODY) {
          if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpage_005f0);
          }
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Every helper returns true when its tag answers SKIP_PAGE. The caller then returns at
            // once, and the surrounding finally blocks still release tags and pop bodies.
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            //  html:form
            FormTag _jspx_th_html_005fform_005f0 = new FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
            try {
              _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
              _jspx_th_html_005fform_005f0.setParent(_jspx_th_custom_005fpage_005f0);
              // The form posts to the quick-unsubscribe action with the container added to the
              // URL, and its onsubmit calls a client-side script function.
              _jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/quickUnsubscribe.do", container, request).toString());
              _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
              if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  //  html:hidden
                  HiddenTag _jspx_th_html_005fhidden_005f0 = new HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f0);
                  try {
                    _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_html_005fhidden_005f0.setParent(_jspx_th_html_005fform_005f0);
                    // Sends the subscriber address back to the action. In preview this is the
                    // administration address.
                    _jspx_th_html_005fhidden_005f0.setProperty("mAddress");
                    _jspx_th_html_005fhidden_005f0.setValue(mAddress);
                    _jspx_th_html_005fhidden_005f0.doStartTag();
                    if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  //  html:hidden
                  HiddenTag _jspx_th_html_005fhidden_005f1 = new HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f1);
                  try {
                    _jspx_th_html_005fhidden_005f1.setPageContext(_jspx_page_context);
                    _jspx_th_html_005fhidden_005f1.setParent(_jspx_th_html_005fform_005f0);
                    // Sends val back as mSystemPassword, so the action receives the same value
                    // that was verified here.
                    _jspx_th_html_005fhidden_005f1.setProperty("mSystemPassword");
                    _jspx_th_html_005fhidden_005f1.setValue(val);
                    _jspx_th_html_005fhidden_005f1.doStartTag();
                    if (_jspx_th_html_005fhidden_005f1.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f1, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  //  custom:block
                  BlockTag _jspx_th_custom_005fblock_005f0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fblock_005f0);
                  try {
                    _jspx_th_custom_005fblock_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_custom_005fblock_005f0.setParent(_jspx_th_html_005fform_005f0);
                    // Block tag that groups the login link and the two conditional button sets
                    // under one description key.
                    _jspx_th_custom_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_custom_005fblock_005f0 = _jspx_th_custom_005fblock_005f0.doStartTag();
                    if (_jspx_eval_custom_005fblock_005f0 != Tag.SKIP_BODY) {
                      if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fblock_005f0);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        //  custom:link
                        LinkPlaceholderTag _jspx_th_custom_005flink_005f0 = new LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flink_005f0);
                        try {
                          _jspx_th_custom_005flink_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_005flink_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                          _jspx_th_custom_005flink_005f0.setName("loginLink");
                          // The login link is inactive in preview, where its address would be the
                          // administration address.
                          _jspx_th_custom_005flink_005f0.setDisabledInPreview(true);
                          _jspx_th_custom_005flink_005f0.setHref(loginLink);
                          _jspx_th_custom_005flink_005f0.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.loginLink");
                          _jspx_th_custom_005flink_005f0.doStartTag();
                          if (_jspx_th_custom_005flink_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flink_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  custom:condition
                        ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
                        try {
                          _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_005fcondition_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                          // Body shown for a normal subscriber. The name matches the page
                          // attribute set from res >= 0.
                          _jspx_th_custom_005fcondition_005f0.setName("pageForNormalSubscriber");
                          _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
                          _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.pageForNormalSubscriber");
                          int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
                          if (_jspx_eval_custom_005fcondition_005f0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              //  custom:submit
                              SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f0 = new SubmitButtonPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f0);
                              try {
                                _jspx_th_custom_005fsubmit_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005fsubmit_005f0.setParent(_jspx_th_custom_005fcondition_005f0);
                                // Unsubscribe button submitting under the name doUnsubscribe; its
                                // placeholder is required.
                                _jspx_th_custom_005fsubmit_005f0.setName("unsubscribeButton");
                                _jspx_th_custom_005fsubmit_005f0.setDisabledInPreview(true);
                                _jspx_th_custom_005fsubmit_005f0.setButtonName("doUnsubscribe");
                                _jspx_th_custom_005fsubmit_005f0.setPlaceholderRequired(true);
                                _jspx_th_custom_005fsubmit_005f0.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.unsubscribeButtonForNormalSubscriber");
                                _jspx_th_custom_005fsubmit_005f0.doStartTag();
                                if (_jspx_th_custom_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:submit
                              SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f1);
                              try {
                                _jspx_th_custom_005fsubmit_005f1.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005fsubmit_005f1.setParent(_jspx_th_custom_005fcondition_005f0);
                                // Cancel button with the utility style, submitting under the name
                                // cancel; its placeholder is optional.
                                _jspx_th_custom_005fsubmit_005f1.setName("cancelButton");
                                _jspx_th_custom_005fsubmit_005f1.setButtonStyleClass("lsoft_lma_utilityButton");
                                _jspx_th_custom_005fsubmit_005f1.setDisabledInPreview(true);
                                _jspx_th_custom_005fsubmit_005f1.setButtonName("cancel");
                                _jspx_th_custom_005fsubmit_005f1.setPlaceholderRequired(false);
                                _jspx_th_custom_005fsubmit_005f1.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.cancelButtonForNormalSubscriber");
                                _jspx_th_custom_005fsubmit_005f1.doStartTag();
                                if (_jspx_th_custom_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t");
                            } while (_jspx_th_custom_005fcondition_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                            if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_custom_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // The matching condition for test-delivery recipients is rendered by a
                        // helper that uses the same parent block.
                        if (_jspx_meth_custom_005fcondition_005f1(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                      } while (_jspx_th_custom_005fblock_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                      if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_custom_005fblock_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fblock_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  // Outside preview, res below zero can only be -2 here, because -1 has already
                  // redirected. So this note appears only for the test-delivery value.
                  if (res < 0 && status == null) {
                    out.write("\r\n\t\t<p><br>\r\n\t\t");
                    if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
                      return;
                    out.write("</p>\r\n");
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                } while (_jspx_th_html_005fform_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f0, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
          } while (_jspx_th_custom_005fpage_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
          if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_custom_005fpage_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpage_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
  
} catch (SQLException e) {
	// A database failure is logged with its stack trace, and the buffered response is reset to a
	// bare 500. The connection is still released in the finally.
	LUIMain.sLogger.logAndNotify(container, "Error on quick unsubscribe page: " + Util.getStackTrace(e));
	response.reset();
	response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	return;
} catch (InternalServerException e) {
	// The exception logs itself through the shared logger before the same reset and 500 response.
	e.logException(LUIMain.sLogger, container, null, "Error on quick unsubscribe page");
	response.reset();
	response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
	return;
} finally {
	try {
		// Any failure while releasing the connection is ignored, so it cannot replace the response
		// already chosen.
		LUIMain.releaseMainDBConnection(connection);
	} catch (Exception e) {
		// no error handling
	}
}

      out.write("\r\n\r\n");
        }
        // Reached only when rendering finishes normally. This copies the whole buffered page to
        // the writer underneath it.
        bodyContent.writeOut(bodyContent.getEnclosingWriter());
      } finally {
        // Pops every body pushed since pushBody, including bodies left open by a tag that threw,
        // until out is the original writer again. Without this loop the error output below would
        // go into a discarded buffer.
        do {
          out = pageContext.popBody();
        } while (out != bodyContent.getEnclosingWriter());
      }
  } catch (final Throwable e) { 
      out.write('\r');
      out.write('\n');
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

	// The logged URL includes the query string when one is present, for example
	// /x/unsubscribe?ticket=1.
	String requestedUrl = request.getRequestURI();
	String queryString = request.getQueryString();
	if (queryString != null && queryString.length() > 0) {
		// with all parameters (URL arguments)
		requestedUrl += "?" + queryString;
	}

	// The log entry names both the container and its owner.
	LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + requestedUrl + ": " + Util.getStackTrace(e));

	// In preview, a script moves the browser to the preview error page, with the session id added
	// to the path.
	if (status != null) {
		// preview mode: redirect to the preview error page by script
      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");
  	} else {
	    // Otherwise the internal-server-error message is stored in the session for the message
	    // page, whose URL is built with the container.
	    StringBuilder fwdUrl = new StringBuilder ("/message.html");
	    ListContainerBaseAction.addContainerToURL (fwdUrl, container, request);
	    MessageDetails msg = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, msg);
		
		try {
			if (!request.getRequestURI().endsWith("message.jsp")) {
				// not on the message page itself: redirect to it by script,
				// using the rewritten URL so the user stays in current cookie mode
		      out.write("\r\n<script>\r\nlocation.href='");
	    	// The rewrite tag prints the message page URL inside the script string literal.
	    	RewriteTag rewriteTag = new RewriteTag();
	    	_jsp_getInstanceManager().newInstance(rewriteTag);
	    	try {
		    	rewriteTag.setPageContext(_jspx_page_context);
		    	rewriteTag.setParent(null);
		    	rewriteTag.setPage(fwdUrl.toString());
		    	rewriteTag.doStartTag();
		    	if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) return;
	    	} finally {
		    	JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
	    	}
	    
	      // For browsers without scripting, the message title and text are shown in place.
	      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print(msg.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(msg.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");
			} else {
				// on the message page itself: show the message statically
		      out.write("\r\n<h1>");
      out.print(msg.getTitleText(container, null));
      out.write("</h1>\r\n<p>");
      out.print(msg.getMessageText(container, null));
      out.write("</p>\r\n");
			}
		} catch (Throwable e2) {
      // fall back and show exception
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(e2));
      out.write("\r\n</pre>\r\n");

			// at least write a log entry
			LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(e2));
		}
	}
  }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page quietly. Anything else flushes output that is already
      // committed, or otherwise discards the buffer, before the page context handles the error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context is always given back
      // to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag inside the page tag. Returns true only when the tag answers SKIP_PAGE,
   * and the tag is released whether it returns or throws.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
    try {
      _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fheader_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005fheader_005f0.doStartTag();
      if (_jspx_th_custom_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the condition for test-delivery recipients, named after the
   * pageForTestDeliveryRecipient page attribute, with its two buttons supplied by helpers. A
   * buffered body pushed for this tag is popped before doEndTag runs.
   */
  private boolean _jspx_meth_custom_005fcondition_005f1(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
    try {
      _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f1.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f1.setName("pageForTestDeliveryRecipient");
      _jspx_th_custom_005fcondition_005f1.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.pageForTestDeliveryRecipient");
      int _jspx_eval_custom_005fcondition_005f1 = _jspx_th_custom_005fcondition_005f1.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f1 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f1);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f2(_jspx_th_custom_005fcondition_005f1, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_custom_005fcondition_005f1, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
        } while (_jspx_th_custom_005fcondition_005f1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Unsubscribe button for test-delivery recipients. Unlike the normal-subscriber button, no
   * button name is set.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f2(JspTag _jspx_th_custom_005fcondition_005f1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f2 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f2);
    try {
      _jspx_th_custom_005fsubmit_005f2.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f2.setParent((Tag) _jspx_th_custom_005fcondition_005f1);
      _jspx_th_custom_005fsubmit_005f2.setName("unsubscribeButton");
      _jspx_th_custom_005fsubmit_005f2.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f2.setPlaceholderRequired(true);
      _jspx_th_custom_005fsubmit_005f2.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.unsubscribeButtonForTestDeliveryRecipient");
      _jspx_th_custom_005fsubmit_005f2.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Optional cancel button for test-delivery recipients, using the utility style and no button
   * name.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(JspTag _jspx_th_custom_005fcondition_005f1, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f3 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f3);
    try {
      _jspx_th_custom_005fsubmit_005f3.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f3.setParent((Tag) _jspx_th_custom_005fcondition_005f1);
      _jspx_th_custom_005fsubmit_005f3.setName("cancelButton");
      _jspx_th_custom_005fsubmit_005f3.setButtonStyleClass("lsoft_lma_utilityButton");
      _jspx_th_custom_005fsubmit_005f3.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f3.setPlaceholderRequired(false);
      _jspx_th_custom_005fsubmit_005f3.setDescriptionKey("hosted/customization/listContainer/sl/unsubscribe.msg.cancelButtonForTestDeliveryRecipient");
      _jspx_th_custom_005fsubmit_005f3.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f3, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Prints the test-send preview message from its resource key. It is called only when res is
   * below zero outside preview.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f0);
    try {
      _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_bean_005fmessage_005f0.setKey("hosted/subs/unsubscribe.msg.testSendPreview");
      _jspx_th_bean_005fmessage_005f0.doStartTag();
      if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag inside the page tag, using the same skip-page and release handling as
   * the header.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
    try {
      _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ffooter_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005ffooter_005f0.doStartTag();
      if (_jspx_th_custom_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
