/*
 * Serves the forward-to-a-friend page of a list container. It checks the forwarded mail data, or
 * takes the customization preview path, then checks a one-time ticket against the session, then
 * renders a Struts form through a tree of custom placeholder tags. _jspService drives everything,
 * and each _jspx_meth helper renders one nested tag and returns true when that tag asked to skip
 * the rest of the page, which makes every caller return at once. State passes through the session
 * (container, ticket, forwardToFriendForm, error MessageDetails) and through page-scope attributes
 * that the placeholder tags are named after. Rendering goes into a pushed body buffer under the
 * container's read lock, and any failure there is logged and turned into an error page.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.db.tables.SocialSharingCountsTable;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.ForwardToFriendData;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.SubscriberValuesType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextareaPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.ForwardToFriendForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.hubplugin.it019.model.SocialMediaApplicationType;
import com.lsoft.lui.model.ZRecipientID;
import com.lsoft.lui.model.it019.CacheScope;
import com.lsoft.lui.model.it019.MailJob;
import com.lsoft.lui.model.it019.StateType;
import com.lsoft.lui.servlet.SocialMediaSharingServlet;
import com.lsoft.trk.TrackingReferenceIDs;

import java.io.IOException;
import java.util.HashMap;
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
import org.apache.tomcat.InstanceManager;

/**
 * One servlet instance serves all requests, so the only shared fields are the two lazily built
 * runtime helpers. All per-request state stays in locals of _jspService and in the request,
 * session and page context.
 */
