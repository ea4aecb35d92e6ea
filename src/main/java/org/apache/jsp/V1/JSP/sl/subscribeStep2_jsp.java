/*
 * Renders step two of subscribing to the single list of a list container. It runs only after the
 * one-time ticket and the session state left by step one have been checked. _jspService checks the
 * session container, the list id, the ticket and the form bean in turn, and any failed check ends
 * in a redirect or a 404. It then takes read locks on the container and the list, loads the
 * subscriber's stored values and renders a nested tree of placeholder tags: page, global
 * placeholders, header, a Struts form with the disabled step-one controls, one control per visible
 * profile column, topic checkboxes, password confirmation, buttons and footer. The page output is
 * buffered and copied out only when rendering ends normally. Errors are logged and replaced by a
 * script redirect to a message page or a preview error page.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.ContentPlaceholder;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.ExposedHLLUserValuesForSubscriber;
import com.lsoft.lui.hosted.model.ExposedHRLUserValues;
import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.SubscriberValuesType;
import com.lsoft.lui.hosted.model.it019.DBSelectionList;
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
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DisabledSubscribeStep1ControlsPlaceholderTag;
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
import com.lsoft.lui.hosted.subs.custom.v1.SubscribeStep2ControlsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeStep2Form;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * One servlet instance serves all concurrent requests for this page. For that reason all
 * per-request state lives in locals of _jspService and the helper methods, and the only instance
 * fields are the two helpers that are built lazily and then shared.
 */
