/*
 * Renders the forward-to-friend page for a mail job. Outside preview it decodes the forwarding
 * data from the "d" parameter or from the form kept in the session, checks the job, the send
 * authorizer and the subscription, records an email share click, and builds a Struts form from
 * placeholder tags. Preview mode applies when DisplayPageAction reports a customization status; it
 * skips those checks and takes the subject from the resource bundle. Rendering needs a matching
 * ticket and a list container in the session, and both are removed from the session on every
 * request. The body is buffered and rendered under the container's read lock, so a failure drops
 * the partial page and writes a logged error redirect instead.
 */
package org.apache.jsp.V1.JSP;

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

public final class forwardToFriendBody_jsp
    extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Stores the details in the session under MessageDetails.SESSION_KEY and redirects to
     * /message.html with the container added to the path, so the message page can read them there.
     * The path is built from the context path and passed through encodeRedirectURL, so the session
     * id can be kept in the URL. Every caller returns right after this call, because the response
     * has been redirected and no page content may follow.
     */
    public void handleError(MessageDetails details, 
			ListContainer listContainer, HttpServletRequest request,
			HttpServletResponse response)
			throws IOException
		{
			request.getSession().setAttribute(MessageDetails.SESSION_KEY, details);
			ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		}

  /**
   * Shared factory for page contexts. The page context is taken from it at the start of each
   * request and handed back to it in the outer finally block.
   */
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Maps each of the three included fragments (header, footer, include) to a long value. The map
   * is filled once in the static block and then only read through getDependants.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    _jspx_dependants = new HashMap<String,Long>(3);
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Both fields are created lazily by the getters below. They are volatile so that the
   * double-checked locking in those getters publishes a fully built object to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy, so callers must not change it.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy initialisation: the first check avoids locking once the factory is set,
   * and the second check inside synchronized(this) stops two threads that both saw null from each
   * creating one.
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
   * Same double-checked pattern as the expression factory. Every tag below is passed to this
   * manager's newInstance when created and to releaseTag when done, so the manager handles each
   * tag's whole life.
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

  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    JspWriter out = null;
    final Object page = this;
    // Keeps the original page writer. Later steps replace out with pushed body buffers, and the
    // outer catch needs this writer to flush or clear what was really bound for the response.
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type is set before the page context is created, so the writer that
      // getPageContext returns encodes in UTF-8. The arguments ask for a session, an
      // 8192-character buffer and auto-flush.
      response.setContentType("text/html; charset=UTF-8");
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

   try
   {
      // Three no-cache headers, so proxies and browsers fetch the page fresh each time. An
      // IllegalStateException raised while setting them is swallowed so that the page still
      // renders.
      response.setHeader("Pragma", "no-cache");
      response.setHeader("Cache-control", "no-cache");
      response.setIntHeader("Expires", -1);
   }
   catch (IllegalStateException ise)
   {
      // ignore
   }
	
	// Find out whether this page is used for a preview
	CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	boolean isLitmusAccount = request.getParameter("lPT") != null;
	// Container placed in the session by DisplayPageAction. It may be null here; the null case is
	// only rejected later with a 404, after the job checks.
	ListContainer listContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	HostedUtil.getSubscriberPageBundle(listContainer);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

String mailSubject = null;

