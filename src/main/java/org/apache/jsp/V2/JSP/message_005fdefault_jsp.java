/*
 * Serves the subscriber message template as HTML under the same ticket rule as the login page: a
 * request with no ticket, or with one PageBlockContentResolverBase.getSession cannot resolve, gets
 * 404. It then sets no-cache headers, calls DisplayPageAction.getCustomizationStatus and writes
 * markup with {{maestro:...}} placeholders verbatim. Four localized strings come from
 * writeMessage0 through writeMessage3, each a Struts MessageTag sharing the page writer. There is
 * no inner error handler here, so any throwable from the body goes straight to the outer catch and
 * the container's page exception handling.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * Template for the subscriber message page.
 */
public final class message_005fdefault_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Hands out the PageContext at the start of each request and takes it back in the finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    // The single included file recorded for getDependants.
    _jspx_dependants.put("/V2/JSP/include_default.jspf", 1628090650327L);
  }

  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy creation that locks on this; the volatile field makes the finished factory
   * visible to every thread.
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
   * Lazily built InstanceManager; each helper uses it to create and later release its message tag.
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
      // Session required, no error page, and an 8192-character autoflushing buffer; the headers
      // and the 404 below rely on nothing having reached the client yet.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  // An IllegalStateException from setting the headers is ignored, so rendering goes on.
  try {
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Cache-control", "no-cache");
  response.setIntHeader("Expires", -1);
  } catch (IllegalStateException e) {}

			// The page is only served for a ticket that resolves to a session
			HttpSession sess_1 = null;

			// A missing ticket leaves sess_1 null, so the request ends with 404 without touching
			// the resolver.
			String ticket_1 = request.getParameter("ticket");
  			if (ticket_1 != null)
  			{
  				sess_1 = PageBlockContentResolverBase.getSession(ticket_1);
  			}
  			if (sess_1 == null)
  			{
  				response.sendError(HttpServletResponse.SC_NOT_FOUND);
  				// The finally block still releases the page context after this return.
  				return;
  			}

			// Runs only for a resolved ticket and before any markup.
			DisplayPageAction.getCustomizationStatus(request);

      out.write("\r\n");
      out.write("\r\n<div class=\"lsoft_lma_subscriberPageInnerText\">\r\n\t<div class=\"lsoft_lma_subscriberPageHeader\">{{maestro:messageTitle}}</div>\r\n</div>\r\n<div class=\"lsoft_lma_subscriberPageSection\">\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:messageText}}\r\n\t</div>\r\n\t{{maestro:showBackLink}}\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:backLink text=\"");
 // Back link caption, written inside the placeholder's quoted text attribute; a true result means
 // SKIP_PAGE and ends the page.
 if (writeMessage0(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t</div>\r\n\t{{/maestro:showBackLink}}\r\n\t{{maestro:showLoginLink}}\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">\r\n\t\t");
 // Unlike the other three, this text is plain paragraph content inside the showLoginLink block,
 // not an attribute value.
 if (writeMessage1(_jspx_page_context)) { return; } 
      out.write("\r\n\t</div>\r\n\t{{/maestro:showLoginLink}}\r\n\t{{maestro:showYesNoChoice}}\r\n\t<div class=\"lsoft_lma_buttonsGroup lsoft_lma_subscriberPageParagraph\">\r\n\t\t{{maestro:yesButton text=\"");
 // The Yes and No captions fill the text attributes of the two button placeholders in the yes/no
 // block.
 if (writeMessage2(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t\t{{maestro:noButton text=\"");
 if (writeMessage3(_jspx_page_context)) { return; } 
      out.write("\"}}\r\n\t</div>\r\n\t{{/maestro:showYesNoChoice}}\r\n</div>");
    } catch (java.lang.Throwable t) {
      // Receives body errors as well as setup errors; SkipPageException just ends the page
      // silently.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            // Committed output is flushed as it is, while uncommitted output is cleared before the
            // error is handled; an IOException from either is ignored.
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // A null context means getPageContext failed, so the throwable is wrapped in a
        // ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the 404 and SKIP_PAGE returns.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Registers a new MessageTag, binds it to the page as a top-level tag, sets the back-link key
   * and runs it so it writes into the page writer. It returns true only when doEndTag answers
   * SKIP_PAGE, and it releases the tag in finally whatever happens.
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
        _jspx_th_bean_message_0.setKey("hosted/subs.link.back");
        _jspx_th_bean_message_0.doStartTag();
        if (_jspx_th_bean_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_0, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps, with the go-to-login key.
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
        _jspx_th_bean_message_1.setKey("hosted/subs.msg.goToLogin");
        _jspx_th_bean_message_1.doStartTag();
        if (_jspx_th_bean_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_1, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; yes caption.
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
        _jspx_th_bean_message_2.setKey("hosted/subs.caption.yes");
        _jspx_th_bean_message_2.doStartTag();
        if (_jspx_th_bean_message_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_2, _jsp_getInstanceManager(), false);
      }
  }

  /**
   * Same steps; no caption.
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
        _jspx_th_bean_message_3.setKey("hosted/subs.caption.no");
        _jspx_th_bean_message_3.doStartTag();
        if (_jspx_th_bean_message_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
          return true;
        return false;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_bean_message_3, _jsp_getInstanceManager(), false);
      }
  }
}
