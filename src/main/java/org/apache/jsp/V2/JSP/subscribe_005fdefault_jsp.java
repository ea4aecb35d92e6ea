/*
 * Serves the subscribe form of a hosted subscriber page. _jspService turns off caching, finds a
 * session from the ticket request parameter and answers 404 when there is none, then writes HTML
 * in which every {{maestro:...}} block is plain text that this class does not expand. Localized
 * strings come from six helper methods. Each helper runs one Struts MessageTag for a fixed
 * resource key against the shared page context, and returns true only when the tag asks to skip
 * the page, which makes _jspService return at once. Errors while the form is written are logged
 * and become a 500, or an empty pre block once output is committed.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;

public final class subscribe_005fdefault_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * One factory for the whole class; it hands out the PageContext for each request and takes it
   * back in the finally of _jspService.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * getDependants returns this map. Each key is the path of an included fragment and each value
   * the Long stored with it; its one entry names the fragment this page includes.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 1 matches the single entry put on the next line.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    _jspx_dependants.put("/V2/JSP/include_default.jspf", Long.valueOf(1628090650327L));
  }

  /**
   * Both fields start null and are filled on first use by the getters below. volatile makes a
   * fully built object visible to threads that read the field outside the synchronized block.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the static map itself, shared by every instance, not a copy.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy setup. The first null test keeps later calls free of locking, and the
   * second test inside the lock stops two threads that both saw null from building the factory
   * twice.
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
   * Same double-checked pattern. Every tag helper calls this getter twice, once to register its
   * new tag and once to release it, so the manager is built on the first tag of the first request.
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
   * Empty lifecycle hooks: nothing is set up or torn down per instance.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Order matters here. The no-cache headers and the ticket check run while only blank lines sit
   * in the buffer, so a failed lookup can still send a clean 404, and only after that is the form
   * written. Every exit, including the early returns, passes through the finally that releases the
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
      response.setContentType("text/html");
      // Arguments: no error page, a session required, an 8192-character buffer and auto-flush on.
      // Once more than 8192 characters are written, the buffer is sent and the response becomes
      // committed; after that, headers and status can no longer change.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Nine CRLF pairs make 18 characters, far below the 8192 buffer, so the headers below are
      // set on a response that is not yet committed.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// prevent browser from caching and showing stale information
	try
	{
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		// An Expires value of -1 is not a valid future date, so HTTP caches treat the page as
		// already expired.
		response.setIntHeader("Expires", -1);
	} 
	catch (IllegalStateException ex)
	{
		/* response is already committed */
	}

	javax.servlet.http.HttpSession activeSession = null;
	// The ticket parameter is the only key used to find the session. When the parameter is absent,
	// the lookup is skipped and activeSession stays null.
	String hSession = request.getParameter("ticket");
	if (hSession != null)
	{
		activeSession = com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase.getSession(hSession);
	}
	// A missing ticket and a ticket that finds no session both end here with 404, before any form
	// markup is written; the return still runs the outer finally.
	if (activeSession == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND); // 404
		return;
	}

	// Runs only after a session was found, so a bad ticket never reaches it.
	com.lsoft.lui.hosted.subs.action.DisplayPageAction.getCustomizationStatus( request );

      out.write("\r\n\r\n");


