/*
 * Renders the forward-to-friend form page for a hosted subscriber list, and also serves as its
 * preview in the page customizer. On a live request it decodes the forwarding data from the "d"
 * parameter, checks that the mail job still exists and that the forwarder is subscribed, records
 * the share click and takes the mail subject from the job. It then checks a one-shot ticket
 * against the session and renders a nested tree of placeholder tags into a buffer while holding a
 * read lock on the list container. Any failure during rendering is logged and turned into a
 * redirect to an error page.
 */
package org.apache.jsp.V2.JSP;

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
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.F2FSubscribeURLTag;
import com.lsoft.lui.hosted.subs.custom.v2.F2FUserMessagePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.OpenToEveryonePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.TextareaPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ValuePlaceholderTag;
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
import java.util.ResourceBundle;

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
 * Servlet for the page. The HTTP request is handled in _jspService, and each private _jspx_meth_*
 * helper renders one nested tag. All request state lives in the page context or in local
 * variables, so one instance can serve concurrent requests; only the two lazily created fields
 * below are shared.
 */
public final class forwardToFriend_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * Sends the browser to the list's message page. The message details are stored in the session
	 * under MessageDetails.SESSION_KEY so that the message page can read them after the redirect.
	 * Callers must return right after calling this, because the response has been redirected.
	 */
	public void handleError(MessageDetails details, ListContainer container, HttpServletRequest request, HttpServletResponse response) throws IOException {
		// The details must be in the session before the redirect is sent, because the browser's
		// follow-up request is what displays them.
		request.getSession().setAttribute(MessageDetails.SESSION_KEY, details);
		ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
		// The context path is prepended because the forward path is relative to the application.
		// encodeRedirectURL lets the servlet container add a session ID when cookies are not in
		// use.
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
	}

  /**
   * Process-wide factory that hands out and takes back the PageContext for each request.
   */
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to its last-modified timestamp, so the container knows when
   * the page must be reloaded. The map is filled once in the static block and never changed
   * afterwards.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    // The initial capacity of 3 matches the three fragments registered below.
    _jspx_dependants = new HashMap<String,Long>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Both fields are created lazily by the two getters below. They are volatile so that the
   * double-checked locking in those getters publishes a fully built object to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared map itself rather than a copy, so callers must not modify it.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the unsynchronized first test keeps the common path lock-free once the
   * field is set, and the second test inside the lock stops two threads from both creating a
   * factory.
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
   * Same double-checked pattern as above. The instance manager is used for every tag in this page
   * to run injection on a new tag and to release it afterwards.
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
   * No per-servlet setup or teardown is needed, because all state is created per request or
   * lazily.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request in three phases: validate and load the forwarding data, check the one-shot
   * ticket, then render the tag tree into a buffer under a read lock. Every early exit returns
   * after a sendError, sendRedirect or handleError call, and in each case nothing rendered so far
   * reaches the client. The outer finally always gives the page context back to the factory.
   */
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
      // The content type is set before the page context and writer exist, so that the UTF-8
      // charset applies to everything written later.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments request no error page, a session, an 8192-character output buffer and
      // auto-flush. The session is needed because the list container, the ticket and the form are
      // all kept there.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Whitespace output left over from the directive lines of the page and its included
      // fragments.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

        // Headers that stop browsers and proxies from caching the page, since each view consumes a
        // one-time ticket. Expires is set to -1 as an already-past date.
        try {
          response.setHeader("Pragma", "no-cache");
          response.setHeader("Cache-control", "no-cache");
          response.setIntHeader("Expires", -1); //Causes the proxy cache to see the page as "stale"
        } catch (IllegalStateException e) {
          //Ignore, as the response may already be committed.
        }

      // A non-null customization status means this request is a preview inside the page customizer
      // rather than a real subscriber visit. That flag decides which branches run below.
      CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
      // The container is placed in the session by the action that forwarded to this page. The
      // session is guaranteed to exist because the page context was created with a session.
      ListContainer listContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
      // Without a container the page cannot be rendered. The ticket is also removed so that it
      // cannot be reused with a later request.
      if (listContainer == null) {
        session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
        return;
      }
      // Localized texts for the subscriber page, looked up per container. They supply the
      // empty-value placeholder texts of the input fields.
      ResourceBundle rs = HostedUtil.getSubscriberPageBundle(listContainer);

		
      out.write("\r\n"
      		+ "\r\n"
      		+ "\r\n");

	// Any "test" parameter, even an empty one, marks a test delivery. That skips the subscription
	// and authorizer checks and switches which submit button is shown.
	boolean testDelivery = request.getParameter("test") != null;
	// True only when the container is not restricted to subscribed users and has no list with a
	// consent field. The OpenToEveryonePlaceholderTag reads this page attribute.
	pageContext.setAttribute("openForEveryone", !listContainer.ismRestrictedToSubscribedUsers() && !listContainer.hasListWithConsentField());
	// Both values start empty so that the preview branch, which never decodes any data, still has
	// something to put in the hidden mData field.
	String base64Data = "";
	String subject = "";

	// Live request: decode and validate the forwarding data. The preview branch below only needs a
	// sample subject.
	if (customizationStatus == null) {

		// The "d" parameter is used first. If it is missing, the data from a form already in the
		// session is reused, which is the case when the page is shown again after a failed submit.
		base64Data = request.getParameter("d");
		if (base64Data == null) {
			ForwardToFriendForm oldForm = (ForwardToFriendForm)session.getAttribute("forwardToFriendForm");
			if (oldForm != null) {
				base64Data = oldForm.getmData();
			}
		}
		// If the data is in neither the parameter nor the session form, the visit cannot be tied
		// to a mail, so an invalid-usage message is shown with its "<NO_BACK>" marker.
		if (base64Data == null) {
			handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), listContainer, request, response);
			return;
		}

		try {
			// Decoding can throw IllegalDataException, which the first catch below turns into the
			// same invalid-usage message.
			ForwardToFriendData data = new ForwardToFriendData(base64Data);
			String recipientID = data.getmRecipientID();
			// The public flag is computed before the default is applied. For example, "PUB17" is a
			// public forward that skips the subscription checks, while a missing ID becomes "DEF"
			// and is treated as a non-public forward.
			boolean isPublicForward = recipientID != null && recipientID.startsWith("PUB");
			if (recipientID == null) {
				recipientID = "DEF";
			}

			String jobID = data.getmJobID();
			// The job is looked up in the job cache using the ID carried in the forwarding data.
			MailJob job = LUIMain.getJobCache().getJob(jobID);
			// Forwarding is refused if the job is missing, has no owner, is deleted or has no
			// hosted recipients, or, outside test deliveries, if the user who authorized sending
			// no longer exists in the user cache.
			if (job == null || job.getmOwner() == null || job.getmState() == StateType.DELETED || !job.hasHostedRecipients()
					|| (!testDelivery && LUIMain.getUserCache().getUser(job.getmAuthorizeSendData().mSendAuthorizerUserRef) == null)) {
				handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
				return;
			}
			
			ListContainer jobContainer;
			// The recipients' subscription state is checked against the job's hosted list when it
			// has one, and against its recipients dataset otherwise. Either way, jobContainer is
			// then used to look up the sender's values.
			HostedListBase targetifiedList = job.getRecipientsHostedList();
			if (targetifiedList != null) {
				jobContainer = targetifiedList.getListContainer();
				// Public forwards and test deliveries skip the check. Otherwise the subscriber
				// number in the data must still be subscribed to the list, checked over the
				// internal connection.
				if (!isPublicForward && !testDelivery
						&& !targetifiedList.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) {
					handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
					return;
				}
			}
			else {
				// A job without a dataset cannot be forwarded. The null test comes first so that
				// isSubscribed is never called on a missing dataset.
				jobContainer = job.getRecipientsDataset();
				if (jobContainer == null
						|| (!isPublicForward && !testDelivery
								&& !jobContainer.isSubscribed(data.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION))) {
					handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
					return;
				}
			}
			
			// The sender is prefilled only on the first visit from the mail, that is with "d"
			// present and forward level 1. A redisplay from the session form keeps whatever the
			// user entered.
			if (request.getParameter("d") != null && data.getmForwardLevel() == 1) {
				// Prefill the sender address for level 1 forwards.
				SubscriberValuesType valuesType = SubscriberValuesType.USER_SINGLE;
				// Element 0 of the USER_SINGLE values is taken as the sender's address. When no
				// values are found, no form is stored and the field starts empty.
				Object[] valueArray = jobContainer.getSubscriberValues(data.getmSubscriberSeqNo(), valuesType, DummyConnection.GET_INTERNAL_CONNECTION);
				if (valueArray != null) {
					String fromEMail = (String)valueArray[0];
					ForwardToFriendForm form = new ForwardToFriendForm();
					form.setmSenderAddress(fromEMail);
					// Replaces any form already in the session, so the prefilled address wins on a
					// fresh visit.
					session.setAttribute("forwardToFriendForm", form);
				}
			}

			// HTML is the default body type when the parameter is absent or cannot be parsed.
			TrackingReferenceIDs.BodyType bodyType = TrackingReferenceIDs.BodyType.HTML;
			
			// The parameter name is shared with SocialMediaSharingServlet, so that both sides
			// agree on the URL format.
			String bodyTypeCode = request.getParameter(SocialMediaSharingServlet.ShareUrlParam.BODY_TYPE.mName);
			if (bodyTypeCode != null) {
				try {
					// For example, "2" is passed to byTypeCode as 2, while "x2" throws
					// NumberFormatException and leaves the default in place.
					bodyType = TrackingReferenceIDs.BodyType.byTypeCode(Integer.parseInt(bodyTypeCode));
				} catch (NumberFormatException e) {
					// Ignore invalid parameter values
				}
			}
			// Records the email share click without holding up the page. The recipient ID is
			// paired with the forward level minus one, so a level-1 forward is recorded at level
			// 0. The time is taken when the page is built.
			SocialSharingCountsTable.registerShareIconClickAsynchronously(job, data.getContentVariantRef(),
					new ZRecipientID(recipientID, data.getmForwardLevel() - 1), SocialMediaApplicationType.EMAIL.mRef, bodyType,
					request.getRemoteAddr(), request.getHeader("User-Agent"), System.currentTimeMillis());
			// Only reached when every check has passed; this subject goes into the mailSubject
			// placeholder.
			subject = job.getmContent().getmSubject();
		}
		catch (ForwardToFriendData.IllegalDataException e) {
			handleError(new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"), listContainer, request, response);
			return;
		}
		catch (HostedListBase.ListNotFoundException e) {
			// Show error message
			handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
			return;
		}
		catch (ListContainer.DatasetNotFoundException e) {
			handleError(MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS, listContainer, request, response);
			return;
		}
	}
	else {
		// In preview there is no real mail, so a fixed sample subject is taken from the bundle
		// that belongs to the session.
		ResourceBundle globalBundle = LUIMain.getBundle(request.getSession());
		subject = globalBundle.getString("hosted/customization/listContainer/forwardToFriend.msg.previewMailSubject");
	}

	
      out.write("\r\n"
      		+ "\r\n"
      		+ "\r\n"
      		+ "\r\n"
      		+ "\r\n"
      		+ "\r\n"
      		+ "\r\n"
      		+ "\r\n");

	// Copies kept under separate names for the render and error-handling code below, which reads
	// only these copies.
	ListContainer listContainerF2 = listContainer;
	CustomizationStatus customizationStatus2 = customizationStatus;

	// The ticket is single-use: it and the container are removed from the session before they are
	// compared. Whatever the outcome, reloading this page without going through the action again
	// fails with a 404.
	String requestTicketTokenStr = request.getParameter("ticket");
	Long sessionTicketTokenObj = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// The checks run in order and each one returns with a 404 and its own message, so the first
	// missing piece is the one reported.
	if (listContainerF2 == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	} else if (requestTicketTokenStr == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	} else if (sessionTicketTokenObj == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	} else if (!requestTicketTokenStr.equals(sessionTicketTokenObj.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// Used below to find out whether the previewed container has since been deleted.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();

	try {
		// The page is rendered into a buffer that is only written out once rendering has completed.
		BodyContent bodyContent = pageContext.pushBody();
		out = bodyContent;
		try {
			// The container's read lock is held for the whole render and closed by
			// try-with-resources on every exit, including the early returns inside.
			try (Sync.Lock cacheLock = Sync.getReadLock(listContainerF2)) {
				// Applies only in preview: a default container or a deleted cache entry is
				// answered with a bare 404 instead of a preview page.
				if (customizationStatus2 != null &&
						(listContainerF2 == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(listContainerF2.getmOwner(), listContainerF2)))
				{
					// If the container is missing, then show a generic 404 error page.
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
		    		return;
				}
			
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

		ActionForward derivedForward = null;
		// A non-null forward means the container does not allow the forward-to-friend action; the
		// user is redirected to the message page that forward points to.
		derivedForward = ListContainerBaseAction.verifyContainerAllowsMemberAction(listContainer, request, SubscriberActionType.EXT_FORWARD_TO_FRIEND);
		if (derivedForward != null) {
			// Redirect to message page.
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + derivedForward.getPath()));
			return;
		}

		// These three page attributes drive the ConditionPlaceholderTags by name. Validation
		// errors are present when the submit action put subscriber input errors into the request.
		pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
		pageContext.setAttribute("pageForNormalSubscriber", !testDelivery);
		pageContext.setAttribute("pageForTestDeliveryRecipient", testDelivery);
	  
      out.write('\r');
      out.write('\n');
      // Root tag of the page, bound to the container by encoded owner and sequence number. Every
      // later tag is nested inside it, and its body loop surrounds the rest of the render.
      PageTag _jspx_th_c_005fpage_005f0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_c_005fpage_005f0);
      try {
        _jspx_th_c_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fpage_005f0.setParent(null);
        _jspx_th_c_005fpage_005f0.setOwner( CacheScope.encodeCacheScope(listContainer.getmOwner()) );
        _jspx_th_c_005fpage_005f0.setContainer( listContainer.getmSeqNo() );
        // Standard tag lifecycle used by every tag below: SKIP_BODY leaves out the body,
        // EVAL_BODY_INCLUDE writes the body straight to the current writer, and any other value
        // pushes a new body buffer for the tag.
        int _jspx_eval_c_005fpage_005f0 = _jspx_th_c_005fpage_005f0.doStartTag();
        if (_jspx_eval_c_005fpage_005f0 != Tag.SKIP_BODY) {
          if (_jspx_eval_c_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.pushBody();
            _jspx_th_c_005fpage_005f0.setBodyContent((BodyContent) out);
            _jspx_th_c_005fpage_005f0.doInitBody();
          }
          // The body is rendered again for as long as doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Holds page-wide placeholder values. Its only child here defines mailSubject.
            PageGlobalPlaceholdersTag _jspx_th_c_005fglobal_005f0 = new PageGlobalPlaceholdersTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_c_005fglobal_005f0);
            try {
              _jspx_th_c_005fglobal_005f0.setPageContext(_jspx_page_context);
              _jspx_th_c_005fglobal_005f0.setParent(_jspx_th_c_005fpage_005f0);
              int _jspx_eval_c_005fglobal_005f0 = _jspx_th_c_005fglobal_005f0.doStartTag();
              if (_jspx_eval_c_005fglobal_005f0 != Tag.SKIP_BODY) {
                if (_jspx_eval_c_005fglobal_005f0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.pushBody();
                  _jspx_th_c_005fglobal_005f0.setBodyContent((BodyContent) out);
                  _jspx_th_c_005fglobal_005f0.doInitBody();
                }
                do {
                  out.write("\r\n");
                  out.write("\t\t");
                  ValuePlaceholderTag _jspx_th_c_005fvalue_005f0 = new ValuePlaceholderTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_c_005fvalue_005f0);
                  try {
                    _jspx_th_c_005fvalue_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_c_005fvalue_005f0.setParent(_jspx_th_c_005fglobal_005f0);
                    _jspx_th_c_005fvalue_005f0.setName("mailSubject");
                    // The subject is HTML-encoded because it comes from mail content or a bundle
                    // and is placed into markup.
                    _jspx_th_c_005fvalue_005f0.setValue(Util.encodeHTMLString(subject));
                    _jspx_th_c_005fvalue_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.mailSubject");
                    int evalDoStartTag = _jspx_th_c_005fvalue_005f0.doStartTag();
                    // doEndTag returning SKIP_PAGE ends the whole page at once; the lock and body
                    // cleanup still run through the enclosing finally blocks.
                    if (_jspx_th_c_005fvalue_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    // Releasing the tag in finally returns it to the instance manager even when
                    // doEndTag throws.
                    JspRuntimeLibrary.releaseTag(_jspx_th_c_005fvalue_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write('\t');
                  int evalDoAfterBody = _jspx_th_c_005fglobal_005f0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
                // Undoes the pushBody done for a buffered body, so out again points at the parent
                // writer. The same pairing is used for every tag with a body.
                if (_jspx_eval_c_005fglobal_005f0 != Tag.EVAL_BODY_INCLUDE) {
                  out = _jspx_page_context.popBody();
                }
              }
              if (_jspx_th_c_005fglobal_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_c_005fglobal_005f0, _jsp_getInstanceManager(), false);
            }
            out.write("\r\n");
            out.write('\t');
            // Each helper returns true when its tag asked to skip the rest of the page, and the
            // caller then returns at once.
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_c_005fpage_005f0, _jspx_page_context))
              return;
            out.write("\r\n");
            out.write('\t');
            // Form that posts to the forward-to-friend action with the container appended to the
            // URL. Submitting calls the page's busy-glasspane script.
            FormTag _jspx_th_html_005fform_005f0 = new FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
            try {
              _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
              _jspx_th_html_005fform_005f0.setParent(_jspx_th_c_005fpage_005f0);
              _jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/forwardToFriend.do", listContainer, request).toString());
              _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
              if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
                // The form body is written directly, with no buffer pushed, and repeated while
                // doAfterBody returns EVAL_BODY_AGAIN.
                do {
                  out.write('\r');
                  out.write('\n');
                  ((ForwardToFriendForm) session.getAttribute("forwardToFriendForm")).setmForwardToFriendVIBPlaceholder(request.getParameter("ftf"));
                  out.write("\r\n");
                  out.write("\t\t");
                  // Carries the encoded forwarding data into the submit, so the action can decode
                  // the same job and subscriber again. In preview it holds the empty string.
                  HiddenTag _jspx_th_html_005fhidden_005f0 = new HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f0);
                  try {
                    _jspx_th_html_005fhidden_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_html_005fhidden_005f0.setParent(_jspx_th_html_005fform_005f0);
                    _jspx_th_html_005fhidden_005f0.setProperty("mData");
                    _jspx_th_html_005fhidden_005f0.setValue(base64Data);
                    int evalDoStartTag = _jspx_th_html_005fhidden_005f0.doStartTag();
                    if (_jspx_th_html_005fhidden_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  out.write("\t\t");
                  // Hidden mForwardNow field, always rendered with "false".
                  if (_jspx_meth_html_005fhidden_005f1(_jspx_th_html_005fform_005f0, _jspx_page_context))
                    return;
                  out.write("\r\n");
                  out.write("\t\t");
                  // Groups the error area, the input fields and the submit buttons into one
                  // customizable block.
                  BlockTag _jspx_th_c_005fblock_005f0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_c_005fblock_005f0);
                  try {
                    _jspx_th_c_005fblock_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_c_005fblock_005f0.setParent(_jspx_th_html_005fform_005f0);
                    _jspx_th_c_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_c_005fblock_005f0 = _jspx_th_c_005fblock_005f0.doStartTag();
                    if (_jspx_eval_c_005fblock_005f0 != Tag.SKIP_BODY) {
                      if (_jspx_eval_c_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.pushBody();
                        _jspx_th_c_005fblock_005f0.setBodyContent((BodyContent) out);
                        _jspx_th_c_005fblock_005f0.doInitBody();
                      }
                      do {
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Shows the validation errors only when the validationErrorsPresent
                        // attribute is true.
                        if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_c_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t\t");
                        TextPlaceholderTag _jspx_th_c_005ftextField_005f0 = new TextPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_c_005ftextField_005f0);
                        try {
                          _jspx_th_c_005ftextField_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_c_005ftextField_005f0.setParent(_jspx_th_c_005fblock_005f0);
                          _jspx_th_c_005ftextField_005f0.setName("senderAddressControl");
                          _jspx_th_c_005ftextField_005f0.setForm("forwardToFriendForm");
                          _jspx_th_c_005ftextField_005f0.setProperty("mSenderAddress");
                          // Marked as a required placeholder, with an email flag and localized
                          // text shown when the field is empty.
                          _jspx_th_c_005ftextField_005f0.setPlaceholderRequired(true);
                          _jspx_th_c_005ftextField_005f0.setEmptyValuePlaceholderText( rs.getString("hosted/subs/forwardToFriend.msg.emptySenderAddressPlaceholder") );
                          _jspx_th_c_005ftextField_005f0.setEmail(true);
                          _jspx_th_c_005ftextField_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.senderAddressInputField");
                          int evalDoStartTag = _jspx_th_c_005ftextField_005f0.doStartTag();
                          if (_jspx_th_c_005ftextField_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_c_005ftextField_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Recipient addresses textarea bound to mAddresses, with its own
                        // empty-value text.
                        TextareaPlaceholderTag _jspx_th_c_005ftextarea_005f0 = new TextareaPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_c_005ftextarea_005f0);
                        try {
                          _jspx_th_c_005ftextarea_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_c_005ftextarea_005f0.setParent(_jspx_th_c_005fblock_005f0);
                          _jspx_th_c_005ftextarea_005f0.setName("addressesControl");
                          _jspx_th_c_005ftextarea_005f0.setForm("forwardToFriendForm");
                          _jspx_th_c_005ftextarea_005f0.setProperty("mAddresses");
                          _jspx_th_c_005ftextarea_005f0.setPlaceholderRequired(true);
                          _jspx_th_c_005ftextarea_005f0.setEmptyValuePlaceholderText( rs.getString("hosted/subs/forwardToFriend.msg.emptyRecipientAddressesPlaceholder") );
                          _jspx_th_c_005ftextarea_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.addressesInputField");
                          int evalDoStartTag = _jspx_th_c_005ftextarea_005f0.doStartTag();
                          if (_jspx_th_c_005ftextarea_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_c_005ftextarea_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Personal message field bound to mMessage. Its body holds the
                        // open-to-everyone part with the subscribe link.
                        F2FUserMessagePlaceholderTag _jspx_th_c_005ff2fUserMessage_005f0 = new F2FUserMessagePlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_c_005ff2fUserMessage_005f0);
                        try {
                          _jspx_th_c_005ff2fUserMessage_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_c_005ff2fUserMessage_005f0.setParent(_jspx_th_c_005fblock_005f0);
                          _jspx_th_c_005ff2fUserMessage_005f0.setName("messageControl");
                          _jspx_th_c_005ff2fUserMessage_005f0.setForm("forwardToFriendForm");
                          _jspx_th_c_005ff2fUserMessage_005f0.setProperty("mMessage");
                          _jspx_th_c_005ff2fUserMessage_005f0.setPlaceholderRequired(true);
                          _jspx_th_c_005ff2fUserMessage_005f0.setEmptyValuePlaceholderText( rs.getString("hosted/subs/forwardToFriend.msg.emptyUserMessagePlaceholder") );
                          _jspx_th_c_005ff2fUserMessage_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.messageInputField");
                          int _jspx_eval_c_005ff2fUserMessage_005f0 = _jspx_th_c_005ff2fUserMessage_005f0.doStartTag();
                          if (_jspx_eval_c_005ff2fUserMessage_005f0 != Tag.SKIP_BODY) {
                            if (_jspx_eval_c_005ff2fUserMessage_005f0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_c_005ff2fUserMessage_005f0.setBodyContent((BodyContent) out);
                              _jspx_th_c_005ff2fUserMessage_005f0.doInitBody();
                            }
                            do {
                              out.write("\r\n");
                              out.write("\t\t\t\t");
                              if (_jspx_meth_custom_005fopenToEveryone_005f0(_jspx_th_c_005ff2fUserMessage_005f0, _jspx_page_context))
                                return;
                              out.write("\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_c_005ff2fUserMessage_005f0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_c_005ff2fUserMessage_005f0 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_c_005ff2fUserMessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_c_005ff2fUserMessage_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        ConditionPlaceholderTag _jspx_th_c_005fcondition_005f1 = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_c_005fcondition_005f1);
                        try {
                          _jspx_th_c_005fcondition_005f1.setPageContext(_jspx_page_context);
                          _jspx_th_c_005fcondition_005f1.setParent(_jspx_th_c_005fblock_005f0);
                          _jspx_th_c_005fcondition_005f1.setName("pageForNormalSubscriber");
                          _jspx_th_c_005fcondition_005f1.setPlaceholderRequired(true);
                          _jspx_th_c_005fcondition_005f1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForNormalSubscriber");
                          int _jspx_eval_c_005fcondition_005f1 = _jspx_th_c_005fcondition_005f1.doStartTag();
                          if (_jspx_eval_c_005fcondition_005f1 != Tag.SKIP_BODY) {
                            if (_jspx_eval_c_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.pushBody();
                              _jspx_th_c_005fcondition_005f1.setBodyContent((BodyContent) out);
                              _jspx_th_c_005fcondition_005f1.doInitBody();
                            }
                            do {
                              out.write("\r\n");
                              out.write("\t\t\t\t");
                              SubmitButtonPlaceholderTag _jspx_th_c_005fsubmit_005f0 = new SubmitButtonPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_c_005fsubmit_005f0);
                              try {
                                _jspx_th_c_005fsubmit_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fsubmit_005f0.setParent(_jspx_th_c_005fcondition_005f1);
                                _jspx_th_c_005fsubmit_005f0.setName("forwardButton");
                                // Both submit buttons are disabled in preview, so a preview cannot
                                // send mail.
                                _jspx_th_c_005fsubmit_005f0.setDisabledInPreview(true);
                                _jspx_th_c_005fsubmit_005f0.setButtonName("ok");
                                _jspx_th_c_005fsubmit_005f0.setPlaceholderRequired(true);
                                _jspx_th_c_005fsubmit_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForNormalSubscriber");
                                int evalDoStartTag = _jspx_th_c_005fsubmit_005f0.doStartTag();
                                if (_jspx_th_c_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_c_005fsubmit_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_c_005fcondition_005f1.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_c_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_c_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_c_005fcondition_005f1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
                        out.write("\t\t\t");
                        // Test-delivery recipients get their own forwardButton placeholder, which
                        // has no button name set.
                        if (_jspx_meth_custom_005fcondition_005f2(_jspx_th_c_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n");
                        out.write("\t\t");
                        int evalDoAfterBody = _jspx_th_c_005fblock_005f0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_c_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_c_005fblock_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_c_005fblock_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n");
                  // Test deliveries also show a note from the message bundle inside a paragraph.
                  if (testDelivery) {
                    out.write("\r\n");
                    out.write("\t\t<p>");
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
            out.write("\r\n");
            out.write('\t');
            // The footer is the last child of the page tag, after the form.
            if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_c_005fpage_005f0, _jspx_page_context))
              return;
            out.write("\r\n");
            int evalDoAfterBody = _jspx_th_c_005fpage_005f0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_c_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_c_005fpage_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_c_005fpage_005f0, _jsp_getInstanceManager(), false);
      }
      
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

			}
			// Reached only when rendering finished without returning early. The whole buffer is
			// copied to the writer beneath it in one go, so the client never sees a half-built
			// page.
			bodyContent.writeOut(bodyContent.getEnclosingWriter());
		}
		finally {
			do {
				out = pageContext.popBody();
			} while (out != bodyContent.getEnclosingWriter());
		}
    }
    catch (Throwable e) {
    	// Runs after the finally above, so error output goes to the outer writer and not into the
    	// discarded buffer.
    	ListContainer errorListContainerF2 = listContainerF2;
		CustomizationStatus errorCustomizationStatusF2 = customizationStatus2;

      out.write('\r');
      out.write('\n');
      // Fixed marker comment that flags pages where an error was caught.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

			    // Rebuilds the requested URL with its query string for the log, for example
			    // "/list/page?d=abc".
			    String fullURL = request.getRequestURI();
	    	String queryString = request.getQueryString();
			    if (queryString != null && queryString.length() > 0) {
			    	fullURL += '?' + queryString;
			    }
			    // Logs the stack trace together with the container and its owner, and sends a
			    // notification.
			    LUIMain.sLogger.logAndNotify(errorListContainerF2, errorListContainerF2.getmOwner(), "Severe unhandled error on subscriber page " +
			    		fullURL + ": " + Util.getStackTrace(e));
		    
				// In preview, a script sends the browser to the preview error page. The session ID
				// is put into the URL so the preview session is kept.
				if (errorCustomizationStatusF2 != null) {

      out.write("\r\n"
      		+ "<script>\r\n"
      		+ "location.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp" + ";jsessionid=" + session.getId());
      out.write("\";\r\n"
      		+ "</script>\r\n"
      		+ "");

				}
				else {
					// For live visitors, the internal-error details are stored in the session and
					// the browser is sent to the container's message page.
					StringBuilder url = new StringBuilder("/message.html");
					ListContainerBaseAction.addContainerToURL(url, errorListContainerF2, request);
					MessageDetails error = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
					session.setAttribute(MessageDetails.SESSION_KEY, error);
					try {
 // A script redirect is used here because the response may already be committed. If this request
 // is the message page itself, the text is written inline instead, so no redirect loop can form.
 if (!request.getRequestURI().endsWith("message.jsp")) {
      out.write("\r\n"
      		+ "<script>\r\n"
      		+ "location.href='");
      // RewriteTag writes the message URL with the context path added, straight into the script's
      // location string.
      RewriteTag _jspx_th_html_005frewrite_005f0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
      try {
        _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005frewrite_005f0.setParent(null);
        _jspx_th_html_005frewrite_005f0.setPage(url.toString());
        int evalDoStartTag = _jspx_th_html_005frewrite_005f0.doStartTag();
        if (_jspx_th_html_005frewrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
      }
      // The noscript part shows the same title and text for browsers that do not run the redirect
      // script.
      out.write("';\r\n"
      		+ "</script>\r\n"
      		+ "<noscript>\r\n"
      		+ "<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(error.getTitleText(errorListContainerF2, null));
      out.write("</div>\r\n"
      		+ "<p>");
      out.print(error.getMessageText(errorListContainerF2, null));
      out.write("</p>\r\n"
      		+ "</noscript>\r\n");
 } else {
      out.write("\r\n"
      		+ "<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(error.getTitleText(errorListContainerF2, null));
      out.write("</div>\r\n"
      		+ "<p>");
      out.print(error.getMessageText(errorListContainerF2, null));
      out.write("</p>\r\n");
 } 
					}
					catch (Throwable errorBody) {

      // If even the error output fails, the second stack trace is shown in a pre element and
      // logged, and the exception goes no further.
      out.write("\r\n"
      		+ "<pre>\r\n");
      out.print(Util.getStackTrace(errorBody));
      out.write("\r\n"
      		+ "</pre>\r\n"
      		+ "");

						LUIMain.sLogger.logAndNotify(errorListContainerF2, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(errorBody));
					}
				}	

    }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException means a tag ended the page on purpose, so it is not treated as an error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Restores the page's top-level writer. A committed response is flushed, and an
        // uncommitted one has its buffer cleared so the error page starts clean.
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (IOException e) {}
        // Passes the exception to the page context, or wraps it in a ServletException when the
        // context could not be created.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Always returns the page context to the factory, including after early returns.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the page tag. Returns true if the tag asked to skip the rest of
   * the page. All the helpers below work the same way and write to the page context's current
   * writer.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_c_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HeaderTag _jspx_th_c_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fheader_005f0);
    try {
      _jspx_th_c_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fheader_005f0.setParent((Tag) _jspx_th_c_005fpage_005f0);
      int evalDoStartTag = _jspx_th_c_005fheader_005f0.doStartTag();
      if (_jspx_th_c_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the hidden mForwardNow field with the value "false" inside the form.
   */
  private boolean _jspx_meth_html_005fhidden_005f1(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HiddenTag _jspx_th_html_005fhidden_005f1 = new HiddenTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_html_005fhidden_005f1);
    try {
      _jspx_th_html_005fhidden_005f1.setPageContext(_jspx_page_context);
      _jspx_th_html_005fhidden_005f1.setParent((Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_html_005fhidden_005f1.setProperty("mForwardNow");
      _jspx_th_html_005fhidden_005f1.setValue("false");
      int evalDoStartTag = _jspx_th_html_005fhidden_005f1.doStartTag();
      if (_jspx_th_html_005fhidden_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_html_005fhidden_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validationErrorsPresent condition and, when it is true, the validation errors
   * inside it. A true result from the nested errors helper is passed straight up.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_c_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_c_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fcondition_005f0);
    try {
      _jspx_th_c_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fcondition_005f0.setParent((Tag) _jspx_th_c_005fblock_005f0);
      _jspx_th_c_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_c_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_c_005fcondition_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrorsPresent");
      int _jspx_eval_c_005fcondition_005f0 = _jspx_th_c_005fcondition_005f0.doStartTag();
      if (_jspx_eval_c_005fcondition_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_005fcondition_005f0.setBodyContent((BodyContent) out);
          _jspx_th_c_005fcondition_005f0.doInitBody();
        }
        do {
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_c_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the errors placeholder that lists the validation errors the submit action put in the
   * request.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_c_005fcondition_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsPlaceholderTag _jspx_th_c_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005ferrors_005f0);
    try {
      _jspx_th_c_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005ferrors_005f0.setParent((Tag) _jspx_th_c_005fcondition_005f0);
      _jspx_th_c_005ferrors_005f0.setName("validationErrors");
      _jspx_th_c_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_c_005ferrors_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrors");
      int evalDoStartTag = _jspx_th_c_005ferrors_005f0.doStartTag();
      if (_jspx_th_c_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the optional open-to-everyone placeholder inside the user message. Its body holds the
   * subscribe link.
   */
  private boolean _jspx_meth_custom_005fopenToEveryone_005f0(JspTag _jspx_th_c_005ff2fUserMessage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    OpenToEveryonePlaceholderTag _jspx_th_c_005fopenToEveryone_005f0 = new OpenToEveryonePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fopenToEveryone_005f0);
    try {
      _jspx_th_c_005fopenToEveryone_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005fopenToEveryone_005f0.setParent((Tag) _jspx_th_c_005ff2fUserMessage_005f0);
      _jspx_th_c_005fopenToEveryone_005f0.setPlaceholderRequired(false);
      _jspx_th_c_005fopenToEveryone_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.openToEveryone");
      int _jspx_eval_c_005fopenToEveryone_005f0 = _jspx_th_c_005fopenToEveryone_005f0.doStartTag();
      if (_jspx_eval_c_005fopenToEveryone_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fopenToEveryone_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_005fopenToEveryone_005f0.setBodyContent((BodyContent) out);
          _jspx_th_c_005fopenToEveryone_005f0.doInitBody();
        }
        do {
          out.write("\r\n");
          out.write("\t\t\t\t\t");
          if (_jspx_meth_custom_005ff2fSubscribeURL_005f0(_jspx_th_c_005fopenToEveryone_005f0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fopenToEveryone_005f0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fopenToEveryone_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_005fopenToEveryone_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005fopenToEveryone_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the optional subscribe-URL placeholder offered to forward recipients.
   */
  private boolean _jspx_meth_custom_005ff2fSubscribeURL_005f0(JspTag _jspx_th_c_005fopenToEveryone_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    F2FSubscribeURLTag _jspx_th_c_005ff2fSubscribeURL_005f0 = new F2FSubscribeURLTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005ff2fSubscribeURL_005f0);
    try {
      _jspx_th_c_005ff2fSubscribeURL_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005ff2fSubscribeURL_005f0.setParent((Tag) _jspx_th_c_005fopenToEveryone_005f0);
      _jspx_th_c_005ff2fSubscribeURL_005f0.setName("subscribeURL");
      _jspx_th_c_005ff2fSubscribeURL_005f0.setPlaceholderRequired(false);
      _jspx_th_c_005ff2fSubscribeURL_005f0.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.subscribeURL");
      int evalDoStartTag = _jspx_th_c_005ff2fSubscribeURL_005f0.doStartTag();
      if (_jspx_th_c_005ff2fSubscribeURL_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005ff2fSubscribeURL_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the pageForTestDeliveryRecipient condition with its submit button. The condition is
   * true only when the "test" parameter was present.
   */
  private boolean _jspx_meth_custom_005fcondition_005f2(JspTag _jspx_th_c_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_c_005fcondition_005f2 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fcondition_005f2);
    try {
      _jspx_th_c_005fcondition_005f2.setPageContext(_jspx_page_context);
      _jspx_th_c_005fcondition_005f2.setParent((Tag) _jspx_th_c_005fblock_005f0);
      _jspx_th_c_005fcondition_005f2.setName("pageForTestDeliveryRecipient");
      _jspx_th_c_005fcondition_005f2.setPlaceholderRequired(true);
      _jspx_th_c_005fcondition_005f2.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForTestDeliveryRecipient");
      int _jspx_eval_c_005fcondition_005f2 = _jspx_th_c_005fcondition_005f2.doStartTag();
      if (_jspx_eval_c_005fcondition_005f2 != Tag.SKIP_BODY) {
        if (_jspx_eval_c_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_c_005fcondition_005f2.setBodyContent((BodyContent) out);
          _jspx_th_c_005fcondition_005f2.doInitBody();
        }
        do {
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_c_005fcondition_005f2, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_c_005fcondition_005f2.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_c_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_c_005fcondition_005f2.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005fcondition_005f2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the test-delivery submit button. Unlike the normal one, it has no button name.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_th_c_005fcondition_005f2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag _jspx_th_c_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005fsubmit_005f1);
    try {
      _jspx_th_c_005fsubmit_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fsubmit_005f1.setParent((Tag) _jspx_th_c_005fcondition_005f2);
      _jspx_th_c_005fsubmit_005f1.setName("forwardButton");
      _jspx_th_c_005fsubmit_005f1.setDisabledInPreview(true);
      _jspx_th_c_005fsubmit_005f1.setPlaceholderRequired(true);
      _jspx_th_c_005fsubmit_005f1.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForTestDeliveryRecipient");
      int evalDoStartTag = _jspx_th_c_005fsubmit_005f1.doStartTag();
      if (_jspx_th_c_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005fsubmit_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Writes the localized test-send note from the message bundle.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_th_html_005fform_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag _jspx_th_bean_005fmessage_005f0 = new MessageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_bean_005fmessage_005f0);
    try {
      _jspx_th_bean_005fmessage_005f0.setPageContext(_jspx_page_context);
      _jspx_th_bean_005fmessage_005f0.setParent((Tag) _jspx_th_html_005fform_005f0);
      _jspx_th_bean_005fmessage_005f0.setKey("hosted/subs/forwardToFriend.msg.testSendPreview");
      int evalDoStartTag = _jspx_th_bean_005fmessage_005f0.doStartTag();
      if (_jspx_th_bean_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_bean_005fmessage_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag under the page tag. Its true result ends the page as well.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_c_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FooterTag _jspx_th_c_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_c_005ffooter_005f0);
    try {
      _jspx_th_c_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_c_005ffooter_005f0.setParent((Tag) _jspx_th_c_005fpage_005f0);
      int evalDoStartTag = _jspx_th_c_005ffooter_005f0.doStartTag();
      if (_jspx_th_c_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_c_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
