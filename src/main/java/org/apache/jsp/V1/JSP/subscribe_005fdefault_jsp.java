/*
 * Renders one subscribe form page as HTML, served only when the ticket request parameter resolves
 * to a stored session. It reads three subscribeStep1 attributes from that session and uses them,
 * together with the lPT request parameter, to pick the heading, intro text, button captions,
 * password note and whether a greyed step 2 section follows. Step 1 controls come from an included
 * page that receives a freshly registered ticket, or, in lPT mode, from a ContentPlaceholder
 * opening tag. Each localized text is printed by a Struts bean:message tag, most of them wrapped
 * in private helpers that return true when the tag asks to skip the page, after which _jspService
 * returns at once. The {{maestro:...}} tokens are written out as literal text; this page does not
 * expand them.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.ContentPlaceholder;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.custom.v1.PageBlockContentResolver;
import com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * Runs as a servlet whose container calls _jspService once per request; the only state kept across
 * requests is the static dependency map and the two lazily built fields below.
 */
public final class subscribe_005fdefault_jsp extends org.apache.jasper.runtime.HttpJspBase
                                            implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by every request: it hands out the page context at the start of _jspService and takes
   * it back in the finally block, and it supplies the JSP application context for the expression
   * factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Holds one entry, the path of the included fragment mapped to a long value, and is read only
   * through getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Sized for the single entry put on the next line.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(1);
    _jspx_dependants.put("/V1/JSP/include_default.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Returns the static map itself, so every caller sees the same instance.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both fields are volatile so the double-checked reads in the getters below cannot observe a
   * half-built object; each stays null until its getter first runs.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Builds the expression factory once from the servlet context's JSP application context; the
   * second null check inside the lock keeps two threads that both saw null from each assigning a
   * factory.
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
   * Same lazy pattern for the instance manager; every tag use calls this twice, once for
   * newInstance and once for releaseTag, and after the first call both get the cached object.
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
   * Builds the whole page into the buffered writer, bailing out early with a 404 for a bad ticket
   * or with a plain return whenever a message tag returns SKIP_PAGE; every exit, early or not,
   * passes through the finally block that releases the page context.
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
      // Set before the page context obtains the writer, because a content type set after the
      // writer exists can no longer change its character encoding.
      response.setContentType("text/html");
      // No error page URL, a session is required, an 8192-character buffer, and auto-flush on, so
      // output is sent in chunks once the buffer fills rather than raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n");
      out.write("\n\n\n\n\n\n\n");
 // Three headers ask clients not to cache the page; an IllegalStateException from any of them is
 // swallowed so the page still renders.
 try { response.setHeader("Pragma","no-cache"); response.setHeader("Cache-control","no-cache"); response.setIntHeader("Expires", -1);} catch (java.lang.IllegalStateException e) {}
 // The ticket must map to a stored session: with no ticket parameter, or a key that getSession
 // does not resolve, vSession stays null and the client gets 404 before any markup is built. The
 // return exits _jspService but still runs the finally that releases the page context.
 javax.servlet.http.HttpSession vSession = null;  {String sessionKey = request.getParameter("ticket");  if (sessionKey != null){  vSession = PageBlockContentResolverBase.getSession(sessionKey);  }  }  if (vSession == null){  response.sendError(HttpServletResponse.SC_NOT_FOUND);  return;  }
 DisplayPageAction.getCustomizationStatus(request);
 // Only presence counts, so lPT= with an empty value also sets it; lPT swaps the included control
 // pages for placeholder tags and forces the list-style heading.
 final boolean lPT = request.getParameter("lPT") != null;
      out.write('\n');
      out.write('\r');
      out.write('\n');
 // Operator precedence makes this (joinContainer explicitly false) || lPT. A null joinContainer
 // attribute does not count as false. A missing twoStepsRequired attribute counts as two steps, a
 // missing passwordDefinedBySystem as no generated password. A fresh key is registered for
 // vSession here and handed to the included controls page, not the incoming ticket.
 try {final String sessionKey = PageBlockContentResolverBase.registerSession(vSession);  final Boolean twoStepsRequired = (Boolean)vSession.getAttribute("subscribeStep1#twoStepsRequired");  final boolean twoSteps = twoStepsRequired == null || twoStepsRequired.booleanValue();  final Boolean joinYourContainer = (Boolean)vSession.getAttribute("subscribeStep1#joinContainer");  final Boolean passwordGeneration = (Boolean)vSession.getAttribute("subscribeStep1#passwordDefinedBySystem");  if (joinYourContainer != null && joinYourContainer.booleanValue() == false || lPT) {
      // List branch: the listSubscribe title and a fixed listDescription token, with no intro
      // paragraph.
      out.write("\r\n<h1>");
 { if(_jspx_meth_bean_005fmessage_005f6(_jspx_page_context))
        return; }
      out.write("</h1>\r\n<p class=\"description\">{{maestro:listDescription}}</p>\r\n");
 } else {
      // Container branch: containerSubscribe title followed by an intro paragraph built from three
      // messages.
      out.write("\r\n<h1>");
 { if(_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
        return; }
      out.write("</h1>\r\n<p class=\"description\">{{maestro:");
      // The token name inside {{maestro:...}} is taken from the mName field of the
      // DATASET_DESCRIPTION constant rather than written literally.
      out.print( PageBlockContentResolver.V1InfoPlaceholder.DATASET_DESCRIPTION.mName);
      out.write("}}</p>\r\n<p>\r\n");
 // First intro line: twoSteps gives toJoinInputValues; otherwise passwordDefinedBySystem exactly
 // TRUE gives toJoinInputAddressWithoutPassword; null or FALSE falls to toJoinInputAddress.
 // Example: twoSteps false, attribute null, so Boolean.TRUE.equals(null) is false and the
 // address-only message is printed.
 if (twoSteps) {
      out.write('\r');
      out.write('\n');
      out.write('	');
 { if(_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
        return; }
      out.write('\r');
      out.write('\n');
 } else if (Boolean.TRUE.equals(passwordGeneration)) {
      out.write('\r');
      out.write('\n');
      out.write('	');
 { if(_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
        return; }
      out.write('\r');
      out.write('\n');
 } else {
      out.write('\r');
      out.write('\n');
      out.write('	');
 { if(_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
        return; }
      out.write('\r');
      out.write('\n');
 }
      out.write('\r');
      out.write('\n');
      // Both remaining lines are printed whatever the branch above chose, the container intro and
      // the login hint, separated by a br.
      out.write('	');
 { if(_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
        return; }
      out.write("<br>\r\n\t");
 { if(_jspx_meth_bean_005fmessage_005f5(_jspx_page_context))
        return; }
      out.write("\r\n</p>\r\n");
 }
      out.write("\r\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"3\" class=\"tableframe\">\r\n\t<tbody class=\"subscribeStepActiveTitle\">\r\n");
 // okButtonKey is fixed here but printed only later in the OK button token. Example:
 // twoStepsRequired stored as FALSE gives twoSteps false, so the addressAndPassword title and the
 // plain OK caption; a missing attribute gives twoSteps true, so the step1 title and the continue
 // caption.
 String okButtonKey; if (!twoSteps) {  okButtonKey = "hosted/subs.caption.ok";
      out.write("\r\n\t\t<tr>\r\n\t\t\t<td>");
 { if(_jspx_meth_bean_005fmessage_005f7(_jspx_page_context))
        return; }
      out.write("</td>\r\n\t\t</tr>\r\n");
 } else {  okButtonKey = "hosted/subs/subscribe.caption.continue";
      out.write("\r\n\t\t<tr>\r\n\t\t\t<td>");
 { if(_jspx_meth_bean_005fmessage_005f8(_jspx_page_context))
        return; }
      out.write("</td>\r\n\t\t</tr>\r\n");
 }
      out.write("\r\n\t</tbody>\r\n\t<tbody class=\"emphasisBackground\">\r\n\t\t<tr>\r\n");
 // lPT writes the SUBSCRIBE opening tag in place of the live controls; otherwise the controls page
 // is included.
 if (lPT) {
      out.write("\r\n\t\t\t<td>");
 out.print( ContentPlaceholder.SUBSCRIBE.mOpeningTag);
      out.write("</td>\r\n");
 } else {
      out.write("\r\n\t\t\t<td>\r\n\t\t\t\t");
      // The included page gets sessionKey, the key registered for vSession in the try block, as
      // its ticket, URL-encoded with the request's character encoding. Passing false means the
      // buffer is not flushed before the include, so the included output lands in the same
      // buffered stream.
      JspRuntimeLibrary.include(request, response, "/V1/JSP/subscribeControls_default.jsp?" + JspRuntimeLibrary.URLEncode("ticket", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(sessionKey), request.getCharacterEncoding()), out, false);
      out.write("\r\n\t\t\t</td>\r\n");
 }
      out.write("\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td align=\"center\">\r\n\t\t\t\t{{maestro:okButton text=\"");
      //  bean:message
      MessageTag _jspx_th_bean_005fmessage_005f9 = new MessageTag();
      // This tag is built inline rather than through a helper because its key is the runtime value
      // okButtonKey, while each helper hard-codes its key. It follows the same life cycle:
      // injection, page context, no parent, key, then start and end tags.
      _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f9);
      try {
        _jspx_th_bean_005fmessage_005f9.setPageContext(_jspx_page_context);
        _jspx_th_bean_005fmessage_005f9.setParent(null);
        _jspx_th_bean_005fmessage_005f9.setKey(okButtonKey);
        int _jspx_eval_bean_005fmessage_005f9 = _jspx_th_bean_005fmessage_005f9.doStartTag();
        // SKIP_PAGE from the end tag ends _jspService; the finally still releases the tag through
        // the instance manager.
        if (_jspx_th_bean_005fmessage_005f9.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f9, _jsp_getInstanceManager(), false);
      }
      // The cancel caption is the same hosted/subs.caption.cancel key in both flows.
      out.write("\"}}\r\n\t\t\t\t{{maestro:cancelButton text=\"");
 { if(_jspx_meth_bean_005fmessage_005f10(_jspx_page_context))
        return; }
      out.write("\"}}\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td class=\"small\" style=\"padding-top:10px\">\r\n");
 // Repeats the heading condition. Inside it, only a passwordDefinedBySystem of exactly TRUE wraps
 // mustSupplyPassword in a mustSupplyPasswordPresent block; null or FALSE prints
 // howToSupplyPassword bare.
 if (joinYourContainer != null && joinYourContainer.booleanValue() == false || lPT) {  if (passwordGeneration != null && passwordGeneration.booleanValue()) {
      out.write("\r\n\t\t\t\t{{maestro:mustSupplyPasswordPresent}}\r\n\t\t\t\t\t\t\t");
 { if(_jspx_meth_bean_005fmessage_005f11(_jspx_page_context))
        return; }
      out.write("\r\n\t\t\t\t{{/maestro:mustSupplyPasswordPresent}}\r\n");
 } else {  
      out.write("\r\n\t\t\t\t");
 { if(_jspx_meth_bean_005fmessage_005f12(_jspx_page_context))
        return; }
      out.write('\r');
      out.write('\n');
 }} else {
      // When the heading condition fails, the cell holds a non-breaking space.
      out.write("\r\n\t\t\t&nbsp;\r\n");
 }
      out.write("\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t</tbody>\r\n");
 // The greyed step 2 section appears only in the two-step flow, including when twoStepsRequired is
 // missing.
 if (twoSteps) {
      out.write("\r\n\t<tbody class=\"subscribeStepInactiveTitle\">\r\n\t\t<tr>\r\n\t\t\t<td>");
 { if(_jspx_meth_bean_005fmessage_005f13(_jspx_page_context))
        return; }
      out.write("</td>\r\n\t\t</tr>\r\n\t</tbody>\r\n\t<tbody>\r\n\t\t<tr>\r\n");
 if (lPT) {
      out.write("\r\n\t\t\t<td>");
 out.print( ContentPlaceholder.DISABLED_SUBSCRIBE_STEP2.mOpeningTag);
      out.write("</td>\r\n");
 } else {  final String disabledStep2Key = PageBlockContentResolverBase.registerSession(vSession);
      out.write("\r\n\t\t\t<td>\r\n\t\t\t\t");
      // A second key is registered for the same vSession just for this include, so a two-step
      // request without lPT calls registerSession twice and hands the two included pages different
      // tickets.
      JspRuntimeLibrary.include(request, response, "/V1/JSP/disabledSubscribeStep2Controls_default.jsp?" + JspRuntimeLibrary.URLEncode("ticket", request.getCharacterEncoding())+ "=" + JspRuntimeLibrary.URLEncode(String.valueOf(disabledStep2Key), request.getCharacterEncoding()), out, false);
      out.write("\r\n\t\t\t</td>\r\n");
 }
      // The disabled step 2 buttons use the OK, cancel and back captions; their keys are fixed and
      // do not depend on okButtonKey.
      out.write("\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td align=\"center\">\r\n\t\t\t\t{{maestro:disabledStep2OKButton text=\"");
 { if(_jspx_meth_bean_005fmessage_005f14(_jspx_page_context))
        return; }
      out.write("\"}}\r\n\t\t\t\t{{maestro:disabledStep2CancelButton text=\"");
 { if(_jspx_meth_bean_005fmessage_005f15(_jspx_page_context))
        return; }
      out.write("\"}}\r\n\t\t\t\t{{maestro:disabledStep2BackButton text=\"");
 { if(_jspx_meth_bean_005fmessage_005f16(_jspx_page_context))
        return; }
      out.write("\"}}\r\n\t\t\t</td>\r\n\t\t</tr>\r\n\t\t<tr>\r\n\t\t\t<td>&nbsp;</td>\r\n\t\t</tr>\r\n\t</tbody>\r\n");
 }
      // The required-fields note closes the page in every branch that reaches here.
      out.write("\r\n</table>\r\n<p class=\"small\">");
 { if(_jspx_meth_bean_005fmessage_005f17(_jspx_page_context))
        return; }
      out.write("</p>\r\n");
 } catch (Throwable t) {  LUIMain.sLogger.logAndNotify(null, "Severe unhandled error on subscriber page template " + request.getRequestURI() + ": " + Util.getStackTrace(t));  if (!response.isCommitted()) {  response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);  } else {
      // The trace goes to the log, not to the client. Once the response is committed the status
      // can no longer change, so the page ends with an empty pre block. Before that point, sendError
      // replaces the page with a 500.
      out.write("\r\n<pre>\r\n");
      out.write("\r\n</pre>\r\n");
 }} 
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // A SkipPageException ends the page without error handling; any other Throwable is processed
      // below.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        // If part of the response has already gone out, the rest of the buffer is flushed, since
        // it can no longer be discarded; otherwise the partial page is cleared so the error
        // handling starts from an empty buffer. An IOException here is ignored so it cannot hide
        // the original Throwable.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // The page context routes the Throwable to the container's error handling; it can only be
        // null if getPageContext itself failed, and then the Throwable is wrapped in a
        // ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for a bad ticket and for SKIP_PAGE.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Prints the containerSubscribe title and returns true only if the tag's end returns SKIP_PAGE,
   * which makes _jspService return. Every helper below follows the same steps: create a
   * MessageTag, let the instance manager inject it, set the page context, no parent and a fixed
   * key, run the start and end tags, and release the tag in finally even when one of them throws.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f0);
    try {
      _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f0.setParent(null);
      _jspx_th_bean_005fmessage_005f0.setKey("hosted/subs/subscribe.title.containerSubscribe");
      int _jspx_eval_bean_005fmessage_005f0 = _jspx_th_bean_005fmessage_005f0.doStartTag();
      if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Intro line used when twoSteps is true.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f1 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f1);
    try {
      _jspx_th_bean_005fmessage_005f1.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f1.setParent(null);
      _jspx_th_bean_005fmessage_005f1.setKey("hosted/subs/subscribe.msg.toJoinInputValues");
      int _jspx_eval_bean_005fmessage_005f1 = _jspx_th_bean_005fmessage_005f1.doStartTag();
      if (_jspx_th_bean_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Intro line used for a single step when passwordDefinedBySystem is TRUE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f2 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f2);
    try {
      _jspx_th_bean_005fmessage_005f2.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f2.setParent(null);
      _jspx_th_bean_005fmessage_005f2.setKey("hosted/subs/subscribe.msg.toJoinInputAddressWithoutPassword");
      int _jspx_eval_bean_005fmessage_005f2 = _jspx_th_bean_005fmessage_005f2.doStartTag();
      if (_jspx_th_bean_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f2, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Intro line used for a single step when passwordDefinedBySystem is null or FALSE.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f3 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f3);
    try {
      _jspx_th_bean_005fmessage_005f3.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f3.setParent(null);
      _jspx_th_bean_005fmessage_005f3.setKey("hosted/subs/subscribe.msg.toJoinInputAddress");
      int _jspx_eval_bean_005fmessage_005f3 = _jspx_th_bean_005fmessage_005f3.doStartTag();
      if (_jspx_th_bean_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f3, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Container intro, printed in the container branch whatever the first intro line was.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f4 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f4);
    try {
      _jspx_th_bean_005fmessage_005f4.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f4.setParent(null);
      _jspx_th_bean_005fmessage_005f4.setKey("hosted/subs/subscribe.msg.containerIntro");
      int _jspx_eval_bean_005fmessage_005f4 = _jspx_th_bean_005fmessage_005f4.doStartTag();
      if (_jspx_th_bean_005fmessage_005f4.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f4, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Login hint for existing members, printed after the container intro and a br.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f5 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f5);
    try {
      _jspx_th_bean_005fmessage_005f5.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f5.setParent(null);
      _jspx_th_bean_005fmessage_005f5.setKey("hosted/subs/subscribe.msg.alreadyMemberLoginHere");
      int _jspx_eval_bean_005fmessage_005f5 = _jspx_th_bean_005fmessage_005f5.doStartTag();
      if (_jspx_th_bean_005fmessage_005f5.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f5, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Heading used when joinContainer is FALSE or lPT is set.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f6 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f6);
    try {
      _jspx_th_bean_005fmessage_005f6.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f6.setParent(null);
      _jspx_th_bean_005fmessage_005f6.setKey("hosted/subs/subscribe.title.listSubscribe");
      int _jspx_eval_bean_005fmessage_005f6 = _jspx_th_bean_005fmessage_005f6.doStartTag();
      if (_jspx_th_bean_005fmessage_005f6.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f6, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Step 1 row title for a single step.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f7 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f7);
    try {
      _jspx_th_bean_005fmessage_005f7.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f7.setParent(null);
      _jspx_th_bean_005fmessage_005f7.setKey("hosted/subs/subscribe.title.addressAndPassword");
      int _jspx_eval_bean_005fmessage_005f7 = _jspx_th_bean_005fmessage_005f7.doStartTag();
      if (_jspx_th_bean_005fmessage_005f7.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f7, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Step 1 row title for the two-step flow.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f8 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f8);
    try {
      _jspx_th_bean_005fmessage_005f8.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f8.setParent(null);
      _jspx_th_bean_005fmessage_005f8.setKey("hosted/subs/subscribe.title.step1AddressAndPassword");
      int _jspx_eval_bean_005fmessage_005f8 = _jspx_th_bean_005fmessage_005f8.doStartTag();
      if (_jspx_th_bean_005fmessage_005f8.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f8, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Caption for the cancel token under the step 1 controls.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f10 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f10);
    try {
      _jspx_th_bean_005fmessage_005f10.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f10.setParent(null);
      _jspx_th_bean_005fmessage_005f10.setKey("hosted/subs.caption.cancel");
      int _jspx_eval_bean_005fmessage_005f10 = _jspx_th_bean_005fmessage_005f10.doStartTag();
      if (_jspx_th_bean_005fmessage_005f10.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f10, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Password note used inside the mustSupplyPasswordPresent block.
   */
  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f11 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f11);
    try {
      _jspx_th_bean_005fmessage_005f11.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f11.setParent(null);
      _jspx_th_bean_005fmessage_005f11.setKey("hosted/subs/subscribe.msg.mustSupplyPassword");
      int _jspx_eval_bean_005fmessage_005f11 = _jspx_th_bean_005fmessage_005f11.doStartTag();
      if (_jspx_th_bean_005fmessage_005f11.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f11, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Password note used when the password is not system-defined.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f12 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f12);
    try {
      _jspx_th_bean_005fmessage_005f12.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f12.setParent(null);
      _jspx_th_bean_005fmessage_005f12.setKey("hosted/subs/subscribe.msg.howToSupplyPassword");
      int _jspx_eval_bean_005fmessage_005f12 = _jspx_th_bean_005fmessage_005f12.doStartTag();
      if (_jspx_th_bean_005fmessage_005f12.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f12, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Title row of the greyed step 2 section.
   */
  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f13 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f13);
    try {
      _jspx_th_bean_005fmessage_005f13.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f13.setParent(null);
      _jspx_th_bean_005fmessage_005f13.setKey("hosted/subs/subscribe.title.step2Profile");
      int _jspx_eval_bean_005fmessage_005f13 = _jspx_th_bean_005fmessage_005f13.doStartTag();
      if (_jspx_th_bean_005fmessage_005f13.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f13, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * OK caption for the disabled step 2 buttons; it reuses the key printed for OK when there is a
   * single step.
   */
  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f14 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f14);
    try {
      _jspx_th_bean_005fmessage_005f14.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f14.setParent(null);
      _jspx_th_bean_005fmessage_005f14.setKey("hosted/subs.caption.ok");
      int _jspx_eval_bean_005fmessage_005f14 = _jspx_th_bean_005fmessage_005f14.doStartTag();
      if (_jspx_th_bean_005fmessage_005f14.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f14, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Cancel caption for the disabled step 2 buttons.
   */
  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f15 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f15);
    try {
      _jspx_th_bean_005fmessage_005f15.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f15.setParent(null);
      _jspx_th_bean_005fmessage_005f15.setKey("hosted/subs.caption.cancel");
      int _jspx_eval_bean_005fmessage_005f15 = _jspx_th_bean_005fmessage_005f15.doStartTag();
      if (_jspx_th_bean_005fmessage_005f15.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f15, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Back caption, used only in the disabled step 2 section.
   */
  private boolean _jspx_meth_bean_005fmessage_005f16(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f16 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f16);
    try {
      _jspx_th_bean_005fmessage_005f16.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f16.setParent(null);
      _jspx_th_bean_005fmessage_005f16.setKey("hosted/subs/subscribe.caption.back");
      int _jspx_eval_bean_005fmessage_005f16 = _jspx_th_bean_005fmessage_005f16.doStartTag();
      if (_jspx_th_bean_005fmessage_005f16.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f16, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Required-fields note printed after the table.
   */
  private boolean _jspx_meth_bean_005fmessage_005f17(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f17 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f17);
    try {
      _jspx_th_bean_005fmessage_005f17.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f17.setParent(null);
      _jspx_th_bean_005fmessage_005f17.setKey("hosted/subs.msg.requiredFields");
      int _jspx_eval_bean_005fmessage_005f17 = _jspx_th_bean_005fmessage_005f17.doStartTag();
      if (_jspx_th_bean_005fmessage_005f17.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f17, _jsp_getInstanceManager(), false);
    }
  }
}
