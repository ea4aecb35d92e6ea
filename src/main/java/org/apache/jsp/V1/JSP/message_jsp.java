/*
 * Renders a message page for subscribers from a ticket, a list container and message details left
 * in the session by an earlier request. _jspService checks the ticket and container, picks the
 * message details and works out the URLs for the back, yes/no and login controls. It then runs a
 * nested set of custom tags that write the header, title, text, conditional controls and footer
 * into a pushed body. That body is written out only once every tag has completed, and a throwable
 * in that region becomes a logged error page or a script redirect. The four private helpers each
 * run one childless tag and return true when that tag ends the page, which makes _jspService
 * return at once.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.actions2.CustomizationActionBase;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.action.ActionForward;
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * One instance serves concurrent requests, so all per-request state stays in locals of
 * _jspService. The two lazily set fields are the only state shared between requests.
 */
public final class message_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a stamp and is returned by getDependants, so the JSP
   * container can tell when an included fragment has changed. It is filled once in the static
   * block and never changed afterwards.
   */
  private static java.util.Map<String,Long> _jspx_dependants;

  /**
   * Volatile so that a reference published under the lock in the getters below is seen fully built
   * by threads that read it without the lock.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  static {
    _jspx_dependants = new java.util.HashMap<String,Long>(4);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy init: the first null test avoids locking once the value is set, and the
   * second test under the lock stops two racing threads from both looking it up. The value comes
   * from the application context of this servlet's ServletContext.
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
   * Same double-checked pattern as the expression factory getter. Every tag below is passed to the
   * returned manager through newInstance and released through it again, so all tags use this one
   * shared manager.
   */
  public InstanceManager _jsp_getInstanceManager() {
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
   * Each request runs through these steps in order: anti-cache headers, customization lookup,
   * ticket and container checks, then rendering under a read lock into a buffered body. Early
   * failures answer with 404 or a redirect and render nothing. The outer catch turns any other
   * throwable into the standard JSP page-exception handling.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;

    try {
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for a session-enabled page context with an 8192-byte output buffer that
      // flushes on its own when full. The session is therefore non-null for the rest of the
      // method.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

// never cache the message page

	try
	{
		// Expires -1 is not a valid date, so clients treat the page as already expired. An
		// IllegalStateException from any of the three calls is swallowed, so a header that cannot
		// be set never stops the page from rendering.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		response.setIntHeader("Expires", -1);
	} catch (IllegalStateException ise) {
	}

// A non-null status switches every later branch into customization handling: URLs are not
// computed, the message comes from the request, and errors go to the preview error page.
CustomizationStatus cstatus = DisplayPageAction.getCustomizationStatus(request);
boolean isListPage       = request.getParameter("lPT") != null;


    // May be null here. The list lookup below guards against that, but the null check that ends
    // the request only comes after the ticket has been read.
    ListContainer container =(ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
    HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

HostedListBase listUnderCustomization = null;  // set if in list customization mode
CustomizationId fullListIdUnderCustomization = null;


try
{
    // Only runs when the request names a list and a container is present. An unknown list id
    // answers 404, and an id that cannot be parsed leads to the catch below.
    fullListIdUnderCustomization = DisplayPageAction.getListCustomizationId(request);
    if (fullListIdUnderCustomization != null && container != null)
    {
        listUnderCustomization = container.getList(fullListIdUnderCustomization);

        // reset() discards any headers and buffered output from this request before the 404 is
        // sent.
        if (listUnderCustomization == null)
        {
            // list not found
            response.reset();
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
    }
}

catch (CustomizationId.InvalidFullListIdException ifl)
{
    // The message page is told to show an invalid-usage message without a back link. The
    // container, possibly null, is added to the redirect path through addContainerToPath.
    MessageDetails mdet = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
    session.setAttribute(MessageDetails.SESSION_KEY, mdet);
    // redirect to message page
    ActionForward forw = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forw.getPath()));
    return;
}

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

ListContainer pageContainer = container;
CustomizationStatus custom  = cstatus;

	// Check to see we have all the data available that we need for this request.  If not,
	// notify the user
	 String sTicket = request.getParameter("ticket");
	 // Both the ticket and the container are taken out of the session before they are checked.
	 // Each hand-off is therefore good for exactly one rendering, and a reload without a fresh
	 // hand-off fails with 404.
	 Long lTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	 session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	 session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

    // check container
	 if (pageContainer == null)
	  {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
        return;
	  }

    // check ticket in request
	 if (sTicket == null)
	  {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
        return;
	  }


	 // check ticket in session
	 if (lTicket == null)
	  {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
        return;
	  }

	 // check tickets identical
	 if (sTicket.equals(lTicket.toString()) == false)
	  {
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
        return;
	  }



// Used only in customization mode, to refuse a container that the cache reports as deleted.
ListContainerCache lhs             = LUIMain.getListContainerCache();

try
{
    // render into a buffer that is only written out once the page has completed
    BodyContent bodyContent = pageContext.pushBody();
    out = bodyContent;
    try
    {
    // Holds the container's read lock for the whole rendering. The try-with-resources releases the
    // lock on normal exit, on early return and on exception alike.
    try (Sync.Lock lock = Sync.getReadLock(pageContainer))
    {
        if (custom != null)
        {
            // Only checked while customizing. The shared default container and a container whose
            // cache entry is marked deleted both answer 404 and render nothing.
            if (pageContainer == ListContainerBaseAction.DEFAULT_CONTAINER ||
                lhs.isEntryDeleted(pageContainer.getmOwner(), pageContainer))
            {
                // invalid 'default' access or deleted container
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
        }


      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');



// For ordinary visitors, the details left in the session by the action that led here are used.
// When there are none, an invalid-session message without a back link is stored and shown instead.
MessageDetails brief = (MessageDetails)session.getAttribute(MessageDetails.SESSION_KEY);
if (custom == null)
{
    if (brief == null)
    {
        brief = new MessageDetails(MessageDetails.INVALID_SESSION, null, "<NO_BACK>");
        session.setAttribute(MessageDetails.SESSION_KEY, brief);
    }
}
else
{
    // missing or bogus entry in session for an customizing page
    // always take it from the customization request
    brief = CustomizationActionBase.getMessageDetails(request);
    // The assert only runs when assertions are enabled. Whatever the request supplies is written
    // back to the session, so it replaces any stale entry there.
    assert brief != null : "Illegal missing message in customization";
    session.setAttribute(MessageDetails.SESSION_KEY, brief);
}

// These stay empty whenever they are not computed below, for example in customization mode, and
// they are passed to the placeholder tags as empty hrefs or actions.
String backURL = "";
String yesURL = "";
String noURL = "";
String loginURL = "";

boolean showBackLink = false;
boolean showYesNo = false;
boolean showLogin = false;

// check the message
SubscriberMessagePageType msgType = brief.getmMessage();
MessageDetails.MessagePage msgPage = brief.getmMessagePage();

// For every message other than the generic customization one, the control URLs depend on which
// MessagePage subtype the details carry. Outside customization only one of the three branches can
// apply.
if (msgType != SubscriberMessagePageType.GENERIC_CUSTOMIZATION_MESSAGE)
{
    // compute the urls for the message controls if necessary
    if (msgPage instanceof MessageDetails.MessagePageWithBackURL)
    {
        if (custom == null)
        {
            assert brief.getmBackURL() != null : "Missing back url for message " + msgType + " with back link";
            if (brief.getmBackURL() != "<NO_BACK>")
            {
                // A value starting with "http" (which also covers "https") is passed as an
                // absolute href. Any other value is passed as a page path resolved against the web
                // application context, so "/home.html" gets the context path put in front of it.
                if (brief.getmBackURL().startsWith("http"))
                {
                    // full address
                    backURL = RequestUtils.computeURL(pageContext, null, brief.getmBackURL(), null, null, null, false);
                }
                else
                {
                    backURL = RequestUtils.computeURL(pageContext, null, null, brief.getmBackURL(), null, null, false);
                }
            }
        }
    }
    else if (msgPage instanceof MessageDetails.MessagePageWithYesNoButtons)
    {
        String no = brief.getmNoURL();
        String yes = brief.getmYesURL();
        // Outside customization both URLs are expected. If assertions are off and one of them is
        // null, startsWith throws a NullPointerException, which the catch at the end of the
        // rendering turns into the error page.
        assert custom != null || (yes != null && no != null) : "Missing yes/no urls for message " + msgType + "with yes/no buttons";
        if (custom == null)
        {
            if (yes.startsWith("http"))
            {
                // Yes and no are resolved one after the other with the same absolute-or-page rule
                // used for the back URL, so each of them may be absolute or relative on its own.
                yesURL = RequestUtils.computeURL(pageContext, null, yes, null, null, null, false);
            }
            else
            {
                yesURL = RequestUtils.computeURL(pageContext, null, null, yes, null, null, false);
            }
            if (no.startsWith("http"))
            {
                noURL = RequestUtils.computeURL(pageContext, null, no, null, null, null, false);
            }
            else
            {
                noURL = RequestUtils.computeURL(pageContext, null, null, no, null, null, false);
            }
        }
    }
    else if (msgPage instanceof MessageDetails.MessagePageWithLoginLink)
    {
        if (custom == null)
        {
            // Starts from the subscriber pages server context for this container, adds the login
            // page and then the container details, and passes the result as an href without any
            // further rewriting.
            String to = HostedUtil.getSubscriberPagesServerContext(container) + "/login.html";
            loginURL = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(to, container, request).toString(),
                                               null, null, null, false);
        }
    }
}
else
{
    // message for generic customization
    assert custom != null;
    MemberAreaCustomizationStatus mstat = (MemberAreaCustomizationStatus)custom;
    showBackLink = mstat.getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.BACK_LINK;
    showYesNo = mstat.getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.YES_NO_BUTTONS;
    showLogin = mstat.getmMessageControlsShown() == MemberAreaCustomizationStatus.MessageControlsShown.LOGIN_LINK;
}

// && binds tighter than ||, so the back link shows when the generic flag is set, or when the page
// type has a back URL and that URL is not the no-back marker. These attribute names match the
// names given to the condition placeholder tags below.
pageContext.setAttribute("showBackLink", showBackLink || msgPage instanceof MessageDetails.MessagePageWithBackURL && brief.getmBackURL() != "<NO_BACK>");
pageContext.setAttribute("showYesNoChoice", showYesNo || msgPage instanceof MessageDetails.MessagePageWithYesNoButtons);
pageContext.setAttribute("showLoginLink", showLogin || msgPage instanceof MessageDetails.MessagePageWithLoginLink);

      out.write('\r');
      out.write('\n');
      // The page tag is the outermost tag and gets the full list id, or "" when no list is being
      // customized. container is non-null here because pageContainer, the same reference, was
      // checked above.
      PageTag _jspx_th_hosted_005fpage_005f0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fpage_005f0);
      try {
        _jspx_th_hosted_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_hosted_005fpage_005f0.setParent(null);
        _jspx_th_hosted_005fpage_005f0.setFullListId(listUnderCustomization != null ? listUnderCustomization.getCustomizationId().getFullListId() : "");
        _jspx_th_hosted_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        _jspx_th_hosted_005fpage_005f0.setContainer(container.getmSeqNo());
        int _jspx_eval_hosted_005fpage_005f0 = _jspx_th_hosted_005fpage_005f0.doStartTag();
        if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fpage_005f0);
          }
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // A true result means the header tag ended the page. The return leaves through the
            // finally blocks, which release this tag and pop the outer body, so nothing is written
            // out.
            if (renderHeader(_jspx_th_hosted_005fpage_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            com.lsoft.lui.hosted.subs.custom.v1.BlockTag _jspx_th_hosted_005fblock_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.BlockTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fblock_005f0);
            try {
              _jspx_th_hosted_005fblock_005f0.setPageContext(_jspx_page_context);
              _jspx_th_hosted_005fblock_005f0.setParent(_jspx_th_hosted_005fpage_005f0);
              // The block tag wraps the title, the text and the three conditional control groups.
              // The same start, body-loop and end pattern is repeated for each nested tag.
              _jspx_th_hosted_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
              int _jspx_eval_hosted_005fblock_005f0 = _jspx_th_hosted_005fblock_005f0.doStartTag();
              if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fblock_005f0);
                }
                do {
                  out.write("\r\n\t\t");
                  if (renderMessageTitle(_jspx_th_hosted_005fblock_005f0, _jspx_page_context))
                    return;
                  out.write("\r\n\t\t");
                  if (renderMessageText(_jspx_th_hosted_005fblock_005f0, _jspx_page_context))
                    return;
                  out.write("\r\n\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_hosted_005fconditionPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fconditionPlaceholder_005f0);
                  try {
                    _jspx_th_hosted_005fconditionPlaceholder_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_hosted_005fconditionPlaceholder_005f0.setParent(_jspx_th_hosted_005fblock_005f0);
                    // Each of the three conditions below uses one of the page attributes set above
                    // as its name. Its inner link or buttons get the URLs computed earlier, which
                    // may be empty strings.
                    _jspx_th_hosted_005fconditionPlaceholder_005f0.setName("showBackLink");
                    _jspx_th_hosted_005fconditionPlaceholder_005f0.setPlaceholderRequired(true);
                    _jspx_th_hosted_005fconditionPlaceholder_005f0.setDescriptionKey("hosted/customization/message.msg.showBackLink");
                    int _jspx_eval_hosted_005fconditionPlaceholder_005f0 = _jspx_th_hosted_005fconditionPlaceholder_005f0.doStartTag();
                    if (_jspx_eval_hosted_005fconditionPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fconditionPlaceholder_005f0);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_hosted_005flinkPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flinkPlaceholder_005f0);
                        try {
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setParent(_jspx_th_hosted_005fconditionPlaceholder_005f0);
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setName("backLink");
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setHref(backURL);
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setPlaceholderRequired(true);
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setDisabledInPreview(true);
                          _jspx_th_hosted_005flinkPlaceholder_005f0.setDescriptionKey("hosted/customization/message.msg.backLink");
                          _jspx_th_hosted_005flinkPlaceholder_005f0.doStartTag();
                          // An end result of SKIP_PAGE stops the whole page at once. The finally
                          // still releases the tag through the shared instance manager.
                          if (_jspx_th_hosted_005flinkPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flinkPlaceholder_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_hosted_005fconditionPlaceholder_005f0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // The body is popped only when one was pushed above, that is when the start
                      // result was neither SKIP_BODY nor EVAL_BODY_INCLUDE. This keeps out in step
                      // with the page context's writer stack.
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_hosted_005fconditionPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fconditionPlaceholder_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_hosted_005fconditionPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fconditionPlaceholder_005f1);
                  try {
                    _jspx_th_hosted_005fconditionPlaceholder_005f1.setPageContext(_jspx_page_context);
                    _jspx_th_hosted_005fconditionPlaceholder_005f1.setParent(_jspx_th_hosted_005fblock_005f0);
                    _jspx_th_hosted_005fconditionPlaceholder_005f1.setName("showLoginLink");
                    _jspx_th_hosted_005fconditionPlaceholder_005f1.setPlaceholderRequired(true);
                    _jspx_th_hosted_005fconditionPlaceholder_005f1.setDescriptionKey("hosted/customization/message.msg.showLoginLink");
                    int _jspx_eval_hosted_005fconditionPlaceholder_005f1 = _jspx_th_hosted_005fconditionPlaceholder_005f1.doStartTag();
                    if (_jspx_eval_hosted_005fconditionPlaceholder_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fconditionPlaceholder_005f1);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag _jspx_th_hosted_005flinkPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005flinkPlaceholder_005f1);
                        try {
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setParent(_jspx_th_hosted_005fconditionPlaceholder_005f1);
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setName("loginPageLink");
                          // Gets the login URL, which is empty unless the message page type has a
                          // login link and the page is not being customized.
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setHref(loginURL);
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setPlaceholderRequired(true);
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setDisabledInPreview(true);
                          _jspx_th_hosted_005flinkPlaceholder_005f1.setDescriptionKey("hosted/customization/message.msg.loginLink");
                          _jspx_th_hosted_005flinkPlaceholder_005f1.doStartTag();
                          if (_jspx_th_hosted_005flinkPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005flinkPlaceholder_005f1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_hosted_005fconditionPlaceholder_005f1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_hosted_005fconditionPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fconditionPlaceholder_005f1, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag _jspx_th_hosted_005fconditionPlaceholder_005f2 = new com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fconditionPlaceholder_005f2);
                  try {
                    _jspx_th_hosted_005fconditionPlaceholder_005f2.setPageContext(_jspx_page_context);
                    _jspx_th_hosted_005fconditionPlaceholder_005f2.setParent(_jspx_th_hosted_005fblock_005f0);
                    _jspx_th_hosted_005fconditionPlaceholder_005f2.setName("showYesNoChoice");
                    _jspx_th_hosted_005fconditionPlaceholder_005f2.setPlaceholderRequired(true);
                    _jspx_th_hosted_005fconditionPlaceholder_005f2.setDescriptionKey("hosted/customization/message.msg.showYesNoChoice");
                    int _jspx_eval_hosted_005fconditionPlaceholder_005f2 = _jspx_th_hosted_005fconditionPlaceholder_005f2.doStartTag();
                    if (_jspx_eval_hosted_005fconditionPlaceholder_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_005fconditionPlaceholder_005f2);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.SpecialSubmitButtonPlaceholderTag _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.SpecialSubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0);
                        try {
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setParent(_jspx_th_hosted_005fconditionPlaceholder_005f2);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setName("yesButton");
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setButtonName("yes");
                          // The yes and no buttons are two separate tags under the same condition,
                          // each given its own button name and action URL.
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setAction(yesURL);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setPlaceholderRequired(true);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setDisabledInPreview(true);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.setDescriptionKey("hosted/customization/message.msg.yesButton");
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.doStartTag();
                          if (_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        com.lsoft.lui.hosted.subs.custom.v1.SpecialSubmitButtonPlaceholderTag _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1 = new com.lsoft.lui.hosted.subs.custom.v1.SpecialSubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1);
                        try {
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setParent(_jspx_th_hosted_005fconditionPlaceholder_005f2);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setName("noButton");
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setButtonName("no");
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setAction(noURL);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setPlaceholderRequired(true);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setDisabledInPreview(true);
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.setDescriptionKey("hosted/customization/message.msg.noButton");
                          _jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.doStartTag();
                          if (_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fspecialSubmitButtonPlaceholder_005f1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t");
                        int evalDoAfterBody = _jspx_th_hosted_005fconditionPlaceholder_005f2.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_hosted_005fconditionPlaceholder_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_hosted_005fconditionPlaceholder_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fconditionPlaceholder_005f2, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t");
                  int evalDoAfterBody = _jspx_th_hosted_005fblock_005f0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_hosted_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                  out = _jspx_page_context.popBody();
              }
              if (_jspx_th_hosted_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fblock_005f0, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            if (renderFooter(_jspx_th_hosted_005fpage_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_hosted_005fpage_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_hosted_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        if (_jspx_th_hosted_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fpage_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    }
    // Reached only when rendering finished without returning or throwing. This is the one place
    // where the buffered page is copied to the writer that encloses the pushed body.
    bodyContent.writeOut(bodyContent.getEnclosingWriter());
    }
    finally
    {
        // Pops until the writer is back to the one that enclosed the pushed body. That also
        // removes any bodies that a nested tag pushed and left in place when an exception cut it
        // short, so the catch below writes to the real page writer.
        do {
          out = pageContext.popBody();
        } while (out != bodyContent.getEnclosingWriter());
    }
}
catch (Throwable tr)
{

// log error
      out.write('\r');
      out.write('\n');
      // A fixed marker written into the HTML so that a page which failed during rendering can be
      // spotted in its output.
      out.print( "<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->" );
      out.write('\r');
      out.write('\n');

    // Builds the requested URI plus any non-empty query string, so the logged message says which
    // page failed.
    String url = request.getRequestURI();
    String query = request.getQueryString();
    if (query != null && query.length() > 0)
    {
        url += ("?" + query);
    }
    LUIMain.sLogger.logAndNotify(pageContainer, pageContainer.getmOwner(), "Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(tr));

// While customizing, a script sends the browser to the preview error page. The session id is
// carried in the path because the browser may not send the session cookie.
if (custom != null)
{
    // head over to the preview error page

      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");

}
else
{
    // send the member to the error url
    StringBuilder buf = new StringBuilder("/message.html");

    // Builds the path of the message page with the container details added, for use by the rewrite
    // tag below.
    ListContainerBaseAction.addContainerToURL(buf, pageContainer, request);

    // set the internal error message
    MessageDetails msg = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
    // The internal-error details are stored so that the message page the browser is sent to shows
    // that error.
    session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.INTERNAL_SERVER_ERROR_DETAILS);

    // is this in the member or in a message jsp?
    try
    {
        // When this request is not for message.jsp, a script redirect to the message page is
        // written, with a noscript fallback that shows the error title and text. When it is for
        // message.jsp, the same title and text are printed inline instead.
        if (!request.getRequestURI().endsWith("message.jsp"))
        {

      out.write("\r\n<script>\r\nlocation.href='");
      //  html:rewrite
      org.apache.struts.taglib.html.RewriteTag _jspx_th_html_005frewrite_005f0 = new org.apache.struts.taglib.html.RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
      try {
        _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005frewrite_005f0.setParent(null);
        // The rewrite tag writes the path as a URL within the web application context, so the
        // script's location.href gets the full path to the message page.
        _jspx_th_html_005frewrite_005f0.setPage( buf.toString());
        _jspx_th_html_005frewrite_005f0.doStartTag();
        if (_jspx_th_html_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print(msg.getTitleText(pageContainer, null));
      out.write("</h1>\r\n<p>");
      out.print(msg.getMessageText(pageContainer, null));
      out.write("</p>\r\n</noscript>\r\n");

        }
        else
        {

      out.write("\r\n<h1>");
      out.print(msg.getTitleText(pageContainer, null));
      out.write("</h1>\r\n<p>");
      out.print(msg.getMessageText(pageContainer, null));
      out.write("</p>\r\n");

        }
    }
    catch (Throwable th)
    {

      // If writing the error output fails too, the stack trace of that second failure is printed
      // into the page and logged, and nothing is thrown further.
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(th));
      out.write("\r\n</pre>\r\n");

        LUIMain.sLogger.logAndNotify(pageContainer, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(th));
    }
}
}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

  }
  catch (Throwable t) {
    // SkipPageException is treated as an intended stop and is ignored. For anything else the
    // buffer is flushed if the response is already committed, or cleared if it is not, before the
    // page context hands the throwable to the error-page handling.
    if (!(t instanceof SkipPageException)){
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
    // Always runs, so the page context goes back to the factory however the request ends.
    _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

  /**
   * Runs the header tag as a child of the given parent and returns true only when its end tag asks
   * to skip the rest of the page. The tag is always released, even when it throws.
   */
  private boolean renderHeader(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context) throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext _jspx_page_context = context;
    _jspx_page_context.getOut();
    //  custom:header
    com.lsoft.lui.hosted.subs.custom.v1.HeaderTag _jspx_th_hosted_005fheader_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fheader_005f0);
    try {
      _jspx_th_hosted_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) parent);
      _jspx_th_hosted_005fheader_005f0.doStartTag();
      if (_jspx_th_hosted_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Writes the message title placeholder under the block tag. It returns true when the tag ends
   * the page, so the caller can return at once.
   */
  private boolean renderMessageTitle(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context) throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext _jspx_page_context = context;
    _jspx_page_context.getOut();
    //  custom:messageTitle
    com.lsoft.lui.hosted.subs.custom.v1.MessageTitlePlaceholderTag _jspx_th_hosted_005fmessageTitlePlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.MessageTitlePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fmessageTitlePlaceholder_005f0);
    try {
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) parent);
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.setName("messageTitle");
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.setPlaceholderRequired(true);
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.setDescriptionKey("hosted/customization/message.msg.messageTitle");
      _jspx_th_hosted_005fmessageTitlePlaceholder_005f0.doStartTag();
      if (_jspx_th_hosted_005fmessageTitlePlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fmessageTitlePlaceholder_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Same pattern as the title helper, but for the message text placeholder.
   */
  private boolean renderMessageText(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context) throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext _jspx_page_context = context;
    _jspx_page_context.getOut();
    //  custom:messageText
    com.lsoft.lui.hosted.subs.custom.v1.MessageTextPlaceholderTag _jspx_th_hosted_005fmessageTextPlaceholder_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.MessageTextPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005fmessageTextPlaceholder_005f0);
    try {
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.setParent((javax.servlet.jsp.tagext.Tag) parent);
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.setName("messageText");
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.setPlaceholderRequired(true);
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.setDescriptionKey("hosted/customization/message.msg.messageText");
      _jspx_th_hosted_005fmessageTextPlaceholder_005f0.doStartTag();
      if (_jspx_th_hosted_005fmessageTextPlaceholder_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005fmessageTextPlaceholder_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Runs the footer tag under the page tag. As with the header, a true result means the page must
   * stop without writing anything further.
   */
  private boolean renderFooter(javax.servlet.jsp.tagext.JspTag parent, javax.servlet.jsp.PageContext context) throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext _jspx_page_context = context;
    _jspx_page_context.getOut();
    //  custom:footer
    com.lsoft.lui.hosted.subs.custom.v1.FooterTag _jspx_th_hosted_005ffooter_005f0 = new com.lsoft.lui.hosted.subs.custom.v1.FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_005ffooter_005f0);
    try {
      _jspx_th_hosted_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) parent);
      _jspx_th_hosted_005ffooter_005f0.doStartTag();
      if (_jspx_th_hosted_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
