/*
 * Serves the quick-unsubscribe confirmation page for a list container. It first checks a
 * single-use ticket against the session. It then takes a read lock on the container held in the
 * session and, when both address and val are given, verifies them against the main database.
 * Finally it renders a Struts form naming the lists to leave. The page is rendered through nested
 * custom tags into a pushed BodyContent, so any redirect or error chosen partway through discards
 * the half-built page instead of sending it. A non-null CustomizationStatus lets the page render
 * without a verified address, builds an empty form instead of reading one from the session, and
 * sends failures to a preview error page.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.QuickUnsubscribeForm;
import com.lsoft.lui.hosted.subs.model.PageTag;

import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.struts.action.ActionForward;

/**
 * The HttpJspBase parent calls _jspService for each request; the instance fields below are shared
 * by concurrent requests, which is why their getters lock.
 */
@SuppressWarnings({"all"})
public final class unsubscribeConfirm_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  // A single JspFactory for the class; it hands out and takes back the PageContext of every
  // request.
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  // Maps each included fragment path to a Long; getDependants returns this same map, not a copy.
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(3);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  // Both fields are filled lazily by the getters below; volatile lets the double-checked locking
  // publish a fully built object to other request threads.
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  // Returns the EL expression factory of the servlet context, created on first call; the second
  // null check inside the lock stops two racing threads from each creating one.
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

  // Same double-checked pattern for the InstanceManager that every tag handler on this page goes
  // through after construction and is released back to.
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

  // Renders one request. Each failed check ends the request early through sendError or
  // sendRedirect, always before the buffered page is written out, and the inner finally unwinds
  // the body stack on every path.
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
      // Requests a session and an 8192-byte autoflushing buffer; the session supplies the ticket,
      // container and form used below.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


// INCLUDE PRAGMA HEADERS

      out.write("\r\n\r\n\r\n\r\n\r\n");

// No-cache headers make the browser fetch this single-use page again rather than show it from
// cache; an IllegalStateException from the response is ignored so rendering goes on.
try
{
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Cache-control", "no-cache");
	response.setIntHeader("Expires", -1);
}
catch (IllegalStateException e)
{
}

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

// A non-null status selects the customization path in later steps: it waives the verified-address
// requirement, builds a fresh form and changes the error handling.
CustomizationStatus status = DisplayPageAction.getCustomizationStatus(request);

boolean isLPTParamPresent = request.getParameter("lPT") != null;
																
// Read under the key owned by DisplayPageAction; it may be null, which is answered with 404 after
// the ticket is read.
ListContainer lc = (ListContainer)
	session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
HostedUtil.getSubscriberPageBundle(lc);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

String paramTicket = request.getParameter("ticket");
// Both session entries are removed before any check, so they serve one request only: a reload or
// second submit of the same URL finds them missing and gets 404.
Long ticketFromSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

// Checks run in this order and each ends the request with 404. The ticket comparison is on
// strings: a request ticket "42" matches a session Long 42, but "042" or " 42" does not.
if (lc == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
}
else if (paramTicket == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
	return;
}
else if (ticketFromSession == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
	return;
}
else if (!paramTicket.equals(ticketFromSession.toString()))
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
	return;
}

// Cache consulted below to see whether the container's entry has been deleted.
ListContainerCache cc = LUIMain.getListContainerCache();

