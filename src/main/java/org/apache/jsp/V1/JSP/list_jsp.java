/*
 * Renders the subscriber form for editing a list profile, subscribing to a list, or (with no list
 * id) editing the general profile of a list container, as a Struts form that posts to
 * /action/list.do. _jspService first checks the container, list and single-use ticket stored in
 * the session, and builds or fetches the SubscriberProfileForm. It then checks that the subscriber
 * may act and that the structure is unchanged, and publishes boolean flags into page scope for the
 * placeholder tags to read. The nested tag tree is rendered under read locks into a pushed
 * BodyContent, which reaches the client only if rendering completes. The private _jspx_meth
 * helpers render single tags and return true when the page must stop; any Throwable during
 * rendering is logged and answered with a scripted redirect to an error or message page.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.ContentPlaceholder;
import com.lsoft.lui.hosted.model.CustomizableObjectWithListOptions;
import com.lsoft.lui.hosted.model.CustomizableObjectWithProfileFields;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.ExposedHLLUserValuesForSubscriber;
import com.lsoft.lui.hosted.model.ExposedHRLUserValues;
import com.lsoft.lui.hosted.model.ExposedUserValues;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.PredefinedProfileFieldType;
import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.HostedListservList;
import com.lsoft.lui.hosted.model.it030.HostedRecipientList;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListBaseAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v1.AcknowledgeStyleControlPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.AdvancedSubscriptionOptionsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedProfileField;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ListProfileFieldsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MailHeaderStyleControlPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MultiSelectPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SelectionTypePropertyPlaceholder;
import com.lsoft.lui.hosted.subs.custom.v1.SingleSelectPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubscriptionStatusControlPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubscriptionTypeControlPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.CustomizableListAwareProfileForm;
import com.lsoft.lui.hosted.subs.form.SubscriberProfileForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;

/**
 * Servlet for the subscriber list page; all request handling happens in _jspService, and the class
 * keeps only lazily created, shared helpers as instance state.
 */