// Any "test" parameter, even an empty one, marks a test delivery. A test delivery skips the
// authorizer lookup and the subscription checks, and it shows the test-recipient buttons.
boolean testSend = (request.getParameter("test") != null);
String encodedData = null;
final String MAIL_SUBJECT_KEY = "hosted/customization/listContainer/forwardToFriend.msg.previewMailSubject";
// In preview mode the mail subject comes from the bundle rather than from the job.
if (customizationStatus == null)
{
	// The request parameter takes priority. The mData stored in a ForwardToFriendForm already in
	// the session is used only when "d" is absent.
	encodedData = request.getParameter("d");
	if (encodedData == null)
	{
		ForwardToFriendForm f = (ForwardToFriendForm)session.getAttribute("forwardToFriendForm");
		if (f != null)
		{
			encodedData = f.getmData();
		}
	}

	if (encodedData == null)
	{
		// With no encoded data from either source the request counts as invalid usage. The
		// "<NO_BACK>" argument is passed into the message details along with it.
		handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), listContainer, request, response);
		return;
	}

	
	ForwardToFriendData data;
	MailJob mailJob;
	try
	{
		data = new ForwardToFriendData(encodedData);
		String recipientKind = data.getmRecipientID();
		// The public-view flag is computed from the raw value before null is replaced by "DEF".
		// For example "PUB…" gives true and skips the subscription checks below, while null gives
		// false and becomes "DEF" only for the share record.
		boolean isPublicView = recipientKind != null && recipientKind.startsWith("PUB");
		if (recipientKind == null)
		{
			recipientKind = "DEF";
		}

		String jobID = data.getmJobID();
		mailJob = LUIMain.getJobCache().getJob(jobID);
		// The job counts as usable only if the cache finds it, it has an owner, it is not DELETED,
		// and it has hosted recipients.
		boolean messageGood = ((mailJob != null) &&
			(mailJob.getmOwner() != null) &&
			(mailJob.getmState() != StateType.DELETED) &&
			(mailJob.hasHostedRecipients())); 
		
		// && binds tighter than ||, so this reads "not good, or (not a test and no cached user for
		// the send authorizer)". Short-circuiting means mailJob is known to be non-null whenever
		// the authorizer lookup runs.
		if (!messageGood || !testSend && null == LUIMain.getUserCache().getUser(mailJob.getmAuthorizeSendData().mSendAuthorizerUserRef))
		{
			handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
			return;
		}

		ListContainer mailJobContainer;
		// Recipients come either from a hosted list or from a dataset. In both branches the
		// subscriber named by the data must still be subscribed, unless this is a public view or a
		// test send. The container found here is later used to prefill the sender address.
		HostedListBase hostedList = mailJob.getRecipientsHostedList();
		if (hostedList != null)
		{
			mailJobContainer = hostedList.getListContainer();
			if (!isPublicView && !testSend && !hostedList.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) 
			{
				handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
				return;
			}
		}
		else
		{
			// Without a hosted list the recipients dataset is required; a null dataset fails even
			// for public views and test sends.
			mailJobContainer = mailJob.getRecipientsDataset();
			if (mailJobContainer == null
				|| (!isPublicView && !testSend && !mailJobContainer.isSubscribed(
					data.getmSubscriberSeqNo(), 
					DummyConnection.GET_INTERNAL_CONNECTION)) ) 
			{
				handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
				return;
			}
		}

		// Prefill happens only on the first visit, when the data came from the "d" parameter, and
		// only for forward level 1. A level-2 forward, or a re-display driven by the session form,
		// keeps the form as it is.
		if ((request.getParameter("d") != null) && (data.getmForwardLevel() == 1))
		{
			// Prefill the sender address from the subscriber's values
			Object[] grputValues = 
				mailJobContainer.getSubscriberValues(
					data.getmSubscriberSeqNo(), 
					SubscriberValuesType.USER_SINGLE, 
					DummyConnection.GET_INTERNAL_CONNECTION);
			if (grputValues != null)
			{
				// The first value of the subscriber's single user values is taken as the sender
				// address. The new form replaces any form already in the session, and the page
				// reads it back when the form is rendered.
				String senderAddress = (String)grputValues[0];
				ForwardToFriendForm f = new ForwardToFriendForm();
				f.setmSenderAddress(senderAddress);
				session.setAttribute("forwardToFriendForm", f);
			}
		}
		// The body type defaults to HTML. It changes only if the parameter parses as an integer; a
		// value such as "abc" raises NumberFormatException and leaves HTML in place.
		TrackingReferenceIDs.BodyType bodyType = TrackingReferenceIDs.BodyType.HTML;
		String headerValue = request.getParameter(SocialMediaSharingServlet.ShareUrlParam.BODY_TYPE.mName);
		if (headerValue != null)
		{
			try
			{
				bodyType = TrackingReferenceIDs.BodyType.byTypeCode(Integer.parseInt(headerValue));
			}
			catch (NumberFormatException e)
			{
				// Ignore.
			}
		}
		// Records one email share click asynchronously with the current time, the client address
		// and the User-Agent. The recipient id lowers the forward level by one, so level 1 is
		// stored as 0.
		SocialSharingCountsTable.registerShareIconClickAsynchronously(
			mailJob, data.getContentVariantRef(), 
			new ZRecipientID(recipientKind, data.getmForwardLevel() - 1),
			SocialMediaApplicationType.EMAIL.mRef,
			bodyType,
			request.getRemoteAddr(), request.getHeader("User-Agent"), 
			System.currentTimeMillis());
	}
	catch (ForwardToFriendData.IllegalDataException e1)
	{
		handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), listContainer, request, response);
		return;
	}
	catch (HostedListBase.ListNotFoundException e2)
	{
		handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
		return;
	}
	catch (ListContainer.DatasetNotFoundException e3)
	{
		handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
		return;
	}
	mailSubject = mailJob.getmContent().getmSubject();
}
else
{
	// In preview mode no job exists, so the subject comes from the session's bundle under
	// MAIL_SUBJECT_KEY, and the hidden mData field is given an empty value.
	mailSubject = LUIMain.getBundle(request.getSession()).getString(MAIL_SUBJECT_KEY);
	encodedData = "";
}

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

