/*
 * Renders the subscriber login page for a list container that an earlier action left in the
 * session, guarded by a one-time ticket. _jspService first checks the session container and
 * compares the session ticket with the request ticket. Then, holding the container's read lock, it
 * writes a nested tree of placeholder tags (header, login form with address, password, quick-login
 * checkbox, button and links, then footer) into a pushed body buffer. That buffer reaches the real
 * output only if rendering finishes. The write* helpers render single tags of that tree and report
 * SKIP_PAGE back so the caller stops, and any failure falls into a block that logs it and sends
 * the visitor to an error page.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.CheckboxPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.LoginForm;
import com.lsoft.lui.hosted.subs.form.LoginInfo;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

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
 * One instance serves every request for the page. The expression factory and instance manager are
 * created lazily once and then shared by all requests.
 */
public final class login_jsp extends HttpJspBase
    implements JspSourceDependent {

  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a stored Long; the static block fills it once, and
   * getDependants hands the same map to the container through JspSourceDependent.
   */
  private static Map<String,Long> _jspx_dependants;

  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  static {
    _jspx_dependants = new HashMap<>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy initialisation: the first caller builds the factory under the instance
   * lock. Volatile makes the stored reference visible to later callers that read it without
   * locking.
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
   * Same double-checked pattern as above. Every tag below is passed through newInstance on this
   * manager and handed back to it by releaseTag in a finally block.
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
   * Nothing to set up or tear down, because both shared fields are created on first use.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Validates the session state, renders the login tag tree into a buffer, and copies that buffer
   * out only on success. The inner catch turns rendering failures into a logged error plus a
   * redirect script; the outer catch applies the standard page-exception handling.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException {

    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      // The content type with its UTF-8 charset is set before the page context obtains the writer,
      // so the output is encoded as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments request a session, an 8192-character buffer and autoflush, so the session read
      // on the next line is never null.
      final PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      final HttpSession session = pageContext.getSession();
      _jspx_out = out = pageContext.getOut();
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// Headers that stop browsers and proxies from caching the page. An IllegalStateException while
	// setting them is ignored, and rendering goes on without the headers.
	try {
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		response.setIntHeader("Expires", -1);
	} catch (IllegalStateException e) {
	}

	// A non-null status selects the customization path further down: the 404 check for a default
	// or deleted container, no prefilling of the form, and the preview error redirect.
	CustomizationStatus ocCustomizationStatus = DisplayPageAction.getCustomizationStatus(request);
	// May be null when no earlier action stored a container; it is only checked after both session
	// keys are removed.
	ListContainer ocContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	ResourceBundle ocSubscriberPageBundle = HostedUtil.getSubscriberPageBundle(ocContainer);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	/*
	 * String constants begin
	 */
	 final String OC_SUBSCRIBE_QUICKLOGIN_POSSIBLE = "mustShowQuickLoginControl";
	 final String OC_SUBSCRIBE_ADDRESS_HAS_DESCRIPTION = "addressHasDescription";
	 final String OC_SUBSCRIBE_PASSWORD_HAS_DESCRIPTION = "passwordHasDescription";
	/*
	 * String constants end
	 */

	String oTicketParameter = request.getParameter("ticket");
	// Ticket and container are removed from the session before any check, so each pair serves one
	// rendering. A reload finds neither and gets a 404.
	Long oTicketSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	if (ocContainer == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	if (oTicketParameter == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	if (oTicketSession == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	// The session ticket is a Long, compared by its decimal text. For example, session 42 matches
	// parameter "42" but not "042" or " 42".
	if (!oTicketParameter.equals(oTicketSession.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// Output from here on goes into a pushed BodyContent. Early returns skip the writeOut further
	// down, so a partial page is discarded and only the error or redirect reaches the client.
	final ListContainerCache lccCache = LUIMain.getListContainerCache();
	try {
		BodyContent bodyContent = pageContext.pushBody();
		out = bodyContent;
		try {
			// the page is rendered under the container's read lock
			try (Sync.Lock readLock = Sync.getReadLock(ocContainer)) {
				// In customization mode, the built-in default container or one whose cache entry
				// is marked deleted yields a bare 404. The try-with-resources still releases the
				// read lock on this return.
				if (ocCustomizationStatus != null && (ocContainer == ListContainerBaseAction.DEFAULT_CONTAINER
						|| lccCache.isEntryDeleted(ocContainer.getmOwner(), ocContainer))) {
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// A non-null forward means the container does not allow the external login action here. The
	// visitor is redirected to that forward's path under the context path, with the URL encoded
	// for session tracking.
	ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(ocContainer, request, SubscriberActionType.EXT_LOGIN);
	if (forward != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}

    // these attributes are only needed for the duration of this JSP
    try {
	// Validation errors are detected only by the presence of the request attribute; its value is
	// never read here.
	boolean error = request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null;

	String oSubscriberPageServerContext = HostedUtil.getSubscriberPagesServerContext(ocContainer);

	// True only when the container is not restricted to subscribed users and has no list with a
	// consent field. For example, restricted=false and consent=false gives true, and either being
	// true gives false.
	pageContext.setAttribute("openForEveryone", !ocContainer.ismRestrictedToSubscribedUsers() && !ocContainer.hasListWithConsentField());
	pageContext.setAttribute("validationErrorsPresent", error);
	// Set before the tags run so they can read it during rendering. The finally block below
	// removes it again, even when a tag throws or a SKIP_PAGE return leaves early.
	session.setAttribute("login#quickLoginAllowed", ocContainer.ismQuickLoginAllowed());

      out.write('\r');
      out.write('\n');
      // Root of the tag tree, scoped by the encoded owner cache scope and the container sequence
      // number. It gets a null parent, and every nested tag names its enclosing tag as its parent.
      PageTag ocTag_1 = new PageTag();
      _jsp_getInstanceManager().newInstance(ocTag_1);
      try {
    ocTag_1.setPageContext(_jspx_page_context);
    ocTag_1.setParent(null);
    final String encodedCacheScope = CacheScope.encodeCacheScope(ocContainer.getmOwner());
    ocTag_1.setOwner(encodedCacheScope);
    ocTag_1.setContainer(ocContainer.getmSeqNo());
    int oAfterBodyDo = ocTag_1.doStartTag();
    // doStartTag decides the body handling. SKIP_BODY omits it, EVAL_BODY_INCLUDE writes it
    // straight to out, and any other result pushes a buffered body that is popped after the loop.
    if (oAfterBodyDo != Tag.SKIP_BODY) {
    	if (oAfterBodyDo != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_1);
    	}

	// The body is written once and repeated while doAfterBody returns EVAL_BODY_AGAIN. The same
	// pattern recurs for every tag with a body below.
	do {
      out.write("\r\n\t");
      // A true result means a tag returned SKIP_PAGE; returning here ends the page, and the
      // enclosing finally blocks release the tags.
      if (writeHeaderTag(ocTag_1, _jspx_page_context)) return;
      out.write("\r\n\t");
      FormTag ocTag_2 = new FormTag();
      _jsp_getInstanceManager().newInstance(ocTag_2);
      try {
    ocTag_2.setPageContext(_jspx_page_context);
    ocTag_2.setParent(ocTag_1);
    // The form posts to the login action with the container identifiers appended to its URL.
    ocTag_2.setAction(ListContainerBaseAction.addContainerToURL("/action/login.do", ocContainer, request).toString());
    ocTag_2.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
    // Only SKIP_BODY is checked for the form tag, so its body is always written to the current out
    // without a buffered branch.
    if (ocTag_2.doStartTag() != Tag.SKIP_BODY) {
    		do {
      out.write('\r');
      out.write('\n');

	// The form is prefilled only for real visitors, never in customization mode.
	if (ocCustomizationStatus == null) {

		// take over the address from the request into the login form
		LoginForm oLoginForm = (LoginForm) request.getAttribute("loginForm");

		// An address passed in the request replaces the address in the form bean taken from the
		// request attribute.
		if (request.getParameter("mAddress") != null) {
			oLoginForm.setmAddress(request.getParameter("mAddress"));
		}

		// without validation errors, prefill the form from the quick login info
		if (!error && ocContainer.ismQuickLoginAllowed()) {
			try {
				// Runs after the address copy above. When quick login cannot be used, the
				// exception leaves the form exactly as it was.
				LoginInfo li = new LoginInfo(ocContainer.getmSeqNo(), request);
				li.updateLoginForm(oLoginForm, ocContainer);
			} catch (LoginInfo.QuickLoginNotPossibleException e) {
				// nothing -- simply don't prefill the form
			}
		}
	}

	// Supplies the label, default style attributes and description used by the address controls
	// below.
	ZCustomizableControlDisplayDetails loginAddressControlDisplayDetails = ocContainer.getLoginAddressControlDisplayDetails();

      out.write("\r\n\t\t");
      BlockTag ocTag_3 = new BlockTag();
      _jsp_getInstanceManager().newInstance(ocTag_3);
      try {
    ocTag_3.setPageContext(_jspx_page_context);
    ocTag_3.setParent(ocTag_2);
    ocTag_3.setDescriptionKey("hosted/customization.msg.blockTag");
    int oAfterBodyDo1 = ocTag_3.doStartTag();
    if (oAfterBodyDo1 != Tag.SKIP_BODY) {
    	if (oAfterBodyDo1 != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_3);
    	}

    	do {
      out.write("\r\n\t\t\t");
      // Writes the validation-errors condition and its error list; a true result stops the page as
      // with the header.
      if (writeValidationErrorsCondition(ocTag_3, _jspx_page_context)) return;
      out.write("\r\n\t\t\t");
      LabelPlaceholderTag ocTag_4 = new LabelPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_4);
      try {
    ocTag_4.setPageContext(_jspx_page_context);
    ocTag_4.setParent(ocTag_3);
    ocTag_4.setName("addressLabel");
    ocTag_4.setDisplayName(loginAddressControlDisplayDetails.mLabel);
    ocTag_4.setDescriptionKey("hosted/customization/listContainer/login.msg.addressLabel");
    ocTag_4.doStartTag();
    // SKIP_PAGE from any tag ends the whole page here. The same check follows every tag in this
    // method.
    if (ocTag_4.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_4, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      TextPlaceholderTag ocTag_5 = new TextPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_5);
      try {
    ocTag_5.setPageContext(_jspx_page_context);
    ocTag_5.setParent(ocTag_3);
    ocTag_5.setName("addressControl");
    ocTag_5.setForm("loginForm");
    ocTag_5.setProperty("mAddress");
    ocTag_5.setDefaultAttributes(loginAddressControlDisplayDetails.mDefaultStyleAttributes);
    // The placeholder text comes from the subscriber page bundle. A missing key throws
    // MissingResourceException, which the Throwable catch below turns into the error page.
    ocTag_5.setEmptyValuePlaceholderText(ocSubscriberPageBundle.getString("hosted/subs.msg.emailAddressEmptyPlaceholderText"));
    ocTag_5.setAutoCompleteAttribute("username");
    ocTag_5.setPlaceholderRequired(true);
    ocTag_5.setEmail(true);
    // Marks the address field as required, an e-mail field, and a username for browser
    // autocomplete.
    ocTag_5.setInputType(UserColumnInputType.REQUIRED.toString());
    ocTag_5.setDescriptionKey("hosted/customization/listContainer/login.msg.addressInputField");
    ocTag_5.doStartTag();
    if (ocTag_5.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_5, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');

	String columnDescription = loginAddressControlDisplayDetails.mDescription;

	// Any non-null description sets the flag, even an empty string. The password flag further down
	// also requires the text to be non-empty.
	if (columnDescription != null) {
		pageContext.setAttribute(OC_SUBSCRIBE_ADDRESS_HAS_DESCRIPTION, true);
	}

      out.write("\r\n\t\t\t");
      ConditionPlaceholderTag ocTag_6 = new ConditionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_6);
      try {
    ocTag_6.setPageContext(_jspx_page_context);
    ocTag_6.setParent(ocTag_3);
    ocTag_6.setName("addressHasDescription");
    ocTag_6.setPlaceholderRequired(false);
    ocTag_6.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
    // Shares its name with the page attribute set just above. When no description exists, that
    // attribute is simply absent.
    int oAfterBodyDo2 = ocTag_6.doStartTag();
    if (oAfterBodyDo2 != Tag.SKIP_BODY) {
    	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_6);
    	}

    	do {
      out.write("\r\n\t\t\t\t");
      DescriptionPlaceholderTag ocTag_7 = new DescriptionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_7);
      try {
    ocTag_7.setPageContext(_jspx_page_context);
    ocTag_7.setParent(ocTag_6);
    ocTag_7.setName("addressDescription");
    ocTag_7.setPlaceholderRequired(true);
    ocTag_7.setColumnDescription(columnDescription);
    ocTag_7.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
    ocTag_7.doStartTag();
    if (ocTag_7.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_7, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
	} while (ocTag_6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	// A buffered body is popped only when one was pushed, which keeps the pushBody/popBody stack
	// balanced.
	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_6.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_6, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');

	ZCustomizableControlDisplayDetails loginPasswordControlDisplayDetails = ocContainer.getLoginPasswordControlDisplayDetails();

      out.write("\r\n\t\t\t");
      LabelPlaceholderTag ocTag_8 = new LabelPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_8);
      try {
    ocTag_8.setPageContext(_jspx_page_context);
    ocTag_8.setParent(ocTag_3);
    ocTag_8.setName("labelProfileFieldPassword");
    ocTag_8.setDisplayName(loginPasswordControlDisplayDetails.mLabel);
    ocTag_8.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordInputFieldLabel");
    ocTag_8.doStartTag();
    if (ocTag_8.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_8, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      PasswordPlaceholderTag ocTag_9 = new PasswordPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_9);
      try {
    ocTag_9.setPageContext(_jspx_page_context);
    ocTag_9.setParent(ocTag_3);
    ocTag_9.setName("passwordControl");
    ocTag_9.setForm("loginForm");
    ocTag_9.setProperty("mPassword");
    ocTag_9.setEmptyValuePlaceholderText(ocSubscriberPageBundle.getString("hosted/subs.msg.loginPasswordEmptyPlaceholderText"));
    ocTag_9.setAutoCompleteAttribute("current-password");
    // The show-password placeholder depends on the same quick-login setting that controls the
    // checkbox below.
    ocTag_9.setShowPasswordPlaceholder(ocContainer.ismQuickLoginAllowed());
    ocTag_9.setDefaultAttributes(loginPasswordControlDisplayDetails.mDefaultStyleAttributes);
    ocTag_9.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordInputField");
    ocTag_9.doStartTag();
    if (ocTag_9.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_9, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');

		// Here both null and "" leave the password description flag unset.
		if ((loginPasswordControlDisplayDetails.mDescription != null) && (!loginPasswordControlDisplayDetails.mDescription.isEmpty())) {
			pageContext.setAttribute(OC_SUBSCRIBE_PASSWORD_HAS_DESCRIPTION, true);
		}

      out.write("\r\n\t\t\t");
      ConditionPlaceholderTag ocTag_10 = new ConditionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_10);
      try {
    ocTag_10.setPageContext(_jspx_page_context);
    ocTag_10.setParent(ocTag_3);
    ocTag_10.setName("passwordHasDescription");
    ocTag_10.setPlaceholderRequired(false);
    ocTag_10.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
    int oAfterBodyDo3 = ocTag_10.doStartTag();
    if (oAfterBodyDo3 != Tag.SKIP_BODY) {
    	if (oAfterBodyDo3 != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_10);
    	}

    	do {
      out.write("\r\n\t\t\t\t");
      DescriptionPlaceholderTag ocTag_11 = new DescriptionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_11);
      try {
    ocTag_11.setPageContext(_jspx_page_context);
    ocTag_11.setParent(ocTag_10);
    ocTag_11.setName("passwordDescription");
    ocTag_11.setPlaceholderRequired(true);
    ocTag_11.setColumnDescription(loginPasswordControlDisplayDetails.mDescription);
    ocTag_11.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
    ocTag_11.doStartTag();
    if (ocTag_11.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_11, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
	} while (ocTag_10.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	if (oAfterBodyDo3 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_10.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_10, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');

	boolean showQuickLoginControl = ocContainer.ismQuickLoginAllowed();

	// Stored under the same name as the condition tag that follows, just as the other condition
	// flags are.
	pageContext.setAttribute(OC_SUBSCRIBE_QUICKLOGIN_POSSIBLE, showQuickLoginControl);

      out.write("\r\n\t\t\t");
      ConditionPlaceholderTag ocTag_12 = new ConditionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_12);
      try {
    ocTag_12.setPageContext(_jspx_page_context);
    ocTag_12.setParent(ocTag_3);
    ocTag_12.setName("mustShowQuickLoginControl");
    ocTag_12.setPlaceholderRequired(true);
    ocTag_12.setDescriptionKey("hosted/customization/listContainer/login.msg.quickLoginAllowed");
    int oAfterBodyDo2 = ocTag_12.doStartTag();
    if (oAfterBodyDo2 != Tag.SKIP_BODY) {
    	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_12);
    	}

    	do {
      out.write("\r\n\t\t\t\t");
      CheckboxPlaceholderTag ocTag_13 = new CheckboxPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_13);
      try {
    ocTag_13.setPageContext(_jspx_page_context);
    ocTag_13.setParent(ocTag_12);
    ocTag_13.setName("quickLoginControl");
    ocTag_13.setForm("loginForm");
    ocTag_13.setProperty("mQuickLoginEnabled");
    ocTag_13.setPlaceholderRequired(true);
    ocTag_13.setDescriptionKey("hosted/customization/listContainer/login.msg.quickLogin");
    ocTag_13.doStartTag();
    if (ocTag_13.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_13, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
	} while (ocTag_12.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_12.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_12, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      SubmitButtonPlaceholderTag ocTag_14 = new SubmitButtonPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_14);
      try {
    ocTag_14.setPageContext(_jspx_page_context);
    ocTag_14.setParent(ocTag_3);
    ocTag_14.setName("okButton");
    // In customization preview the button is rendered disabled; the two links below use the same
    // setting.
    ocTag_14.setDisabledInPreview(true);
    ocTag_14.setButtonName("ok");
    ocTag_14.setPlaceholderRequired(true);
    ocTag_14.setDescriptionKey("hosted/customization/listContainer/login.msg.okButton");
    ocTag_14.doStartTag();
    if (ocTag_14.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_14, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      LinkPlaceholderTag ocTag_15 = new LinkPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_15);
      try {
    ocTag_15.setPageContext(_jspx_page_context);
    ocTag_15.setParent(ocTag_3);
    ocTag_15.setName("passwordLink");
    ocTag_15.setDisabledInPreview(true);
    // The link goes to the request-password page under the subscriber page server context, with
    // the container identifiers appended. It is passed through RequestUtils.computeURL with this
    // page context.
    ocTag_15.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(oSubscriberPageServerContext + "/requestPassword.html", ocContainer, request).toString(), null, null, null, false));
    ocTag_15.setDescriptionKey("hosted/customization/listContainer/login.msg.passwordLink");
    ocTag_15.doStartTag();
    if (ocTag_15.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_15, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
      ConditionPlaceholderTag ocTag_16 = new ConditionPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_16);
      try {
    ocTag_16.setPageContext(_jspx_page_context);
    ocTag_16.setParent(ocTag_3);
    ocTag_16.setName("openForEveryone");
    ocTag_16.setDescriptionKey("hosted/customization/listContainer/login.msg.openForEveryone");
    // Uses the openForEveryone flag set before the tag tree, and guards the subscribe link.
    int oAfterBodyDo2 = ocTag_16.doStartTag();
    if (oAfterBodyDo2 != Tag.SKIP_BODY) {
    	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) {
    		out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, ocTag_16);
    	}

    	do {
      out.write("\r\n\t\t\t\t");
      LinkPlaceholderTag ocTag_17 = new LinkPlaceholderTag();
      _jsp_getInstanceManager().newInstance(ocTag_17);
      try {
    ocTag_17.setPageContext(_jspx_page_context);
    ocTag_17.setParent(ocTag_16);
    ocTag_17.setName("subscribeLink");
    ocTag_17.setDisabledInPreview(true);
    ocTag_17.setHref(RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(oSubscriberPageServerContext + "/area.html", ocContainer, request).toString(), null, null, null, false));
    ocTag_17.setDescriptionKey("hosted/customization/listContainer/login.msg.subscribeLink");
    ocTag_17.doStartTag();
    if (ocTag_17.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_17, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t\t");
	} while (ocTag_16.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	if (oAfterBodyDo2 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_16.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_16, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t\t");
	} while (ocTag_3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	if (oAfterBodyDo1 != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_3.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_3, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t");
	} while (ocTag_2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
    }
    if (ocTag_2.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_2, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t");
      if (writeFooterTag(ocTag_1, _jspx_page_context)) return;
      out.write("\r\n");
	} while (ocTag_1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
	// Pops the root tag's buffered body, if it had one, before its doEndTag.
	if (oAfterBodyDo != Tag.EVAL_BODY_INCLUDE) out = _jspx_page_context.popBody();
    }
    if (ocTag_1.doEndTag() == Tag.SKIP_PAGE) return;
      } finally {
    JspRuntimeLibrary.releaseTag(ocTag_1, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
    }  finally {
    // remove session variables that belong only to this page
    session.removeAttribute("login#quickLoginAllowed");
    }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
			}
			// Reached only after a complete rendering; copies the buffered page to the writer that
			// was active before pushBody.
			bodyContent.writeOut(bodyContent.getEnclosingWriter());
		} finally {
			// Pops every pushed body until the original writer is active again. This covers tag
			// buffers left open by an exception or an early return, so the catch and outer code
			// write to the original writer.
			do {
				out = pageContext.popBody();
			} while (out != bodyContent.getEnclosingWriter());
		}
    } catch (Throwable t) {
      // Writes into the original writer, after whatever part of the buffered page was already
      // copied out.
      out.write('\r');
      out.write('\n');
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

	/* Page shows a general error */
	String errorInPagePath = request.getRequestURI();
	String errorInPageQuery = request.getQueryString();
	// The query string is appended only when non-empty. For example, "/x/login.jsp" with
	// "ticket=7" becomes "/x/login.jsp?ticket=7", and an empty query leaves the path unchanged.
	if (errorInPageQuery != null && errorInPageQuery.length() > 0) errorInPagePath += "?" + errorInPageQuery;
    // ocContainer is non-null here, because the null case returned before the buffered rendering
    // started.
    LUIMain.sLogger.logAndNotify(ocContainer, ocContainer.getmOwner(), "Severe unhandled error on subscriber page " + errorInPagePath + ": " + Util.getStackTrace(t));

	// In customization mode the browser is sent by script to the preview error page, with the
	// session id in the path.
	if (ocCustomizationStatus != null) {
		// in preview mode generate proper error message on preview page

      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");

	} else {
		// in "normal" mode display general error page (forced redirect)

		StringBuilder errorRedirectPath = new StringBuilder("/message.html");
		// Appends the container identifiers to the builder in place; the same builder is rewritten
		// below.
		ListContainerBaseAction.addContainerToURL(errorRedirectPath, ocContainer, request);

		final MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		// Leaves the internal-server-error details in the session for the message page.
		session.setAttribute(MessageDetails.SESSION_KEY, details);

		try {
			// A page whose URI ends in message.jsp gets the message inline, so a failing message
			// page never redirects to itself.
			if (!request.getRequestURI().endsWith("message.jsp")) {

      out.write("\r\n<script>\r\nlocation.href='");
       {
  // Emits the rewritten message URL inside the script's quoted string. The noscript block after it
  // shows the same title and text without the redirect.
  RewriteTag rewriteTag = new RewriteTag();
  _jsp_getInstanceManager().newInstance(rewriteTag);
  try {
    rewriteTag.setPageContext(_jspx_page_context);
    rewriteTag.setParent(null);
    rewriteTag.setPage(errorRedirectPath.toString());
    rewriteTag.doStartTag();
    if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) return;
  } finally {
    JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
  }
}
      out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(details.getTitleText(ocContainer, null));
      out.write("</div>\r\n<p>");
      out.print(details.getMessageText(ocContainer, null));
      out.write("</p>\r\n</noscript>\r\n");

			} else {

      out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(details.getTitleText(ocContainer, null));
      out.write("</div>\r\n<p>");
      out.print(details.getMessageText(ocContainer, null));
      out.write("</p>\r\n");

			}
		} catch (Throwable tt) {

      // If building the error output itself fails, its stack trace is printed into the page and
      // logged as well.
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(tt));
      out.write("\r\n</pre>\r\n");

				LUIMain.sLogger.logAndNotify(ocContainer, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(tt));
		}
	}
    }

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // SkipPageException ends the page without error handling. Other throwables flush the buffer
      // if the response is already committed, or clear it otherwise, before the page context
      // handles the exception.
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
      // Always returns the page context to the factory, including after a validation 404 or a
      // redirect return.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag under the given parent and returns true when its doEndTag asks to skip
   * the rest of the page.
   */
  private boolean writeHeaderTag(final JspTag __jspx_th_custom_header_v2_0_parent, final PageContext __jspx_page_context)
      throws Throwable {
    //  custom:header_v2
    HeaderTag ocTag_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(ocTag_0);
    try {
      ocTag_0.setPageContext(__jspx_page_context);
      ocTag_0.setParent((Tag) __jspx_th_custom_header_v2_0_parent);
      ocTag_0.doStartTag();
      if (ocTag_0.doEndTag() == Tag.SKIP_PAGE) return true;
    } finally {
      JspRuntimeLibrary.releaseTag(ocTag_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validationErrorsPresent condition tag with the error list as its body. It returns
   * true as soon as that tag or the nested list returns SKIP_PAGE.
   */
  private boolean writeValidationErrorsCondition(final JspTag __jspx_th_custom_condition_v2_0_parent, final PageContext __jspx_page_context)
      throws Throwable {
    // The writer comes from the page context because the caller's current out is not passed in. A
    // buffered body pushed below replaces it for the loop.
    JspWriter out = __jspx_page_context.getOut();
    //  custom:condition_v2
    ConditionPlaceholderTag ocTag_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(ocTag_0);
    try {
      ocTag_0.setPageContext(__jspx_page_context);
      ocTag_0.setParent((Tag) __jspx_th_custom_condition_v2_0_parent);
      ocTag_0.setName("validationErrorsPresent");
      ocTag_0.setPlaceholderRequired(true);
      ocTag_0.setDescriptionKey("hosted/customization/listContainer/login.msg.validationErrorsPresent");
      int oAfterBodyDo = ocTag_0.doStartTag();
      if (oAfterBodyDo != Tag.SKIP_BODY) {
      	if (oAfterBodyDo != Tag.EVAL_BODY_INCLUDE) out = JspRuntimeLibrary.startBufferedBody(__jspx_page_context, ocTag_0);
      	do {
        out.write("\r\n\t\t\t\t");
        if (writeValidationErrors(ocTag_0, __jspx_page_context)) return true;
        out.write("\r\n\t\t\t");
      	} while (ocTag_0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      	if (oAfterBodyDo != Tag.EVAL_BODY_INCLUDE) out = __jspx_page_context.popBody();
      }
      if (ocTag_0.doEndTag() == Tag.SKIP_PAGE) return true;
    } finally {
      JspRuntimeLibrary.releaseTag(ocTag_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validation error list as a single tag and returns true on SKIP_PAGE.
   */
  private boolean writeValidationErrors(final JspTag __jspx_th_custom_errors_v2_0_parent, final PageContext __jspx_page_context)
      throws Throwable {
    //  custom:errors_v2
    ErrorsPlaceholderTag ocTag_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(ocTag_0);
    try {
      ocTag_0.setPageContext(__jspx_page_context);
      ocTag_0.setParent((Tag) __jspx_th_custom_errors_v2_0_parent);
      ocTag_0.setName("validationErrors");
      ocTag_0.setPlaceholderRequired(true);
      ocTag_0.setDescriptionKey("hosted/customization/listContainer/login.msg.validationErrors");
      ocTag_0.doStartTag();
      if (ocTag_0.doEndTag() == Tag.SKIP_PAGE) return true;
    } finally {
      JspRuntimeLibrary.releaseTag(ocTag_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag under the page tag and returns true when its doEndTag asks to skip the
   * rest of the page.
   */
  private boolean writeFooterTag(final JspTag __jspx_th_custom_footer_v2_0_parent, final PageContext __jspx_page_context)
      throws Throwable {
    //  custom:footer_v2
    FooterTag ocTag_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(ocTag_0);
    try {
      ocTag_0.setPageContext(__jspx_page_context);
      ocTag_0.setParent((Tag) __jspx_th_custom_footer_v2_0_parent);
      ocTag_0.doStartTag();
      if (ocTag_0.doEndTag() == Tag.SKIP_PAGE) return true;
    } finally {
      JspRuntimeLibrary.releaseTag(ocTag_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