public final class list_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Single JspFactory for the process, used to obtain and release the PageContext of each request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a last-modified value in milliseconds; Jasper compares
   * these with the fragments on disk to decide whether the page is stale.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 4 matches the four fragments put below, so the map is filled once in the
    // static initializer and never changed afterwards.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(4);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * volatile so the double-checked lazy initialization below publishes a fully built factory to
   * other request threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * volatile for the same double-checked pattern; every tag instance this page creates is passed
   * through this manager and released back to it.
   */
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, so callers see the same four entries set up in the
   * static block.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    // First check without locking keeps the common path cheap; the second check inside the
    // synchronized block stops two threads that both saw null from creating two factories.
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Looked up through the servlet context, so the factory is the one configured for this
          // web application.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    // Same double-checked lazy pattern as the expression factory: the first caller creates the
    // manager, and later callers get the cached instance without locking.
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          // Built from the servlet config; every newInstance and releaseTag call in this page goes
          // through this one manager.
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * No per-instance setup; the expression factory and instance manager are created on first use by
   * the getters above.
   */
  public void _jspInit() {
  }

  /**
   * No teardown is needed because the page holds no resources beyond the lazily cached helpers.
   */
  public void _jspDestroy() {
  }

  /**
   * Handles one request: validates session state, prepares page-scope flags, renders the tag tree
   * into a buffer, and on failure logs and scripts a redirect; every early return leaves the
   * buffered body unwritten.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    // Starts null and is filled from the page context; since needsSession is true below, a session
    // exists once the page context is created.
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Keeps the original response writer so the outer catch can flush or clear it even after out
    // has been switched to a BodyContent.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Set before the page context is created so the writer it hands out encodes in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments after response are: no error page URL, a session is required, an 8192-character
      // buffer, and autoflush; the buffer is what lets response.reset and sendError below still
      // work after the whitespace writes.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

// Blank lines from the page's directives; they sit in the unflushed buffer and are discarded by
// response.reset at the not-found check below.
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

                      // Clear browser cache for dynamic pages
                      try
                      {
                      	// The header calls run inside their own try so that an
                      	// IllegalStateException from them is swallowed and the page still renders.
                      	response.setHeader("Pragma", "no-cache");
                      	response.setHeader("Cache-control", "no-cache");
                        // An integer -1 for Expires marks the page as already expired, together
                        // with the two no-cache headers.
                        response.setIntHeader("Expires", -1);
                      }
                      catch (IllegalStateException e)
                      {
                      	// ignore
                      }
                      
                      // A non-null status selects the customization path: a fresh form is built,
                      // dummy list names are shown, and errors redirect to errorDuringPreview.jsp;
                      // a null status uses the form already stored in the session.
                      CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);

                      // Only the presence of the lPT parameter counts, so an empty value such as
                      // lPT= also sets it; when set, the page renders the empty profile-fields
                      // placeholder instead of the real fields.
                      boolean lPT = request.getParameter("lPT") != null;
                      
                      // The container may be null here; that case is answered with 404 further
                      // down, after the ticket and container have been taken out of the session.
                      final ListContainer sessionContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
                      // Bundle used for the dummy list name and description on the customization
                      // path.
                      ResourceBundle subscriberPageBundle = HostedUtil.getSubscriberPageBundle(sessionContainer);
out.write("\r\n\r\n");
                      // Final and assigned exactly once in every path of the try below, so the
                      // nested blocks and tags can use it.
                      final HostedListBase sessionList;
                      try
                      {
	                      //fetch ID of list from request
	                      CustomizationId listId = DisplayPageAction.getListCustomizationId(request);
	                      
	                      //check if list is still part of container stored in session
	                      if (listId != null && sessionContainer != null)
	                      {
	                        // Looks the id up in the current container; a null result means the
	                        // list is no longer part of the container.
	                        sessionList = sessionContainer.getList(listId);
	                        if (sessionList == null)
	                        {
	                        	// reset clears the buffered whitespace and any headers set so far,
	                        	// so the 404 goes out without page content.
	                        	response.reset();
	                        	response.sendError(HttpServletResponse.SC_NOT_FOUND);
	                          return;
	                        }                
	                      }
	                      else
	                      {
	                        // No list id, or no container: the page then edits the general
	                        // container profile, and a missing container is rejected after the
	                        // ticket checks.
	                        sessionList = null;                
	                      }
                      }
                      catch (CustomizationId.InvalidFullListIdException e)
                      {
                        // An id that cannot be parsed sends the subscriber to the generic message
                        // page with the INVALID_USAGE message; the third argument is the marker
                        // passed instead of a back link.
                        MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"); 
                        session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                				// Builds /message.html with the container added to the path; the
                				// session container may be null here because this catch runs
                				// before the null check below.
                				ActionForward resolvedForward = ListContainerBaseAction.addContainerToPath("/message.html", true, sessionContainer, request);
                        // The context path is prefixed and the URL is encoded so a session id can
                        // be appended when cookies are off.
                        response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + resolvedForward.getPath()));
                        return;
                      }

out.write("\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
                      //verify container and ticket available in session
                      final ListContainer container = sessionContainer;
                      // Effectively final copy of the status, read later inside the lock block and
                      // the error handler.
                      CustomizationStatus finalCS = customizationStatus;
                      
                      String ticket = request.getParameter("ticket");
                      // The ticket stored in the session is a Long; the request carries it as
                      // text.
                      Long ticketInSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
                      // Both attributes are removed before any check, so each ticket and container
                      // pair serves a single render: a reload without passing through the action
                      // again gets 404, even if a check fails.
                      session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
                      session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
                      // Every failure below answers 404 with a short reason, and no page body is
                      // produced.
                      if (container == null)
                      {
                        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
                        return;
                      }                      
                      if (ticket == null)
                      {
                        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
                        return;
                      }                      
                      if (ticketInSession == null)
                      {
                        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
                        return;
                      }                      
                      // Compared as text through Long.toString, so a session value of 42 matches
                      // the parameter "42" but not "042" or "42 ".
                      if (!ticket.equals(ticketInSession.toString()))
                      {
                        response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
                        return;
                      }                      
                                          
                      // Cache consulted below to find out whether the container has been deleted
                      // meanwhile.
                      ListContainerCache listContainerCache = LUIMain.getListContainerCache();
                      
                      try
                      {
                      // prepare body content
                      BodyContent bodyContent_Body = pageContext.pushBody();
                      out = bodyContent_Body;
                      
                      // The finally of this try pops the body stack back to the enclosing writer
                      // before the catch below writes its error output.
                      try
                      {
// Holds a read lock on the container for the whole render; try-with-resources releases it on every
// return and exception.
try (Sync.Lock readLock = Sync.getReadLock(container))
{ 
  // On the customization path a container that is the default container, or that the cache marks
  // as deleted for its owner, is answered with 404; the normal subscriber path skips this check.
  if ((finalCS != null) && ((container == ListContainerBaseAction.DEFAULT_CONTAINER) || (listContainerCache.isEntryDeleted(container.getmOwner(), container))))
  {
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
    return;
  }

out.write("\r\n\r\n");
                    
                      SubscriberProfileForm form;
                      // On the customization path a new form is built and stored in the session
                      // under the same key the normal path reads from.
                      if (customizationStatus != null)
                      {
                        if (sessionList == null)
                        {
                          // General-profile form for the container itself; the 0L and null
                          // arguments stand for no stored subscriber data.
                          form = new SubscriberProfileForm(sessionContainer, 0L, null, false);
                        }
                        else 
                        {
                          ExposedUserValues exposedUserValues; 
                          // Listserv lists get the subscriber-side exposed values; every other
                          // list kind gets the recipient-list variant.
                          if (sessionList instanceof HostedListservList)
                          {
                            exposedUserValues = new ExposedHLLUserValuesForSubscriber();
                          }
                          else
                          {
                            exposedUserValues = new ExposedHRLUserValues();
                          }
                          
                          // List-level form, which also receives the container's administration
                          // mail-from address and the exposed values chosen above.
                          form = new SubscriberProfileForm(sessionList, 0L, sessionContainer.getAdministrationMailFromAddress(), null, false, exposedUserValues, false);
                        }
                        session.setAttribute("subscriberProfileForm", form);
                      }
                      else 
                      {
                        // Normal path: reuses the form that an earlier action stored in the
                        // session.
                        form = (SubscriberProfileForm) session.getAttribute("subscriberProfileForm");
                      }

// Second read lock on the most specific object being edited: the list when present, otherwise the
// container again.
try (Sync.Lock listReadLock = Sync.getReadLock(sessionList != null ? sessionList : sessionContainer))
{
  if (sessionList != null)
  {

                            // Both values are HTML-encoded before going into page scope, where the
                            // listName and listDescription value placeholders in the page-globals
                            // block pick them up by these names.
                            pageContext.setAttribute("listName", Util.encodeHTMLString(sessionList.getDisplayName()));
                            pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(sessionList.getDescription()));
          
                            //verify subscriber still allowed to execute action with this list
                            ActionForward resolvedForward;
                            SubscriberActionType subscriberActionType;
                            // A new subscription is checked as subscribing to the list; otherwise
                            // the subscriber is editing an existing list profile.
                            if (((CustomizableListAwareProfileForm) form).ismNewSubscription())
                            {
                              subscriberActionType = SubscriberActionType.INT_SUBSCRIBE_TO_LIST;
                            }
                            else
                            {
                              subscriberActionType = SubscriberActionType.INT_EDIT_LIST_PROFILE;
                            }
          
                            // A non-null forward means the action is not allowed for this list;
                            // the page then redirects there instead of rendering.
                            resolvedForward = SubscriberBaseAction.checkListAllowsSubscriberAction(sessionContainer, sessionList, request, subscriberActionType);
                            if (resolvedForward != null)
                            {
                              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + resolvedForward.getPath()));
                              return;
                            }
          
                            //check if list structure changed in meantime
                            if (((CustomizableListAwareProfileForm) form).isStructureChanged(sessionList))
                            {
                              // Both URLs carry the container so the message page and its back
                              // link stay in the same container.
                              String forwardPath = ListContainerBaseAction.addContainerToURL("/message.html", sessionContainer, request).toString();
          
                              MessageDetails messageDetails = new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED, new String[] { Util.encodeHTMLString(sessionList.getDisplayName()) }, ListContainerBaseAction.addContainerToURL("/area.html?tab=0", sessionContainer, request).toString());
                              session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
          
                              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forwardPath));
                              return;
                            }
                          }
                          else
                          {
                            ActionForward resolvedForward;
                            // Without a list, the check is whether the container still allows
                            // access to the member area.
                            resolvedForward = ListContainerBaseAction.verifyContainerAllowsMemberAction(sessionContainer, request, SubscriberActionType.INT_ACCESS_MEMBER_AREA);
                            if (resolvedForward != null)
                            {
                              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + resolvedForward.getPath()));
                              return;
                            }
                            
                            //simple check if container structure changed
                            if (form.isStructureChanged(sessionContainer, false))
                            {
                              String forwardPath = ListContainerBaseAction.addContainerToURL("/message.html", sessionContainer, request).toString();
          
                              MessageDetails messageDetails = new MessageDetails(MessageDetails.CONTAINER_STRUCTURE_CHANGED, new String[] { Util.encodeHTMLString(sessionContainer.getmName()) }, ListContainerBaseAction.addContainerToURL("/area.html?tab=1", sessionContainer, request).toString());
                              session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
          
                              response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forwardPath));
                              return;
                            }
          
                            // On the customization path there is no real list, so the list name
                            // and description placeholders get encoded dummy texts from the
                            // subscriber page bundle.
                            if (customizationStatus != null) {
                              pageContext.setAttribute("listName", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listName")));
                              pageContext.setAttribute("listDescription", Util.encodeHTMLString(subscriberPageBundle.getString("hosted/customization.dummyReplacement.listDescription")));
                            }
                          }
                          
                          // Publishes the booleans that the condition placeholders test by name;
                          // for example, a customization status with a list and a new subscription
                          // gives editGeneralProfile false, editListProfile false and
                          // subscribeToList true.
                          if (customizationStatus != null)
                          {
                            pageContext.setAttribute("advancedSubscriptionOptionsVisible", customizationStatus.ismAdvancedSubscriptionOptionsVisible());
                            pageContext.setAttribute("advancedSubscriptionOptionsInvisible", !customizationStatus.ismAdvancedSubscriptionOptionsVisible());
                            // On the customization path the general-profile flag depends only on
                            // whether a list was resolved.
                            pageContext.setAttribute("editGeneralProfile", sessionList == null);
                            pageContext.setAttribute("editListProfile", !customizationStatus.ismNewSubscription());
                            pageContext.setAttribute("subscribeToList", customizationStatus.ismNewSubscription());
                          }
                          else if (sessionList != null)
                          {
                            // Advanced options count as visible whenever the session holds the
                            // attribute at all, whatever its value; the visible and invisible
                            // flags are always opposites.
                            boolean advancedSubscriptionOptionsVisible = (session.getAttribute(ListBaseAction.ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE) != null);
                            pageContext.setAttribute("advancedSubscriptionOptionsVisible", advancedSubscriptionOptionsVisible);
                            pageContext.setAttribute("advancedSubscriptionOptionsInvisible", !advancedSubscriptionOptionsVisible);
                            pageContext.setAttribute("editGeneralProfile", false);
                            pageContext.setAttribute("editListProfile", !((CustomizableListAwareProfileForm) form).ismNewSubscription());
                            pageContext.setAttribute("subscribeToList", ((CustomizableListAwareProfileForm) form).ismNewSubscription());
                          }
                          else
                          {
                            // Plain general-profile edit: only the three mode flags are set,
                            // because the advanced-options block that reads the other two is
                            // rendered only for a list.
                            pageContext.setAttribute("editGeneralProfile", true);
                            pageContext.setAttribute("editListProfile", false);
                            pageContext.setAttribute("subscribeToList", false);
                          }
                          
                          // Any value under the input-errors key counts; the condition placeholder
                          // in the first helper tests this name before showing the errors.
                          pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

out.write("\r\n");
  //  custom:page
  PageTag _jspx_th_custom_005fpage_005f0 = new PageTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpage_005f0);
  try {
    _jspx_th_custom_005fpage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fpage_005f0.setParent(null);
    // A container-level page has no list, so the tag receives an empty full list id.
    _jspx_th_custom_005fpage_005f0.setFullListId((sessionList != null) ? sessionList.getCustomizationId().getFullListId() : "");
    // Owner is passed in its encoded cache-scope form, together with the container's sequence
    // number.
    _jspx_th_custom_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(sessionContainer.getmOwner()));
    _jspx_th_custom_005fpage_005f0.setContainer(sessionContainer.getmSeqNo());
    int _jspx_eval_custom_005fpage_005f0 = _jspx_th_custom_005fpage_005f0.doStartTag();
    // SKIP_BODY skips the body entirely; EVAL_BODY_INCLUDE writes it straight through; any other
    // result pushes a BodyContent so the tag can process its body before it is emitted.
    if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpage_005f0);
      }
      // The body is rendered at least once and again for as long as doAfterBody returns
      // EVAL_BODY_AGAIN.
      do {
        out.write("\r\n");
        // Page-global placeholders for the list name and description are rendered only when lPT is
        // set or the form belongs to a specific list.
        if ((lPT) || (((CustomizableListAwareProfileForm) form).getmListCustomizationId() != null))
        {
          out.write("\r\n");
          out.write("\t");
          // A true result means a tag asked to skip the rest of the page, so rendering stops here;
          // the finally blocks still release the tags.
          if (_jspx_meth_custom_005fpageGlobals_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
            return;
          out.write("\r\n");
        }
        out.write("\r\n");
        out.write("\t");
        if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
          return;
        out.write("\r\n");
        // Stays null unless the profile-fields block below runs; the OK button later uses it to
        // decide what it is passed.
        String formName = null;
        out.write("\r\n");
        out.write("\t");
        //  org.apache.struts.taglib.html:form
        FormTag _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0 = new FormTag();
        _jsp_getInstanceManager().newInstance(_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0);
        try {
          _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.setPageContext(_jspx_page_context);
          _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.setParent(_jspx_th_custom_005fpage_005f0);
          // The form posts to /action/list.do with the container added to the URL, and the
          // onsubmit script name is passed as a literal.
          _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/list.do", sessionContainer, request).toString());
          _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
          int _jspx_eval_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0 = _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.doStartTag();
          // The form body is written straight through; unlike the custom tags, no BodyContent is
          // pushed for it.
          if (_jspx_eval_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\r\n");
              out.write("\t\t");
              //  custom:block
              BlockTag _jspx_th_custom_005fblock_005f0 = new BlockTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fblock_005f0);
              try {
                _jspx_th_custom_005fblock_005f0.setPageContext(_jspx_page_context);
                // The block is a child of the Struts form tag, so its placeholders are nested
                // inside the form element.
                _jspx_th_custom_005fblock_005f0.setParent(_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0);
                _jspx_th_custom_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                int _jspx_eval_custom_005fblock_005f0 = _jspx_th_custom_005fblock_005f0.doStartTag();
                if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fblock_005f0);
                  }
                  do {
                    out.write("\r\n\t\t\t");
                    // Validation errors are shown first, ahead of the mode conditions and the
                    // fields.
                    if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write("\r\n");
                    // The edit-profile and subscribe mode conditions are emitted under the same
                    // lPT-or-list condition as the page globals.
                    if ((lPT) || (((CustomizableListAwareProfileForm) form).getmListCustomizationId() != null))
                    {
                      out.write("\r\n\t\t\t");
                      if (_jspx_meth_custom_005fcondition_005f1(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n\t\t\t");
                      if (_jspx_meth_custom_005fcondition_005f2(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                        return;
                      out.write("\r\n");
                    }
                    // Without lPT the real fields are rendered; with lPT the else branch emits an
                    // empty profile-fields placeholder instead.
                    if (lPT == false)
                    {
                      out.write("\r\n\t\t\t");
                      //  custom:listProfileFields
                      ListProfileFieldsPlaceholderTag _jspx_th_custom_005flistProfileFields_005f0 = new ListProfileFieldsPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flistProfileFields_005f0);
                      try {
                        _jspx_th_custom_005flistProfileFields_005f0.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flistProfileFields_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
                        _jspx_th_custom_005flistProfileFields_005f0.setName(ContentPlaceholder.PROFILE_FIELDS.mName);
                        // The placeholder is marked required, and setFieldsIncluded(true) tells it
                        // that the fields are rendered inside it.
                        _jspx_th_custom_005flistProfileFields_005f0.setPlaceholderRequired(true);
                        _jspx_th_custom_005flistProfileFields_005f0.setFieldsIncluded(true);
                        _jspx_th_custom_005flistProfileFields_005f0.setDescriptionKey("hosted/customization/list.msg.listProfileFields");
                        int _jspx_eval_custom_005flistProfileFields_005f0 = _jspx_th_custom_005flistProfileFields_005f0.doStartTag();
                        if (_jspx_eval_custom_005flistProfileFields_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_custom_005flistProfileFields_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005flistProfileFields_005f0);
                          }
                          do {
                            out.write("\r\n");
                            // Setting formName here is what later gives the OK button the form
                            // name instead of the literal false.
                            formName = "subscriberProfileForm";

                            //fetch UserColumns; either custom at list level or global at container level
                            UserColumns currentUserColumns;
                            // A form without a list customization id uses the container's global
                            // columns; otherwise the list's own columns are used.
                            if (((CustomizableListAwareProfileForm) form).getmListCustomizationId() == null)
                            {
                              currentUserColumns = sessionContainer.getmUserColumns();
                            }
                            else
                            {
                              currentUserColumns = sessionList.getmUserColumns();
                            }
                            // Columns are kept in the session under list#cols while the block
                            // renders; the attribute is removed after the block closes, but an
                            // early return or exception before that point leaves it in place.
                            session.setAttribute("list#cols", currentUserColumns);
        
                            // The count check skips the loop when no column is visible to
                            // subscribers, although the loop itself also tests each column.
                            if (currentUserColumns.countColumnsVisibleForSubscriber() > 0)
                            {
                              // Iterates over all columns, visible or not, so i is the position in
                              // the full list; the form properties below are indexed with that
                              // same i.
                              for (int i = 0; i < currentUserColumns.sizeOfAll(); i++)
                              {
                                UserColumnDefinition definition = currentUserColumns.getFromAll(i);
                                if (definition.isVisibleForSubscriber())
                                {
                                  // Records the full-list index under columnIndexOnPage# plus the
                                  // column name; for columns [A hidden, B visible], B is stored
                                  // with index 1.
                                  pageContext.setAttribute("columnIndexOnPage#" + definition.getmName(), i);
                                  // Column names build the placeholder names: a column named CITY
                                  // gives labelCITY here and profileCITY for its input control.
                                  String labelName = "label" + definition.getmName();
                                  out.write("\r\n\t\t\t\t");
                                  //  custom:label
                                  LabelPlaceholderTag _jspx_th_custom_005flabel_005f0 = new LabelPlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f0);
                                  try {
                                    _jspx_th_custom_005flabel_005f0.setPageContext(_jspx_page_context);
                                    _jspx_th_custom_005flabel_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                    _jspx_th_custom_005flabel_005f0.setName(labelName);
                                    _jspx_th_custom_005flabel_005f0.setDisplayName(definition.getmDisplayName());
                                    _jspx_th_custom_005flabel_005f0.setDescriptionKey("hosted/customization/subscribeStep2.msg.profileFieldLabelPlaceholder");
                                    // The two description arguments are the raw column name and
                                    // the HTML-encoded display name, used to describe the
                                    // placeholder.
                                    _jspx_th_custom_005flabel_005f0.setDescriptionArg0(definition.getmName());
                                    _jspx_th_custom_005flabel_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                    int _jspx_eval_custom_005flabel_005f0 = _jspx_th_custom_005flabel_005f0.doStartTag();
                                    // Label tags have no body to render, so only doEndTag decides
                                    // whether the page stops.
                                    if (_jspx_th_custom_005flabel_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      return;
                                  } finally {
                                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f0, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n");
                                  String profileName = "profile" + definition.getmName();
                                  // Picks the input by data type: STRING and LONG fall to the text
                                  // field at the end; single- and multi-value suggestion lists get
                                  // select controls; other types become checkboxes, with special
                                  // choice texts when the predefined type is TEXT_ONLY.
                                  if ((definition.getmType() != UserColumnDataType.STRING) && (definition.getmType() != UserColumnDataType.LONG))
                                  {
                                    if (definition.getmType() == UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST)
                                    {
                                      // Called before the select tag with the same profile name,
                                      // definition and form that the tag is set up with.
                                      SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues(profileName, definition, form, request);
                                      out.write("\r\n\t\t\t\t");
                                      //  custom:singleSelect
                                      SingleSelectPlaceholderTag _jspx_th_custom_005fsingleSelect_005f0 = new SingleSelectPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsingleSelect_005f0);
                                      try {
                                        _jspx_th_custom_005fsingleSelect_005f0.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fsingleSelect_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                        _jspx_th_custom_005fsingleSelect_005f0.setName(profileName);
                                        _jspx_th_custom_005fsingleSelect_005f0.setForm(formName);
                                        // "]".charAt(0) is the character ']', so concatenation
                                        // still gives the indexed property; for i = 3 the result
                                        // is mUserColumnValue_String[3].
                                        _jspx_th_custom_005fsingleSelect_005f0.setProperty("mUserColumnValue_String[" + i + "]".charAt(0));
                                        _jspx_th_custom_005fsingleSelect_005f0.setPlaceholderRequired(true);
                                        // The column's input type and default attributes travel to
                                        // the tag as their string forms.
                                        _jspx_th_custom_005fsingleSelect_005f0.setInputType(definition.getmInputType().toString());
                                        _jspx_th_custom_005fsingleSelect_005f0.setDefaultAttributes(definition.getmDefaultAttributes());
                                        _jspx_th_custom_005fsingleSelect_005f0.setDescriptionKey("hosted/customization/list.msg.singleSelectProfileFieldPlaceholder");
                                        _jspx_th_custom_005fsingleSelect_005f0.setDescriptionArg0(definition.getmName());
                                        _jspx_th_custom_005fsingleSelect_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                        int _jspx_eval_custom_005fsingleSelect_005f0 = _jspx_th_custom_005fsingleSelect_005f0.doStartTag();
                                        if (_jspx_th_custom_005fsingleSelect_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                      } finally {
                                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsingleSelect_005f0, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n");
                                    }
                                    else if (definition.getmType() == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST)
                                    {
                                      // Multi-value lists are prepared the same way as
                                      // single-value lists, but bind to the mUserColumnValue_Multi
                                      // array.
                                      SelectionTypePropertyPlaceholder.prepareValueProducerWithCachedValues(profileName, definition, form, request);
                                      out.write("\r\n\t\t\t\t");
                                      //  custom:multiSelect
                                      MultiSelectPlaceholderTag _jspx_th_custom_005fmultiSelect_005f0 = new MultiSelectPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fmultiSelect_005f0);
                                      try {
                                        _jspx_th_custom_005fmultiSelect_005f0.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fmultiSelect_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                        _jspx_th_custom_005fmultiSelect_005f0.setName(profileName);
                                        _jspx_th_custom_005fmultiSelect_005f0.setForm(formName);
                                        // Same index building as above; for i = 0 the property is
                                        // mUserColumnValue_Multi[0].
                                        _jspx_th_custom_005fmultiSelect_005f0.setProperty("mUserColumnValue_Multi[" + i + "]".charAt(0));
                                        _jspx_th_custom_005fmultiSelect_005f0.setPlaceholderRequired(true);
                                        _jspx_th_custom_005fmultiSelect_005f0.setInputType(definition.getmInputType().toString());
                                        _jspx_th_custom_005fmultiSelect_005f0.setDefaultAttributes(definition.getmDefaultAttributes());
                                        _jspx_th_custom_005fmultiSelect_005f0.setDescriptionKey("hosted/customization/list.msg.multiSelectProfileFieldPlaceholder");
                                        _jspx_th_custom_005fmultiSelect_005f0.setDescriptionArg0(definition.getmName());
                                        _jspx_th_custom_005fmultiSelect_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                        int _jspx_eval_custom_005fmultiSelect_005f0 = _jspx_th_custom_005fmultiSelect_005f0.doStartTag();
                                        if (_jspx_th_custom_005fmultiSelect_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                      } finally {
                                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fmultiSelect_005f0, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n");
                                    }
                                    else if (definition.getmPredefinedType() != PredefinedProfileFieldType.TEXT_ONLY)
                                    {
                                      out.write("\r\n\t\t\t\t");
                                      //  custom:checkbox
                                      CheckboxPlaceholderTag _jspx_th_custom_005fcheckbox_005f0 = new CheckboxPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcheckbox_005f0);
                                      try {
                                        _jspx_th_custom_005fcheckbox_005f0.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fcheckbox_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                        _jspx_th_custom_005fcheckbox_005f0.setName(profileName);
                                        // The checkbox is marked so that its display type can be
                                        // changed.
                                        _jspx_th_custom_005fcheckbox_005f0.setDisplayTypeChangeable(true);
                                        _jspx_th_custom_005fcheckbox_005f0.setForm(formName);
                                        // Boolean values use the same full-list index; for i = 2
                                        // the property is mUserColumnValue_Boolean[2].
                                        _jspx_th_custom_005fcheckbox_005f0.setProperty("mUserColumnValue_Boolean[" + i + "]".charAt(0));
                                        _jspx_th_custom_005fcheckbox_005f0.setPlaceholderRequired(true);
                                        _jspx_th_custom_005fcheckbox_005f0.setInputType(definition.getmInputType().toString());
                                        _jspx_th_custom_005fcheckbox_005f0.setDefaultAttributes(definition.getmDefaultAttributes());
                                        _jspx_th_custom_005fcheckbox_005f0.setDescriptionKey("hosted/customization/list.msg.booleanProfileFieldPlaceholder");
                                        _jspx_th_custom_005fcheckbox_005f0.setDescriptionArg0(definition.getmName());
                                        _jspx_th_custom_005fcheckbox_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                        int _jspx_eval_custom_005fcheckbox_005f0 = _jspx_th_custom_005fcheckbox_005f0.doStartTag();
                                        if (_jspx_th_custom_005fcheckbox_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                      } finally {
                                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcheckbox_005f0, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n");
                                    }
                                    else
                                    {
                                      // TEXT_ONLY fields need their two choice captions from the
                                      // subscriber page bundle of the container.
                                      ResourceBundle bundle = HostedUtil.getSubscriberPageBundle(sessionContainer);
                                      out.write("\r\n\t\t\t\t");
                                      //  custom:checkbox
                                      CheckboxPlaceholderTag _jspx_th_custom_005fcheckbox_005f1 = new CheckboxPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcheckbox_005f1);
                                      try {
                                        _jspx_th_custom_005fcheckbox_005f1.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fcheckbox_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                        _jspx_th_custom_005fcheckbox_005f1.setName(profileName);
                                        _jspx_th_custom_005fcheckbox_005f1.setDisplayTypeChangeable(true);
                                        _jspx_th_custom_005fcheckbox_005f1.setForm(formName);
                                        _jspx_th_custom_005fcheckbox_005f1.setProperty("mUserColumnValue_Boolean[" + i + "]".charAt(0));
                                        _jspx_th_custom_005fcheckbox_005f1.setPlaceholderRequired(true);
                                        _jspx_th_custom_005fcheckbox_005f1.setInputType(definition.getmInputType().toString());
                                        // For this field a true value is shown with the plain
                                        // mail-format caption and false with the HTML caption,
                                        // replacing the checkbox's default true and false texts.
                                        _jspx_th_custom_005fcheckbox_005f1.setDefaultTrueChoiceDisplayText(bundle.getString("hosted/subs.msg.mailFormatPlain"));
                                        _jspx_th_custom_005fcheckbox_005f1.setDefaultFalseChoiceDisplayText(bundle.getString("hosted/subs.msg.mailFormatHTML"));
                                        _jspx_th_custom_005fcheckbox_005f1.setDefaultAttributes(definition.getmDefaultAttributes());
                                        _jspx_th_custom_005fcheckbox_005f1.setDescriptionKey("hosted/customization/list.msg.booleanProfileFieldPlaceholder");
                                        _jspx_th_custom_005fcheckbox_005f1.setDescriptionArg0(definition.getmName());
                                        _jspx_th_custom_005fcheckbox_005f1.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                        int _jspx_eval_custom_005fcheckbox_005f1 = _jspx_th_custom_005fcheckbox_005f1.doStartTag();
                                        if (_jspx_th_custom_005fcheckbox_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                      } finally {
                                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcheckbox_005f1, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n");
                                    }
                                  }
                                  else
                                  {
                                    out.write("\r\n\t\t\t\t");
                                    //  custom:text
                                    TextPlaceholderTag _jspx_th_custom_005ftext_005f0 = new TextPlaceholderTag();
                                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ftext_005f0);
                                    try {
                                      _jspx_th_custom_005ftext_005f0.setPageContext(_jspx_page_context);
                                      _jspx_th_custom_005ftext_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                      _jspx_th_custom_005ftext_005f0.setName(profileName);
                                      _jspx_th_custom_005ftext_005f0.setForm(formName);
                                      _jspx_th_custom_005ftext_005f0.setProperty("mUserColumnValue_String[" + i + "]".charAt(0));
                                      _jspx_th_custom_005ftext_005f0.setPlaceholderRequired(true);
                                      // The same text tag serves both types and is told it is
                                      // numeric only for LONG columns.
                                      _jspx_th_custom_005ftext_005f0.setIsNumeric(definition.getmType() == UserColumnDataType.LONG);
                                      _jspx_th_custom_005ftext_005f0.setInputType(definition.getmInputType().toString());
                                      _jspx_th_custom_005ftext_005f0.setDefaultAttributes(definition.getmDefaultAttributes());
                                      _jspx_th_custom_005ftext_005f0.setDescriptionKey("hosted/customization/list.msg.textProfileFieldPlaceholder");
                                      _jspx_th_custom_005ftext_005f0.setDescriptionArg0(definition.getmName());
                                      _jspx_th_custom_005ftext_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                      int _jspx_eval_custom_005ftext_005f0 = _jspx_th_custom_005ftext_005f0.doStartTag();
                                      if (_jspx_th_custom_005ftext_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    } finally {
                                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ftext_005f0, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n");
                                  }
                                  // Only null counts as missing here; an empty description still
                                  // sets the flag, unlike the built-in controls below, which also
                                  // require non-empty text.
                                  if (definition.getmDescription() != null)
                                  {
                                    pageContext.setAttribute("description" + definition.getmName() + "Present", true); //flag evaluated by the following condition placeholder
                                  }

                                  out.write("\r\n\t\t\t\t");
                                  //  custom:condition
                                  ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f3 = new ConditionPlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f3);
                                  try {
                                    _jspx_th_custom_005fcondition_005f3.setPageContext(_jspx_page_context);
                                    _jspx_th_custom_005fcondition_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                    // The condition reads the flag by the same name the loop just
                                    // set, for example descriptionCITYPresent for column CITY.
                                    _jspx_th_custom_005fcondition_005f3.setName("description" + definition.getmName() + "Present");
                                    // Not required, so the customized page may leave this
                                    // condition out.
                                    _jspx_th_custom_005fcondition_005f3.setPlaceholderRequired(false);
                                    _jspx_th_custom_005fcondition_005f3.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputFieldPresent");
                                    _jspx_th_custom_005fcondition_005f3.setDescriptionArg0(definition.getmName());
                                    _jspx_th_custom_005fcondition_005f3.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                    int _jspx_eval_custom_005fcondition_005f3 = _jspx_th_custom_005fcondition_005f3.doStartTag();
                                    if (_jspx_eval_custom_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                      if (_jspx_eval_custom_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f3);
                                      }
                                      do {
                                        out.write("\r\n\t\t\t\t\t");
                                        //  custom:description
                                        DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f0 = new DescriptionPlaceholderTag();
                                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f0);
                                        try {
                                          _jspx_th_custom_005fdescription_005f0.setPageContext(_jspx_page_context);
                                          _jspx_th_custom_005fdescription_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f3);
                                          _jspx_th_custom_005fdescription_005f0.setName("description" + definition.getmName());
                                          // The description tag receives the column's raw
                                          // description text.
                                          _jspx_th_custom_005fdescription_005f0.setColumnDescription(definition.getmDescription());
                                          _jspx_th_custom_005fdescription_005f0.setPlaceholderRequired(true);
                                          _jspx_th_custom_005fdescription_005f0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForInputField");
                                          _jspx_th_custom_005fdescription_005f0.setDescriptionArg0(definition.getmName());
                                          _jspx_th_custom_005fdescription_005f0.setDescriptionArg1(Util.encodeHTMLString(definition.getmDisplayName()));
                                          int _jspx_eval_custom_005fdescription_005f0 = _jspx_th_custom_005fdescription_005f0.doStartTag();
                                          if (_jspx_th_custom_005fdescription_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                            return;
                                        } finally {
                                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f0, _jsp_getInstanceManager(), false);
                                        }
                                        out.write("\r\n\t\t\t\t");
                                        // Returning anything other than EVAL_BODY_AGAIN ends the
                                        // body loop after one pass.
                                        int evalDoAfterBody = _jspx_th_custom_005fcondition_005f3.doAfterBody();
                                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                          break;
                                      } while (true);
                                      // Only a buffered body pushed a BodyContent, so only then is
                                      // the outer writer restored.
                                      if (_jspx_eval_custom_005fcondition_005f3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                        out = _jspx_page_context.popBody();
                                    }
                                    if (_jspx_th_custom_005fcondition_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      return;
                                  } finally {
                                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f3, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n");
                                }
                              }
                            }

                            // Everything from here to the end of the field block needs a list:
                            // subscription status, topics, advanced options and subscription type.
                            if (sessionList != null)
                            {
                              formName = "subscriberProfileForm";

                              ZCustomizableControlDisplayDetails displayDetails;
                              // Lists with profile fields supply the status control's display
                              // details through that interface; others are treated as lists with
                              // list options.
                              if (sessionList instanceof CustomizableObjectWithProfileFields)
                              {
                                displayDetails = ((CustomizableObjectWithProfileFields) sessionList).getDisplayDetails(ExposedProfileField.SUBSCRIPTION_STATUS);
                              }
                              else
                              {
                                displayDetails = ((CustomizableObjectWithListOptions) sessionList).getDisplayDetails(ExposedListOption.SUBSCRIPTION_STATUS);
                              }

                              out.write("\r\n\t\t\t\t");
                              //  custom:label
                              LabelPlaceholderTag _jspx_th_custom_005flabel_005f1 = new LabelPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f1);
                              try {
                                _jspx_th_custom_005flabel_005f1.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005flabel_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                _jspx_th_custom_005flabel_005f1.setName("labelProfileFieldSubscriptionStatus");
                                // The label text and the control's default style attributes both
                                // come from the display details fetched above.
                                _jspx_th_custom_005flabel_005f1.setDisplayName(displayDetails.mLabel);
                                _jspx_th_custom_005flabel_005f1.setDescriptionKey("hosted/customization/list.msg.labelSubscriptionStatusControl");
                                int _jspx_eval_custom_005flabel_005f1 = _jspx_th_custom_005flabel_005f1.doStartTag();
                                if (_jspx_th_custom_005flabel_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:subscriptionStatusControl
                              SubscriptionStatusControlPlaceholderTag _jspx_th_custom_005fsubscriptionStatusControl_005f0 = new SubscriptionStatusControlPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubscriptionStatusControl_005f0);
                              try {
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setName("subscriptionStatusControl");
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setForm(formName);
                                // The status control is bound to the form property
                                // mMailReceiptDisabled.
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setProperty("mMailReceiptDisabled");
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setPlaceholderRequired(false);
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setDefaultAttributes(displayDetails.mDefaultStyleAttributes);
                                _jspx_th_custom_005fsubscriptionStatusControl_005f0.setDescriptionKey("hosted/customization/list.msg.subscriptionStatusControl");
                                int _jspx_eval_custom_005fsubscriptionStatusControl_005f0 = _jspx_th_custom_005fsubscriptionStatusControl_005f0.doStartTag();
                                if (_jspx_th_custom_005fsubscriptionStatusControl_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubscriptionStatusControl_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
                              // The description flag is set only for non-null, non-empty text, so
                              // a blank description hides the condition's content.
                              if ((displayDetails.mDescription != null) && (displayDetails.mDescription.isEmpty() == false))
                              {
                                pageContext.setAttribute("subscriptionStatusControlDescriptionPresent", true);
                              }

                              out.write("\r\n\t\t\t\t");
                              //  custom:condition
                              ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f4 = new ConditionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f4);
                              try {
                                _jspx_th_custom_005fcondition_005f4.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005fcondition_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                _jspx_th_custom_005fcondition_005f4.setName("subscriptionStatusControlDescriptionPresent");
                                _jspx_th_custom_005fcondition_005f4.setPlaceholderRequired(false);
                                _jspx_th_custom_005fcondition_005f4.setDescriptionKey("hosted/customization/subscribe.msg.subscriptionStatusControlDescriptionPresent");
                                int _jspx_eval_custom_005fcondition_005f4 = _jspx_th_custom_005fcondition_005f4.doStartTag();
                                if (_jspx_eval_custom_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                  if (_jspx_eval_custom_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f4);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t\t\t");
                                    //  custom:description
                                    DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f1 = new DescriptionPlaceholderTag();
                                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f1);
                                    try {
                                      _jspx_th_custom_005fdescription_005f1.setPageContext(_jspx_page_context);
                                      _jspx_th_custom_005fdescription_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f4);
                                      _jspx_th_custom_005fdescription_005f1.setName("subscriptionStatusControlDescription");
                                      _jspx_th_custom_005fdescription_005f1.setColumnDescription(displayDetails.mDescription);
                                      _jspx_th_custom_005fdescription_005f1.setPlaceholderRequired(true);
                                      _jspx_th_custom_005fdescription_005f1.setDescriptionKey("hosted/customization/subscribe.msg.subscriptionStatusControlDescription");
                                      int _jspx_eval_custom_005fdescription_005f1 = _jspx_th_custom_005fdescription_005f1.doStartTag();
                                      if (_jspx_th_custom_005fdescription_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    } finally {
                                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f1, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n\t\t\t\t");
                                    int evalDoAfterBody = _jspx_th_custom_005fcondition_005f4.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_custom_005fcondition_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = _jspx_page_context.popBody();
                                }
                                if (_jspx_th_custom_005fcondition_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f4, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");

                            // Recipient lists skip topics, advanced options and subscription type;
                            // all other lists render them.
                            if ((sessionList instanceof HostedRecipientList) == false)
                            {
                              // Topic names and count come from the form, not from the list
                              // directly.
                              int topicCount = ((CustomizableListAwareProfileForm) form).getTopicsCount();
                              if (topicCount > 0)
                              {
                                // One checkbox per topic, named after the topic, for example
                                // topicNews for a topic called News.
                                for (int i = 0; i < topicCount; i++)
                                {
                                  String topicDisplayName = ((CustomizableListAwareProfileForm) form).getTopicName(i);

                                  out.write("\r\n\t\t\t\t\t");
                                  //  custom:checkbox
                                  CheckboxPlaceholderTag _jspx_th_custom_005fcheckbox_005f2 = new CheckboxPlaceholderTag();
                                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcheckbox_005f2);
                                  try {
                                    _jspx_th_custom_005fcheckbox_005f2.setPageContext(_jspx_page_context);
                                    _jspx_th_custom_005fcheckbox_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                    _jspx_th_custom_005fcheckbox_005f2.setName("topic" + topicDisplayName);
                                    _jspx_th_custom_005fcheckbox_005f2.setForm(formName);
                                    // Topics are shifted by one because slot 0 is used by the
                                    // OTHER checkbox below; for i = 0 the property is
                                    // mTopicSelected[1].
                                    _jspx_th_custom_005fcheckbox_005f2.setProperty("mTopicSelected[" + (i + 1) + "]".charAt(0));
                                    _jspx_th_custom_005fcheckbox_005f2.setPlaceholderRequired(true);
                                    // Topic checkboxes are passed the REQUIRED input type.
                                    _jspx_th_custom_005fcheckbox_005f2.setInputType(UserColumnInputType.REQUIRED.toString());
                                    _jspx_th_custom_005fcheckbox_005f2.setDescriptionKey("hosted/customization/list.msg.listTopicPlaceholder");
                                    _jspx_th_custom_005fcheckbox_005f2.setDescriptionArg0(topicDisplayName);
                                    int _jspx_eval_custom_005fcheckbox_005f2 = _jspx_th_custom_005fcheckbox_005f2.doStartTag();
                                    if (_jspx_th_custom_005fcheckbox_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                      return;
                                  } finally {
                                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcheckbox_005f2, _jsp_getInstanceManager(), false);
                                  }
                                  out.write("\r\n");
                                }

                                out.write("\r\n\t\t\t\t\t");
                                //  custom:checkbox
                                CheckboxPlaceholderTag _jspx_th_custom_005fcheckbox_005f3 = new CheckboxPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcheckbox_005f3);
                                try {
                                  _jspx_th_custom_005fcheckbox_005f3.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fcheckbox_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                  // Emitted only when the form has at least one topic, and bound
                                  // to slot 0 of mTopicSelected.
                                  _jspx_th_custom_005fcheckbox_005f3.setName("topicOTHER");
                                  _jspx_th_custom_005fcheckbox_005f3.setForm(formName);
                                  _jspx_th_custom_005fcheckbox_005f3.setProperty("mTopicSelected[0]");
                                  _jspx_th_custom_005fcheckbox_005f3.setPlaceholderRequired(true);
                                  _jspx_th_custom_005fcheckbox_005f3.setInputType(UserColumnInputType.REQUIRED.toString());
                                  _jspx_th_custom_005fcheckbox_005f3.setDescriptionKey("hosted/customization/list.msg.otherTopicPlaceholder");
                                  int _jspx_eval_custom_005fcheckbox_005f3 = _jspx_th_custom_005fcheckbox_005f3.doStartTag();
                                  if (_jspx_th_custom_005fcheckbox_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                    return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcheckbox_005f3, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n");
                              }

                              // The advanced options block holds two alternatives tested by
                              // opposite flags, so exactly one of the two condition bodies shows
                              // content.
                              out.write("\r\n\t\t\t\t\t");
                              //  custom:advancedSubscriptionOptions
                              AdvancedSubscriptionOptionsPlaceholderTag _jspx_th_custom_005fadvancedSubscriptionOptions_005f0 = new AdvancedSubscriptionOptionsPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fadvancedSubscriptionOptions_005f0);
                              try {
                                _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.setName("advancedSubscriptionOptions");
                                _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.setDescriptionKey("hosted/customization/list.msg.advancedSubscriptionOptions");
                                int _jspx_eval_custom_005fadvancedSubscriptionOptions_005f0 = _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.doStartTag();
                                if (_jspx_eval_custom_005fadvancedSubscriptionOptions_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                  if (_jspx_eval_custom_005fadvancedSubscriptionOptions_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fadvancedSubscriptionOptions_005f0);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t\t\t\t");
                                    //  custom:condition
                                    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f5 = new ConditionPlaceholderTag();
                                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f5);
                                    try {
                                      _jspx_th_custom_005fcondition_005f5.setPageContext(_jspx_page_context);
                                      _jspx_th_custom_005fcondition_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fadvancedSubscriptionOptions_005f0);
                                      // Required condition that tests the visible flag set in the
                                      // flags step above.
                                      _jspx_th_custom_005fcondition_005f5.setName("advancedSubscriptionOptionsVisible");
                                      _jspx_th_custom_005fcondition_005f5.setPlaceholderRequired(true);
                                      _jspx_th_custom_005fcondition_005f5.setDescriptionKey("hosted/customization/list.msg.advancedSubscriptionOptionsVisible");
                                      int _jspx_eval_custom_005fcondition_005f5 = _jspx_th_custom_005fcondition_005f5.doStartTag();
                                      if (_jspx_eval_custom_005fcondition_005f5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_custom_005fcondition_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f5);
                                        }
                                        do {
                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:submitButton
                                          SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f1 = new SubmitButtonPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f1);
                                          try {
                                            _jspx_th_custom_005fsubmitButton_005f1.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fsubmitButton_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            // Submitting through the hide button is how the
                                            // subscriber collapses the options again; it stays
                                            // usable in preview because disabledInPreview is
                                            // false.
                                            _jspx_th_custom_005fsubmitButton_005f1.setName("hideAdvancedSubscriptionOptionsLink");
                                            _jspx_th_custom_005fsubmitButton_005f1.setDisabledInPreview(false);
                                            _jspx_th_custom_005fsubmitButton_005f1.setButtonName("hideAdvancedSubscriptionOptions");
                                            _jspx_th_custom_005fsubmitButton_005f1.setButtonStyleClass("maestroFakeLink small");
                                            _jspx_th_custom_005fsubmitButton_005f1.setPlaceholderRequired(true);
                                            _jspx_th_custom_005fsubmitButton_005f1.setDescriptionKey("hosted/customization/list.msg.hideAdvancedSubscriptionOptionsLink");
                                            int _jspx_eval_custom_005fsubmitButton_005f1 = _jspx_th_custom_005fsubmitButton_005f1.doStartTag();
                                            if (_jspx_th_custom_005fsubmitButton_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f1, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");

                                          // The cast is unchecked here; the mail header layout
                                          // details give the label, default style and description
                                          // for the next three tags.
                                          ZCustomizableControlDisplayDetails controlDetails = ((CustomizableObjectWithListOptions) sessionList).getDisplayDetails(ExposedListOption.MAIL_HEADER_LAYOUT);

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:label
                                          LabelPlaceholderTag _jspx_th_custom_005flabel_005f2 = new LabelPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f2);
                                          try {
                                            _jspx_th_custom_005flabel_005f2.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005flabel_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005flabel_005f2.setName("labelProfileFieldMailHeaderStyle");
                                            _jspx_th_custom_005flabel_005f2.setDisplayName(controlDetails.mLabel);
                                            _jspx_th_custom_005flabel_005f2.setDescriptionKey("hosted/customization/list.msg.labelMailHeaderStyleControl");
                                            int _jspx_eval_custom_005flabel_005f2 = _jspx_th_custom_005flabel_005f2.doStartTag();
                                            if (_jspx_th_custom_005flabel_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f2, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:mailHeaderStyleControl
                                          MailHeaderStyleControlPlaceholderTag _jspx_th_custom_005fmailHeaderStyleControl_005f0 = new MailHeaderStyleControlPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fmailHeaderStyleControl_005f0);
                                          try {
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setName("mailHeaderStyle");
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setForm(formName);
                                            // The mail header style control is bound to
                                            // mMailHeaderStyle_String.
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setProperty("mMailHeaderStyle_String");
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setPlaceholderRequired(false);
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setDefaultAttributes(controlDetails.mDefaultStyleAttributes);
                                            _jspx_th_custom_005fmailHeaderStyleControl_005f0.setDescriptionKey("hosted/customization/list.msg.mailHeaderStyle");
                                            int _jspx_eval_custom_005fmailHeaderStyleControl_005f0 = _jspx_th_custom_005fmailHeaderStyleControl_005f0.doStartTag();
                                            if (_jspx_th_custom_005fmailHeaderStyleControl_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fmailHeaderStyleControl_005f0, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");
                                          // Each control sets its own description flag only for
                                          // non-empty text; the condition that follows reads it by
                                          // name.
                                          if ((controlDetails.mDescription != null) && (controlDetails.mDescription.isEmpty() == false))
                                          {
                                            pageContext.setAttribute("mailHeaderStyleControlDescriptionPresent", true);
                                          }

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:condition
                                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f6 = new ConditionPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f6);
                                          try {
                                            _jspx_th_custom_005fcondition_005f6.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fcondition_005f6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005fcondition_005f6.setName("mailHeaderStyleControlDescriptionPresent");
                                            _jspx_th_custom_005fcondition_005f6.setPlaceholderRequired(false);
                                            _jspx_th_custom_005fcondition_005f6.setDescriptionKey("hosted/customization/subscribe.msg.mailHeaderStyleControlDescriptionPresent");
                                            int _jspx_eval_custom_005fcondition_005f6 = _jspx_th_custom_005fcondition_005f6.doStartTag();
                                            if (_jspx_eval_custom_005fcondition_005f6 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                              if (_jspx_eval_custom_005fcondition_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f6);
                                              }
                                              do {
                                                out.write("\r\n\t\t\t\t\t\t\t\t");
                                                //  custom:description
                                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f2 = new DescriptionPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f2);
                                                try {
                                                  _jspx_th_custom_005fdescription_005f2.setPageContext(_jspx_page_context);
                                                  _jspx_th_custom_005fdescription_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f6);
                                                  _jspx_th_custom_005fdescription_005f2.setName("mailHeaderStyleControlDescription");
                                                  _jspx_th_custom_005fdescription_005f2.setColumnDescription(controlDetails.mDescription);
                                                  _jspx_th_custom_005fdescription_005f2.setPlaceholderRequired(true);
                                                  _jspx_th_custom_005fdescription_005f2.setDescriptionKey("hosted/customization/subscribe.msg.mailHeaderStyleControlDescription");
                                                  int _jspx_eval_custom_005fdescription_005f2 = _jspx_th_custom_005fdescription_005f2.doStartTag();
                                                  if (_jspx_th_custom_005fdescription_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                                    return;
                                                } finally {
                                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f2, _jsp_getInstanceManager(), false);
                                                }
                                                out.write("\r\n\t\t\t\t\t\t\t");
                                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f6.doAfterBody();
                                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                  break;
                                              } while (true);
                                              if (_jspx_eval_custom_005fcondition_005f6 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                                out = _jspx_page_context.popBody();
                                            }
                                            if (_jspx_th_custom_005fcondition_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f6, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");

                                          // The same variable is reused for the acknowledge style
                                          // control, so the label, control and description below
                                          // all use the new details.
                                          controlDetails = ((CustomizableObjectWithListOptions) sessionList).getDisplayDetails(ExposedListOption.ACKNOWLEDGE_STYLE);

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:label
                                          LabelPlaceholderTag _jspx_th_custom_005flabel_005f3 = new LabelPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f3);
                                          try {
                                            _jspx_th_custom_005flabel_005f3.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005flabel_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005flabel_005f3.setName("labelProfileFieldAcknowledgeStyle");
                                            _jspx_th_custom_005flabel_005f3.setDisplayName(controlDetails.mLabel);
                                            _jspx_th_custom_005flabel_005f3.setDescriptionKey("hosted/customization/list.msg.labelAcknowledgeStyleControl");
                                            int _jspx_eval_custom_005flabel_005f3 = _jspx_th_custom_005flabel_005f3.doStartTag();
                                            if (_jspx_th_custom_005flabel_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f3, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:acknowledgeStyleControl
                                          AcknowledgeStyleControlPlaceholderTag _jspx_th_custom_005facknowledgeStyleControl_005f0 = new AcknowledgeStyleControlPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005facknowledgeStyleControl_005f0);
                                          try {
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setName("acknowledgeStyle");
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setForm(formName);
                                            // The acknowledge style control is bound to
                                            // mAcknowledgeStyle_String.
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setProperty("mAcknowledgeStyle_String");
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setPlaceholderRequired(false);
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setDefaultAttributes(controlDetails.mDefaultStyleAttributes);
                                            _jspx_th_custom_005facknowledgeStyleControl_005f0.setDescriptionKey("hosted/customization/list.msg.acknowledgeStyle");
                                            int _jspx_eval_custom_005facknowledgeStyleControl_005f0 = _jspx_th_custom_005facknowledgeStyleControl_005f0.doStartTag();
                                            if (_jspx_th_custom_005facknowledgeStyleControl_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005facknowledgeStyleControl_005f0, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");
                                          if ((controlDetails.mDescription != null) && (controlDetails.mDescription.isEmpty() == false))
                                          {
                                            pageContext.setAttribute("acknowledgeStyleControlDescriptionPresent", true);
                                          }

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:condition
                                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f7 = new ConditionPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f7);
                                          try {
                                            _jspx_th_custom_005fcondition_005f7.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fcondition_005f7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005fcondition_005f7.setName("acknowledgeStyleControlDescriptionPresent");
                                            _jspx_th_custom_005fcondition_005f7.setPlaceholderRequired(false);
                                            _jspx_th_custom_005fcondition_005f7.setDescriptionKey("hosted/customization/subscribe.msg.acknowledgeStyleControlDescriptionPresent");
                                            int _jspx_eval_custom_005fcondition_005f7 = _jspx_th_custom_005fcondition_005f7.doStartTag();
                                            if (_jspx_eval_custom_005fcondition_005f7 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                              if (_jspx_eval_custom_005fcondition_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f7);
                                              }
                                              do {
                                                out.write("\r\n\t\t\t\t\t\t\t\t");
                                                //  custom:description
                                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f3 = new DescriptionPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f3);
                                                try {
                                                  _jspx_th_custom_005fdescription_005f3.setPageContext(_jspx_page_context);
                                                  _jspx_th_custom_005fdescription_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f7);
                                                  _jspx_th_custom_005fdescription_005f3.setName("acknowledgeStyleControlDescription");
                                                  _jspx_th_custom_005fdescription_005f3.setColumnDescription(controlDetails.mDescription);
                                                  _jspx_th_custom_005fdescription_005f3.setPlaceholderRequired(true);
                                                  _jspx_th_custom_005fdescription_005f3.setDescriptionKey("hosted/customization/subscribe.msg.acknowledgeStyleControlDescription");
                                                  int _jspx_eval_custom_005fdescription_005f3 = _jspx_th_custom_005fdescription_005f3.doStartTag();
                                                  if (_jspx_th_custom_005fdescription_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                                    return;
                                                } finally {
                                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f3, _jsp_getInstanceManager(), false);
                                                }
                                                out.write("\r\n\t\t\t\t\t\t\t");
                                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f7.doAfterBody();
                                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                  break;
                                              } while (true);
                                              if (_jspx_eval_custom_005fcondition_005f7 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                                out = _jspx_page_context.popBody();
                                            }
                                            if (_jspx_th_custom_005fcondition_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f7, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");

                                          // Display details for the conceal option, again reusing
                                          // the variable.
                                          controlDetails = ((CustomizableObjectWithListOptions) sessionList).getDisplayDetails(ExposedListOption.CONCEAL);

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:label
                                          LabelPlaceholderTag _jspx_th_custom_005flabel_005f4 = new LabelPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f4);
                                          try {
                                            _jspx_th_custom_005flabel_005f4.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005flabel_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005flabel_005f4.setName("labelProfileFieldConceal");
                                            _jspx_th_custom_005flabel_005f4.setDisplayName(controlDetails.mLabel);
                                            _jspx_th_custom_005flabel_005f4.setDescriptionKey("hosted/customization/list.msg.labelConcealControl");
                                            int _jspx_eval_custom_005flabel_005f4 = _jspx_th_custom_005flabel_005f4.doStartTag();
                                            if (_jspx_th_custom_005flabel_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f4, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:checkbox
                                          CheckboxPlaceholderTag _jspx_th_custom_005fcheckbox_005f4 = new CheckboxPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcheckbox_005f4);
                                          try {
                                            _jspx_th_custom_005fcheckbox_005f4.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fcheckbox_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005fcheckbox_005f4.setName("concealSubscription");
                                            _jspx_th_custom_005fcheckbox_005f4.setDisplayTypeChangeable(true);
                                            _jspx_th_custom_005fcheckbox_005f4.setForm(formName);
                                            // Conceal is a plain checkbox on the mConceal
                                            // property, passed the REQUIRED input type and allowed
                                            // to change its display type.
                                            _jspx_th_custom_005fcheckbox_005f4.setProperty("mConceal");
                                            _jspx_th_custom_005fcheckbox_005f4.setPlaceholderRequired(false);
                                            _jspx_th_custom_005fcheckbox_005f4.setDefaultAttributes(controlDetails.mDefaultStyleAttributes);
                                            _jspx_th_custom_005fcheckbox_005f4.setInputType(UserColumnInputType.REQUIRED.toString());
                                            _jspx_th_custom_005fcheckbox_005f4.setDescriptionKey("hosted/customization/list.msg.concealSubscription");
                                            int _jspx_eval_custom_005fcheckbox_005f4 = _jspx_th_custom_005fcheckbox_005f4.doStartTag();
                                            if (_jspx_th_custom_005fcheckbox_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcheckbox_005f4, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n");
                                          // Flag for the conceal description, set only for
                                          // non-empty text.
                                          if ((controlDetails.mDescription != null) && (controlDetails.mDescription.isEmpty() == false))
                                          {
                                            pageContext.setAttribute("concealControlDescriptionPresent", true);
                                          }

                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:condition
                                          ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f8 = new ConditionPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f8);
                                          try {
                                            _jspx_th_custom_005fcondition_005f8.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fcondition_005f8.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f5);
                                            _jspx_th_custom_005fcondition_005f8.setName("concealControlDescriptionPresent");
                                            _jspx_th_custom_005fcondition_005f8.setPlaceholderRequired(false);
                                            _jspx_th_custom_005fcondition_005f8.setDescriptionKey("hosted/customization/subscribe.msg.concealControlDescriptionPresent");
                                            int _jspx_eval_custom_005fcondition_005f8 = _jspx_th_custom_005fcondition_005f8.doStartTag();
                                            if (_jspx_eval_custom_005fcondition_005f8 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                              if (_jspx_eval_custom_005fcondition_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                                out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f8);
                                              }
                                              do {
                                                out.write("\r\n\t\t\t\t\t\t\t\t");
                                                //  custom:description
                                                DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f4 = new DescriptionPlaceholderTag();
                                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f4);
                                                try {
                                                  _jspx_th_custom_005fdescription_005f4.setPageContext(_jspx_page_context);
                                                  _jspx_th_custom_005fdescription_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f8);
                                                  _jspx_th_custom_005fdescription_005f4.setName("concealControlDescription");
                                                  _jspx_th_custom_005fdescription_005f4.setColumnDescription(controlDetails.mDescription);
                                                  _jspx_th_custom_005fdescription_005f4.setPlaceholderRequired(true);
                                                  _jspx_th_custom_005fdescription_005f4.setDescriptionKey("hosted/customization/subscribe.msg.concealControlDescription");
                                                  int _jspx_eval_custom_005fdescription_005f4 = _jspx_th_custom_005fdescription_005f4.doStartTag();
                                                  if (_jspx_th_custom_005fdescription_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                                    return;
                                                } finally {
                                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f4, _jsp_getInstanceManager(), false);
                                                }
                                                out.write("\r\n\t\t\t\t\t\t\t");
                                                int evalDoAfterBody = _jspx_th_custom_005fcondition_005f8.doAfterBody();
                                                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                                  break;
                                              } while (true);
                                              if (_jspx_eval_custom_005fcondition_005f8 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                                out = _jspx_page_context.popBody();
                                            }
                                            if (_jspx_th_custom_005fcondition_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f8, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f5.doAfterBody();
                                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                        if (_jspx_eval_custom_005fcondition_005f5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                          out = _jspx_page_context.popBody();
                                      }
                                      if (_jspx_th_custom_005fcondition_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    } finally {
                                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f5, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n\t\t\t\t\t\t");
                                    //  custom:condition
                                    ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f9 = new ConditionPlaceholderTag();
                                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f9);
                                    try {
                                      _jspx_th_custom_005fcondition_005f9.setPageContext(_jspx_page_context);
                                      _jspx_th_custom_005fcondition_005f9.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fadvancedSubscriptionOptions_005f0);
                                      // The counterpart of the visible condition; it shows only
                                      // the button that expands the options.
                                      _jspx_th_custom_005fcondition_005f9.setName("advancedSubscriptionOptionsInvisible");
                                      _jspx_th_custom_005fcondition_005f9.setPlaceholderRequired(true);
                                      _jspx_th_custom_005fcondition_005f9.setDescriptionKey("hosted/customization/list.msg.advancedSubscriptionOptionsInvisible");
                                      int _jspx_eval_custom_005fcondition_005f9 = _jspx_th_custom_005fcondition_005f9.doStartTag();
                                      if (_jspx_eval_custom_005fcondition_005f9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                        if (_jspx_eval_custom_005fcondition_005f9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f9);
                                        }
                                        do {
                                          out.write("\r\n\t\t\t\t\t\t\t");
                                          //  custom:submitButton
                                          SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f2 = new SubmitButtonPlaceholderTag();
                                          _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f2);
                                          try {
                                            _jspx_th_custom_005fsubmitButton_005f2.setPageContext(_jspx_page_context);
                                            _jspx_th_custom_005fsubmitButton_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f9);
                                            _jspx_th_custom_005fsubmitButton_005f2.setName("showAdvancedSubscriptionOptionsLink");
                                            _jspx_th_custom_005fsubmitButton_005f2.setDisabledInPreview(false);
                                            // Its button name, showAdvancedSubscriptionOptions, is
                                            // sent with the form when pressed; like the hide
                                            // button it stays active in preview.
                                            _jspx_th_custom_005fsubmitButton_005f2.setButtonName("showAdvancedSubscriptionOptions");
                                            _jspx_th_custom_005fsubmitButton_005f2.setButtonStyleClass("maestroFakeLink small");
                                            _jspx_th_custom_005fsubmitButton_005f2.setPlaceholderRequired(true);
                                            _jspx_th_custom_005fsubmitButton_005f2.setDescriptionKey("hosted/customization/list.msg.showAdvancedSubscriptionOptionsLink");
                                            int _jspx_eval_custom_005fsubmitButton_005f2 = _jspx_th_custom_005fsubmitButton_005f2.doStartTag();
                                            if (_jspx_th_custom_005fsubmitButton_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                              return;
                                          } finally {
                                            org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f2, _jsp_getInstanceManager(), false);
                                          }
                                          out.write("\r\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_custom_005fcondition_005f9.doAfterBody();
                                          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                        if (_jspx_eval_custom_005fcondition_005f9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                          out = _jspx_page_context.popBody();
                                      }
                                      if (_jspx_th_custom_005fcondition_005f9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                        return;
                                    } finally {
                                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f9, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n\t\t\t\t\t");
                                    int evalDoAfterBody = _jspx_th_custom_005fadvancedSubscriptionOptions_005f0.doAfterBody();
                                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                  if (_jspx_eval_custom_005fadvancedSubscriptionOptions_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                    out = _jspx_page_context.popBody();
                                }
                                if (_jspx_th_custom_005fadvancedSubscriptionOptions_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                  return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fadvancedSubscriptionOptions_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");

                              // The subscription type details are fetched, and their description
                              // flag set, for every non-recipient list, although the control
                              // itself appears only under the next condition.
                              ZCustomizableControlDisplayDetails subscriptionTypeDetails = ((CustomizableObjectWithListOptions) sessionList).getDisplayDetails(ExposedListOption.SUBSCRIPTION_TYPE);
                              if ((subscriptionTypeDetails.mDescription != null) && (subscriptionTypeDetails.mDescription.isEmpty() == false))
                              {
                                pageContext.setAttribute("subscriptionTypeControlDescriptionPresent", true);
                              }

                              //only for listserv lists with digest available
                              if ((sessionList instanceof HostedListservList) && (((CustomizableListAwareProfileForm) form).ismDigestAvailable()))
                              {
                                out.write("\r\n\t\t\t\t\t");
                                //  custom:label
                                LabelPlaceholderTag _jspx_th_custom_005flabel_005f5 = new LabelPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flabel_005f5);
                                try {
                                  _jspx_th_custom_005flabel_005f5.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005flabel_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                  _jspx_th_custom_005flabel_005f5.setName("labelProfileFieldSubscriptionType");
                                  _jspx_th_custom_005flabel_005f5.setDisplayName(subscriptionTypeDetails.mLabel);
                                  _jspx_th_custom_005flabel_005f5.setDescriptionKey("hosted/customization/list.msg.labelSubscriptionTypeControl");
                                  int _jspx_eval_custom_005flabel_005f5 = _jspx_th_custom_005flabel_005f5.doStartTag();
                                  if (_jspx_th_custom_005flabel_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                    return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flabel_005f5, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t\t\t");
                                //  custom:subscriptionTypeControl
                                SubscriptionTypeControlPlaceholderTag _jspx_th_custom_005fsubscriptionTypeControl_005f0 = new SubscriptionTypeControlPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubscriptionTypeControl_005f0);
                                try {
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setName("subscriptionTypeControl");
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setForm(formName);
                                  // The subscription type control is bound to
                                  // mSubscriptionType_String.
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setProperty("mSubscriptionType_String");
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setDefaultAttributes(subscriptionTypeDetails.mDefaultStyleAttributes);
                                  // The control learns from the form whether an index is
                                  // available.
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setIndexAvailable(((CustomizableListAwareProfileForm) form).ismIndexAvailable());
                                  _jspx_th_custom_005fsubscriptionTypeControl_005f0.setDescriptionKey("hosted/customization/list.msg.subscriptionTypeControl");
                                  int _jspx_eval_custom_005fsubscriptionTypeControl_005f0 = _jspx_th_custom_005fsubscriptionTypeControl_005f0.doStartTag();
                                  if (_jspx_th_custom_005fsubscriptionTypeControl_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                    return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubscriptionTypeControl_005f0, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t\t\t");
                                //  custom:condition
                                ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f10 = new ConditionPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f10);
                                try {
                                  _jspx_th_custom_005fcondition_005f10.setPageContext(_jspx_page_context);
                                  _jspx_th_custom_005fcondition_005f10.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005flistProfileFields_005f0);
                                  _jspx_th_custom_005fcondition_005f10.setName("subscriptionTypeControlDescriptionPresent");
                                  _jspx_th_custom_005fcondition_005f10.setPlaceholderRequired(false);
                                  _jspx_th_custom_005fcondition_005f10.setDescriptionKey("hosted/customization/subscribe.msg.subscriptionTypeControlDescriptionPresent");
                                  int _jspx_eval_custom_005fcondition_005f10 = _jspx_th_custom_005fcondition_005f10.doStartTag();
                                  if (_jspx_eval_custom_005fcondition_005f10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                    if (_jspx_eval_custom_005fcondition_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                      out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f10);
                                    }
                                    do {
                                      out.write("\r\n\t\t\t\t\t\t");
                                      //  custom:description
                                      DescriptionPlaceholderTag _jspx_th_custom_005fdescription_005f5 = new DescriptionPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fdescription_005f5);
                                      try {
                                        _jspx_th_custom_005fdescription_005f5.setPageContext(_jspx_page_context);
                                        _jspx_th_custom_005fdescription_005f5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f10);
                                        _jspx_th_custom_005fdescription_005f5.setName("subscriptionTypeControlDescription");
                                        _jspx_th_custom_005fdescription_005f5.setColumnDescription(subscriptionTypeDetails.mDescription);
                                        _jspx_th_custom_005fdescription_005f5.setPlaceholderRequired(true);
                                        _jspx_th_custom_005fdescription_005f5.setDescriptionKey("hosted/customization/subscribe.msg.subscriptionTypeControlDescription");
                                        int _jspx_eval_custom_005fdescription_005f5 = _jspx_th_custom_005fdescription_005f5.doStartTag();
                                        if (_jspx_th_custom_005fdescription_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                          return;
                                      } finally {
                                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fdescription_005f5, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n\t\t\t\t\t");
                                      int evalDoAfterBody = _jspx_th_custom_005fcondition_005f10.doAfterBody();
                                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                    if (_jspx_eval_custom_005fcondition_005f10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                                      out = _jspx_page_context.popBody();
                                  }
                                  if (_jspx_th_custom_005fcondition_005f10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                    return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f10, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n");
                              }
                            }
                            }

                            out.write("\r\n\t\t\t");
                            // doAfterBody of the profile-fields placeholder decides whether its
                            // whole body, including the column loop, runs again.
                            int evalDoAfterBody = _jspx_th_custom_005flistProfileFields_005f0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          if (_jspx_eval_custom_005flistProfileFields_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                            out = _jspx_page_context.popBody();
                        }
                        if (_jspx_th_custom_005flistProfileFields_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          return;
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flistProfileFields_005f0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                    }
                    else
                    {
                      // With lPT the profile-fields placeholder is emitted empty under a different
                      // description key, and setFieldsIncluded is not called.
                      out.write("\r\n\t\t\t");
                      //  custom:listProfileFields
                      ListProfileFieldsPlaceholderTag _jspx_th_custom_005flistProfileFields_005f1 = new ListProfileFieldsPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005flistProfileFields_005f1);
                      try {
                        _jspx_th_custom_005flistProfileFields_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_custom_005flistProfileFields_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
                        // Both branches use the same placeholder name, so the customized page has
                        // one profile-fields slot whichever branch runs.
                        _jspx_th_custom_005flistProfileFields_005f1.setName(ContentPlaceholder.PROFILE_FIELDS.mName);
                        _jspx_th_custom_005flistProfileFields_005f1.setPlaceholderRequired(true);
                        _jspx_th_custom_005flistProfileFields_005f1.setDescriptionKey("hosted/customization/listContainer/list.msg.emptyListProfileFieldsPlaceholder");
                        int _jspx_eval_custom_005flistProfileFields_005f1 = _jspx_th_custom_005flistProfileFields_005f1.doStartTag();
                        if (_jspx_th_custom_005flistProfileFields_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          return;
                      } finally {
                        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005flistProfileFields_005f1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n");
                    }
                    out.write("\r\n\t\t\t");
                    //  custom:submitButton
                    SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f3 = new SubmitButtonPlaceholderTag();
                    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f3);
                    try {
                      _jspx_th_custom_005fsubmitButton_005f3.setPageContext(_jspx_page_context);
                      _jspx_th_custom_005fsubmitButton_005f3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
                      _jspx_th_custom_005fsubmitButton_005f3.setName("okButton");
                      // With the field block rendered the button receives the form name; with lPT,
                      // formName is still null and it receives the text false.
                      _jspx_th_custom_005fsubmitButton_005f3.setDisabled((formName != null) ? formName : "false");
                      // Both the OK and cancel buttons are disabled in preview.
                      _jspx_th_custom_005fsubmitButton_005f3.setDisabledInPreview(true);
                      _jspx_th_custom_005fsubmitButton_005f3.setButtonName("ok");
                      _jspx_th_custom_005fsubmitButton_005f3.setPlaceholderRequired(true);
                      _jspx_th_custom_005fsubmitButton_005f3.setDescriptionKey("hosted/customization/list.msg.okButton");
                      int _jspx_eval_custom_005fsubmitButton_005f3 = _jspx_th_custom_005fsubmitButton_005f3.doStartTag();
                      if (_jspx_th_custom_005fsubmitButton_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    } finally {
                      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f3, _jsp_getInstanceManager(), false);
                    }
                    out.write("\r\n\t\t\t");
                    // Cancel button helper; its button name is the one Struts recognizes as a
                    // cancel request.
                    if (_jspx_meth_custom_005fsubmit_005f3(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                      return;
                    out.write("\r\n\t\t");
                    int evalDoAfterBody = _jspx_th_custom_005fblock_005f0.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                  if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                    out = _jspx_page_context.popBody();
                }
                if (_jspx_th_custom_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                  return;
              } finally {
                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fblock_005f0, _jsp_getInstanceManager(), false);
              }
              out.write("\r\n");
              // Drops the columns stored for the field tags once the block has finished.
              session.removeAttribute("list#cols");
              out.write("\r\n");
              out.write("\t");
              // The Struts form body ends after this single pass unless the form tag asks for
              // another.
              int evalDoAfterBody = _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return;
        } finally {
          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005fform_005f0, _jsp_getInstanceManager(), false);
        }
        out.write("\r\n");
        out.write("\t");
        // Footer is rendered after the form but still inside the page tag.
        if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
          return;
        out.write("\r\n");
        int evalDoAfterBody = _jspx_th_custom_005fpage_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was current before the page tag's body, if that body was
      // buffered.
      if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_custom_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpage_005f0, _jsp_getInstanceManager(), false);
  }
out.write("\r\n");
}
out.write("\r\n\r\n");
}
                        // Reached only when the whole tag tree completed; copies the buffered page
                        // to the writer that was current before pushBody.
                        bodyContent_Body.writeOut(bodyContent_Body.getEnclosingWriter());
                      }
                      finally
                      {
                        // Pops every BodyContent pushed since pushBody, including ones left open
                        // by an early return or exception, until out is the enclosing writer
                        // again; the catch below then writes to that writer.
                        do {
                          out = pageContext.popBody();
                        } while (out != bodyContent_Body.getEnclosingWriter());
                      }
                    }
                    catch (Throwable t)
                    {
// This catch handles any Throwable from rendering, after the body stack has been unwound by the
// finally above.
out.write("\r\n");
// An HTML comment marker written into the output just before the error handling content.
out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
out.write("\r\n");
                      //add red flag above error to make it better detectable in jsp source
                      String requestURI = request.getRequestURI();
                      String queryString = request.getQueryString();
                      if (queryString != null && queryString.length() > 0)
                      {
                        requestURI = requestURI + "?" + queryString;
                      }
                      // The container is non-null here because the null case returned with 404
                      // before the buffered render started.
                      LUIMain.sLogger.logAndNotify(container, container.getmOwner(), "Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));
                      // Customization-path failures go to the preview error page; all others go
                      // through the generic message page.
                      if (finalCS != null)
                      {
out.write("\r\n<script>\r\nlocation.href=\"");
// The session id is added as a jsessionid path parameter so the error page lands in the same
// session without relying on cookies.
out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
out.write("\";\r\n</script>\r\n");
                      }
                      else
                      {
                        // Builds /message.html and lets addContainerToURL append the container to
                        // it.
                        StringBuilder builder = new StringBuilder("/message.html");
                        ListContainerBaseAction.addContainerToURL(builder, container, request);
                        // The internal-server-error details are put in the session for the message
                        // page to show.
                        MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
                        session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
                        try
                        {
                          // On the message page itself the message is written inline, so a failure
                          // there does not script a redirect back to the message page.
                          if (!request.getRequestURI().endsWith("message.jsp"))
                          {
out.write("\r\n<script>\r\nlocation.href='");
                            //  org.apache.struts.taglib.html:rewrite
                            RewriteTag _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0 = new RewriteTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0);
                            try {
                              _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0.setPageContext(_jspx_page_context);
                              _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0.setParent(null);
                              // The Struts rewrite tag turns the built page path into the URL
                              // written between the quotes of location.href.
                              _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0.setPage(builder.toString());
                              _jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0.doStartTag();
                              if (_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            } finally {
                              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_org_005fapache_005fstruts_005ftaglib_005fhtml_005frewrite_005f0, _jsp_getInstanceManager(), false);
                            }
// Clients without script see the title and text of the message in the noscript block.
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
                        catch (Throwable t2)
                        {
// If showing the message fails too, the second failure's stack trace is written into the page and
// logged.
out.write("\r\n<pre>\r\n");
out.print(Util.getStackTrace(t2));
out.write("\r\n</pre>\r\n");
                          LUIMain.sLogger.logAndNotify(container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
                        }
                      }
                    }

out.write("\r\n\r\n");
} catch (java.lang.Throwable t) {
    // SkipPageException means a tag chose to stop the page, so it is neither reported nor
    // rethrown.
    if (!(t instanceof javax.servlet.jsp.SkipPageException)){
      // Switches back to the original writer, since out may still point at a BodyContent.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        try {
          // A committed response can only be flushed; an uncommitted one has its buffer cleared so
          // the error handling starts from an empty body.
          if (response.isCommitted()) {
            out.flush();
          } else {
            out.clearBuffer();
          }
        } catch (java.io.IOException e) {}
      // The page context forwards to the container's error handling; without one the failure is
      // wrapped in a ServletException.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      else throw new ServletException(t);
    }
  } finally {
    // Runs on every path, including all the early returns above, so the page context is always
    // returned to the factory.
    _jspxFactory.releasePageContext(_jspx_page_context);
  }
}

/**
 * Renders the page-globals placeholder under the page tag; returns true as soon as it or one of
 * its child value tags asks to skip the rest of the page.
 */