ListContainer container = listContainer;	
CustomizationStatus status = customizationStatus;

// Verify that the request contains a ticket and that the ticket is the same as in the session
String requestTicket = request.getParameter("ticket");
// The session ticket is read and then removed together with the container before any check runs. A
// ticket therefore works only once: a second request with the same ticket finds no session ticket
// and gets a 404.
Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

if (container == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, 
		"Missing container in session with ID "+ session.getId());
	return;
}
if (requestTicket == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
	return;
}
if (sessionTicket == null)
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
	return;
}
// The request string is compared with the Long's decimal form. For example, a session value of 42
// matches "42" but not "042" or " 42".
if (!requestTicket.equals(sessionTicket.toString()))
{
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
	return;
}

ListContainerCache listContainerCache = LUIMain.getListContainerCache();								  
try {
	// All page output from here on goes into this body buffer and reaches the real writer only
	// through writeOut after a full render. An exception or an early return therefore leaves no
	// partial page in the response.
	BodyContent _jspx_bc = pageContext.pushBody();
	out = _jspx_bc;
	try {
 // The page is rendered while holding the container's read lock
 try(Sync.Lock lock = Sync.getReadLock(container)) { 
      // In preview mode, a removed or default container yields 404
      if (status != null && ((container == ListContainerBaseAction.DEFAULT_CONTAINER) ||
          (listContainerCache.isEntryDeleted(container.getmOwner(), container))))
      {
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// Returns a forward when the container does not allow forward-to-friend for members. The page
	// then redirects there and renders nothing.
	ActionForward af = ListContainerBaseAction.verifyContainerAllowsMemberAction(
		listContainer, request, SubscriberActionType.EXT_FORWARD_TO_FRIEND);
	if (af != null)
	{
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + af.getPath()));
		return;
	}

	// The subject is HTML-encoded before it is stored. These four page attributes have the same
	// names as the value and condition placeholders used below (mailSubject,
	// validationErrorsPresent, pageForNormalSubscriber, pageForTestDeliveryRecipient).
	pageContext.setAttribute("mailSubject", Util.encodeHTMLString(mailSubject));
	pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
	// The two flags are always opposite, so exactly one of the two button conditions is given a
	// true attribute.
	pageContext.setAttribute("pageForNormalSubscriber", !testSend);
	pageContext.setAttribute("pageForTestDeliveryRecipient", testSend);
	// Form target. addContainerToURL adds the container to this path before it is used as the form
	// action.
	final String urlPath = "/action/forwardToFriend.do";

      out.write('\r');
      out.write('\n');
      //  custom:page
      PageTag _jspx_th_custom_005fpage_005f0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpage_005f0);
      try {
      _jspx_th_custom_005fpage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fpage_005f0.setParent(null);
      // The page tag is given the container's owner, encoded as a cache scope, and the container's
      // sequence number.
      _jspx_th_custom_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(listContainer.getmOwner()));
      _jspx_th_custom_005fpage_005f0.setContainer(listContainer.getmSeqNo());
      // Standard tag cycle used throughout: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it
      // straight out, and any other result buffers it. The body repeats while doAfterBody returns
      // EVAL_BODY_AGAIN, and a SKIP_PAGE from doEndTag stops the whole page.
      int _jspx_eval_custom_005fpage_005f0 = _jspx_th_custom_005fpage_005f0.doStartTag();
      if (_jspx_eval_custom_005fpage_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpage_005f0);
        }
        do {
          out.write('\r');
          out.write('\n');
          out.write('\t');
          // Each helper returns true when a nested tag asked to skip the page. The caller then
          // returns at once, and the finally blocks release the tags still open.
          if (_jspx_meth_custom_005fpageGlobals_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          //  html:form
          FormTag _jspx_th_html_005fform_005f0 = new FormTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
          try {
          _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
          _jspx_th_html_005fform_005f0.setParent(_jspx_th_custom_005fpage_005f0);
          _jspx_th_html_005fform_005f0.setAction(
								ListContainerBaseAction.addContainerToURL(urlPath, listContainer, request).toString());
          _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
          int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
          if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
            do {
              out.write('\r');
              out.write('\n');

		// The form read here is the one the prefill step stored, or one already in the session.
		// The "ftf" parameter is copied into it on every render, including a null value when the
		// parameter is absent.
		ForwardToFriendForm hostedForwardToFriendForm = (ForwardToFriendForm)session.getAttribute("forwardToFriendForm");
		hostedForwardToFriendForm.setmForwardToFriendVIBPlaceholder(request.getParameter("ftf"));

              out.write("\r\n\t\t");
              //  html:hidden
              HiddenTag _jspx_th_html_005fhidden_005f0 = new HiddenTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f0);
              try {
                _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
                _jspx_th_html_005fhidden_005f0.setParent(_jspx_th_html_005fform_005f0);
                // Carries the encoded forwarding data back on submit, so the action receives the
                // same job, subscriber and forward level.
                _jspx_th_html_005fhidden_005f0.setProperty("mData");
                _jspx_th_html_005fhidden_005f0.setValue(encodedData);
                _jspx_th_html_005fhidden_005f0.doStartTag();
                if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
              } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f0, _jsp_getInstanceManager(), false);
              }
              out.write("\r\n\t\t");
              // Adds the mForwardNow hidden field with the value "false".
              if (_jspx_meth_html_005fhidden_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context))
                return;
              out.write("\r\n\t\t");
              //  custom:block
              BlockTag _jspx_th_custom_005fblock_005f0 = new BlockTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fblock_005f0);
              try {
                _jspx_th_custom_005fblock_005f0.setPageContext(_jspx_page_context);
                _jspx_th_custom_005fblock_005f0.setParent(_jspx_th_html_005fform_005f0);
                _jspx_th_custom_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                int _jspx_eval_custom_005fblock_005f0 = _jspx_th_custom_005fblock_005f0.doStartTag();
                if (_jspx_eval_custom_005fblock_005f0 != Tag.SKIP_BODY) {
                  if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fblock_005f0);
                  }
                  do {
                    out.write("\r\n\t\t\t");
                    if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write("\r\n\t\t\t");
                    //  custom:text
                    TextPlaceholderTag _jspx_th_custom_005ftext_005f0 = new TextPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ftext_005f0);
                    try {
                      _jspx_th_custom_005ftext_005f0.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005ftext_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005ftext_005f0.setName("senderAddressInputField");
                      _jspx_th_custom_005ftext_005f0.setForm("forwardToFriendForm");
                      _jspx_th_custom_005ftext_005f0.setProperty("mSenderAddress");
                      _jspx_th_custom_005ftext_005f0.setPlaceholderRequired(true);
                      _jspx_th_custom_005ftext_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.senderAddressInputField");
                      _jspx_th_custom_005ftext_005f0.doStartTag();
                      if (_jspx_th_custom_005ftext_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ftext_005f0, _jsp_getInstanceManager(), false);
                    }
                    out.write("\r\n\t\t\t");
                    //  custom:textarea
                    TextareaPlaceholderTag _jspx_th_custom_005ftextarea_005f0 = new TextareaPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ftextarea_005f0);
                    try {
                      _jspx_th_custom_005ftextarea_005f0.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005ftextarea_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005ftextarea_005f0.setName("addressesInputField");
                      _jspx_th_custom_005ftextarea_005f0.setForm("forwardToFriendForm");
                      _jspx_th_custom_005ftextarea_005f0.setProperty("mAddresses");
                      _jspx_th_custom_005ftextarea_005f0.setPlaceholderRequired(true);
                      _jspx_th_custom_005ftextarea_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.addressesInputField");
                      _jspx_th_custom_005ftextarea_005f0.doStartTag();
                      if (_jspx_th_custom_005ftextarea_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ftextarea_005f0, _jsp_getInstanceManager(), false);
                    }
                    out.write("\r\n\t\t\t");
                    //  custom:textarea
                    TextareaPlaceholderTag _jspx_th_custom_005ftextarea_005f1 = new TextareaPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ftextarea_005f1);
                    try {
                      _jspx_th_custom_005ftextarea_005f1.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005ftextarea_005f1.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005ftextarea_005f1.setName("messageInputField");
                      _jspx_th_custom_005ftextarea_005f1.setForm("forwardToFriendForm");
                      _jspx_th_custom_005ftextarea_005f1.setProperty("mMessage");
                      _jspx_th_custom_005ftextarea_005f1.setPlaceholderRequired(true);
                      _jspx_th_custom_005ftextarea_005f1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.messageInputField");
                      _jspx_th_custom_005ftextarea_005f1.doStartTag();
                      if (_jspx_th_custom_005ftextarea_005f1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ftextarea_005f1, _jsp_getInstanceManager(), false);
                    }
                    out.write("\r\n\t\t\t");
                    //  custom:condition
                    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
                    try {
                      _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005fcondition_005f1.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005fcondition_005f1.setName("pageForNormalSubscriber");
                      _jspx_th_custom_005fcondition_005f1.setPlaceholderRequired(true);
                      _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForNormalSubscriber");
                      int _jspx_eval_custom_005fcondition_005f1 = _jspx_th_custom_005fcondition_005f1.doStartTag();
                      if (_jspx_eval_custom_005fcondition_005f1 != Tag.SKIP_BODY) {
                        if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
                          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f1);
                        }
                        do {
                          out.write("\r\n\t\t\t\t");
                          //  custom:submit
                          SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f0 = new SubmitButtonPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f0);
                          try {
                            _jspx_th_custom_005fsubmit_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_custom_005fsubmit_005f0.setParent(_jspx_th_custom_005fcondition_005f1);
                            _jspx_th_custom_005fsubmit_005f0.setName("forwardButton");
                            _jspx_th_custom_005fsubmit_005f0.setDisabledInPreview(true);
                            // The forward button submits under the name "ok". Both buttons are
                            // disabled in preview, so a preview cannot submit the form.
                            _jspx_th_custom_005fsubmit_005f0.setButtonName("ok");
                            _jspx_th_custom_005fsubmit_005f0.setPlaceholderRequired(true);
                            _jspx_th_custom_005fsubmit_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForNormalSubscriber");
                            _jspx_th_custom_005fsubmit_005f0.doStartTag();
                            if (_jspx_th_custom_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write("\r\n\t\t\t\t");
                          if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_custom_005fcondition_005f1, _jspx_page_context))
                            return;
                          out.write("\r\n\t\t\t");
                          // Once the body loop ends, a buffered body is popped so that out points
                          // at the block's writer again. This must happen before the block
                          // continues, or later output would land in the wrong buffer.
                          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f1.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_custom_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
                    }
                    out.write("\r\n\t\t\t");
                    if (_jspx_meth_custom_005fcondition_005f2(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write("\r\n\t\t");
                    int evalDoAfterBody = _jspx_th_custom_005fblock_005f0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                  }
                }
                if (_jspx_th_custom_005fblock_005f0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
              } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fblock_005f0, _jsp_getInstanceManager(), false);
              }
              out.write('\r');
              out.write('\n');

	// A test delivery adds a paragraph with the testSendPreview message under the form fields.
	if (testSend)
	{

              out.write("\r\n\t\t<p>");
              if (_jspx_meth_bean_005fmessage_005f0(_jspx_th_html_005fform_005f0, _jspx_page_context))
                return;
              out.write("</p>\r\n");
 } 
              out.write('\r');
              out.write('\n');
              out.write('\t');
              int evalDoAfterBody = _jspx_th_html_005fform_005f0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f0, _jsp_getInstanceManager(), false);
          }
          out.write('\r');
          out.write('\n');
          out.write('\t');
          if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
            return;
          out.write('\r');
          out.write('\n');
          int evalDoAfterBody = _jspx_th_custom_005fpage_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fpage_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpage_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
 }
	// Reached only when rendering finished without an early return or exception. It copies the
	// buffered page to the writer that encloses the buffer.
	_jspx_bc.writeOut(_jspx_bc.getEnclosingWriter());
	} finally {
		// Pops until out is the writer that encloses the first buffer again. An exception inside
		// nested tags can leave several bodies pushed, and this unwinds all of them so nothing
		// buffered leaks out.
		do {
			out = pageContext.popBody();
		} while (out != _jspx_bc.getEnclosingWriter());
	}
} catch (Throwable e) {
      // Log the error and show an error page instead of the subscriber page
      out.write('\r');
      out.write('\n');
      // Marker comment written into the response before the error handling output.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

// The logged URI includes the query string only when it is non-empty. For example "/x" with query
// "a=1" is logged as "/x?a=1".
String uri = request.getRequestURI();
		String query = request.getQueryString();
		if (query != null && query.length() > 0) {
			uri += "?" + query;
		}
LUIMain.sLogger.logAndNotify(container, 
				container.getmOwner(),
				"Severe unhandled error on subscriber page " + uri + ": " + Util.getStackTrace(e));
// In preview mode the browser is sent by script to the preview error page, with the session id
// added to the path.
if (status != null) 
{
	// preview mode: redirect immediately to the preview error page
      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n");
      out.write("</script>\r\n");
 
} else 
{
	// Redirect the subscriber to the message page using JavaScript
	StringBuilder url = new StringBuilder("/message.html");
	ListContainerBaseAction.addContainerToURL(url, container, request);
	MessageDetails details =
			MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
	session.setAttribute(MessageDetails.SESSION_KEY, details);

	try
	{
		// When the request itself is for message.jsp, the title and message are printed inline and
		// no script redirect is written.
		if (!request.getRequestURI().endsWith("message.jsp"))
		{
      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href='");
      //  rewrite
      RewriteTag _jspx_th_rewrite_005f0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_rewrite_005f0);
      try {
        _jspx_th_rewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_rewrite_005f0.setParent(null);
        // The rewrite tag writes the message URL into the script's location.href assignment.
        _jspx_th_rewrite_005f0.setPage(url.toString());
        _jspx_th_rewrite_005f0.doStartTag();
        if (_jspx_th_rewrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_rewrite_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n");
      out.write("</script>\r\n");
      // Without JavaScript the browser shows the same error title and message text inside the
      // noscript element.
      out.write("<noscript>\r\n");
      out.write("<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n");
      out.write("<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n");
      out.write("</noscript>\r\n");
 } else { 
      out.write("\r\n");
      out.write("<h1>");
      out.print(details.getTitleText(container, null));
      out.write("</h1>\r\n");
      out.write("<p>");
      out.print(details.getMessageText(container, null));
      out.write("</p>\r\n");
 } 
	} catch (Throwable ee) {
      out.write("\r\n");
      out.write("<pre>\r\n");
      out.print(Util.getStackTrace(ee));
      out.write("\r\n");
      out.write("</pre>\r\n");
 LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(ee));
	}
}
}
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // A SkipPageException ends the page silently. Any other failure flushes the original writer
      // if the response is committed, or clears its buffer otherwise, and is then passed to the
      // page context's error handling.
      if (!(t instanceof SkipPageException)) {
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {
          }
        }
        if (_jspx_page_context != null) {
          _jspx_page_context.handlePageException(t);
        } else {
          // Without a page context there is no page-level error handling, so the throwable is
          // wrapped in a ServletException for the container.
          throw new ServletException(t);
        }
      }
    } finally {
      // Runs on every path, including early returns, so the page context obtained at the start is
      // always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page-global placeholders inside the page tag. Its only child is the mailSubject
   * value placeholder. Returns true when a tag requested SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fpageGlobals_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:pageGlobals
    PageGlobalPlaceholdersTag _jspx_th_custom_005fpageGlobals_005f0 = new PageGlobalPlaceholdersTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpageGlobals_005f0);
    try {
      _jspx_th_custom_005fpageGlobals_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fpageGlobals_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      int _jspx_eval_custom_005fpageGlobals_005f0 = _jspx_th_custom_005fpageGlobals_005f0.doStartTag();
      if (_jspx_eval_custom_005fpageGlobals_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fpageGlobals_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpageGlobals_005f0);
        }
        do {
          out.write("\r\n\t\t");
          if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_custom_005fpageGlobals_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
          int evalDoAfterBody = _jspx_th_custom_005fpageGlobals_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_005fpageGlobals_005f0 != Tag.EVAL_BODY_INCLUDE) {
          // The popped writer is discarded because this method writes nothing more after the loop.
          // The caller keeps using its own out reference.
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fpageGlobals_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpageGlobals_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Declares the mailSubject value placeholder, which matches the HTML-encoded subject stored as a
   * page attribute before the page tag starts.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag _jspx_th_custom_005fpageGlobals_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:value
    ValuePlaceholderTag _jspx_th_custom_005fvalue_005f0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f0);
    try {
      _jspx_th_custom_005fvalue_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f0.setParent((Tag) _jspx_th_custom_005fpageGlobals_005f0);
      _jspx_th_custom_005fvalue_005f0.setName("mailSubject");
      _jspx_th_custom_005fvalue_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.mailSubject");
      _jspx_th_custom_005fvalue_005f0.doStartTag();
      if (_jspx_th_custom_005fvalue_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Runs the header tag inside the page tag. The header has no body, so only doStartTag and
   * doEndTag are called, and a SKIP_PAGE result makes this method return true.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:header
    HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
    try {
      _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fheader_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005fheader_005f0.doStartTag();
      if (_jspx_th_custom_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Emits the hidden mForwardNow field with the fixed value "false". Unlike the mData field it
   * does not depend on request data.
   */
  private boolean _jspx_meth_html_005fhidden_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_005fhidden_005f1 = new HiddenTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f1);
    try {
      _jspx_th_html_005fhidden_005f1.setPageContext(_jspx_page_context);
      _jspx_th_html_005fhidden_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_html_005fhidden_005f1.setProperty("mForwardNow");
      _jspx_th_html_005fhidden_005f1.setValue("false");
      _jspx_th_html_005fhidden_005f1.doStartTag();
      if (_jspx_th_html_005fhidden_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Shows the validation errors placeholder only when validationErrorsPresent holds. That
   * attribute is true whenever the request carries the subscriber input errors attribute.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
    try {
      _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f0.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrorsPresent");
      int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Declares the required validationErrors placeholder inside the errors condition.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_custom_005fcondition_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:errors
    ErrorsPlaceholderTag _jspx_th_custom_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ferrors_005f0);
    try {
      _jspx_th_custom_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ferrors_005f0.setParent((Tag) _jspx_th_custom_005fcondition_005f0);
      _jspx_th_custom_005ferrors_005f0.setName("validationErrors");
      _jspx_th_custom_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005ferrors_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrors");
      _jspx_th_custom_005ferrors_005f0.doStartTag();
      if (_jspx_th_custom_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The cancel button uses the Struts cancel parameter name, which Struts treats as a cancelled
   * submission.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_th_custom_005fcondition_005f1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f1);
    try {
      _jspx_th_custom_005fsubmit_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f1.setParent((Tag) _jspx_th_custom_005fcondition_005f1);
      _jspx_th_custom_005fsubmit_005f1.setName("cancelButton");
      _jspx_th_custom_005fsubmit_005f1.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_custom_005fsubmit_005f1.setPlaceholderRequired(true);
      _jspx_th_custom_005fsubmit_005f1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForNormalSubscriber");
      _jspx_th_custom_005fsubmit_005f1.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The test-delivery variant of the buttons. It is shown only when pageForTestDeliveryRecipient
   * holds, and it renders its own forward and cancel placeholders.
   */
  private boolean _jspx_meth_custom_005fcondition_005f2(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f2 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f2);
    try {
      _jspx_th_custom_005fcondition_005f2.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f2.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f2.setName("pageForTestDeliveryRecipient");
      _jspx_th_custom_005fcondition_005f2.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f2.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForTestDeliveryRecipient");
      int _jspx_eval_custom_005fcondition_005f2 = _jspx_th_custom_005fcondition_005f2.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f2 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f2);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f2(_jspx_th_custom_005fcondition_005f2, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_custom_005fcondition_005f2, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fcondition_005f2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f2, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The forward button for a test recipient has the same name as the normal one but no button name
   * and its own description key. It is disabled in preview.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f2(JspTag _jspx_th_custom_005fcondition_005f2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f2 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f2);
    try {
      _jspx_th_custom_005fsubmit_005f2.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f2.setParent((Tag) _jspx_th_custom_005fcondition_005f2);
      _jspx_th_custom_005fsubmit_005f2.setName("forwardButton");
      _jspx_th_custom_005fsubmit_005f2.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f2.setPlaceholderRequired(true);
      _jspx_th_custom_005fsubmit_005f2.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForTestDeliveryRecipient");
      _jspx_th_custom_005fsubmit_005f2.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f2, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The cancel button for a test recipient, with no Struts cancel name set and its own description
   * key. It is disabled in preview.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(JspTag _jspx_th_custom_005fcondition_005f2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f3 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f3);
    try {
      _jspx_th_custom_005fsubmit_005f3.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f3.setParent((Tag) _jspx_th_custom_005fcondition_005f2);
      _jspx_th_custom_005fsubmit_005f3.setName("cancelButton");
      _jspx_th_custom_005fsubmit_005f3.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f3.setPlaceholderRequired(true);
      _jspx_th_custom_005fsubmit_005f3.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForTestDeliveryRecipient");
      _jspx_th_custom_005fsubmit_005f3.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f3, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Writes the localized testSendPreview message, called only when the request is a test send.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  bean:message
    MessageTag _jspx_th_bean_005fmessage_005f0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f0);
    try {
      _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_bean_005fmessage_005f0.setKey("hosted/subs/forwardToFriend.msg.testSendPreview");
      _jspx_th_bean_005fmessage_005f0.doStartTag();
      if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Runs the footer tag inside the page tag, after the form. A SKIP_PAGE result makes this method
   * return true.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  custom:footer
    FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
    try {
      _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ffooter_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005ffooter_005f0.doStartTag();
      if (_jspx_th_custom_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
