/*
 * Renders a change-password form for a list container taken from the session, guarded by a
 * one-time ticket that must match between a request parameter and the session. _jspService checks
 * the session state, then, under a read lock on the container, nests page, form and block tags
 * around three label, password and description groups plus submit and cancel buttons. The header,
 * footer, validation-error and cancel-button tags come from private helpers that each report
 * whether the rest of the page must be skipped. All of this is rendered into a pushed body buffer
 * that reaches the response only when rendering finishes, so early returns and failures discard
 * partial markup. Any Throwable during rendering is logged and answered with a script that sends
 * the browser to a preview error page or to a message page.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.CancelButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.tomcat.InstanceManager;

/**
 * One servlet instance serves every request, so the two lazily built fields below are shared
 * across threads, while all per-request state lives in locals of _jspService.
 */
public final class password_jsp extends HttpJspBase
    implements JspSourceDependent {
  /**
   * Shared by all instances; used both to obtain and to release the PageContext of each request.
   */
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a long value; it is filled once in the static block and
   * handed out by getDependants.
   */
  private static Map<String, Long> _jspx_dependants;

  static {
    // Initial capacity 3 matches the three entries put below.
    _jspx_dependants = new HashMap<String, Long>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Both fields are volatile so the double-checked locking in the two getters publishes a fully
   * built object to other threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy, so a caller that changed it would change it
   * for every instance.
   */
  public Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the expression factory on first use: the unsynchronized null check keeps later calls
   * lock-free, and the second check inside the lock stops two threads that both saw null from
   * building it twice.
   */
  public ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Needs getServletConfig(), so this only works after the servlet has been initialised
          // with its config.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same double-checked pattern as above; every tag created in this class passes through the
   * returned manager both on creation and on release.
   */
  public InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          // Looked up from the servlet config, so like the expression factory it is only available
          // after initialisation.
          _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * No per-instance setup is needed; the lazy getters above take its place.
   */
  public void _jspInit() {
  }

  /**
   * Nothing to free: the instance holds no resources beyond the two lazily built references.
   */
  public void _jspDestroy() {
  }

  /**
   * Handles one request: validates container and ticket, renders the buffered form, and converts
   * any failure either into a redirect script or into the container's page-exception handling in
   * the outer catch.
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
      // Set before the page context and writer are obtained so the writer uses UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required, the output buffer is 8192 characters
      // and flushes automatically when full.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because a session was requested above, this is a usable session, created if the client had
      // none, and the attribute lookups below rely on it.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These characters only go into the 8192-character buffer, so the response is normally not
      // yet committed when the headers are set next.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

	// Marks the response as uncacheable through all three headers; an IllegalStateException from
	// any of them is swallowed so header trouble never stops the page.
	try {
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-control", "no-cache");
	response.setIntHeader("Expires", -1);
	}
	catch (final IllegalStateException ise) {
	// ignored
	}

	// May be null; a non-null status means the page is being shown in customization preview, which
	// changes both the deleted-container check and the error path.
	final CustomizationStatus customizationStatusF = DisplayPageAction.getCustomizationStatus(request);
	// The container is read from the session here and the attribute is removed a few lines down,
	// so each rendering consumes it.
	final ListContainer newContainerF = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
        // Fetched before the null check on the container, and used later for the placeholder texts
        // of all three password fields.
        final ResourceBundle bundle =
          HostedUtil.getSubscriberPageBundle(newContainerF);

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// Name of the request parameter that carries the ticket.
	final String ticketKey = "ticket";

	///////////////////////////////////////////////
	// Setup local variables

	final ListContainer container = newContainerF;
	final CustomizationStatus customizationStatus = customizationStatusF;

	// A String from the query or form data, compared below against the Long kept in the session.
	final String ticketFromRequest = request.getParameter(ticketKey);
	final Long ticketFromSession =
	    (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Both session attributes are removed before any check runs, so a second request with the same
	// ticket, such as a reload, finds no container or ticket and gets a 404.
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Every failed check answers 404 and returns before the body buffer is pushed, so nothing of
	// the form is written.
	if (container == null) {
	   response.sendError(
		HttpServletResponse.SC_NOT_FOUND,
		"Missing container in session with ID " + session.getId());
	   return;
	}

	// The ticket check is made to see if the parameters are missing or
	// inconsistent.
	if (ticketFromRequest == null) {
	    response.sendError(
		HttpServletResponse.SC_NOT_FOUND,
		"Missing ticket in request");
	    return;
	}

	if (ticketFromSession == null) {
	    response.sendError(
		HttpServletResponse.SC_NOT_FOUND,
		"Missing ticket in session");
	    return;
	}

	// The Long is compared by its decimal text: session 1234 matches request "1234", while "01234"
	// or " 1234" differ and yield a 404.
	if (!ticketFromRequest.equals(ticketFromSession.toString())) {
	    response.sendError(
		HttpServletResponse.SC_NOT_FOUND,
		"Request and session ticket different");
	    return;
	}

	// Obtained before the lock is taken; it is only used by the deleted-entry check in preview
	// mode.
	final ListContainerCache containerCache =
		LUIMain.getListContainerCache();

      try {
        // The page is rendered into a body buffer that is only written out on success
        final BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        try {
// The read lock on the container covers the whole rendering, and try-with-resources releases it on
// return and on exception alike.
try (final Sync.Lock readLock = Sync.getReadLock(container)) {

	// With a customization status present, the container must be a real,
	// not deleted one.
	if (customizationStatus != null &&
		(container == ListContainerBaseAction.DEFAULT_CONTAINER ||
		containerCache.isEntryDeleted(container.getmOwner(), container))) {
	     // Returning here skips the writeOut below, so the buffered body is dropped and the client
	     // only sees the 404.
	     response.sendError(HttpServletResponse.SC_NOT_FOUND);
	     return;
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

// Non-null means the container forbids this member action; the forward path then becomes the
// redirect target.
final ActionForward errorForward =
		ListContainerBaseAction.verifyContainerAllowsMemberAction(
		    newContainerF,
		request,
		SubscriberActionType.INT_ACCESS_MEMBER_AREA);

if (errorForward != null) {
    // The path is prefixed with the context path and passed through encodeRedirectURL so the
    // session id can be kept when cookies are not used.
    response.sendRedirect(response.encodeRedirectURL(
        request.getContextPath() + errorForward.getPath()));
    return;
}

// Tells the validation errors condition whether input errors are present
pageContext.setAttribute(
    "validationErrorsPresent",
    request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

      out.write('\r');
      out.write('\n');
      // Every tag in this method follows the same life cycle: register with the instance manager,
      // set page context and parent, set attributes, run start, body loop and end, and release in
      // a finally block.
      final PageTag pageTag = new PageTag();
      // Lets the instance manager handle the freshly built tag, for example for injection, before
      // any setter runs.
      _jsp_getInstanceManager().newInstance(pageTag);
      try {
        pageTag.setPageContext(_jspx_page_context);
        pageTag.setParent(null);
        // The owner is passed through CacheScope.encodeCacheScope, while the container is
        // identified by its sequence number.
        pageTag.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
        pageTag.setContainer(container.getmSeqNo());
        // SKIP_BODY leaves out the whole form; EVAL_BODY_INCLUDE writes the body straight to the
        // current writer; any other result buffers the body in a pushed body content.
        final int pageEval = pageTag.doStartTag();
        if (pageEval != Tag.SKIP_BODY) {
          if (pageEval != Tag.EVAL_BODY_INCLUDE) {
            // Replaces out, so all body output up to the matching popBody goes into the tag's own
            // buffer.
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, pageTag);
          }
          // The body is repeated for as long as doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // A true result means the header's end tag asked to skip the page, so rendering stops
            // here and writeOut is never reached.
            if (_jspx_meth_custom_005fheader_005f0(pageTag, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The Struts form tag wraps the whole block; its parent is the page tag so nested tags
            // can find it.
            final FormTag formTag = new FormTag();
            _jsp_getInstanceManager().newInstance(formTag);
            try {
              formTag.setPageContext(_jspx_page_context);
              formTag.setParent(pageTag);
              // The action URL gets the container added by addContainerToURL so the password
              // submission is tied to the same container.
              formTag.setAction(ListContainerBaseAction.addContainerToURL("/action/password.do", newContainerF, request).toString());
              // JavaScript run by the browser on submit, before the form is sent.
              formTag.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              // This tag's body is always written through the current writer; unlike the other
              // body tags no buffer is pushed for it.
              if (formTag.doStartTag() != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  final BlockTag blockTag = new BlockTag();
                  _jsp_getInstanceManager().newInstance(blockTag);
                  try {
                    blockTag.setPageContext(_jspx_page_context);
                    blockTag.setParent(formTag);
                    blockTag.setDescriptionKey("hosted/customization.msg.blockTag");
                    // Same three-way start result as for the page tag.
                    final int blockEval = blockTag.doStartTag();
                    if (blockEval != Tag.SKIP_BODY) {
                      if (blockEval != Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, blockTag);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        // Renders the validation-error condition, which reads the
                        // validationErrorsPresent page attribute set before the page tag started.
                        if (_jspx_meth_custom_005fcondition_005f0(blockTag, _jspx_page_context))
                          return;
                        out.write('\r');
                        out.write('\n');

// The old-password field takes its label, description and style from the login password settings,
// the new field from the subscribe password settings and the confirmation field from its own
// settings.
final ZCustomizableControlDisplayDetails oldPasswordDD =
    container.getLoginPasswordControlDisplayDetails();

final ZCustomizableControlDisplayDetails newPasswordDD =
    container.getSubscribePasswordControlDisplayDetails();

final ZCustomizableControlDisplayDetails newPasswordConfirmedDD =
    container.getPasswordConfirmationControlDisplayDetails();

                        out.write("\r\n\t\t\t");
                        // *** label old password ***
                        final LabelPlaceholderTag oldPasswordLabelTag = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(oldPasswordLabelTag);
                        try {
                          oldPasswordLabelTag.setPageContext(_jspx_page_context);
                          oldPasswordLabelTag.setParent(blockTag);
                          // The name identifies this placeholder; the display name is the
                          // customizable label text.
                          oldPasswordLabelTag.setName("labelProfileFieldOldPassword");
                          oldPasswordLabelTag.setDisplayName(oldPasswordDD.mLabel);
                          oldPasswordLabelTag.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputFieldLabel");
                          oldPasswordLabelTag.doStartTag();
                          // SKIP_PAGE from any end tag makes the method return at once; the
                          // finally still releases the tag and the outer finally still pops the
                          // buffers.
                          if (oldPasswordLabelTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          // Runs even when the end tag asked to skip the page, so the tag is
                          // always handed back to the instance manager.
                          JspRuntimeLibrary.releaseTag(oldPasswordLabelTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** old password input ***
                        final PasswordPlaceholderTag oldPasswordTag = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(oldPasswordTag);
                        try {
                          oldPasswordTag.setPageContext(_jspx_page_context);
                          oldPasswordTag.setParent(blockTag);
                          oldPasswordTag.setName("oldPasswordControl");
                          // Form name and property bind the field to the mPassword property of the
                          // changePasswordForm bean; the other two fields use mNewPassword and
                          // mNewPasswordConfirmed.
                          oldPasswordTag.setForm("changePasswordForm");
                          oldPasswordTag.setProperty("mPassword");
                          // ResourceBundle.getString throws MissingResourceException for an absent
                          // key, which would end in the error path below.
                          oldPasswordTag.setEmptyValuePlaceholderText(bundle.getString("hosted/subs.msg.loginPasswordEmptyPlaceholderText"));
                          // current-password here and new-password on the other two fields let
                          // browsers tell the stored password from the new one.
                          oldPasswordTag.setAutoCompleteAttribute("current-password");
                          // False on all three password fields shown in this method.
                          oldPasswordTag.setShowPasswordPlaceholder(false);
                          oldPasswordTag.setDefaultAttributes(oldPasswordDD.mDefaultStyleAttributes);
                          oldPasswordTag.setDescriptionKey("hosted/customization/listContainer/password.msg.oldPasswordInputField");
                          oldPasswordTag.doStartTag();
                          if (oldPasswordTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(oldPasswordTag, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');

// Visible only for a non-null, non-empty description: null or "" gives false and the page
// attribute below is left unset.
boolean oldPasswordDescriptionVisible =
    oldPasswordDD.mDescription != null &&
    !oldPasswordDD.mDescription.isEmpty();

if (oldPasswordDescriptionVisible) {
    // Page scope; this code only ever sets the attribute to true, so the condition tag named
    // oldPasswordHasDescription sees either true or no attribute at all.
    pageContext.setAttribute(
        "oldPasswordHasDescription",
        true);
}

                        out.write("\r\n\t\t\t");
                        // *** old password desc ***
                        final ConditionPlaceholderTag oldPasswordConditionTag = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(oldPasswordConditionTag);
                        try {
                          oldPasswordConditionTag.setPageContext(_jspx_page_context);
                          oldPasswordConditionTag.setParent(blockTag);
                          oldPasswordConditionTag.setName("oldPasswordHasDescription");
                          oldPasswordConditionTag.setPlaceholderRequired(false);
                          oldPasswordConditionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                          // The condition tag gets the attribute name, not a value, and its start
                          // result decides whether the description is rendered.
                          final int oldPasswordConditionEval = oldPasswordConditionTag.doStartTag();
                          if (oldPasswordConditionEval != Tag.SKIP_BODY) {
                            if (oldPasswordConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              // A body buffer is pushed only when the condition asks for
                              // buffering, and popped again after the loop.
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, oldPasswordConditionTag);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              final DescriptionPlaceholderTag oldPasswordDescriptionTag = new DescriptionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(oldPasswordDescriptionTag);
                              try {
                                oldPasswordDescriptionTag.setPageContext(_jspx_page_context);
                                oldPasswordDescriptionTag.setParent(oldPasswordConditionTag);
                                oldPasswordDescriptionTag.setName("oldPasswordDescription");
                                oldPasswordDescriptionTag.setPlaceholderRequired(true);
                                oldPasswordDescriptionTag.setColumnDescription(oldPasswordDD.mDescription);
                                oldPasswordDescriptionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                                oldPasswordDescriptionTag.doStartTag();
                                if (oldPasswordDescriptionTag.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                JspRuntimeLibrary.releaseTag(oldPasswordDescriptionTag, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t");
                              // EVAL_BODY_AGAIN repeats the description body; any other value
                              // leaves the loop.
                              int evalDoAfterBody = oldPasswordConditionTag.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (oldPasswordConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              // Restores the writer that was current before the buffer was pushed,
                              // so later markup goes to the block's output again.
                              out = _jspx_page_context.popBody();
                            }
                          }
                          // Checked even when the body was skipped, because the end tag decides
                          // whether the rest of the page runs.
                          if (oldPasswordConditionTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(oldPasswordConditionTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** label new password ***
                        final LabelPlaceholderTag newPasswordLabelTag = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordLabelTag);
                        try {
                          newPasswordLabelTag.setPageContext(_jspx_page_context);
                          newPasswordLabelTag.setParent(blockTag);
                          newPasswordLabelTag.setName("newPasswordLabel");
                          newPasswordLabelTag.setDisplayName(newPasswordDD.mLabel);
                          newPasswordLabelTag.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputFieldLabel");
                          newPasswordLabelTag.doStartTag();
                          if (newPasswordLabelTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordLabelTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** new password input ***
                        final PasswordPlaceholderTag newPasswordTag = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordTag);
                        try {
                          newPasswordTag.setPageContext(_jspx_page_context);
                          newPasswordTag.setParent(blockTag);
                          newPasswordTag.setName("newPasswordControl");
                          newPasswordTag.setForm("changePasswordForm");
                          // Bound to mNewPassword, a different property than the old-password
                          // field's mPassword.
                          newPasswordTag.setProperty("mNewPassword");
                          newPasswordTag.setAutoCompleteAttribute("new-password");
                          newPasswordTag.setEmptyValuePlaceholderText(bundle.getString("hosted/subs.msg.subscribePasswordEmptyPlaceholderText"));
                          newPasswordTag.setShowPasswordPlaceholder(false);
                          newPasswordTag.setDefaultAttributes(newPasswordDD.mDefaultStyleAttributes);
                          newPasswordTag.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordInputField");
                          newPasswordTag.doStartTag();
                          if (newPasswordTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordTag, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');

boolean newPasswordDescriptionVisible =
    newPasswordDD.mDescription != null &&
    !newPasswordDD.mDescription.isEmpty();

// Same rule as for the old password: set to true only for a non-empty description.
if (newPasswordDescriptionVisible) {
    pageContext.setAttribute(
        "newPasswordHasDescription",
        true);
}

                        out.write("\r\n\t\t\t");
                        // *** new password desc ***
                        final ConditionPlaceholderTag newPasswordConditionTag = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordConditionTag);
                        try {
                          newPasswordConditionTag.setPageContext(_jspx_page_context);
                          newPasswordConditionTag.setParent(blockTag);
                          newPasswordConditionTag.setName("newPasswordHasDescription");
                          newPasswordConditionTag.setPlaceholderRequired(false);
                          newPasswordConditionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                          final int newPasswordConditionEval = newPasswordConditionTag.doStartTag();
                          if (newPasswordConditionEval != Tag.SKIP_BODY) {
                            if (newPasswordConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, newPasswordConditionTag);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              final DescriptionPlaceholderTag newPasswordDescriptionTag = new DescriptionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(newPasswordDescriptionTag);
                              try {
                                newPasswordDescriptionTag.setPageContext(_jspx_page_context);
                                newPasswordDescriptionTag.setParent(newPasswordConditionTag);
                                newPasswordDescriptionTag.setName("newPasswordDescription");
                                newPasswordDescriptionTag.setPlaceholderRequired(true);
                                newPasswordDescriptionTag.setColumnDescription(newPasswordDD.mDescription);
                                newPasswordDescriptionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                                newPasswordDescriptionTag.doStartTag();
                                if (newPasswordDescriptionTag.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                JspRuntimeLibrary.releaseTag(newPasswordDescriptionTag, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t");
                              int evalDoAfterBody = newPasswordConditionTag.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (newPasswordConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (newPasswordConditionTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordConditionTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** label new password confirmed ***
                        final LabelPlaceholderTag newPasswordConfirmLabelTag = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordConfirmLabelTag);
                        try {
                          newPasswordConfirmLabelTag.setPageContext(_jspx_page_context);
                          newPasswordConfirmLabelTag.setParent(blockTag);
                          newPasswordConfirmLabelTag.setName("newPasswordConfirmLabel");
                          newPasswordConfirmLabelTag.setDisplayName(newPasswordConfirmedDD.mLabel);
                          newPasswordConfirmLabelTag.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputFieldLabel");
                          newPasswordConfirmLabelTag.doStartTag();
                          if (newPasswordConfirmLabelTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordConfirmLabelTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** new password confirmed input ***
                        final PasswordPlaceholderTag newPasswordConfirmTag = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordConfirmTag);
                        try {
                          newPasswordConfirmTag.setPageContext(_jspx_page_context);
                          newPasswordConfirmTag.setParent(blockTag);
                          newPasswordConfirmTag.setName("newPasswordConfirmControl");
                          newPasswordConfirmTag.setForm("changePasswordForm");
                          newPasswordConfirmTag.setEmptyValuePlaceholderText(bundle.getString("hosted/subs.msg.confirmPasswordEmptyPlaceholderText"));
                          newPasswordConfirmTag.setAutoCompleteAttribute("new-password");
                          newPasswordConfirmTag.setProperty("mNewPasswordConfirmed");
                          newPasswordConfirmTag.setShowPasswordPlaceholder(false);
                          newPasswordConfirmTag.setDefaultAttributes(newPasswordConfirmedDD.mDefaultStyleAttributes);
                          newPasswordConfirmTag.setDescriptionKey("hosted/customization/listContainer/password.msg.newPasswordConfirmedInputField");
                          newPasswordConfirmTag.doStartTag();
                          if (newPasswordConfirmTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordConfirmTag, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');

boolean newPasswordConfirmDescriptionVisible =
    newPasswordConfirmedDD.mDescription != null &&
    !newPasswordConfirmedDD.mDescription.isEmpty();

// Same rule again, here for the confirmation field.
if (newPasswordConfirmDescriptionVisible) {
    pageContext.setAttribute(
        "newPasswordConfirmHasDescription",
        true);
}

                        out.write("\r\n\t\t\t");
                        // *** new password confirmed desc ***
                        final ConditionPlaceholderTag newPasswordConfirmConditionTag = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(newPasswordConfirmConditionTag);
                        try {
                          newPasswordConfirmConditionTag.setPageContext(_jspx_page_context);
                          newPasswordConfirmConditionTag.setParent(blockTag);
                          newPasswordConfirmConditionTag.setName("newPasswordConfirmHasDescription");
                          newPasswordConfirmConditionTag.setPlaceholderRequired(false);
                          newPasswordConfirmConditionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                          final int newPasswordConfirmConditionEval = newPasswordConfirmConditionTag.doStartTag();
                          if (newPasswordConfirmConditionEval != Tag.SKIP_BODY) {
                            if (newPasswordConfirmConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, newPasswordConfirmConditionTag);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              final DescriptionPlaceholderTag newPasswordConfirmDescriptionTag = new DescriptionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(newPasswordConfirmDescriptionTag);
                              try {
                                newPasswordConfirmDescriptionTag.setPageContext(_jspx_page_context);
                                newPasswordConfirmDescriptionTag.setParent(newPasswordConfirmConditionTag);
                                newPasswordConfirmDescriptionTag.setName("newPasswordConfirmDescription");
                                newPasswordConfirmDescriptionTag.setPlaceholderRequired(true);
                                newPasswordConfirmDescriptionTag.setColumnDescription(newPasswordConfirmedDD.mDescription);
                                newPasswordConfirmDescriptionTag.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                                newPasswordConfirmDescriptionTag.doStartTag();
                                if (newPasswordConfirmDescriptionTag.doEndTag() == Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                JspRuntimeLibrary.releaseTag(newPasswordConfirmDescriptionTag, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t");
                              int evalDoAfterBody = newPasswordConfirmConditionTag.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (newPasswordConfirmConditionEval != Tag.EVAL_BODY_INCLUDE) {
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (newPasswordConfirmConditionTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(newPasswordConfirmConditionTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** OK button ***
                        final SubmitButtonPlaceholderTag submitButtonTag = new SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(submitButtonTag);
                        try {
                          submitButtonTag.setPageContext(_jspx_page_context);
                          submitButtonTag.setParent(blockTag);
                          submitButtonTag.setName("okButton");
                          // The submit button is disabled when the page is shown in preview, as is
                          // the cancel button in its helper.
                          submitButtonTag.setDisabledInPreview(true);
                          // The button submits under the name "ok", which the form handler can
                          // read to know which button was pressed.
                          submitButtonTag.setButtonName("ok");
                          submitButtonTag.setPlaceholderRequired(true);
                          submitButtonTag.setDescriptionKey("hosted/customization/listContainer/password.msg.okButton");
                          submitButtonTag.doStartTag();
                          if (submitButtonTag.doEndTag() == Tag.SKIP_PAGE)
                            return;
                        } finally {
                          JspRuntimeLibrary.releaseTag(submitButtonTag, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // *** cancel action ***
                        if (_jspx_meth_custom_005fcancelButton_005f0(blockTag, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                        // After one pass over the block body, the block tag decides whether its
                        // whole body is rendered again.
                        int evalDoAfterBody = blockTag.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (blockEval != Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    // The block's end tag runs after its body buffer, if any, was popped.
                    if (blockTag.doEndTag() == Tag.SKIP_PAGE)
                      return;
                  } finally {
                    JspRuntimeLibrary.releaseTag(blockTag, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  // A repeated form body would rebuild the block tag and all its children.
                  int evalDoAfterBody = formTag.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (formTag.doEndTag() == Tag.SKIP_PAGE)
                return;
            } finally {
              JspRuntimeLibrary.releaseTag(formTag, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // The footer sits inside the page tag's body, after the form, so it shares the page
            // tag's buffering.
            if (_jspx_meth_custom_005ffooter_005f0(pageTag, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            // Repeating the page body would emit header, form and footer again.
            int evalDoAfterBody = pageTag.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (pageEval != Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        // The page tag ends after its own buffer was popped, so its output lands in the body
        // content pushed at the start.
        if (pageTag.doEndTag() == Tag.SKIP_PAGE)
          return;
      } finally {
        JspRuntimeLibrary.releaseTag(pageTag, _jsp_getInstanceManager(), false);
      }
      // Trailing line breaks, still written into the pushed body content.
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
}
          // Reached only when no check returned early and nothing was thrown; only then is the
          // buffered page copied to the enclosing writer.
          bodyContent.writeOut(bodyContent.getEnclosingWriter());
        } finally {
          // Pops every body still pushed, including ones left by an exception inside a tag, until
          // out is again the writer that was current before pushBody; the catch below therefore
          // writes to that writer and the partial page is dropped.
          do {
            out = pageContext.popBody();
          } while (out != bodyContent.getEnclosingWriter());
        }
      } catch (final Throwable t) {
      // Handle errors in the page. In preview (customization status present)
      // the browser is sent to errorDuringPreview.jsp, otherwise to the
      // message page.
      final ListContainer containerF = container;
      // Copies taken so the error path works with the same container and status as the page; the
      // container is non-null here because the null case returned before the try.
      final CustomizationStatus customizationStatusF2 = customizationStatus;

      out.write('\r');
      out.write('\n');
      // A fixed marker written into the response ahead of the error handling.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

final String requestedURI = request.getRequestURI();
final String queryString = request.getQueryString();
// Example: URI "/a/password.jsp" with query "ticket=7" becomes "/a/password.jsp?ticket=7"; a null
// or empty query leaves the URI alone.
final String fullURI =
    queryString != null && queryString.length() > 0 ?
    requestedURI + "?" + queryString : requestedURI;

// Logs with the container and its owner together with the full stack trace, so the failure is
// recorded before the browser is sent elsewhere.
LUIMain.sLogger.logAndNotify(
	containerF,
	containerF.getmOwner(),
	"Severe unhandled error on subscriber page " + fullURI + ": " + Util.getStackTrace(t));

// In preview the browser is sent to the preview error page; otherwise to the message page with an
// internal-server-error message.
if (customizationStatusF2 != null) {

      out.write("\r\n<script>\r\nlocation.href=\"");

// The session id is appended as a path parameter so the preview error page runs in the same
// session even without cookies.
out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());

      out.write("\";\r\n</script>\r\n");

} else { // customizationStatusF2 == null
	// addContainerToURL adds the container to this builder so the message page can show the
	// container's texts.
	final StringBuilder linkURL = new StringBuilder("/message.html");
	ListContainerBaseAction.addContainerToURL(
		linkURL,
		containerF,
		request);

	// Pass the message details to the message page via the session
	final MessageDetails details =
            MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
	// The message page reads its title and text from this session attribute.
	session.setAttribute(MessageDetails.SESSION_KEY, details);
	try {
	    // Redirect to the message page unless this already is the message
	    // page; message page errors are caught below
	    if (!request.getRequestURI().endsWith("message.jsp")) {

	      // The redirect is done by script, since the response may already hold output; this
	      // branch runs for any URI not ending in message.jsp.
	      out.write("\r\n<script>\r\nlocation.href='");
	      // The Struts rewrite tag turns linkURL into a context-relative URL that can carry the
	      // session id.
	      final RewriteTag rewriteTag = new RewriteTag();
	      _jsp_getInstanceManager().newInstance(rewriteTag);
	      try {
	        rewriteTag.setPageContext(_jspx_page_context);
	        rewriteTag.setParent(null);
	        rewriteTag.setPage(linkURL.toString());
	        rewriteTag.doStartTag();
	        // Returning here also skips the noscript fallback and the trailing line breaks.
	        if (rewriteTag.doEndTag() == Tag.SKIP_PAGE)
	          return;
	      } finally {
	        JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
	      }
	      // Without JavaScript the browser shows the title and message of the details inline.
	      out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
	      out.print(details.getTitleText(containerF, null));
	      out.write("</div>\r\n<p>");
	      out.print(details.getMessageText(containerF, null));
	      out.write("</p>\r\n</noscript>\r\n");

	    } else { // requestedURI.endsWith("message.jsp") == true

	      // A page ending in message.jsp gets the message inline, so a failing message page is
	      // never redirected to itself.
	      out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
	      out.print(details.getTitleText(containerF, null));
	      out.write("</div>\r\n<p>");
	      out.print(details.getMessageText(containerF, null));
	      out.write("</p>\r\n");

	    }
	  }
	  catch (final Throwable t2) {
	  // report to user and log
	  out.write("\r\n<pre>\r\n");
	  // The second failure's stack trace is shown in the page inside a pre element.
	  out.print(Util.getStackTrace(t2));
	  out.write("\r\n</pre>\r\n");

	  // Logged with the container but no owner argument, unlike the first report.
	  LUIMain.sLogger.logAndNotify(
	  	containerF,
	  	"Severe unhandled error on subscriber message page: " +
		    Util.getStackTrace(t2));
	  }
	}
      }

      // Written to whichever writer is current, after either normal rendering or the error path
      // above.
      out.write('\r');
      out.write('\n');
    } catch (final Throwable t) {
      // A SkipPageException is swallowed: the page simply ends with what was written so far.
      if (!(t instanceof SkipPageException)) {
        // A response already committed is flushed so what was sent stays consistent; otherwise the
        // buffer is cleared so error handling starts from empty output.
        if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
          try {
            if (response.isCommitted()) {
              _jspx_out.flush();
            } else {
              _jspx_out.clearBuffer();
            }
          } catch (final IOException e) {
          }
        }
        if (_jspx_page_context != null) {
          // Hands the Throwable to the page context's page-exception handling and returns without
          // rethrowing.
          _jspx_page_context.handlePageException(t);
          return;
        }
        // Only reached when the page context was never created, for example when getPageContext
        // itself failed.
        throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including early returns, and is given null when the page context was
      // never created.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header inside the page tag; returns true when its end tag asked to skip the page.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(final JspTag parentTag, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    final HeaderTag headerTag = new HeaderTag();
    _jsp_getInstanceManager().newInstance(headerTag);
    try {
      headerTag.setPageContext(_jspx_page_context);
      headerTag.setParent((Tag) parentTag);
      headerTag.doStartTag();
      if (headerTag.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(headerTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the validation-error block only as the condition tag decides, using the
   * validationErrorsPresent attribute set in _jspService; returns true when a nested or own end
   * tag asked to skip the page.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(final JspTag parentTag, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    // Not final because it switches to a pushed body buffer and back when the condition buffers
    // its body.
    JspWriter out = _jspx_page_context.getOut();
    final ConditionPlaceholderTag conditionTag = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(conditionTag);
    try {
      conditionTag.setPageContext(_jspx_page_context);
      conditionTag.setParent((Tag) parentTag);
      conditionTag.setName("validationErrorsPresent");
      conditionTag.setPlaceholderRequired(true);
      conditionTag.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrorsPresent");
      final int conditionEval = conditionTag.doStartTag();
      if (conditionEval != Tag.SKIP_BODY) {
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          // Same buffering rule as the body tags in _jspService.
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, conditionTag);
        }
        do {
          out.write("\r\n\t\t\t\t");
          // A skip request from the errors tag is passed up at once, before the condition's own
          // end tag runs; the finally still releases the condition tag.
          if (_jspx_meth_custom_005ferrors_005f0(conditionTag, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = conditionTag.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (conditionEval != Tag.EVAL_BODY_INCLUDE) {
          // Restores the writer in place before the buffer was pushed, so the caller keeps writing
          // to the right place.
          out = _jspx_page_context.popBody();
        }
      }
      if (conditionTag.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(conditionTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the list of validation errors inside the condition tag; returns true when its end tag
   * asked to skip the page.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(final JspTag parentTag, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    final ErrorsPlaceholderTag errorsTag = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(errorsTag);
    try {
      errorsTag.setPageContext(_jspx_page_context);
      errorsTag.setParent((Tag) parentTag);
      errorsTag.setName("validationErrors");
      errorsTag.setPlaceholderRequired(true);
      errorsTag.setDescriptionKey("hosted/customization/listContainer/password.msg.validationErrors");
      errorsTag.doStartTag();
      if (errorsTag.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(errorsTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the cancel button inside the block; it is disabled in preview and returns true when
   * its end tag asked to skip the page.
   */
  private boolean _jspx_meth_custom_005fcancelButton_005f0(final JspTag parentTag, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    final CancelButtonPlaceholderTag cancelButtonTag = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(cancelButtonTag);
    try {
      cancelButtonTag.setPageContext(_jspx_page_context);
      cancelButtonTag.setParent((Tag) parentTag);
      cancelButtonTag.setDisabledInPreview(true);
      cancelButtonTag.setPlaceholderRequired(false);
      cancelButtonTag.setDescriptionKey("hosted/customization/listContainer/password.msg.cancelButton");
      cancelButtonTag.doStartTag();
      if (cancelButtonTag.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(cancelButtonTag, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the footer inside the page tag; returns true when its end tag asked to skip the page.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(final JspTag parentTag, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    final FooterTag footerTag = new FooterTag();
    _jsp_getInstanceManager().newInstance(footerTag);
    try {
      footerTag.setPageContext(_jspx_page_context);
      footerTag.setParent((Tag) parentTag);
      footerTag.doStartTag();
      if (footerTag.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(footerTag, _jsp_getInstanceManager(), false);
    }
  }
}