private boolean _jspx_meth_custom_005fpageGlobals_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:pageGlobals
  PageGlobalPlaceholdersTag _jspx_th_custom_005fpageGlobals_005f0 = new PageGlobalPlaceholdersTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpageGlobals_005f0);
  try {
    _jspx_th_custom_005fpageGlobals_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fpageGlobals_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpage_005f0);
    int _jspx_eval_custom_005fpageGlobals_005f0 = _jspx_th_custom_005fpageGlobals_005f0.doStartTag();
    if (_jspx_eval_custom_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_custom_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        // A buffered body gets its own BodyContent here, and out now writes into it until popBody
        // below.
        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpageGlobals_005f0);
      }
      do {
        out.write("\r\n\t\t");
        // Both value placeholders are rendered inside the page-globals body, list name first.
        if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_custom_005fpageGlobals_005f0, _jspx_page_context))
          return true;
        out.write("\r\n\t\t");
        if (_jspx_meth_custom_005fvalue_005f1(_jspx_th_custom_005fpageGlobals_005f0, _jspx_page_context))
          return true;
        out.write("\r\n");
        out.write("\t");
        int evalDoAfterBody = _jspx_th_custom_005fpageGlobals_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_custom_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_custom_005fpageGlobals_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpageGlobals_005f0, _jsp_getInstanceManager(), false);
  }
  // False lets the caller continue rendering.
  return false;
}

