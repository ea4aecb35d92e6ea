/*
 * Serves the first subscribe page for a hosted list. It takes the list container and a one-time
 * ticket from the session, resolves the list from the request, and renders nested placeholder tags
 * inside a Struts form that posts to the step-one action. Missing containers, unknown lists, bad
 * tickets and previews of default or deleted containers end in a 404 or a redirect to the message
 * page. Rendering runs under read locks on the container and then the list, into a pushed buffer
 * that is written out only when rendering completes normally. Flags reach the tags through page
 * and session attributes that are removed afterwards, and any throwable is logged and answered
 * with a redirect script.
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
import com.lsoft.lui.hosted.model.it019.DBSelectionList;
import com.lsoft.lui.hosted.model.it019.ListservListTopics;
import com.lsoft.lui.hosted.model.it019.PredefinedProfileFieldType;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ForwardToFriendAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DisabledSubscribeStep2ControlsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MultiSelectPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SelectionTypePropertyPlaceholder;
import com.lsoft.lui.hosted.subs.custom.v1.SingleSelectPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubscribeStep1ControlsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeStep1Form;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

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
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * The container calls _jspService on this servlet once per request. The expression factory and
 * instance manager are built lazily on first use and then shared by every request this object
 * serves.
 */
public final class subscribe_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Shared JSP factory. _jspService uses it to obtain the per-request PageContext and to release
     * it again. _jsp_getExpressionFactory uses it to reach the JSP application context.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Maps each include path this page depends on to a long value. getDependants returns this map
     * so the container can check the included fragments against it. Only the static block below
     * fills it, and nothing in this class changes it afterwards.
     */
    private static Map<String, Long> _jspx_dependants;

    static {
      _jspx_dependants = new HashMap<String, Long>(5);
      _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
      _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
      _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
      _jspx_dependants.put("/V1/JSP/sl/includeForBackwardsCompatiblePage.jspf", Long.valueOf(1556539190321L));
      _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
    }

    /**
     * Set on first use by _jsp_getExpressionFactory. It is volatile so that a thread which skips
     * the synchronized block in the double-checked pattern still sees a fully published reference.
     */
    private volatile ExpressionFactory _el_expressionfactory;
    /**
     * Created on first use by _jsp_getInstanceManager and then used for every tag this page
     * creates and releases. It is volatile for the same double-checked reason as the expression
     * factory.
     */
    private volatile InstanceManager _jsp_instancemanager;

    /**
     * Returns the shared map itself, not a copy.
     */
    public Map<String, Long> getDependants() {
      return _jspx_dependants;
    }

    /**
     * Double-checked lazy initialisation. The unsynchronized read covers the common case once the
     * factory exists. The second null check inside the lock stops two threads that both saw null
     * from each doing the lookup. The factory comes from the JSP application context of this
     * servlet's context.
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
     * Same double-checked pattern as the expression factory. Every tag in _jspService and in the
     * do...Tag helpers passes through this manager twice, once at newInstance and once at
     * releaseTag. So it is fetched many times per request but created only by the first call.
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
     * Handles one request. In order it validates the session container, the list and the ticket,
     * then renders the tag tree into a buffer under read locks. On any throwable it writes an
     * error redirect script instead. The outer try and finally make sure the page context is
     * released whichever way the method leaves, including the many early returns after sendError
     * or sendRedirect.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            // Set before the page context is created, so the writer handed out below encodes its
            // output in UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments give no error page URL, require a session (so getSession below does
            // not return null), use an 8192-character output buffer and turn auto-flush on. Until
            // that buffer fills or is flushed nothing is committed, which is why response.reset,
            // sendError and sendRedirect below can still work.
            final PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Blank lines of the page source are written through unchanged and only add whitespace
            // to the response.
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
            out.write("\r\n\r\n\r\n");
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

            try { response.setHeader("Pragma", "no-cache"); response.setHeader("Cache-control", "no-cache"); response.setIntHeader("Expires", -1); } catch (IllegalStateException e) {}

            // A non-null status marks a customization preview. Later it triggers the 404 for a
            // default or deleted container, and in the catch block it selects the preview error
            // page instead of the message page.
            CustomizationStatus custStatus = DisplayPageAction.getCustomizationStatus(request);

            boolean launchedToTest = request.getParameter("lPT") != null;

            // The container must already be in the session under CONTAINER_SESSION_KEY. It is
            // removed further down together with the ticket, so a second request after one
            // successful pass, such as a reload, fails here with a 404.
            ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
            if (container == null)
            {
                // The stored ticket is discarded on this path too, so a request that fails here
                // also uses up its ticket.
                session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
                return;
            }
            HostedUtil.getSubscriberPageBundle(container);

            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

            // Stays null until a list is found. The second try block below falls back to
            // single-list mode only when the request named no list.
            HostedListBase list = null;
            CustomizationId fullListId;

            try
            {
                // Reads the list identifier from the request. Null means none was given, and a
                // malformed identifier throws InvalidFullListIdException, which is handled below.
                fullListId = DisplayPageAction.getListCustomizationId(request);

                if (fullListId != null)
                {
                    // An identifier that parses but names no list of this container gets a bare
                    // 404 with no message text.
                    list = container.getList(fullListId);
                    if (list == null)
                    {
                        // reset clears the buffered body, the status and every header, including
                        // the no-cache headers set above, before the 404 is sent. This works only
                        // because nothing has been committed yet.
                        response.reset();
                        response.sendError(HttpServletResponse.SC_NOT_FOUND);
                        return;
                    }
                }
            }
            catch (CustomizationId.InvalidFullListIdException e)
            {
                // Invalid-usage message with the <NO_BACK> argument. After the redirect, the
                // message page finds it in the session under MessageDetails.SESSION_KEY.
                MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
                session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                // Adds the container to the /message.html path. The redirect below prefixes the
                // context path, and encodeRedirectURL adds the session id to the URL when cookies
                // are not in use.
                ActionForward forward = ListContainerBaseAction.addContainerToPath(
                    "/message.html", true, container, request);
                response.sendRedirect(response.encodeRedirectURL(
                    request.getContextPath() + forward.getPath()));
                return;
            }

            out.write('\r');
            out.write('\n');

            try
            {
                // Runs only when the request gave no list identifier; a list found above is kept
                // as it is.
                if (list == null)
                    list = container.getListForSingleListMode();
            }
            catch (ListContainer.RequiredListForSingleListModeNotFoundException e)
            {
                // Unlike the invalid-identifier case above, this redirect uses the shared
                // PAGE_NOT_FOUND_DETAILS message and builds the path with addContainerToURL.
                String url = ListContainerBaseAction.addContainerToURL("/message.html", container, request).toString();
                session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
                response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + url));
                return;
            }

            // Only the encoded forms of the display name and description are stored in page scope.
            // They are stored again later, once the list is read-locked.
            String listName = Util.encodeHTMLString(list.getDisplayName());
            String listDescription = Util.encodeHTMLStringAndWhitespace(list.getDescription());

            pageContext.setAttribute("listName", listName);
            pageContext.setAttribute("listDescription", listDescription);

            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');
            out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

            // Local aliases of the container and the status; the ticket checks and the locked
            // block use these names.
            ListContainer cont = container;
            CustomizationStatus cStat = custStatus;

            // The ticket from the request is compared with the one stored in the session. Both the
            // session ticket and the container are removed before any comparison, so each ticket
            // serves one request only. A retry with the same ticket finds no container and gets
            // the 404 near the start of this method.
            String ticket = request.getParameter("ticket");
            // The session stores the ticket as a Long, while the request carries it as text.
            Long sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
            session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
            session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

            if (cont == null)
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
                return;
            }

            // Validate ticket
            if (ticket == null)
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
                return;
            }
            if (sessionTicket == null)
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
                return;
            }
            // The comparison is on strings. A stored ticket of 42 matches only the parameter "42";
            // "042" or " 42" gets a 404.
            if (!ticket.equals(sessionTicket.toString()))
            {
                response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
                return;
            }

            // The cache is checked inside the container lock to tell whether this container has
            // been deleted.
            ListContainerCache listContainerCache = LUIMain.getListContainerCache();

            try
            {
                // Output goes into buffer
                BodyContent _listOrContainerInclude_jspf_out = pageContext.pushBody();
                // From here to the finally below, everything written, including every nested tag
                // body, goes into this buffer. It is copied to the real writer only after the
                // locked block ends normally, so a return or an exception inside throws all of it
                // away.
                out = _listOrContainerInclude_jspf_out;
                // The finally of this try pops every body pushed since the buffer, whatever way
                // the block is left.
                try
                {
                    // The container is locked before the list
                    try (Sync.Lock containerLock = Sync.getReadLock(cont))
                    {
                        // Send 404 if previewing the default or a deleted container
                        if (cStat != null && (cont == ListContainerBaseAction.DEFAULT_CONTAINER
                                || listContainerCache.isEntryDeleted(cont.getmOwner(), cont)))
                        {
                            // Sent while the container read lock is held. Try-with-resources
                            // releases the lock as the method returns, and the finally discards
                            // the buffered line breaks.
                            response.sendError(HttpServletResponse.SC_NOT_FOUND);
                            return;
                        }

                        out.write('\r');
                        out.write('\n');
                        out.write('\r');
                        out.write('\n');

                        // A request carrying d is not rendered. Its value is saved in the session
                        // under ForwardToFriendAction.CONVERSION_DATA_SESSION_KEY, and the browser
                        // is sent back to /subscribe.html without d, so the next request takes the
                        // normal path. This happens before the list lock is taken.
                        String dParameter = request.getParameter("d");
                        if (dParameter != null)
                        {
                            session.setAttribute(ForwardToFriendAction.CONVERSION_DATA_SESSION_KEY, dParameter);

                            String mListId = request.getParameter("mListId");

                            // Rebuilds the entry URL from mContainer and mOwner, each URL-encoded.
                            // For example, mContainer=5 and mOwner=abc give
                            // <context>/subscribe.html?mContainer=5&mOwner=abc. &mListId=... is
                            // appended only when that parameter is present.
                            String url = request.getContextPath() + "/subscribe.html?mContainer=" + Util.encodeURLString(request.getParameter("mContainer")) + "&mOwner=" + Util.encodeURLString(request.getParameter("mOwner"));
                            if (mListId != null)
                                url += "&mListId=" + Util.encodeURLString(mListId);

                            response.sendRedirect(response.encodeRedirectURL(url));
                            return;
                        }

                        // Nested inside the container lock. When either block exits, the list lock
                        // is released first and the container lock after it.
                        try (Sync.Lock listLock = Sync.getReadLock(list))
                        {
                            // Check if the list allows subscriber actions
                            ActionForward notPossibleForwarding =
                                SubscriberBaseAction.checkListAllowsSubscriberAction(container, list, request, SubscriberActionType.EXT_SUBSCRIBE_TO_LIST);
                            // A non-null forward means the list does not allow an external
                            // subscribe. The browser is redirected to that forward's path under
                            // the context path, and the buffered page is dropped.
                            if (notPossibleForwarding != null)
                            {
                                response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + notPossibleForwarding.getPath()));
                                return;
                            }

                            // Decides whether subscribing is split over two pages. The result
                            // switches the step-one description key, the password confirmation
                            // fields and the disabled step-two preview below.
                            boolean twoStepsRequired = HostedUtil.checkIfListRequiresTwoSteps(list, container);

                            // Login page URL in the subscriber pages' server context, with the
                            // container added. computeURL gets only the href, and with redirect
                            // false it encodes the result as a link for the current response.
                            String loginUrl = RequestUtils.computeURL(pageContext, null,
                                ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/login.html", container, request).toString(),
                                null, null, null, false);

                            // Same encoded values as stored before the ticket check, set again now
                            // that the list is read-locked.
                            pageContext.setAttribute("listName", Util.encodeHTMLString(list.getDisplayName()));
                            pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(list.getDescription()));

                            // A two-step list gets false here, so step one shows no confirmation
                            // field. A one-step list gets true and shows one, unless the system
                            // defines the password.
                            boolean confirmPasswordDuringStep1 = !twoStepsRequired;

                            // True only when a SubscriberInputErrors object is stored in the
                            // request under SUBSCRIBER_INPUT_ERRORS_KEY. The name matches the
                            // condition placeholder built in doConditionTag.
                            pageContext.setAttribute("validationErrorsPresent", (SubscriberInputErrors) request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
                            // Both start false. Their names match the condition placeholders that
                            // wrap the system-password field and its request-password link below.
                            pageContext.setAttribute("passwordInputFieldPresent", false);
                            pageContext.setAttribute("mustSupplyPasswordPresent", false);

                            // Step-one settings are placed in the session under the
                            // subscribeStep1# prefix while the page tag renders. All six keys are
                            // removed again after the page tag finishes. joinContainer is false on
                            // every request to this page.
                            session.setAttribute("subscribeStep1#joinContainer", false);
                            session.setAttribute("subscribeStep1#confirmPasswordDuringStep1", confirmPasswordDuringStep1);
                            session.setAttribute("subscribeStep1#twoStepsRequired", twoStepsRequired);
                            // The same joinUserColumns call is made again inside the disabled
                            // step-two block, where its result drives the column loop.
                            session.setAttribute("subscribeStep1#cols", HostedUtil.joinUserColumns(list));

                            // Topic names are stored only for a HostedListservList whose header
                            // has a non-null topic set. Otherwise no topicsNames key is set,
                            // though the removal at the end still runs.
                            if (list instanceof HostedListservList)
                            {
                                ListservListTopics listTopics = ((HostedListservList) list).getmListservListHeader().getmListTopics();
                                if (listTopics != null)
                                {
                                    session.setAttribute("subscribeStep1#topicsNames", listTopics.getTopicNames());
                                }
                            }
                            // The same system-password flag later picks between the two password
                            // layouts and the two request-password link layouts.
                            session.setAttribute("subscribeStep1#passwordDefinedBySystem", container.ismPasswordDefinedBySystem());

                            out.write('\r');
                            out.write('\n');

                            // Outermost tag of the page markup. It gets the list's full
                            // identifier, the encoded owner scope and the container's sequence
                            // number. Every other tag below has it as an ancestor, directly or
                            // through the form.
                            final PageTag pageTag = new PageTag();
                            // Lets the instance manager process the new tag object, for example
                            // injecting resources, before it is used. releaseTag in the finally
                            // hands it back even if rendering fails.
                            _jsp_getInstanceManager().newInstance(pageTag);
                            try {
                              pageTag.setPageContext(pageContext);
                              pageTag.setParent(null);
                              pageTag.setFullListId(list.getCustomizationId().getFullListId());
                              pageTag.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
                              pageTag.setContainer(container.getmSeqNo());
                              // Standard tag protocol, repeated for each body tag below. SKIP_BODY
                              // skips the body, and EVAL_BODY_INCLUDE writes it straight to the
                              // current writer. Any other code pushes a body buffer with
                              // startBufferedBody, which popBody removes later. The body repeats
                              // while doAfterBody returns EVAL_BODY_AGAIN, and a SKIP_PAGE from
                              // doEndTag returns from the whole method at once.
                              int pageTag0_eventCode = pageTag.doStartTag();
                              if (pageTag0_eventCode != Tag.SKIP_BODY) {
                                if (pageTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                  out = JspRuntimeLibrary.startBufferedBody(pageContext, pageTag);
                                do {
                                  out.write('\r');
                                  out.write('\n');
                                  out.write('\t');

                                  // Placeholders that belong to the page as a whole rather than to
                                  // the form; here the only one is the login link.
                                  final PageGlobalPlaceholdersTag pageGlobalPlaceholders = new PageGlobalPlaceholdersTag();
                                  _jsp_getInstanceManager().newInstance(pageGlobalPlaceholders);
                                  try {
                                    pageGlobalPlaceholders.setPageContext(pageContext);
                                    pageGlobalPlaceholders.setParent(pageTag);
                                    int pageGlobalPlaceholders0_eventCode = pageGlobalPlaceholders.doStartTag();
                                    if (pageGlobalPlaceholders0_eventCode != Tag.SKIP_BODY) {
                                      if (pageGlobalPlaceholders0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                        out = JspRuntimeLibrary.startBufferedBody(pageContext, pageGlobalPlaceholders);
                                      do {
                                        out.write("\r\n\t\t");

                                        final LinkPlaceholderTag linkPlaceholderTag = new LinkPlaceholderTag();
                                        _jsp_getInstanceManager().newInstance(linkPlaceholderTag);
                                        try {
                                          linkPlaceholderTag.setPageContext(pageContext);
                                          linkPlaceholderTag.setParent(pageGlobalPlaceholders);
                                          linkPlaceholderTag.setName("loginLink");
                                          // The login link is disabled in preview and points to
                                          // the URL computed before the page tag was built.
                                          linkPlaceholderTag.setDisabledInPreview(true);
                                          linkPlaceholderTag.setHref(loginUrl);
                                          linkPlaceholderTag.setDescriptionKey("hosted/customization/listContainer/sl/subscribe.msg.loginLink");
                                          linkPlaceholderTag.doStartTag();
                                          // A tag without a body gets only doStartTag and
                                          // doEndTag. SKIP_PAGE from doEndTag returns at once, and
                                          // the finally still releases the tag.
                                          if (linkPlaceholderTag.doEndTag() == Tag.SKIP_PAGE) return;
                                        } finally {
                                          JspRuntimeLibrary.releaseTag(linkPlaceholderTag, _jsp_getInstanceManager(), false);
                                        }

                                        out.write('\r');
                                        out.write('\n');
                                        out.write('\t');

                                        int evalDoAfterBody = pageGlobalPlaceholders.doAfterBody();
                                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                          break;
                                      } while (true);
                                      // Restores the writer that was current before
                                      // startBufferedBody. It is skipped when the body was written
                                      // directly.
                                      if (pageGlobalPlaceholders0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                        out = pageContext.popBody();
                                    }
                                    if (pageGlobalPlaceholders.doEndTag() == Tag.SKIP_PAGE) return;
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(pageGlobalPlaceholders, _jsp_getInstanceManager(), false);
                                  }

                                  out.write('\r');
                                  out.write('\n');
                                  out.write('\t');
                                  // Each helper returns true when its tag asked to skip the rest
                                  // of the page, and this method then returns too.
                                  if (doHeaderTag(pageTag, pageContext)) return;
                                  out.write('\r');
                                  out.write('\n');
                                  out.write('\r');
                                  out.write('\n');
                                  out.write('\t');

                                  // Struts form posting to the step-one action. Its body goes
                                  // straight to the current writer, since this loop never pushes a
                                  // body buffer.
                                  final FormTag formTag = new FormTag();
                                  _jsp_getInstanceManager().newInstance(formTag);
                                  try {
                                    formTag.setPageContext(pageContext);
                                    formTag.setParent(pageTag);
                                    // The action is /action/subscribeStep1.do?sessionId= followed
                                    // by this session's id, with the container and list identifier
                                    // then added by addListIdToURL. fullListId is the identifier
                                    // read from the request, so it is null whenever the list came
                                    // from single-list mode.
                                    formTag.setAction(ListContainerBaseAction.addListIdToURL("/action/subscribeStep1.do?sessionId" + "=".charAt(0) + session.getId(), container, fullListId, request));
                                    // On submit the form runs the busy-glasspane script function
                                    // before it posts.
                                    formTag.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                                    if (formTag.doStartTag() != Tag.SKIP_BODY) {
                                      do {
                                        out.write("\r\n\t\t");

                                        // Groups every control of the form under one block
                                        // placeholder. Both the active step-one controls and, for
                                        // two-step lists, the disabled step-two preview sit inside
                                        // it.
                                        final BlockTag blockTag = new BlockTag();
                                        _jsp_getInstanceManager().newInstance(blockTag);
                                        try {
                                          blockTag.setPageContext(pageContext);
                                          blockTag.setParent(formTag);
                                          blockTag.setDescriptionKey("hosted/customization.msg.blockTag");
                                          int blockTag0_eventCode = blockTag.doStartTag();
                                          if (blockTag0_eventCode != Tag.SKIP_BODY) {
                                            if (blockTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                              out = JspRuntimeLibrary.startBufferedBody(pageContext, blockTag);
                                            do {
                                              out.write('\r');
                                              out.write('\n');

                                              // Form bean stored in the session under
                                              // subscribeStep1Form. An mAddress request parameter
                                              // overwrites its address, so the address input
                                              // below, bound to mAddress of this form, shows the
                                              // value from the URL.
                                              OutsideSubscribeStep1Form form = (OutsideSubscribeStep1Form) session.getAttribute("subscribeStep1Form");

                                              if (request.getParameter("mAddress") != null)
                                                  form.setmAddress(request.getParameter("mAddress"));

                                              // Get the first column.
                                              UserColumnDefinition firstColumn = container.getmUserColumns().getFromAll(0);

                                              out.write("\r\n\t\t");

                                              // Required placeholder that holds the active
                                              // step-one fields: the error block, the address
                                              // label and input, the optional address description
                                              // and the password fields.
                                              final SubscribeStep1ControlsPlaceholderTag subscribe = new SubscribeStep1ControlsPlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(subscribe);
                                              try {
                                                subscribe.setPageContext(pageContext);
                                                subscribe.setParent(blockTag);
                                                subscribe.setName(ContentPlaceholder.SUBSCRIBE.mName);
                                                subscribe.setPlaceholderRequired(true);
                                                subscribe.setFieldsIncluded(true);
                                                // twoStepsRequired true gives
                                                // hosted/customization/subscribe.msg.subscribeStep1Controls;
                                                // false gives
                                                // hosted/customization/subscribe.msg.subscribeControls.
                                                subscribe.setDescriptionKey("hosted/customization/subscribe.msg.subscribe" + (twoStepsRequired ? "Step1" : "") + "Controls");
                                                int subscribe0_eventCode = subscribe.doStartTag();
                                                if (subscribe0_eventCode != Tag.SKIP_BODY) {
                                                  if (subscribe0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                    out = JspRuntimeLibrary.startBufferedBody(pageContext, subscribe);
                                                  do {
                                                    out.write("\r\n\t\t\t");
                                                    out.write("\r\n\t\t\t");
                                                    out.write("\r\n\t\t\t");
                                                    // Shows the validation errors block. doConditionTag
                                                    // wraps the errors placeholder in the
                                                    // validationErrorsPresent condition.
                                                    if (doConditionTag(subscribe, pageContext)) return;
                                                    out.write("\r\n\t\t\t");

                                                    final LabelPlaceholderTag labelPlaceholderTag_addressLabel = new LabelPlaceholderTag();
                                                    _jsp_getInstanceManager().newInstance(labelPlaceholderTag_addressLabel);
                                                    try {
                                                      labelPlaceholderTag_addressLabel.setPageContext(pageContext);
                                                      labelPlaceholderTag_addressLabel.setParent(subscribe);
                                                      labelPlaceholderTag_addressLabel.setName("labelProfileFieldAddress");
                                                      // The label text is the display name of the
                                                      // container's first user column, so renaming that
                                                      // column changes this label.
                                                      labelPlaceholderTag_addressLabel.setDisplayName(firstColumn.getmDisplayName());
                                                      labelPlaceholderTag_addressLabel.setDescriptionKey("hosted/customization/subscribe.msg.addressLabel");
                                                      labelPlaceholderTag_addressLabel.doStartTag();
                                                      if (labelPlaceholderTag_addressLabel.doEndTag() == Tag.SKIP_PAGE) return;
                                                    } finally {
                                                      JspRuntimeLibrary.releaseTag(labelPlaceholderTag_addressLabel, _jsp_getInstanceManager(), false);
                                                    }

                                                    out.write("\r\n\t\t\t");

                                                    final TextPlaceholderTag textPlaceholderTag_addressInputField = new TextPlaceholderTag();
                                                    _jsp_getInstanceManager().newInstance(textPlaceholderTag_addressInputField);
                                                    try {
                                                      textPlaceholderTag_addressInputField.setPageContext(pageContext);
                                                      textPlaceholderTag_addressInputField.setParent(subscribe);
                                                      textPlaceholderTag_addressInputField.setName("addressInputField");
                                                      textPlaceholderTag_addressInputField.setForm("subscribeStep1Form");
                                                      textPlaceholderTag_addressInputField.setProperty("mAddress");
                                                      // The address input always carries the REQUIRED
                                                      // input type and the first column's default
                                                      // attributes, and it is bound to mAddress of
                                                      // subscribeStep1Form.
                                                      textPlaceholderTag_addressInputField.setDefaultAttributes(firstColumn.getmDefaultAttributes());
                                                      textPlaceholderTag_addressInputField.setPlaceholderRequired(true);
                                                      textPlaceholderTag_addressInputField.setInputType(UserColumnInputType.REQUIRED.toString());
                                                      textPlaceholderTag_addressInputField.setDescriptionKey("hosted/customization/subscribe.msg.addressInputField");
                                                      textPlaceholderTag_addressInputField.doStartTag();
                                                      if (textPlaceholderTag_addressInputField.doEndTag() == Tag.SKIP_PAGE) return;
                                                    } finally {
                                                      JspRuntimeLibrary.releaseTag(textPlaceholderTag_addressInputField, _jsp_getInstanceManager(), false);
                                                    }

                                                    out.write('\r');
                                                    out.write('\n');

                                                    // Only null is tested here, so an empty description
                                                    // still sets the flag. The password descriptions
                                                    // below need non-empty text.
                                                    String addressDescription = firstColumn.getmDescription();
                                                    if (addressDescription != null)
                                                        pageContext.setAttribute("descriptionAddressInputFieldPresent", true);

                                                    out.write("\r\n\t\t\t");

                                                    // Optional placeholder. Its name equals the page
                                                    // attribute set just above, which exists only when
                                                    // the first column has a description.
                                                    final ConditionPlaceholderTag conditionPlaceholderTag_descriptionAddressInputFieldPresent = new ConditionPlaceholderTag();
                                                    _jsp_getInstanceManager().newInstance(conditionPlaceholderTag_descriptionAddressInputFieldPresent);
                                                    try {
                                                      conditionPlaceholderTag_descriptionAddressInputFieldPresent.setPageContext(pageContext);
                                                      conditionPlaceholderTag_descriptionAddressInputFieldPresent.setParent(subscribe);
                                                      conditionPlaceholderTag_descriptionAddressInputFieldPresent.setName("descriptionAddressInputFieldPresent");
                                                      conditionPlaceholderTag_descriptionAddressInputFieldPresent.setPlaceholderRequired(false);
                                                      conditionPlaceholderTag_descriptionAddressInputFieldPresent.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
                                                      int conditionPlaceholderTag_descriptionAddressInputFieldPresent0_eventCode = conditionPlaceholderTag_descriptionAddressInputFieldPresent.doStartTag();
                                                      if (conditionPlaceholderTag_descriptionAddressInputFieldPresent0_eventCode != Tag.SKIP_BODY) {
                                                        if (conditionPlaceholderTag_descriptionAddressInputFieldPresent0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                          out = JspRuntimeLibrary.startBufferedBody(pageContext, conditionPlaceholderTag_descriptionAddressInputFieldPresent);
                                                        do {
                                                          out.write("\r\n\t\t\t\t");

                                                          final DescriptionPlaceholderTag descriptionPlaceholderTag_descriptionAddressInputField = new DescriptionPlaceholderTag();
                                                          _jsp_getInstanceManager().newInstance(descriptionPlaceholderTag_descriptionAddressInputField);
                                                          try {
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setPageContext(pageContext);
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setParent(conditionPlaceholderTag_descriptionAddressInputFieldPresent);
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setName("descriptionAddressInputField");
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setPlaceholderRequired(true);
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setColumnDescription(addressDescription);
                                                            descriptionPlaceholderTag_descriptionAddressInputField.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
                                                            descriptionPlaceholderTag_descriptionAddressInputField.doStartTag();
                                                            if (descriptionPlaceholderTag_descriptionAddressInputField.doEndTag() == Tag.SKIP_PAGE) return;
                                                          } finally {
                                                            JspRuntimeLibrary.releaseTag(descriptionPlaceholderTag_descriptionAddressInputField, _jsp_getInstanceManager(), false);
                                                          }

                                                          out.write("\r\n\t\t\t");

                                                          int evalDoAfterBody = conditionPlaceholderTag_descriptionAddressInputFieldPresent.doAfterBody();
                                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                            break;
                                                        } while (true);
                                                        if (conditionPlaceholderTag_descriptionAddressInputFieldPresent0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                          out = pageContext.popBody();
                                                      }
                                                      if (conditionPlaceholderTag_descriptionAddressInputFieldPresent.doEndTag() == Tag.SKIP_PAGE) return;
                                                    } finally {
                                                      JspRuntimeLibrary.releaseTag(conditionPlaceholderTag_descriptionAddressInputFieldPresent, _jsp_getInstanceManager(), false);
                                                    }

                                                    out.write('\r');
                                                    out.write('\n');

                                                    // Display details of the step-one password field:
                                                    // label, description and default style attributes.
                                                    ZCustomizableControlDisplayDetails passwordInputDetails = container.getSubscribePasswordControlDisplayDetails();

                                                    // The flag is set only for non-empty text; an empty
                                                    // description leaves it unset.
                                                    if (passwordInputDetails.mDescription != null && !passwordInputDetails.mDescription.isEmpty())
                                                        pageContext.setAttribute("descriptionPasswordInputFieldPresent", true);

                                                    // Records on the session form bean whether the
                                                    // system defines the password, before the password
                                                    // controls are chosen below.
                                                    form.setmPasswordDefinedBySystemInStep1(container.ismPasswordDefinedBySystem());

                                                    // Two layouts. With a system-defined password, the
                                                    // field sits inside the passwordInputFieldPresent
                                                    // condition, whose page attribute was set false, and
                                                    // no confirmation field is offered. Otherwise the
                                                    // field is shown directly, with a confirmation field
                                                    // when confirmPasswordDuringStep1 is true.
                                                    if (container.ismPasswordDefinedBySystem()) {
                                                      out.write("\r\n\t\t\t");

                                                      final ConditionPlaceholderTag conditionPlaceholderTag_passwordInputFieldPresent = new ConditionPlaceholderTag();
                                                      _jsp_getInstanceManager().newInstance(conditionPlaceholderTag_passwordInputFieldPresent);
                                                      try {
                                                        conditionPlaceholderTag_passwordInputFieldPresent.setPageContext(pageContext);
                                                        conditionPlaceholderTag_passwordInputFieldPresent.setParent(subscribe);
                                                        conditionPlaceholderTag_passwordInputFieldPresent.setName("passwordInputFieldPresent");
                                                        conditionPlaceholderTag_passwordInputFieldPresent.setPlaceholderRequired(true);
                                                        conditionPlaceholderTag_passwordInputFieldPresent.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputFieldPresent");
                                                        int conditionPlaceholderTag_passwordInputFieldPresent0_eventCode = conditionPlaceholderTag_passwordInputFieldPresent.doStartTag();
                                                        if (conditionPlaceholderTag_passwordInputFieldPresent0_eventCode != Tag.SKIP_BODY) {
                                                          if (conditionPlaceholderTag_passwordInputFieldPresent0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                            out = JspRuntimeLibrary.startBufferedBody(pageContext, conditionPlaceholderTag_passwordInputFieldPresent);
                                                          do {
                                                            out.write("\r\n\t\t\t\t");

                                                            final LabelPlaceholderTag labelPlaceholderTag_passwordLabel = new LabelPlaceholderTag();
                                                            _jsp_getInstanceManager().newInstance(labelPlaceholderTag_passwordLabel);
                                                            try {
                                                              labelPlaceholderTag_passwordLabel.setPageContext(pageContext);
                                                              labelPlaceholderTag_passwordLabel.setParent(conditionPlaceholderTag_passwordInputFieldPresent);
                                                              labelPlaceholderTag_passwordLabel.setName("labelProfileFieldPassword");
                                                              labelPlaceholderTag_passwordLabel.setDisplayName(passwordInputDetails.mLabel);
                                                              labelPlaceholderTag_passwordLabel.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputFieldLabel");
                                                              labelPlaceholderTag_passwordLabel.doStartTag();
                                                              if (labelPlaceholderTag_passwordLabel.doEndTag() == Tag.SKIP_PAGE) return;
                                                            } finally {
                                                              JspRuntimeLibrary.releaseTag(labelPlaceholderTag_passwordLabel, _jsp_getInstanceManager(), false);
                                                            }

                                                            out.write("\r\n\t\t\t\t");

                                                            final PasswordPlaceholderTag passwordPlaceholderTag_passwordInputField = new PasswordPlaceholderTag();
                                                            _jsp_getInstanceManager().newInstance(passwordPlaceholderTag_passwordInputField);
                                                            try {
                                                              passwordPlaceholderTag_passwordInputField.setPageContext(pageContext);
                                                              passwordPlaceholderTag_passwordInputField.setParent(conditionPlaceholderTag_passwordInputFieldPresent);
                                                              passwordPlaceholderTag_passwordInputField.setName("passwordInputField");
                                                              passwordPlaceholderTag_passwordInputField.setForm("subscribeStep1Form");
                                                              // Bound to mPassword of subscribeStep1Form; the
                                                              // placeholder text is turned off.
                                                              passwordPlaceholderTag_passwordInputField.setProperty("mPassword");
                                                              passwordPlaceholderTag_passwordInputField.setShowPasswordPlaceholder(false);
                                                              passwordPlaceholderTag_passwordInputField.setDefaultAttributes(passwordInputDetails.mDefaultStyleAttributes);
                                                              passwordPlaceholderTag_passwordInputField.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputField");
                                                              passwordPlaceholderTag_passwordInputField.doStartTag();
                                                              if (passwordPlaceholderTag_passwordInputField.doEndTag() == Tag.SKIP_PAGE) return;
                                                            } finally {
                                                              JspRuntimeLibrary.releaseTag(passwordPlaceholderTag_passwordInputField, _jsp_getInstanceManager(), false);
                                                            }

                                                            out.write("\r\n\t\t\t");

                                                            int evalDoAfterBody = conditionPlaceholderTag_passwordInputFieldPresent.doAfterBody();
                                                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                              break;
                                                          } while (true);
                                                          if (conditionPlaceholderTag_passwordInputFieldPresent0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                            out = pageContext.popBody();
                                                        }
                                                        if (conditionPlaceholderTag_passwordInputFieldPresent.doEndTag() == Tag.SKIP_PAGE) return;
                                                      } finally {
                                                        JspRuntimeLibrary.releaseTag(conditionPlaceholderTag_passwordInputFieldPresent, _jsp_getInstanceManager(), false);
                                                      }

                                                      out.write('\r');
                                                      out.write('\n');
                                                    } else {
                                                      out.write("\r\n\t\t\t");

                                                      final LabelPlaceholderTag labelPlaceholderTag_passwordLabel = new LabelPlaceholderTag();
                                                      _jsp_getInstanceManager().newInstance(labelPlaceholderTag_passwordLabel);
                                                      try {
                                                        labelPlaceholderTag_passwordLabel.setPageContext(pageContext);
                                                        labelPlaceholderTag_passwordLabel.setParent(subscribe);
                                                        labelPlaceholderTag_passwordLabel.setName("labelProfileFieldPassword");
                                                        labelPlaceholderTag_passwordLabel.setDisplayName(passwordInputDetails.mLabel);
                                                        labelPlaceholderTag_passwordLabel.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputFieldLabel");
                                                        labelPlaceholderTag_passwordLabel.doStartTag();
                                                        if (labelPlaceholderTag_passwordLabel.doEndTag() == Tag.SKIP_PAGE) return;
                                                      } finally {
                                                        JspRuntimeLibrary.releaseTag(labelPlaceholderTag_passwordLabel, _jsp_getInstanceManager(), false);
                                                      }

                                                      out.write("\r\n\t\t\t");

                                                      final PasswordPlaceholderTag passwordPlaceholderTag_passwordInputField = new PasswordPlaceholderTag();
                                                      _jsp_getInstanceManager().newInstance(passwordPlaceholderTag_passwordInputField);
                                                      try {
                                                        passwordPlaceholderTag_passwordInputField.setPageContext(pageContext);
                                                        passwordPlaceholderTag_passwordInputField.setParent(subscribe);
                                                        passwordPlaceholderTag_passwordInputField.setName("passwordInputField");
                                                        passwordPlaceholderTag_passwordInputField.setForm("subscribeStep1Form");
                                                        passwordPlaceholderTag_passwordInputField.setProperty("mPassword");
                                                        passwordPlaceholderTag_passwordInputField.setShowPasswordPlaceholder(false);
                                                        passwordPlaceholderTag_passwordInputField.setDefaultAttributes(passwordInputDetails.mDefaultStyleAttributes);
                                                        passwordPlaceholderTag_passwordInputField.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputField");
                                                        passwordPlaceholderTag_passwordInputField.doStartTag();
                                                        if (passwordPlaceholderTag_passwordInputField.doEndTag() == Tag.SKIP_PAGE) return;
                                                      } finally {
                                                        JspRuntimeLibrary.releaseTag(passwordPlaceholderTag_passwordInputField, _jsp_getInstanceManager(), false);
                                                      }

                                                      out.write('\r');
                                                      out.write('\n');

                                                      // A one-step list with a user-chosen password shows
                                                      // both password and confirmation. A two-step list
                                                      // shows only the password here.
                                                      if (confirmPasswordDuringStep1)
                                                      {
                                                          // Display details of the confirmation field, handled
                                                          // like the password field's: its description flag is
                                                          // set only for non-empty text.
                                                          ZCustomizableControlDisplayDetails passwordConfirmationInputDetails = container.getPasswordConfirmationControlDisplayDetails();

                                                          if (passwordConfirmationInputDetails.mDescription != null && !passwordConfirmationInputDetails.mDescription.isEmpty())
                                                              pageContext.setAttribute("descriptionPasswordConfirmInputFieldPresent", true);

                                                          out.write("\r\n\t\t\t");

                                                          final LabelPlaceholderTag labelPlaceholderTag_passwordConfirmationLabel = new LabelPlaceholderTag();
                                                          _jsp_getInstanceManager().newInstance(labelPlaceholderTag_passwordConfirmationLabel);
                                                          try {
                                                            labelPlaceholderTag_passwordConfirmationLabel.setPageContext(pageContext);
                                                            labelPlaceholderTag_passwordConfirmationLabel.setParent(subscribe);
                                                            labelPlaceholderTag_passwordConfirmationLabel.setName("labelProfileFieldPasswordConfirmation");
                                                            labelPlaceholderTag_passwordConfirmationLabel.setDisplayName(passwordConfirmationInputDetails.mLabel);
                                                            labelPlaceholderTag_passwordConfirmationLabel.setDescriptionKey("hosted/customization/subscribe.msg.passwordConfirmationInputFieldLabel");
                                                            labelPlaceholderTag_passwordConfirmationLabel.doStartTag();
                                                            if (labelPlaceholderTag_passwordConfirmationLabel.doEndTag() == Tag.SKIP_PAGE) return;
                                                          } finally {
                                                            JspRuntimeLibrary.releaseTag(labelPlaceholderTag_passwordConfirmationLabel, _jsp_getInstanceManager(), false);
                                                          }

                                                          out.write("\r\n\t\t\t");

                                                          final PasswordPlaceholderTag passwordPlaceholderTag_passwordConfirmInputField = new PasswordPlaceholderTag();
                                                          _jsp_getInstanceManager().newInstance(passwordPlaceholderTag_passwordConfirmInputField);
                                                          try {
                                                            passwordPlaceholderTag_passwordConfirmInputField.setPageContext(pageContext);
                                                            passwordPlaceholderTag_passwordConfirmInputField.setParent(subscribe);
                                                            passwordPlaceholderTag_passwordConfirmInputField.setName("passwordConfirmInputField");
                                                            passwordPlaceholderTag_passwordConfirmInputField.setForm("subscribeStep1Form");
                                                            // Bound to mPasswordConfirm, next to the mPassword
                                                            // property of the same form above.
                                                            passwordPlaceholderTag_passwordConfirmInputField.setProperty("mPasswordConfirm");
                                                            passwordPlaceholderTag_passwordConfirmInputField.setShowPasswordPlaceholder(false);
                                                            passwordPlaceholderTag_passwordConfirmInputField.setDefaultAttributes(passwordConfirmationInputDetails.mDefaultStyleAttributes);
                                                            passwordPlaceholderTag_passwordConfirmInputField.setDescriptionKey("hosted/customization/subscribe.msg.passwordConfirmInputField");
                                                            passwordPlaceholderTag_passwordConfirmInputField.doStartTag();
                                                            if (passwordPlaceholderTag_passwordConfirmInputField.doEndTag() == Tag.SKIP_PAGE) return;
                                                          } finally {
                                                            JspRuntimeLibrary.releaseTag(passwordPlaceholderTag_passwordConfirmInputField, _jsp_getInstanceManager(), false);
                                                          }

                                                          out.write('\r');
                                                          out.write('\n');
                                                      }
                                                    }

                                                    out.write("\r\n\t\t");

                                                    // Ends the step-one controls body unless the tag
                                                    // asks for another pass.
                                                    int evalDoAfterBody = subscribe.doAfterBody();
                                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                      break;
                                                  } while (true);
                                                  if (subscribe0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                    out = pageContext.popBody();
                                                }
                                                if (subscribe.doEndTag() == Tag.SKIP_PAGE) return;
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(subscribe, _jsp_getInstanceManager(), false);
                                              }

                                              out.write("\r\n\t\t\t");

                                              // Submit button named ok, disabled in preview. With
                                              // the cancel button from doCancelButtonTag, it forms
                                              // the active step-one button pair.
                                              final SubmitButtonPlaceholderTag okPlaceholderTag = new SubmitButtonPlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(okPlaceholderTag);
                                              try {
                                                okPlaceholderTag.setPageContext(pageContext);
                                                okPlaceholderTag.setParent(blockTag);
                                                okPlaceholderTag.setName("okButton");
                                                okPlaceholderTag.setDisabledInPreview(true);
                                                okPlaceholderTag.setButtonName("ok");
                                                okPlaceholderTag.setPlaceholderRequired(true);
                                                okPlaceholderTag.setDescriptionKey("hosted/customization/subscribe.msg.okButton");
                                                okPlaceholderTag.doStartTag();
                                                if (okPlaceholderTag.doEndTag() == Tag.SKIP_PAGE) return;
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(okPlaceholderTag, _jsp_getInstanceManager(), false);
                                              }

                                              out.write("\r\n\t\t\t");
                                              if (doCancelButtonTag(blockTag, pageContext)) return;
                                              out.write('\r');
                                              out.write('\n');

                                              // Request-password page URL. For a list whose
                                              // URL-encoded identifier is L, it becomes <server
                                              // context>/requestPassword.html?subscribeToList=L.
                                              // Then the container is added, and computeURL
                                              // encodes it the same way as the login link.
                                              String requestPasswordUrl = HostedUtil.getSubscriberPagesServerContext(container) + "/requestPassword.html";

                                              String passwordUrl = RequestUtils.computeURL(pageContext, null,
                                                  ListContainerBaseAction.addContainerToURL(requestPasswordUrl + "?subscribeToList=" + list.getCustomizationId().getURLEncodedListId(), container, request).toString(),
                                                  null, null, null, false);

                                              // Same split as the password field. With a
                                              // system-defined password, the link sits in the
                                              // mustSupplyPasswordPresent condition, whose page
                                              // attribute was set false. Otherwise the link is
                                              // shown directly. Both versions link to passwordUrl
                                              // and are disabled in preview.
                                              if (container.ismPasswordDefinedBySystem()) {
                                                out.write("\r\n\t\t\t");

                                                final ConditionPlaceholderTag conditionPlaceholderTag_mustSupplyPasswordPresentForStep1 = new ConditionPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(conditionPlaceholderTag_mustSupplyPasswordPresentForStep1);
                                                try {
                                                  conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.setPageContext(pageContext);
                                                  conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.setParent(blockTag);
                                                  conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.setName("mustSupplyPasswordPresent");
                                                  conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.setDescriptionKey("hosted/customization/subscribe.msg.mustSupplyPasswordPresent");
                                                  int conditionPlaceholderTag_mustSupplyPasswordPresentForStep10_eventCode = conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.doStartTag();
                                                  if (conditionPlaceholderTag_mustSupplyPasswordPresentForStep10_eventCode != Tag.SKIP_BODY) {
                                                    if (conditionPlaceholderTag_mustSupplyPasswordPresentForStep10_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                      out = JspRuntimeLibrary.startBufferedBody(pageContext, conditionPlaceholderTag_mustSupplyPasswordPresentForStep1);
                                                    do {
                                                      out.write("\r\n\t\t\t\t");

                                                      final LinkPlaceholderTag linkPlaceholderTag_passwordLinkForStep1MustSupply = new LinkPlaceholderTag();
                                                      _jsp_getInstanceManager().newInstance(linkPlaceholderTag_passwordLinkForStep1MustSupply);
                                                      try {
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setPageContext(pageContext);
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setParent(conditionPlaceholderTag_mustSupplyPasswordPresentForStep1);
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setName("passwordLink");
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setDisabledInPreview(true);
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setHref(passwordUrl);
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.setDescriptionKey("hosted/customization/subscribe.msg.passwordLink");
                                                        linkPlaceholderTag_passwordLinkForStep1MustSupply.doStartTag();
                                                        if (linkPlaceholderTag_passwordLinkForStep1MustSupply.doEndTag() == Tag.SKIP_PAGE) return;
                                                      } finally {
                                                        JspRuntimeLibrary.releaseTag(linkPlaceholderTag_passwordLinkForStep1MustSupply, _jsp_getInstanceManager(), false);
                                                      }

                                                      out.write("\r\n\t\t\t");

                                                      int evalDoAfterBody = conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.doAfterBody();
                                                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                        break;
                                                    } while (true);
                                                    if (conditionPlaceholderTag_mustSupplyPasswordPresentForStep10_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                      out = pageContext.popBody();
                                                  }
                                                  if (conditionPlaceholderTag_mustSupplyPasswordPresentForStep1.doEndTag() == Tag.SKIP_PAGE) return;
                                                } finally {
                                                  JspRuntimeLibrary.releaseTag(conditionPlaceholderTag_mustSupplyPasswordPresentForStep1, _jsp_getInstanceManager(), false);
                                                }

                                                out.write('\r');
                                                out.write('\n');
                                              } else {
                                                out.write("\r\n\t\t\t");

                                                final LinkPlaceholderTag linkPlaceholderTag_passwordLinkForStep1DontSupply = new LinkPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(linkPlaceholderTag_passwordLinkForStep1DontSupply);
                                                try {
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setPageContext(pageContext);
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setParent(blockTag);
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setName("passwordLink");
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setDisabledInPreview(true);
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setHref(passwordUrl);
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.setDescriptionKey("hosted/customization/subscribe.msg.passwordLink");
                                                  linkPlaceholderTag_passwordLinkForStep1DontSupply.doStartTag();
                                                  if (linkPlaceholderTag_passwordLinkForStep1DontSupply.doEndTag() == Tag.SKIP_PAGE) return;
                                                } finally {
                                                  JspRuntimeLibrary.releaseTag(linkPlaceholderTag_passwordLinkForStep1DontSupply, _jsp_getInstanceManager(), false);
                                                }

                                                out.write('\r');
                                                out.write('\n');
                                              }
                                              out.write("\r\n\t\t\t");
                                              out.write("\r\n\t\t\t");
                                              out.write('\r');
                                              out.write('\n');
                                              // Two-step lists get a disabled copy of the step-two
                                              // controls and buttons, shown after the active
                                              // step-one controls.
                                              if (twoStepsRequired) {
                                                out.write("\r\n\t\t\t");

                                                final DisabledSubscribeStep2ControlsPlaceholderTag subscribeStep2 = new DisabledSubscribeStep2ControlsPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(subscribeStep2);
                                                try {
                                                  subscribeStep2.setPageContext(pageContext);
                                                  subscribeStep2.setParent(blockTag);
                                                  subscribeStep2.setName(ContentPlaceholder.DISABLED_SUBSCRIBE_STEP2.mName);
                                                  subscribeStep2.setFieldsIncluded(true);
                                                  subscribeStep2.setPlaceholderRequired(true);
                                                  subscribeStep2.setDescriptionKey("hosted/customization/subscribe.msg.disabledSubscribeStep2Controls");
                                                  int subscribeStep20_eventCode = subscribeStep2.doStartTag();
                                                  if (subscribeStep20_eventCode != Tag.SKIP_BODY) {
                                                    if (subscribeStep20_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                      out = JspRuntimeLibrary.startBufferedBody(pageContext, subscribeStep2);
                                                    do {
                                                      out.write('\r');
                                                      out.write('\n');

                                                      // Add disabled controls for step 2 of the subscribe process
                                                      UserColumns userColumns = HostedUtil.joinUserColumns(list);
                                                      // The loop starts at index 1, so the entry at index
                                                      // 0 of the joined columns gets no disabled control;
                                                      // the address field above came from index 0 of the
                                                      // container's own columns. For example, four joined
                                                      // columns give controls for indices 1, 2 and 3,
                                                      // minus any hidden from subscribers.
                                                      for (int colno = 1; colno < userColumns.sizeOfAll(); colno++)
                                                      {
                                                          UserColumnDefinition userColumnDefinition = userColumns.getFromAll(colno);

                                                          // Skip columns the subscriber cannot see
                                                          if (!userColumnDefinition.isVisibleForSubscriber())
                                                              continue;

                                                          // Placeholder names come from the column name. A
                                                          // column named Phone yields labelPhone,
                                                          // profilePhone, descriptionPhonePresent and
                                                          // descriptionPhone.
                                                          String labelPlaceholderName = "label" + userColumnDefinition.getmName();

                                                          out.write("\r\n\t\t\t\t");

                                                          final LabelPlaceholderTag labelPlaceholderTag_profile = new LabelPlaceholderTag();
                                                          _jsp_getInstanceManager().newInstance(labelPlaceholderTag_profile);
                                                          try {
                                                            labelPlaceholderTag_profile.setPageContext(pageContext);
                                                            labelPlaceholderTag_profile.setParent(subscribeStep2);
                                                            labelPlaceholderTag_profile.setName(labelPlaceholderName);
                                                            labelPlaceholderTag_profile.setDisplayName(userColumnDefinition.getmDisplayName());
                                                            labelPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribeStep2.msg.profileFieldLabelPlaceholder");
                                                            labelPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                            labelPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                            labelPlaceholderTag_profile.doStartTag();
                                                            if (labelPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                          } finally {
                                                            JspRuntimeLibrary.releaseTag(labelPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                          }

                                                          out.write('\r');
                                                          out.write('\n');

                                                          String inputFieldName = "profile" + userColumnDefinition.getmName();

                                                          // Picks the control by data type. STRING and LONG
                                                          // get a text field, numeric for LONG. Single-value
                                                          // suggestion lists get a single select, and
                                                          // multi-value lists get a multi select. Any other
                                                          // type becomes a checkbox, and text-only predefined
                                                          // fields get plain or HTML choice labels.
                                                          UserColumnDataType dataType = userColumnDefinition.getmType();
                                                          if ((dataType == UserColumnDataType.STRING) || (dataType == UserColumnDataType.LONG))
                                                          {
                                                              out.write("\r\n\t\t\t\t");

                                                              final TextPlaceholderTag textPlaceholderTag_profile = new TextPlaceholderTag();
                                                              _jsp_getInstanceManager().newInstance(textPlaceholderTag_profile);
                                                              try {
                                                                textPlaceholderTag_profile.setPageContext(pageContext);
                                                                textPlaceholderTag_profile.setParent(subscribeStep2);
                                                                textPlaceholderTag_profile.setName(inputFieldName);
                                                                textPlaceholderTag_profile.setDisabled(true);
                                                                // Only LONG columns are marked numeric; STRING
                                                                // columns share the same text placeholder without
                                                                // that flag.
                                                                textPlaceholderTag_profile.setIsNumeric(dataType == UserColumnDataType.LONG);
                                                                textPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                textPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                textPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.textProfileFieldPlaceholderDisabled");
                                                                textPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                textPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                textPlaceholderTag_profile.doStartTag();
                                                                if (textPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                              } finally {
                                                                JspRuntimeLibrary.releaseTag(textPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                              }

                                                              out.write('\r');
                                                              out.write('\n');
                                                          }
                                                          else if (dataType == UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST)
                                                          {
                                                              // A read-only single-value column shows a fixed
                                                              // value instead of database options. The entry with
                                                              // sequence number -1L is looked up, and its
                                                              // HTML-encoded text is stored in page scope under
                                                              // profile<Name>#forceValue, which the select is told
                                                              // to read.
                                                              if (userColumnDefinition.getmInputType() == UserColumnInputType.READ_ONLY)
                                                              {
                                                                  String forceValueName = inputFieldName + "#forceValue";

                                                                  // Resolve default force value
                                                                  String forceValue = null;
                                                                  {
                                                                      // The double cast through a raw Vector gives the
                                                                      // entries the element type
                                                                      // SelectionListEntryForUpdate without a compile-time
                                                                      // check. An element of another type fails with a
                                                                      // ClassCastException in the loop, which the catch
                                                                      // block turns into the error page.
                                                                      Vector<DBSelectionList.SelectionListEntryForUpdate> selectionListEntries =
                                                                          (Vector<DBSelectionList.SelectionListEntryForUpdate>) (Vector) userColumnDefinition.getmSelectionListSource().getSelectionListEntries(container.getmOwner());
                                                                      // Stops at the first matching entry; with no match,
                                                                      // forceValue stays null.
                                                                      for (DBSelectionList.SelectionListEntryForUpdate selListEntry : selectionListEntries)
                                                                          if (selListEntry.getmSeqNo() == -1L)
                                                                          {
                                                                              forceValue = Util.encodeHTMLString(selListEntry.getmDisplayText());
                                                                              break;
                                                                          }
                                                                  }

                                                                  // By the JSP PageContext contract, a null value
                                                                  // removes the attribute instead of storing null. So
                                                                  // a column with no matching entry leaves no force
                                                                  // value in page scope.
                                                                  pageContext.setAttribute(forceValueName, forceValue);

                                                                  out.write("\r\n\t\t\t\t");

                                                                  final SingleSelectPlaceholderTag singleSelectPlaceholderTag_profile = new SingleSelectPlaceholderTag();
                                                                  _jsp_getInstanceManager().newInstance(singleSelectPlaceholderTag_profile);
                                                                  try {
                                                                    singleSelectPlaceholderTag_profile.setPageContext(pageContext);
                                                                    singleSelectPlaceholderTag_profile.setParent(subscribeStep2);
                                                                    singleSelectPlaceholderTag_profile.setName(inputFieldName);
                                                                    singleSelectPlaceholderTag_profile.setDisabled(true);
                                                                    singleSelectPlaceholderTag_profile.setForceValueAttr(forceValueName);
                                                                    singleSelectPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                    singleSelectPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                    singleSelectPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.singleSelectProfileFieldPlaceholderDisabled");
                                                                    singleSelectPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                    singleSelectPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                    singleSelectPlaceholderTag_profile.doStartTag();
                                                                    if (singleSelectPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                                  } finally {
                                                                    JspRuntimeLibrary.releaseTag(singleSelectPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                                  }

                                                                  out.write('\r');
                                                                  out.write('\n');
                                                              }
                                                              else
                                                              {
                                                                  // Other single-value columns load their options from
                                                                  // the database for the container's owner before the
                                                                  // select renders, keyed by the same input field
                                                                  // name.
                                                                  SelectionTypePropertyPlaceholder.prepareValueProducerWithValuesFromDB(inputFieldName, userColumnDefinition, container.getmOwner(), request);

                                                                  out.write("\r\n\t\t\t\t");

                                                                  final SingleSelectPlaceholderTag singleSelectPlaceholderTag_profile = new SingleSelectPlaceholderTag();
                                                                  _jsp_getInstanceManager().newInstance(singleSelectPlaceholderTag_profile);
                                                                  try {
                                                                    singleSelectPlaceholderTag_profile.setPageContext(pageContext);
                                                                    singleSelectPlaceholderTag_profile.setParent(subscribeStep2);
                                                                    singleSelectPlaceholderTag_profile.setName(inputFieldName);
                                                                    singleSelectPlaceholderTag_profile.setDisabled(true);
                                                                    singleSelectPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                    singleSelectPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                    singleSelectPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.singleSelectProfileFieldPlaceholderDisabled");
                                                                    singleSelectPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                    singleSelectPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                    singleSelectPlaceholderTag_profile.doStartTag();
                                                                    if (singleSelectPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                                  } finally {
                                                                    JspRuntimeLibrary.releaseTag(singleSelectPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                                  }

                                                                  out.write('\r');
                                                                  out.write('\n');
                                                              }
                                                          }
                                                          else if (dataType == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST)
                                                          {
                                                              // Multi-value columns load their options the same
                                                              // way, keyed by the input field name, before the
                                                              // multi select renders.
                                                              SelectionTypePropertyPlaceholder.prepareValueProducerWithValuesFromDB(inputFieldName, userColumnDefinition, container.getmOwner(), request);

                                                              out.write("\r\n\t\t\t\t");

                                                              final MultiSelectPlaceholderTag multiSelectPlaceholderTag_profile = new MultiSelectPlaceholderTag();
                                                              _jsp_getInstanceManager().newInstance(multiSelectPlaceholderTag_profile);
                                                              try {
                                                                multiSelectPlaceholderTag_profile.setPageContext(pageContext);
                                                                multiSelectPlaceholderTag_profile.setParent(subscribeStep2);
                                                                multiSelectPlaceholderTag_profile.setName(inputFieldName);
                                                                multiSelectPlaceholderTag_profile.setDisabled(true);
                                                                multiSelectPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                multiSelectPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                multiSelectPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.multiSelectProfileFieldPlaceholderDisabled");
                                                                multiSelectPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                multiSelectPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                multiSelectPlaceholderTag_profile.doStartTag();
                                                                if (multiSelectPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                              } finally {
                                                                JspRuntimeLibrary.releaseTag(multiSelectPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                              }

                                                              out.write('\r');
                                                              out.write('\n');
                                                          }
                                                          else if (userColumnDefinition.getmPredefinedType() != PredefinedProfileFieldType.TEXT_ONLY)
                                                          {
                                                              out.write("\r\n\t\t\t\t");

                                                              final CheckboxPlaceholderTag checkboxPlaceholderTag_profile = new CheckboxPlaceholderTag();
                                                              _jsp_getInstanceManager().newInstance(checkboxPlaceholderTag_profile);
                                                              try {
                                                                checkboxPlaceholderTag_profile.setPageContext(pageContext);
                                                                checkboxPlaceholderTag_profile.setParent(subscribeStep2);
                                                                checkboxPlaceholderTag_profile.setName(inputFieldName);
                                                                checkboxPlaceholderTag_profile.setDisplayTypeChangeable(true);
                                                                // A no-choice value is allowed for every such
                                                                // checkbox except CONSENT_TO_TERMS columns.
                                                                checkboxPlaceholderTag_profile.setValueForNoChoiceAllowed(dataType != UserColumnDataType.CONSENT_TO_TERMS);
                                                                checkboxPlaceholderTag_profile.setDisabled(true);
                                                                checkboxPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                checkboxPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                checkboxPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.booleanProfileFieldPlaceholderDisabled");
                                                                checkboxPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                checkboxPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                checkboxPlaceholderTag_profile.doStartTag();
                                                                if (checkboxPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                              } finally {
                                                                JspRuntimeLibrary.releaseTag(checkboxPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                              }

                                                              out.write('\r');
                                                              out.write('\n');
                                                          }
                                                          else
                                                          {
                                                              // Text-only predefined field: choice between plain and HTML mail
                                                              ResourceBundle pagesBundle = HostedUtil.getSubscriberPageBundle(container);

                                                              out.write("\r\n\t\t\t\t");

                                                              final CheckboxPlaceholderTag checkboxPlaceholderTag_profile = new CheckboxPlaceholderTag();
                                                              _jsp_getInstanceManager().newInstance(checkboxPlaceholderTag_profile);
                                                              try {
                                                                checkboxPlaceholderTag_profile.setPageContext(pageContext);
                                                                checkboxPlaceholderTag_profile.setParent(subscribeStep2);
                                                                checkboxPlaceholderTag_profile.setName(inputFieldName);
                                                                checkboxPlaceholderTag_profile.setDisplayTypeChangeable(true);
                                                                checkboxPlaceholderTag_profile.setValueForNoChoiceAllowed(true);
                                                                checkboxPlaceholderTag_profile.setDisabled(true);
                                                                checkboxPlaceholderTag_profile.setInputType(userColumnDefinition.getmInputType().toString());
                                                                checkboxPlaceholderTag_profile.setDefaultAttributes(userColumnDefinition.getmDefaultAttributes());
                                                                // The choice labels come from the subscriber page
                                                                // bundle: true shows the plain-mail text and false
                                                                // the HTML-mail text. getString throws
                                                                // MissingResourceException when a key is absent, and
                                                                // the catch block below turns that into the error
                                                                // page.
                                                                checkboxPlaceholderTag_profile.setDefaultTrueChoiceDisplayText(pagesBundle.getString("hosted/subs.msg.mailFormatPlain"));
                                                                checkboxPlaceholderTag_profile.setDefaultFalseChoiceDisplayText(pagesBundle.getString("hosted/subs.msg.mailFormatHTML"));
                                                                checkboxPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.booleanProfileFieldPlaceholderDisabled");
                                                                checkboxPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                checkboxPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                checkboxPlaceholderTag_profile.doStartTag();
                                                                if (checkboxPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                              } finally {
                                                                JspRuntimeLibrary.releaseTag(checkboxPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                              }

                                                              out.write('\r');
                                                              out.write('\n');
                                                          }

                                                          // Column description
                                                          String columnDescription = userColumnDefinition.getmDescription();
                                                          // Set only for a non-null description. The condition
                                                          // placeholder below carries the same name, so
                                                          // columns without a description have no matching
                                                          // page attribute.
                                                          if (columnDescription != null)
                                                              pageContext.setAttribute("description" + userColumnDefinition.getmName() + "Present", true);

                                                          out.write("\r\n\t\t\t\t");

                                                          final ConditionPlaceholderTag conditionPlaceholderTag_profile = new ConditionPlaceholderTag();
                                                          _jsp_getInstanceManager().newInstance(conditionPlaceholderTag_profile);
                                                          try {
                                                            conditionPlaceholderTag_profile.setPageContext(pageContext);
                                                            conditionPlaceholderTag_profile.setParent(subscribeStep2);
                                                            conditionPlaceholderTag_profile.setName("description" + userColumnDefinition.getmName() + "Present");
                                                            conditionPlaceholderTag_profile.setPlaceholderRequired(false);
                                                            conditionPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputFieldPresent");
                                                            conditionPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                            conditionPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                            int conditionPlaceholderTag_profile0_eventCode = conditionPlaceholderTag_profile.doStartTag();
                                                            if (conditionPlaceholderTag_profile0_eventCode != Tag.SKIP_BODY) {
                                                              if (conditionPlaceholderTag_profile0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                                out = JspRuntimeLibrary.startBufferedBody(pageContext, conditionPlaceholderTag_profile);
                                                              do {
                                                                out.write("\r\n\t\t\t\t\t");

                                                                final DescriptionPlaceholderTag descriptionPlaceholderTag_profile = new DescriptionPlaceholderTag();
                                                                _jsp_getInstanceManager().newInstance(descriptionPlaceholderTag_profile);
                                                                try {
                                                                  descriptionPlaceholderTag_profile.setPageContext(pageContext);
                                                                  descriptionPlaceholderTag_profile.setParent(conditionPlaceholderTag_profile);
                                                                  descriptionPlaceholderTag_profile.setName("description" + userColumnDefinition.getmName());
                                                                  descriptionPlaceholderTag_profile.setColumnDescription(userColumnDefinition.getmDescription());
                                                                  descriptionPlaceholderTag_profile.setPlaceholderRequired(true);
                                                                  descriptionPlaceholderTag_profile.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputField");
                                                                  descriptionPlaceholderTag_profile.setDescriptionArg0(userColumnDefinition.getmName());
                                                                  descriptionPlaceholderTag_profile.setDescriptionArg1(Util.encodeHTMLString(userColumnDefinition.getmDisplayName()));
                                                                  descriptionPlaceholderTag_profile.doStartTag();
                                                                  if (descriptionPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                                } finally {
                                                                  JspRuntimeLibrary.releaseTag(descriptionPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                                }

                                                                out.write("\r\n\t\t\t\t");

                                                                int evalDoAfterBody = conditionPlaceholderTag_profile.doAfterBody();
                                                                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                                  break;
                                                              } while (true);
                                                              if (conditionPlaceholderTag_profile0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                                out = pageContext.popBody();
                                                            }
                                                            if (conditionPlaceholderTag_profile.doEndTag() == Tag.SKIP_PAGE) return;
                                                          } finally {
                                                            JspRuntimeLibrary.releaseTag(conditionPlaceholderTag_profile, _jsp_getInstanceManager(), false);
                                                          }

                                                          out.write('\r');
                                                          out.write('\n');
                                                      }

                                                      // For Listserv lists with topics, each topic gets a
                                                      // disabled, force-checked, required checkbox named
                                                      // topic plus its name, followed by one for
                                                      // topicOTHER. For topics News and Sales the names
                                                      // are topicNews, topicSales and topicOTHER.
                                                      if (list instanceof HostedListservList)
                                                      {
                                                          ListservListTopics listTopics = ((HostedListservList) list).getmListservListHeader().getmListTopics();
                                                          if (listTopics != null)
                                                          {
                                                              for (String topicName : listTopics.getTopicNames())
                                                              {
                                                                  out.write("\r\n\t\t\t\t");

                                                                  final CheckboxPlaceholderTag checkboxPlaceholderTag_topic = new CheckboxPlaceholderTag();
                                                                  _jsp_getInstanceManager().newInstance(checkboxPlaceholderTag_topic);
                                                                  try {
                                                                    checkboxPlaceholderTag_topic.setPageContext(pageContext);
                                                                    checkboxPlaceholderTag_topic.setParent(subscribeStep2);
                                                                    checkboxPlaceholderTag_topic.setName("topic" + topicName);
                                                                    checkboxPlaceholderTag_topic.setDisabled(true);
                                                                    // Shown already checked and disabled, so the preview
                                                                    // displays every topic selected.
                                                                    checkboxPlaceholderTag_topic.setForceChecked(true);
                                                                    checkboxPlaceholderTag_topic.setInputType(UserColumnInputType.REQUIRED.toString());
                                                                    checkboxPlaceholderTag_topic.setDescriptionKey("hosted/customization/subscribe.msg.listTopicPlaceholderDisabled");
                                                                    checkboxPlaceholderTag_topic.setDescriptionArg0(topicName);
                                                                    checkboxPlaceholderTag_topic.doStartTag();
                                                                    if (checkboxPlaceholderTag_topic.doEndTag() == Tag.SKIP_PAGE) return;
                                                                  } finally {
                                                                    JspRuntimeLibrary.releaseTag(checkboxPlaceholderTag_topic, _jsp_getInstanceManager(), false);
                                                                  }

                                                                  out.write('\r');
                                                                  out.write('\n');
                                                              }

                                                              out.write("\r\n\t\t\t\t");

                                                              final CheckboxPlaceholderTag checkboxPlaceholderTag_topicOTHER = new CheckboxPlaceholderTag();
                                                              _jsp_getInstanceManager().newInstance(checkboxPlaceholderTag_topicOTHER);
                                                              try {
                                                                checkboxPlaceholderTag_topicOTHER.setPageContext(pageContext);
                                                                checkboxPlaceholderTag_topicOTHER.setParent(subscribeStep2);
                                                                checkboxPlaceholderTag_topicOTHER.setName("topicOTHER");
                                                                checkboxPlaceholderTag_topicOTHER.setDisabled(true);
                                                                checkboxPlaceholderTag_topicOTHER.setForceChecked(true);
                                                                checkboxPlaceholderTag_topicOTHER.setInputType(UserColumnInputType.REQUIRED.toString());
                                                                checkboxPlaceholderTag_topicOTHER.setDescriptionKey("hosted/customization/subscribe.msg.otherTopicPlaceholderDisabled");
                                                                checkboxPlaceholderTag_topicOTHER.doStartTag();
                                                                if (checkboxPlaceholderTag_topicOTHER.doEndTag() == Tag.SKIP_PAGE) return;
                                                              } finally {
                                                                JspRuntimeLibrary.releaseTag(checkboxPlaceholderTag_topicOTHER, _jsp_getInstanceManager(), false);
                                                              }

                                                              out.write('\r');
                                                              out.write('\n');
                                                          }
                                                      }

                                                      out.write("\r\n\t\t\t");

                                                      int evalDoAfterBody = subscribeStep2.doAfterBody();
                                                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                        break;
                                                    } while (true);
                                                    if (subscribeStep20_eventCode != Tag.EVAL_BODY_INCLUDE)
                                                      out = pageContext.popBody();
                                                  }
                                                  if (subscribeStep2.doEndTag() == Tag.SKIP_PAGE) return;
                                                } finally {
                                                  JspRuntimeLibrary.releaseTag(subscribeStep2, _jsp_getInstanceManager(), false);
                                                }

                                                // Disabled step-two buttons. Each is built by its
                                                // own helper and ends the page on SKIP_PAGE, like
                                                // the inline tags.
                                                out.write("\r\n\t\t\t");
                                                if (doDisabledStep2OkButtonTag(blockTag, pageContext)) return;
                                                out.write("\r\n\t\t\t");
                                                if (doDisabledStep2CancelButtonTag(blockTag, pageContext)) return;
                                                out.write("\r\n\t\t\t");
                                                if (doDisabledStep2BackButtonTag(blockTag, pageContext)) return;
                                                out.write('\r');
                                                out.write('\n');
                                              }
                                              out.write("\r\n\t\t");

                                              int evalDoAfterBody = blockTag.doAfterBody();
                                              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                            } while (true);
                                            if (blockTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                              out = pageContext.popBody();
                                          }
                                          if (blockTag.doEndTag() == Tag.SKIP_PAGE) return;
                                        } finally {
                                          JspRuntimeLibrary.releaseTag(blockTag, _jsp_getInstanceManager(), false);
                                        }

                                        out.write('\r');
                                        out.write('\n');
                                        out.write('\t');

                                        int evalDoAfterBody = formTag.doAfterBody();
                                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                          break;
                                      } while (true);
                                    }
                                    if (formTag.doEndTag() == Tag.SKIP_PAGE) return;
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(formTag, _jsp_getInstanceManager(), false);
                                  }

                                  out.write('\r');
                                  out.write('\n');
                                  out.write('\t');
                                  // The footer follows the form inside the page tag body, after
                                  // the header and the form.
                                  if (doFooterTag(pageTag, pageContext)) return;
                                  out.write('\r');
                                  out.write('\n');

                                  int evalDoAfterBody = pageTag.doAfterBody();
                                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                                if (pageTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
                                  out = pageContext.popBody();
                              }
                              // The page tag's end is the last point where a tag can skip the
                              // page; after this the session cleanup runs.
                              if (pageTag.doEndTag() == Tag.SKIP_PAGE) return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(pageTag, _jsp_getInstanceManager(), false);
                            }

                            out.write('\r');
                            out.write('\n');

                            // Clears the six step-one keys set before the page tag. This runs only
                            // when the page tag completes, so a return or exception above leaves
                            // the keys in the session.
                            session.removeAttribute("subscribeStep1#joinContainer");
                            session.removeAttribute("subscribeStep1#confirmPasswordDuringStep1");
                            session.removeAttribute("subscribeStep1#twoStepsRequired");
                            session.removeAttribute("subscribeStep1#cols");
                            session.removeAttribute("subscribeStep1#topicsNames");
                            session.removeAttribute("subscribeStep1#passwordDefinedBySystem");
                        }

                        out.write('\r');
                        out.write('\n');
                        out.write('\r');
                        out.write('\n');
                    }
                    // Reached only if the locked block finished without a return or an exception.
                    // It copies the whole buffered page to the writer beneath it in one step.
                    _listOrContainerInclude_jspf_out.writeOut(_listOrContainerInclude_jspf_out.getEnclosingWriter());
                }
                finally
                {
                    // Unwinds every body pushed since the buffer, including any a tag left open
                    // when a return or exception cut its loop short. It stops once out is again
                    // the writer that was current before pushBody, so the catch block below writes
                    // to that writer.
                    do {
                      out = pageContext.popBody();
                    } while (out != _listOrContainerInclude_jspf_out.getEnclosingWriter());
                }
            }
            catch (Throwable e)
            {
                // Any throwable from rendering lands here after the finally has discarded the
                // buffered markup. A marker comment is written and the failure is logged with the
                // full request URI and stack trace. Then a script sends the browser on: to the
                // preview error page in preview, otherwise to the message page.
                out.write('\r');
                out.write('\n');
                // HTML comment written ahead of the error handling; browsers do not display it.
                out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
                out.write('\r');
                out.write('\n');

                String requestURI = request.getRequestURI();
                String queryString = request.getQueryString();
                // A URI of /x with query a=1 is logged as /x?a=1. An empty or missing query adds
                // no question mark.
                if (queryString != null && queryString.length() > 0)
                    requestURI = requestURI + "?" + queryString;

                // logAndNotify receives the container and its owner along with the message.
                LUIMain.sLogger.logAndNotify(container, container.getmOwner(),
                    "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(e));

                // Preview requests go to the preview error page, with the session id as a
                // jsessionid path parameter, rather than to the subscriber message page.
                if (custStatus != null)
                {
                    out.write("\r\n<script>\r\nlocation.href=\"");
                    out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
                    out.write("\";\r\n</script>\r\n");
                }
                else
                {
                    // Internal-server-error message for the message page, stored in the session
                    // like the earlier message redirects.
                    StringBuilder messageUrl = new StringBuilder("/message.html");
                    ListContainerBaseAction.addContainerToURL(messageUrl, container, request);
                    MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
                    session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                    try
                    {
                        // When this request is itself for message.jsp, the message is written
                        // inline so the page does not send the browser to itself.
                        if (!request.getRequestURI().endsWith("message.jsp"))
                        {
                            out.write("\r\n<script>\r\nlocation.href='");

                            // The Struts rewrite tag turns the message path into a
                            // context-relative URL, with session encoding, inside the script
                            // string.
                            final RewriteTag rewriteTag = new RewriteTag();
                            _jsp_getInstanceManager().newInstance(rewriteTag);
                            try {
                              rewriteTag.setPageContext(pageContext);
                              rewriteTag.setParent(null);
                              rewriteTag.setPage(messageUrl.toString());
                              rewriteTag.doStartTag();
                              if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
                            }

                            // The noscript block shows the message title and text directly for
                            // browsers that don't run scripts.
                            out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
                            out.print(messageDetails.getTitleText(container, null));
                            out.write("</h1>\r\n<p>");
                            out.print(messageDetails.getMessageText(container, null));
                            out.write("</p>\r\n</noscript>\r\n");
                        }
                        else
                        {
                            out.write("\r\n<h1>");
                            out.print(messageDetails.getTitleText(container, null));
                            out.write("</h1>\r\n<p>");
                            out.print(messageDetails.getMessageText(container, null));
                            out.write("</p>\r\n");
                        }
                    }
                    catch (Throwable e2)
                    {
                        // If building the message fails as well, its stack trace is written into a
                        // pre block and logged. This logAndNotify call passes the container
                        // without the owner argument.
                        out.write("\r\n<pre>\r\n");
                        out.print(Util.getStackTrace(e2));
                        out.write("\r\n</pre>\r\n");
                        LUIMain.sLogger.logAndNotify(container,
                            "Severe unhandled error on subscriber message page: " + Util.getStackTrace(e2));
                    }
                }
            }

            out.write('\r');
            out.write('\n');
        } catch (final Throwable t) {
          // SkipPageException means a tag ended the page on purpose, so it is ignored. For any
          // other throwable, pending output is flushed if the response is already committed and
          // cleared otherwise. Then the page context's exception handling takes over; with no page
          // context, the throwable is wrapped in a ServletException.
          if (!(t instanceof SkipPageException)) {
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
          // Returns the page context to the factory on every exit, including the early returns
          // inside the try.
          _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Renders the header placeholder under the given parent, the page tag here. It returns true
     * when the tag's doEndTag asks to skip the rest of the page, and the caller then returns at
     * once. The tag is released in the finally.
     */
    private boolean doHeaderTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final HeaderTag headerTag = new HeaderTag();
        _jsp_getInstanceManager().newInstance(headerTag);
        try {
          headerTag.setPageContext(pageContext);
          headerTag.setParent((Tag) _parent);
          headerTag.doStartTag();
          if (headerTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(headerTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Renders the required validationErrorsPresent condition around the validation errors
     * placeholder from doErrorsTag. It writes through the page context's current writer and
     * switches to a pushed body only when the condition asks for buffering. It returns true when
     * either tag asks to skip the page, so the caller stops at once.
     */
    private boolean doConditionTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        // The writer comes from the page context because the caller's local out variable is not
        // visible here.
        JspWriter out = pageContext.getOut();
        final ConditionPlaceholderTag conditionPlaceholderTag = new ConditionPlaceholderTag();
        _jsp_getInstanceManager().newInstance(conditionPlaceholderTag);
        try {
          conditionPlaceholderTag.setPageContext(pageContext);
          conditionPlaceholderTag.setParent((Tag) _parent);
          conditionPlaceholderTag.setName("validationErrorsPresent");
          conditionPlaceholderTag.setPlaceholderRequired(true);
          conditionPlaceholderTag.setDescriptionKey("hosted/customization/subscribe.msg.validationErrorsPresent");
          int conditionPlaceholderTag0_eventCode = conditionPlaceholderTag.doStartTag();
          if (conditionPlaceholderTag0_eventCode != Tag.SKIP_BODY) {
            if (conditionPlaceholderTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
              out = JspRuntimeLibrary.startBufferedBody(pageContext, conditionPlaceholderTag);
            do {
              out.write("\r\n\t\t\t\t");
              // A true result from the nested errors tag stops the loop and is passed straight up
              // to the caller.
              if (doErrorsTag(conditionPlaceholderTag, pageContext)) return true;
              out.write("\r\n\t\t\t");

              int evalDoAfterBody = conditionPlaceholderTag.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            // Pops the body pushed for the condition, so the page context's writer is the caller's
            // again when this method returns.
            if (conditionPlaceholderTag0_eventCode != Tag.EVAL_BODY_INCLUDE)
              pageContext.popBody();
          }
          if (conditionPlaceholderTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(conditionPlaceholderTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Renders the required validationErrors placeholder inside the condition passed as parent. It
     * returns true on SKIP_PAGE and releases the tag in the finally.
     */
    private boolean doErrorsTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final ErrorsPlaceholderTag validationErrorsPlaceholderTag = new ErrorsPlaceholderTag();
        _jsp_getInstanceManager().newInstance(validationErrorsPlaceholderTag);
        try {
          validationErrorsPlaceholderTag.setPageContext(pageContext);
          validationErrorsPlaceholderTag.setParent((Tag) _parent);
          validationErrorsPlaceholderTag.setName("validationErrors");
          validationErrorsPlaceholderTag.setPlaceholderRequired(true);
          validationErrorsPlaceholderTag.setDescriptionKey("hosted/customization/subscribe.msg.validationErrors");
          validationErrorsPlaceholderTag.doStartTag();
          if (validationErrorsPlaceholderTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(validationErrorsPlaceholderTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Builds the step-one cancel button, disabled in preview. Its button name is the Struts cancel
     * parameter, so Struts treats a form submitted with this button as cancelled instead of
     * validating it.
     */
    private boolean doCancelButtonTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final SubmitButtonPlaceholderTag cancelButtonPlaceholderTag = new SubmitButtonPlaceholderTag();
        _jsp_getInstanceManager().newInstance(cancelButtonPlaceholderTag);
        try {
          cancelButtonPlaceholderTag.setPageContext(pageContext);
          cancelButtonPlaceholderTag.setParent((Tag) _parent);
          cancelButtonPlaceholderTag.setName("cancelButton");
          cancelButtonPlaceholderTag.setDisabledInPreview(true);
          cancelButtonPlaceholderTag.setButtonName("org.apache.struts.taglib.html.CANCEL");
          cancelButtonPlaceholderTag.setPlaceholderRequired(true);
          cancelButtonPlaceholderTag.setDescriptionKey("hosted/customization/subscribe.msg.cancelButton");
          cancelButtonPlaceholderTag.doStartTag();
          if (cancelButtonPlaceholderTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(cancelButtonPlaceholderTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Disabled OK button of the step-two preview. Unlike the step-one buttons, it is disabled
     * outright through setDisabled("true") rather than only in preview.
     */
    private boolean doDisabledStep2OkButtonTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final SubmitButtonPlaceholderTag disabledStep2OKButtonTag = new SubmitButtonPlaceholderTag();
        _jsp_getInstanceManager().newInstance(disabledStep2OKButtonTag);
        try {
          disabledStep2OKButtonTag.setPageContext(pageContext);
          disabledStep2OKButtonTag.setParent((Tag) _parent);
          disabledStep2OKButtonTag.setName("disabledStep2OKButton");
          disabledStep2OKButtonTag.setDisabled("true");
          disabledStep2OKButtonTag.setDescriptionKey("hosted/customization/subscribe.msg.disabledStep2OKButton");
          disabledStep2OKButtonTag.doStartTag();
          if (disabledStep2OKButtonTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(disabledStep2OKButtonTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Disabled cancel button of the step-two preview, built like the disabled OK button and
     * returning true on SKIP_PAGE.
     */
    private boolean doDisabledStep2CancelButtonTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final SubmitButtonPlaceholderTag disabledStep2CancelButtonTag = new SubmitButtonPlaceholderTag();
        _jsp_getInstanceManager().newInstance(disabledStep2CancelButtonTag);
        try {
          disabledStep2CancelButtonTag.setPageContext(pageContext);
          disabledStep2CancelButtonTag.setParent((Tag) _parent);
          disabledStep2CancelButtonTag.setName("disabledStep2CancelButton");
          disabledStep2CancelButtonTag.setDisabled("true");
          disabledStep2CancelButtonTag.setDescriptionKey("hosted/customization/subscribe.msg.disabledStep2CancelButton");
          disabledStep2CancelButtonTag.doStartTag();
          if (disabledStep2CancelButtonTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(disabledStep2CancelButtonTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Disabled back button of the step-two preview, the last of the three disabled step-two
     * buttons, with the same structure.
     */
    private boolean doDisabledStep2BackButtonTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final SubmitButtonPlaceholderTag disabledStep2BackButtonTag = new SubmitButtonPlaceholderTag();
        _jsp_getInstanceManager().newInstance(disabledStep2BackButtonTag);
        try {
          disabledStep2BackButtonTag.setPageContext(pageContext);
          disabledStep2BackButtonTag.setParent((Tag) _parent);
          disabledStep2BackButtonTag.setName("disabledStep2BackButton");
          disabledStep2BackButtonTag.setDisabled("true");
          disabledStep2BackButtonTag.setDescriptionKey("hosted/customization/subscribe.msg.disabledStep2BackButton");
          disabledStep2BackButtonTag.doStartTag();
          if (disabledStep2BackButtonTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(disabledStep2BackButtonTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }

    /**
     * Renders the footer placeholder under the page tag. It returns true on SKIP_PAGE and releases
     * the tag in the finally.
     */
    private boolean doFooterTag(final JspTag _parent, final PageContext pageContext)
            throws Throwable {
        final FooterTag footerTag = new FooterTag();
        _jsp_getInstanceManager().newInstance(footerTag);
        try {
          footerTag.setPageContext(pageContext);
          footerTag.setParent((Tag) _parent);
          footerTag.doStartTag();
          if (footerTag.doEndTag() == Tag.SKIP_PAGE) return true;
        } finally {
          JspRuntimeLibrary.releaseTag(footerTag, _jsp_getInstanceManager(), false);
        }
        return false;
    }
}