public final class forwardToFriend_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * handleError method for reporting an error with Forward to a Friend usage.
   * @param aMessageDetails an instance of {@link MessageDetails} describing the error to report
   * @param aContainer the container
   * @param aRequest the request
   * @param aResponse the response
   */
  public void handleError(MessageDetails aMessageDetails, ListContainer aContainer, HttpServletRequest aRequest, HttpServletResponse aResponse)
      throws IOException {
    // The details go into the session because the redirect below starts a new request, and request
    // attributes do not survive it. The message page request can then read them under
    // MessageDetails.SESSION_KEY.
    aRequest.getSession().setAttribute(MessageDetails.SESSION_KEY, aMessageDetails);
    // addContainerToPath attaches the container to /message.html so the message page is reached
    // for the same container. The result is a Struts ActionForward whose path is relative to the
    // web application.
    ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, aContainer, aRequest);
    // The forward path is relative to the web application, so the context path is prefixed.
    // encodeRedirectURL may add the session ID for clients without cookies, which keeps the
    // session attribute set above reachable.
    aResponse.sendRedirect(aResponse.encodeRedirectURL(aRequest.getContextPath() + forward.getPath()));
  }

  /**
   * Factory that hands out the PageContext for each request and takes it back in the final finally
   * block of _jspService.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to the value the JSP runtime compares for that dependency. It
   * is filled once in the static block and returned as is by getDependants.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    // The capacity of 4 matches the four fragments registered below: the header, body, footer and
    // shared include.
    _jspx_dependants = new HashMap<String,Long>(4);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/forwardToFriendBody.jsp", Long.valueOf(1679477035139L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Lets the JSP runtime find the fragments this page includes, so a change in any of them can be
   * detected. The shared static map itself is returned.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Both helpers are created on first use and shared across request threads. volatile makes the
   * double-checked locking in the two getters publish a fully built object to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Double-checked locking. The first, unsynchronized test keeps the common path free of locking,
   * and the second test inside the lock stops two threads from both building a factory.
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
   * Same lazy pattern as the expression factory. Every tag below is passed through this manager's
   * newInstance before use and handed back through releaseTag afterwards, so the manager must
   * exist before the first tag.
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

  /**
   * No per-servlet setup is needed, because both shared fields are built on first use.
   */
  public void _jspInit() {
  }

  /**
   * Nothing to tear down, because tags are released per request and the shared helpers belong to
   * the runtime.
   */
  public void _jspDestroy() {
  }

  /**
   * Handles one request in stages: check the mail data or take the preview path, check the ticket,
   * then render the form under the container lock or render an error. The page context is always
   * released in the outer finally, including on every early return.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    javax.servlet.ServletContext application;
    javax.servlet.ServletConfig config;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    final Object _jspx_page = this;
    PageContext _jspx_page_context = null;

    try {
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required, an 8192-byte output buffer, and
      // autoflush on. Uncaught exceptions therefore reach handlePageException in the outer catch
      // rather than an error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // session is non-null from here on, because the page context was requested with a session;
      // the casts and removals below rely on that.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

try {
  // Caching is turned off so that every visit runs the ticket and data checks again instead of
  // showing a stored copy. An IllegalStateException from setting the headers is swallowed so that
  // the page still renders.
  response.setHeader("Pragma", "no-cache");
  response.setHeader("Cache-control", "no-cache");
  response.setIntHeader("Expires", -1);
} catch (final IllegalStateException e) {}

// A non-null status selects the preview branch below, which uses a sample subject and no mail
// data, and it enables the extra deleted-container check under the lock.
final CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
boolean partialPage = request.getParameter("lPT") != null;
// The container is removed from the session further down, so this local is the page's only handle
// on it for the rest of the request.
final ListContainer container = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
HostedUtil.getSubscriberPageBundle(container);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

// Any value of the test parameter, even an empty one, marks a test-delivery preview. That relaxes
// the author and subscription checks below and switches which button pair the page shows.
boolean testSendPreview = request.getParameter("test") != null;
String mData;
final String mailSubject;

// Only the subscriber path needs real mail data. Every failure in this block redirects through
// handleError and returns, so later code never runs with a half-checked job.
if (customizationStatus == null) {
  // The d parameter carries the encoded forward data. When it is absent, the value stored on the
  // session's forwardToFriendForm is used, so the page can be shown again without the parameter.
  mData = request.getParameter("d");
  if (mData == null) {
    final ForwardToFriendForm ftfForm = (ForwardToFriendForm)session.getAttribute("forwardToFriendForm");
    if (ftfForm != null) {
      mData = ftfForm.getmData();
    }
  }
  if (mData == null) {
    // Neither source gave any data, so there is nothing to forward. The method must return right
    // after handleError, because the redirect has already been sent.
    handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), container, request, response);
    return;
  }

  MailJob ftfJob;
  try {
    // Parsing can throw IllegalDataException, which the catch below reports as invalid usage, the
    // same as missing data.
    final ForwardToFriendData data = new ForwardToFriendData(mData);
    final String recipientID = data.getmRecipientID();
    // Recipient IDs starting with PUB, like test previews, skip the subscription checks below. A
    // null ID counts as not public.
    final boolean isPublicRecipient = recipientID != null && recipientID.startsWith("PUB");

    // A null recipient ID becomes DEF only for the share-click record further down; nothing else
    // reads this variable.
    final String unescapedRecipientID = recipientID != null ? recipientID : "DEF";
    // Forwarding is refused when the job is not in the cache, has no owner, is deleted, or has no
    // hosted recipients. Outside a test preview it is also refused when the send authorizer user
    // is no longer in the user cache. The assignment inside the condition sets ftfJob for later
    // use, and short-circuiting means each test only runs on a job that passed the earlier ones.
    if ((ftfJob = LUIMain.getJobCache().getJob(data.getmJobID())) == null || ftfJob.getmOwner() == null || ftfJob.getmState() == StateType.DELETED
        || !ftfJob.hasHostedRecipients() || !(testSendPreview || LUIMain.getUserCache().getUser(ftfJob.getmAuthorizeSendData().mSendAuthorizerUserRef) != null)) {
      handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, container, request, response);
      return;
    }

    final ListContainer listContainer;
    final HostedListBase hostedListBase;
    // A job sent to a hosted list checks subscription on that list and uses its list container.
    // Otherwise the job's recipient dataset serves as the list container.
    if ((hostedListBase = ftfJob.getRecipientsHostedList()) != null) {
      listContainer = hostedListBase.getListContainer();
      // Only a non-public recipient on a real send still has to be subscribed. The subscriber is
      // found by the sequence number carried in the data.
      if (!isPublicRecipient && !testSendPreview
          && !hostedListBase.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) {
        handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, container, request, response);
        return;
      }

    } else if ((listContainer = ftfJob.getRecipientsDataset()) == null || (!isPublicRecipient && !testSendPreview)
               && !listContainer.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) {
      // Reached when the job has no dataset, or when the recipient is non-public, not a test, and
      // not subscribed to the dataset. && binds tighter than ||, so a null dataset never reaches
      // isSubscribed.
      handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, container, request, response);
      return;
    }

    // prefill the sender address for a first-level forward
    if (request.getParameter("d") != null && data.getmForwardLevel() == 1) {
      // The prefill only happens when the data came from the d parameter, so a form already in the
      // session is not replaced when the page is shown again from it.
      final Object[] subscriberValues;
      // The first entry of the USER_SINGLE values is taken as the sender address. A null result
      // leaves any session form as it was.
      if ((subscriberValues = listContainer.getSubscriberValues(data.getmSubscriberSeqNo(), SubscriberValuesType.USER_SINGLE, DummyConnection.GET_INTERNAL_CONNECTION)) != null) {
        final String senderAddress = (String)subscriberValues[0];
        // The new form holds only the sender address and replaces any earlier form in the session.
        // Later rendering reads it back by the name forwardToFriendForm.
        final ForwardToFriendForm ftfForm = new ForwardToFriendForm();
        ftfForm.setmSenderAddress(senderAddress);
        session.setAttribute("forwardToFriendForm", ftfForm);
      }
    }

    // Defaults to HTML. A missing parameter or a non-numeric one, such as "x", keeps the default,
    // because the NumberFormatException is ignored.
    TrackingReferenceIDs.BodyType bodyType = TrackingReferenceIDs.BodyType.HTML;
    final String bodyTypeString = request.getParameter(SocialMediaSharingServlet.ShareUrlParam.BODY_TYPE.mName);
    if (bodyTypeString != null) {
      try {
        bodyType = TrackingReferenceIDs.BodyType.byTypeCode(Integer.parseInt(bodyTypeString));
      } catch (final NumberFormatException nfe) {}
    }

    // Records this page view as a click on the email share icon. The recipient level is the
    // forward level minus one, so a first-level forward is recorded at level 0. The remote
    // address, user agent and current time are passed along with it.
    SocialSharingCountsTable.registerShareIconClickAsynchronously(ftfJob, 
                                                                  data.getContentVariantRef(), 
                                                                  new ZRecipientID(unescapedRecipientID, data.getmForwardLevel() - 1), 
                                                                  SocialMediaApplicationType.EMAIL.mRef, 
                                                                  bodyType, 
                                                                  request.getRemoteAddr(), 
                                                                  request.getHeader("User-Agent"), 
                                                                  System.currentTimeMillis());
  } catch (final ForwardToFriendData.IllegalDataException e) {
    // Malformed data gets the same invalid-usage message as missing data, with the same <NO_BACK>
    // argument.
    handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), container, request, response);
    return;
  } catch (final HostedListBase.ListNotFoundException|ListContainer.DatasetNotFoundException e2) {
    // A hosted list or dataset that can no longer be found gives the same not-possible message as
    // a failed check.
    handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, container, request, response);
    return;
  }
  // ftfJob is definitely assigned here, because every path that could leave it unset has already
  // returned or thrown.
  mailSubject = ftfJob.getmContent().getmSubject();

} else {
  // Preview path: there is no job, so a localized sample subject comes from the session's bundle.
  // mData is set to empty, and the hidden field below writes that empty value.
  mailSubject = LUIMain.getBundle(request.getSession()).getString("hosted/customization/listContainer/forwardToFriend.msg.previewMailSubject");
  mData = "";
}

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

// One-time ticket: the request value must match the Long stored in the session under
// DisplayPageAction.TICKET_SESSION_KEY.
String lTicket = request.getParameter("ticket");
Long lSessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);

// ticket and container are taken from the session only once
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
// Both attributes are removed before any check, so reloading this URL finds neither, fails the
// checks below with 404, and cannot render the page twice from one ticket.
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

// All four failures answer 404 with a short reason and return before anything is rendered into the
// body buffer.
if (container == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
  return;
}
if (lTicket == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
  return;
}
if (lSessionTicket == null) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
  return;
}
// The tickets are compared as text: a session ticket of 42L matches only the request value "42",
// not "042" or "42 ".
if (!lTicket.equals(lSessionTicket.toString())) {
  response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
  return;
}
// Used under the read lock to ask whether the container has been deleted for its owner.
final ListContainerCache containerCache = LUIMain.getListContainerCache();

      try {
        // From here on, output goes into a pushed body buffer, not the response. If rendering
        // fails partway, the buffer is dropped and no half page is sent.
        final BodyContent content = pageContext.pushBody();
        out = content;
        try {
          // the page is rendered while holding the container's read lock
          try (Sync.Lock readLock = Sync.getReadLock(container)) {
            // In a preview, the default container or one the cache marks as deleted is refused
            // with 404. The check runs inside the lock, so it sees the same container state the
            // rendering below uses.
            if (customizationStatus != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER
                || containerCache.isEntryDeleted(container.getmOwner(), container))) {
              response.sendError(HttpServletResponse.SC_NOT_FOUND);
              return;
            }
            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

// A non-null forward means the container does not allow the forward-to-friend action for this
// request. The client is redirected there instead of seeing the form.
final ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_FORWARD_TO_FRIEND);
if (forward != null) {
  response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
  return;
}

            // Page attributes read by name by the placeholder tags. The subject is HTML-encoded
            // here, so markup in a mail subject is shown as text.
            pageContext.setAttribute("mailSubject", Util.encodeHTMLString(mailSubject));
            // True when the request carries input errors under SUBSCRIBER_INPUT_ERRORS_KEY. The
            // condition tag named validationErrorsPresent wraps the errors placeholder.
            pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
            // Exactly one of these two flags is true. The two condition tags below carry the same
            // names and hold the two button pairs.
            pageContext.setAttribute("pageForNormalSubscriber", Boolean.valueOf(!testSendPreview));
            pageContext.setAttribute("pageForTestDeliveryRecipient", Boolean.valueOf(testSendPreview));
            // Form target. The container is added to it when the form tag is set up, so the submit
            // reaches the same container.
            final String actionPath = "/action/forwardToFriend.do";
            out.write('\r');
            out.write('\n');
            // Every tag follows the same lifecycle: create it, register it with the instance
            // manager, set the page context, parent and attributes, run doStartTag, repeat the
            // body while doAfterBody returns EVAL_BODY_AGAIN, run doEndTag, and release it in
            // finally. SKIP_PAGE from doEndTag, or true from a helper, makes the method return at
            // once.
            PageTag _jspx_th_hosted_page_0 = new PageTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_hosted_page_0);
            try {
              _jspx_th_hosted_page_0.setPageContext(_jspx_page_context);
              _jspx_th_hosted_page_0.setParent(null);
              // The encoded owner scope and the container sequence number identify the container
              // to the page tag.
              _jspx_th_hosted_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
              _jspx_th_hosted_page_0.setContainer(container.getmSeqNo());
              int _jspx_eval_hosted_page_0 = _jspx_th_hosted_page_0.doStartTag();
              // SKIP_BODY omits the body. Any other value except EVAL_BODY_INCLUDE sends the body
              // to a fresh buffer handed to the tag, and that buffer is popped again after the
              // loop.
              if (_jspx_eval_hosted_page_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_hosted_page_0 != Tag.EVAL_BODY_INCLUDE)
                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_page_0);
                do {
                  out.write("\r\n");
                  out.write('\t');
                  if (_jspx_meth_custom_005fpageGlobals_005f0(_jspx_th_hosted_page_0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  out.write('\t');
                  if (_jspx_meth_custom_005fheader_005f0(_jspx_th_hosted_page_0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  out.write('\t');
                  //  html:form
                  FormTag _jspx_th_html_form_0 = new FormTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
                  try {
                    _jspx_th_html_form_0.setPageContext(_jspx_page_context);
                    _jspx_th_html_form_0.setParent(_jspx_th_hosted_page_0);
                    // The action URL has the container added, and the onsubmit handler name is
                    // passed as given.
                    _jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL(actionPath, container, request).toString());
                    _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                    int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
                    if (_jspx_eval_html_form_0 != Tag.SKIP_BODY) {
                      do {
                        // Before the fields render, the ftf parameter is copied onto the session
                        // form. The form must already be in the session at this point, or the cast
                        // call throws and the error handler below takes over.
                        out.write("\r\n");

((ForwardToFriendForm) session.getAttribute("forwardToFriendForm")).setmForwardToFriendVIBPlaceholder(request.getParameter("ftf"));

                        out.write("\r\n");
                        out.write("\t\t");
                        //  html:hidden
                        HiddenTag _jspx_th_html_hidden_0 = new HiddenTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_0);
                        try {
                          _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
                          _jspx_th_html_hidden_0.setParent(_jspx_th_html_form_0);
                          // mData goes into a hidden field so that the submit carries the same
                          // forward data back. In a preview it is the empty string.
                          _jspx_th_html_hidden_0.setProperty("mData");
                          _jspx_th_html_hidden_0.setValue(mData);
                          _jspx_th_html_hidden_0.doStartTag();
                          if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t");
                        // Adds the second hidden field, mForwardNow, fixed at false.
                        if (_jspx_meth_html_005fhidden_005f1(_jspx_th_html_form_0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t");
                        BlockTag _jspx_th_hosted_block_0 = new BlockTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_hosted_block_0);
                        try {
                          _jspx_th_hosted_block_0.setPageContext(_jspx_page_context);
                          _jspx_th_hosted_block_0.setParent(_jspx_th_html_form_0);
                          // The block groups the placeholders below under one description key for
                          // the customization view.
                          _jspx_th_hosted_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                          int _jspx_eval_hosted_block_0 = _jspx_th_hosted_block_0.doStartTag();
                          if (_jspx_eval_hosted_block_0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_hosted_block_0 != Tag.EVAL_BODY_INCLUDE)
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_block_0);
                            do {
                              out.write("\r\n");
                              out.write("\t\t\t");
                              // Errors block, rendered through its helper under the
                              // validationErrorsPresent condition.
                              if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_hosted_block_0, _jspx_page_context))
                                return;
                              out.write("\r\n");
                              out.write("\t\t\t");
                              TextPlaceholderTag _jspx_th_hosted_textPlaceholder_0 = new TextPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_hosted_textPlaceholder_0);
                              try {
                                _jspx_th_hosted_textPlaceholder_0.setPageContext(_jspx_page_context);
                                _jspx_th_hosted_textPlaceholder_0.setParent(_jspx_th_hosted_block_0);
                                // The three input placeholders bind to mSenderAddress, mAddresses
                                // and mMessage on the forwardToFriendForm bean. Each one is marked
                                // required and has its own description key.
                                _jspx_th_hosted_textPlaceholder_0.setName("senderAddressInputField");
                                _jspx_th_hosted_textPlaceholder_0.setForm("forwardToFriendForm");
                                _jspx_th_hosted_textPlaceholder_0.setProperty("mSenderAddress");
                                _jspx_th_hosted_textPlaceholder_0.setPlaceholderRequired(true);
                                _jspx_th_hosted_textPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.senderAddressInputField");
                                _jspx_th_hosted_textPlaceholder_0.doStartTag();
                                if (_jspx_th_hosted_textPlaceholder_0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_hosted_textPlaceholder_0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              TextareaPlaceholderTag _jspx_th_hosted_textareaPlaceholder_0 = new TextareaPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_hosted_textareaPlaceholder_0);
                              try {
                                _jspx_th_hosted_textareaPlaceholder_0.setPageContext(_jspx_page_context);
                                _jspx_th_hosted_textareaPlaceholder_0.setParent(_jspx_th_hosted_block_0);
                                _jspx_th_hosted_textareaPlaceholder_0.setName("addressesInputField");
                                _jspx_th_hosted_textareaPlaceholder_0.setForm("forwardToFriendForm");
                                _jspx_th_hosted_textareaPlaceholder_0.setProperty("mAddresses");
                                _jspx_th_hosted_textareaPlaceholder_0.setPlaceholderRequired(true);
                                _jspx_th_hosted_textareaPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.addressesInputField");
                                _jspx_th_hosted_textareaPlaceholder_0.doStartTag();
                                if (_jspx_th_hosted_textareaPlaceholder_0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_hosted_textareaPlaceholder_0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              TextareaPlaceholderTag _jspx_th_hosted_textareaPlaceholder_1 = new TextareaPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_hosted_textareaPlaceholder_1);
                              try {
                                _jspx_th_hosted_textareaPlaceholder_1.setPageContext(_jspx_page_context);
                                _jspx_th_hosted_textareaPlaceholder_1.setParent(_jspx_th_hosted_block_0);
                                _jspx_th_hosted_textareaPlaceholder_1.setName("messageInputField");
                                _jspx_th_hosted_textareaPlaceholder_1.setForm("forwardToFriendForm");
                                _jspx_th_hosted_textareaPlaceholder_1.setProperty("mMessage");
                                _jspx_th_hosted_textareaPlaceholder_1.setPlaceholderRequired(true);
                                _jspx_th_hosted_textareaPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.messageInputField");
                                _jspx_th_hosted_textareaPlaceholder_1.doStartTag();
                                if (_jspx_th_hosted_textareaPlaceholder_1.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_hosted_textareaPlaceholder_1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              //  custom:condition
                              ConditionPlaceholderTag _jspx_th_hosted_condition_1 = new ConditionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_hosted_condition_1);
                              try {
                                _jspx_th_hosted_condition_1.setPageContext(_jspx_page_context);
                                _jspx_th_hosted_condition_1.setParent(_jspx_th_hosted_block_0);
                                // Buttons for ordinary subscribers: the forward button submits
                                // under the name ok. The helper after it adds a cancel button that
                                // submits as the Struts cancel parameter.
                                _jspx_th_hosted_condition_1.setName("pageForNormalSubscriber");
                                _jspx_th_hosted_condition_1.setPlaceholderRequired(true);
                                _jspx_th_hosted_condition_1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForNormalSubscriber");
                                int _jspx_eval_hosted_condition_1 = _jspx_th_hosted_condition_1.doStartTag();
                                if (_jspx_eval_hosted_condition_1 != Tag.SKIP_BODY) {
                                  if (_jspx_eval_hosted_condition_1 != Tag.EVAL_BODY_INCLUDE)
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_condition_1);
                                  do {
                                    out.write("\r\n");
                                    out.write("\t\t\t\t");
                                    //  custom:submit
                                    SubmitButtonPlaceholderTag _jspx_th_hosted_submitButtonPlaceholder_0 = new SubmitButtonPlaceholderTag();
                                    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_submitButtonPlaceholder_0);
                                    try {
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setPageContext(_jspx_page_context);
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setParent(_jspx_th_hosted_condition_1);
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setName("forwardButton");
                                      // Disabled in preview together with the other buttons, so a
                                      // preview cannot submit the form.
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setDisabledInPreview(true);
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setButtonName("ok");
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setPlaceholderRequired(true);
                                      _jspx_th_hosted_submitButtonPlaceholder_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForNormalSubscriber");
                                      _jspx_th_hosted_submitButtonPlaceholder_0.doStartTag();
                                      if (_jspx_th_hosted_submitButtonPlaceholder_0.doEndTag() == Tag.SKIP_PAGE) {
                                        return;
                                      }
                                    } finally {
                                      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_submitButtonPlaceholder_0, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n");
                                    out.write("\t\t\t\t");
                                    if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_hosted_condition_1, _jspx_page_context))
                                      return;
                                    out.write("\r\n");
                                    out.write("\t\t\t");
                                    // doAfterBody returning EVAL_BODY_AGAIN repeats the body; any
                                    // other value ends the loop.
                                    int evalDoAfterBody = _jspx_th_hosted_condition_1.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_hosted_condition_1 != Tag.EVAL_BODY_INCLUDE)
                                    out = pageContext.popBody();
                                }
                                if (_jspx_th_hosted_condition_1.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_hosted_condition_1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              // Buttons for test-delivery recipients, under the other condition.
                              if (_jspx_meth_custom_005fcondition_005f2(_jspx_th_hosted_block_0, _jspx_page_context))
                                return;
                              out.write("\r\n");
                              out.write("\t\t");
                              int evalDoAfterBody = _jspx_th_hosted_block_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_hosted_block_0 != Tag.EVAL_BODY_INCLUDE)
                              out = pageContext.popBody();
                          }
                          if (_jspx_th_hosted_block_0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_hosted_block_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        // A test preview adds a note from the message resources below the fields,
                        // inside the form.
                        if (testSendPreview) {
                            out.write("\r\n");
                            out.write("\t\t<p>");
                            if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_html_form_0, _jspx_page_context))
                              return;
                            out.write("</p>\r\n");
                        }
                        out.write("\r\n");
                        out.write("\t");
                        int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_html_form_0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write('\t');
                  // Footer comes last inside the page tag, after the form has been closed.
                  if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_hosted_page_0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  int evalDoAfterBody = _jspx_th_hosted_page_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                if (_jspx_eval_hosted_page_0 != Tag.EVAL_BODY_INCLUDE)
                  out = pageContext.popBody();
              }
              if (_jspx_th_hosted_page_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_hosted_page_0, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');
          }
          // Rendering finished without error, so the whole buffered page is copied to the writer
          // that enclosed the pushed body.
          content.writeOut(content.getEnclosingWriter());
        } finally {
          // Pops every body pushed since, including any a tag left open on an early return, until
          // the current writer is the one that enclosed this buffer. Later output then goes to the
          // right writer.
          do {
            out = pageContext.popBody();
          } while (out != content.getEnclosingWriter());
        }
      } catch (Throwable t2) {
        // Any failure during rendering ends up here. The inner finally has already popped the
        // buffers, so the partial page is dropped and this output goes to the enclosing writer.
        out.write('\r');
        out.write('\n');
        out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
        out.write('\r');
        out.write('\n');

// The logged URI includes the query string when there is one: /page.jsp with ticket=5 is logged as
// /page.jsp?ticket=5.
String requestURI = request.getRequestURI();
String queryString = request.getQueryString();
if (queryString != null && queryString.length() > 0) {
  requestURI = requestURI + "?" + queryString;
}
// The container, its owner and the full stack trace are passed to logAndNotify.
LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t2));
// A preview sends the browser to the preview error page by script, with the session ID in the path
// so that the session follows.
if (customizationStatus != null) {

        out.write("\r\n<script>\r\nlocation.href=\"");
        out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
        out.write("\";\r\n</script>\r\n");

} else {
  // Subscribers get the internal-error message page for the container, with the details stored in
  // the session as in handleError.
  StringBuilder builder = new StringBuilder("/message.html");
  ListContainerBaseAction.addContainerToURL(builder, container, request);
  MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
  session.setAttribute(MessageDetails.SESSION_KEY, details);
  try {
    // When the request URI ends in message.jsp, no script redirect is written and the message text
    // is printed inline.
    if (!request.getRequestURI().endsWith("message.jsp")) {

            out.write("\r\n<script>\r\nlocation.href='");
            // RewriteTag turns the message path into a URL with the context path and, when needed,
            // the session ID. The noscript block shows the same title and text where scripts do
            // not run.
            RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
            try {
              _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
              _jspx_th_html_rewrite_0.setParent(null);
              _jspx_th_html_rewrite_0.setPage(builder.toString());
              _jspx_th_html_rewrite_0.doStartTag();
              if (_jspx_th_html_rewrite_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
            }
            out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
            out.print(details.getTitleText(container, null));
            out.write("</h1>\r\n<p>");
            out.print(details.getMessageText(container, null));
            out.write("</p>\r\n</noscript>\r\n");

    } else {

            out.write("\r\n<h1>");
            out.print(details.getTitleText(container, null));
            out.write("</h1>\r\n<p>");
            out.print(details.getMessageText(container, null));
            out.write("</p>\r\n");

    }
  } catch (Throwable t3) {

          // If building the error output also fails, its stack trace is printed in a pre block and
          // logged without the owner argument.
          out.write("\r\n<pre>\r\n");
          out.print(Util.getStackTrace(t3));
          out.write("\r\n</pre>\r\n");

    LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t3));
  }
}

      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag chose to end the page, so it is not treated as an error. For
      // anything else, buffered output is flushed if the response is already committed, or cleared
      // so that the error output starts clean. handlePageException then takes over, or the
      // throwable is wrapped in a ServletException when no page context was obtained.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try { 
			if (response.isCommitted()) { 
				out.flush();
			}
			else {
				out.clearBuffer();
			}
		} catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Always runs, including on all the early returns, so that the page context taken at the
      // start is given back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page-globals tag with the mailSubject value placeholder inside it. Returns true
   * when the page must stop and false otherwise, and writes to whatever writer is current when the
   * page tag body calls it.
   */
  private boolean _jspx_meth_custom_005fpageGlobals_005f0(JspTag _jspx_th_hosted_page_0, PageContext _jspx_page_context)
      throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:pageGlobals
    PageGlobalPlaceholdersTag _jspx_th_hosted_pageGlobalPlaceholders_0 = new PageGlobalPlaceholdersTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_pageGlobalPlaceholders_0);
    try {
      _jspx_th_hosted_pageGlobalPlaceholders_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_pageGlobalPlaceholders_0.setParent((Tag) _jspx_th_hosted_page_0);
      int _jspx_eval_hosted_pageGlobalPlaceholders_0 = _jspx_th_hosted_pageGlobalPlaceholders_0.doStartTag();
      if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.EVAL_BODY_INCLUDE)
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_pageGlobalPlaceholders_0);
        do {
          out.write("\r\n");
          out.write("\t\t");
          if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_hosted_pageGlobalPlaceholders_0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t");
          int evalDoAfterBody = _jspx_th_hosted_pageGlobalPlaceholders_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_hosted_pageGlobalPlaceholders_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_pageGlobalPlaceholders_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Value placeholder carrying the name mailSubject, the page attribute set from the encoded
   * subject in _jspService.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag _jspx_th_hosted_pageGlobalPlaceholders_0, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:value
    ValuePlaceholderTag _jspx_th_hosted_value_0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_value_0);
    try {
      _jspx_th_hosted_value_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_value_0.setParent((Tag) _jspx_th_hosted_pageGlobalPlaceholders_0);
      _jspx_th_hosted_value_0.setName("mailSubject");
      _jspx_th_hosted_value_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.mailSubject");
      _jspx_th_hosted_value_0.doStartTag();
      if (_jspx_th_hosted_value_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_value_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Header placeholder with no attributes. It has no body, so only its end-tag result matters.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_hosted_page_0, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:header
    HeaderTag _jspx_th_hosted_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_header_0);
    try {
      _jspx_th_hosted_header_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_header_0.setParent((Tag) _jspx_th_hosted_page_0);
      _jspx_th_hosted_header_0.doStartTag();
      if (_jspx_th_hosted_header_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Hidden mForwardNow field, always written with the value false.
   */
  private boolean _jspx_meth_html_005fhidden_005f1(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
      throws Throwable {
    //  html:hidden
    HiddenTag _jspx_th_hosted_forwardNowHidden_0 = new HiddenTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_forwardNowHidden_0);
    try {
      _jspx_th_hosted_forwardNowHidden_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_forwardNowHidden_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_hosted_forwardNowHidden_0.setProperty("mForwardNow");
      _jspx_th_hosted_forwardNowHidden_0.setValue("false");
      _jspx_th_hosted_forwardNowHidden_0.doStartTag();
      if (_jspx_th_hosted_forwardNowHidden_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_forwardNowHidden_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Condition block carrying the name validationErrorsPresent and wrapping the errors placeholder.
   * A true result from the inner helper is passed straight up.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_hosted_block_0, PageContext _jspx_page_context)
      throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_hosted_condition_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_condition_0);
    try {
      _jspx_th_hosted_condition_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_condition_0.setParent((Tag) _jspx_th_hosted_block_0);
      _jspx_th_hosted_condition_0.setName("validationErrorsPresent");
      _jspx_th_hosted_condition_0.setPlaceholderRequired(true);
      _jspx_th_hosted_condition_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrorsPresent");
      int _jspx_eval_hosted_condition_0 = _jspx_th_hosted_condition_0.doStartTag();
      if (_jspx_eval_hosted_condition_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_condition_0 != Tag.EVAL_BODY_INCLUDE)
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_condition_0);
        do {
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_hosted_condition_0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_hosted_condition_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_condition_0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_hosted_condition_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_condition_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Errors placeholder named validationErrors, marked required.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_hosted_condition_0, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:errors
    ErrorsPlaceholderTag _jspx_th_hosted_validationErrors_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_validationErrors_0);
    try {
      _jspx_th_hosted_validationErrors_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_validationErrors_0.setParent((Tag) _jspx_th_hosted_condition_0);
      _jspx_th_hosted_validationErrors_0.setName("validationErrors");
      _jspx_th_hosted_validationErrors_0.setPlaceholderRequired(true);
      _jspx_th_hosted_validationErrors_0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrors");
      _jspx_th_hosted_validationErrors_0.doStartTag();
      if (_jspx_th_hosted_validationErrors_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_validationErrors_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Cancel button for ordinary subscribers. Its button name is the Struts cancel parameter, which
   * Struts treats as a cancelled submission of the form.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_th_hosted_condition_1, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_hosted_submitButtonPlaceholder_1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_submitButtonPlaceholder_1);
    try {
      _jspx_th_hosted_submitButtonPlaceholder_1.setPageContext(_jspx_page_context);
      _jspx_th_hosted_submitButtonPlaceholder_1.setParent((Tag) _jspx_th_hosted_condition_1);
      _jspx_th_hosted_submitButtonPlaceholder_1.setName("cancelButton");
      _jspx_th_hosted_submitButtonPlaceholder_1.setDisabledInPreview(true);
      _jspx_th_hosted_submitButtonPlaceholder_1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_hosted_submitButtonPlaceholder_1.setPlaceholderRequired(true);
      _jspx_th_hosted_submitButtonPlaceholder_1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForNormalSubscriber");
      _jspx_th_hosted_submitButtonPlaceholder_1.doStartTag();
      if (_jspx_th_hosted_submitButtonPlaceholder_1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_submitButtonPlaceholder_1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Condition block named pageForTestDeliveryRecipient, holding the forward and cancel buttons for
   * test recipients.
   */
  private boolean _jspx_meth_custom_005fcondition_005f2(JspTag _jspx_th_hosted_block_0, PageContext _jspx_page_context)
      throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_hosted_condition_2 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_condition_2);
    try {
      _jspx_th_hosted_condition_2.setPageContext(_jspx_page_context);
      _jspx_th_hosted_condition_2.setParent((Tag) _jspx_th_hosted_block_0);
      _jspx_th_hosted_condition_2.setName("pageForTestDeliveryRecipient");
      _jspx_th_hosted_condition_2.setPlaceholderRequired(true);
      _jspx_th_hosted_condition_2.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForTestDeliveryRecipient");
      int _jspx_eval_hosted_condition_2 = _jspx_th_hosted_condition_2.doStartTag();
      if (_jspx_eval_hosted_condition_2 != Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_condition_2 != Tag.EVAL_BODY_INCLUDE)
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_condition_2);
        do {
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f2(_jspx_th_hosted_condition_2, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_hosted_condition_2, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_hosted_condition_2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_condition_2 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_hosted_condition_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_condition_2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Forward button for test recipients, disabled in preview. No button name is set here, unlike
   * the subscriber button.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f2(JspTag _jspx_th_hosted_condition_2, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_hosted_submitButtonPlaceholder_2 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_submitButtonPlaceholder_2);
    try {
      _jspx_th_hosted_submitButtonPlaceholder_2.setPageContext(_jspx_page_context);
      _jspx_th_hosted_submitButtonPlaceholder_2.setParent((Tag) _jspx_th_hosted_condition_2);
      _jspx_th_hosted_submitButtonPlaceholder_2.setName("forwardButton");
      _jspx_th_hosted_submitButtonPlaceholder_2.setDisabledInPreview(true);
      _jspx_th_hosted_submitButtonPlaceholder_2.setPlaceholderRequired(true);
      _jspx_th_hosted_submitButtonPlaceholder_2.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForTestDeliveryRecipient");
      _jspx_th_hosted_submitButtonPlaceholder_2.doStartTag();
      if (_jspx_th_hosted_submitButtonPlaceholder_2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_submitButtonPlaceholder_2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Cancel button for test recipients, disabled in preview. No button name is set here.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(JspTag _jspx_th_hosted_condition_2, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_hosted_submitButtonPlaceholder_3 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_submitButtonPlaceholder_3);
    try {
      _jspx_th_hosted_submitButtonPlaceholder_3.setPageContext(_jspx_page_context);
      _jspx_th_hosted_submitButtonPlaceholder_3.setParent((Tag) _jspx_th_hosted_condition_2);
      _jspx_th_hosted_submitButtonPlaceholder_3.setName("cancelButton");
      _jspx_th_hosted_submitButtonPlaceholder_3.setDisabledInPreview(true);
      _jspx_th_hosted_submitButtonPlaceholder_3.setPlaceholderRequired(true);
      _jspx_th_hosted_submitButtonPlaceholder_3.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForTestDeliveryRecipient");
      _jspx_th_hosted_submitButtonPlaceholder_3.doStartTag();
      if (_jspx_th_hosted_submitButtonPlaceholder_3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_submitButtonPlaceholder_3, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Prints the testSendPreview note from the message resources. It is only called when the test
   * parameter is present.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_th_html_form_0, PageContext _jspx_page_context)
      throws Throwable {
    //  bean:message
    MessageTag _jspx_th_html_message_0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_html_message_0);
    try {
      _jspx_th_html_message_0.setPageContext(_jspx_page_context);
      _jspx_th_html_message_0.setParent((Tag) _jspx_th_html_form_0);
      _jspx_th_html_message_0.setKey("hosted/subs/forwardToFriend.msg.testSendPreview");
      _jspx_th_html_message_0.doStartTag();
      if (_jspx_th_html_message_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_html_message_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Footer placeholder with no attributes, rendered as the last child of the page tag.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_hosted_page_0, PageContext _jspx_page_context)
      throws Throwable {
    //  custom:footer
    FooterTag _jspx_th_hosted_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_footer_0);
    try {
      _jspx_th_hosted_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_footer_0.setParent((Tag) _jspx_th_hosted_page_0);
      _jspx_th_hosted_footer_0.doStartTag();
      if (_jspx_th_hosted_footer_0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
