/*
 * Serves the page that asks a subscriber to confirm an unsubscribe. _jspService turns off caching,
 * resolves a session from the ticket parameter and sends 404 when none is found, then writes
 * markup that keeps {{maestro:...}} blocks as literal text. Localized strings are filled in by
 * five helpers, each running one Struts MessageTag for a fixed key. A helper returns true only on
 * SKIP_PAGE, and _jspService then returns at once. Failures while the body is written are logged
 * and turned into a 500, or into an empty pre block if the response is already committed.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public final class unsubscribeConfirm_005fdefault_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by all instances; supplies and later reclaims the PageContext of each request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Read through getDependants. The map's single key is the path of the included fragment, paired
   * with a Long value.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    _jspx_dependants.put("/V2/JSP/include_default.jspf", Long.valueOf(1628090650327L));
  }

  /**
   * Filled lazily on first use; volatile lets a thread that skips the lock still see a completely
   * built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The outer null test keeps later calls unlocked; the inner test under the lock stops a second
   * thread that also saw null from replacing the factory.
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
   * Lazily builds the InstanceManager from this servlet's config. Each tag helper uses it both
   * when registering and when releasing its tag.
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
   * No per-instance setup or teardown is needed.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Headers and the ticket check come before any real markup, so a rejected request can still get
   * a 404. The outer finally releases the page context on every path, including the returns
   * inside.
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
      response.setContentType("text/html");
      // No error page, session required, an 8192-character buffer and auto-flush. Output past that
      // buffer size is sent, and from then on the status and headers are fixed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Only 18 characters of line breaks are buffered, so the response is still uncommitted when
      // the headers are set.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// prevent browser from caching and showing stale information
	try
	{
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		// -1 is not a valid future date, so caches treat the response as already expired.
		response.setIntHeader("Expires", -1);
	} 
	catch (IllegalStateException ex)
	{
		/* response is already committed */
	}

	javax.servlet.http.HttpSession activeSession = null;
	// Without a ticket parameter no lookup happens and activeSession stays null.
	String hSession = request.getParameter("ticket");
	if (hSession != null)
	{
		activeSession = com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase.getSession(hSession);
	}
	// Rejects both an absent ticket and one with no matching session, before any confirmation
	// markup is written.
	if (activeSession == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND); // 404
		return;
	}

	// Reached only with a resolved session; the result of the call is not kept.
	com.lsoft.lui.hosted.subs.action.DisplayPageAction.getCustomizationStatus( request );

      out.write("\r\n\r\n");


