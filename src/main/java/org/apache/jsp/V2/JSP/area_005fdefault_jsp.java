/*
 * Serves a subscriber-area page template as HTML. It first turns off caching, then looks up a
 * session from the request's ticket parameter and answers 404 when none is found. It then writes
 * fixed CSS and markup full of double-brace placeholder sections, with localized texts spliced in.
 * _jspService drives the whole response, and each private message method renders one resource key
 * through a Struts MessageTag; a true result from any of them makes _jspService return at once.
 * The expression factory and instance manager are created lazily and shared by all requests, while
 * the page context taken at the start is released in the finally block on every exit.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.custom.v2.PageBlockContentResolver;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.taglib.bean.MessageTag;

/**
 * One instance serves concurrent requests, so all per-request state lives in _jspService locals.
 * The two lazily filled instance fields are the only mutable shared state, and they are guarded by
 * double-checked locking.
 */
@SuppressWarnings("serial")
public final class area_005fdefault_jsp extends HttpJspBase
 implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Fetched once when the class loads and used for every request to obtain and release page
   * contexts and to reach the application context for the expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory
          = javax.servlet.jsp.JspFactory.getDefaultFactory();


      /**
       * Maps each resource this page depends on, an included fragment and a tag library
       * descriptor, to a long value; it is filled once in the static block and only read
       * afterwards.
       */
      private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two entries put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(2);
    _jspx_dependants.put("/V2/JSP/include_default.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/WEB-INF/struts-bean.tld", Long.valueOf(1392807451399L));
  }

  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared map itself rather than a copy, so callers see the same two entries.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The unlocked first check lets later calls skip the lock once the factory is set. The second
   * check inside the lock stops two racing threads from both creating it. The factory is read from
   * the servlet context, so this only works after the servlet config is set.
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
   * Uses the same double-checked pattern as the expression factory getter. Every message method
   * calls it twice per tag, once to register the tag and once to release it, so the lock-free fast
   * path is what those calls normally take.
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
   * Left empty; the page keeps no resources that need setting up at init time.
   */
  public void _jspInit() {
  }

  /**
   * Left empty because _jspInit acquires nothing that would need releasing.
   */
  public void _jspDestroy() {
  }

  /**
   * Writes the whole page for one request. Guards come first: cache headers, then the ticket
   * lookup that can end the request with 404. The template body follows in its own try block, so a
   * failure there is logged and answered with 500 where possible.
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
      // Set before the page context takes the writer, because the response character encoding is
      // fixed once the writer has been obtained.
      response.setContentType("text/html");
      // The arguments ask for no error page, a session, an 8192-character buffer and autoflush.
      // When the buffer fills it is flushed, which commits the status and headers.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These 18 characters stay in the 8192-character buffer, so the response is not yet
      // committed and the header calls that follow still take effect.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// Set any cache-related headers to disable caching
	try {
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		// Sent as the integer value -1, not as a formatted date.
		response.setIntHeader("Expires", -1);
	} catch (IllegalStateException x) {
		// Response already committed
	}

	// This session is separate from the container session taken from the page context above. It is
	// only tested for null here and not used again in this method.
	javax.servlet.http.HttpSession httpSession = null;
	String ticket = request.getParameter("ticket");
	if (ticket != null) {
		// A present but empty ticket is still passed to the lookup; only a missing parameter skips
		// it.
		httpSession = com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase.getSession(ticket);
	}
	if (httpSession == null) {
		// A missing ticket and a ticket with no session both end here. Since this return is inside
		// the outer try, the finally block still releases the page context.
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return; // No session (associated with ticket) found
	}

	// The return value is discarded, so the call is made only for whatever it does with the
	// request before the template is written.
	DisplayPageAction.getCustomizationStatus(request);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

// Every Throwable from the template body is caught by the handler below. The outer handler
// therefore sees only failures from setup, the ticket check or this inner handler itself.
try {
	out.write("\r\n");
	// In the list box grid, two boxes of calc(50% - 0.5rem) plus the 1rem gap between them add up
	// to exactly 100%, so two lists sit side by side. A lone box takes full width and hides its
	// description. At 639px width and below, every box takes full width.
	out.write("\r\n<style>"
+ "\r\n\t.lsoft_lma_sideBySideDynamicOuter {"
+ "\r\n\t\tdisplay: -webkit-flex;"
+ "\r\n\t\tdisplay: flex;"
+ "\r\n\t\tflex-flow: row wrap;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_sideBySideDynamicOuter>:first-child {"
+ "\r\n\t\tflex-grow: 1;"
+ "\r\n\t\tmargin-right: 0.5rem;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberListBoxesFlexOuter {"
+ "\r\n\t\tdisplay: -webkit-flex;"
+ "\r\n\t\tdisplay: flex;"
+ "\r\n\t\tflex-wrap: wrap;"
+ "\r\n\t\tgap: 1rem;"
+ "\r\n\t\tpadding: 1rem 0;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberListBoxFlexInner {"
+ "\r\n\t\t/* Responsive layout of list of available subscriber lists: On default devices, show two lists side-by-side */"
+ "\r\n\t\twidth: calc(50% - 0.5rem);"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberListBoxBody {"
+ "\r\n\t\tbox-sizing: border-box;"
+ "\r\n\t\tpadding: 1rem;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberMessagesBox {"
+ "\r\n\t\tmargin-bottom: 2rem !important;"
+ "\r\n\t\tpadding: 1rem;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberMessagesBox,"
+ "\r\n\t.lsoft_lma_subscriberListBoxBody {"
+ "\r\n\t\tborder-radius: 0.25rem;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberListBoxFlexInner:only-child {"
+ "\r\n\t\t/* One list only: List box has full width */"
+ "\r\n\t\twidth: 100%;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_subscriberListBoxFlexInner:only-child .lsoft_lma_listDescription {"
+ "\r\n\t\t/* One list only: List description hidden */"
+ "\r\n\t\tdisplay: none;"
+ "\r\n\t}"
+ "\r\n\t/* A list that the user is subscribed to (subscription state: active) */"
+ "\r\n\t.lsoft_lma_subscribed_active {"
+ "\r\n\t\tfont-weight: bold;"
+ "\r\n\t\tcolor: #009900;"
+ "\r\n\t}"
+ "\r\n\t/* A list that the user is subscribed to (subscription state: suspended) */"
+ "\r\n\t.lsoft_lma_subscribed_suspended {"
+ "\r\n\t\tfont-weight: bold;"
+ "\r\n\t\tcolor: #ff9c01;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_notSubscribed {"
+ "\r\n\t\t/* Add additional declarations to layout the name of a list that the user is *not* subscribed to */"
+ "\r\n\t}"
+ "\r\n\t/* Styling of category navigator: Flex box with wrapped cells, each set internally to \"nowrap\" */"
+ "\r\n\t.lsoft_lma_listGroupNavigator {"
+ "\r\n\t\tdisplay: -webkit-flex;"
+ "\r\n\t\tdisplay: flex;"
+ "\r\n\t\tflex-wrap: wrap;"
+ "\r\n\t}"
+ "\r\n\t.lsoft_lma_listGroupNavigatorCell {"
+ "\r\n\t\tvertical-align: top;"
+ "\r\n\t\twhite-space: nowrap;"
+ "\r\n\t}"
+ "\r\n\t@media screen and (max-width:639px) {"
+ "\r\n\t\t/* Responsive layout of list of available subscriber lists: Each list gets full width on a narrow device */"
+ "\r\n\t\t.lsoft_lma_subscriberListBoxFlexInner {"
+ "\r\n\t\t\twidth: 100% !important;"
+ "\r\n\t\t}"
+ "\r\n\t}"
+ "\r\n</style>"
+ "\r\n<div class=\"lsoft_lma_sideBySideDynamicOuter\">"
+ "\r\n\t<div class=\"lsoft_lma_subscriberPageHeader\">"
+ "\r\n\t\t");
	// Writes the page title inside the header div. A true result means the tag asked to skip the
	// page, so the rest of the template is not written.
	if (_jspx_meth_bean_005fmessage_005f0(_jspx_page_context))
		return;
	out.write("\r\n\t</div>"
+ "\r\n\t{{maestro:userLoggedIn}} <!-- Included only if user is logged in -->"
+ "\r\n\t{{maestro:logoutLink text=\"");
	// The label is written between the quotes of the placeholder's text attribute, so the
	// placeholder receives the localized logout text as its link label.
	if (_jspx_meth_bean_005fmessage_005f1(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t{{/maestro:userLoggedIn}}"
+ "\r\n\t{{maestro:userNotLoggedIn}} <!-- Included only if user is NOT logged in, i.e. an anonymous user is viewing the page -->"
+ "\r\n\t{{maestro:loginLink text=\"");
	// Both the logged-in and not-logged-in sections are always written into the template; this
	// fills the login link label in the second one.
	if (_jspx_meth_bean_005fmessage_005f2(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t{{/maestro:userNotLoggedIn}}"
+ "\r\n</div>"
+ "\r\n<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t{{maestro:");
	// Prints the enum constant's name field, so the placeholder name comes from that one shared
	// constant rather than a literal typed into the template.
	out.print(PageBlockContentResolver.V2InfoPlaceholder.LIST_OR_GROUP_DESCRIPTION.mName);
	out.write("}}"
+ "\r\n</div>"
+ "\r\n<!-- =============================================================================== -->"
+ "\r\n<!-- Conditional messages (not always shown), usually to remind the user that his membership is still unconfirmed, in various variants -->"
+ "\r\n{{maestro:freshListSubscription}} <!-- Included only if user has just subscribed a new list -->"
+ "\r\n<div class=\"lsoft_lma_subscriberPageParagraph lsoft_lma_emphasisBackground lsoft_lma_subscriberMessagesBox\">"
+ "\r\n\t");
	// Text for the section shown after a fresh list subscription.
	if (_jspx_meth_bean_005fmessage_005f3(_jspx_page_context))
		return;
	out.write("\r\n</div>"
+ "\r\n{{/maestro:freshListSubscription}}"
+ "\r\n{{maestro:subscriptionStillUnconfirmed}} <!-- Included only if subscription is still unconfirmed -->"
+ "\r\n<div class=\"lsoft_lma_subscriberPageParagraph lsoft_lma_emphasisBackground lsoft_lma_subscriberMessagesBox\">"
+ "\r\n\t");
	// Text for the section shown while the subscription is still unconfirmed.
	if (_jspx_meth_bean_005fmessage_005f4(_jspx_page_context))
		return;
	// The separator attribute holds markup that closes the current navigator cell and opens a new
	// one. The inner quotes are written as &quot; so they do not end the double-quoted attribute
	// early. Placed between parent groups, it gives each group its own nowrap cell in the wrapping
	// flex row.
	out.write("\r\n</div>"
+ "\r\n{{/maestro:subscriptionStillUnconfirmed}}"
+ "\r\n<!-- Show navigator for parent list groups -->"
+ "\r\n<div class=\"lsoft_lma_listGroupNavigator\">"
+ "\r\n\t<div class=\"lsoft_lma_listGroupNavigatorCell\">"
+ "\r\n\t\t{{maestro:parentGroups separator=\"&gt;&nbsp;</div><div class=&quot;lsoft_lma_listGroupNavigatorCell&quot;>\"}}"
+ "\r\n\t{{maestro:parentGroup}}"
+ "\r\n\t{{/maestro:parentGroups}}"
+ "\r\n\t</div>"
+ "\r\n</div>"
+ "\r\n<!-- Show the details of the currently selected list group, with the lists in it: -->"
+ "\r\n{{maestro:currentGroupHasLists}} <!-- Included only if the currently selected group contains a visible list -->"
+ "\r\n<!-- List of lists in category: Show Overview over the current group, sub groups (if any) and the lists in this group. -->"
+ "\r\n<div class=\"lsoft_lma_subscriberListBoxesFlexOuter\">"
+ "\r\n\t<!-- The table content: -->"
+ "\r\n\t{{maestro:lists}} <!-- A loop over all visible lists in the currently selected group -->"
+ "\r\n\t<div class=\"lsoft_lma_subscriberListBoxFlexInner\">"
+ "\r\n\t\t<div class=\"lsoft_lma_emphasisBackground lsoft_lma_subscriberListBoxBody\">"
+ "\r\n\t\t\t<div class=\"lsoft_lma_sideBySideBoxesOuter\">"
+ "\r\n\t\t\t\t{{maestro:subscribed}} <!-- Included only if the this list is subscribed by the current user -->"
+ "\r\n\t\t\t\t<div>"
+ "\r\n\t\t\t\t\t<span class=\"lsoft_lma_emphasis\">{{maestro:listName}}</span>"
+ "\r\n\t\t\t\t\t<div class=\"lsoft_lma_small lsoft_lma_listDescription\" style=\"margin-top:0.2rem\">"
+ "\r\n\t\t\t\t\t\t{{maestro:listDescription}}"
+ "\r\n\t\t\t\t\t</div>"
+ "\r\n\t\t\t\t</div>"
+ "\r\n\t\t\t\t<div style=\"padding-left:0.5rem; text-align:right;\">"
+ "\r\n\t\t\t\t\t{{maestro:active}}"
+ "\r\n\t\t\t\t\t<span class=\"lsoft_lma_subscribed_active\">"
+ "\r\n\t\t\t\t\t\t");
	// Label inside the span styled bold green for an active subscription.
	if (_jspx_meth_bean_005fmessage_005f5(_jspx_page_context))
		return;
	out.write("\r\n\t\t\t\t\t</span>"
+ "\r\n\t\t\t\t\t{{/maestro:active}}"
+ "\r\n\t\t\t\t\t{{maestro:suspended}}"
+ "\r\n\t\t\t\t\t<span class=\"lsoft_lma_subscribed_suspended\">"
+ "\r\n\t\t\t\t\t\t");
	// Label inside the span styled bold orange for a suspended subscription.
	if (_jspx_meth_bean_005fmessage_005f6(_jspx_page_context))
		return;
	out.write("\r\n\t\t\t\t\t</span>"
+ "\r\n\t\t\t\t\t{{/maestro:suspended}}"
+ "\r\n\t\t\t\t\t<div style=\"margin-top:0.5rem\">"
+ "\r\n\t\t\t\t\t\t{{maestro:editProfileLink text=\"");
	// Fills the text attribute of the edit-profile link shown for subscribed lists.
	if (_jspx_meth_bean_005fmessage_005f7(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t\t\t\t\t</div>"
+ "\r\n\t\t\t\t\t<div style=\"margin-top:0.5rem\">"
+ "\r\n\t\t\t\t\t\t{{maestro:unsubscribeLink text=\"");
	// Fills the text attribute of the unsubscribe link shown for subscribed lists.
	if (_jspx_meth_bean_005fmessage_005f8(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t\t\t\t\t</div>"
+ "\r\n\t\t\t\t</div>"
+ "\r\n\t\t\t\t{{/maestro:subscribed}}"
+ "\r\n\t\t\t\t{{maestro:notSubscribed}} <!-- Included only if this list is NOT subscribed by the current user -->"
+ "\r\n\t\t\t\t<div>"
+ "\r\n\t\t\t\t\t<span class=\"lsoft_lma_emphasis\">{{maestro:listName}}</span>"
+ "\r\n\t\t\t\t\t<div class=\"lsoft_lma_small lsoft_lma_listDescription\" style=\"margin-top:0.2rem\">"
+ "\r\n\t\t\t\t\t\t{{maestro:listDescription}}"
+ "\r\n\t\t\t\t\t</div>"
+ "\r\n\t\t\t\t</div>"
+ "\r\n\t\t\t\t<div style=\"padding-left:0.5rem\">"
+ "\r\n\t\t\t\t\t{{maestro:subscribeLink text=\"");
	// Fills the text attribute of the subscribe link shown for lists the user has not subscribed
	// to.
	if (_jspx_meth_bean_005fmessage_005f9(_jspx_page_context))
		return;
	out.write("\""
+ "\r\n\t\t\t\t\talternative=\"");
	// The same placeholder also gets an alternative attribute, filled with the maintenance-closed
	// message key.
	if (_jspx_meth_bean_005fmessage_005f10(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t\t\t\t</div>"
+ "\r\n\t\t\t\t{{/maestro:notSubscribed}}"
+ "\r\n\t\t\t</div>"
+ "\r\n\t\t</div>"
+ "\r\n\t</div>"
+ "\r\n\t{{/maestro:lists}}"
+ "\r\n</div>"
+ "\r\n{{/maestro:currentGroupHasLists}}"
+ "\r\n{{maestro:currentGroupHasNoLists}}"
+ "\r\n<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t");
	// Text shown when the current group has no visible lists.
	if (_jspx_meth_bean_005fmessage_005f11(_jspx_page_context))
		return;
	// Each sub group is followed by a " |" separator span, and the :last-child rule hides the
	// final span. With sub groups A, B and C the line reads "A | B | C" with no trailing bar.
	out.write("\r\n</div>"
+ "\r\n{{/maestro:currentGroupHasNoLists}}"
+ "\r\n{{maestro:currentGroupHasSubGroups}} <!-- Included only if the currently selected group has further sub groups -->"
+ "\r\n<style>"
+ "\r\n\tspan.lsoft_lma_subgroupSeparator:last-child {"
+ "\r\n\t\tdisplay: none;"
+ "\r\n\t}"
+ "\r\n</style>"
+ "\r\n<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t{{maestro:subGroups}}"
+ "\r\n\t{{maestro:subGroup}}<span class=\"lsoft_lma_subgroupSeparator\"> |</span>"
+ "\r\n\t{{/maestro:subGroups}}"
+ "\r\n</div>"
+ "\r\n{{/maestro:currentGroupHasSubGroups}}"
+ "\r\n{{maestro:userKnowsPassword}} <!-- Included only if the user has supplied the password to login to this session -->"
+ "\r\n<div class=\"lsoft_lma_sideBySideDynamicOuter\">"
+ "\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t\t\t");
	// Message for a user who logged in with a password, placed beside the change-password link.
	if (_jspx_meth_bean_005fmessage_005f12(_jspx_page_context))
		return;
	out.write("\r\n\t</div>"
+ "\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t\t{{maestro:changePasswordLink text=\"");
	// Fills the text attribute of the change-password link.
	if (_jspx_meth_bean_005fmessage_005f13(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t</div>"
+ "\r\n</div>"
+ "\r\n{{/maestro:userKnowsPassword}}"
+ "\r\n{{maestro:userLoggedInBySystem}} <!-- Included only if the user was automatically logged into this session, without supplying the password -->"
+ "\r\n<div class=\"lsoft_lma_sideBySideDynamicOuter\">"
+ "\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t\t\t");
	// Message for a user logged in without supplying a password, placed beside the link to set
	// one.
	if (_jspx_meth_bean_005fmessage_005f14(_jspx_page_context))
		return;
	out.write("\r\n\t</div>"
+ "\r\n\t<div class=\"lsoft_lma_subscriberPageParagraph\">"
+ "\r\n\t\t{{maestro:passwordLink text=\"");
	// Fills the text attribute of the password link offered to users logged in by the system.
	if (_jspx_meth_bean_005fmessage_005f15(_jspx_page_context))
		return;
	out.write("\"}}"
+ "\r\n\t</div>"
+ "\r\n</div>"
+ "\r\n{{/maestro:userLoggedInBySystem}}"
+ "\r\n");
} catch (Throwable t) {
	// The stack trace goes to the log, not to the client. A status can only be set while nothing
	// has been sent.
	LUIMain.sLogger.logAndNotify(null, "Severe unhandled error on subscriber page template " + request.getRequestURI() + ": " + Util.getStackTrace(t));
	if (!response.isCommitted()) {
		response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		return;
	}
	
      // After commit the status is fixed, so the page ends with an empty pre block instead.
      out.write("\r\n<pre>\r\n");
      out.write("\r\n</pre>\r\n");

}
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; only other throwables are reported.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        // If output is already committed, the buffered rest is flushed after what was sent.
        // Otherwise the buffer is cleared so partial page output is not sent along with the error.
        // An IOException during this is ignored so the original throwable is still reported.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        // The page context was created without an error page, so the throwable is handed to it for
        // handling. If no page context exists yet, it is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns after sendError and after a tag asks to
      // skip the page.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Each bean:message method writes the localized text for its key and returns true if the rest of the page is to be skipped
  private boolean _jspx_meth_bean_005fmessage_005f0(PageContext _jspx_page_context) throws Throwable {
    // Each call creates a fresh tag and registers it with the instance manager before use. The
    // finally block hands it back with reuse off, so no tag state carries over between calls or
    // requests, even when a tag call throws.
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      // A null parent marks the tag as top level, not nested inside another tag.
      messageTag.setParent(null);
      // The key names a text in the message resources that the Struts tag library reads.
      messageTag.setKey("hosted/subs/area.title.page");
      // The start result is not checked because no body is evaluated here; only doEndTag decides
      // whether the page stops.
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the logout link label by the same steps as the title method.
   */
  private boolean _jspx_meth_bean_005fmessage_005f1(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.logout");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the login link label for anonymous visitors.
   */
  private boolean _jspx_meth_bean_005fmessage_005f2(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.login");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the notice for a fresh list subscription.
   */
  private boolean _jspx_meth_bean_005fmessage_005f3(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.freshListSubscriptionConfirmedSubscriber");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the notice that the subscription is still unconfirmed.
   */
  private boolean _jspx_meth_bean_005fmessage_005f4(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.subscriptionUnconfirmed");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the active-subscription label.
   */
  private boolean _jspx_meth_bean_005fmessage_005f5(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.label.subscribedActive");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the suspended-subscription label.
   */
  private boolean _jspx_meth_bean_005fmessage_005f6(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.label.subscribedSuspended");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the edit-profile link label.
   */
  private boolean _jspx_meth_bean_005fmessage_005f7(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.editListProfile");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the unsubscribe link label.
   */
  private boolean _jspx_meth_bean_005fmessage_005f8(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.unsubscribe");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the subscribe link text.
   */
  private boolean _jspx_meth_bean_005fmessage_005f9(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.subscribe");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the subscribe link's alternative text, taken from the maintenance-closed key.
   */
  private boolean _jspx_meth_bean_005fmessage_005f10(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.listClosedForMaintenance");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the message for a group without visible lists.
   */
  private boolean _jspx_meth_bean_005fmessage_005f11(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.noListsInCategory");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the message for a user logged in with a password.
   */
  private boolean _jspx_meth_bean_005fmessage_005f12(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.loggedInMessage");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the change-password link label.
   */
  private boolean _jspx_meth_bean_005fmessage_005f13(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.changePassword");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the message for a user logged in by the system.
   */
  private boolean _jspx_meth_bean_005fmessage_005f14(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.msg.loggedInBySystemMessage");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the link label for setting a password; it is the last text written before the template
   * closes.
   */
  private boolean _jspx_meth_bean_005fmessage_005f15(PageContext _jspx_page_context) throws Throwable {
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent(null);
      messageTag.setKey("hosted/subs/area.link.definePassword");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