/**
 * Renders the listName value placeholder inside page globals; the value itself is the HTML-encoded
 * name put into page scope by _jspService.
 */
private boolean _jspx_meth_custom_005fvalue_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpageGlobals_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:value
  ValuePlaceholderTag _jspx_th_custom_005fvalue_005f0 = new ValuePlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f0);
  try {
    _jspx_th_custom_005fvalue_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fvalue_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpageGlobals_005f0);
    // On the customization path without a list this name holds the dummy text from the bundle.
    _jspx_th_custom_005fvalue_005f0.setName("listName");
    _jspx_th_custom_005fvalue_005f0.setDescriptionKey("hosted/customization/list.msg.listName");
    int _jspx_eval_custom_005fvalue_005f0 = _jspx_th_custom_005fvalue_005f0.doStartTag();
    if (_jspx_th_custom_005fvalue_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the listDescription value placeholder, which reads the encoded description stored in
 * page scope under that name.
 */
private boolean _jspx_meth_custom_005fvalue_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpageGlobals_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:value
  ValuePlaceholderTag _jspx_th_custom_005fvalue_005f1 = new ValuePlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f1);
  try {
    _jspx_th_custom_005fvalue_005f1.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fvalue_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpageGlobals_005f0);
    _jspx_th_custom_005fvalue_005f1.setName("listDescription");
    _jspx_th_custom_005fvalue_005f1.setDescriptionKey("hosted/customization/list.msg.listDescription");
    int _jspx_eval_custom_005fvalue_005f1 = _jspx_th_custom_005fvalue_005f1.doStartTag();
    if (_jspx_th_custom_005fvalue_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f1, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the header tag as a direct child of the page tag; it takes no attributes.
 */
private boolean _jspx_meth_custom_005fheader_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:header
  HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
  try {
    _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpage_005f0);
    int _jspx_eval_custom_005fheader_005f0 = _jspx_th_custom_005fheader_005f0.doStartTag();
    if (_jspx_th_custom_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the validation-errors condition; its body holds the errors placeholder and shows content
 * according to the validationErrorsPresent flag.
 */
private boolean _jspx_meth_custom_005fcondition_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:condition
  ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
  try {
    _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
    // Same name as the page-scope flag set from the request's input-errors attribute.
    _jspx_th_custom_005fcondition_005f0.setName("validationErrorsPresent");
    _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
    _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/list.msg.validationErrorsPresent");
    int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
    if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
      }
      do {
        out.write("\r\n\t\t\t\t");
        // The errors placeholder is reached only when the condition evaluates its body.
        if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_005fcondition_005f0, _jspx_page_context))
          return true;
        out.write("\r\n\t\t\t");
        int evalDoAfterBody = _jspx_th_custom_005fcondition_005f0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
        out = _jspx_page_context.popBody();
    }
    if (_jspx_th_custom_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the validationErrors placeholder, marked required, as the body of the errors condition.
 */
private boolean _jspx_meth_custom_005ferrors_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fcondition_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:errors
  ErrorsPlaceholderTag _jspx_th_custom_005ferrors_005f0 = new ErrorsPlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ferrors_005f0);
  try {
    _jspx_th_custom_005ferrors_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f0);
    _jspx_th_custom_005ferrors_005f0.setName("validationErrors");
    _jspx_th_custom_005ferrors_005f0.setPlaceholderRequired(true);
    _jspx_th_custom_005ferrors_005f0.setDescriptionKey("hosted/customization/list.msg.validationErrors");
    int _jspx_eval_custom_005ferrors_005f0 = _jspx_th_custom_005ferrors_005f0.doStartTag();
    if (_jspx_th_custom_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ferrors_005f0, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the editListProfile condition with no body; it tests the flag of the same name published
 * before the tag tree.
 */
private boolean _jspx_meth_custom_005fcondition_005f1(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:condition
  ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f1 = new ConditionPlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f1);
  try {
    _jspx_th_custom_005fcondition_005f1.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fcondition_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
    _jspx_th_custom_005fcondition_005f1.setName("editListProfile");
    _jspx_th_custom_005fcondition_005f1.setDescriptionKey("hosted/customization/hostedList/list.msg.editListProfile");
    int _jspx_eval_custom_005fcondition_005f1 = _jspx_th_custom_005fcondition_005f1.doStartTag();
    if (_jspx_th_custom_005fcondition_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f1, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the subscribeToList condition, which tests the page-scope flag set from the
 * new-subscription state.
 */
private boolean _jspx_meth_custom_005fcondition_005f2(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:condition
  ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f2 = new ConditionPlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f2);
  try {
    _jspx_th_custom_005fcondition_005f2.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fcondition_005f2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
    _jspx_th_custom_005fcondition_005f2.setName("subscribeToList");
    _jspx_th_custom_005fcondition_005f2.setDescriptionKey("hosted/customization/hostedList/list.msg.subscribeToList");
    int _jspx_eval_custom_005fcondition_005f2 = _jspx_th_custom_005fcondition_005f2.doStartTag();
    if (_jspx_th_custom_005fcondition_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f2, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the cancel button placeholder in the form block, disabled in preview like the OK button.
 */
private boolean _jspx_meth_custom_005fsubmit_005f3(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:submitButton
  SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f4 = new SubmitButtonPlaceholderTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f4);
  try {
    _jspx_th_custom_005fsubmitButton_005f4.setPageContext(_jspx_page_context);
    _jspx_th_custom_005fsubmitButton_005f4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
    _jspx_th_custom_005fsubmitButton_005f4.setName("cancelButton");
    _jspx_th_custom_005fsubmitButton_005f4.setDisabledInPreview(true);
    // This button name is the request parameter Struts uses to mark a submitted form as cancelled.
    _jspx_th_custom_005fsubmitButton_005f4.setButtonName("org.apache.struts.taglib.html.CANCEL");
    _jspx_th_custom_005fsubmitButton_005f4.setPlaceholderRequired(true);
    _jspx_th_custom_005fsubmitButton_005f4.setDescriptionKey("hosted/customization/list.msg.cancelButton");
    int _jspx_eval_custom_005fsubmitButton_005f4 = _jspx_th_custom_005fsubmitButton_005f4.doStartTag();
    if (_jspx_th_custom_005fsubmitButton_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f4, _jsp_getInstanceManager(), false);
  }
  return false;
}

/**
 * Renders the footer tag as the last child of the page tag; like the header it takes no
 * attributes.
 */
private boolean _jspx_meth_custom_005ffooter_005f0(javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpage_005f0, javax.servlet.jsp.PageContext _jspx_page_context)
        throws java.lang.Throwable {
  javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
  javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
  //  custom:footer
  FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
  try {
    _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
    _jspx_th_custom_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpage_005f0);
    int _jspx_eval_custom_005ffooter_005f0 = _jspx_th_custom_005ffooter_005f0.doStartTag();
    if (_jspx_th_custom_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
  } finally {
    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
  }
  return false;
}
}
