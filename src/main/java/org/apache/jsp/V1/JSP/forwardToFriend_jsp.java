/*
 * Renders the forward-to-friend form for a mailing job and refuses the request when it is not
 * allowed. When the page is not being customized, it decodes the request's "d" data (or the data
 * held by the session form bean), checks that the job exists and may be forwarded, registers an
 * e-mail share click and takes the mail subject. In preview it uses a bundle subject instead. It
 * then consumes the one-shot container and ticket from the session, renders the tag tree under a
 * read lock on the container, and turns any failure into a logged error plus a script redirect.
 * Values reach the placeholder tags by name as page attributes, and form values reach them through
 * the session form bean.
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
import javax.servlet.jsp.tagext.IterationTag;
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
 * One servlet instance serves all requests concurrently, so per-request state lives only in locals
 * of _jspService; the two lazily set fields are shared and guarded by double-checked locking.
 */
public final class forwardToFriend_jsp extends HttpJspBase
	implements JspSourceDependent {

  /**
   * Shared, stateless factory that hands out and later reclaims the PageContext used by each
   * request.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Keyed by the paths of the pages folded into this one; returned by getDependants so the
   * container can tell when those resources change.
   */
  private static Map<String,Long> _jspx_dependants = new HashMap<String,Long>(4);

  static {
    _jspx_dependants.put("/V1/JSP/header.jspf", 1502704240064L);
    _jspx_dependants.put("/V1/JSP/forwardToFriendBody.jsp", 1679477035139L);
    _jspx_dependants.put("/V1/JSP/footer.jspf", 1628090650327L);
    _jspx_dependants.put("/V1/JSP/include.jspf", 1560238589271L);
  }

  /**
   * Both fields are volatile because the getters below read them outside the lock; without
   * volatile another thread could see a non-null but not fully published reference.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy init: the first caller builds the expression factory from the servlet
   * context's JSP application context, and later callers skip the lock once the field is set.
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
   * Same double-checked pattern; the instance manager is used for every tag created below
   * (newInstance) and to release it again (releaseTag), so both calls must use this one instance.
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
   * Stores the message details in the session, builds the "/message.html" path with the container
   * attached and sends a redirect. The response is committed afterwards, so every caller returns
   * at once instead of rendering anything.
   */
  public void handleError(MessageDetails details, ListContainer container, 
			HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		// Must happen before the redirect, because the message page is served in a later request
		// and can only find the details through the session.
		request.getSession().setAttribute(MessageDetails.SESSION_KEY, details);
		ActionForward forward = ListContainerBaseAction.addContainerToPath(
			"/message.html", true, container, request);
		// The forward path is relative to the web application, so the context path is prefixed;
		// encodeRedirectURL may add the session id when cookies are not in use, which keeps the
		// stored details reachable.
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
	}

  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Order of work: headers, then the data checks (or the preview subject), then the ticket and
   * container checks, then rendering inside a pushed body and a read lock. Every refusal sends a
   * response and returns before any body content is flushed.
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
      // Set before the page context is created so the writer it opens encodes in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // No error page, a session is required, an 8192-character buffer, and auto-flush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
// Disables caching of this per-subscriber form; once the response is committed these setters throw
// IllegalStateException, which is swallowed so rendering still goes on.
try {response.setHeader("Pragma","no-cache");response.setHeader("Cache-control","no-cache");response.setIntHeader("Expires",-1);} catch (IllegalStateException ex) {}

	// A non-null status means the page is shown in customization preview; it selects the branch at
	// 174 and changes the checks at 322 and 606.
	CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	boolean lptMode = (request.getParameter("lPT") != null);

	// May be null; nothing is checked until 287, after the session entry has already been removed,
	// so a container in the session serves a single request.
	ListContainer container = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	HostedUtil.getSubscriberPageBundle(container);

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');

	// Only the presence of "test" matters, not its value; test mode skips the authorizer check at
	// 197 and the subscription checks at 211 and 219, and picks which button block renders.
	boolean testRecipientMode = (request.getParameter("test") != null);
	String data = null;
	String mailSubject = null;
	if (customizationStatus == null) {
		// The request parameter wins; the form bean kept in the session is only a fallback for
		// requests that arrive without "d", for example a form post carrying mData.
		data = request.getParameter("d");
		if (data == null) {
			ForwardToFriendForm formBean = (ForwardToFriendForm)session.getAttribute("forwardToFriendForm");
			if (formBean != null) {
				data = formBean.getmData();
			}
		}
		// With no data from either source nothing can be identified, so an INVALID_USAGE message
		// with "<NO_BACK>" is shown and rendering stops.
		if (data == null) {
			MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
			handleError(messageDetails, container, request, response);
			return;
		}
		try {
			// Malformed data throws IllegalDataException, which is caught at 254 and gives the
			// same INVALID_USAGE message as missing data.
			ForwardToFriendData formData = new ForwardToFriendData(data);
			String recipientID = formData.getmRecipientID();
			// The flag is computed before the null default is applied, so "DEF" is never treated
			// as public. For example, "PUB7" gives true and null gives false, with "DEF" used
			// afterwards.
			boolean publicSubscription = (recipientID != null && recipientID.startsWith("PUB"));
			if (recipientID == null) {
				recipientID = "DEF";
			}

			String jobRef = formData.getmJobID();
			MailJob job = LUIMain.getJobCache().getJob(jobRef);
			// && binds tighter than ||, so the authorizer-user lookup runs only outside test mode.
			// For example, with test=1 a job whose authorizer no longer exists still passes, while
			// a deleted or ownerless job fails in both modes.
			if (job == null ||
				job.getmOwner() == null ||
				job.getmState() == StateType.DELETED ||
				!job.hasHostedRecipients() ||
				!testRecipientMode &&
				LUIMain.getUserCache().getUser(job.getmAuthorizeSendData().mSendAuthorizerUserRef) == null) {
				MessageDetails messageDetails = MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS;
				handleError(messageDetails, container, request, response);
				return;
			}
			// Resolved from the hosted list when there is one, otherwise from the recipients
			// dataset; it is needed again at 226 to read the subscriber's values.
			ListContainer jobCNL = null;
			HostedListBase jobList = job.getRecipientsHostedList();
			if (jobList != null) {
				jobCNL = jobList.getListContainer();
				// Public subscriptions and test recipients skip the membership check; otherwise
				// the subscriber sequence number from the data must still be subscribed to the
				// job's list.
				if (!publicSubscription && !testRecipientMode && !jobList.isSubscribed(formData.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) {
					MessageDetails messageDetails = MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS;
					handleError(messageDetails, container, request, response);
					return;
				}
			}
			else {
				// With no hosted list, a missing dataset is itself a refusal, even for public or
				// test requests.
				jobCNL = job.getRecipientsDataset();
				if (jobCNL == null || !publicSubscription && !testRecipientMode && !jobCNL.isSubscribed(formData.getmSubscriberSeqNo(), DummyConnection.GET_INTERNAL_CONNECTION)) {
					MessageDetails messageDetails = MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS;
					handleError(messageDetails, container, request, response);
					return;
				}
			}
			// Pre-fills only on a fresh link (the "d" parameter is present) at forward level 1.
			// The new bean replaces any bean already in the session, so a previous sender address
			// is overwritten.
			if ((request.getParameter("d") != null) && (formData.getmForwardLevel() == 1)) {
				Object[] subscriberValues = jobCNL.getSubscriberValues(formData.getmSubscriberSeqNo(), SubscriberValuesType.USER_SINGLE, DummyConnection.GET_INTERNAL_CONNECTION);
				if (subscriberValues != null) {
					// The code reads element 0 of the USER_SINGLE values as the sender's address;
					// an empty result (null) leaves the session bean untouched.
					String senderAddress = (String)subscriberValues[0];
					ForwardToFriendForm formBean = new ForwardToFriendForm();
					formBean.setmSenderAddress(senderAddress);
					session.setAttribute("forwardToFriendForm", formBean);
				}
			}

			// HTML stays the body type unless the request names another one.
			TrackingReferenceIDs.BodyType b = TrackingReferenceIDs.BodyType.HTML;

			String bodyTypeParam = request.getParameter(SocialMediaSharingServlet.ShareUrlParam.BODY_TYPE.mName);
			if(null != bodyTypeParam) {
				try {
					// The parameter is parsed as an integer type code; a non-numeric value is
					// caught below and leaves HTML in place.
					b = TrackingReferenceIDs.BodyType.byTypeCode(Integer.parseInt(bodyTypeParam));
				} catch(NumberFormatException e) {
					// unparsable body type: keep the HTML default
				}
			}

			// Records the click as an e-mail share. The recipient id carries the forward level
			// minus one, so a level-1 link is logged at level 0. Remote address, user agent and
			// the current time go with it.
			SocialSharingCountsTable.registerShareIconClickAsynchronously(
					job, formData.getContentVariantRef(), new ZRecipientID(recipientID, formData.getmForwardLevel() - 1), SocialMediaApplicationType.EMAIL.mRef, 
					b, 
					request.getRemoteAddr(), request.getHeader("User-Agent"),
					System.currentTimeMillis() 
				);
			// Raw subject; it is HTML-encoded only when stored as a page attribute at 339.
			mailSubject = job.getmContent().getmSubject();
		}
		catch (ForwardToFriendData.IllegalDataException ex) {
			MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
			handleError(messageDetails, container, request, response);
			return;
		}
		catch (HostedListBase.ListNotFoundException ex1) {
			MessageDetails messageDetails = MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS;
			handleError(messageDetails, container, request, response);
			return;
		}
		catch (ListContainer.DatasetNotFoundException ex2) {
			MessageDetails messageDetails = MessageDetails.FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS;
			handleError(messageDetails, container, request, response);
			return;
		}
	}
	else {
		// In preview there is no job, so the subject comes from the session's bundle, and data is
		// empty so the hidden mData field renders with an empty value.
		mailSubject = LUIMain.getBundle(request.getSession()).getString("hosted/customization/listContainer/forwardToFriend.msg.previewMailSubject");
		data = "";
	}

    out.write('\r');
    out.write('\n');
    out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

// Copies kept for the rendering block and for the catch handler at 591.
ListContainer B_container = container;
CustomizationStatus B_customizationStatus = customizationStatus;

	// Both tickets and the container are removed from the session before any check, so they serve
	// one request only; a reload without a fresh ticket fails with 404 below.
	String requestTicket = request.getParameter("ticket");
	Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Each missing or mismatched piece gives a 404 with a short reason, and none of them renders
	// any page content.
	if (B_container == null) {
		response.sendError(
			HttpServletResponse.SC_NOT_FOUND,
			"Missing container in session with ID "+session.getId());
		return;
	}

	if (requestTicket == null) {
		response.sendError(
			HttpServletResponse.SC_NOT_FOUND,
			"Missing ticket in request");
		return;
	}

	if (sessionTicket == null) {
		response.sendError(
			HttpServletResponse.SC_NOT_FOUND,
			"Missing ticket in session");
		return;
	}

	// Compared as text, so "42" matches the stored Long 42, but "042" or " 42" does not.
	if (!requestTicket.equals(sessionTicket.toString())) {
		response.sendError(
			HttpServletResponse.SC_NOT_FOUND,
			"Request and session ticket different");
		return;
	}

ListContainerCache listContainerCache = LUIMain.getListContainerCache();
try {
	// All page output goes into this body buffer and reaches the client only at 585. If anything
	// fails, the partial page is dropped and the catch handler writes to the real writer instead.
	BodyContent bodyContent = pageContext.pushBody();
	out = bodyContent;
	try {
		// Holds the container's read lock for the whole render; try-with-resources releases it on
		// every early return and on exceptions.
		try (Sync.Lock readLock = Sync.getReadLock(B_container)) {

			// In preview, the default container and containers whose cache entry is marked deleted
			// cannot be customized, so they get a bare 404.
			if (B_customizationStatus != null
				&& (B_container == ListContainerBaseAction.DEFAULT_CONTAINER
				|| listContainerCache.isEntryDeleted(B_container.getmOwner(), B_container))) {
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');

	// A non-null forward means the container does not allow forward-to-friend here; the client is
	// redirected to that path instead of seeing the form.
	ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(container, request, SubscriberActionType.EXT_FORWARD_TO_FRIEND);
	if (forward != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}
	// These page attributes are read by placeholder tags by name: mailSubject at 733,
	// validationErrorsPresent at 794, pageForNormalSubscriber at 481 and
	// pageForTestDeliveryRecipient at 876.
	pageContext.setAttribute("mailSubject", Util.encodeHTMLString(mailSubject));
	// True exactly when the request carries the input-errors attribute, which lets the errors
	// block at 785 render.
	pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
	// The two flags always hold opposite values, so the normal and test button blocks are driven
	// by one switch.
	pageContext.setAttribute("pageForNormalSubscriber", !testRecipientMode);
	pageContext.setAttribute("pageForTestDeliveryRecipient", testRecipientMode);
	// Form target; addContainerToURL at 379 attaches the container so the submit reaches the same
	// container.
	String pageName = "/action/forwardToFriend.do";

    out.write('\r');
    out.write('\n');

      // Root tag of the page. It receives the encoded owner scope and the container number, and
      // every tag below is nested under it.
      PageTag pageTag = new PageTag();
      _jsp_getInstanceManager().newInstance(pageTag);
      try {
        pageTag.setPageContext(_jspx_page_context);
        pageTag.setParent(null);
        pageTag.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        pageTag.setContainer(container.getmSeqNo());
        // Standard tag protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes straight to
        // out, and any other value buffers the body, which is popped again at 569.
        int pageTagEval = pageTag.doStartTag();
        if (pageTagEval != Tag.SKIP_BODY) {
          if (pageTagEval != Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, pageTag);
          }
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Each helper returns true when a nested tag returned SKIP_PAGE, and the caller must
            // return at once so nothing more is written.
            if (_jspx_meth_custom_005fpageGlobals_005f0(pageTag, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            if (_jspx_meth_custom_005fheader_005f0(pageTag, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Struts form; the onsubmit handler runs a client-side script function before the form
            // is posted.
            FormTag formTag = new FormTag();
            _jsp_getInstanceManager().newInstance(formTag);
            try {
              formTag.setPageContext(_jspx_page_context);
              formTag.setParent(pageTag);
              formTag.setAction(ListContainerBaseAction.addContainerToURL(pageName, container, request).toString());
              formTag.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int formTagEval = formTag.doStartTag();
              if (formTagEval != Tag.SKIP_BODY) {
                do {
                  out.write('\r');
                  out.write('\n');
                  ((ForwardToFriendForm)session.getAttribute("forwardToFriendForm")).setmForwardToFriendVIBPlaceholder(request.getParameter("ftf"));
                  out.write("\r\n\t\t");
                  // Posts the data string back as mData, the same property the fallback at 177
                  // reads when a request has no "d".
                  HiddenTag dataHiddenTag = new HiddenTag();
                  _jsp_getInstanceManager().newInstance(dataHiddenTag);
                  try {
                    dataHiddenTag.setPageContext(_jspx_page_context);
                    dataHiddenTag.setParent(formTag);
                    dataHiddenTag.setProperty("mData");
                    dataHiddenTag.setValue(data);
                    dataHiddenTag.doStartTag();
                    // SKIP_PAGE from any tag ends the page at once; the finally still releases the
                    // tag.
                    if (dataHiddenTag.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(dataHiddenTag, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  // Adds mForwardNow with the value "false" to every rendering of the form.
                  if (_jspx_meth_html_005fhidden_005f1(formTag, _jspx_page_context))
                    return;
                  out.write("\r\n\t\t");
                  // Groups the input and condition placeholders; its description key labels the
                  // group.
                  BlockTag blockTag = new BlockTag();
                  _jsp_getInstanceManager().newInstance(blockTag);
                  try {
                    blockTag.setPageContext(_jspx_page_context);
                    blockTag.setParent(formTag);
                    blockTag.setDescriptionKey("hosted/customization.msg.blockTag");
                    int blockTagEval = blockTag.doStartTag();
                    if (blockTagEval != Tag.SKIP_BODY) {
                      if (blockTagEval != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, blockTag);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        if (_jspx_meth_custom_005fcondition_005f0(blockTag, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t");
                        // Bound to mSenderAddress of the session form bean, which 230 may have
                        // pre-filled from the subscriber's values.
                        TextPlaceholderTag senderAddressTag = new TextPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(senderAddressTag);
                        try {
                          senderAddressTag.setPageContext(_jspx_page_context);
                          senderAddressTag.setParent(blockTag);
                          senderAddressTag.setName("senderAddressInputField");
                          senderAddressTag.setForm("forwardToFriendForm");
                          senderAddressTag.setProperty("mSenderAddress");
                          senderAddressTag.setPlaceholderRequired(true);
                          senderAddressTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.senderAddressInputField");
                          senderAddressTag.doStartTag();
                          if (senderAddressTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(senderAddressTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // The recipient addresses and the personal message are bound to mAddresses
                        // and mMessage of the same session bean.
                        TextareaPlaceholderTag addressesTag = new TextareaPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(addressesTag);
                        try {
                          addressesTag.setPageContext(_jspx_page_context);
                          addressesTag.setParent(blockTag);
                          addressesTag.setName("addressesInputField");
                          addressesTag.setForm("forwardToFriendForm");
                          addressesTag.setProperty("mAddresses");
                          addressesTag.setPlaceholderRequired(true);
                          addressesTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.addressesInputField");
                          addressesTag.doStartTag();
                          if (addressesTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(addressesTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        TextareaPlaceholderTag messageTag = new TextareaPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(messageTag);
                        try {
                          messageTag.setPageContext(_jspx_page_context);
                          messageTag.setParent(blockTag);
                          messageTag.setName("messageInputField");
                          messageTag.setForm("forwardToFriendForm");
                          messageTag.setProperty("mMessage");
                          messageTag.setPlaceholderRequired(true);
                          messageTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.messageInputField");
                          messageTag.doStartTag();
                          if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // Wraps the forward and cancel buttons shown when pageForNormalSubscriber
                        // is set.
                        ConditionPlaceholderTag normalSubscriberTag = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(normalSubscriberTag);
                        try {
                          normalSubscriberTag.setPageContext(_jspx_page_context);
                          normalSubscriberTag.setParent(blockTag);
                          normalSubscriberTag.setName("pageForNormalSubscriber");
                          normalSubscriberTag.setPlaceholderRequired(true);
                          normalSubscriberTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForNormalSubscriber");
                          int normalSubscriberEval = normalSubscriberTag.doStartTag();
                          if (normalSubscriberEval != Tag.SKIP_BODY) {
                            if (normalSubscriberEval != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, normalSubscriberTag);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              SubmitButtonPlaceholderTag forwardButtonTag = new SubmitButtonPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(forwardButtonTag);
                              try {
                                forwardButtonTag.setPageContext(_jspx_page_context);
                                forwardButtonTag.setParent(normalSubscriberTag);
                                forwardButtonTag.setName("forwardButton");
                                forwardButtonTag.setDisabledInPreview(true);
                                // Normal subscribers get "ok" as the forward button name; the test
                                // variant at 906 sets no button name.
                                forwardButtonTag.setButtonName("ok");
                                forwardButtonTag.setPlaceholderRequired(true);
                                forwardButtonTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForNormalSubscriber");
                                forwardButtonTag.doStartTag();
                                if (forwardButtonTag.doEndTag() == Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(forwardButtonTag, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              if (_jspx_meth_custom_005fsubmit_005f1(normalSubscriberTag, _jspx_page_context))
                                return;
                              out.write("\r\n\t\t\t");
                            } while (normalSubscriberTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            // The body is popped only when 487 pushed one, so the writer stack
                            // stays balanced.
                            if (normalSubscriberEval != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (normalSubscriberTag.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(normalSubscriberTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // Renders the test-recipient button pair through the condition on
                        // pageForTestDeliveryRecipient.
                        if (_jspx_meth_custom_005fcondition_005f2(blockTag, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                      } while (blockTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                      if (blockTagEval != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (blockTag.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(blockTag, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');

	// Test recipients also get a paragraph from the message resources under the testSendPreview
	// key.
	if (testRecipientMode) {

                  out.write("\r\n\t\t<p>");
                  if (_jspx_meth_bean_005fmessage_005f0(formTag, _jspx_page_context))
                    return;
                  out.write("</p>\r\n");

	}

                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                } while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
              }
              if (formTag.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(formTag, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The footer closes the page tree after the form.
            if (_jspx_meth_custom_005ffooter_005f0(pageTag, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
          } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
          if (pageTagEval != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(pageTag, _jsp_getInstanceManager(), false);
      }

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
		}
		// Reached only after the whole tree rendered, so the buffered page is written to the
		// client all at once.
		bodyContent.writeOut(bodyContent.getEnclosingWriter());
	} finally {
		// Pops every body still on the stack, including bodies left by an early return or an
		// exception, until out is the writer that enclosed the pushed body. The catch handler then
		// writes to that writer.
		do {
			out = pageContext.popBody();
		} while (out != bodyContent.getEnclosingWriter());
	}
} catch (Throwable t) {

    out.write('\r');
    out.write('\n');
    // Writes a fixed HTML comment marker, so the failure can be found in the page source.
    out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
    out.write('\r');
    out.write('\n');

	// The query string is added only when it is non-empty, so the logged URI has no dangling "?".
	String requestURI = request.getRequestURI();
	String queryString = request.getQueryString();
	if (queryString != null && queryString.length() > 0) {
		requestURI = requestURI + "?" + queryString;
	}
	// Logs the full stack trace together with the container and its owner.
	LUIMain.sLogger.logAndNotify(B_container, B_container.getmOwner(),
		"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));
	// In preview, a script sends the browser to the preview error page; the session id is placed
	// in the path so the session survives even without cookies.
	if (B_customizationStatus != null) {

    out.write("\r\n<script>\r\nlocation.href=\"");
    out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
    out.write("\";\r\n</script>\r\n");

	}
	else {
		// For live pages, internal-server-error details are stored in the session for the message
		// page, and the message URL carries the container.
		StringBuilder messageURL = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(messageURL, B_container, request);
		MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, details);
		try {
			// When the current URI already ends with message.jsp, the message is printed in place
			// rather than redirecting to it, so a failing message page does not send the browser
			// back to itself.
			if (!request.getRequestURI().endsWith("message.jsp")) {

    out.write("\r\n<script>\r\nlocation.href='");
      // The Struts rewrite tag writes the message URL into the script string; the noscript block
      // shows the same title and text for browsers without scripting.
      RewriteTag rewriteTag = new RewriteTag();
      _jsp_getInstanceManager().newInstance(rewriteTag);
      try {
        rewriteTag.setPageContext(_jspx_page_context);
        rewriteTag.setParent(null);
        rewriteTag.setPage(messageURL.toString());
        rewriteTag.doStartTag();
        if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
      }
    out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
    out.print(details.getTitleText(B_container, null));
    out.write("</h1>\r\n<p>");
    out.print(details.getMessageText(B_container, null));
    out.write("</p>\r\n</noscript>\r\n");

			}
			else {

    out.write("\r\n<h1>");
    out.print(details.getTitleText(B_container, null));
    out.write("</h1>\r\n<p>");
    out.print(details.getMessageText(B_container, null));
    out.write("</p>\r\n");

			}
		} catch (Throwable t2) {

    // If the error output itself fails, the second stack trace is printed into the page and
    // logged, and nothing is rethrown.
    out.write("\r\n<pre>\r\n");
    out.print(Util.getStackTrace(t2));
    out.write("\r\n</pre>\r\n");

			LUIMain.sLogger.logAndNotify(B_container,
				"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
		}
	}
} // end try

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    
    } catch (Throwable t) {
      // SkipPageException means the page chose to stop and is ignored. For other failures the
      // buffer is flushed if the response is already committed, otherwise it is cleared, and then
      // the page context handles the exception.
      if (!(t instanceof SkipPageException)){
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
      // Always returns the page context to the factory, including after early returns and
      // exceptions.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Every helper below follows one pattern: create the tag through the instance manager, set its
   * context and parent, run start, body and end, return true on SKIP_PAGE, and release the tag in
   * finally.
   */
  private boolean _jspx_meth_custom_005fpageGlobals_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    PageGlobalPlaceholdersTag globalsTag = new PageGlobalPlaceholdersTag();
    _jsp_getInstanceManager().newInstance(globalsTag);
    try {
      globalsTag.setPageContext(_jspx_page_context);
      globalsTag.setParent((Tag) parentTag);
      int globalsEval = globalsTag.doStartTag();
      if (globalsEval != Tag.SKIP_BODY) {
        if (globalsEval != Tag.EVAL_BODY_INCLUDE) {
          // The buffered body is popped at 712 only if it was pushed here, which keeps the writer
          // stack level for the caller.
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, globalsTag);
        }
        do {
          out.write("\r\n\t\t");
          if (_jspx_meth_custom_005fvalue_005f0(globalsTag, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
        } while (globalsTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        if (globalsEval != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (globalsTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(globalsTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Outputs the mailSubject page attribute, already HTML-encoded at 339.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ValuePlaceholderTag valueTag = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(valueTag);
    try {
      valueTag.setPageContext(_jspx_page_context);
      valueTag.setParent((Tag) parentTag);
      valueTag.setName("mailSubject");
      valueTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.mailSubject");
      valueTag.doStartTag();
      if (valueTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(valueTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Header tag under the page tag; it has no attributes and no body.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HeaderTag headerTag = new HeaderTag();
    _jsp_getInstanceManager().newInstance(headerTag);
    try {
      headerTag.setPageContext(_jspx_page_context);
      headerTag.setParent((Tag) parentTag);
      headerTag.doStartTag();
      if (headerTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(headerTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The mForwardNow hidden field always renders with the value "false".
   */
  private boolean _jspx_meth_html_005fhidden_005f1(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    HiddenTag hiddenTag = new HiddenTag();
    _jsp_getInstanceManager().newInstance(hiddenTag);
    try {
      hiddenTag.setPageContext(_jspx_page_context);
      hiddenTag.setParent((Tag) parentTag);
      hiddenTag.setProperty("mForwardNow");
      hiddenTag.setValue("false");
      hiddenTag.doStartTag();
      if (hiddenTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(hiddenTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the errors placeholder only through the condition on validationErrorsPresent, which is
   * set at 340.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag conditionTag = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(conditionTag);
    try {
      conditionTag.setPageContext(_jspx_page_context);
      conditionTag.setParent((Tag) parentTag);
      conditionTag.setName("validationErrorsPresent");
      conditionTag.setPlaceholderRequired(true);
      conditionTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrorsPresent");
      int conditionEval = conditionTag.doStartTag();
      if (conditionEval != Tag.SKIP_BODY) {
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, conditionTag);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(conditionTag, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
        } while (conditionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (conditionTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(conditionTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Placeholder named validationErrors, nested in the condition above.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ErrorsPlaceholderTag errorsTag = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(errorsTag);
    try {
      errorsTag.setPageContext(_jspx_page_context);
      errorsTag.setParent((Tag) parentTag);
      errorsTag.setName("validationErrors");
      errorsTag.setPlaceholderRequired(true);
      errorsTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.validationErrors");
      errorsTag.doStartTag();
      if (errorsTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(errorsTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The button name is the Struts cancel parameter name, so Struts treats this submit as a cancel
   * rather than a normal form post.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag cancelButtonTag = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(cancelButtonTag);
    try {
      cancelButtonTag.setPageContext(_jspx_page_context);
      cancelButtonTag.setParent((Tag) parentTag);
      cancelButtonTag.setName("cancelButton");
      cancelButtonTag.setDisabledInPreview(true);
      cancelButtonTag.setButtonName("org.apache.struts.taglib.html.CANCEL");
      cancelButtonTag.setPlaceholderRequired(true);
      cancelButtonTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForNormalSubscriber");
      cancelButtonTag.doStartTag();
      if (cancelButtonTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(cancelButtonTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Condition on pageForTestDeliveryRecipient that wraps the test forward and cancel buttons.
   */
  private boolean _jspx_meth_custom_005fcondition_005f2(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag conditionTag = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(conditionTag);
    try {
      conditionTag.setPageContext(_jspx_page_context);
      conditionTag.setParent((Tag) parentTag);
      conditionTag.setName("pageForTestDeliveryRecipient");
      conditionTag.setPlaceholderRequired(true);
      conditionTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.pageForTestDeliveryRecipient");
      int conditionEval = conditionTag.doStartTag();
      if (conditionEval != Tag.SKIP_BODY) {
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, conditionTag);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f2(conditionTag, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005fsubmit_005f3(conditionTag, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
        } while (conditionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (conditionTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(conditionTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Test-mode forward button; unlike 498 it sets no button name, and its description key marks the
   * test delivery variant.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f2(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag forwardButtonTag = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(forwardButtonTag);
    try {
      forwardButtonTag.setPageContext(_jspx_page_context);
      forwardButtonTag.setParent((Tag) parentTag);
      forwardButtonTag.setName("forwardButton");
      forwardButtonTag.setDisabledInPreview(true);
      forwardButtonTag.setPlaceholderRequired(true);
      forwardButtonTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.forwardButtonForTestDeliveryRecipient");
      forwardButtonTag.doStartTag();
      if (forwardButtonTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(forwardButtonTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Test-mode cancel button; with no button name set, it does not carry the Struts cancel name
   * used at 854.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag cancelButtonTag = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(cancelButtonTag);
    try {
      cancelButtonTag.setPageContext(_jspx_page_context);
      cancelButtonTag.setParent((Tag) parentTag);
      cancelButtonTag.setName("cancelButton");
      cancelButtonTag.setDisabledInPreview(true);
      cancelButtonTag.setPlaceholderRequired(true);
      cancelButtonTag.setDescriptionKey("hosted/customization/listContainer/forwardToFriend.msg.cancelButtonForTestDeliveryRecipient");
      cancelButtonTag.doStartTag();
      if (cancelButtonTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(cancelButtonTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Looks up the testSendPreview key in the message resources and writes the text into the
   * paragraph opened at 543.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent((Tag) parentTag);
      messageTag.setKey("hosted/subs/forwardToFriend.msg.testSendPreview");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Footer tag under the page tag; it has no attributes and no body.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag parentTag, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    FooterTag footerTag = new FooterTag();
    _jsp_getInstanceManager().newInstance(footerTag);
    try {
      footerTag.setPageContext(_jspx_page_context);
      footerTag.setParent((Tag) parentTag);
      footerTag.doStartTag();
      if (footerTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(footerTag, _jsp_getInstanceManager(), false);
    }
  }
}
