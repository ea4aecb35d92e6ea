/*
 * Renders the second subscription step, where a subscriber who gave an address is asked for the
 * remaining details. It picks up the list container left in the session, works out whether the
 * request targets one list or the whole container, and checks a one-time ticket against the
 * session. It then loads the completion form, or builds a mock form when a customization preview
 * is active. Before rendering, it stores flags in page scope under the names later given to
 * ConditionPlaceholderTag instances, so the login-password, profile-field and subscribe-password
 * sections can be shown or hidden. All markup is written into a pushed body buffer under read
 * locks on the container and list, and the buffer reaches the client only if rendering finishes,
 * so a failure can be replaced by an error page.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.ExposedHLLUserValuesForSubscriber;
import com.lsoft.lui.hosted.model.ExposedHRLUserValues;
import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.LoginAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.CancelButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeCompleteSubscriptionForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.sql.Connection;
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

public final class subscribeStep2_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * One JSP factory shared by every instance; it supplies page contexts per request and the
   * application context used for the expression factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to the number the JSP container compares against that
   * fragment to detect changes; it is filled once in the static block and returned unchanged by
   * getDependants.
   */
  private static Map<String,Long> _jspx_dependants;

  static {
    // Sized for the four fragments registered below.
    _jspx_dependants = new HashMap<>(4);
    _jspx_dependants.put("/V2/JSP/footer.jspf", 1628090650327L);
    _jspx_dependants.put("/V2/JSP/header.jspf", 1556282070993L);
    _jspx_dependants.put("/V2/JSP/listOrContainerInclude.jspf", 1632843724933L);
    _jspx_dependants.put("/V2/JSP/include.jspf", 1569592347648L);
  }

  /**
   * Both fields are volatile because the getters below use double-checked locking, and volatile
   * makes a value written under the lock visible to threads that read it without the lock.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates the expression factory on first use: the first null check avoids locking once the
   * field is set, and the second check inside the lock stops two racing threads from both creating
   * it.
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
   * Lazily gets the instance manager in the same double-checked way. Every tag on this page is
   * registered through newInstance and handed back through JspRuntimeLibrary.releaseTag using this
   * manager, so both calls must see the same object.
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
   * No per-instance setup is needed; the two lazy getters above initialize their fields on first
   * use.
   */
  public void _jspInit() {
  }

  /**
   * Nothing to tear down; this instance holds no resources of its own.
   */
  public void _jspDestroy() {
  }

  /**
   * Handles one request end to end: early checks that may answer 404 or redirect before any page
   * body exists, then buffered rendering, then error reporting. Every early exit is a plain
   * return; the outer finally still releases the page context.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Arguments follow JspFactory.getPageContext: no error page URL, a session is required, an
      // 8192-byte output buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the page context was requested with a session, this yields an existing or newly
      // created session, and the session reads below rely on it being non-null.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer, since out is later swapped for body buffers; the outer handler
      // needs this one to clear or flush what went to the client.
      _jspx_out = out;

      // These line breaks come before any real content and reach the buffered response as leading
      // whitespace.
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // Keep the page out of the browser cache.
    try
    {
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-control", "no-cache");
        response.setIntHeader("Expires", -1);
    }
    catch (IllegalStateException e)
    {
        // Headers can no longer be set; the page is rendered anyway.
    }
    
    // A non-null status means the page is shown as a customization preview instead of to a real
    // subscriber; nearly every decision below branches on this.
    CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
    // Null when the session no longer holds a container; the local list and the later checks treat
    // that case as an expired session.
    final ListContainer listContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
    // Bundle for the subscriber-page texts: dummy list name and description, the quoted address
    // format and the empty-field placeholder texts used further down.
    final ResourceBundle subscriberPageBundle = HostedUtil.getSubscriberPageBundle(listContainer);

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');

    // Final and left unassigned here: each branch below either assigns it exactly once or leaves
    // the method, and the compiler enforces that.
    final HostedListBase list;
        
    if (listContainer == null)
    {   // Session has expired; the container check further down answers 404.
        list = null;
    }
    else
    try
    {
        // Null means the request carries no list ID. A malformed ID throws
        // InvalidFullListIdException, which is answered by the message redirect further down.
        final CustomizationId customizationId = DisplayPageAction.getListCustomizationId(request);
        if (customizationId != null)
        {   // The request refers to a specific list.
            list = listContainer.getList(customizationId);
            // The ID parsed but names no list in this container. reset clears any buffered output
            // and headers before the 404.
            if (list == null) {
              response.reset();
              response.sendError(HttpServletResponse.SC_NOT_FOUND);
              return;
            }
        }
        else
        {   // The request refers to the container.
            // In MULTIPLE mode the page is about the container as a whole, so list stays null and
            // the container-level texts and checks are used.
            if (listContainer.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE) {
              list = null;
            }
            else {
                try
                {
                    // In single-list mode the container is expected to name its one list; when it
                    // cannot, the exception below turns into a 404.
                    list = listContainer.getListForSingleListMode();
                }
                catch (ListContainer.RequiredListForSingleListModeNotFoundException e)
                {
                  response.reset();
                  response.sendError(HttpServletResponse.SC_NOT_FOUND);
                  return;
                }
            }
        }
    }
    catch (final CustomizationId.InvalidFullListIdException e)
    {   // A list ID was present in the request but it was not valid.
        // MessageDetails stored in the session is read by the message page after the redirect;
        // INVALID_USAGE picks the text, and no arguments are passed.
        MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
        session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
        // Builds the message path qualified by the container, then prefixes the context path and
        // encodes the URL so the session ID survives when cookies are off.
        ActionForward messageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
        response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageForward.getPath()));
        return;
    }

    out.write('\r');
    out.write('\n');
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
  // ----------------------------------------------------------------------------------------------------------------------------
	// Subscriber page "subscribeStep2": asks the subscriber for the additional subscription information.
	//

	// Retrieve any ticket that the browser sent with this request.
	final String ticketRequestParameter = request.getParameter("ticket");

	// Get the ticket that links to the container/list.
	final Long ticketSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// The container that is used for all display.
	final ListContainer postParamContainer = listContainer;

	// Remove these values from the session immediately; they are only valid for this request.
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Both the ticket and the container are removed before they are checked, so they are
	// single-use: a second request in the same session, for example a browser reload, finds them
	// missing and gets a 404 unless the preceding action stores them again.
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Checked before the ticket so that an expired session is reported as a missing container; the
	// session ID in the error text helps match log entries.
	if (postParamContainer == null)
	{	// Session has expired.
		response.sendError(404, "Missing container in session with ID " + session.getId());
		return;
	}

	// The ticket must come from both sides: the request parameter proves the browser followed the
	// link issued with this session's ticket.
	if (ticketRequestParameter == null)
	{	// Session has expired.
		response.sendError(404, "Missing ticket in request");
		return;
	}

	if (ticketSession == null)
	{	// Session has expired.
		response.sendError(404, "Missing ticket in session");
		return;
	}

	// The Long from the session is compared through its decimal string. A session ticket of 12345
	// matches the parameter "12345", but not "012345" or "12345 ", which are refused with 404.
	if (!ticketRequestParameter.equals(ticketSession.toString()))
	{	// Integrity fault, possibly tampering.
		response.sendError(404, "Request and session ticket different");
		return;
	}

	// Used only in the preview check below, to see whether the container has been deleted from the
	// cache.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();

    try {
      // Render into a buffer so that nothing is sent if the page fails.
      BodyContent bodyContent = pageContext.pushBody();
      // From here on every write goes into the body buffer; nothing reaches the client unless
      // writeOut below runs.
      out = bodyContent;
      try {
        // A read lock on the container is held for the whole rendering and released by
        // try-with-resources on every exit, including the early returns and exceptions inside.
        try (Sync.Lock containerLock = Sync.getReadLock(postParamContainer)) {
        // Preview only: the default container, or one marked deleted in the cache, cannot be
        // previewed. The return leaves through the finally that pops the buffer, so buffered
        // output is discarded and the 404 is the whole response.
        if (customizationStatus != null && (listContainer == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(listContainer.getmOwner(), listContainer)))
        {   // The container is not available for a preview.
          response.sendError(HttpServletResponse.SC_NOT_FOUND);
          return;
        }
        
        out.write('\r');
        out.write('\n');
        out.write('\r');
        out.write('\n');
        // Adds a second read lock on the same container and one on the list; try-with-resources
        // releases them in reverse order, list first.
        try (
        Sync.Lock listContainerLock = Sync.getReadLock(listContainer);
        Sync.Lock listLock = Sync.getReadLock(list);
        )
        {
          OutsideSubscribeCompleteSubscriptionForm completeSubscriptionForm;
          if (customizationStatus != null)
          {   // Customization preview.
            // For a preview, the values exposed to the template depend on the list kind:
            // ExposedHLLUserValuesForSubscriber for a HostedListservList, ExposedHRLUserValues
            // otherwise, which also covers a null list at container level.
            ExposedUserValues exposedUserValues;
            if (list instanceof HostedListservList)
            {
              exposedUserValues = new ExposedHLLUserValuesForSubscriber();
            }
            else
            {
              exposedUserValues = new ExposedHRLUserValues();
            }

            // Create mock form and store in session.
            long subscriberSeqNo = customizationStatus.isNewMembership() ? -1L : 0L;
            // A preview of a container-level page builds the form from the container; a preview of
            // one list builds it from that list. Both use the same sequence number and
            // administration mail-from address.
            if (list == null)
            {   // Entire subscription to a container.
              // Sequence number -1 when the preview shows a new membership and 0 when it shows an
              // existing one, so the mock form looks like one for a new or a known subscriber.
              completeSubscriptionForm = new OutsideSubscribeCompleteSubscriptionForm(listContainer, subscriberSeqNo, listContainer.getAdministrationMailFromAddress(), exposedUserValues);
            }
            else
            {   // Single list preview.
              completeSubscriptionForm = new OutsideSubscribeCompleteSubscriptionForm(list, (customizationStatus.isNewMembership() ? -1L : 0L), listContainer.getAdministrationMailFromAddress(), exposedUserValues);
            }

            // Carries the preview's quick-subscribe setting into the mock form so the page shows
            // the same variant.
            completeSubscriptionForm.setOutsideQuickSubscribe(customizationStatus.isOutsideQuickSubscribe());

            // Prefill the confirmation with the password.
            completeSubscriptionForm.setSubscribePasswordConfirmation(completeSubscriptionForm.getSubscribePassword());

            // Stored under the same session key the real path reads below and that the password
            // controls name through setForm, so preview and real rendering use one code path from
            // here on.
            session.setAttribute("completeSubscriptionForm", completeSubscriptionForm);
          }
          else
          {   // Normal (non-preview).
            // A real subscription needs one target list; a container-level request in MULTIPLE
            // mode reaching this point is answered with 404.
            if (list == null)
            {
              response.reset();
              response.sendError(HttpServletResponse.SC_NOT_FOUND);
              return;
            }

            // Get completeSubscriptionForm from session.
            completeSubscriptionForm = (OutsideSubscribeCompleteSubscriptionForm) session.getAttribute("completeSubscriptionForm");
          }

          // Either no form or a form flagged as coming from an invalid session: the subscriber is
          // sent to the message page with INVALID_SESSION, and the message links back to the first
          // subscribe step for the same container.
          if (completeSubscriptionForm == null || completeSubscriptionForm.ismSessionWasInvalid()) {
            // No usable form in the session.
            String target = ListContainerBaseAction.addContainerToURL("/message.html", listContainer, request).toString();
            MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_SESSION, null, ListContainerBaseAction.addContainerToURL("/subscribe.html", listContainer, request).toString());
            session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
            response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + target));
            return;
          }

          if (customizationStatus != null)
          {
            // Preview: the preview's new/registered setting decides whether the address counts as registered
            // and whether the password fields are shown.
            completeSubscriptionForm.setAddressRegistered(!customizationStatus.isNewMembership());
            // Password fields appear only when a new membership is shown and the container lets
            // subscribers choose their own password. Example: new membership with
            // passwordDefinedBySystem false gives true; either an existing membership or a
            // system-defined password gives false.
            completeSubscriptionForm.setSubscribePasswordFieldsShown(customizationStatus.isNewMembership() && !listContainer.ismPasswordDefinedBySystem());
          }
          else
          {
            // Check whether the subscriber address from the form is already registered.
            boolean addressRegistered = OutsideSubscribeCompleteSubscriptionForm.isAddressRegistered(listContainer, completeSubscriptionForm.getmSubscriberAddress());
            completeSubscriptionForm.setAddressRegistered(addressRegistered);

            // Same rule as in the preview, driven by the real lookup: an unregistered address in a
            // container without system-defined passwords gets the fields to set a password.
            completeSubscriptionForm.setSubscribePasswordFieldsShown(!addressRegistered && !listContainer.ismPasswordDefinedBySystem());
          }

          // Only checked for a single list: if the list's structure changed after the form was
          // built, the form's fields no longer fit, so the subscriber is redirected to a message
          // naming the list, HTML-encoded, with a link back to that list's first step.
          if (list != null && completeSubscriptionForm.isStructureChanged(list, true))
          {
            String target = ListContainerBaseAction.addContainerToURL("/message.html", listContainer, request).toString();
            MessageDetails messageDetails = new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED,
                  new String[] { Util.encodeHTMLString(list.getDisplayName()) }, ListContainerBaseAction.addListToURL("/subscribe.html",list, request));
            session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
            response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + target));
            return;
          }

          // Request-based cross-check whether the page is still allowed to be viewed/submitted.
          ActionForward messageForward;
          // The cross-check depends on the target: one list checks the external subscribe-to-list
          // action, the container checks the external join-container action. A non-null forward
          // points at a message page explaining why the action is not allowed.
          if (list != null)
          {   // Single-list page.
            messageForward = SubscriberBaseAction.checkListAllowsSubscriberAction(listContainer, list, request, SubscriberActionType.EXT_SUBSCRIBE_TO_LIST);
          }
          else
          {   // Multi-list page.
            messageForward = ListContainerBaseAction.verifyContainerAllowsMemberAction(listContainer, request, SubscriberActionType.EXT_JOIN_CONTAINER);
          }
          if (messageForward != null)
          {   // Cross-check returned message which needs to be displayed.
            response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageForward.getPath()));
            return;
          }

          // Rendering
          // --------------------------------------------------------------------------------------------------------------
          String loginUrl = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(listContainer) + "/login.html", listContainer, request).toString(), null, null, null, false);
          String requestPasswordUrl = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(listContainer) + "/requestPassword.html", listContainer, request).toString(), null, null, null, false);

          String subscribeStep1Url = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(listContainer) + "/subscribe.html", listContainer, request).toString(), null, null, null, false);

          // For a single list, the step-one link also names the list, and the real name and
          // description are exposed; at container level, dummy texts from the bundle stand in for
          // both.
          if (list != null)
          {
            // The full list ID is URL-encoded before being appended as the mListId parameter, so
            // characters such as '&' or spaces in the ID cannot break the query.
            subscribeStep1Url += "&mListId=" + Util.encodeURLString( list.getCustomizationId().getFullListId());
            pageContext.setAttribute("listName", Util.encodeHTMLString(list.getDisplayName()));
            // The description is encoded including whitespace, unlike the name, so multi-line
            // descriptions keep their layout in HTML.
            pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(list.getDescription()));
          }
          else
          {
            pageContext.setAttribute("listName", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listName")));
            pageContext.setAttribute("listDescription", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listDescription")));
          }
          // True only when the action left input errors in the request; it drives the
          // validationErrorsPresent condition, which wraps the error list.
          pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
          // The address is HTML-encoded first and then inserted into the bundle's quoted-address
          // pattern, so the pattern's own markup is kept while user input is escaped.
          pageContext.setAttribute("subscriberAddress", Util.format(subscriberPageBundle, "hosted/customization.msg.quotedEmailAddress", new Object[]{ Util.encodeHTMLString(completeSubscriptionForm.getmSubscriberAddress()) }));
          
          // Empty for a container-level page, so the page tag always gets a non-null list ID.
          String fullListId = list != null ? list.getCustomizationId().getFullListId() : "";

          // The login password is asked for when the address is known but the browser has not yet
          // logged in to this container. Example: registered and not logged in gives true;
          // registered and logged in, or unregistered, gives false. The preview overrides this
          // further down.
          boolean mustQueryLoginPassword = completeSubscriptionForm.isAddressRegistered() && !LoginAction.isLoggedInForContainer(request, listContainer);
        
          out.write('\r');
          out.write('\n');
          // Root tag of the page. It gets the list ID, the container owner encoded as a cache
          // scope, and the container sequence number; header, form and footer are all nested in
          // its body.
          PageTag _jspx_th_custom_005fpage_005f0 = new PageTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpage_005f0);
          try {
            _jspx_th_custom_005fpage_005f0.setPageContext(_jspx_page_context);
            _jspx_th_custom_005fpage_005f0.setParent(null);
            _jspx_th_custom_005fpage_005f0.setFullListId(fullListId);
            _jspx_th_custom_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(listContainer.getmOwner()));
            _jspx_th_custom_005fpage_005f0.setContainer(listContainer.getmSeqNo());
            int _jspx_eval_custom_005fpage_005f0 = _jspx_th_custom_005fpage_005f0.doStartTag();
            // Standard tag body handling, repeated for each body tag: SKIP_BODY skips the body,
            // EVAL_BODY_INCLUDE writes straight into the current writer, and any other value
            // pushes a fresh body buffer that is popped again after the loop.
            if (_jspx_eval_custom_005fpage_005f0 != Tag.SKIP_BODY) {
              if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpage_005f0);
              }
              // The body is rendered again for as long as doAfterBody returns EVAL_BODY_AGAIN.
              do {
                out.write('\r');
                out.write('\n');
                out.write('\t');
                // Holds the placeholders that can be used anywhere on the page: the three links
                // and the list name, list description and subscriber address values.
                PageGlobalPlaceholdersTag _jspx_th_custom_005fpageGlobalPlaceholders_005f0 = new PageGlobalPlaceholdersTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpageGlobalPlaceholders_005f0);
                try {
                  _jspx_th_custom_005fpageGlobalPlaceholders_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_custom_005fpageGlobalPlaceholders_005f0.setParent(_jspx_th_custom_005fpage_005f0);
                  int _jspx_eval_custom_005fpageGlobalPlaceholders_005f0 = _jspx_th_custom_005fpageGlobalPlaceholders_005f0.doStartTag();
                  if (_jspx_eval_custom_005fpageGlobalPlaceholders_005f0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_custom_005fpageGlobalPlaceholders_005f0 != Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpageGlobalPlaceholders_005f0);
                    }
                    do {
                      out.write("\r\n");
                      out.write("\t\t");
                      LinkPlaceholderTag _jspx_th_custom_005flink_005f0 = new LinkPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flink_005f0);
                      try {
                        _jspx_th_custom_005flink_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flink_005f0.setParent(_jspx_th_custom_005fpageGlobalPlaceholders_005f0);
                        _jspx_th_custom_005flink_005f0.setName("loginLink");
                        // Links are marked disabled in preview, so a customization preview does
                        // not navigate to the live login page.
                        _jspx_th_custom_005flink_005f0.setDisabledInPreview(true);
                        _jspx_th_custom_005flink_005f0.setHref(loginUrl);
                        _jspx_th_custom_005flink_005f0.setDescriptionKey("hosted/customization/listContainer/subscribeStep2.msg.loginLink");
                        _jspx_th_custom_005flink_005f0.doStartTag();
                        // SKIP_PAGE from doEndTag ends the page at once; the return passes through
                        // the finally blocks, which release tags and locks and pop the buffer
                        // without writing it out.
                        if (_jspx_th_custom_005flink_005f0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        // Released in finally so the instance manager gets every tag back, even
                        // when rendering throws.
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flink_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t");
                      LinkPlaceholderTag _jspx_th_custom_005flink_005f1 = new LinkPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flink_005f1);
                      try {
                        _jspx_th_custom_005flink_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flink_005f1.setParent(_jspx_th_custom_005fpageGlobalPlaceholders_005f0);
                        _jspx_th_custom_005flink_005f1.setName("passwordLink");
                        _jspx_th_custom_005flink_005f1.setDisabledInPreview(true);
                        _jspx_th_custom_005flink_005f1.setHref(requestPasswordUrl);
                        _jspx_th_custom_005flink_005f1.setDescriptionKey("hosted/customization/listContainer/subscribeStep2.msg.passwordLink");
                        _jspx_th_custom_005flink_005f1.doStartTag();
                        if (_jspx_th_custom_005flink_005f1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flink_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t");
                      LinkPlaceholderTag _jspx_th_custom_005flink_005f2 = new LinkPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flink_005f2);
                      try {
                        _jspx_th_custom_005flink_005f2.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flink_005f2.setParent(_jspx_th_custom_005fpageGlobalPlaceholders_005f0);
                        _jspx_th_custom_005flink_005f2.setName("subscribeLink");
                        _jspx_th_custom_005flink_005f2.setDisabledInPreview(true);
                        _jspx_th_custom_005flink_005f2.setHref(subscribeStep1Url);
                        _jspx_th_custom_005flink_005f2.setDescriptionKey("hosted/customization/listContainer/subscribeStep2.msg.subscribeLink");
                        _jspx_th_custom_005flink_005f2.doStartTag();
                        if (_jspx_th_custom_005flink_005f2.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flink_005f2, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t");
                      // The helper methods return true exactly when their tag asked to skip the
                      // rest of the page.
                      if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_custom_005fpageGlobalPlaceholders_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n");
                      out.write("\t\t");
                      if (_jspx_meth_custom_005fvalue_005f1(_jspx_th_custom_005fpageGlobalPlaceholders_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n");
                      out.write("\t\t");
                      if (_jspx_meth_custom_005fvalue_005f2(_jspx_th_custom_005fpageGlobalPlaceholders_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n");
                      out.write('\t');
                    } while (_jspx_th_custom_005fpageGlobalPlaceholders_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    // Restores the enclosing writer only when a body buffer was pushed for this
                    // tag, keeping pushes and pops paired.
                    if (_jspx_eval_custom_005fpageGlobalPlaceholders_005f0 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_custom_005fpageGlobalPlaceholders_005f0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpageGlobalPlaceholders_005f0, _jsp_getInstanceManager(), false);
                }
                out.write('\r');
                out.write('\n');
                out.write('\t');
                // Header content comes from HeaderTag; it sits between the global placeholders and
                // the form.
                if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
                  return;
                out.write('\r');
                out.write('\n');
                out.write('\t');
                // The form posts to the complete-subscription action of the same container; a
                // script function runs on submit. Its body is written directly, since there is no
                // buffered-body branch for it.
                FormTag _jspx_th_html_005fform_005f0 = new FormTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
                try {
                  _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_html_005fform_005f0.setParent(_jspx_th_custom_005fpage_005f0);
                  _jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/completeSubscription.do", listContainer, request).toString());
                  _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                  int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
                  if (_jspx_eval_html_005fform_005f0 != Tag.SKIP_BODY) {
                    do {
                      out.write("\r\n\t\t");
                      // One block holds the whole form content: the error list, login password,
                      // profile fields, subscribe password and buttons.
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
                            // Shows the validation errors only when the validationErrorsPresent
                            // flag set above is true.
                            if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                              return;
                            out.write('\r');
                            out.write('\n');

  // The profile-field repeater reads the form's user columns and the list's name-column indexes
  // from page scope, so both must be stored before the repeater tag below runs.
  UserColumns userColumns = completeSubscriptionForm.getmUserColumns();
  pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY, userColumns);

  // Null at container level, where no single list supplies name columns.
  pageContext.setAttribute(RepeatPlaceholderProfileFields.NAME_INDEXES_PAGE_CONTEXT_KEY, list == null ? null : list.getmNameColumnIndexes());

  // Main database connection for the subscription checks.
  try (Connection addressDBConnection = LUIMain.getMainDBConnection())
  {
    if (customizationStatus != null)
    {   // Customization preview.
      // Preview: profile fields are asked for when an existing subscription is shown, or a fresh
      // one with more than one subscriber-editable column. Example: fresh with 1 editable column
      // gives false, fresh with 3 gives true, not fresh gives true.
      pageContext.setAttribute("mustQueryProfileFields", !((MemberAreaCustomizationStatus) customizationStatus).isFreshSubscription() || userColumns.countColumnsEditableForSubscriber() > 1);
      pageContext.setAttribute("isNewSubscription", ((MemberAreaCustomizationStatus) customizationStatus).isFreshSubscription());
      pageContext.setAttribute("isRegisteredSubscriber", !((MemberAreaCustomizationStatus) customizationStatus).isFreshSubscription());
    }
    else
    {   // Real subscription.
      // Real path: list is never null here, because a missing list was answered with 404 above. If
      // the condition fails, no attribute is stored at all.
      if (userColumns.countColumnsEditableForSubscriber() > 1 && list != null && !list.isSubscribed(completeSubscriptionForm.getmSubscriberSeqNo(), addressDBConnection))
      {   // At least one editable field other than the subscriber address field, and the user is not yet subscribed to the list.
        pageContext.setAttribute("mustQueryProfileFields", true);
      }

      // Exactly one of isNewSubscription and isRegisteredSubscriber is set on this path; the other
      // stays absent from page scope.
      if (list != null && !list.isSubscribed(completeSubscriptionForm.getmSubscriberSeqNo(), addressDBConnection))
      {   // The user is not yet subscribed to the list.
        pageContext.setAttribute("isNewSubscription", true);
      }
      else
      {
        pageContext.setAttribute("isRegisteredSubscriber", true);
      }
    }
  }

  // The profile repeater starts at column index 1, so column 0 is not rendered as a profile field.
  pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_START_INDEX, 1);
  pageContext.setAttribute(RepeatPlaceholderProfileFields.SKIP_READONLY_COLUMNS_PAGE_CONTEXT_KEY, new Object()); // Signalize we want to skip readonly columns

  // Topics and their control details exist only for HostedListservList; every other list type, and
  // a container-level page, gets null for both.
  pageContext.setAttribute(RepeatPlaceholderProfileFields.LISTSERV_LIST_TOPICS_PAGE_CONTEXT_KEY, (list instanceof HostedListservList) ? ((HostedListservList) list).getmListservListHeader().getmListTopics() : null);
  pageContext.setAttribute(RepeatPlaceholderProfileFields.TOPICS_CONTROL_PAGE_CONTEXT_KEY, list instanceof HostedListservList ? ((HostedListservList) list).getTopicsControlDisplayDetails() : null);

                out.write("\r\n");
                out.write("\t\t\t");
                // Both conditions are bodiless; they render whatever content the page design gives
                // isNewSubscription and isRegisteredSubscriber.
                if (_jspx_meth_custom_005fcondition_005f1(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                  return;
                out.write("\r\n");
                out.write("\t\t\t");
                if (_jspx_meth_custom_005fcondition_005f2(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                  return;
                out.write('\r');
                out.write('\n');

  // The description flag is set only for a non-null, non-empty description; otherwise the
  // attribute stays absent and the nested description condition is not given it.
  ZCustomizableControlDisplayDetails loginPasswordControlDisplayDetails = listContainer.getLoginPasswordControlDisplayDetails();
  if (loginPasswordControlDisplayDetails.mDescription != null && !loginPasswordControlDisplayDetails.mDescription.isEmpty())
  {
    pageContext.setAttribute("loginPasswordHasDescription", true);
  }

  // In a preview, the login password is asked for exactly when an existing subscription is shown;
  // the real path uses the value worked out from registration and login.
  if (customizationStatus != null)
  {
    pageContext.setAttribute("mustQueryLoginPassword", !((MemberAreaCustomizationStatus) customizationStatus).isFreshSubscription());
  }
  else
  {
    pageContext.setAttribute("mustQueryLoginPassword", mustQueryLoginPassword);
  }

                out.write("\r\n");
                out.write("\t\t\t");
                // Section shown when mustQueryLoginPassword is set: label, password input bound to
                // loginPassword on the session form, and an optional description.
                ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
                try {
                  _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_custom_005fcondition_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                  _jspx_th_custom_005fcondition_005f0.setName("mustQueryLoginPassword");
                  _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
                  _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization.msg.mustQueryLoginPassword");
                  int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
                  if (_jspx_eval_custom_005fcondition_005f0 != Tag.SKIP_BODY) {
                    if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
                    }
                    do {
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  label
                      LabelPlaceholderTag _jspx_th_custom_005flabel_005f0 = new LabelPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f0);
                      try {
                        _jspx_th_custom_005flabel_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flabel_005f0.setParent(_jspx_th_custom_005fcondition_005f0);
                        _jspx_th_custom_005flabel_005f0.setName("loginPasswordLabel");
                        _jspx_th_custom_005flabel_005f0.setDisplayName(loginPasswordControlDisplayDetails.mLabel);
                        _jspx_th_custom_005flabel_005f0.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputFieldLabel");
                        _jspx_th_custom_005flabel_005f0.doStartTag();
                        if (_jspx_th_custom_005flabel_005f0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  password
                      PasswordPlaceholderTag _jspx_th_custom_005fpassword_005f0 = new PasswordPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpassword_005f0);
                      try {
                        _jspx_th_custom_005fpassword_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fpassword_005f0.setParent(_jspx_th_custom_005fcondition_005f0);
                        _jspx_th_custom_005fpassword_005f0.setName("loginPasswordControl");
                        _jspx_th_custom_005fpassword_005f0.setForm("completeSubscriptionForm");
                        _jspx_th_custom_005fpassword_005f0.setProperty("loginPassword");
                        _jspx_th_custom_005fpassword_005f0.setShowPasswordPlaceholder(false);
                        // The empty-field hint comes from the bundle. "new-password" autocomplete
                        // hints to browsers that they should not fill in a saved password here.
                        _jspx_th_custom_005fpassword_005f0.setEmptyValuePlaceholderText(subscriberPageBundle.getString("hosted/subs.msg.loginPasswordEmptyPlaceholderText"));
                        _jspx_th_custom_005fpassword_005f0.setAutoCompleteAttribute("new-password");
                        _jspx_th_custom_005fpassword_005f0.setDefaultAttributes(loginPasswordControlDisplayDetails.mDefaultStyleAttributes);
                        _jspx_th_custom_005fpassword_005f0.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputField");
                        _jspx_th_custom_005fpassword_005f0.doStartTag();
                        if (_jspx_th_custom_005fpassword_005f0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpassword_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
                      try {
                        _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fcondition_005f1.setParent(_jspx_th_custom_005fcondition_005f0);
                        // The description appears only when loginPasswordHasDescription was set
                        // above, that is, when the container defines a non-empty text.
                        _jspx_th_custom_005fcondition_005f1.setName("loginPasswordHasDescription");
                        _jspx_th_custom_005fcondition_005f1.setPlaceholderRequired(false);
                        _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                        int _jspx_eval_custom_005fcondition_005f1 = _jspx_th_custom_005fcondition_005f1.doStartTag();
                        if (_jspx_eval_custom_005fcondition_005f1 != Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f1);
                          }
                          do {
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  description
                            DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f0 = new DescriptionPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f0);
                            try {
                              _jspx_th_custom_005fdescription_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005fdescription_005f0.setParent(_jspx_th_custom_005fcondition_005f1);
                              _jspx_th_custom_005fdescription_005f0.setName("loginPasswordDescription");
                              _jspx_th_custom_005fdescription_005f0.setPlaceholderRequired(true);
                              _jspx_th_custom_005fdescription_005f0.setColumnDescription(loginPasswordControlDisplayDetails.mDescription);
                              _jspx_th_custom_005fdescription_005f0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                              _jspx_th_custom_005fdescription_005f0.doStartTag();
                              if (_jspx_th_custom_005fdescription_005f0.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t");
                          } while (_jspx_th_custom_005fcondition_005f1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_custom_005fcondition_005f1 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        if (_jspx_th_custom_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t");
                    } while (_jspx_th_custom_005fcondition_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_custom_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n");
                out.write("\t\t\t");
                // Section shown when mustQueryProfileFields is set; it holds the repeater that
                // renders one entry per profile field from the columns stored in page scope.
                ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f3 = new ConditionPlaceholderTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f3);
                try {
                  _jspx_th_custom_005fcondition_005f3.setPageContext(_jspx_page_context);
                  _jspx_th_custom_005fcondition_005f3.setParent(_jspx_th_custom_005fblock_005f0);
                  _jspx_th_custom_005fcondition_005f3.setName("mustQueryProfileFields");
                  _jspx_th_custom_005fcondition_005f3.setPlaceholderRequired(true);
                  _jspx_th_custom_005fcondition_005f3.setDescriptionKey("hosted/customization.msg.mustQueryProfileFields");
                  int _jspx_eval_custom_005fcondition_005f3 = _jspx_th_custom_005fcondition_005f3.doStartTag();
                  if (_jspx_eval_custom_005fcondition_005f3 != Tag.SKIP_BODY) {
                    if (_jspx_eval_custom_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f3);
                    }
                    do {
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  repeat
                      RepeatPlaceholderTag _jspx_th_custom_005frepeat_005f0 = new RepeatPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeat_005f0);
                      try {
                        _jspx_th_custom_005frepeat_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005frepeat_005f0.setParent(_jspx_th_custom_005fcondition_005f3);
                        _jspx_th_custom_005frepeat_005f0.setName("profileFieldsRepeater");
                        _jspx_th_custom_005frepeat_005f0.setType("profileFields");
                        _jspx_th_custom_005frepeat_005f0.setPlaceholderRequired(true);
                        _jspx_th_custom_005frepeat_005f0.setDescriptionKey("hosted/customization.msg.profileFields");
                        int _jspx_eval_custom_005frepeat_005f0 = _jspx_th_custom_005frepeat_005f0.doStartTag();
                        if (_jspx_eval_custom_005frepeat_005f0 != Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_005frepeat_005f0 != Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005frepeat_005f0);
                          }
                          do {
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  repeatInstance
                            RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f0 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f0);
                            try {
                              _jspx_th_custom_005frepeatInstance_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005frepeatInstance_005f0.setParent(_jspx_th_custom_005frepeat_005f0);
                              _jspx_th_custom_005frepeatInstance_005f0.setName("profileFieldStyleId");
                              // Each instance is given a type name from
                              // RepeatInstancePlaceholderTag.Type, which selects what the instance
                              // renders for the current field.
                              _jspx_th_custom_005frepeatInstance_005f0.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_STYLE_ID.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f0.setPlaceholderRequired(false);
                              _jspx_th_custom_005frepeatInstance_005f0.setDescriptionKey("hosted/customization.msg.profileFieldStyleId");
                              _jspx_th_custom_005frepeatInstance_005f0.doStartTag();
                              if (_jspx_th_custom_005frepeatInstance_005f0.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  repeatInstance
                            RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f1 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f1);
                            try {
                              _jspx_th_custom_005frepeatInstance_005f1.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005frepeatInstance_005f1.setParent(_jspx_th_custom_005frepeat_005f0);
                              _jspx_th_custom_005frepeatInstance_005f1.setName("profileFieldLabel");
                              _jspx_th_custom_005frepeatInstance_005f1.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_LABEL.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f1.setPlaceholderRequired(true);
                              _jspx_th_custom_005frepeatInstance_005f1.setDescriptionKey("hosted/customization.msg.profileFieldLabel");
                              _jspx_th_custom_005frepeatInstance_005f1.doStartTag();
                              if (_jspx_th_custom_005frepeatInstance_005f1.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  repeatInstance
                            RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f2 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f2);
                            try {
                              _jspx_th_custom_005frepeatInstance_005f2.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005frepeatInstance_005f2.setParent(_jspx_th_custom_005frepeat_005f0);
                              // Here the placeholder name and the type both use the type name of
                              // the mandatory marker.
                              _jspx_th_custom_005frepeatInstance_005f2.setName(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f2.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f2.setPlaceholderRequired(false);
                              _jspx_th_custom_005frepeatInstance_005f2.setDescriptionKey("hosted/customization.msg.profileFieldMandatoryMarker");
                              _jspx_th_custom_005frepeatInstance_005f2.doStartTag();
                              if (_jspx_th_custom_005frepeatInstance_005f2.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f2, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  repeatInstance
                            RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f3 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f3);
                            try {
                              _jspx_th_custom_005frepeatInstance_005f3.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005frepeatInstance_005f3.setParent(_jspx_th_custom_005frepeat_005f0);
                              _jspx_th_custom_005frepeatInstance_005f3.setName("profileFieldControl");
                              _jspx_th_custom_005frepeatInstance_005f3.setType(RepeatInstancePlaceholderTag.Type.SUBSCRIPTION_PROFILE_FIELD_CONTROL.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f3.setPlaceholderRequired(true);
                              _jspx_th_custom_005frepeatInstance_005f3.setDescriptionKey("hosted/customization.msg.profileFieldControl");
                              _jspx_th_custom_005frepeatInstance_005f3.doStartTag();
                              if (_jspx_th_custom_005frepeatInstance_005f3.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f3, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            // Has a body: the style ID and description of the current field are
                            // rendered inside it, under the description-present type.
                            RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f4 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f4);
                            try {
                              _jspx_th_custom_005frepeatInstance_005f4.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005frepeatInstance_005f4.setParent(_jspx_th_custom_005frepeat_005f0);
                              _jspx_th_custom_005frepeatInstance_005f4.setName("profileFieldHasDescription");
                              _jspx_th_custom_005frepeatInstance_005f4.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION_PRESENT.mTypeName);
                              _jspx_th_custom_005frepeatInstance_005f4.setDescriptionKey("hosted/customization.msg.profileFieldDescriptionPresent");
                              int _jspx_eval_custom_005frepeatInstance_005f4 = _jspx_th_custom_005frepeatInstance_005f4.doStartTag();
                              if (_jspx_eval_custom_005frepeatInstance_005f4 != Tag.SKIP_BODY) {
                                if (_jspx_eval_custom_005frepeatInstance_005f4 != Tag.EVAL_BODY_INCLUDE) {
                                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005frepeatInstance_005f4);
                                }
                                do {
                                  out.write("\r\n");
                                  out.write("\t\t\t\t\t\t");
                                  //  repeatInstance
                                  RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f5 = new RepeatInstancePlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f5);
                                  try {
                                    _jspx_th_custom_005frepeatInstance_005f5.setPageContext(_jspx_page_context);
                                    _jspx_th_custom_005frepeatInstance_005f5.setParent(_jspx_th_custom_005frepeatInstance_005f4);
                                    _jspx_th_custom_005frepeatInstance_005f5.setName("profileFieldStyleId");
                                    _jspx_th_custom_005frepeatInstance_005f5.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_STYLE_ID.mTypeName);
                                    _jspx_th_custom_005frepeatInstance_005f5.setPlaceholderRequired(false);
                                    _jspx_th_custom_005frepeatInstance_005f5.setDescriptionKey("hosted/customization.msg.profileFieldStyleId");
                                    _jspx_th_custom_005frepeatInstance_005f5.doStartTag();
                                    if (_jspx_th_custom_005frepeatInstance_005f5.doEndTag() == Tag.SKIP_PAGE)
                                      return;
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f5, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n");
                                  out.write("\t\t\t\t\t\t");
                                  //  repeatInstance
                                  RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f6 = new RepeatInstancePlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f6);
                                  try {
                                    _jspx_th_custom_005frepeatInstance_005f6.setPageContext(_jspx_page_context);
                                    _jspx_th_custom_005frepeatInstance_005f6.setParent(_jspx_th_custom_005frepeatInstance_005f4);
                                    _jspx_th_custom_005frepeatInstance_005f6.setName("profileFieldDescription");
                                    _jspx_th_custom_005frepeatInstance_005f6.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION.mTypeName);
                                    _jspx_th_custom_005frepeatInstance_005f6.setPlaceholderRequired(true);
                                    _jspx_th_custom_005frepeatInstance_005f6.setDescriptionKey("hosted/customization.msg.profileFieldDescription");
                                    _jspx_th_custom_005frepeatInstance_005f6.doStartTag();
                                    if (_jspx_th_custom_005frepeatInstance_005f6.doEndTag() == Tag.SKIP_PAGE)
                                      return;
                                  } finally {
                                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f6, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n");
                                  out.write("\t\t\t\t\t");
                                } while (_jspx_th_custom_005frepeatInstance_005f4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                if (_jspx_eval_custom_005frepeatInstance_005f4 != Tag.EVAL_BODY_INCLUDE)
                                  out = _jspx_page_context.popBody();
                              }
                              if (_jspx_th_custom_005frepeatInstance_005f4.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f4, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t");
                          } while (_jspx_th_custom_005frepeat_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_custom_005frepeat_005f0 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        if (_jspx_th_custom_005frepeat_005f0.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeat_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t");
                    } while (_jspx_th_custom_005fcondition_005f3.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_custom_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_custom_005fcondition_005f3.doEndTag() == Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f3, _jsp_getInstanceManager(), false);
                }
                out.write('\r');
                out.write('\n');

// Preview: the subscribe password is shown only when the fields are enabled and a fresh
// subscription is shown. Real path: the fields-shown flag set from the address lookup decides
// alone.
if (customizationStatus != null)
{
  pageContext.setAttribute("mustQuerySubscribePassword", completeSubscriptionForm.isSubscribePasswordFieldsShown() && ((MemberAreaCustomizationStatus) customizationStatus).isFreshSubscription());
}
else
{
  pageContext.setAttribute("mustQuerySubscribePassword", completeSubscriptionForm.isSubscribePasswordFieldsShown());
}

// As for the login password, each description flag is set only for a non-empty text, so its
// condition stays closed otherwise.
ZCustomizableControlDisplayDetails subscribePasswordControlDisplayDetails = listContainer.getSubscribePasswordControlDisplayDetails();
if (subscribePasswordControlDisplayDetails.mDescription != null && !subscribePasswordControlDisplayDetails.mDescription.isEmpty())
{
  pageContext.setAttribute("subscribePasswordHasDescription", true);
}

ZCustomizableControlDisplayDetails passwordConfirmationControlDisplayDetails = listContainer.getPasswordConfirmationControlDisplayDetails();
if (passwordConfirmationControlDisplayDetails.mDescription != null && !passwordConfirmationControlDisplayDetails.mDescription.isEmpty())
{
  pageContext.setAttribute("subscribePasswordConfirmHasDescription", true);
}

                out.write("\r\n");
                out.write("\t\t\t");
                // Section shown when mustQuerySubscribePassword is set: password and confirmation,
                // each with a label, an input bound to the session form and an optional
                // description.
                ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f4 = new ConditionPlaceholderTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f4);
                try {
                  _jspx_th_custom_005fcondition_005f4.setPageContext(_jspx_page_context);
                  _jspx_th_custom_005fcondition_005f4.setParent(_jspx_th_custom_005fblock_005f0);
                  _jspx_th_custom_005fcondition_005f4.setName("mustQuerySubscribePassword");
                  _jspx_th_custom_005fcondition_005f4.setPlaceholderRequired(true);
                  _jspx_th_custom_005fcondition_005f4.setDescriptionKey("hosted/customization.msg.mustQuerySubscribePassword");
                  int _jspx_eval_custom_005fcondition_005f4 = _jspx_th_custom_005fcondition_005f4.doStartTag();
                  if (_jspx_eval_custom_005fcondition_005f4 != Tag.SKIP_BODY) {
                    if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f4);
                    }
                    do {
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  label
                      LabelPlaceholderTag _jspx_th_custom_005flabel_005f1 = new LabelPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f1);
                      try {
                        _jspx_th_custom_005flabel_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flabel_005f1.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005flabel_005f1.setName("subscribePasswordLabel");
                        _jspx_th_custom_005flabel_005f1.setDisplayName(subscribePasswordControlDisplayDetails.mLabel);
                        _jspx_th_custom_005flabel_005f1.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputFieldLabel");
                        _jspx_th_custom_005flabel_005f1.doStartTag();
                        if (_jspx_th_custom_005flabel_005f1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  password
                      PasswordPlaceholderTag _jspx_th_custom_005fpassword_005f1 = new PasswordPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpassword_005f1);
                      try {
                        _jspx_th_custom_005fpassword_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fpassword_005f1.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005fpassword_005f1.setName("subscribePasswordControl");
                        _jspx_th_custom_005fpassword_005f1.setForm("completeSubscriptionForm");
                        // Bound to subscribePassword; in a preview the confirmation was prefilled
                        // from this value when the mock form was built.
                        _jspx_th_custom_005fpassword_005f1.setProperty("subscribePassword");
                        _jspx_th_custom_005fpassword_005f1.setShowPasswordPlaceholder(false);
                        _jspx_th_custom_005fpassword_005f1.setEmptyValuePlaceholderText(subscriberPageBundle.getString("hosted/subs.msg.subscribePasswordEmptyPlaceholderText"));
                        _jspx_th_custom_005fpassword_005f1.setAutoCompleteAttribute("new-password");
                        _jspx_th_custom_005fpassword_005f1.setDefaultAttributes(subscribePasswordControlDisplayDetails.mDefaultStyleAttributes);
                        _jspx_th_custom_005fpassword_005f1.setDescriptionKey("hosted/customization/subscribe.msg.passwordInputField");
                        _jspx_th_custom_005fpassword_005f1.doStartTag();
                        if (_jspx_th_custom_005fpassword_005f1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpassword_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f5 = new ConditionPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f5);
                      try {
                        _jspx_th_custom_005fcondition_005f5.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fcondition_005f5.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005fcondition_005f5.setName("subscribePasswordHasDescription");
                        _jspx_th_custom_005fcondition_005f5.setPlaceholderRequired(false);
                        _jspx_th_custom_005fcondition_005f5.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                        int _jspx_eval_custom_005fcondition_005f5 = _jspx_th_custom_005fcondition_005f5.doStartTag();
                        if (_jspx_eval_custom_005fcondition_005f5 != Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_005fcondition_005f5 != Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f5);
                          }
                          do {
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  description
                            DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f1 = new DescriptionPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f1);
                            try {
                              _jspx_th_custom_005fdescription_005f1.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005fdescription_005f1.setParent(_jspx_th_custom_005fcondition_005f5);
                              _jspx_th_custom_005fdescription_005f1.setName("subscribePasswordDescription");
                              _jspx_th_custom_005fdescription_005f1.setPlaceholderRequired(true);
                              _jspx_th_custom_005fdescription_005f1.setColumnDescription(subscribePasswordControlDisplayDetails.mDescription);
                              _jspx_th_custom_005fdescription_005f1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                              _jspx_th_custom_005fdescription_005f1.doStartTag();
                              if (_jspx_th_custom_005fdescription_005f1.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t");
                          } while (_jspx_th_custom_005fcondition_005f5.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_custom_005fcondition_005f5 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        if (_jspx_th_custom_005fcondition_005f5.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f5, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  label
                      LabelPlaceholderTag _jspx_th_custom_005flabel_005f2 = new LabelPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f2);
                      try {
                        _jspx_th_custom_005flabel_005f2.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flabel_005f2.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005flabel_005f2.setName("subscribePasswordConfirmLabel");
                        _jspx_th_custom_005flabel_005f2.setDisplayName(passwordConfirmationControlDisplayDetails.mLabel);
                        _jspx_th_custom_005flabel_005f2.setDescriptionKey("hosted/customization/subscribe.msg.passwordConfirmationInputFieldLabel");
                        _jspx_th_custom_005flabel_005f2.doStartTag();
                        if (_jspx_th_custom_005flabel_005f2.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f2, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  password
                      PasswordPlaceholderTag _jspx_th_custom_005fpassword_005f2 = new PasswordPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpassword_005f2);
                      try {
                        _jspx_th_custom_005fpassword_005f2.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fpassword_005f2.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005fpassword_005f2.setName("subscribePasswordConfirmControl");
                        _jspx_th_custom_005fpassword_005f2.setForm("completeSubscriptionForm");
                        _jspx_th_custom_005fpassword_005f2.setProperty("subscribePasswordConfirmation");
                        // Unlike the other two password inputs, the confirmation shows the
                        // password placeholder.
                        _jspx_th_custom_005fpassword_005f2.setShowPasswordPlaceholder(true);
                        _jspx_th_custom_005fpassword_005f2.setEmptyValuePlaceholderText(subscriberPageBundle.getString("hosted/subs.msg.confirmPasswordEmptyPlaceholderText"));
                        _jspx_th_custom_005fpassword_005f2.setAutoCompleteAttribute("new-password");
                        _jspx_th_custom_005fpassword_005f2.setDefaultAttributes(passwordConfirmationControlDisplayDetails.mDefaultStyleAttributes);
                        _jspx_th_custom_005fpassword_005f2.setDescriptionKey("hosted/customization/subscribeStep2.msg.passwordConfirmInputField");
                        _jspx_th_custom_005fpassword_005f2.doStartTag();
                        if (_jspx_th_custom_005fpassword_005f2.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpassword_005f2, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t\t");
                      //  condition
                      ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f6 = new ConditionPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f6);
                      try {
                        _jspx_th_custom_005fcondition_005f6.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005fcondition_005f6.setParent(_jspx_th_custom_005fcondition_005f4);
                        _jspx_th_custom_005fcondition_005f6.setName("subscribePasswordConfirmHasDescription");
                        _jspx_th_custom_005fcondition_005f6.setPlaceholderRequired(false);
                        _jspx_th_custom_005fcondition_005f6.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordConfirmInputFieldPresent");
                        int _jspx_eval_custom_005fcondition_005f6 = _jspx_th_custom_005fcondition_005f6.doStartTag();
                        if (_jspx_eval_custom_005fcondition_005f6 != Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_005fcondition_005f6 != Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f6);
                          }
                          do {
                            out.write("\r\n");
                            out.write("\t\t\t\t\t");
                            //  description
                            DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f2 = new DescriptionPlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f2);
                            try {
                              _jspx_th_custom_005fdescription_005f2.setPageContext(_jspx_page_context);
                              _jspx_th_custom_005fdescription_005f2.setParent(_jspx_th_custom_005fcondition_005f6);
                              _jspx_th_custom_005fdescription_005f2.setName("subscribePasswordConfirmDescription");
                              _jspx_th_custom_005fdescription_005f2.setPlaceholderRequired(true);
                              _jspx_th_custom_005fdescription_005f2.setColumnDescription(passwordConfirmationControlDisplayDetails.mDescription);
                              _jspx_th_custom_005fdescription_005f2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordConfirmInputField");
                              _jspx_th_custom_005fdescription_005f2.doStartTag();
                              if (_jspx_th_custom_005fdescription_005f2.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f2, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n");
                            out.write("\t\t\t\t");
                          } while (_jspx_th_custom_005fcondition_005f6.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                          if (_jspx_eval_custom_005fcondition_005f6 != Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        if (_jspx_th_custom_005fcondition_005f6.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f6, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                      out.write("\t\t\t");
                    } while (_jspx_th_custom_005fcondition_005f4.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE)
                      out = _jspx_page_context.popBody();
                  }
                  if (_jspx_th_custom_005fcondition_005f4.doEndTag() == Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f4, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n");
                out.write("\t\t\t");
                //  submitButton
                SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f0 = new SubmitButtonPlaceholderTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f0);
                try {
                  _jspx_th_custom_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
                  _jspx_th_custom_005fsubmitButton_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                  _jspx_th_custom_005fsubmitButton_005f0.setName("okButton");
                  _jspx_th_custom_005fsubmitButton_005f0.setDisabled("completeSubscriptionForm");
                  _jspx_th_custom_005fsubmitButton_005f0.setDisabledInPreview(true);
                  _jspx_th_custom_005fsubmitButton_005f0.setButtonName("ok");
                  _jspx_th_custom_005fsubmitButton_005f0.setPlaceholderRequired(true);
                  _jspx_th_custom_005fsubmitButton_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.okButton");
                  _jspx_th_custom_005fsubmitButton_005f0.doStartTag();
                  if (_jspx_th_custom_005fsubmitButton_005f0.doEndTag() == Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n");
                out.write("\t\t\t");
                // Cancel button, also disabled in preview; the helper returns true when the page
                // must stop.
                if (_jspx_meth_custom_005fcancelButton_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                  return;
                out.write("\r\n");
                out.write("\t\t");
                // Same loop as the other body tags, written with an explicit break: the body
                // repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                int evalDoAfterBody = _jspx_th_custom_005fblock_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            }
            if (_jspx_th_custom_005fblock_005f0.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fblock_005f0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n");
          out.write("\t");
        } while (_jspx_th_html_005fform_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
      }
      // Closes the Struts form, which writes the form end tag; SKIP_PAGE ends the page as for the
      // other tags.
      if (_jspx_th_html_005fform_005f0.doEndTag() == Tag.SKIP_PAGE)
        return;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_html_005fform_005f0, _jsp_getInstanceManager(), false);
    }
    out.write('\r');
    out.write('\n');
    out.write('\t');
    // Footer content comes from FooterTag inside the page tag, after the form.
    if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
      return;
    out.write('\r');
    out.write('\n');
              } while (_jspx_th_custom_005fpage_005f0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
              if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE)
                out = _jspx_page_context.popBody();
            }
            if (_jspx_th_custom_005fpage_005f0.doEndTag() == Tag.SKIP_PAGE)
              return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpage_005f0, _jsp_getInstanceManager(), false);
          }
          out.write('\r');
          out.write('\n');
        }
        out.write('\r');
        out.write('\n');
        out.write('\r');
        out.write('\n');
        }
        // The only place where rendered output leaves the buffer: once every check and tag has
        // finished, the buffer is copied to the writer it was pushed over.
        bodyContent.writeOut(bodyContent.getEnclosingWriter());
      } finally {
        // Pops until the writer that enclosed the page buffer is current again. After an early
        // return or exception inside nested tags, more than one buffer can still be pushed; for
        // example, with a condition body and the page buffer open, the loop runs twice.
        do {
          out = pageContext.popBody();
        } while (out != bodyContent.getEnclosingWriter());
      }
    }
    catch (Throwable e)
    {   // Report the error and show an error page instead of the partially rendered page.
      out.write('\r');
      out.write('\n');
      // The fixed HTML comment marks the response as one that hit a page error, so it can be
      // recognized in the returned markup.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');
      String requestURI = request.getRequestURI();
      String queryString = request.getQueryString();
      // The query string is added only when non-empty; for example "/subscribe.html" with "a=1" is
      // logged as "/subscribe.html?a=1".
      if (queryString != null && queryString.length() > 0) {
        requestURI = requestURI + "?" + queryString;
      }
      // Logs and reports the failure with the full stack trace and the container and owner it
      // happened in.
      LUIMain.sLogger.logAndNotify(listContainer, listContainer.getmOwner(), "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(e));
      // A preview sends the browser by script to the preview error page, with the session ID in
      // the path so the same session is kept.
      if (customizationStatus != null) {
        out.write("\r\n<script>\r\nlocation.href=\"");
        out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
        out.write("\";\r\n</script>\r\n");
      } else {
        // Real subscribers get the generic internal-error message, stored in the session for the
        // message page to show.
        StringBuilder messageUrl = new StringBuilder("/message.html");
        ListContainerBaseAction.addContainerToURL(messageUrl, listContainer, request);
        MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
        session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
        try {
          // When the failing request is the message page itself, redirecting would loop, so the
          // title and message text are written inline instead.
          if (!request.getRequestURI().endsWith("message.jsp")) {
            out.write("\r\n<script>\r\nlocation.href='");
            RewriteTag _jspx_th_html_005frewrite_005f0 = new RewriteTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
            try {
              _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
              _jspx_th_html_005frewrite_005f0.setParent(null);
              _jspx_th_html_005frewrite_005f0.setPage(messageUrl.toString());
              _jspx_th_html_005frewrite_005f0.doStartTag();
              if (_jspx_th_html_005frewrite_005f0.doEndTag() == Tag.SKIP_PAGE)
                return;
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
            }
            // Without scripting the redirect never happens, so the noscript part shows the same
            // title and message text in place.
            out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
            out.print(messageDetails.getTitleText(listContainer, null));
            out.write("</div>\r\n<p>");
            out.print(messageDetails.getMessageText(listContainer, null));
            out.write("</p>\r\n</noscript>\r\n");
          } else {
            out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
            out.print(messageDetails.getTitleText(listContainer, null));
            out.write("</div>\r\n<p>");
            out.print(messageDetails.getMessageText(listContainer, null));
            out.write("</p>\r\n");
          }
        } catch (Throwable e2) {
          out.write("\r\n<pre>\r\n");
          out.print(Util.getStackTrace(e2));
          out.write("\r\n</pre>\r\n");
          LUIMain.sLogger.logAndNotify(listContainer, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(e2));
        }
      }
    }
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    } catch (Throwable t) {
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
      // Runs on every exit, including the early returns, so the page context is always released
      // for this request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the listName value placeholder inside the global placeholders tag; returns true when
   * the tag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag _jspx_th_custom_005fpageGlobalPlaceholders_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  value
    ValuePlaceholderTag _jspx_th_custom_005fvalue_005f0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f0);
    try {
      _jspx_th_custom_005fvalue_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f0.setParent((Tag) _jspx_th_custom_005fpageGlobalPlaceholders_005f0);
      _jspx_th_custom_005fvalue_005f0.setName("listName");
      _jspx_th_custom_005fvalue_005f0.setDescriptionKey("hosted/customization/hostedList/subscribeStep2.msg.listName");
      _jspx_th_custom_005fvalue_005f0.doStartTag();
      if (_jspx_th_custom_005fvalue_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the listDescription value placeholder the same way; the value was stored in page scope
   * before the page tag started.
   */
  private boolean _jspx_meth_custom_005fvalue_005f1(JspTag _jspx_th_custom_005fpageGlobalPlaceholders_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  value
    ValuePlaceholderTag _jspx_th_custom_005fvalue_005f1 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f1);
    try {
      _jspx_th_custom_005fvalue_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f1.setParent((Tag) _jspx_th_custom_005fpageGlobalPlaceholders_005f0);
      _jspx_th_custom_005fvalue_005f1.setName("listDescription");
      _jspx_th_custom_005fvalue_005f1.setDescriptionKey("hosted/customization/hostedList/subscribeStep2.msg.listDescription");
      _jspx_th_custom_005fvalue_005f1.doStartTag();
      if (_jspx_th_custom_005fvalue_005f1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the subscriberAddress value placeholder, whose page-scope value is the HTML-encoded,
   * quoted address.
   */
  private boolean _jspx_meth_custom_005fvalue_005f2(JspTag _jspx_th_custom_005fpageGlobalPlaceholders_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  value
    ValuePlaceholderTag _jspx_th_custom_005fvalue_005f2 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f2);
    try {
      _jspx_th_custom_005fvalue_005f2.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f2.setParent((Tag) _jspx_th_custom_005fpageGlobalPlaceholders_005f0);
      _jspx_th_custom_005fvalue_005f2.setName("subscriberAddress");
      _jspx_th_custom_005fvalue_005f2.setDescriptionKey("hosted/customization/listContainer/sl.msg.subscriberAddress");
      _jspx_th_custom_005fvalue_005f2.doStartTag();
      if (_jspx_th_custom_005fvalue_005f2.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the header inside the page tag; it has no attributes besides its parent and page
   * context.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  header
    HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
    try {
      _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fheader_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005fheader_005f0.doStartTag();
      if (_jspx_th_custom_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validationErrorsPresent condition with the error list as its body, following the
   * same buffered-body protocol as the inline tags; returns true as soon as either tag asks to
   * skip the page.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
    try {
      _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f0.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.validationErrorsPresent");
      int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
        }
        do {
          out.write("\r\n");
          out.write("\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n");
          out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Pops the buffer pushed for this condition; the enclosing writer is fetched again by the
        // caller's own out variable.
        if (_jspx_eval_custom_005fcondition_005f0 != Tag.EVAL_BODY_INCLUDE)
          _jspx_page_context.popBody();
      }
      if (_jspx_th_custom_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validation error list inside its condition; it is required whenever the condition
   * is present.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_custom_005fcondition_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  errors
    ErrorsPlaceholderTag _jspx_th_custom_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ferrors_005f0);
    try {
      _jspx_th_custom_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ferrors_005f0.setParent((Tag) _jspx_th_custom_005fcondition_005f0);
      _jspx_th_custom_005ferrors_005f0.setName("validationErrors");
      _jspx_th_custom_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005ferrors_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.validationErrors");
      _jspx_th_custom_005ferrors_005f0.doStartTag();
      if (_jspx_th_custom_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the bodiless isNewSubscription condition; whether it shows anything follows the flag
   * set before this part of the block.
   */
  private boolean _jspx_meth_custom_005fcondition_005f1(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
    try {
      _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f1.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f1.setName("isNewSubscription");
      _jspx_th_custom_005fcondition_005f1.setPlaceholderRequired(false);
      _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization.msg.isNewSubscription");
      _jspx_th_custom_005fcondition_005f1.doStartTag();
      if (_jspx_th_custom_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the bodiless isRegisteredSubscriber condition; on the real path it is the counterpart
   * of isNewSubscription.
   */
  private boolean _jspx_meth_custom_005fcondition_005f2(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f2 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f2);
    try {
      _jspx_th_custom_005fcondition_005f2.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f2.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f2.setName("isRegisteredSubscriber");
      _jspx_th_custom_005fcondition_005f2.setPlaceholderRequired(false);
      _jspx_th_custom_005fcondition_005f2.setDescriptionKey("hosted/customization.msg.isRegisteredSubscriber");
      _jspx_th_custom_005fcondition_005f2.doStartTag();
      if (_jspx_th_custom_005fcondition_005f2.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f2, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the cancel button, disabled in preview and not required in the page design.
   */
  private boolean _jspx_meth_custom_005fcancelButton_005f0(JspTag _jspx_th_custom_005fblock_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  cancelButton
    CancelButtonPlaceholderTag _jspx_th_custom_005fcancelButton_005f0 = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcancelButton_005f0);
    try {
      _jspx_th_custom_005fcancelButton_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcancelButton_005f0.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcancelButton_005f0.setDisabledInPreview(true);
      _jspx_th_custom_005fcancelButton_005f0.setPlaceholderRequired(false);
      _jspx_th_custom_005fcancelButton_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.cancelButton");
      _jspx_th_custom_005fcancelButton_005f0.doStartTag();
      if (_jspx_th_custom_005fcancelButton_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcancelButton_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer inside the page tag, after the form; returns true when the page must stop.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_custom_005fpage_005f0, PageContext _jspx_page_context)
          throws Throwable {
    _jspx_page_context.getOut();
    //  footer
    FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
    try {
      _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ffooter_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      _jspx_th_custom_005ffooter_005f0.doStartTag();
      if (_jspx_th_custom_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