public final class subscribeStep2_jsp extends HttpJspBase
    implements JspSourceDependent {

    /**
     * Stores the page-not-found message details in the session and redirects the browser to the
     * container's /message.html. The path is made container-specific by addContainerToURL and
     * prefixed with the context path. It is then passed through encodeRedirectURL, so a session id
     * can be added when cookies are off. The response is committed afterwards, so every caller
     * returns at once.
     */
    private void redirectToMessagePage(HttpSession pSession, HttpServletRequest pRequest,
                                       HttpServletResponse pResponse, ListContainer pContainer)
      throws IOException {

    String url = ListContainerBaseAction.addContainerToURL( "/message.html", pContainer, pRequest).toString();
    pSession.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
    pResponse.sendRedirect(pResponse.encodeRedirectURL(pRequest.getContextPath() + url));
  }

  /**
   * A single shared factory lends a page context to each request at the start of _jspService and
   * takes it back in the final finally block.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Maps each fragment included into this page to the stamp recorded for it, which lets the JSP
   * container tell when an include has changed. The static block fills it once and nothing
   * modifies it later. The initial capacity of 5 matches the five entries.
   */
  private static Map<String,Long> _jspx_dependants = new HashMap<>(5);

  /**
   * Both helpers are created on first use. The volatile fields publish them safely, so the
   * double-checked locking in the two getters below never hands a half-built object to another
   * thread.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  static {
    // Each entry pairs a fragment path, relative to the web application, with the stamp stored for
    // that fragment. The stamps are not computed here.
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", 1628090650327L);
    _jspx_dependants.put("/V1/JSP/header.jspf", 1502704240064L);
    _jspx_dependants.put("/V1/JSP/footer.jspf", 1628090650327L);
    _jspx_dependants.put("/V1/JSP/sl/include.jspf", 1596195134281L);
    _jspx_dependants.put("/V1/JSP/include.jspf", 1560238589271L);
  }

  /**
   * Returns the shared static map itself, not a copy, so a caller could change what every later
   * call sees.
   */
  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked lazy initialisation. The first null test keeps the common path free of locking.
   * The second test, inside the lock, stops two concurrent first requests from each creating a
   * factory. The factory comes from the JSP application context of this servlet's context.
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
   * Uses the same double-checked pattern. Every tag handler on this page is created through the
   * returned instance manager with newInstance and handed back to it by releaseTag, so all
   * handlers go through this one object.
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
   * Nothing needs setting up or tearing down, because the page keeps no per-instance state beyond
   * the two lazily built helpers.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request from start to finish, and the order of its steps matters. No-cache headers
   * are set first. Then come the container, list id, single-list, ticket, form bean, structure and
   * permission checks. Every failed check ends the method with a redirect or sendError before any
   * real markup is produced. Only when all of them pass is the tag tree rendered, under the
   * container and list read locks.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // Obtains a page context with session support, an 8192-character buffer and auto-flush
      // turned on. The session flag is required because the page reads the container, the ticket
      // and the form bean from the session, so getSession must return a live session and not null.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These writes emit only the line breaks that sit between directives of the page source.
      // They carry no content of their own.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  // The headers are set before any body could have been flushed. If the response had already been
  // committed, changing headers would be pointless, so an IllegalStateException is swallowed
  // rather than allowed to abort the page.
  try {
    // Don't allow intermediate proxys or the client to cache subscription pages
    response.setHeader("Pragma", "no-cache");
    response.setHeader("Cache-control", "no-cache");
    // The Expires value -1 is not a valid HTTP date, and HTTP caches treat an invalid date as
    // already expired. Together with the two no-cache headers, this keeps the subscription pages
    // out of caches.
    response.setIntHeader("Expires", -1);
  } catch (IllegalStateException eAlreadyCommitted) {
        // ignore this failure
  }

      // A non-null customization status marks a preview, model or creation request. Later branches
      // use it to build a fresh form bean instead of reading one from the session, to skip the
      // database read of stored values, and to redirect errors to the preview error page.
      CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus( request);
      // Only the presence of the lPT parameter counts, not its value. An empty lPT= therefore
      // still turns on the light preview mode, which later replaces the list name with a dummy
      // name from the subscriber page bundle.
      boolean lightContainerPreviewMode = request.getParameter( "lPT") != null;
      // Step one leaves the container in the session. It is removed from the session further down,
      // after the ticket check, so each container hand-over serves exactly one rendering of this
      // page.
      ListContainer container = (ListContainer) session.getAttribute( DisplayPageAction.CONTAINER_SESSION_KEY);
      ResourceBundle bundle = HostedUtil.getSubscriberPageBundle( container);
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

  // A missing container means this request was not preceded by a valid step one, for example a
  // reload after the container was already used up. The ticket is removed too, so it cannot be
  // used later. The return is required because sendError commits the response.
  if (container == null) {
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
    return; // May not continue after sendError!
  }

  // The list id comes from the request. An id that cannot be parsed throws
  // InvalidFullListIdException and leads to the invalid-usage message. A well-formed id naming a
  // list the container does not hold gets a bare 404. A null id passes both checks untouched.
  CustomizationId customizationId = null;
  try {
    customizationId = DisplayPageAction.getListCustomizationId( request);
    if (   customizationId != null
        && container.getList( customizationId) == null)
    {
      // we never reveal our cards that a list doesn't exist
      response.reset();
      response.sendError( HttpServletResponse.SC_NOT_FOUND);
      return;
    }
  } catch (CustomizationId.InvalidFullListIdException eInvalidListId) {
    // The invalid-usage details are given the text <NO_BACK> where the other redirect branches
    // give a /subscribe.html link. They are stored in the session, where the message page reads
    // them after the redirect.
    MessageDetails details = new MessageDetails( MessageDetails.INVALID_USAGE, null,
                                                 "<NO_BACK>");
    session.setAttribute(MessageDetails.SESSION_KEY, details);
    ActionForward forward =
            ListContainerBaseAction.addContainerToPath( "/message.html", true, container, request);
    // The forward path is specific to the container and is prefixed with the context path.
    // encodeRedirectURL may add the session id, so the message details stored just before can
    // still be found without cookies.
    response.sendRedirect( response.encodeRedirectURL(request.getContextPath()+forward.getPath()));
    return;
  }

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

  HostedListBase listForSingleListMode;

  try {
    // Two failure shapes lead to the same page-not-found message. The container may throw when the
    // list required for single-list mode cannot be found, or it may return null. Both cases
    // redirect through redirectToMessagePage and stop.
    listForSingleListMode = container.getListForSingleListMode();
  } catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
    redirectToMessagePage(session, request, response, container);
    return;
  }

  if (listForSingleListMode == null) {
    redirectToMessagePage(session, request, response, container);
    return;
  }

  // The list name and description are HTML-encoded before they are placed in page scope, so the
  // attributes already hold text that is safe to print as markup. The description encoder also
  // converts whitespace.
  String listNameForTitle = Util.encodeHTMLString( listForSingleListMode.getDisplayName());
  String listDescriptionForTitle = Util.encodeHTMLStringAndWhitespace( listForSingleListMode.getDescription());

  pageContext.setAttribute("listName", listNameForTitle);
  pageContext.setAttribute("listDescription", listDescriptionForTitle);

      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

  // Effectively-final copies of the container and the status are used for the rest of the method.
  // The container is known to be non-null here, because a null container returned earlier.
  final ListContainer containerForBlockFinal = container;
  final CustomizationStatus customizationStatusFinal = customizationStatus;

  //
  // Validate session before proceeding
  //

  // Check for the access ticket, so that once this ticket is invalid, it is no
  // longer accepted.
  String ticket = request.getParameter("ticket");

  // The session ticket is read first. Then the ticket and the container are removed before any
  // comparison, so the ticket works only once, even if validation fails. A second request with the
  // same ticket finds no container in the session and gets a 404.
  Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
  // Invalidate (one-time use)
  session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
  session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
  if (containerForBlockFinal == null) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
    return; // May not continue after sendError!
  } else if (ticket == null) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
    return; // May not continue after sendError!
  } else if (sessionTicket == null) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
    return; // May not continue after sendError!
  } else if (!ticket.equals(sessionTicket.toString())) {
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
    return; // May not continue after sendError!
  }

  // A global cache, used only by the preview check below to ask whether this container has been
  // deleted for its owner.
  ListContainerCache containerCache = LUIMain.getListContainerCache();

  try {
  // From here on, all page output goes into this body buffer instead of the response. The buffer
  // is copied to the enclosing writer only after rendering completes. Any early return or
  // exception leaves it unwritten, so a half-built page never reaches the client, and a redirect
  // or an error status can still be sent.
  BodyContent bodyContent = pageContext.pushBody();
  out = bodyContent;
  try {
    // lock assures that no changes can occur during page preparation
    try (Sync.Lock ignore = Sync.getReadLock( containerForBlockFinal)) {

      // in preview, a default or deleted container answers with 404
      if (   customizationStatusFinal != null
          && (   containerForBlockFinal == ListContainerBaseAction.DEFAULT_CONTAINER
              || containerCache.isEntryDeleted( containerForBlockFinal.getmOwner(), containerForBlockFinal)))
      {
        // This return leaves the lock block, and the finally below pops the body buffer. Nothing
        // buffered so far is ever written, so the 404 goes out without page content.
        response.sendError( HttpServletResponse.SC_NOT_FOUND);
        return;
      }

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

  //
  // Load form or create new one
  //
  OutsideSubscribeStep2Form subscribeStep2Form;
  // The preview branch has no real subscriber, so a new bean is built here. Its sequence number is
  // -1 for a new membership and 0 otherwise, which matches the rule used in operation, where a
  // number above -1 means an existing member. Whether the exposed values are the HLL or HRL kind
  // depends on whether the list is a HostedListservList.
  if (customizationStatusFinal != null) {
    // Preview/Model/Creation
    ExposedUserValues exposedUserValues;
    if (listForSingleListMode instanceof HostedListservList) {
      exposedUserValues = new ExposedHLLUserValuesForSubscriber(); 
    } else {
      exposedUserValues = new ExposedHRLUserValues();
    } 
    subscribeStep2Form =
        new OutsideSubscribeStep2Form
            ( container,
              customizationStatusFinal.isNewMembership() ? -1L : 0L,
              container.getAdministrationMailFromAddress(),
              "pwd",
              container.ismPasswordDefinedBySystem(),
              exposedUserValues);
    subscribeStep2Form.setOutsideQuickSubscribe(
        customizationStatusFinal.isOutsideQuickSubscribe());
    // The password is copied into the confirmation property so that both hold the same value in
    // the preview bean. The bean is then stored under the same session key that operating requests
    // read it from.
    subscribeStep2Form.setmPasswordConfirm( subscribeStep2Form.getmPassword( ));
    // Keep the form bean in the session across requests
    session.setAttribute( "subscribeStep2Form", subscribeStep2Form);
  } else {
    // Real version in operation (no preview)
    subscribeStep2Form = (OutsideSubscribeStep2Form)session.getAttribute("subscribeStep2Form");
  }

  // In operation, step one must have left the bean in the session. A missing bean, or one flagged
  // as coming from an invalid session, sends the user to the invalid-session message. That
  // message's back link points to the container's /subscribe.html, so the user can start again.
  if (   subscribeStep2Form == null
      || subscribeStep2Form.ismSessionWasInvalid( ))
  {
    String url = ListContainerBaseAction.addContainerToURL( "/message.html", container, request).toString();
    MessageDetails details =
    new MessageDetails( MessageDetails.INVALID_SESSION, null,
                                               ListContainerBaseAction.addContainerToURL(
                                                                "/subscribe.html", container, request).toString( ));
    session.setAttribute(MessageDetails.SESSION_KEY, details);

    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + url));
    return;
  }

  //
  // Check list structure changes and configuration
  //
  subscribeStep2Form.setmPasswordDefinedBySystemInStep2(container.ismPasswordDefinedBySystem());
  // Before this check, the bean takes the container's current password setting. If
  // isStructureChanged reports that the list's structure differs from what the bean was built for,
  // the user is sent to the structure-changed message. That message names the list, HTML-encoded,
  // and links back to /subscribe.html.
  if (subscribeStep2Form.isStructureChanged( listForSingleListMode, false)) {
    String url = ListContainerBaseAction.addContainerToURL( "/message.html", container, request).toString();
    MessageDetails details =
      new MessageDetails( MessageDetails.LIST_STRUCTURE_CHANGED,
                          new String[] { Util.encodeHTMLString( listForSingleListMode.getDisplayName())},
                          ListContainerBaseAction.addContainerToURL("/subscribe.html", container, request).toString());
    session.setAttribute(MessageDetails.SESSION_KEY, details);

    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + url));
    return;
  }

  // The list read lock is nested inside the container read lock, always in that order on this
  // page. It is held through the permission check, the database read and the whole rendering.
  // try-with-resources releases it on every exit, early returns included.
  try (Sync.Lock ignore1 = Sync.getReadLock( listForSingleListMode)) {

    // A non-null forward means the list does not allow an external subscribe at this moment. The
    // user is redirected to the path the forward names, and no database connection is opened.
    ActionForward forward =
      SubscriberBaseAction.checkListAllowsSubscriberAction
      ( container, listForSingleListMode, request,
        SubscriberActionType.EXT_SUBSCRIBE_TO_LIST);
    if (forward != null) {
      response.sendRedirect
        (response.encodeRedirectURL(request.getContextPath()+forward.getPath()));
      return;
    }

    // The main database connection is opened for the stored-values read below. try-with-resources
    // closes it when the whole render inside this block ends, normally or not.
    try (Connection con = LUIMain.getMainDBConnection()) {
      // Load external subscriber values for edit
      UserColumns containerCols = container.getmUserColumns();
      // The loop below treats joined-column positions below this count as container columns, which
      // may carry stored values, and all higher positions as columns of the list only. In a
      // preview, the count also sets the length of the empty values array.
      int containerColsCount = containerCols.sizeOfAll();
      int topicsCount = subscribeStep2Form.getTopicsCount();

      // Build the login url to the public subscriber pages
      String loginUrl =
        RequestUtils.computeURL
        ( pageContext, null, ListContainerBaseAction.addContainerToURL
          ( HostedUtil.getSubscriberPagesServerContext(container) + "/login.html", container, request).toString(),
          null, null, null, false);

      UserColumns listColumns = HostedUtil.joinUserColumns(listForSingleListMode);
      // In operation, this reads all stored user values of the subscriber with the bean's sequence
      // number, using the open connection. A preview has no subscriber, so it uses an all-null
      // array sized to the container columns. A text column shown as stored in a preview therefore
      // displays ---.
      Object[] product =
        (customizationStatus == null)
        ? container.getSubscriberValues
        ( subscribeStep2Form.getmSubscriberSeqNo(), SubscriberValuesType.USER_ALL, con)
        : new Object[containerColsCount];

  // The title attributes are set again here, inside the locks. In the light preview mode the name
  // is then overwritten with the dummy list name from the subscriber page bundle, HTML-encoded
  // like the real name, while the description stays the real one.
  pageContext.setAttribute("listName", Util.encodeHTMLString( listForSingleListMode.getDisplayName()));
  pageContext.setAttribute("listDescription", Util
                           .encodeHTMLStringAndWhitespace( listForSingleListMode.getDescription()));

  if (lightContainerPreviewMode) {
    pageContext.setAttribute("listName", Util
                             .encodeHTMLString( bundle.getString("hosted/customization.dummyReplacement.listName")));
  }

  // True when the request carries an attribute under the subscriber-input-errors key. The
  // condition rendered by the validation-errors helper is named validationErrorsPresent, the same
  // as this page attribute.
  pageContext.setAttribute("validationErrorsPresent",
                           request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
  // These session values describe the step-two page while the tags render. Four of them are
  // removed again once the form body has been written. subscribeToList and
  // confirmPasswordDuringStep1 stay in the session.
  session.setAttribute("subscribeStep2#subscribeToList", true);
  session.setAttribute("subscribeStep2#confirmPasswordDuringStep1", false);
  session.setAttribute("subscribeStep2#cols", listColumns);
  session.setAttribute("subscribeStep2#containerColumnsCount", containerColsCount);
  // True when the list has at least one column of its own that the subscriber can edit, or has any
  // topic. For example, zero editable columns and two topics give true, while zero of each gives
  // false.
  session.setAttribute("subscribeStep2#listHasProfileValues",
                       listForSingleListMode.getmUserColumns().countColumnsEditableForSubscriber() > 0
                       || topicsCount > 0);
  session.setAttribute("subscribeStep2#passwordDefinedBySystem", container.ismPasswordDefinedBySystem());
  // The global placeholders render a value placeholder named subscriberAddress, which is the name
  // of this page attribute holding the address from the bean.
  pageContext.setAttribute("subscriberAddress", subscribeStep2Form.getmSubscriberAddress());

      out.write('\r');
      out.write('\n');

  // This is the root of the tag tree, and every tag below follows the same protocol. Set the
  // context and parent, then call doStartTag. Unless it returns SKIP_BODY, push a body buffer when
  // the tag asks for one (any result other than EVAL_BODY_INCLUDE), repeat the body while
  // doAfterBody returns EVAL_BODY_AGAIN, and pop the buffer. Then call doEndTag. SKIP_PAGE from
  // doEndTag ends the request, and finally always releases the handler.
  PageTag page = new PageTag();
  _jsp_getInstanceManager().newInstance(page);
  try {
    page.setPageContext(_jspx_page_context);
    page.setParent(null);
    page.setFullListId( (listForSingleListMode != null)?listForSingleListMode
                        .getCustomizationId()
                        .getFullListId( ):"");
    // Alongside the full list id, the page tag receives the owner in its cache-scope encoded form
    // and the container's sequence number.
    page.setOwner( CacheScope.encodeCacheScope(containerForBlockFinal.getmOwner()));
    page.setContainer( containerForBlockFinal.getmSeqNo());
    int _jspx_eval_custom_005fpage_005f0 = page.doStartTag();
    if (_jspx_eval_custom_005fpage_005f0 != Tag.SKIP_BODY) {
      if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
        // The page tag asked for a buffered body. Its content is collected in a new body buffer
        // that the tag can process, and popBody after the loop gives back the writer that was
        // active before.
        out = _jspx_page_context.pushBody();
        page.setBodyContent((BodyContent) out);
        page.doInitBody();
      }
      do {
        out.write('\r');
        out.write('\n');
        out.write('\t');
        //  custom:globalPlaceholders
        PageGlobalPlaceholdersTag _jspx_th_custom_005fglobalPlaceholders_005f0 = new PageGlobalPlaceholdersTag();
        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fglobalPlaceholders_005f0);
        try {
          _jspx_th_custom_005fglobalPlaceholders_005f0.setPageContext(_jspx_page_context);
          _jspx_th_custom_005fglobalPlaceholders_005f0.setParent(page);
          int _jspx_eval_custom_005fglobalPlaceholders_005f0 = _jspx_th_custom_005fglobalPlaceholders_005f0.doStartTag();
          if (_jspx_eval_custom_005fglobalPlaceholders_005f0 != Tag.SKIP_BODY) {
            if (_jspx_eval_custom_005fglobalPlaceholders_005f0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.pushBody();
              _jspx_th_custom_005fglobalPlaceholders_005f0.setBodyContent((BodyContent) out);
              _jspx_th_custom_005fglobalPlaceholders_005f0.doInitBody();
            }
            do {
              out.write("\r\n\t\t");
              // Renders the subscriberAddress value placeholder. A true result means a tag asked
              // to skip the rest of the page, so _jspService returns at once and the finally
              // blocks unwind the buffers and locks.
              if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_custom_005fglobalPlaceholders_005f0, _jspx_page_context))
                return;
              out.write("\r\n\t\t");
              //  lc:link
              LinkPlaceholderTag _jspx_th_lc_005flink_005f0 = new LinkPlaceholderTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_lc_005flink_005f0);
              try {
                _jspx_th_lc_005flink_005f0.setPageContext(_jspx_page_context);
                _jspx_th_lc_005flink_005f0.setParent(_jspx_th_custom_005fglobalPlaceholders_005f0);
                // The login link is named loginLink and is inactive in previews. Its href is the
                // absolute URL computed before rendering started.
                _jspx_th_lc_005flink_005f0.setName("loginLink");
                _jspx_th_lc_005flink_005f0.setDisabledInPreview(true);
                _jspx_th_lc_005flink_005f0.setHref( loginUrl);
                _jspx_th_lc_005flink_005f0.setDescriptionKey("hosted/customization/listContainer/sl/subscribe.msg.loginLink");
                int _jspx_eval_lc_005flink_005f0 = _jspx_th_lc_005flink_005f0.doStartTag();
                if (_jspx_th_lc_005flink_005f0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
              } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_lc_005flink_005f0, _jsp_getInstanceManager(), false);
              }
              out.write('\r');
              out.write('\n');
              out.write('\t');
              // The global placeholders body runs again only while the tag returns
              // EVAL_BODY_AGAIN. Any other result ends the loop.
              int evalDoAfterBody = _jspx_th_custom_005fglobalPlaceholders_005f0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_custom_005fglobalPlaceholders_005f0 != Tag.EVAL_BODY_INCLUDE) {
              // Restores the writer that was in use before the global placeholders pushed their
              // buffer. Without this, the header and the form would be written into that tag's
              // buffer.
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_custom_005fglobalPlaceholders_005f0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
        } finally {
          JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fglobalPlaceholders_005f0, _jsp_getInstanceManager(), false);
        }
        out.write('\r');
        out.write('\n');
        out.write('\t');
        // Renders the header under the page tag, and stops the request if it asks to skip the
        // page.
        if (_jspx_meth_custom_005fheader_005f0(page, _jspx_page_context))
          return;
        out.write('\r');
        out.write('\n');
        out.write('\t');
        //  struts-html:form
        FormTag _jspx_th_struts_002dhtml_005fform_005f0 = new FormTag();
        _jsp_getInstanceManager().newInstance(_jspx_th_struts_002dhtml_005fform_005f0);
        try {
          _jspx_th_struts_002dhtml_005fform_005f0.setPageContext(_jspx_page_context);
          _jspx_th_struts_002dhtml_005fform_005f0.setParent(page);
          // The form posts to the step-two action path made specific to this container. Its
          // onsubmit attribute calls a client-side script function before each submission.
          _jspx_th_struts_002dhtml_005fform_005f0.setAction( ListContainerBaseAction.addContainerToURL("/action/subscribeStep2.do", container, request).toString());
          _jspx_th_struts_002dhtml_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
          int _jspx_eval_struts_002dhtml_005fform_005f0 = _jspx_th_struts_002dhtml_005fform_005f0.doStartTag();
          // The form tag's body is written straight to the current writer. No buffer is pushed or
          // popped around this loop, whatever non-SKIP_BODY result doStartTag gives.
          if (_jspx_eval_struts_002dhtml_005fform_005f0 != Tag.SKIP_BODY) {
            do {
              out.write("\r\n\t\t");
              //  custom:block
              BlockTag _jspx_th_custom_005fblock_005f0 = new BlockTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fblock_005f0);
              try {
                _jspx_th_custom_005fblock_005f0.setPageContext(_jspx_page_context);
                _jspx_th_custom_005fblock_005f0.setParent(_jspx_th_struts_002dhtml_005fform_005f0);
                _jspx_th_custom_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                int _jspx_eval_custom_005fblock_005f0 = _jspx_th_custom_005fblock_005f0.doStartTag();
                if (_jspx_eval_custom_005fblock_005f0 != Tag.SKIP_BODY) {
                  if (_jspx_eval_custom_005fblock_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_custom_005fblock_005f0.setBodyContent((BodyContent) out);
                    _jspx_th_custom_005fblock_005f0.doInitBody();
                  }
                  do {
                    out.write('\r');
                    out.write('\n');

                  // These two page attributes must be set before the two condition helpers just
                  // below run, because each condition is named after one of them. Exactly one of
                  // them is true, depending on whether the bean is in quick-subscribe mode.
                  pageContext.setAttribute( "miniOutsideSubscribe",
                                            Boolean.valueOf( subscribeStep2Form.isOutsideQuickSubscribe()));
                  pageContext.setAttribute( "standardOutsideSubscribe",
                                            Boolean.valueOf( !subscribeStep2Form.isOutsideQuickSubscribe()));

                    out.write("\r\n\t\t\t");
                    if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write("\r\n\t\t\t");
                    if (_jspx_meth_custom_005fcondition_005f1(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');

                  // address column of the container
                  UserColumnDefinition addressColumn = container.getmUserColumns().getFromAll( 0);

                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    //  custom:disabledSubscribeStep1ControlsPlaceholder
                    DisabledSubscribeStep1ControlsPlaceholderTag _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0 = new DisabledSubscribeStep1ControlsPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                    try {
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                      // This placeholder repeats the step-one controls as disabled fields: the
                      // address and, when the subscriber chooses the password, the password. It is
                      // optional and includes fields.
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setName( ContentPlaceholder.DISABLED_SUBSCRIBE.mName);
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setFieldsIncluded(true);
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setPlaceholderRequired(false);
                      _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.disabledSubscribeStep1Controls");
                      int _jspx_eval_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0 = _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.doStartTag();
                      if (_jspx_eval_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0 != Tag.SKIP_BODY) {
                        if (_jspx_eval_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.setBodyContent((BodyContent) out);
                          _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.doInitBody();
                        }
                        do {
                          out.write("\r\n\t\t");
                          out.write("\r\n\t\t");
                          out.write("\r\n\t\t");
                          //  lc:label
                          LabelPlaceholderTag _jspx_th_lc_005flabel_005f0 = new LabelPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005flabel_005f0);
                          try {
                            _jspx_th_lc_005flabel_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005flabel_005f0.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_lc_005flabel_005f0.setName("labelProfileFieldAddress");
                            _jspx_th_lc_005flabel_005f0.setDisplayName( addressColumn.getmDisplayName());
                            _jspx_th_lc_005flabel_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.addressLabel");
                            int _jspx_eval_lc_005flabel_005f0 = _jspx_th_lc_005flabel_005f0.doStartTag();
                            if (_jspx_th_lc_005flabel_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005flabel_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write("\r\n\t\t");
                          //  lc:text
                          TextPlaceholderTag _jspx_th_lc_005ftext_005f0 = new TextPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005ftext_005f0);
                          try {
                            _jspx_th_lc_005ftext_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005ftext_005f0.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_lc_005ftext_005f0.setName("addressInputField");
                            _jspx_th_lc_005ftext_005f0.setForm("subscribeStep2Form");
                            _jspx_th_lc_005ftext_005f0.setProperty("mSubscriberAddress");
                            _jspx_th_lc_005ftext_005f0.setDefaultAttributes( addressColumn.getmDefaultAttributes());
                            // The address text field is bound to the bean's mSubscriberAddress
                            // property and is rendered disabled with variable disabled state. It
                            // is still marked as a required input.
                            _jspx_th_lc_005ftext_005f0.setDisabled(true);
                            _jspx_th_lc_005ftext_005f0.setVariableDisabledState(true);
                            _jspx_th_lc_005ftext_005f0.setPlaceholderRequired(true);
                            _jspx_th_lc_005ftext_005f0.setInputType( UserColumnInputType.REQUIRED.toString());
                            _jspx_th_lc_005ftext_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.addressInputField");
                            int _jspx_eval_lc_005ftext_005f0 = _jspx_th_lc_005ftext_005f0.doStartTag();
                            if (_jspx_th_lc_005ftext_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005ftext_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');

                        // Any non-null description turns on the condition below, even an empty
                        // one. The password and confirmation descriptions further down also
                        // require non-empty text.
                        String description = addressColumn.getmDescription();
                        if (null != description) {
                          pageContext.setAttribute( "descriptionAddressInputFieldPresent", Boolean.TRUE);
                        }

                          out.write("\r\n\t\t");
                          //  custom:condition
                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f2 = new ConditionPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f2);
                          try {
                            _jspx_th_custom_005fcondition_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_custom_005fcondition_005f2.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_custom_005fcondition_005f2.setName("descriptionAddressInputFieldPresent");
                            _jspx_th_custom_005fcondition_005f2.setPlaceholderRequired(false);
                            _jspx_th_custom_005fcondition_005f2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
                            int _jspx_eval_custom_005fcondition_005f2 = _jspx_th_custom_005fcondition_005f2.doStartTag();
                            if (_jspx_eval_custom_005fcondition_005f2 != Tag.SKIP_BODY) {
                              if (_jspx_eval_custom_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_custom_005fcondition_005f2.setBodyContent((BodyContent) out);
                                _jspx_th_custom_005fcondition_005f2.doInitBody();
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                //  custom:description
                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f0 = new DescriptionPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f0);
                                try {
                                  _jspx_th_custom_005fdescription_005f0.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fdescription_005f0.setParent(_jspx_th_custom_005fcondition_005f2);
                                  _jspx_th_custom_005fdescription_005f0.setName("descriptionAddressInputField");
                                  _jspx_th_custom_005fdescription_005f0.setPlaceholderRequired(true);
                                  _jspx_th_custom_005fdescription_005f0.setColumnDescription( description);
                                  _jspx_th_custom_005fdescription_005f0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
                                  int _jspx_eval_custom_005fdescription_005f0 = _jspx_th_custom_005fdescription_005f0.doStartTag();
                                  if (_jspx_th_custom_005fdescription_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f0, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f2.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_custom_005fcondition_005f2 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                              }
                            }
                            if (_jspx_th_custom_005fcondition_005f2.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f2, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');

                        // The password controls appear only when the subscriber chooses the
                        // password. With a password defined by the system, the label, the field
                        // and the description condition are all left out.
                        if (!container.ismPasswordDefinedBySystem()) {
                          ZCustomizableControlDisplayDetails passwordDetails = container.getSubscribePasswordControlDisplayDetails();
                          // A null or empty description leaves
                          // descriptionPasswordInputFieldPresent unset, so the condition of that
                          // name below has no attribute to find.
                          if (   passwordDetails.mDescription != null
                              && !passwordDetails.mDescription.isEmpty())
                          {
                            pageContext.setAttribute("descriptionPasswordInputFieldPresent",
                                                     Boolean.valueOf( true));
                          }

                          out.write("\r\n\t\t");
                          //  lc:label
                          LabelPlaceholderTag _jspx_th_lc_005flabel_005f1 = new LabelPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005flabel_005f1);
                          try {
                            _jspx_th_lc_005flabel_005f1.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005flabel_005f1.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_lc_005flabel_005f1.setName("labelProfileFieldPassword");
                            _jspx_th_lc_005flabel_005f1.setDisplayName( passwordDetails.mLabel);
                            _jspx_th_lc_005flabel_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.passwordInputFieldLabel");
                            int _jspx_eval_lc_005flabel_005f1 = _jspx_th_lc_005flabel_005f1.doStartTag();
                            if (_jspx_th_lc_005flabel_005f1.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005flabel_005f1, _jsp_getInstanceManager(), false);
                          }
                          out.write("\r\n\t\t");
                          //  lc:text
                          TextPlaceholderTag _jspx_th_lc_005ftext_005f1 = new TextPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005ftext_005f1);
                          try {
                            _jspx_th_lc_005ftext_005f1.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005ftext_005f1.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_lc_005ftext_005f1.setName("passwordInputField");
                            _jspx_th_lc_005ftext_005f1.setForm("subscribeStep2Form");
                            // The disabled password field is bound to the bean's
                            // mPasswordPlaceholder property, not to its password property. Its
                            // style comes from the container's display details.
                            _jspx_th_lc_005ftext_005f1.setProperty("mPasswordPlaceholder");
                            _jspx_th_lc_005ftext_005f1.setDefaultAttributes( passwordDetails.mDefaultStyleAttributes);
                            _jspx_th_lc_005ftext_005f1.setDisabled(true);
                            _jspx_th_lc_005ftext_005f1.setPlaceholderRequired(true);
                            _jspx_th_lc_005ftext_005f1.setInputType( UserColumnInputType.REQUIRED.toString());
                            _jspx_th_lc_005ftext_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.passwordInputField");
                            int _jspx_eval_lc_005ftext_005f1 = _jspx_th_lc_005ftext_005f1.doStartTag();
                            if (_jspx_th_lc_005ftext_005f1.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005ftext_005f1, _jsp_getInstanceManager(), false);
                          }
                          out.write("\r\n\t\t");
                          //  custom:condition
                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f3 = new ConditionPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f3);
                          try {
                            _jspx_th_custom_005fcondition_005f3.setPageContext(_jspx_page_context);
                            _jspx_th_custom_005fcondition_005f3.setParent(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0);
                            _jspx_th_custom_005fcondition_005f3.setName("descriptionPasswordInputFieldPresent");
                            _jspx_th_custom_005fcondition_005f3.setPlaceholderRequired(false);
                            _jspx_th_custom_005fcondition_005f3.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
                            int _jspx_eval_custom_005fcondition_005f3 = _jspx_th_custom_005fcondition_005f3.doStartTag();
                            if (_jspx_eval_custom_005fcondition_005f3 != Tag.SKIP_BODY) {
                              if (_jspx_eval_custom_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_custom_005fcondition_005f3.setBodyContent((BodyContent) out);
                                _jspx_th_custom_005fcondition_005f3.doInitBody();
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                //  custom:description
                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f1 = new DescriptionPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f1);
                                try {
                                  _jspx_th_custom_005fdescription_005f1.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fdescription_005f1.setParent(_jspx_th_custom_005fcondition_005f3);
                                  _jspx_th_custom_005fdescription_005f1.setName("descriptionPasswordInputField");
                                  _jspx_th_custom_005fdescription_005f1.setPlaceholderRequired(true);
                                  _jspx_th_custom_005fdescription_005f1.setColumnDescription( passwordDetails.mDescription);
                                  _jspx_th_custom_005fdescription_005f1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
                                  int _jspx_eval_custom_005fdescription_005f1 = _jspx_th_custom_005fdescription_005f1.doStartTag();
                                  if (_jspx_th_custom_005fdescription_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f1, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f3.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_custom_005fcondition_005f3 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                              }
                            }
                            if (_jspx_th_custom_005fcondition_005f3.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f3, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
                        }
                          out.write('\r');
                          out.write('\n');
                          out.write('\t');
                          int evalDoAfterBody = _jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdisabledSubscribeStep1ControlsPlaceholder_005f0, _jsp_getInstanceManager(), false);
                    }
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    // Two optional step-one buttons are rendered disabled beside the disabled
                    // step-one fields: continue, and then cancel.
                    if (_jspx_meth_custom_005fsubmit_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    //  custom:subscriberStep2ControlsPlaceholder
                    SubscribeStep2ControlsPlaceholderTag _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0 = new SubscribeStep2ControlsPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                    try {
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setName( ContentPlaceholder.SUBSCRIBE_STEP2.mName);
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setPlaceholderRequired(true);
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setFieldsIncluded(true);
                      _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.subscribeStep2Controls");
                      int _jspx_eval_custom_005fsubscriberStep2ControlsPlaceholder_005f0 = _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.doStartTag();
                      if (_jspx_eval_custom_005fsubscriberStep2ControlsPlaceholder_005f0 != Tag.SKIP_BODY) {
                        if (_jspx_eval_custom_005fsubscriberStep2ControlsPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.pushBody();
                          _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.setBodyContent((BodyContent) out);
                          _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.doInitBody();
                        }
                        do {
                          out.write("\r\n\t\t");
                          out.write("\r\n\t\t");
                          out.write("\r\n\t\t");
                          // Renders the validation-errors block under the step-two controls. It is
                          // a required condition named after the page attribute set before
                          // rendering.
                          if (_jspx_meth_custom_005fcondition_005f4(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, _jspx_page_context))
                            return;
                          out.write('\r');
                          out.write('\n');

                        // already member, e.g. "You are already a current subscriber..."
                        boolean alreadyMemberNoFurtherInputRequired = ((customizationStatus != null)
                                                                       ? !customizationStatus.isNewMembership()
                                                                       : (subscribeStep2Form.getmSubscriberSeqNo() > -1));
                          // In a preview, membership comes from the customization status. In
                          // operation, a bean sequence number above -1 means an existing
                          // subscriber, so -1 is new and 0 or 57 is existing. A list with no
                          // editable column and no topic shows the no-further-input condition;
                          // otherwise the only-list-values condition is shown. Either flag is true
                          // only for a member whose container has more than one editable column: a
                          // count of 2 gives true, 1 gives false.
                          if (   listForSingleListMode.getmUserColumns().countColumnsEditableForSubscriber() <= 0
                                && 0 >= topicsCount)
                        {
                          pageContext.setAttribute( "alreadyMemberNoFurtherInputRequired",
                                                    Boolean.valueOf( (alreadyMemberNoFurtherInputRequired)
                                                                     && (containerCols.countColumnsEditableForSubscriber() > 1)));

                          out.write("\r\n\t\t");
                          if (_jspx_meth_custom_005fcondition_005f6(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, _jspx_page_context))
                            return;
                          out.write('\r');
                          out.write('\n');
 } else { 
    pageContext.setAttribute( "alreadyMemberOnlyListValuesRequired",
                              Boolean.valueOf( (alreadyMemberNoFurtherInputRequired)
                                               && (containerCols.countColumnsEditableForSubscriber() > 1)));

                          out.write("\r\n\t\t");
                          if (_jspx_meth_custom_005fcondition_005f5(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, _jspx_page_context))
                            return;
                          out.write('\r');
                          out.write('\n');
 }

          // columnIndexAll walks the joined columns starting at 1. columnIndexInput counts only
          // the columns that get an editable input. Example with 3 container columns and 5 joined
          // columns: for a member, positions 1 and 2 show stored values, and 3 and 4 map to inputs
          // 0 and 1. For a new subscriber, positions 1 to 4 map to inputs 1 to 4.
          int columnIndexAll   = 1;           // since column 0 is handled above
          int columnIndexInput = (alreadyMemberNoFurtherInputRequired)?-1:0;       // index of the field among the input values
          // The loop covers every joined column, including columns hidden from the subscriber. If
          // the joined set holds only the address column, the body never runs and only the topics
          // and the password part follow.
          for (; columnIndexAll < listColumns.sizeOfAll(); columnIndexAll++) {
            boolean containerColumnExistent = columnIndexAll < containerColsCount;
            // Only a member's container columns show stored values. Columns of the list only, and
            // every column of a new subscriber, get editable inputs.
            boolean haveValue = alreadyMemberNoFurtherInputRequired && containerColumnExistent;
            Object cellValue = null;

            if (haveValue) {
              // The stored values are read by joined position. haveValue guarantees the position
              // is below the container column count, which is exactly the array length in a
              // preview.
              cellValue = product[columnIndexAll];
            } else {
              // The input index moves forward before the visibility test. A column hidden from the
              // subscriber therefore still uses up an input index, and the visible columns after
              // it keep their positions.
              columnIndexInput++;
            }

            UserColumnDefinition col = listColumns.getFromAll(columnIndexAll);
            if (col.isVisibleForSubscriber()) {
              // Records the column's joined position under columnIndexOnPage# plus the column
              // name. For example, a column named Country at position 3 stores 3 under
              // columnIndexOnPage#Country.
              pageContext.setAttribute("columnIndexOnPage#" + col.getmName(), columnIndexAll);
              String labelDocument = "label" + col.getmName();

                          out.write("\r\n\t\t");
                          //  lc:label
                          LabelPlaceholderTag _jspx_th_lc_005flabel_005f2 = new LabelPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005flabel_005f2);
                          try {
                            _jspx_th_lc_005flabel_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005flabel_005f2.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005flabel_005f2.setName( labelDocument );
                            _jspx_th_lc_005flabel_005f2.setDisplayName( col.getmDisplayName());
                            _jspx_th_lc_005flabel_005f2.setDescriptionKey("hosted/customization/subscribeStep2.msg.profileFieldLabelPlaceholder");
                            _jspx_th_lc_005flabel_005f2.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005flabel_005f2.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005flabel_005f2 = _jspx_th_lc_005flabel_005f2.doStartTag();
                            if (_jspx_th_lc_005flabel_005f2.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005flabel_005f2, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');

        // The field names are built from the column name. A column City gives profileCity for the
        // input, labelCity for the label and profileCity#forceValue for the forced value. A null
        // default attribute string becomes empty.
        String inputFieldName = "profile" + col.getmName();
        String columnDefaultAttributes = col.getmDefaultAttributes();
        if (null == columnDefaultAttributes) {
            columnDefaultAttributes = "";
        }

        // The control follows the column type. STRING and LONG get a text field, and the two
        // suggestion-list types get single or multi selects. Any other type that is not the
        // predefined text-only field gets a checkbox. The text-only field gets a checkbox whose
        // two choices are labelled with the mail format texts.
        if (col.getmType() == UserColumnDataType.STRING || col.getmType() == UserColumnDataType.LONG) {
          if (!haveValue) {

                          out.write("\r\n\t\t");
                          //  lc:text
                          TextPlaceholderTag _jspx_th_lc_005ftext_005f1 = new TextPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005ftext_005f1);
                          try {
                            _jspx_th_lc_005ftext_005f1.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005ftext_005f1.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005ftext_005f1.setName( inputFieldName);
                            _jspx_th_lc_005ftext_005f1.setDisabled(false);
                            _jspx_th_lc_005ftext_005f1.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005ftext_005f1.setForm("subscribeStep2Form");
                            // The property is an indexed bean path. With columnIndexInput 2 it
                            // reads mUserColumnValue_String[2], because "]".charAt(0) appends the
                            // character ] after the number.
                            _jspx_th_lc_005ftext_005f1.setProperty("mUserColumnValue_String[" + columnIndexInput + "]".charAt(0));
                            _jspx_th_lc_005ftext_005f1.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005ftext_005f1.setIsNumeric( col.getmType() == UserColumnDataType.LONG );
                            _jspx_th_lc_005ftext_005f1.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005ftext_005f1.setDefaultAttributes( columnDefaultAttributes);
                            // The description key depends on where the column comes from.
                            // Container columns get a container-related key, columns of the list
                            // only get the list key, and the column name and its encoded display
                            // name are passed as arguments.
                            _jspx_th_lc_005ftext_005f1.setDescriptionKey( (containerColumnExistent)
                                     ? ((null == listForSingleListMode)?"hosted/customization/subscribeStep2.msg.textProfileFieldPlaceholderContainer":"hosted/customization/subscribeStep2.msg.textProfileFieldPlaceholderForContainer")
                                     : "hosted/customization/subscribeStep2.msg.textProfileFieldPlaceholderList" );
                            _jspx_th_lc_005ftext_005f1.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005ftext_005f1.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005ftext_005f1 = _jspx_th_lc_005ftext_005f1.doStartTag();
                            if (_jspx_th_lc_005ftext_005f1.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005ftext_005f1, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}else{
  // A member's stored value is shown through a page attribute instead of the form bean. The text
  // is HTML-encoded, and a missing or empty value shows as ---, so a null cell in a preview
  // renders ---.
  String hiddenFieldName = inputFieldName + "#forceValue";
  String haveValueAsHtmlString = (cellValue != null)?Util.encodeHTMLString( cellValue.toString()):"";

  if (!haveValueAsHtmlString.isEmpty()) {
    pageContext.setAttribute( hiddenFieldName, haveValueAsHtmlString);
  } else {
    pageContext.setAttribute( hiddenFieldName, "---");
  }

                          out.write("\r\n\t\t");
                          //  lc:text
                          TextPlaceholderTag _jspx_th_lc_005ftext_005f2 = new TextPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005ftext_005f2);
                          try {
                            _jspx_th_lc_005ftext_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005ftext_005f2.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005ftext_005f2.setName( inputFieldName);
                            _jspx_th_lc_005ftext_005f2.setDisabled(true);
                            _jspx_th_lc_005ftext_005f2.setVariableDisabledState(containerColumnExistent);
                            // The disabled field takes its text from the profile<Name>#forceValue
                            // attribute set just before it, and not from any form bean property.
                            _jspx_th_lc_005ftext_005f2.setForceValueAttr( hiddenFieldName);
                            _jspx_th_lc_005ftext_005f2.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005ftext_005f2.setIsNumeric( col.getmType() == UserColumnDataType.LONG );
                            _jspx_th_lc_005ftext_005f2.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005ftext_005f2.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005ftext_005f2.setDescriptionKey("hosted/customization/subscribeStep2.msg.textProfileFieldPlaceholderForContainer");
                            _jspx_th_lc_005ftext_005f2.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005ftext_005f2.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005ftext_005f2 = _jspx_th_lc_005ftext_005f2.doStartTag();
                            if (_jspx_th_lc_005ftext_005f2.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005ftext_005f2, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}

          } else if (   col.getmType() == UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST) {

            if (!haveValue) {
              // Before a select for new input renders, its option producer is prepared from cached
              // values, keyed by the input field name, with the form bean and the request passed
              // along.
              SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues
              ( inputFieldName,
                col,
                subscribeStep2Form,
                request);

                          out.write("\r\n\t\t");
                          //  lc:singleSelect
                          SingleSelectPlaceholderTag _jspx_th_lc_005fsingleSelect_005f0 = new SingleSelectPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fsingleSelect_005f0);
                          try {
                            _jspx_th_lc_005fsingleSelect_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fsingleSelect_005f0.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fsingleSelect_005f0.setName(inputFieldName);
                            _jspx_th_lc_005fsingleSelect_005f0.setDisabled(false);
                            _jspx_th_lc_005fsingleSelect_005f0.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005fsingleSelect_005f0.setForm("subscribeStep2Form");
                            // Single selects share the string value array with text fields. Input
                            // index 3 binds to mUserColumnValue_String[3].
                            _jspx_th_lc_005fsingleSelect_005f0.setProperty("mUserColumnValue_String[" + columnIndexInput + "]".charAt(0));
                            _jspx_th_lc_005fsingleSelect_005f0.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fsingleSelect_005f0.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005fsingleSelect_005f0.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fsingleSelect_005f0.setDescriptionKey( (containerColumnExistent)
                                                                                  ? ((null == listForSingleListMode)?"hosted/customization/subscribeStep2.msg.singleSelectProfileFieldPlaceholderContainer":"hosted/customization/subscribeStep2.msg.singleSelectProfileFieldPlaceholderForContainer")
                                                                                  : "hosted/customization/subscribeStep2.msg.singleSelectProfileFieldPlaceholderList");
                            _jspx_th_lc_005fsingleSelect_005f0.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fsingleSelect_005f0.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()));
                            int _jspx_eval_lc_005fsingleSelect_005f0 = _jspx_th_lc_005fsingleSelect_005f0.doStartTag();
                            if (_jspx_th_lc_005fsingleSelect_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fsingleSelect_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
              } else {
              String hiddenFieldName = inputFieldName + "#forceValue";
              // The stored single-select value is used as text, and a null cell becomes empty.
              String haveValueAsHtmlString = (cellValue == null)?"":(String) cellValue;

              // lookup the currently selected entry name from the current list of options
              if (col.getmInputType( ) == UserColumnInputType.READ_ONLY) {
                // Read-only columns show the display text of the chosen entry. A stored "17" that
                // matches the entry with sequence number 17 and text Blue becomes Blue,
                // HTML-encoded. An empty value becomes -1. When no entry matches, the raw stored
                // text is kept. Text that is not a number makes parseLong throw, which ends in the
                // page's error handler.
                long seqNo = (haveValueAsHtmlString.isEmpty())?-1:Long.parseLong( haveValueAsHtmlString);
                for (Iterator<?> entries = col.getmSelectionListSource().getSelectionListEntries( container.getmOwner()).iterator();
                     entries.hasNext(); )
                {
                  DBSelectionList.SelectionListEntryForUpdate selListEntry =
                    (DBSelectionList.SelectionListEntryForUpdate) entries.next();
                  if (selListEntry.getmSeqNo() == seqNo) {
                    haveValueAsHtmlString =
                      Util.encodeHTMLString( selListEntry.getmDisplayText());
                    break;
                  }
                }
              } else {
                // Columns that are not read-only load their full option list from the database for
                // the container's owner. The raw stored value then stays as the forced selection.
                SelectionTypePropertyPlaceholder.prepareValueProducerWithValuesFromDB
                ( inputFieldName,
                  col,
                  container.getmOwner(),
                  request);
              }

              pageContext.setAttribute( hiddenFieldName, haveValueAsHtmlString);

                          out.write("\r\n\t\t");
                          //  lc:singleSelect
                          SingleSelectPlaceholderTag _jspx_th_lc_005fsingleSelect_005f2 = new SingleSelectPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fsingleSelect_005f2);
                          try {
                            _jspx_th_lc_005fsingleSelect_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fsingleSelect_005f2.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fsingleSelect_005f2.setName(inputFieldName);
                            _jspx_th_lc_005fsingleSelect_005f2.setDisabled(true);
                            _jspx_th_lc_005fsingleSelect_005f2.setVariableDisabledState(containerColumnExistent);
                            // The disabled select shows the selection held in the forced-value
                            // attribute set just before it, not a form bean value.
                            _jspx_th_lc_005fsingleSelect_005f2.setForceValueAttr(hiddenFieldName);
                            _jspx_th_lc_005fsingleSelect_005f2.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED );
                            _jspx_th_lc_005fsingleSelect_005f2.setInputType( col.getmInputType().toString() );
                            _jspx_th_lc_005fsingleSelect_005f2.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fsingleSelect_005f2.setDescriptionKey("hosted/customization/subscribeStep2.msg.singleSelectProfileFieldPlaceholderForContainer");
                            _jspx_th_lc_005fsingleSelect_005f2.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fsingleSelect_005f2.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005fsingleSelect_005f2 = _jspx_th_lc_005fsingleSelect_005f2.doStartTag();
                            if (_jspx_th_lc_005fsingleSelect_005f2.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fsingleSelect_005f2, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}

          } else if (   col.getmType() == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST) {

            if (!haveValue) {
              // As with single selects, the options for a multi select that takes new input are
              // prepared from cached values before the tag renders.
              SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues
              ( inputFieldName,
                col,
                subscribeStep2Form,
                request);

                          out.write("\r\n\t\t");
                          //  lc:multiSelect
                          MultiSelectPlaceholderTag _jspx_th_lc_005fmultiSelect_005f0 = new MultiSelectPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fmultiSelect_005f0);
                          try {
                            _jspx_th_lc_005fmultiSelect_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fmultiSelect_005f0.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fmultiSelect_005f0.setName(inputFieldName);
                            _jspx_th_lc_005fmultiSelect_005f0.setDisabled(false);
                            _jspx_th_lc_005fmultiSelect_005f0.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005fmultiSelect_005f0.setForm("subscribeStep2Form");
                            // Multi selects bind to their own array. Input index 1 reads
                            // mUserColumnValue_Multi[1].
                            _jspx_th_lc_005fmultiSelect_005f0.setProperty("mUserColumnValue_Multi[" + columnIndexInput + "]".charAt(0));
                            _jspx_th_lc_005fmultiSelect_005f0.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fmultiSelect_005f0.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005fmultiSelect_005f0.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fmultiSelect_005f0.setDescriptionKey((containerColumnExistent)
                                    ? ((null == listForSingleListMode)?"hosted/customization/subscribeStep2.msg.multiSelectProfileFieldPlaceholderContainer":"hosted/customization/subscribeStep2.msg.multiSelectProfileFieldPlaceholderForContainer")
                                    : "hosted/customization/subscribeStep2.msg.multiSelectProfileFieldPlaceholderList");
                            _jspx_th_lc_005fmultiSelect_005f0.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fmultiSelect_005f0.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005fmultiSelect_005f0 = _jspx_th_lc_005fmultiSelect_005f0.doStartTag();
                            if (_jspx_th_lc_005fmultiSelect_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fmultiSelect_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
} else {
              // Stored multi selections load their options from the database for the owner. The
              // stored cell object is forced as the selection, and a missing value becomes an
              // empty long array, meaning no entry is selected.
              SelectionTypePropertyPlaceholder.prepareValueProducerWithValuesFromDB
              ( inputFieldName,
                col,
                container.getmOwner(),
                request);

              String hiddenFieldName = inputFieldName + "#forceValue";
              pageContext.setAttribute( hiddenFieldName, (cellValue != null)?cellValue:new long[0]);

                          out.write("\r\n\t\t");
                          //  lc:multiSelect
                          MultiSelectPlaceholderTag _jspx_th_lc_005fmultiSelect_005f1 = new MultiSelectPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fmultiSelect_005f1);
                          try {
                            _jspx_th_lc_005fmultiSelect_005f1.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fmultiSelect_005f1.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fmultiSelect_005f1.setName(inputFieldName);
                            _jspx_th_lc_005fmultiSelect_005f1.setDisabled(true);
                            _jspx_th_lc_005fmultiSelect_005f1.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005fmultiSelect_005f1.setForceValueAttr(hiddenFieldName);
                            _jspx_th_lc_005fmultiSelect_005f1.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fmultiSelect_005f1.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005fmultiSelect_005f1.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fmultiSelect_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.multiSelectProfileFieldPlaceholderForContainer");
                            _jspx_th_lc_005fmultiSelect_005f1.setDescriptionArg0( col.getmName());
                            _jspx_th_lc_005fmultiSelect_005f1.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005fmultiSelect_005f1 = _jspx_th_lc_005fmultiSelect_005f1.doStartTag();
                            if (_jspx_th_lc_005fmultiSelect_005f1.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fmultiSelect_005f1, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}

          } else if (col.getmPredefinedType() != PredefinedProfileFieldType.TEXT_ONLY) {

            // Consent-to-terms columns are the only checkboxes here without a no-choice value. For
            // them, the property name drops the NoChoiceAware part and no-choice is not allowed.
            boolean allValuesDefined = (col.getmType() != UserColumnDataType.CONSENT_TO_TERMS);

            if (!haveValue) {

                          out.write("\r\n\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f0 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f0);
                          try {
                            _jspx_th_lc_005fcheckbox_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f0.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f0.setName( inputFieldName);
                            _jspx_th_lc_005fcheckbox_005f0.setDisplayTypeChangeable(true);
                            _jspx_th_lc_005fcheckbox_005f0.setValueForNoChoiceAllowed( allValuesDefined);
                            _jspx_th_lc_005fcheckbox_005f0.setDisabled(false);
                            _jspx_th_lc_005fcheckbox_005f0.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005fcheckbox_005f0.setForm("subscribeStep2Form");
                            // Example: input index 4 gives
                            // mUserColumnValue_BooleanNoChoiceAware[4] for an ordinary boolean
                            // column, and mUserColumnValue_Boolean[4] for a consent column.
                            _jspx_th_lc_005fcheckbox_005f0.setProperty("mUserColumnValue_Boolean"+
                              ((allValuesDefined)?"NoChoiceAware":"") + "[".charAt(0) + columnIndexInput + "]".charAt( 0));
                              _jspx_th_lc_005fcheckbox_005f0.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fcheckbox_005f0.setInputType( col.getmInputType().toString() );
                            _jspx_th_lc_005fcheckbox_005f0.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fcheckbox_005f0.setDescriptionKey( (containerColumnExistent)
                                     ? ((null == listForSingleListMode)?"hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderContainer":"hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderForContainer")
                                     : "hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderList");
                            _jspx_th_lc_005fcheckbox_005f0.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fcheckbox_005f0.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()));
                            int _jspx_eval_lc_005fcheckbox_005f0 = _jspx_th_lc_005fcheckbox_005f0.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f0.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f0, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
} else {

                          out.write("\r\n\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f1 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f1);
                          try {
                            _jspx_th_lc_005fcheckbox_005f1.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f1.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f1.setName( inputFieldName );
                            _jspx_th_lc_005fcheckbox_005f1.setDisplayTypeChangeable(true);
                            _jspx_th_lc_005fcheckbox_005f1.setValueForNoChoiceAllowed( allValuesDefined);
                            _jspx_th_lc_005fcheckbox_005f1.setDisabled(true);
                            _jspx_th_lc_005fcheckbox_005f1.setVariableDisabledState(containerColumnExistent);
                            // Only the exact string T checks the stored box. null, F or any other
                            // value leaves it unchecked.
                            _jspx_th_lc_005fcheckbox_005f1.setForceChecked( "T".equals( cellValue));
                            _jspx_th_lc_005fcheckbox_005f1.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fcheckbox_005f1.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005fcheckbox_005f1.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fcheckbox_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderForContainer");
                            _jspx_th_lc_005fcheckbox_005f1.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fcheckbox_005f1.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005fcheckbox_005f1 = _jspx_th_lc_005fcheckbox_005f1.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f1.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f1, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}

          } else {
            // predefined text-only field: displayed as plain/HTML mail format choice

              ResourceBundle bundleLoc = HostedUtil.getSubscriberPageBundle( container);

            // The subscriber page bundle supplies the labels of the two choices. The true choice
            // shows the plain mail format text and the false choice the HTML text, in both the
            // editable and the stored variant.
            if (!haveValue) {

                          out.write("\r\n");
                          out.write("\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f2 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f2);
                          try {
                            _jspx_th_lc_005fcheckbox_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f2.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f2.setName(inputFieldName);
                            _jspx_th_lc_005fcheckbox_005f2.setDisplayTypeChangeable(true);
                            _jspx_th_lc_005fcheckbox_005f2.setValueForNoChoiceAllowed(true);
                            _jspx_th_lc_005fcheckbox_005f2.setDisabled(false);
                            _jspx_th_lc_005fcheckbox_005f2.setVariableDisabledState(containerColumnExistent);
                            _jspx_th_lc_005fcheckbox_005f2.setForm("subscribeStep2Form");
                            _jspx_th_lc_005fcheckbox_005f2.setProperty("mUserColumnValue_BooleanNoChoiceAware["+columnIndexInput+"]".charAt(0));
                            _jspx_th_lc_005fcheckbox_005f2.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fcheckbox_005f2.setInputType(col.getmInputType().toString());
                            _jspx_th_lc_005fcheckbox_005f2.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fcheckbox_005f2.setDefaultTrueChoiceDisplayText( bundleLoc.getString("hosted/subs.msg.mailFormatPlain"));
                            _jspx_th_lc_005fcheckbox_005f2.setDefaultFalseChoiceDisplayText( bundleLoc.getString("hosted/subs.msg.mailFormatHTML"));
                            _jspx_th_lc_005fcheckbox_005f2.setDescriptionKey( (containerColumnExistent)
                                     ? ((null == listForSingleListMode)?"hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderContainer":"hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderForContainer")
                                     : "hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderList");
                            _jspx_th_lc_005fcheckbox_005f2.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fcheckbox_005f2.setDescriptionArg1( Util.encodeHTMLString(col.getmDisplayName()) );
                            int _jspx_eval_lc_005fcheckbox_005f2 = _jspx_th_lc_005fcheckbox_005f2.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f2.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f2, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
} else {

                          out.write("\r\n\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f3 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f3);
                          try {
                            _jspx_th_lc_005fcheckbox_005f3.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f3.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f3.setName(inputFieldName);
                            _jspx_th_lc_005fcheckbox_005f3.setDisplayTypeChangeable(true);
                            _jspx_th_lc_005fcheckbox_005f3.setValueForNoChoiceAllowed(true);
                            _jspx_th_lc_005fcheckbox_005f3.setDisabled(true);
                            _jspx_th_lc_005fcheckbox_005f3.setVariableDisabledState(containerColumnExistent);
                            // As with the other checkboxes, the stored text-only value shows as
                            // checked only when it is exactly T.
                            _jspx_th_lc_005fcheckbox_005f3.setForceChecked( "T".equals(cellValue));
                            _jspx_th_lc_005fcheckbox_005f3.setPlaceholderRequired( col.getmInputType() == UserColumnInputType.REQUIRED);
                            _jspx_th_lc_005fcheckbox_005f3.setInputType( col.getmInputType().toString());
                            _jspx_th_lc_005fcheckbox_005f3.setDefaultAttributes( columnDefaultAttributes);
                            _jspx_th_lc_005fcheckbox_005f3.setDefaultTrueChoiceDisplayText( bundleLoc.getString("hosted/subs.msg.mailFormatPlain"));
                            _jspx_th_lc_005fcheckbox_005f3.setDefaultFalseChoiceDisplayText( bundleLoc.getString("hosted/subs.msg.mailFormatHTML"));
                            _jspx_th_lc_005fcheckbox_005f3.setDescriptionKey("hosted/customization/subscribeStep2.msg.booleanProfileFieldPlaceholderForContainer");
                            _jspx_th_lc_005fcheckbox_005f3.setDescriptionArg0( col.getmName() );
                            _jspx_th_lc_005fcheckbox_005f3.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()) );
                            int _jspx_eval_lc_005fcheckbox_005f3 = _jspx_th_lc_005fcheckbox_005f3.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f3.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f3, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
}
          }

        // The same non-null rule as for the address applies. description plus the name plus
        // Present is set for any non-null description, and the condition below is looked up by
        // that name.
        if (null != col.getmDescription()) {
          pageContext.setAttribute("description" + col.getmName() + "Present", Boolean.valueOf( true));
        }

                          out.write("\r\n\t\t");
                          //  custom:condition
                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f4 = new ConditionPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f4);
                          try {
                            _jspx_th_custom_005fcondition_005f4.setPageContext(_jspx_page_context);
                            _jspx_th_custom_005fcondition_005f4.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_custom_005fcondition_005f4.setName("description" + col.getmName() + "Present");
                            _jspx_th_custom_005fcondition_005f4.setPlaceholderRequired(false);
                            _jspx_th_custom_005fcondition_005f4.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputFieldPresent");
                            _jspx_th_custom_005fcondition_005f4.setDescriptionArg0( col.getmName());
                            _jspx_th_custom_005fcondition_005f4.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()));
                            int _jspx_eval_custom_005fcondition_005f4 = _jspx_th_custom_005fcondition_005f4.doStartTag();
                            if (_jspx_eval_custom_005fcondition_005f4 != Tag.SKIP_BODY) {
                              if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_custom_005fcondition_005f4.setBodyContent((BodyContent) out);
                                _jspx_th_custom_005fcondition_005f4.doInitBody();
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                //  custom:description
                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f2 = new DescriptionPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f2);
                                try {
                                  _jspx_th_custom_005fdescription_005f2.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fdescription_005f2.setParent(_jspx_th_custom_005fcondition_005f4);
                                  _jspx_th_custom_005fdescription_005f2.setName("description" + col.getmName());
                                  _jspx_th_custom_005fdescription_005f2.setColumnDescription( col.getmDescription());
                                  _jspx_th_custom_005fdescription_005f2.setPlaceholderRequired(true);
                                  _jspx_th_custom_005fdescription_005f2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputField");
                                  _jspx_th_custom_005fdescription_005f2.setDescriptionArg0( col.getmName());
                                  _jspx_th_custom_005fdescription_005f2.setDescriptionArg1( Util.encodeHTMLString( col.getmDisplayName()));
                                  int _jspx_eval_custom_005fdescription_005f2 = _jspx_th_custom_005fdescription_005f2.doStartTag();
                                  if (_jspx_th_custom_005fdescription_005f2.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f2, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f4.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                              }
                            }
                            if (_jspx_th_custom_005fcondition_005f4.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f4, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
 } // end, if column visible for subscriber
        } // end, for columns

        // now prepare and add the fields for the topics
        if (0 < topicsCount) {
          // One checkbox is rendered per topic, named topic plus the topic name. Selections are
          // stored from index 1 upward, so three topics use mTopicSelected[1] to
          // mTopicSelected[3].
          for (int count = 0; count < topicsCount; count++) {

                          out.write("\r\n\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f4 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f4);
                          try {
                            _jspx_th_lc_005fcheckbox_005f4.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f4.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f4.setName("topic" + subscribeStep2Form.getTopicName( count));
                            _jspx_th_lc_005fcheckbox_005f4.setForm("subscribeStep2Form");
                            _jspx_th_lc_005fcheckbox_005f4.setProperty("mTopicSelected[" + (count+1) + "]".charAt( 0));            // key 0 is reserved for other
                            _jspx_th_lc_005fcheckbox_005f4.setPlaceholderRequired(true);
                            _jspx_th_lc_005fcheckbox_005f4.setInputType(UserColumnInputType.REQUIRED.toString());
                            _jspx_th_lc_005fcheckbox_005f4.setDescriptionKey("hosted/customization/subscribeStep2.msg.listTopicPlaceholder");
                            _jspx_th_lc_005fcheckbox_005f4.setDescriptionArg0( subscribeStep2Form.getTopicName( count));
                            int _jspx_eval_lc_005fcheckbox_005f4 = _jspx_th_lc_005fcheckbox_005f4.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f4.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f4, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
 } // end for all available topics

                          // The OTHER checkbox is added whenever the list has at least one topic.
                          out.write("\r\n\t\t");
                          //  lc:checkbox
                          CheckboxPlaceholderTag _jspx_th_lc_005fcheckbox_005f5 = new CheckboxPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fcheckbox_005f5);
                          try {
                            _jspx_th_lc_005fcheckbox_005f5.setPageContext(_jspx_page_context);
                            _jspx_th_lc_005fcheckbox_005f5.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_lc_005fcheckbox_005f5.setName("topicOTHER");
                            _jspx_th_lc_005fcheckbox_005f5.setForm("subscribeStep2Form");
                            _jspx_th_lc_005fcheckbox_005f5.setProperty("mTopicSelected[0]");            // key 0 points to other
                            _jspx_th_lc_005fcheckbox_005f5.setPlaceholderRequired(true);
                            _jspx_th_lc_005fcheckbox_005f5.setInputType(UserColumnInputType.REQUIRED.toString());
                            _jspx_th_lc_005fcheckbox_005f5.setDescriptionKey("hosted/customization/subscribeStep2.msg.otherTopicPlaceholder");
                            int _jspx_eval_lc_005fcheckbox_005f5 = _jspx_th_lc_005fcheckbox_005f5.doStartTag();
                            if (_jspx_th_lc_005fcheckbox_005f5.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fcheckbox_005f5, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
 } // end, if contains topics

        // With a password defined by the system, this whole block is skipped. Otherwise the
        // confirmation condition is true only when the list exists and the subscriber is not
        // already a member.
        if (!container.ismPasswordDefinedBySystem()) {
          // new membership => password confirmation required during step2
          pageContext.setAttribute( "confirmPasswordDuringStep2",
                                    Boolean.valueOf( listForSingleListMode != null && !alreadyMemberNoFurtherInputRequired));

          // The confirmation field's label, style attributes and description come from the
          // container's display details. The description condition is set only when the text is
          // non-empty.
          ZCustomizableControlDisplayDetails confirmPwdDetails = container.getPasswordConfirmationControlDisplayDetails();
          if (   confirmPwdDetails.mDescription != null
              && !confirmPwdDetails.mDescription.isEmpty())
          {
            pageContext.setAttribute("descriptionPasswordConfirmInputFieldPresent", Boolean.valueOf( true));
          }

                          out.write("\r\n\t\t");
                          //  custom:condition
                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f5 = new ConditionPlaceholderTag();
                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f5);
                          try {
                            _jspx_th_custom_005fcondition_005f5.setPageContext(_jspx_page_context);
                            _jspx_th_custom_005fcondition_005f5.setParent(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
                            _jspx_th_custom_005fcondition_005f5.setName("confirmPasswordDuringStep2");
                            _jspx_th_custom_005fcondition_005f5.setPlaceholderRequired(true);
                            _jspx_th_custom_005fcondition_005f5.setDescriptionKey("hosted/customization/subscribeStep2.msg.confirmPasswordDuringStep2");
                            int _jspx_eval_custom_005fcondition_005f5 = _jspx_th_custom_005fcondition_005f5.doStartTag();
                            if (_jspx_eval_custom_005fcondition_005f5 != Tag.SKIP_BODY) {
                              if (_jspx_eval_custom_005fcondition_005f5 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.pushBody();
                                _jspx_th_custom_005fcondition_005f5.setBodyContent((BodyContent) out);
                                _jspx_th_custom_005fcondition_005f5.doInitBody();
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                //  lc:label
                                LabelPlaceholderTag _jspx_th_lc_005flabel_005f3 = new LabelPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_lc_005flabel_005f3);
                                try {
                                  _jspx_th_lc_005flabel_005f3.setPageContext(_jspx_page_context);
                                  _jspx_th_lc_005flabel_005f3.setParent(_jspx_th_custom_005fcondition_005f5);
                                  _jspx_th_lc_005flabel_005f3.setName("labelProfileFieldPasswordConfirmation");
                                  _jspx_th_lc_005flabel_005f3.setDisplayName( confirmPwdDetails.mLabel);
                                  _jspx_th_lc_005flabel_005f3.setDescriptionKey("hosted/customization/subscribe.msg.passwordConfirmationInputFieldLabel");
                                  int _jspx_eval_lc_005flabel_005f3 = _jspx_th_lc_005flabel_005f3.doStartTag();
                                  if (_jspx_th_lc_005flabel_005f3.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_lc_005flabel_005f3, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t");
                                //  lc:password
                                PasswordPlaceholderTag _jspx_th_lc_005fpassword_005f0 = new PasswordPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fpassword_005f0);
                                try {
                                  _jspx_th_lc_005fpassword_005f0.setPageContext(_jspx_page_context);
                                  _jspx_th_lc_005fpassword_005f0.setParent(_jspx_th_custom_005fcondition_005f5);
                                  _jspx_th_lc_005fpassword_005f0.setName("passwordConfirmInputField");
                                  _jspx_th_lc_005fpassword_005f0.setForm("subscribeStep2Form");
                                  _jspx_th_lc_005fpassword_005f0.setProperty("mPasswordConfirm");
                                  // The password field shows a placeholder. It is bound to
                                  // mPasswordConfirm, which in a preview was set equal to the
                                  // password.
                                  _jspx_th_lc_005fpassword_005f0.setShowPasswordPlaceholder(true);
                                  _jspx_th_lc_005fpassword_005f0.setDefaultAttributes( confirmPwdDetails.mDefaultStyleAttributes);
                                  _jspx_th_lc_005fpassword_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.passwordConfirmInputField");
                                  int _jspx_eval_lc_005fpassword_005f0 = _jspx_th_lc_005fpassword_005f0.doStartTag();
                                  if (_jspx_th_lc_005fpassword_005f0.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fpassword_005f0, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t");
                                //  custom:condition
                                ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f6 = new ConditionPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f6);
                                try {
                                  _jspx_th_custom_005fcondition_005f6.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fcondition_005f6.setParent(_jspx_th_custom_005fcondition_005f5);
                                  _jspx_th_custom_005fcondition_005f6.setName("descriptionPasswordConfirmInputFieldPresent");
                                  _jspx_th_custom_005fcondition_005f6.setPlaceholderRequired(false);
                                  _jspx_th_custom_005fcondition_005f6.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordConfirmInputFieldPresent");
                                  int _jspx_eval_custom_005fcondition_005f6 = _jspx_th_custom_005fcondition_005f6.doStartTag();
                                  if (_jspx_eval_custom_005fcondition_005f6 != Tag.SKIP_BODY) {
                                    if (_jspx_eval_custom_005fcondition_005f6 != Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.pushBody();
                                      _jspx_th_custom_005fcondition_005f6.setBodyContent((BodyContent) out);
                                      _jspx_th_custom_005fcondition_005f6.doInitBody();
                                    }
                                    do {
                                      out.write("\r\n\t\t\t\t");
                                      //  custom:description
                                      DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f3 = new DescriptionPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f3);
                                      try {
                                        _jspx_th_custom_005fdescription_005f3.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fdescription_005f3.setParent(_jspx_th_custom_005fcondition_005f6);
                                        _jspx_th_custom_005fdescription_005f3.setName("descriptionPasswordConfirmInputField");
                                        _jspx_th_custom_005fdescription_005f3.setPlaceholderRequired(true);
                                        _jspx_th_custom_005fdescription_005f3.setColumnDescription( confirmPwdDetails.mDescription);
                                        _jspx_th_custom_005fdescription_005f3.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordConfirmInputField");
                                        int _jspx_eval_custom_005fdescription_005f3 = _jspx_th_custom_005fdescription_005f3.doStartTag();
                                        if (_jspx_th_custom_005fdescription_005f3.doEndTag() == Tag.SKIP_PAGE) {
                                          return;
                                        }
                                      } finally {
                                        JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f3, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n\t\t\t");
                                      int evalDoAfterBody = _jspx_th_custom_005fcondition_005f6.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_custom_005fcondition_005f6 != Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                    }
                                  }
                                  if (_jspx_th_custom_005fcondition_005f6.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f6, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t");
                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f5.doAfterBody();
                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                              if (_jspx_eval_custom_005fcondition_005f5 != Tag.EVAL_BODY_INCLUDE) {
                                out = _jspx_page_context.popBody();
                              }
                            }
                            if (_jspx_th_custom_005fcondition_005f5.doEndTag() == Tag.SKIP_PAGE) {
                              return;
                            }
                          } finally {
                            JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f5, _jsp_getInstanceManager(), false);
                          }
                          out.write('\r');
                          out.write('\n');
 } // end, if password determined by subscriber
                          out.write('\r');
                          out.write('\n');
                          out.write('\t');
                          int evalDoAfterBody = _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.doAfterBody();
                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                        } while (true);
                        if (_jspx_eval_custom_005fsubscriberStep2ControlsPlaceholder_005f0 != Tag.EVAL_BODY_INCLUDE) {
                          out = _jspx_page_context.popBody();
                        }
                      }
                      if (_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, _jsp_getInstanceManager(), false);
                    }
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    //  lc:submit
                    SubmitButtonPlaceholderTag _jspx_th_lc_005fsubmit_005f0 = new SubmitButtonPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fsubmit_005f0);
                    try {
                      _jspx_th_lc_005fsubmit_005f0.setPageContext(_jspx_page_context);
                      _jspx_th_lc_005fsubmit_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_lc_005fsubmit_005f0.setName("okButton");
                      _jspx_th_lc_005fsubmit_005f0.setDisabled("subscribeStep2Form");
                      _jspx_th_lc_005fsubmit_005f0.setDisabledInPreview(true);
                      // The OK button submits under the button name ok and is inactive in
                      // previews. The Back button below uses back.
                      _jspx_th_lc_005fsubmit_005f0.setButtonName("ok");
                      _jspx_th_lc_005fsubmit_005f0.setPlaceholderRequired(true);
                      _jspx_th_lc_005fsubmit_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.okButton");
                      int _jspx_eval_lc_005fsubmit_005f0 = _jspx_th_lc_005fsubmit_005f0.doStartTag();
                      if (_jspx_th_lc_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fsubmit_005f0, _jsp_getInstanceManager(), false);
                    }
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    // Renders the cancel button, and stops the request if that tag asks to skip
                    // the page.
                    if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    //  lc:submit
                    SubmitButtonPlaceholderTag _jspx_th_lc_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_lc_005fsubmit_005f1);
                    try {
                      _jspx_th_lc_005fsubmit_005f1.setPageContext(_jspx_page_context);
                      _jspx_th_lc_005fsubmit_005f1.setParent(_jspx_th_custom_005fblock_005f0);
                      _jspx_th_lc_005fsubmit_005f1.setName("backButton");
                      _jspx_th_lc_005fsubmit_005f1.setDisabledInPreview(true);
                      _jspx_th_lc_005fsubmit_005f1.setButtonName("back");
                      _jspx_th_lc_005fsubmit_005f1.setPlaceholderRequired(true);
                      _jspx_th_lc_005fsubmit_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.backButton");
                      int _jspx_eval_lc_005fsubmit_005f1 = _jspx_th_lc_005fsubmit_005f1.doStartTag();
                      if (_jspx_th_lc_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
                        return;
                      }
                    } finally {
                      JspRuntimeLibrary.releaseTag(_jspx_th_lc_005fsubmit_005f1, _jsp_getInstanceManager(), false);
                    }
                    out.write('\r');
                    out.write('\n');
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

          // Removes four of the session values set before rendering, once the block holding the
          // form body has been written. subscribeToList and confirmPasswordDuringStep1 stay in the
          // session.
          session.removeAttribute("subscribeStep2#cols");
          session.removeAttribute("subscribeStep2#containerColumnsCount");
          session.removeAttribute("subscribeStep2#listHasProfileValues");
          session.removeAttribute("subscribeStep2#passwordDefinedBySystem");

              out.write('\r');
              out.write('\n');
              out.write('\t');
              int evalDoAfterBody = _jspx_th_struts_002dhtml_005fform_005f0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_struts_002dhtml_005fform_005f0.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
        } finally {
          JspRuntimeLibrary.releaseTag(_jspx_th_struts_002dhtml_005fform_005f0, _jsp_getInstanceManager(), false);
        }
        out.write('\r');
        out.write('\n');
        out.write('\t');
        // Renders the footer as the last child of the page tag, after the form.
        if (_jspx_meth_custom_005ffooter_005f0(page, _jspx_page_context))
          return;
        out.write('\r');
        out.write('\n');
        int evalDoAfterBody = page.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_custom_005fpage_005f0 != Tag.EVAL_BODY_INCLUDE) {
        out = _jspx_page_context.popBody();
      }
    }
    // SKIP_PAGE from the page tag ends the request here. The finally still pops the body buffer
    // but skips writeOut, so nothing buffered is sent.
    if (page.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
  } finally {
    JspRuntimeLibrary.releaseTag(page, _jsp_getInstanceManager(), false);
  }
      out.write('\r');
      out.write('\n');
    } // end, connection
  } // end, list lock
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } // end, container lock
    // This line is reached only when rendering completes. The whole buffered page is copied in one
    // step to the writer it wraps.
    bodyContent.writeOut(bodyContent.getEnclosingWriter());
  } finally {
    // Pops every body buffer still on the stack until the current writer is the one that was in
    // use before the page body was pushed. This includes buffers left by nested tags whose own pop
    // was cut short by an exception or an early return.
    do {
      out = pageContext.popBody();
    } while (out != bodyContent.getEnclosingWriter());
  }

      } catch (Throwable e) {
        // Any failure during rendering ends up here. The finally has already dropped the buffered
        // page, so what follows is written to the writer that was active before the body buffer.
        final Throwable error = e;
        ListContainer errContainer = container;
        final CustomizationStatus customizationStatusF = customizationStatus;

    out.write('\r');
    out.write('\n');
    // An HTML comment marker is written before anything else, so the failure shows in the page
    // source even after a redirect.
    out.print( "<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
    out.write('\r');
    out.write('\n');
    final String requestURL = request.getRequestURI();
    String queryString = request.getQueryString();

    // attach the query string, if available
    String reportPage =
      (queryString != null && queryString.length( ) > 0)
      ? requestURL + "?" + queryString
      : requestURL;

    // The log entry reports the requested URI with its query string, for example the URI plus
    // ?ticket=42, together with the full stack trace, and names the container and its owner.
    LUIMain.sLogger.logAndNotify( errContainer, errContainer.getmOwner(),
                                  "Severe unhandled error on subscriber page "+ reportPage +": " +
                                  Util.getStackTrace( error));

    // Previews replace the page with a script redirect to the preview error page. The session id
    // is carried in the path, so the redirect keeps the session even without cookies.
    if (customizationStatusF != null) {
      // preview: redirect to the preview error page

        out.write("\r\n<script>\r\nlocation.href=\"");
        out.print( "/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId( ));
        out.write("\";\r\n</script>\r\n");

    } else {
      // In operation, the internal-server-error details are stored in the session before the
      // browser is sent to the container's message page, where they are read back.
      StringBuilder url = new StringBuilder( "/message.html");
      ListContainerBaseAction.addContainerToURL( url, errContainer, request);
      MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
      session.setAttribute(MessageDetails.SESSION_KEY, details);
      try {
        // When the failing request is itself the message page, a redirect would land on the same
        // page again. So the title and text of the details are printed in place instead.
        if (request.getRequestURI( ).endsWith( "message.jsp")) {
          //
          // Message is shown at the place it is shown, don't redirect
          //

            out.write("\r\n<h1>");
            out.print( details.getTitleText( errContainer, null));
            out.write("</h1>\r\n<p>");
            out.print( details.getMessageText( errContainer, null));
            out.write("</p>\r\n");

        } else {
            // The redirect is done by script: the Struts rewrite tag writes the context-relative
            // message URL between the quotes. A noscript block shows the same title and text for
            // browsers that run no scripts.
            out.write("\r\n<script>\r\nlocation.href='");
            RewriteTag _jspx_th_l_005frewrite_005f0 = new RewriteTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_l_005frewrite_005f0);
            try {
              _jspx_th_l_005frewrite_005f0.setPageContext(_jspx_page_context);
              _jspx_th_l_005frewrite_005f0.setParent(null);
              _jspx_th_l_005frewrite_005f0.setPage(url.toString());
              int _jspx_eval_l_005frewrite_005f0 = _jspx_th_l_005frewrite_005f0.doStartTag();
              if (_jspx_th_l_005frewrite_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_l_005frewrite_005f0, _jsp_getInstanceManager(), false);
            }
            out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
            out.print( details.getTitleText( errContainer, null));
            out.write("</h1>\r\n<p>");
            out.print( details.getMessageText( errContainer, null));
            out.write("</p>\r\n</noscript>\r\n");

        } // end, if request is from message page
      } catch (Throwable errorInErrorHandler) {

            // If the error handling itself fails, its stack trace is printed inside pre tags and
            // logged separately. The first error was already logged before this point.
            out.write("\r\n<pre>\r\n");
            out.print( Util.getStackTrace( errorInErrorHandler));
            out.write("\r\n</pre>\r\n");

        LUIMain.sLogger.logAndNotify( errContainer, "Severe unhandled error on subscriber "
                                      +"message page: "+
                                      Util.getStackTrace( errorInErrorHandler));
      }

    } // end, if preview

      }

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

      } catch( java.lang.Throwable t) {
        // SkipPageException is a normal early end and is ignored. For any other throwable, pending
        // output is flushed if the response is committed, or discarded if not. The throwable then
        // goes to the page context's error handling, or is wrapped in a ServletException when no
        // page context exists.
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
        // Hands the page context back to the factory on every exit, including the early returns
        // after redirects and sendError.
        _jspxFactory.releasePageContext(_jspx_page_context);
      }
    }

  /**
   * Renders the value placeholder named subscriberAddress, which matches the page attribute set
   * from the bean before rendering. Returns true only when the tag's doEndTag asks to skip the
   * page, and the caller then returns at once. The handler is released whatever the outcome.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(final JspTag _jspx_th_custom_005fglobalPlaceholders_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:value
    ValuePlaceholderTag _jspx_th_custom_005fvalue_005f0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f0);
    try {
      _jspx_th_custom_005fvalue_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f0.setParent((Tag) _jspx_th_custom_005fglobalPlaceholders_005f0);
      _jspx_th_custom_005fvalue_005f0.setName("subscriberAddress");
      _jspx_th_custom_005fvalue_005f0.setDescriptionKey("hosted/customization/listContainer/sl.msg.subscriberAddress");
      int _jspx_eval_custom_005fvalue_005f0 = _jspx_th_custom_005fvalue_005f0.doStartTag();
      if (_jspx_th_custom_005fvalue_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the header tag as a child of the page tag, with no attributes and no body. Returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(final JspTag _jspx_th_custom_005fpage_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
    try {
      _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fheader_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      int _jspx_eval_custom_005fheader_005f0 = _jspx_th_custom_005fheader_005f0.doStartTag();
      if (_jspx_th_custom_005fheader_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the optional condition named miniOutsideSubscribe, whose page attribute is set just
   * before this call. The tag has no body, so only its own output depends on that attribute.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(final JspTag _jspx_th_custom_005fblock_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
    try {
      _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f0.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f0.setName("miniOutsideSubscribe");
      _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(false);
      _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/subscribe.msg.miniOutsideSubscribe");
      int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
      if (_jspx_th_custom_005fcondition_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the optional condition named standardOutsideSubscribe, the opposite of the
   * quick-subscribe condition. Its attribute is set in the same step.
   */
  private boolean _jspx_meth_custom_005fcondition_005f1(final JspTag _jspx_th_custom_005fblock_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
    try {
      _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f1.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f1.setName("standardOutsideSubscribe");
      _jspx_th_custom_005fcondition_005f1.setPlaceholderRequired(false);
      _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization/subscribe.msg.standardOutsideSubscribe");
      int _jspx_eval_custom_005fcondition_005f1 = _jspx_th_custom_005fcondition_005f1.doStartTag();
      if (_jspx_th_custom_005fcondition_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the optional step-one continue button, permanently disabled because the disabled
   * attribute is given the string true. Returns true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f0(final JspTag _jspx_th_custom_005fblock_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f0 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f0);
    try {
      _jspx_th_custom_005fsubmit_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f0.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fsubmit_005f0.setName("disabledStep1ContinueButton");
      _jspx_th_custom_005fsubmit_005f0.setDisabled("true");
      _jspx_th_custom_005fsubmit_005f0.setPlaceholderRequired(false);
      _jspx_th_custom_005fsubmit_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.step1ContinueButton");
      int _jspx_eval_custom_005fsubmit_005f0 = _jspx_th_custom_005fsubmit_005f0.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the optional step-one cancel button, disabled in the same way as the continue button.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(final JspTag _jspx_th_custom_005fblock_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f1);
    try {
      _jspx_th_custom_005fsubmit_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f1.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fsubmit_005f1.setName("disabledStep1CancelButton");
      _jspx_th_custom_005fsubmit_005f1.setDisabled("true");
      _jspx_th_custom_005fsubmit_005f1.setPlaceholderRequired(false);
      _jspx_th_custom_005fsubmit_005f1.setDescriptionKey("hosted/customization/subscribeStep2.msg.step1CancelButton");
      int _jspx_eval_custom_005fsubmit_005f1 = _jspx_th_custom_005fsubmit_005f1.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Unlike the other helpers, this condition has a body. When the tag enters it, the errors
   * placeholder is rendered inside, in a buffer if the tag asks for one. A SKIP_PAGE from the
   * inner tag is passed on as true before the buffer is popped, and the caller's finally then
   * unwinds it.
   */
  private boolean _jspx_meth_custom_005fcondition_005f4(final JspTag _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f4 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f4);
    try {
      _jspx_th_custom_005fcondition_005f4.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f4.setParent((Tag) _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
      _jspx_th_custom_005fcondition_005f4.setName("validationErrorsPresent");
      _jspx_th_custom_005fcondition_005f4.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f4.setDescriptionKey("hosted/customization/subscribeStep2.msg.validationErrorsPresent");
      int _jspx_eval_custom_005fcondition_005f4 = _jspx_th_custom_005fcondition_005f4.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f4 != Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.pushBody();
          _jspx_th_custom_005fcondition_005f4.setBodyContent((BodyContent) out);
          _jspx_th_custom_005fcondition_005f4.doInitBody();
        }
        do {
          out.write("\r\n\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_005fcondition_005f4, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f4.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_custom_005fcondition_005f4 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fcondition_005f4.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f4, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the required errors placeholder named validationErrors inside the validation-errors
   * condition.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(final JspTag _jspx_th_custom_005fcondition_005f4, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:errors
    ErrorsPlaceholderTag _jspx_th_custom_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ferrors_005f0);
    try {
      _jspx_th_custom_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ferrors_005f0.setParent((Tag) _jspx_th_custom_005fcondition_005f4);
      _jspx_th_custom_005ferrors_005f0.setName("validationErrors");
      _jspx_th_custom_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005ferrors_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.validationErrors");
      int _jspx_eval_custom_005ferrors_005f0 = _jspx_th_custom_005ferrors_005f0.doStartTag();
      if (_jspx_th_custom_005ferrors_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the condition named alreadyMemberOnlyListValuesRequired, whose attribute is set just
   * before this call. Unlike its no-further-input sibling, it does not set a placeholder-required
   * flag.
   */
  private boolean _jspx_meth_custom_005fcondition_005f5(final JspTag _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f5 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f5);
    try {
      _jspx_th_custom_005fcondition_005f5.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f5.setParent((Tag) _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
      _jspx_th_custom_005fcondition_005f5.setName("alreadyMemberOnlyListValuesRequired");
      _jspx_th_custom_005fcondition_005f5.setDescriptionKey("hosted/customization/subscribeStep2.msg.alreadyMemberOnlyListValuesRequired");
      int _jspx_eval_custom_005fcondition_005f5 = _jspx_th_custom_005fcondition_005f5.doStartTag();
      if (_jspx_th_custom_005fcondition_005f5.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f5, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the required condition named alreadyMemberNoFurtherInputRequired. It is used only when
   * the list has neither editable columns nor topics.
   */
  private boolean _jspx_meth_custom_005fcondition_005f6(final JspTag _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f6 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f6);
    try {
      _jspx_th_custom_005fcondition_005f6.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f6.setParent((Tag) _jspx_th_custom_005fsubscriberStep2ControlsPlaceholder_005f0);
      _jspx_th_custom_005fcondition_005f6.setName("alreadyMemberNoFurtherInputRequired");
      _jspx_th_custom_005fcondition_005f6.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f6.setDescriptionKey("hosted/customization/subscribeStep2.msg.alreadyMemberNoFurtherInputRequired");
      int _jspx_eval_custom_005fcondition_005f6 = _jspx_th_custom_005fcondition_005f6.doStartTag();
      if (_jspx_th_custom_005fcondition_005f6.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f6, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * The cancel button's name is the Struts cancel parameter, so Struts treats the post as
   * cancelled and skips form validation. The button is inactive in previews.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f3(final JspTag _jspx_th_custom_005fblock_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmit_005f3 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmit_005f3);
    try {
      _jspx_th_custom_005fsubmit_005f3.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fsubmit_005f3.setParent((Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fsubmit_005f3.setName("cancelButton");
      _jspx_th_custom_005fsubmit_005f3.setDisabledInPreview(true);
      _jspx_th_custom_005fsubmit_005f3.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_custom_005fsubmit_005f3.setPlaceholderRequired(true);
      _jspx_th_custom_005fsubmit_005f3.setDescriptionKey("hosted/customization/subscribeStep2.msg.cancelButton");
      int _jspx_eval_custom_005fsubmit_005f3 = _jspx_th_custom_005fsubmit_005f3.doStartTag();
      if (_jspx_th_custom_005fsubmit_005f3.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmit_005f3, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Renders the footer tag as a child of the page tag. Returns true only when the footer asks to
   * skip the page.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(final JspTag _jspx_th_custom_005fpage_005f0, final PageContext _jspx_page_context)
      throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
    try {
      _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ffooter_005f0.setParent((Tag) _jspx_th_custom_005fpage_005f0);
      int _jspx_eval_custom_005ffooter_005f0 = _jspx_th_custom_005ffooter_005f0.doStartTag();
      if (_jspx_th_custom_005ffooter_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
