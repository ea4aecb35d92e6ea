/*
 * Renders the one-click unsubscribe page for a mailing-list container, or turns the request away
 * before any page is drawn. _jspService first takes the one-time ticket and the container out of
 * the session and answers 404 unless both are present and the ticket matches the request's ticket
 * parameter. It then holds the container's read lock, redirects social-sharing, forward-to-friend
 * and disabled-container cases to message pages, resolves the subscriber over a database
 * connection and counts the lists to show. The results go into page-scope flags that nested
 * placeholder tags read by name while the page, form, block and condition tags are driven through
 * their start, body and end calls. The page body is buffered in a pushed BodyContent and copied
 * out only when rendering completes, so an early return or an error drops partial markup. The
 * private write* helpers each draw one tag or a small subtree of it and return true when a tag
 * asks to skip the rest of the page.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lib.struts.InternalServerException;
import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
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
 * One instance serves every request for this page, so per-request state lives in locals of
 * _jspService and the helpers; the only instance fields are the two lazily created services below.
 */
@SuppressWarnings({"deprecation", "unchecked", "rawtypes"})
public final class unsubscribe_jsp extends HttpJspBase
    implements JspSourceDependent {

  // Shared factory that supplies and later releases the PageContext for every request, and that
  // also leads to the application's expression factory.
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  // Map from each included fragment path to its last-modified value, filled once in the static
  // block and handed to the JSP container through getDependants so it can tell whether this page
  // is out of date relative to those fragments.
  private static Map<String, Long> _jspx_dependants;

  // Both fields are volatile because they are created lazily with double-checked locking; without
  // volatile, another thread could see a partly constructed object.
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  static {
    // The capacity of 3 matches the three fragments registered below.
    _jspx_dependants = new HashMap<String, Long>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  // Returns the shared static map itself, not a copy, so callers must not change it.
  public Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  // Created on first use: the unsynchronized null check keeps later calls lock-free, and the
  // second check inside the lock stops two threads that both saw null from creating it twice.
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // getJspApplicationContext ties the expression factory to this web application's servlet
          // context.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  // Same double-checked scheme as the expression factory; the instance manager returned here
  // prepares every new tag object below and releases it again in the matching finally block.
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

  // Handles one request, and the order of steps matters. The session ticket and the container are
  // removed before any check, so they cannot be used again even when the request fails. Checks and
  // redirects happen before any HTML is committed. The page body is then rendered into a buffer
  // that is copied out only at the very end, so any return from inside the buffered part discards
  // the buffer and redirects or sendError calls are never mixed with partial markup.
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
      // Set before the PageContext is created so the writer it hands out encodes in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is required (so getSession below returns a session,
      // creating one if needed), an 8192-character buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      // out starts as the page writer and is reassigned whenever a body is pushed or popped, while
      // _jspx_out keeps the page writer for the outermost error handler.
      out = pageContext.getOut();
      _jspx_out = out;

      // These line breaks go straight to the page writer, outside the body buffer pushed later, so
      // they are not discarded along with that buffer.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

      try {
        // Each rendering consumes a one-time ticket, so the headers ask browsers and proxies not
        // to keep a copy; Expires is sent as the integer -1, a value already in the past.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-control", "no-cache");
        response.setIntHeader("Expires", -1);
      } catch (IllegalStateException e) {
        // headers can no longer be set on this response; ignore
      }

      // Non-null only for a customization preview; throughout the method a null status means a
      // real subscriber request, and that choice decides where the address comes from, how lists
      // are filtered and which error page is used.
      CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
      // Read before the attribute is removed below; it may be null, which is rejected with 404 a
      // few steps further down.
      ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

      // make sure the resource bundle is cached, to be used later
      HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

      ListContainer mContainer = container;
      CustomizationStatus mCustomizationStatus = customizationStatus;

      // The ticket travels as text in the URL while the session holds a Long, so the two are
      // compared as strings below.
      String requestTicket = request.getParameter("ticket");
      Long oneTimeTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
      // remove the ticket as soon as possible, so on next request there is no valid ticket
      session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);

      // remove the container as soon as possible
      session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
      // Checked only after both removals, so a rejected request still leaves no ticket or
      // container behind for a retry; the session ID is put into the error text.
      if (mContainer == null) {
        // no container in session
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
        return;
      }

      if (requestTicket == null) {
        // something went wrong - the ticket is not in the URL
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
        return;
      }

      if (oneTimeTicket == null) {
        // ticket is not in session, meaning this is not first request to display unsubscribe page
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
        return;
      }

      // Compared as text: with a session ticket of 12345 the parameter must be exactly "12345",
      // and "012345" or "12345 " is rejected even though either would parse to the same number.
      if (!(requestTicket.equals(oneTimeTicket.toString()))) {
        // tickets are different -- someone must have modified the URL
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
        return;
      }

      // Fetched here, before the lock is taken, and used only for the deletion check made under
      // the lock.
      ListContainerCache cache = LUIMain.getListContainerCache();

      try {
        // the page is rendered into a buffer and only written out when it completed
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        try {
          // The read lock is held for the whole rendering, including the database work and every
          // tag below, and try-with-resources closes it on each return and exception inside.
          try (Sync.Lock readLock = Sync.getReadLock(mContainer)) {

            // Only preview requests are checked here: the default container is matched by
            // identity, and deletion is looked up in the cache by owner and container; real
            // subscriber requests go on without this check.
            if (mCustomizationStatus != null
                && ((mContainer == ListContainerBaseAction.DEFAULT_CONTAINER)
                    || cache.isEntryDeleted(mContainer.getmOwner(), mContainer))) {
              // container is the default one or was deleted in parallel
              response.sendError(HttpServletResponse.SC_NOT_FOUND);
              // Returning here leaves the buffered body unwritten; the finally block further down
              // pops it.
              return;
            }
            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

            // Block subscriber pages for restricted containers
            if (container.noAccessBecauseOfConversion() || container.getmOwner().isScopeDisabled()) {
              ActionForward errorforward = ListContainerBaseAction.messagePageForDisabledContainer(request, container);
              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + errorforward.getPath()));
              return;

            } // if container restricted

            // val serves as the subscriber's system password, as the social-sharing marker and
            // possibly as a forward-to-friend address, so the special cases are tested before it
            // is treated as a password.
            String val = request.getParameter("val");
            // The literal comes first, so a missing val (null) simply fails the test instead of
            // throwing.
            if ("-shared-".equals(val)) {
              // this was social sharing link -- disallow unsubscribe
              session.setAttribute(MessageDetails.SESSION_KEY,
                  new MessageDetails(MessageDetails.NO_UNSUBSCRIBE_AFTER_SOCIAL_SHARING, new String[] {""},
                      ListContainerBaseAction.getBackURL(request, container)));

              // The message details were put into the session just before, because the browser's
              // next request is a separate one and only the session carries them across the
              // redirect.
              ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));

              return;
            }

            // Tries val first and then the ftfaddr parameter: if val is a valid address, ftfaddr
            // is never read, and if neither is valid, processing continues with val unchanged.
            String forwardToFriendMail = val;
            if (!MailUtil.isValidMailAddress(forwardToFriendMail)) {
              forwardToFriendMail = request.getParameter("ftfaddr");
            }
            // The address is HTML-encoded before it is stored because it came straight from the
            // request and will be shown inside a message.
            if (MailUtil.isValidMailAddress(forwardToFriendMail)) {
              // this was forward-to-friend link -- disallow unsubscribe
              session.setAttribute(MessageDetails.SESSION_KEY,
                  new MessageDetails(MessageDetails.NO_UNSUBSCRIBE_AFTER_FORWARD_TO_FRIEND,
                      new String[] {Util.encodeHTMLString(forwardToFriendMail)}));

              ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));

              return;
            }

            try {
              // Stays null unless the address lookup or the cross check fails, and each branch
              // that fills it also redirects and returns.
              MessageDetails messageDetails = null;

              Connection mainDBConn;
              // One connection to the main database serves the password check and every
              // isSubscribed call in the list loop; try-with-resources closes it only after the
              // whole tag tree has rendered, so it stays open during rendering.
              try (Connection _connection = LUIMain.getMainDBConnection()) {
                mainDBConn = _connection;

                String address;
                // The address parameter is used only for real subscribers; the chosen address is
                // also written into the form's mAddress field and into the login link below.
                if (customizationStatus == null) {
                  address = request.getParameter("address");
                }
                else {
                  // for the preview page, address is not part of the URL, take it from the list container
                  address = container.getAdministrationMailFromAddress();
                }

                // -1 means no subscriber was identified, -2 marks a test-delivery recipient, and a
                // value from verifySystemPassword is used as returned; most of the page only tests
                // whether the number is negative, and only the check below singles out -1.
                long subscriberSeqNo = -1;
                // Without both an address and a val the number stays -1; for a real subscriber
                // that leads to the invalid-URL message below, while a preview goes on with -1.
                if (address != null && val != null) {

                  // The test-delivery marker skips the database lookup entirely.
                  if (val.equals("SYS_PASSWD")) {
                    // test delivery recipient
                    subscriberSeqNo = -2;
                  }
                  else {
                    try {
                      // Other exceptions from this call, such as an SQLException, leave the whole
                      // block and reach the catch clauses further down after the connection has
                      // been closed.
                      subscriberSeqNo = container.verifySystemPassword(address, val, mainDBConn);
                    }
                    catch (HostedUtil.ZXAddressNotInContainer e) {
                      // Unlike the invalid-URL message below, this one also carries a back URL for
                      // the container.
                      messageDetails =
                          new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED,
                              new String[] { Util.encodeHTMLString(e.mAddress), // escape address as we got it from request and will put to a HTML page
                                  Util.encodeHTMLString(container.getListOrGroupNameForDisplay()) // escape list name not to allow HTML/script injections
                              }, ListContainerBaseAction.getBackURL(request, container));
                      session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                      // The target is the message page with the container added, the same shape
                      // used by the other message redirects in this method.
                      ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
                      response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
                      return;
                    }
                  }

                }

                // Trace for a real subscriber: with address and val present and
                // verifySystemPassword returning 42, this test is false and the page renders; with
                // val missing the number is still -1 and the browser is sent to the invalid-URL
                // message. Previews never stop here.
                if (subscriberSeqNo == -1 && customizationStatus == null) {

                  // The mailing user is not the current subscriber, or the PW is invalid
                  // and no customization. this happens if cross checking fails
                  // sending the message page
                  messageDetails =
                      new MessageDetails(MessageDetails.INVALID_UNSUBSCRIBE_URL,
                          new String[] { Util.encodeHTMLString(container.getListOrGroupNameForDisplay())}); // escape list name, as it will be put into HTML output
                  session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                  ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
                  response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));

                  return;

                }

                // The count covers the lists shown on the page, and the flag records whether any
                // of those is restricted.
                int subscribedListCount = 0;
                boolean atLeastOneListRestricted = false;

                // Walks the container's lists in name order.
                for (Iterator iterator = container.getListsSortedByName(); iterator.hasNext();) {

                  HostedListBase list = (HostedListBase) iterator.next();

                  boolean isUserSubscribed = false;
                  // A preview takes subscription state from the customization status, cast to
                  // MemberAreaCustomizationStatus; a real request asks the database with the
                  // subscriber's number and the shared connection.
                  if (customizationStatus != null) {
                    isUserSubscribed = ((MemberAreaCustomizationStatus) customizationStatus).isSubscribedToList(list);
                  }
                  else {
                    if (list != null) {
                      isUserSubscribed = list.isSubscribed(subscriberSeqNo, mainDBConn);
                    }
                  }

                  // Example: subscriber 42 subscribed to lists A and C out of A, B and C gets two
                  // lists counted, while for a test recipient (-2) all three are counted whatever
                  // isSubscribed answered.
                  if (subscriberSeqNo < 0 // for preview or test delivery show all lists
                      || isUserSubscribed) {

                    boolean isUserSubscriptionRestricted = false;

                    // For a real request the flag can only be true for a subscriber numbered 0 or
                    // above on a list that is closed to subscribers or limited to subscribed
                    // users, so a test recipient never sees a restriction; previews take the
                    // answer from the customization status.
                    if (customizationStatus == null) {
                      isUserSubscriptionRestricted = (subscriberSeqNo >= 0 && (!list.ismOpenForSubscribers() || list.ismRestrictedToSubscribedUsers())); // restrictions only apply to normal subscribers
                    }
                    else {
                      isUserSubscriptionRestricted = ((MemberAreaCustomizationStatus) customizationStatus).isRestrictedToSubscribedUsers(list);
                    }

                    // Once set, the flag stays true for the remaining lists: with A open and C
                    // closed, it ends true whatever the order in which they come.
                    if (isUserSubscriptionRestricted) {
                      atLeastOneListRestricted = (atLeastOneListRestricted || true);
                    }

                    // Counted whether or not the list is restricted.
                    subscribedListCount++;
                  }

                } // for iterator

                // The link target is the subscriber-pages server context, the login path with the
                // URL-encoded address as mAddress, and the container; computeURL gets only the
                // href argument, so the string is used as the target instead of being looked up as
                // a forward, page or action.
                String loginUrl = RequestUtils.computeURL(pageContext, null,
                    ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/login.html?mAddress=" + Util.encodeURLString(address), container, request).toString(),
                    null, null, null, false);

                // set page scope variables, that will be checked by conditional place holder
                pageContext.setAttribute("subscribedToAtLeastOneList", subscribedListCount > 0);
                // Each pair is complementary: exactly one of subscribedToAtLeastOneList and
                // subscribedToNoLists is true, and exactly one of pageForNormalSubscriber and
                // pageForTestDeliveryRecipient; with two lists counted and number 42, the first
                // and third are true. The names match the condition placeholders below.
                pageContext.setAttribute("subscribedToNoLists", subscribedListCount == 0);
                pageContext.setAttribute("atLeastOneListRestricted", atLeastOneListRestricted);
                pageContext.setAttribute("pageForNormalSubscriber", subscriberSeqNo >= 0);
                pageContext.setAttribute("pageForTestDeliveryRecipient", subscriberSeqNo < 0);
                // Only the presence of subscriber input errors under SUBSCRIBER_INPUT_ERRORS_KEY
                // in the request is tested, not their content.
                pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
                // Stored in the session rather than in page scope, so it is still readable on
                // later requests of this session after this page has finished.
                session.setAttribute("unsubscribe#loginAllowed", container.ismOpenForSubscribers());

                out.write('\r');
                out.write('\n');
                // page tag
                PageTag _jspx_th_lsoft_005fpage_005f0 = new PageTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fpage_005f0);
                try {
                  _jspx_th_lsoft_005fpage_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_lsoft_005fpage_005f0.setParent(null);
                  _jspx_th_lsoft_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
                  _jspx_th_lsoft_005fpage_005f0.setContainer(container.getmSeqNo());
                  int _jspx_eval_lsoft_005fpage_005f0 = _jspx_th_lsoft_005fpage_005f0.doStartTag();
                  // doStartTag chooses the body mode: SKIP_BODY omits the body, EVAL_BODY_INCLUDE
                  // writes it straight into the current writer, and any other result pushes a
                  // fresh BodyContent that the tag receives before doInitBody and can process once
                  // the body is complete.
                  if (_jspx_eval_lsoft_005fpage_005f0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_lsoft_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
                      // out now points at the new body, and the page tag receives the same object
                      // as its BodyContent.
                      out = _jspx_page_context.pushBody();
                      _jspx_th_lsoft_005fpage_005f0.setBodyContent((BodyContent) out);
                      _jspx_th_lsoft_005fpage_005f0.doInitBody();
                    }
                    // The body is written once, and again for each EVAL_BODY_AGAIN returned by
                    // doAfterBody; the tag alone decides how many passes there are.
                    do {
                      out.write('\r');
                      out.write('\n');
                      out.write('\t');
                      // True means the header tag's doEndTag returned SKIP_PAGE, so the rest of
                      // the page is abandoned and the buffered body is never written out.
                      if (writeHeader(_jspx_th_lsoft_005fpage_005f0, _jspx_page_context)) {
                        return;
                      }
                      out.write('\r');
                      out.write('\n');
                      out.write('\t');
                      // form tag
                      FormTag _jspx_th_lsoft_005fform_005f0 = new FormTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fform_005f0);
                      try {
                        _jspx_th_lsoft_005fform_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_lsoft_005fform_005f0.setParent(_jspx_th_lsoft_005fpage_005f0);
                        // Posts to the quick-unsubscribe action, with the container added to the
                        // URL.
                        _jspx_th_lsoft_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/quickUnsubscribe.do", container, request).toString());
                        _jspx_th_lsoft_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                        int _jspx_eval_lsoft_005fform_005f0 = _jspx_th_lsoft_005fform_005f0.doStartTag();
                        if (_jspx_eval_lsoft_005fform_005f0 != Tag.SKIP_BODY) {
                          do {
                            out.write("\r\n\t\t");
                            // hidden tag
                            HiddenTag _jspx_th_lsoft_005fhidden_005f0 = new HiddenTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fhidden_005f0);
                            try {
                              _jspx_th_lsoft_005fhidden_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_lsoft_005fhidden_005f0.setParent(_jspx_th_lsoft_005fform_005f0);
                              // Carries the address back to the action; in a preview this is the
                              // container's administration address, not a request parameter.
                              _jspx_th_lsoft_005fhidden_005f0.setProperty("mAddress");
                              _jspx_th_lsoft_005fhidden_005f0.setValue(address);
                              // A SKIP_PAGE from doEndTag ends rendering at once, here and for
                              // every tag below.
                              _jspx_th_lsoft_005fhidden_005f0.doStartTag();
                              if (_jspx_th_lsoft_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fhidden_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t");
                            // the hidden mSystemPassword field transports the password back to the quickUnsubscribe action
                            HiddenTag _jspx_th_lsoft_005fhidden_005f1 = new HiddenTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fhidden_005f1);
                            try {
                              _jspx_th_lsoft_005fhidden_005f1.setPageContext(_jspx_page_context);
                              _jspx_th_lsoft_005fhidden_005f1.setParent(_jspx_th_lsoft_005fform_005f0);
                              _jspx_th_lsoft_005fhidden_005f1.setProperty("mSystemPassword");
                              // For a test recipient this posts back the marker "SYS_PASSWD"
                              // rather than a real password.
                              _jspx_th_lsoft_005fhidden_005f1.setValue(val);
                              _jspx_th_lsoft_005fhidden_005f1.doStartTag();
                              if (_jspx_th_lsoft_005fhidden_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fhidden_005f1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t");
                            // block tag
                            BlockTag _jspx_th_lsoft_005fblock_005f0 = new BlockTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fblock_005f0);
                            try {
                              _jspx_th_lsoft_005fblock_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_lsoft_005fblock_005f0.setParent(_jspx_th_lsoft_005fform_005f0);
                              // The block tag gets only a description key; the login link, the
                              // at-least-one-list condition and the no-lists condition are its
                              // children.
                              _jspx_th_lsoft_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                              int _jspx_eval_lsoft_005fblock_005f0 = _jspx_th_lsoft_005fblock_005f0.doStartTag();
                              // Same three-way body handling as the page tag.
                              if (_jspx_eval_lsoft_005fblock_005f0 != Tag.SKIP_BODY) {
                                if (_jspx_eval_lsoft_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                  out = _jspx_page_context.pushBody();
                                  _jspx_th_lsoft_005fblock_005f0.setBodyContent((BodyContent) out);
                                  _jspx_th_lsoft_005fblock_005f0.doInitBody();
                                }
                                do {
                                  out.write("\r\n\t\t\t");
                                  // link placeholder
                                  LinkPlaceholderTag _jspx_th_lsoft_005flinkPlaceholder_005f0 = new LinkPlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005flinkPlaceholder_005f0);
                                  try {
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setPageContext(_jspx_page_context);
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setParent(_jspx_th_lsoft_005fblock_005f0);
                                    // Points at the loginUrl computed earlier and is marked
                                    // disabled in preview.
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setName("loginLink");
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setDisabledInPreview(true);
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setHref(loginUrl);
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.loginLink");
                                    _jspx_th_lsoft_005flinkPlaceholder_005f0.doStartTag();
                                    if (_jspx_th_lsoft_005flinkPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                      return;
                                    }
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005flinkPlaceholder_005f0, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n\t\t\t");
                                  // condition placeholder
                                  ConditionPlaceholderTag _jspx_th_lsoft_005fconditionPlaceholder_005f0 = new ConditionPlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fconditionPlaceholder_005f0);
                                  try {
                                    _jspx_th_lsoft_005fconditionPlaceholder_005f0.setPageContext(_jspx_page_context);
                                    _jspx_th_lsoft_005fconditionPlaceholder_005f0.setParent(_jspx_th_lsoft_005fblock_005f0);
                                    // The name links this condition to the page attribute of the
                                    // same name; the lists, the restriction note and both button
                                    // sets are nested inside it, so they all belong to the case
                                    // with at least one list.
                                    _jspx_th_lsoft_005fconditionPlaceholder_005f0.setName("subscribedToAtLeastOneList");
                                    _jspx_th_lsoft_005fconditionPlaceholder_005f0.setPlaceholderRequired(true);
                                    _jspx_th_lsoft_005fconditionPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.subscribedToAtLeastOneList");
                                    int _jspx_eval_lsoft_005fconditionPlaceholder_005f0 = _jspx_th_lsoft_005fconditionPlaceholder_005f0.doStartTag();
                                    if (_jspx_eval_lsoft_005fconditionPlaceholder_005f0 != Tag.SKIP_BODY) {
                                      if (_jspx_eval_lsoft_005fconditionPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                        out = _jspx_page_context.pushBody();
                                        _jspx_th_lsoft_005fconditionPlaceholder_005f0.setBodyContent((BodyContent) out);
                                        _jspx_th_lsoft_005fconditionPlaceholder_005f0.doInitBody();
                                      }
                                      do {
                                        out.write("\r\n\t\t\t\t");
                                        // repeat placeholder
                                        RepeatPlaceholderTag _jspx_th_lsoft_005frepeatPlaceholder_005f0 = new RepeatPlaceholderTag();
                                        _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatPlaceholder_005f0);
                                        try {
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setPageContext(_jspx_page_context);
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setParent(_jspx_th_lsoft_005fconditionPlaceholder_005f0);
                                          // A repeat over the unsubscribe lists; its four instance
                                          // placeholders are the per-list slots, and doAfterBody
                                          // decides how often they are written.
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setName("lists");
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setType("listsForUnsubscribe");
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setPlaceholderRequired(true);
                                          _jspx_th_lsoft_005frepeatPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.lists");
                                          int _jspx_eval_lsoft_005frepeatPlaceholder_005f0 = _jspx_th_lsoft_005frepeatPlaceholder_005f0.doStartTag();
                                          if (_jspx_eval_lsoft_005frepeatPlaceholder_005f0 != Tag.SKIP_BODY) {
                                            if (_jspx_eval_lsoft_005frepeatPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                              out = _jspx_page_context.pushBody();
                                              _jspx_th_lsoft_005frepeatPlaceholder_005f0.setBodyContent((BodyContent) out);
                                              _jspx_th_lsoft_005frepeatPlaceholder_005f0.doInitBody();
                                            }
                                            do {
                                              out.write("\r\n\t\t\t\t\t");
                                              // repeat instance placeholder
                                              RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0 = new RepeatInstancePlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f0);
                                              try {
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setPageContext(_jspx_page_context);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setParent(_jspx_th_lsoft_005frepeatPlaceholder_005f0);
                                                // The first two instance placeholders are required,
                                                // while the description and restriction slots below
                                                // set no required flag.
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setName("unsubscribeControl");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setType(RepeatInstancePlaceholderTag.Type.UNSUBSCRIBE_CONTROL.mTypeName);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setPlaceholderRequired(true);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.unsubscribeControl");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.doStartTag();
                                                if (_jspx_th_lsoft_005frepeatInstancePlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                                  return;
                                                }
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f0, _jsp_getInstanceManager(), false);
                                              }
                                              out.write("\r\n\t\t\t\t\t");
                                              // repeat instance placeholder
                                              RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1 = new RepeatInstancePlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f1);
                                              try {
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setPageContext(_jspx_page_context);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setParent(_jspx_th_lsoft_005frepeatPlaceholder_005f0);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setName("listName");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setType(RepeatInstancePlaceholderTag.Type.LIST_NAME.mTypeName);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setPlaceholderRequired(true);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.listName");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.doStartTag();
                                                if (_jspx_th_lsoft_005frepeatInstancePlaceholder_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                                  return;
                                                }
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f1, _jsp_getInstanceManager(), false);
                                              }
                                              out.write("\r\n\t\t\t\t\t");
                                              // repeat instance placeholder
                                              RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2 = new RepeatInstancePlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f2);
                                              try {
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.setPageContext(_jspx_page_context);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.setParent(_jspx_th_lsoft_005frepeatPlaceholder_005f0);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.setName("listDescription");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.setType(RepeatInstancePlaceholderTag.Type.LIST_DESCRIPTION.mTypeName);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.listDescription");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.doStartTag();
                                                if (_jspx_th_lsoft_005frepeatInstancePlaceholder_005f2.doEndTag() == Tag.SKIP_PAGE) {
                                                  return;
                                                }
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f2, _jsp_getInstanceManager(), false);
                                              }
                                              out.write("\r\n\t\t\t\t\t");
                                              // repeat instance placeholder
                                              RepeatInstancePlaceholderTag _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3 = new RepeatInstancePlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f3);
                                              try {
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.setPageContext(_jspx_page_context);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.setParent(_jspx_th_lsoft_005frepeatPlaceholder_005f0);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.setName("listRestricted");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.setType(RepeatInstancePlaceholderTag.Type.LIST_RESTRICTED.mTypeName);
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.listRestricted");
                                                _jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.doStartTag();
                                                if (_jspx_th_lsoft_005frepeatInstancePlaceholder_005f3.doEndTag() == Tag.SKIP_PAGE) {
                                                  return;
                                                }
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatInstancePlaceholder_005f3, _jsp_getInstanceManager(), false);
                                              }
                                              out.write("\r\n\t\t\t\t");
                                              // EVAL_BODY_AGAIN writes the four slots once more;
                                              // any other answer ends the repeat.
                                              int evalDoAfterBody1 = _jspx_th_lsoft_005frepeatPlaceholder_005f0.doAfterBody();
                                              if (evalDoAfterBody1 != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                            } while (true);
                                            // Pops only when the matching pushBody happened, which
                                            // keeps pushes and pops paired; after the pop, out is
                                            // again the writer that was current before this tag.
                                            if (_jspx_eval_lsoft_005frepeatPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                              out = _jspx_page_context.popBody();
                                            }
                                          }
                                          // The end tag runs whether or not the body was shown.
                                          if (_jspx_th_lsoft_005frepeatPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                            return;
                                          }
                                        } finally {
                                          JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005frepeatPlaceholder_005f0, _jsp_getInstanceManager(), false);
                                        }
                                        out.write("\r\n\t\t\t\t");
                                        // The restriction note comes after the lists and before
                                        // the button sets, still inside the at-least-one-list
                                        // condition.
                                        if (writeRestrictedCondition(_jspx_th_lsoft_005fconditionPlaceholder_005f0, _jspx_page_context)) {
                                          return;
                                        }
                                        out.write("\r\n\t\t\t\t");
                                        // condition placeholder
                                        ConditionPlaceholderTag _jspx_th_lsoft_005fconditionPlaceholder_005f1 = new ConditionPlaceholderTag();
                                        _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fconditionPlaceholder_005f1);
                                        try {
                                          _jspx_th_lsoft_005fconditionPlaceholder_005f1.setPageContext(_jspx_page_context);
                                          _jspx_th_lsoft_005fconditionPlaceholder_005f1.setParent(_jspx_th_lsoft_005fconditionPlaceholder_005f0);
                                          // Shown for a subscriber numbered 0 or above; its
                                          // sibling for test recipients is drawn by
                                          // writeTestRecipientCondition right after it.
                                          _jspx_th_lsoft_005fconditionPlaceholder_005f1.setName("pageForNormalSubscriber");
                                          _jspx_th_lsoft_005fconditionPlaceholder_005f1.setPlaceholderRequired(true);
                                          _jspx_th_lsoft_005fconditionPlaceholder_005f1.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.pageForNormalSubscriber");
                                          int _jspx_eval_lsoft_005fconditionPlaceholder_005f1 = _jspx_th_lsoft_005fconditionPlaceholder_005f1.doStartTag();
                                          if (_jspx_eval_lsoft_005fconditionPlaceholder_005f1 != Tag.SKIP_BODY) {
                                            if (_jspx_eval_lsoft_005fconditionPlaceholder_005f1 != Tag.EVAL_BODY_INCLUDE) {
                                              out = _jspx_page_context.pushBody();
                                              _jspx_th_lsoft_005fconditionPlaceholder_005f1.setBodyContent((BodyContent) out);
                                              _jspx_th_lsoft_005fconditionPlaceholder_005f1.doInitBody();
                                            }
                                            do {
                                              out.write("\r\n\t\t\t\t\t");
                                              // submit button placeholder
                                              SubmitButtonPlaceholderTag _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0 = new SubmitButtonPlaceholderTag();
                                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0);
                                              try {
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setPageContext(_jspx_page_context);
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setParent(_jspx_th_lsoft_005fconditionPlaceholder_005f1);
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setName("okButton");
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setDisabledInPreview(true);
                                                // Unlike the test recipient's OK button, this one
                                                // sets the button name ok.
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setButtonName("ok");
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setPlaceholderRequired(true);
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.okButtonForNormalSubscriber");
                                                _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.doStartTag();
                                                if (_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                                  return;
                                                }
                                              } finally {
                                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f0, _jsp_getInstanceManager(), false);
                                              }
                                              out.write("\r\n\t\t\t\t\t");
                                              // The cancel button is drawn by a helper, with this
                                              // condition as its parent.
                                              if (writeCancelButton(_jspx_th_lsoft_005fconditionPlaceholder_005f1, _jspx_page_context)) {
                                                return;
                                              }
                                              out.write("\r\n\t\t\t\t");
                                              int evalDoAfterBody8 = _jspx_th_lsoft_005fconditionPlaceholder_005f1.doAfterBody();
                                              if (evalDoAfterBody8 != BodyTag.EVAL_BODY_AGAIN)
                                                break;
                                            } while (true);
                                            if (_jspx_eval_lsoft_005fconditionPlaceholder_005f1 != Tag.EVAL_BODY_INCLUDE) {
                                              out = _jspx_page_context.popBody();
                                            }
                                          }
                                          if (_jspx_th_lsoft_005fconditionPlaceholder_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                            return;
                                          }
                                        } finally {
                                          JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fconditionPlaceholder_005f1, _jsp_getInstanceManager(), false);
                                        }
                                        out.write("\r\n\t\t\t\t");
                                        // Drawn inside the same at-least-one-list condition as the
                                        // normal-subscriber branch; only one of the two page flags
                                        // is true.
                                        if (writeTestRecipientCondition(_jspx_th_lsoft_005fconditionPlaceholder_005f0, _jspx_page_context)) {
                                          return;
                                        }
                                        out.write("\r\n\t\t\t");
                                        int evalDoAfterBody2 = _jspx_th_lsoft_005fconditionPlaceholder_005f0.doAfterBody();
                                        if (evalDoAfterBody2 != BodyTag.EVAL_BODY_AGAIN)
                                          break;
                                      } while (true);
                                      if (_jspx_eval_lsoft_005fconditionPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                        out = _jspx_page_context.popBody();
                                      }
                                    }
                                    if (_jspx_th_lsoft_005fconditionPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                      return;
                                    }
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fconditionPlaceholder_005f0, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n\t\t\t");
                                  // A sibling of the at-least-one-list condition, so the block
                                  // holds both alternatives and the complementary page flags pick
                                  // between them.
                                  if (writeNoListsCondition(_jspx_th_lsoft_005fblock_005f0, _jspx_page_context)) {
                                    return;
                                  }
                                  out.write("\r\n\t\t");
                                  int evalDoAfterBody4 = _jspx_th_lsoft_005fblock_005f0.doAfterBody();
                                  if (evalDoAfterBody4 != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                                if (_jspx_eval_lsoft_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                                  out = _jspx_page_context.popBody();
                                }
                              }
                              if (_jspx_th_lsoft_005fblock_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                return;
                              }
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fblock_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write('\r');
                            out.write('\n');

                            // hint shown to a test delivery recipient outside of the preview
                            if (subscriberSeqNo < 0 &&
                                customizationStatus == null
                                ) {

                              // Written straight into the form body, after the block tag.
                              out.write("\r\n\t\t<p><br>\r\n\t\t");
                              // message tag
                              MessageTag _jspx_th_lsoft_005fmessage_005f0 = new MessageTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fmessage_005f0);
                              try {
                                _jspx_th_lsoft_005fmessage_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_lsoft_005fmessage_005f0.setParent(_jspx_th_lsoft_005fform_005f0);
                                // The text is looked up by key through the Struts message tag,
                                // with the form as parent.
                                _jspx_th_lsoft_005fmessage_005f0.setKey("hosted/subs/unsubscribe.msg.testSendPreview");
                                _jspx_th_lsoft_005fmessage_005f0.doStartTag();
                                if (_jspx_th_lsoft_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fmessage_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("</p>\r\n");
                            }

                            out.write('\r');
                            out.write('\n');
                            out.write('\t');
                            int evalDoAfterBody9 = _jspx_th_lsoft_005fform_005f0.doAfterBody();
                            if (evalDoAfterBody9 != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        // The form's end tag runs even when its body was skipped.
                        if (_jspx_th_lsoft_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
                          return;
                        }
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fform_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write('\r');
                      out.write('\n');
                      out.write('\t');
                      // The footer closes the page tag's body, mirroring the header at its start.
                      if (writeFooter(_jspx_th_lsoft_005fpage_005f0, _jspx_page_context)) {
                        return;
                      }
                      out.write('\r');
                      out.write('\n');
                      // The page tag's doAfterBody decides whether header, form and footer are
                      // written again.
                      int evalDoAfterBody0 = _jspx_th_lsoft_005fpage_005f0.doAfterBody();
                      if (evalDoAfterBody0 != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_lsoft_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_lsoft_005fpage_005f0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                  }
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fpage_005f0, _jsp_getInstanceManager(), false);
                }
                out.write('\r');
                out.write('\n');
              }
            }
            catch (SQLException ex) {
              // SQLExceptions arrive here after the connection has been closed; the stack trace is
              // logged against the container.
              LUIMain.sLogger.logAndNotify(container, "Error on quick unsubscribe page: " + Util.getStackTrace(ex));
              // reset drops the buffered response content and the no-cache headers before the 500
              // is sent; on a response already committed, reset throws IllegalStateException,
              // which the Throwable catch further out handles.
              response.reset();
              response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
              return;

            }
            catch (InternalServerException ex) {
              // Same handling as the SQL case, but the exception logs itself with a fixed text and
              // no request details.
              ex.logException(LUIMain.sLogger, container,
                  null, "Error on quick unsubscribe page");
              response.reset();
              response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
              return;

            }
            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');
          }
          // Reached only when the whole page rendered without returning: the buffered markup is
          // copied to the writer that was current before pushBody.
          bodyContent.writeOut(bodyContent.getEnclosingWriter());
        } finally {
          // Pops at least once and keeps popping until the writer enclosing bodyContent is current
          // again; this also removes bodies pushed by tags left open by an early return or an
          // exception, restoring the page context's writer to what it was before the buffer was
          // pushed.
          do {
            out = pageContext.popBody();
          } while (out != bodyContent.getEnclosingWriter());
        }
      } catch (Throwable t) {
        // By now the finally block has restored out to the outer writer, so the half-rendered page
        // is dropped and only this error output is sent; this catch covers failures from the
        // buffered section only, while earlier failures go to the outermost catch.
        out.write('\r');
        out.write('\n');
        out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
        out.write('\r');
        out.write('\n');

        // The logged URI includes the query string when there is one, so the failure can be
        // matched to its parameters.
        String requestURI = request.getRequestURI();
        String queryString = request.getQueryString();
        if (queryString != null && queryString.length() > 0) {
          requestURI = requestURI + "?" + queryString;
        }
        // container is not null here, because a null container already returned with 404 before
        // this section began.
        LUIMain.sLogger.logAndNotify(container, container.getmOwner(),
            "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));

        // A preview is sent by script to its own error page, and the session ID is added to that
        // path so the session is kept even when cookies are not used.
        if (customizationStatus != null) {
          // preview: send the browser to the preview error page
          out.write("\r\n<script>\r\nlocation.href=\"");
          out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
          out.write("\";\r\n</script>\r\n");
        } else {
          // For a real subscriber, the generic internal-error details are placed in the session
          // and the message page URL gets the container added.
          StringBuilder messageUrl = new StringBuilder("/message.html");
          ListContainerBaseAction.addContainerToURL(messageUrl, container, request);
          MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
          session.setAttribute(MessageDetails.SESSION_KEY, details);
          try {
            // When the current request is already the message page, the title and text are written
            // inline instead of scripting a redirect to the same page; otherwise a script
            // redirects there and a noscript block shows the same title and text.
            if (!request.getRequestURI().endsWith("message.jsp")) {
              out.write("\r\n<script>\r\nlocation.href='");
              // rewrite tag
              RewriteTag _jspx_th_html_005frewrite_005f0 = new RewriteTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
              try {
                _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
                _jspx_th_html_005frewrite_005f0.setParent(null);
                // The Struts rewrite tag turns the context-relative page path into a URL with the
                // context path and session encoding.
                _jspx_th_html_005frewrite_005f0.setPage(messageUrl.toString());
                _jspx_th_html_005frewrite_005f0.doStartTag();
                if (_jspx_th_html_005frewrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
              } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
              }
              out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
              out.print(details.getTitleText(container, null));
              out.write("</div>\r\n<p>");
              out.print(details.getMessageText(container, null));
              out.write("</p>\r\n</noscript>\r\n");
            } else {
              out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
              out.print(details.getTitleText(container, null));
              out.write("</div>\r\n<p>");
              out.print(details.getMessageText(container, null));
              out.write("</p>\r\n");
            }
          } catch (Throwable t2) {
            out.write("\r\n<pre>\r\n");
            out.print(Util.getStackTrace(t2));
            out.write("\r\n</pre>\r\n");
            LUIMain.sLogger.logAndNotify(container,
                "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
          }
        }
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException is the normal way for a page to stop early, so it is swallowed; anything
      // else clears the page writer's buffer when the response is still open (or flushes it when
      // already committed) and goes to handlePageException, or is wrapped in a ServletException
      // when no page context was created.
      if (!(t instanceof SkipPageException)) {
        // Falls back to the page writer, since out may point at a body that has been popped.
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
      // Returns the PageContext to the factory on every path, including early returns and errors.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Draws the header tag as a child of the page tag and releases it whatever happens; true tells
  // the caller that doEndTag returned SKIP_PAGE, so the caller returns without drawing the rest.
  // The parent comes in as a JspTag and is cast to Tag for setParent.
  private boolean writeHeader(final JspTag _jspx_th_lsoft_005fpage_005f0, final PageContext _jspx_page_context) throws Throwable {
    // header tag
    HeaderTag _jspx_th_lsoft_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fheader_005f0);
    try {
      _jspx_th_lsoft_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fheader_005f0.setParent((Tag) _jspx_th_lsoft_005fpage_005f0);
      _jspx_th_lsoft_005fheader_005f0.doStartTag();
      if (_jspx_th_lsoft_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the atLeastOneListRestricted condition inside the at-least-one-list condition; unlike
  // the other conditions it sets no required flag and is only started and ended, with no body
  // handling here, so any output comes from the tag itself.
  private boolean writeRestrictedCondition(final JspTag _jspx_th_lsoft_005fconditionPlaceholder_005f0, final PageContext _jspx_page_context) throws Throwable {
    // condition placeholder
    ConditionPlaceholderTag _jspx_th_lsoft_005fcondition_005f1 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcondition_005f1);
    try {
      _jspx_th_lsoft_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcondition_005f1.setParent((Tag) _jspx_th_lsoft_005fconditionPlaceholder_005f0);
      _jspx_th_lsoft_005fcondition_005f1.setName("atLeastOneListRestricted");
      _jspx_th_lsoft_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.atLeastOneListRestricted");
      _jspx_th_lsoft_005fcondition_005f1.doStartTag();
      if (_jspx_th_lsoft_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the normal subscriber's cancel button. Its button name is the request parameter that
  // Struts recognizes as a cancelled submission, so pressing it marks the post to the
  // quick-unsubscribe action as cancelled rather than confirmed. It is styled as a utility button
  // and is not required.
  private boolean writeCancelButton(final JspTag _jspx_th_lsoft_005fconditionPlaceholder_005f1, final PageContext _jspx_page_context) throws Throwable {
    // submit button placeholder
    SubmitButtonPlaceholderTag _jspx_th_lsoft_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fsubmit_005f1);
    try {
      _jspx_th_lsoft_005fsubmit_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fsubmit_005f1.setParent((Tag) _jspx_th_lsoft_005fconditionPlaceholder_005f1);
      _jspx_th_lsoft_005fsubmit_005f1.setName("cancelButton");
      _jspx_th_lsoft_005fsubmit_005f1.setButtonStyleClass("lsoft_lma_utilityButton");
      _jspx_th_lsoft_005fsubmit_005f1.setDisabledInPreview(true);
      _jspx_th_lsoft_005fsubmit_005f1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_lsoft_005fsubmit_005f1.setPlaceholderRequired(false);
      _jspx_th_lsoft_005fsubmit_005f1.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.cancelButtonForNormalSubscriber");
      _jspx_th_lsoft_005fsubmit_005f1.doStartTag();
      if (_jspx_th_lsoft_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fsubmit_005f1, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the test-recipient condition with its OK and cancel buttons. The writer is taken from
  // the page context, so it is the innermost body pushed by the caller; a body pushed here for
  // buffered evaluation is popped again before the end tag. An early true return from either
  // button helper leaves such a body in place, and the popping loop in _jspService clears it; a
  // true result propagates SKIP_PAGE to the caller.
  private boolean writeTestRecipientCondition(final JspTag _jspx_th_lsoft_005fconditionPlaceholder_005f0, final PageContext _jspx_page_context) throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // condition placeholder
    ConditionPlaceholderTag _jspx_th_lsoft_005fcondition_005f3 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcondition_005f3);
    try {
      _jspx_th_lsoft_005fcondition_005f3.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcondition_005f3.setParent((Tag) _jspx_th_lsoft_005fconditionPlaceholder_005f0);
      _jspx_th_lsoft_005fcondition_005f3.setName("pageForTestDeliveryRecipient");
      _jspx_th_lsoft_005fcondition_005f3.setPlaceholderRequired(true);
      _jspx_th_lsoft_005fcondition_005f3.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.pageForTestDeliveryRecipient");
      int _jspx_eval_lsoft_005fcondition_005f3 = _jspx_th_lsoft_005fcondition_005f3.doStartTag();
      if (_jspx_eval_lsoft_005fcondition_005f3 != Tag.SKIP_BODY) {
        if (_jspx_eval_lsoft_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_lsoft_005fcondition_005f3.setBodyContent((BodyContent) out);
          _jspx_th_lsoft_005fcondition_005f3.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t\t\t");
          if (writeTestOkButton(_jspx_th_lsoft_005fcondition_005f3, _jspx_page_context)) {
            return true;
          }
          out.write("\r\n\t\t\t\t\t");
          if (writeTestCancelButton(_jspx_th_lsoft_005fcondition_005f3, _jspx_page_context)) {
            return true;
          }
          out.write("\r\n\t\t\t\t");
          int evalDoAfterBody9 = _jspx_th_lsoft_005fcondition_005f3.doAfterBody();
          if (evalDoAfterBody9 != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lsoft_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_lsoft_005fcondition_005f3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcondition_005f3, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the test recipient's OK button; unlike the normal subscriber's OK button it sets no
  // button name.
  private boolean writeTestOkButton(final JspTag _jspx_th_lsoft_005fcondition_005f3, final PageContext _jspx_page_context) throws Throwable {
    // submit button placeholder
    SubmitButtonPlaceholderTag _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1);
    try {
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setParent((Tag) _jspx_th_lsoft_005fcondition_005f3);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setName("okButton");
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setDisabledInPreview(true);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setPlaceholderRequired(true);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.okButtonForTestDeliveryRecipient");
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.doStartTag();
      if (_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f1, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the test recipient's cancel button with the same style and optional flag as
  // writeCancelButton, but without the Struts cancel button name that writeCancelButton sets.
  private boolean writeTestCancelButton(final JspTag _jspx_th_lsoft_005fcondition_005f3, final PageContext _jspx_page_context) throws Throwable {
    // submit button placeholder
    SubmitButtonPlaceholderTag _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2);
    try {
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setParent((Tag) _jspx_th_lsoft_005fcondition_005f3);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setName("cancelButton");
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setButtonStyleClass("lsoft_lma_utilityButton");
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setDisabledInPreview(true);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setPlaceholderRequired(false);
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.cancelButtonForTestDeliveryRecipient");
      _jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.doStartTag();
      if (_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fsubmitButtonPlaceholder_005f2, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the subscribedToNoLists condition, the alternative to the at-least-one-list branch; the
  // two page flags it and that branch read are complementary.
  private boolean writeNoListsCondition(final JspTag _jspx_th_lsoft_005fblock_005f0, final PageContext _jspx_page_context) throws Throwable {
    // condition placeholder
    ConditionPlaceholderTag _jspx_th_lsoft_005fcondition_005f4 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005fcondition_005f4);
    try {
      _jspx_th_lsoft_005fcondition_005f4.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005fcondition_005f4.setParent((Tag) _jspx_th_lsoft_005fblock_005f0);
      _jspx_th_lsoft_005fcondition_005f4.setName("subscribedToNoLists");
      _jspx_th_lsoft_005fcondition_005f4.setPlaceholderRequired(true);
      _jspx_th_lsoft_005fcondition_005f4.setDescriptionKey("hosted/customization/listContainer/unsubscribe.msg.subscribedToNoLists");
      _jspx_th_lsoft_005fcondition_005f4.doStartTag();
      if (_jspx_th_lsoft_005fcondition_005f4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005fcondition_005f4, _jsp_getInstanceManager(), false);
    }
  }

  // Draws the footer as the last child of the page tag, mirroring writeHeader; true means the
  // footer ended with SKIP_PAGE.
  private boolean writeFooter(final JspTag _jspx_th_lsoft_005fpage_005f0, final PageContext _jspx_page_context) throws Throwable {
    // footer tag
    FooterTag _jspx_th_lsoft_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lsoft_005ffooter_005f0);
    try {
      _jspx_th_lsoft_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_lsoft_005ffooter_005f0.setParent((Tag) _jspx_th_lsoft_005fpage_005f0);
      _jspx_th_lsoft_005ffooter_005f0.doStartTag();
      if (_jspx_th_lsoft_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_lsoft_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