// Confines errors from writing the body and from the tag helpers to the catch below.
try {

      out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">\r\n\t");
      // On true the method returns, leaving the rest of the page unwritten; the page context is
      // still released by the outer finally.
      if (_jspx_meth_hosted_005funsubscribeTitleMessage_005f0(_jspx_page_context))
        return;
      out.write("\r\n</div>\r\n<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t");
      if (_jspx_meth_hosted_005fpleaseConfirmMessage_005f0(_jspx_page_context))
        return;
      // Between {{maestro:lists}} and its closing block sits the markup for one list: its name, an
      // asterisk inside {{maestro:listRestricted}}, and its description. The restricted-lists
      // message that follows sits inside {{maestro:atLeastOneListRestricted}}.
      out.write("\r\n</div>\r\n<div class=\"lsoft_lma_subscriberPageSection\">\r\n\t{{maestro:lists}}\r\n\t\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t\t<span class=\"lsoft_lma_emphasis\">{{maestro:listName}}</span>{{maestro:listRestricted}}*{{/maestro:listRestricted}}\r\n\t\t</div>\r\n\t\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t\t{{maestro:listDescription}}\r\n\t\t</div>\r\n\t{{/maestro:lists}}\r\n\t{{maestro:atLeastOneListRestricted}}\r\n\t\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t\t");
      if (_jspx_meth_hosted_005frestrictedListsMessage_005f0(_jspx_page_context))
        return;
      // The caption is written between the quotes of the unsubscribeButton text attribute.
      out.write("\r\n\t\t</div>\r\n\t{{/maestro:atLeastOneListRestricted}}\r\n\t<div class=\"lsoft_lma_buttonsGroup lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:unsubscribeButton text=\"");
      if (_jspx_meth_hosted_005funsubscribeCaptionMessage_005f0(_jspx_page_context))
        return;
      out.write("\"}}\r\n\t\t{{maestro:cancelButton text=\"");
      if (_jspx_meth_hosted_005fcancelCaptionMessage_005f0(_jspx_page_context))
        return;
      out.write("\"}}\r\n\t</div>\r\n</div>\r\n");
} catch (java.lang.Throwable ex) {
	// The trace goes to the log, not to the client. Before commit, a 500 can still be sent. After
	// commit, the page ends with an empty pre block.
	LUIMain.sLogger.logAndNotify(null, "Severe unhandled error on subscriber page template " + request.getRequestURI() + ": " + Util.getStackTrace(ex));
	// Checked first because sendError on a committed response throws IllegalStateException, which
	// would escape this handler.
	if (!response.isCommitted())
	{
		response.sendError(500);
	}
	else
	{
      out.write("\r\n<pre>\r\n");
      out.write("\r\n</pre>\r\n");
	}
}
      // Written after the inner try whether the body finished or was caught, unless the catch
      // itself threw.
      out.write("\r\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException means the page was asked to stop and is not treated as an error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A committed response has its remaining buffer flushed; an uncommitted one has it cleared
        // so error handling starts from an empty body. IOExceptions are ignored to keep t as the
        // reported error.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // If getPageContext itself failed there is no page context, so t is wrapped in a
        // ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path; _jspx_page_context may still be null here.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the unsubscribe title. A new MessageTag is registered with the InstanceManager, bound
   * to the page context with no parent and keyed. doEndTag alone decides the result: SKIP_PAGE
   * gives true. The finally releases the tag on return or exception.
   */
  private boolean _jspx_meth_hosted_005funsubscribeTitleMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005funsubscribeTitleMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005funsubscribeTitleMessage_005f0);
    try {
      _jspx_th_hosted_005funsubscribeTitleMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005funsubscribeTitleMessage_005f0.setParent(null);
      _jspx_th_hosted_005funsubscribeTitleMessage_005f0.setKey("hosted/subs/unsubscribeConfirm.title.unsubscribe");
      int _jspx_eval_hosted_005funsubscribeTitleMessage_005f0 = _jspx_th_hosted_005funsubscribeTitleMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005funsubscribeTitleMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005funsubscribeTitleMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the request to confirm, with the same create, run and release steps.
   */
  private boolean _jspx_meth_hosted_005fpleaseConfirmMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fpleaseConfirmMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fpleaseConfirmMessage_005f0);
    try {
      _jspx_th_hosted_005fpleaseConfirmMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fpleaseConfirmMessage_005f0.setParent(null);
      _jspx_th_hosted_005fpleaseConfirmMessage_005f0.setKey("hosted/subs/unsubscribeConfirm.msg.pleaseConfirm");
      int _jspx_eval_hosted_005fpleaseConfirmMessage_005f0 = _jspx_th_hosted_005fpleaseConfirmMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fpleaseConfirmMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fpleaseConfirmMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the note shown inside the atLeastOneListRestricted block.
   */
  private boolean _jspx_meth_hosted_005frestrictedListsMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005frestrictedListsMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005frestrictedListsMessage_005f0);
    try {
      _jspx_th_hosted_005frestrictedListsMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005frestrictedListsMessage_005f0.setParent(null);
      _jspx_th_hosted_005frestrictedListsMessage_005f0.setKey("hosted/subs/unsubscribeConfirm.msg.restrictedLists");
      int _jspx_eval_hosted_005frestrictedListsMessage_005f0 = _jspx_th_hosted_005frestrictedListsMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005frestrictedListsMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005frestrictedListsMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Supplies the caption for the unsubscribeButton block.
   */
  private boolean _jspx_meth_hosted_005funsubscribeCaptionMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005funsubscribeCaptionMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005funsubscribeCaptionMessage_005f0);
    try {
      _jspx_th_hosted_005funsubscribeCaptionMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005funsubscribeCaptionMessage_005f0.setParent(null);
      _jspx_th_hosted_005funsubscribeCaptionMessage_005f0.setKey("hosted/subs/unsubscribeConfirm.caption.unsubscribe");
      int _jspx_eval_hosted_005funsubscribeCaptionMessage_005f0 = _jspx_th_hosted_005funsubscribeCaptionMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005funsubscribeCaptionMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005funsubscribeCaptionMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Supplies the caption for the cancelButton block, using a shared key with no page-specific
   * segment.
   */
  private boolean _jspx_meth_hosted_005fcancelCaptionMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fcancelCaptionMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fcancelCaptionMessage_005f0);
    try {
      _jspx_th_hosted_005fcancelCaptionMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fcancelCaptionMessage_005f0.setParent(null);
      _jspx_th_hosted_005fcancelCaptionMessage_005f0.setKey("hosted/subs.caption.cancel");
      int _jspx_eval_hosted_005fcancelCaptionMessage_005f0 = _jspx_th_hosted_005fcancelCaptionMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fcancelCaptionMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fcancelCaptionMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