try
{
	// All page output from here goes into this BodyContent and reaches the client only through
	// writeOut at the end, so the sendError and sendRedirect calls below still work and an
	// exception drops the partial page.
	BodyContent content = pageContext.pushBody();
	out = content;
	try
	{
		// Holds the container's read lock across all checks and rendering; try-with-resources
		// releases it on every return and exception.
		try (Sync.Lock readLock = Sync.getReadLock(lc))
		{
		// Only in customization mode: the default container, or one whose entry is deleted from
		// the cache for its owner, is answered with 404.
		if (status != null && (lc == ListContainerBaseAction.DEFAULT_CONTAINER ||
		    cc.isEntryDeleted(lc.getmOwner(), lc)))
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
	
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// A container blocked by conversion sends the user to the message page chosen by
	// messagePageForDisabledContainer, with the context path prefixed and the URL encoded for the
	// session.
	if (lc.noAccessBecauseOfConversion())
	{
		ActionForward fwdPath = ListContainerBaseAction.messagePageForDisabledContainer(
			request, lc);
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + fwdPath.getPath()));
		return;
	}

	// One-address quick unsubscribe: if the address is not in the container,
	// redirect to the no-longer-subscribed message page.
	String address = request.getParameter("address");
	String val = request.getParameter("val");
	// Stays -1 unless both address and val are present and verifySystemPassword returns another
	// value; -1 is the sentinel tested below.
	long subscriberIdForOneAddressQUVerification = -1;
	if (address != null && val != null)
	{
		ExConnection con = null;
		try
		{
			// Connection taken only for the verification and handed back in the finally whether
			// verification succeeds or throws.
			con = LUIMain.getMainDBConnection();
			subscriberIdForOneAddressQUVerification = lc.verifySystemPassword(address, val, con);
		}
		catch (HostedUtil.ZXAddressNotInContainer ex)
		{
			// The address from the exception and the display name are HTML-encoded because they
			// are inserted into the message page text.
			session.setAttribute(MessageDetails.SESSION_KEY, new MessageDetails(
				MessageDetails.NO_LONGER_SUBSCRIBED, new String[] {
					Util.encodeHTMLString(ex.mAddress),
					Util.encodeHTMLString(lc.getListOrGroupNameForDisplay()) },
				ListContainerBaseAction.getBackURL(request, lc)));
			// Builds the message page path with the container added, then redirects with the
			// context path and session encoding.
			ActionForward fwd = ListContainerBaseAction.addContainerToPath(
				"/message.html", true, lc, request);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() +
			                      fwd.getPath()));
			return;
		}
		finally
		{
			// Any failure while releasing is swallowed so it cannot replace the redirect or the
			// verification result.
			try { LUIMain.releaseMainDBConnection(con); } catch (Exception ex) {}
		}
	}

		// Outside customization mode a verified subscriber is required: a missing address or val,
		// or a -1 result, gives 404.
		if (subscriberIdForOneAddressQUVerification == -1 && status == null)
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		QuickUnsubscribeForm quickUnsubForm;
		// Customization mode renders with a new empty form stored under subscriberProfileForm;
		// otherwise the form must already be in the session under quickUnsubscribeForm.
		if (status != null)
		{
			quickUnsubForm = new QuickUnsubscribeForm();
			session.setAttribute("subscriberProfileForm", quickUnsubForm);
		}
		else
		{
			quickUnsubForm = (QuickUnsubscribeForm)
				session.getAttribute("quickUnsubscribeForm");
			// With no form in the session the selection is lost, so the user is redirected to an
			// invalid-session message with no back link.
			if (quickUnsubForm == null)
			{
				String retURL = ListContainerBaseAction.addContainerToURL(
							"/message.html", lc, request).toString();
				MessageDetails md = new MessageDetails(MessageDetails.INVALID_SESSION,
					null, "<NO_BACK>");
				session.setAttribute(MessageDetails.SESSION_KEY, md);
				response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + retURL));
				return;
			}
		}
	
      out.write('\r');
      out.write('\n');
      // Outer page tag, scoped by the owner's encoded cache scope and the container's sequence
      // number. Every body tag here follows one protocol: SKIP_BODY skips the body,
      // EVAL_BODY_INCLUDE writes straight to out, any other value pushes a BodyContent, and the
      // body repeats while doAfterBody returns EVAL_BODY_AGAIN.
      PageTag _jspx_th_jsx_page_0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_jsx_page_0);
      boolean _jspx_th_jsx_page_0_reused = false;
      try {
        _jspx_th_jsx_page_0.setPageContext(_jspx_page_context);
        _jspx_th_jsx_page_0.setParent(null);
        _jspx_th_jsx_page_0.setOwner(com.lsoft.lui.model.it019.CacheScope.encodeCacheScope(lc.getmOwner()));
        _jspx_th_jsx_page_0.setContainer(lc.getmSeqNo());
        int _jspx_eval_jsx_page_0 = _jspx_th_jsx_page_0.doStartTag();
        if (_jspx_eval_jsx_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_jsx_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_jsx_page_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
            _jspx_th_jsx_page_0.doInitBody();
          }
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // A true result means the header asked to skip the page, so the service method ends.
            if (_jspx_meth_jsx_header_0(_jspx_th_jsx_page_0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            org.apache.struts.taglib.html.FormTag _jspx_th_html_form_0 = new org.apache.struts.taglib.html.FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
            boolean _jspx_th_html_form_0_reused = false;
            try {
              _jspx_th_html_form_0.setPageContext(_jspx_page_context);
              _jspx_th_html_form_0.setParent(_jspx_th_jsx_page_0);
              // The form posts to quickUnsubscribe.do with the container added to the URL;
              // onsubmit calls a client-side script function before sending.
              _jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL("/action/quickUnsubscribe.do", lc, request).toString());
              _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
              if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_0 = new org.apache.struts.taglib.html.HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_0);
                  boolean _jspx_th_html_hidden_0_reused = false;
                  try {
                    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
                    _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
                    // Carries the request's address parameter into the form property mAddress; in
                    // customization mode it may be null.
                    _jspx_th_html_hidden_0.setProperty("mAddress");
                    _jspx_th_html_hidden_0.setValue(address);
                    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
                    if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_0, _jsp_getInstanceManager(), _jspx_th_html_hidden_0_reused);
                  }
                  out.write("\r\n\t\t");
                  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_1 = new org.apache.struts.taglib.html.HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_1);
                  boolean _jspx_th_html_hidden_1_reused = false;
                  try {
                    _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
                    _jspx_th_html_hidden_1.setParent(_jspx_th_html_form_0);
                    // Carries the val parameter into mSystemPassword the same way.
                    _jspx_th_html_hidden_1.setProperty("mSystemPassword");
                    _jspx_th_html_hidden_1.setValue(val);
                    int _jspx_eval_html_hidden_1 = _jspx_th_html_hidden_1.doStartTag();
                    if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_1, _jsp_getInstanceManager(), _jspx_th_html_hidden_1_reused);
                  }
                  out.write('\r');
                  out.write('\n');
