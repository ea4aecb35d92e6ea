/*
 * Serves the subscriber login template as HTML, but only when the ticket parameter resolves to a
 * session through PageBlockContentResolverBase.getSession; otherwise the answer is 404. After
 * setting no-cache headers and calling DisplayPageAction.getCustomizationStatus, _jspService
 * writes fixed markup with {{maestro:...}} placeholders verbatim. It splices in nine localized
 * strings, each written by one writeMessageN helper through a Struts MessageTag into the same page
 * writer. A helper returning true means the tag asked to skip the page, and _jspService returns at
 * once. Failures inside the template body are logged through LUIMain.sLogger and end as a 500 or
 * an empty pre block.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Template for the subscriber login page.
 */
public final class login_005fdefault_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared by all requests; _jspService obtains each request's PageContext from it and hands the
   * context back in its finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Included files this page depends on, returned by getDependants so the Jasper runtime can track
   * them; the static block fills it once with a single entry.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    _jspx_dependants.put("/V2/JSP/include_default.jspf", 1628090650327L);
  }

  /**
   * Both fields are volatile so the double-checked locking in the two getters below hands other
   * threads a fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the expression factory on first use: the outer null test skips the lock once the field
   * is set, and the second test inside the lock stops two racing threads from both creating one.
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
   * Same double-checked pattern. Every writeMessageN calls this twice, once to register its new
   * tag through newInstance and once in finally to release it, so it must work before any helper
   * runs.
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
   * Order matters: page context and writer first, then headers, then the ticket check, and only
   * then template markup. An early return from any step still passes through the finally that
   * releases the page context.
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
      // No error page, a session is required, and the writer buffers 8192 characters and flushes
      // itself when full. Text leaves this writer only when that buffer fills or is flushed, which
      // keeps early output back so headers and sendError can still take effect.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These line breaks sit in the page buffer only, so the headers set just after still apply.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  // An IllegalStateException from setting the headers is swallowed, so the caching headers are
  // best effort and never stop the page.
  try {
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Cache-control", "no-cache");
  // Expires of -1 is sent as an integer header alongside the two no-cache headers.
  response.setIntHeader("Expires", -1);
  } catch (IllegalStateException e) {}

			// The page is only served for a ticket that resolves to a session
			HttpSession sess_1 = null;

			// Without a ticket parameter, getSession is never called. A request with no ticket, or
			// one whose ticket resolves to null, gets 404 and no template text.
			String ticket_1 = request.getParameter("ticket");
  			if (ticket_1 != null)
  			{
  				sess_1 = PageBlockContentResolverBase.getSession(ticket_1);
  			}
  			if (sess_1 == null)
  			{
  				response.sendError(HttpServletResponse.SC_NOT_FOUND);
  				// Returning here skips the customization call and the body, yet the finally block
  				// still releases the page context.
  				return;
  			}

			// Reached only with a resolved session, and before any template markup is written.
			DisplayPageAction.getCustomizationStatus(request);

      out.write("\r\n\r\n");

			// Everything from here to the end of the template runs under the handler below, so
			// errors raised while writing the body are logged rather than passed to the outer
			// catch.
			try {
		
      out.write("\r\n<div class=\"lsoft_lma_subscriberPageInnerText\">\r\n\t<div class=\"lsoft_lma_subscriberPageHeader\">\r\n\t\t");
 // A true result means the message tag returned SKIP_PAGE, and the return abandons the rest of the
 // markup; the same check follows every helper call below.
 if (writeMessage0(_jspx_page_context)) { return; } 
      out.write("\r\n\t</div>\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t");
 if (writeMessage1(_jspx_page_context)) { return; } 
      out.write("\r\n\t</div>\r\n\t{{maestro:validationErrorsPresent}}\r\n\t\t{{maestro:validationErrors}}\r\n\t{{/maestro:validationErrorsPresent}}\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t");
 if (writeMessage2(_jspx_page_context)) { return; } 
      out.write("\r\n\t</div>\r\n</div>\r\n<div class=\"lsoft_lma_subscriberPageSection\">\r\n\t<div class=\"lsoft_lma_profileFieldsWrapper\">\r\n\t\t<div class=\"lsoft_lma_profileFieldOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirst\">\r\n\t\t\t\t<label for=\"");
      // This id is the same string passed as styleId to the address control placeholder, so the
      // label points at that control; the two must change together.
      out.print("controlLoginAddress");
      out.write("\">{{maestro:addressLabel}}");
 // writeMessage3 and writeMessage4 use the same key, so the address and password labels carry the
 // same marker.
 if (writeMessage3(_jspx_page_context)) { return; } 
      out.write(":</label>\r\n\t\t\t</div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t{{maestro:addressControl styleId=\"controlLoginAddress\"}}\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{maestro:addressHasDescription}}\r\n\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfoOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirstEmpty\"></div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfo\">\r\n\t\t\t\t\t{{maestro:addressDescription}}\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{/maestro:addressHasDescription}}\r\n\t\t<div class=\"lsoft_lma_profileFieldOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirst\">\r\n\t\t\t\t<label for=\"");
      // Pairs with styleId controlLoginPassword in the password control placeholder.
      out.print("controlLoginPassword");
      out.write("\">{{maestro:labelProfileFieldPassword}}");
 if (writeMessage4(_jspx_page_context)) { return; } 
      out.write(":</label>\r\n\t\t\t</div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t{{maestro:passwordControl styleId=\"controlLoginPassword\"}}\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{maestro:passwordHasDescription}}\r\n\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfoOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirstEmpty\"></div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfo\">\r\n\t\t\t\t\t{{maestro:passwordDescription}}\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t\t{{/maestro:passwordHasDescription}}\r\n\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfoOuter\">\r\n\t\t\t<div class=\"lsoft_lma_profileFieldFirstEmpty\"></div>\r\n\t\t\t<div class=\"lsoft_lma_profileFieldSecond\">\r\n\t\t\t\t<div class=\"lsoft_lma_profileFieldAdditionalInfo\">\r\n\t\t\t\t\t{{maestro:passwordLink text=\"");
 // The message is written between the two literal quote characters, so it becomes the value of the
 // placeholder's text attribute; the same holds for writeMessage6 and writeMessage7.
 if (writeMessage5(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t\t\t\t</div>\r\n\t\t\t</div>\r\n\t\t</div>\r\n\t</div>\r\n\t<div class=\"lsoft_lma_buttonsGroup lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:okButton text=\"");
 if (writeMessage6(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t</div>\r\n\t<div class=\"lsoft_lma_centeredSection\">\r\n\t\t{{maestro:openForEveryone}}\r\n\t\t{{maestro:subscribeLink text=\"");
 if (writeMessage7(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t\t{{/maestro:openForEveryone}}\r\n\t</div>\r\n\t{{maestro:mustShowQuickLoginControl}}\r\n\t<div class=\"lsoft_lma_centeredSection\">\r\n\t\t{{maestro:quickLoginControl}} ");
 // Unlike the attribute cases, this text follows the quick login placeholder as plain content
 // inside the conditional block.
 if (writeMessage8(_jspx_page_context)) { return; } 
      out.write("\r\n\t</div>\r\n\t{{/maestro:mustShowQuickLoginControl}}\r\n</div>\r\n");
 } catch (Throwable t) { 
   // Any Throwable from the body lands here, SkipPageException included, so it never reaches the
   // outer handler. The trace goes to the log, not to the client. While the response is
   // uncommitted a 500 can still replace the output. After that, the status is fixed and the page
   // can only end with an empty pre block.
   LUIMain.sLogger.logAndNotify(null, "Severe unhandled error on subscriber page template " + request.getRequestURI() + ": " + Util.getStackTrace(t));
   if (!response.isCommitted()) {
 response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); 
     return;
   }
      out.write("\r\n<pre>\r\n");
      out.write("\r\n</pre>\r\n");
 } 
    } catch (java.lang.Throwable t) {
      // Only exceptions from before the inner try, or from the inner handler itself, arrive here.
      // SkipPageException is dropped, so the page just ends.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // Once the response is committed, the buffered text is flushed because it can no
            // longer be replaced. Otherwise it is discarded so error output starts on an empty
            // buffer. An IOException here is ignored so the original throwable is still handled.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // The context is null only if getPageContext itself threw, and then the throwable is
        // wrapped in a ServletException for the container.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the 404, SKIP_PAGE and 500 returns.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the login title. A fresh MessageTag is registered with the InstanceManager, bound to
   * the page context as a top-level tag, given its key and run, and the tag writes its text to the
   * page writer. Only doEndTag decides the return value. The finally block releases the tag even
   * when the lookup throws, and the throwable then goes to the inner handler in _jspService.
   */
  private boolean writeMessage0(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_0 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_0);
      try {
        _jspx_th_bean_message_0.setPageContext(context);
        _jspx_th_bean_message_0.setParent(null);
        _jspx_th_bean_message_0.setKey("hosted/subs/sl/login.title.login");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_0, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps as writeMessage0, with the introductory paragraph key.
   */
  private boolean writeMessage1(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_1 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_1);
      try {
        _jspx_th_bean_message_1.setPageContext(context);
        _jspx_th_bean_message_1.setParent(null);
        _jspx_th_bean_message_1.setKey("hosted/subs/sl/login.msg.intro");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_1, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps, for the prompt shown after the validation-error placeholder block.
   */
  private boolean writeMessage2(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

      org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_2 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_2);
      try {
        _jspx_th_bean_message_2.setPageContext(context);
        _jspx_th_bean_message_2.setParent(null);
        _jspx_th_bean_message_2.setKey("hosted/subs/sl/login.msg.pleaseEnterAddressAndPassword");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_2, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps, with the mandatory-field marker key that follows the address label.
   */
  private boolean writeMessage3(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_3 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_3);
      try {
        _jspx_th_bean_message_3.setPageContext(context);
        _jspx_th_bean_message_3.setParent(null);
        _jspx_th_bean_message_3.setKey("hosted/subs.msg.mandatoryFieldMarker");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_3, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Identical to writeMessage3, key included; it marks the password label.
   */
  private boolean writeMessage4(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

        org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_4 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_4);
      try {
        _jspx_th_bean_message_4.setPageContext(context);
        _jspx_th_bean_message_4.setParent(null);
        _jspx_th_bean_message_4.setKey("hosted/subs.msg.mandatoryFieldMarker");
        _jspx_th_bean_message_4.doStartTag();
        if (_jspx_th_bean_message_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_4, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; its text becomes the text attribute of the password link placeholder.
   */
  private boolean writeMessage5(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_5 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_5);
      try {
        _jspx_th_bean_message_5.setPageContext(context);
        _jspx_th_bean_message_5.setParent(null);
        _jspx_th_bean_message_5.setKey("hosted/subs/sl/login.msg.noPasswordQuestion");
        _jspx_th_bean_message_5.doStartTag();
        if (_jspx_th_bean_message_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_5, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; supplies the OK button caption attribute.
   */
  private boolean writeMessage6(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_6 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_6);
      try {
        _jspx_th_bean_message_6.setPageContext(context);
        _jspx_th_bean_message_6.setParent(null);
        _jspx_th_bean_message_6.setKey("hosted/subs/sl/login.caption.login");
        _jspx_th_bean_message_6.doStartTag();
        if (_jspx_th_bean_message_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_6, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; supplies the subscribe link text, which appears only inside the openForEveryone
   * block.
   */
  private boolean writeMessage7(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_7 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_7);
      try {
        _jspx_th_bean_message_7.setPageContext(context);
        _jspx_th_bean_message_7.setParent(null);
        _jspx_th_bean_message_7.setKey("hosted/subs/sl/login.msg.notSubscribedQuestion");
        _jspx_th_bean_message_7.doStartTag();
        if (_jspx_th_bean_message_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_7, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; its text follows the quick login control.
   */
  private boolean writeMessage8(javax.servlet.jsp.PageContext context)
          throws java.lang.Throwable {
          	javax.servlet.jsp.PageContext pageContext = context;
    
    final javax.servlet.jsp.JspWriter out = context.getOut();

          org.apache.struts.taglib.bean.MessageTag _jspx_th_bean_message_8 = new org.apache.struts.taglib.bean.MessageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_message_8);
      try {
        _jspx_th_bean_message_8.setPageContext(context);
        _jspx_th_bean_message_8.setParent(null);
        _jspx_th_bean_message_8.setKey("hosted/subs/sl/login.msg.quickLogin");
        _jspx_th_bean_message_8.doStartTag();
        if (_jspx_th_bean_message_8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_8, _jsp_getInstanceManager(), false);
      }
  }
}