// Inner guard around the form markup: any Throwable from a write or from a tag helper lands in the
// catch below, not in the outer handler.
try {

      out.write("\r\n<div class=\"lsoft_lma_subscriberPageInnerText\">\r\n\t<div class=\"lsoft_lma_subscriberPageHeader\">\r\n\t\t");
      // A true result means the tag's doEndTag returned SKIP_PAGE. Returning here drops the rest
      // of the markup, and the outer finally still releases the page context.
      if (_jspx_meth_hosted_005fsubscribeTitleMessage_005f0(_jspx_page_context))
        return;
      out.write("\r\n\t</div>\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t");
      if (_jspx_meth_hosted_005fsubscribeInputAddressMessage_005f0(_jspx_page_context))
        return;
      // The label's for attribute gets the same id that is later passed as styleId to the address
      // control, which ties label and field together.
      out.write("\r\n\t</div>\r\n</div>\r\n{{maestro:validationErrorsPresent}}\r\n{{maestro:validationErrors}}\r\n{{/maestro:validationErrorsPresent}}\r\n<div class=\"lsoft_lma_subscriberPageSection\">\r\n\t<div class=\"lsoft_lma_profileFieldsWrapper\">\r\n\t\t<div class=\"lsoft_lma_profileFieldOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirst\">\r\n\t\t\t\t<label for=\"");
      out.print("controlSubscribeAddress" );
      out.write("\">{{maestro:addressLabel}}");
      // The marker message lands between the address label text and the colon.
      if (_jspx_meth_hosted_005fmandatoryFieldMarkerMessage_005f0(_jspx_page_context))
        return;
      out.write(":</label>\r\n\t\t\t</div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t{{maestro:addressControl styleId=\"controlSubscribeAddress\"}}\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{maestro:addressHasDescription}}\r\n\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfoOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirstEmpty\"></div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfo\">\r\n\t\t\t\t\t{{maestro:addressDescription}}\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{/maestro:addressHasDescription}}\r\n\t</div>\r\n\t<div class=\"lsoft_lma_buttonsGroup lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:okButton text=\"");
      // The caption is written inside the quoted text attribute of the okButton block, so the
      // tag's output becomes that attribute's value.
      if (_jspx_meth_hosted_005fsubscribeCaptionMessage_005f0(_jspx_page_context))
        return;
      out.write("\"}}\r\n\t\t{{maestro:cancelButton text=\"");
      if (_jspx_meth_hosted_005fcancelCaptionMessage_005f0(_jspx_page_context))
        return;
      out.write("\"}}\r\n\t</div>\r\n\t<div class=\"lsoft_lma_centeredSection\">\r\n\t\t{{maestro:loginLink text=\"");
      if (_jspx_meth_hosted_005falreadySubscribedMessage_005f0(_jspx_page_context))
        return;
      out.write("\"}}\r\n\t</div>\r\n</div>\r\n");
} catch (java.lang.Throwable ex) {
	// The trace goes to the log, not to the client. With the 8192-character buffer, the response is
	// usually still uncommitted here and a 500 can be sent. Once output has been flushed the status
	// line is already sent, so the page ends with an empty pre block instead.
	LUIMain.sLogger.logAndNotify(null, "Severe unhandled error on subscriber page template " + request.getRequestURI() + ": " + Util.getStackTrace(ex));
	// sendError throws IllegalStateException on a committed response, so the state is checked
	// first to keep this handler from throwing.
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
    } catch (java.lang.Throwable t) {
      // SkipPageException is a normal request to stop the page and is dropped without a report;
      // any other Throwable is handled below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // A committed response keeps what was already sent, so the rest of the buffer is flushed;
        // an uncommitted one has its partial body cleared. IOExceptions here are swallowed so that
        // t stays the error reported.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // With a page context, t goes to handlePageException. If the failure came before the page
        // context existed, t is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Called on every exit, even when getPageContext failed and _jspx_page_context is still
      // null.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the page title message. The tag is created with new, registered with the
   * InstanceManager, bound to the page context with no parent tag and given its key. doStartTag
   * runs only for its effect; the helper returns true only when doEndTag gives SKIP_PAGE. The
   * finally releases the tag whether the body returns or throws.
   */
  private boolean _jspx_meth_hosted_005fsubscribeTitleMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fsubscribeTitleMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fsubscribeTitleMessage_005f0);
    try {
      _jspx_th_hosted_005fsubscribeTitleMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fsubscribeTitleMessage_005f0.setParent(null);
      _jspx_th_hosted_005fsubscribeTitleMessage_005f0.setKey("hosted/subs/subscribe.title.listSubscribe");
      int _jspx_eval_hosted_005fsubscribeTitleMessage_005f0 = _jspx_th_hosted_005fsubscribeTitleMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fsubscribeTitleMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fsubscribeTitleMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the instruction line for the address field, with the same create, run and release
   * steps; an exception from the tag reaches the inner catch of _jspService.
   */
  private boolean _jspx_meth_hosted_005fsubscribeInputAddressMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fsubscribeInputAddressMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fsubscribeInputAddressMessage_005f0);
    try {
      _jspx_th_hosted_005fsubscribeInputAddressMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fsubscribeInputAddressMessage_005f0.setParent(null);
      _jspx_th_hosted_005fsubscribeInputAddressMessage_005f0.setKey("hosted/subs/subscribe.msg.toSubscribeInputAddressWithoutPassword");
      int _jspx_eval_hosted_005fsubscribeInputAddressMessage_005f0 = _jspx_th_hosted_005fsubscribeInputAddressMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fsubscribeInputAddressMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fsubscribeInputAddressMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the mandatory-field marker inside the address label.
   */
  private boolean _jspx_meth_hosted_005fmandatoryFieldMarkerMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0);
    try {
      _jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0.setParent(null);
      _jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0.setKey("hosted/subs.msg.mandatoryFieldMarker");
      int _jspx_eval_hosted_005fmandatoryFieldMarkerMessage_005f0 = _jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fmandatoryFieldMarkerMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Supplies the caption for the okButton block.
   */
  private boolean _jspx_meth_hosted_005fsubscribeCaptionMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005fsubscribeCaptionMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fsubscribeCaptionMessage_005f0);
    try {
      _jspx_th_hosted_005fsubscribeCaptionMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fsubscribeCaptionMessage_005f0.setParent(null);
      _jspx_th_hosted_005fsubscribeCaptionMessage_005f0.setKey("hosted/subs.caption.subscribe");
      int _jspx_eval_hosted_005fsubscribeCaptionMessage_005f0 = _jspx_th_hosted_005fsubscribeCaptionMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005fsubscribeCaptionMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fsubscribeCaptionMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Supplies the caption for the cancelButton block; its key has no page-specific segment, unlike
   * the title key.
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

  /**
   * Supplies the text for the loginLink block at the bottom of the form.
   */
  private boolean _jspx_meth_hosted_005falreadySubscribedMessage_005f0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();

    // org.apache.struts.taglib.bean.MessageTag
    final org.apache.struts.taglib.bean.MessageTag _jspx_th_hosted_005falreadySubscribedMessage_005f0 = new org.apache.struts.taglib.bean.MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005falreadySubscribedMessage_005f0);
    try {
      _jspx_th_hosted_005falreadySubscribedMessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005falreadySubscribedMessage_005f0.setParent(null);
      _jspx_th_hosted_005falreadySubscribedMessage_005f0.setKey("hosted/subs/subscribe.msg.alreadySubscribedQuestion");
      int _jspx_eval_hosted_005falreadySubscribedMessage_005f0 = _jspx_th_hosted_005falreadySubscribedMessage_005f0.doStartTag();
      if (_jspx_th_hosted_005falreadySubscribedMessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005falreadySubscribedMessage_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