// Computed before the block renders, then stored in page scope for the condition placeholder.
boolean atLeastOneRestrictedListSelected = false;
try
{
	if (status != null)
	{
		// Customization mode checks every hosted list of the container against the status and
		// stops at the first restricted one; the cast requires the status to be a
		// MemberAreaCustomizationStatus.
		Iterator it = lc.getHostedLists();
		while (it.hasNext())
		{
			HostedListBase hb = (HostedListBase) it.next();
			if (((MemberAreaCustomizationStatus) status).isRestrictedToSubscribedUsers(hb))
			{
				atLeastOneRestrictedListSelected = true;
				break;
			}
		}
	}
	else
	{
		// Counts only the hidden fields actually written, so their indexes stay contiguous:
		// entries "A", "", "B" give mListsToUnsubscribe[0]=A and mListsToUnsubscribe[1]=B.
		int counter = 0;
		Iterator it = quickUnsubForm.getListsToUnsubscribe();
		while (it.hasNext())
		{
			String param = (String) it.next();
			
			// Null or empty entries are skipped and get no hidden field.
			if (param == null || param.isEmpty())
			{
				continue;
			}

			// An id that cannot be parsed throws InvalidFullListIdException, caught below; an id
			// that parses but names no list in the container still gets a hidden field, and only
			// the restriction test is skipped.
			HostedListBase hb = lc.getList(new CustomizationId(param));
			if (hb != null)
			{
				// A list counts as restricted when it is closed to subscribers or restricted to
				// subscribed users; there is no break because every remaining entry still needs
				// its hidden field.
				if (!hb.ismOpenForSubscribers() || hb.ismRestrictedToSubscribedUsers())
				{
					atLeastOneRestrictedListSelected = true;
				}
			}

                  out.write("\r\n\t\t");
                  org.apache.struts.taglib.html.HiddenTag _jspx_th_html_hidden_2 = new org.apache.struts.taglib.html.HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_2);
                  boolean _jspx_th_html_hidden_2_reused = false;
                  try {
                    _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
                    _jspx_th_html_hidden_2.setParent(_jspx_th_html_form_0);
                    // counter++ uses the current index, then advances it for the next written
                    // entry.
                    _jspx_th_html_hidden_2.setProperty("mListsToUnsubscribe[" + counter++ + "]");
                    _jspx_th_html_hidden_2.setValue(param);
                    int _jspx_eval_html_hidden_2 = _jspx_th_html_hidden_2.doStartTag();
                    if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_2, _jsp_getInstanceManager(), _jspx_th_html_hidden_2_reused);
                  }
                  out.write('\r');
                  out.write('\n');
		}
	}
}
catch (CustomizationId.InvalidFullListIdException ex)
{
	MessageDetails md = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
	session.setAttribute(MessageDetails.SESSION_KEY, md);
	ActionForward fwd = ListContainerBaseAction.addContainerToPath(
		"/message.html", true, lc, request);
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() +
	                      fwd.getPath()));
	return;
}

// The key must match the name given to the condition placeholder in _jspx_meth_jsx_condition_0;
// the boolean is autoboxed.
pageContext.setAttribute("atLeastOneListRestricted", atLeastOneRestrictedListSelected);

                  out.write("\r\n\t\t");
                  // Block of customizable placeholders nested in the form: the repeated list
                  // section, the restriction condition and the two buttons.
                  com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_jsx_block_0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_jsx_block_0);
                  boolean _jspx_th_jsx_block_0_reused = false;
                  try {
                    _jspx_th_jsx_block_0.setPageContext(_jspx_page_context);
                    _jspx_th_jsx_block_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_jsx_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_jsx_block_0 = _jspx_th_jsx_block_0.doStartTag();
                    if (_jspx_eval_jsx_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_jsx_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_jsx_block_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_jsx_block_0.doInitBody();
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        // Repeat placeholder of type listsForUnsubscribeConfirm; its body with the
                        // three per-list placeholders runs again each time doAfterBody returns
                        // EVAL_BODY_AGAIN.
                        com.lsoft.lui.hosted.subs.custom.v1.RepeatPlaceholderTag _jspx_th_jsx_repeat_0 = new com.lsoft.lui.hosted.subs.custom.v1.RepeatPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_jsx_repeat_0);
                        boolean _jspx_th_jsx_repeat_0_reused = false;
                        try {
                          _jspx_th_jsx_repeat_0.setPageContext(_jspx_page_context);
                          _jspx_th_jsx_repeat_0.setParent(_jspx_th_jsx_block_0);
                          _jspx_th_jsx_repeat_0.setName("lists");
                          _jspx_th_jsx_repeat_0.setType("listsForUnsubscribeConfirm");
                          _jspx_th_jsx_repeat_0.setPlaceholderRequired(true);
                          _jspx_th_jsx_repeat_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.lists");
                          int _jspx_eval_jsx_repeat_0 = _jspx_th_jsx_repeat_0.doStartTag();
                          if (_jspx_eval_jsx_repeat_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_jsx_repeat_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_jsx_repeat_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                              _jspx_th_jsx_repeat_0.doInitBody();
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag _jspx_th_jsx_repeatInstance_0 = new com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_jsx_repeatInstance_0);
                              boolean _jspx_th_jsx_repeatInstance_0_reused = false;
                              try {
                                _jspx_th_jsx_repeatInstance_0.setPageContext(_jspx_page_context);
                                _jspx_th_jsx_repeatInstance_0.setParent(_jspx_th_jsx_repeat_0);
                                _jspx_th_jsx_repeatInstance_0.setName("listName");
                                // Per-list placeholders take their types from
                                // RepeatInstancePlaceholderTag.Type; only listName is marked
                                // required.
                                _jspx_th_jsx_repeatInstance_0.setType(RepeatInstancePlaceholderTag.Type.LIST_NAME.mTypeName);
                                _jspx_th_jsx_repeatInstance_0.setPlaceholderRequired(true);
                                _jspx_th_jsx_repeatInstance_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listName");
                                int _jspx_eval_jsx_repeatInstance_0 = _jspx_th_jsx_repeatInstance_0.doStartTag();
                                if (_jspx_th_jsx_repeatInstance_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_repeatInstance_0, _jsp_getInstanceManager(), _jspx_th_jsx_repeatInstance_0_reused);
                              }
                              out.write("\r\n\t\t\t\t");
                              com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag _jspx_th_jsx_repeatInstance_1 = new com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_jsx_repeatInstance_1);
                              boolean _jspx_th_jsx_repeatInstance_1_reused = false;
                              try {
                                _jspx_th_jsx_repeatInstance_1.setPageContext(_jspx_page_context);
                                _jspx_th_jsx_repeatInstance_1.setParent(_jspx_th_jsx_repeat_0);
                                _jspx_th_jsx_repeatInstance_1.setName("listDescription");
                                _jspx_th_jsx_repeatInstance_1.setType(RepeatInstancePlaceholderTag.Type.LIST_DESCRIPTION.mTypeName);
                                _jspx_th_jsx_repeatInstance_1.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listDescription");
                                int _jspx_eval_jsx_repeatInstance_1 = _jspx_th_jsx_repeatInstance_1.doStartTag();
                                if (_jspx_th_jsx_repeatInstance_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_repeatInstance_1, _jsp_getInstanceManager(), _jspx_th_jsx_repeatInstance_1_reused);
                              }
                              out.write("\r\n\t\t\t\t");
                              com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag _jspx_th_jsx_repeatInstance_2 = new com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_jsx_repeatInstance_2);
                              boolean _jspx_th_jsx_repeatInstance_2_reused = false;
                              try {
                                _jspx_th_jsx_repeatInstance_2.setPageContext(_jspx_page_context);
                                _jspx_th_jsx_repeatInstance_2.setParent(_jspx_th_jsx_repeat_0);
                                _jspx_th_jsx_repeatInstance_2.setName("listRestricted");
                                _jspx_th_jsx_repeatInstance_2.setType(RepeatInstancePlaceholderTag.Type.LIST_RESTRICTED.mTypeName);
                                _jspx_th_jsx_repeatInstance_2.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listRestricted");
                                int _jspx_eval_jsx_repeatInstance_2 = _jspx_th_jsx_repeatInstance_2.doStartTag();
                                if (_jspx_th_jsx_repeatInstance_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_repeatInstance_2, _jsp_getInstanceManager(), _jspx_th_jsx_repeatInstance_2_reused);
                              }
                              out.write("\r\n\t\t\t");
                              int evalDoAfterBody = _jspx_th_jsx_repeat_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Pops only what was pushed: the body was buffered only when
                            // doStartTag returned neither SKIP_BODY nor EVAL_BODY_INCLUDE.
                            if (_jspx_eval_jsx_repeat_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_jsx_repeat_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_repeat_0, _jsp_getInstanceManager(), _jspx_th_jsx_repeat_0_reused);
                        }
                        out.write("\r\n\t\t\t");
                        // Condition placeholder that reads the page attribute set from the
                        // restriction flag.
                        if (_jspx_meth_jsx_condition_0(_jspx_th_jsx_block_0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t");
                        // Submit button named doUnsubscribe, required and disabled in preview.
                        com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_jsx_submitButton_0 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_jsx_submitButton_0);
                        boolean _jspx_th_jsx_submitButton_0_reused = false;
                        try {
                          _jspx_th_jsx_submitButton_0.setPageContext(_jspx_page_context);
                          _jspx_th_jsx_submitButton_0.setParent(_jspx_th_jsx_block_0);
                          _jspx_th_jsx_submitButton_0.setName("unsubscribeButton");
                          _jspx_th_jsx_submitButton_0.setDisabledInPreview(true);
                          _jspx_th_jsx_submitButton_0.setButtonName("doUnsubscribe");
                          _jspx_th_jsx_submitButton_0.setPlaceholderRequired(true);
                          _jspx_th_jsx_submitButton_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.unsubscribeButton");
                          int _jspx_eval_jsx_submitButton_0 = _jspx_th_jsx_submitButton_0.doStartTag();
                          if (_jspx_th_jsx_submitButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_submitButton_0, _jsp_getInstanceManager(), _jspx_th_jsx_submitButton_0_reused);
                        }
                        out.write("\r\n\t\t\t");
                        // Cancel button submits under the name cancel, uses a utility style class,
                        // is disabled in preview and is optional in the customization.
                        com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag _jspx_th_jsx_submitButton_1 = new com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_jsx_submitButton_1);
                        boolean _jspx_th_jsx_submitButton_1_reused = false;
                        try {
                          _jspx_th_jsx_submitButton_1.setPageContext(_jspx_page_context);
                          _jspx_th_jsx_submitButton_1.setParent(_jspx_th_jsx_block_0);
                          _jspx_th_jsx_submitButton_1.setName("cancelButton");
                          _jspx_th_jsx_submitButton_1.setButtonStyleClass("lsoft_lma_utilityButton");
                          _jspx_th_jsx_submitButton_1.setDisabledInPreview(true);
                          _jspx_th_jsx_submitButton_1.setButtonName("cancel");
                          _jspx_th_jsx_submitButton_1.setPlaceholderRequired(false);
                          _jspx_th_jsx_submitButton_1.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.cancelButton");
                          int _jspx_eval_jsx_submitButton_1 = _jspx_th_jsx_submitButton_1.doStartTag();
                          if (_jspx_th_jsx_submitButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                            return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_submitButton_1, _jsp_getInstanceManager(), _jspx_th_jsx_submitButton_1_reused);
                        }
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_jsx_block_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_jsx_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_jsx_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                      return;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_block_0, _jsp_getInstanceManager(), _jspx_th_jsx_block_0_reused);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), _jspx_th_html_form_0_reused);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The footer follows the form inside the page tag; a true result again ends the
            // request.
            if (_jspx_meth_jsx_footer_0(_jspx_th_jsx_page_0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_jsx_page_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_jsx_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_jsx_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_page_0, _jsp_getInstanceManager(), _jspx_th_jsx_page_0_reused);
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
		}
		// Reached only when the locked block ends without returning; the whole buffered page is
		// then copied to the writer beneath it.
		content.writeOut(content.getEnclosingWriter());
	}
	finally
	{
		// Pops until out is the writer that was current before pushBody. This also unwinds bodies
		// left pushed by a tag whose rendering a return or exception cut short.
		do {
			out = pageContext.popBody();
		} while (out != content.getEnclosingWriter());
	}
}
catch (Throwable err)
{
      out.write('\r');
      out.write('\n');
      // Writes a fixed HTML comment marker into the error output.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

	// Builds the full request URI for the log: /a/b with query x=1 gives /a/b?x=1, and an empty
	// query string adds no question mark.
	String requestURI = request.getRequestURI();
	String queryString = request.getQueryString();
	if (queryString != null && queryString.length() > 0)
	{
		requestURI = requestURI + "?" + queryString;
	}
	// Logs and notifies with the container, its owner and the stack trace.
	LUIMain.sLogger.logAndNotify(lc, lc.getmOwner(),
		"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(err));
	// In customization mode a script sends the browser to the preview error page, with the session
	// id appended as a jsessionid path parameter.
	if (status != null)
	{

      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");

	}
	else
	{
		// Otherwise the generic internal-error details are put in the session for the message
		// page, whose URL carries the container.
		StringBuilder retURL = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(retURL, lc, request);
		MessageDetails md = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, md);
		try
		{
			// A request whose URI already ends in message.jsp shows the title and text inline
			// instead of being sent by script to the message page again.
			if (!request.getRequestURI().endsWith("message.jsp"))
			{

      out.write("\r\n<script>\r\nlocation.href='");
      org.apache.struts.taglib.html.RewriteTag _jspx_th_html_rewrite_0 = new org.apache.struts.taglib.html.RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
      boolean _jspx_th_html_rewrite_0_reused = false;
      try {
        _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
        _jspx_th_html_rewrite_0.setParent(null);
        // RewriteTag renders the message page URL with the context path and session encoding; the
        // noscript block shows the same title and text when scripts are off.
        _jspx_th_html_rewrite_0.setPage(retURL.toString());
        int _jspx_eval_html_rewrite_0 = _jspx_th_html_rewrite_0.doStartTag();
        if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), _jspx_th_html_rewrite_0_reused);
      }
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print(md.getTitleText(lc, null));
      out.write("</h1>\r\n<p>");
      out.print(md.getMessageText(lc, null));
      out.write("</p>\r\n</noscript>\r\n");

			}
			else
			{

      out.write("\r\n<h1>");
      out.print(md.getTitleText(lc, null));
      out.write("</h1>\r\n<p>");
      out.print(md.getMessageText(lc, null));
      out.write("</p>\r\n");

			}
		}
		catch (Throwable err2)
		{

      // If building the message fails as well, the second stack trace is printed in a pre block
      // and logged.
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(err2));
      out.write("\r\n</pre>\r\n");

			LUIMain.sLogger.logAndNotify(lc,
				"Severe unhandled error on subscriber message page: " + Util.getStackTrace(err2));
		}
	}
}

      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly. For other errors the buffer is flushed if the
      // response is already committed, or cleared if not. The error then goes to the page
      // context's error handling, or is wrapped in a ServletException when no page context was
      // created.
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
      // Returns the page context to the factory on every path.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Renders the header tag under the page tag. Returns true when doEndTag returns SKIP_PAGE so the
  // caller stops, and always releases the handler.
  private boolean _jspx_meth_jsx_header_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jsx_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_jsx_header_0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_jsx_header_0);
    boolean _jspx_th_jsx_header_0_reused = false;
    try {
      _jspx_th_jsx_header_0.setPageContext(_jspx_page_context);
      _jspx_th_jsx_header_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsx_page_0);
      int _jspx_eval_jsx_header_0 = _jspx_th_jsx_header_0.doStartTag();
      if (_jspx_th_jsx_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_header_0, _jsp_getInstanceManager(), _jspx_th_jsx_header_0_reused);
    }
    return false;
  }

  // Renders the condition placeholder named atLeastOneListRestricted, matching the page-scope key
  // set from the restriction flag; it uses the same return rule as the header helper.
  private boolean _jspx_meth_jsx_condition_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jsx_block_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_jsx_condition_0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_jsx_condition_0);
    boolean _jspx_th_jsx_condition_0_reused = false;
    try {
      _jspx_th_jsx_condition_0.setPageContext(_jspx_page_context);
      _jspx_th_jsx_condition_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsx_block_0);
      _jspx_th_jsx_condition_0.setName("atLeastOneListRestricted");
      _jspx_th_jsx_condition_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.atLeastOneListRestricted");
      int _jspx_eval_jsx_condition_0 = _jspx_th_jsx_condition_0.doStartTag();
      if (_jspx_th_jsx_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_condition_0, _jsp_getInstanceManager(), _jspx_th_jsx_condition_0_reused);
    }
    return false;
  }

  // Renders the footer tag under the page tag, with the same skip-page rule and release in
  // finally.
  private boolean _jspx_meth_jsx_footer_0(javax.servlet.jsp.tagext.JspTag _jspx_th_jsx_page_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_jsx_footer_0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_jsx_footer_0);
    boolean _jspx_th_jsx_footer_0_reused = false;
    try {
      _jspx_th_jsx_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_jsx_footer_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_jsx_page_0);
      int _jspx_eval_jsx_footer_0 = _jspx_th_jsx_footer_0.doStartTag();
      if (_jspx_th_jsx_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_jsx_footer_0, _jsp_getInstanceManager(), _jspx_th_jsx_footer_0_reused);
    }
    return false;
  }
}
