/*
 * Renders the form on which a subscriber edits a set of profile fields for one list, and posts
 * that form to editProfileExternally.do. _jspService first requires a list container in the
 * session and a one-time ticket that matches the request, then resolves the leading list. Under
 * read locks on the container and the list, it builds or reuses an ExternalProfileEditForm, stores
 * it in the session and publishes page-scope attributes. The nested page, form, block and
 * placeholder tags read those attributes; each small helper method renders one tag and returns
 * true when the rest of the page must be skipped. Output goes to a pushed body buffer that is
 * copied out only when rendering completes; a throwable raised while rendering is logged and
 * answered with a redirect script or an inline message.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.EditProfileExternallyAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.MandatoryFieldMarkerPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ProfileFieldsBodyPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.RepeatPlaceholderExternallyEditedProfileFields;
import com.lsoft.lui.hosted.subs.custom.v1.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.ExternalProfileEditForm;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.bean.MessageTag;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;

/**
 * Runs once per request through _jspService. The private helper methods each render a single tag
 * below a parent tag passed in by the caller, so the nesting in _jspService stays the same as the
 * page structure.
 */
public final class editProfileExternally_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared by all instances of the page; it hands out and takes back the PageContext for each
   * request and gives access to the application context that supplies the expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Filled once in the static block and returned by getDependants, so the JSP container knows the
   * five included fragments this page depends on.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Both fields are created lazily by the getters below using double-checked locking; volatile is
   * needed so another thread never sees a reference to an object that is only partly set up.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  static {
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(5);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/includeForBackwardsCompatiblePage.jspf", Long.valueOf(1556539190321L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * The first check avoids locking once the factory exists; the second check, inside the lock,
   * stops two threads that both saw null from each creating one.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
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
   * Every tag below is passed through newInstance before use and through
   * JspRuntimeLibrary.releaseTag afterwards, so the same manager must be returned each time; the
   * double-checked lock guarantees that.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Steps run in a fixed order: no-cache headers, session container check, leading list lookup,
   * one-time ticket check, locked form setup, then tag rendering into a buffer. Every failure
   * before rendering ends with sendError or sendRedirect followed by return, so no page body is
   * written.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html; charset=UTF-8");
      // No error page URL is given, a session is required (so session is non-null below), and the
      // writer has an 8192-character buffer with autoflush. Buffering is what lets response.reset
      // and sendError work later, before anything is committed.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
 
	try
	{
		// The three headers tell browsers and proxies not to reuse a stored copy, so each visit
		// fetches the page again and gets a fresh ticket check.
		response.setHeader("Pragma", "no-cache");
		response.setHeader("Cache-control", "no-cache");
		response.setIntHeader("Expires", -1);
	}
	catch (IllegalStateException e)
	{
		// The response has already been committed; the headers cannot be set any more.
	}
	// Read request parameters and page context.
	CustomizationStatus status = DisplayPageAction.getCustomizationStatus(request);
	boolean singleListMode = request.getParameter("lPT") != null;
	// The container is put in the session by DisplayPageAction. Without it nothing can be
	// rendered, so the ticket attribute is also dropped here; a later request then cannot pass the
	// ticket check against a leftover ticket.
	ListContainer cachedListContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	if (cachedListContainer == null)
	{
		session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	HostedUtil.getSubscriberPageBundle(cachedListContainer);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

        // A null customization id from the request leaves leadingList null for the single-list
        // fallback further down. An id that names no list in the container clears the buffered
        // response, including the headers set above, and answers 404.
        HostedListBase leadingList = null;
        try {
        		CustomizationId leadingListCustomizationId = DisplayPageAction.getListCustomizationId(request);
                if (null != leadingListCustomizationId)
                {
                	leadingList = cachedListContainer.getList(leadingListCustomizationId);
                	if (leadingList == null) {      // list could not be found
                		response.reset();
                		response.sendError(HttpServletResponse.SC_NOT_FOUND);
                		return;
                	}
                }
        } catch (CustomizationId.InvalidFullListIdException e) {
        	// A malformed list id is reported through the message page: the details go into the
        	// session under MessageDetails.SESSION_KEY, where that page reads them, and the
        	// container is added to the path so the page can resolve it.
        	MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
		session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
		ActionForward messageForward = ListContainerBaseAction.addContainerToPath("/message.html", true, cachedListContainer, request);
		// encodeRedirectURL may append the session id when cookies are not in use; without it the
		// message page could miss the session attribute that was just set.
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageForward.getPath()));
		return;
    	}
      out.write('\r');
      out.write('\n');
   
	// Reached when no list id was given. The container then supplies its list for single-list
	// mode; if it has none, PAGE_NOT_FOUND details are stored and the browser is sent to the
	// message page.
	if (leadingList == null) {
		try {
			leadingList = cachedListContainer.getListForSingleListMode();
		} catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {		
			String messagePath = ListContainerBaseAction.addContainerToURL("/message.html", cachedListContainer, request).toString();
			session.setAttribute(MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS);
			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messagePath));
			return;
		}
	}
          
	String listName = leadingList.getDisplayName();
        String listDescription = leadingList.getDescription();
        // Both values are HTML-encoded before they go into page scope, so tags that print listName
        // or listDescription emit markup-safe text. The description also has its whitespace
        // encoded, which keeps line breaks visible.
        pageContext.setAttribute("listName", Util.encodeHTMLString(listName));
        pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(listDescription));
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	ListContainer container = cachedListContainer;
	// The ticket is single use: the session copies of the ticket and the container are removed
	// before they are compared. A reload or a second submit with the same ticket then fails with
	// "Missing ticket in session".
	String ticket = request.getParameter("ticket");

	Long ticketObject = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// The checks run in this order, and each answers 404 with its own message. Example: the
	// session holds Long 12345 and the request has ticket=12345, so "12345".equals("12345")
	// passes; ticket=012345 fails, because the comparison is between strings and not numbers.
	if (container == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	else if (ticket == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	else if (ticketObject == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	else if (!ticket.equals(ticketObject.toString()))
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// Used only in the preview check below, to see whether the cache entry for this container's
	// owner has been deleted.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();

      try {
        // Buffer the page so that it is only written out when rendering succeeds.
        BodyContent pageBody = pageContext.pushBody();
        // From here on every write lands in pageBody rather than in the response. An early return
        // or a throwable leaves the buffer unwritten, because only the writeOut after the locked
        // block copies it to the real writer.
        out = pageBody;
        try {
          // The read lock is held for the whole rendering and released by try-with-resources on
          // return or exception. In preview mode (status non-null), the default container or one
          // whose cache entry is deleted gives 404.
          try (Sync.Lock containerLock = Sync.getReadLock(container)) {
            if (status != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER
                || listContainerCache.isEntryDeleted(container.getmOwner(), container))) {
              response.sendError(HttpServletResponse.SC_NOT_FOUND);
              return;
            }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
            // The list lock is taken inside the container lock, so locks are always acquired in
            // the order container then list.
            try (Sync.Lock listLock = Sync.getReadLock(leadingList)) {
              // A non-null forward means the list does not allow an external profile change for
              // this request. The browser is sent there and the form is not rendered.
              ActionForward subscriberActionForward = SubscriberBaseAction.checkListAllowsSubscriberAction(cachedListContainer,
                  leadingList, request, SubscriberActionType.EXT_PROFILE_CHANGE);
              if (subscriberActionForward != null) {
                response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + subscriberActionForward.getPath()));
                return;
              }
              // A form left in the session by an earlier request is reused on the subscriber path,
              // so values from a failed submission can be shown again. The preview path always
              // replaces it.
              ExternalProfileEditForm profileEditForm = (ExternalProfileEditForm) session.getAttribute("externalProfileEditForm");
              // Parameters are appended as the branches run. Example for a subscriber:
              // /action/editProfileExternally.do?sessionId=S&fields=F&seqNo=7&externalProfileEditTicket=12345.
              // The container is added later, when the form tag's action is set.
              StringBuilder actionUrl = new StringBuilder().append("/action/editProfileExternally.do?");
              actionUrl.append("sessionId").append('=').append(session.getId());
              String testDelivery = request.getParameter("testDelivery");
              UserColumns userColumns;
              if (status != null) {
                // In preview the status must be a MemberAreaCustomizationStatus; any other type
                // throws ClassCastException, which is handled by the catch that follows rendering.
                // Without a sequence number for the edited list, the field definition is resolved
                // against the whole container; otherwise it is resolved against the leading list.
                MemberAreaCustomizationStatus memberAreaStatus = (MemberAreaCustomizationStatus) status;
                UserColumns editedColumns = memberAreaStatus.getmExternallyEditedUserColumns();
                if (memberAreaStatus.getmSeqNoOfExternallyEditedList() == null) {
                  memberAreaStatus.setExternalProfileFieldDefinition(editedColumns, cachedListContainer);
                } else {
                  memberAreaStatus.setExternalProfileFieldDefinition(editedColumns, leadingList);
                }
                // The columns are read again after setExternalProfileFieldDefinition, and that
                // result is what the new form and the page use. No fields, seqNo or testDelivery
                // parameters are added to the action URL in preview.
                userColumns = memberAreaStatus.getmExternallyEditedUserColumns();
                profileEditForm = new ExternalProfileEditForm(userColumns, memberAreaStatus.getmSeqNoOfExternallyEditedList());
              } else {
                // The fields, seqNo and testDelivery values are URL-encoded here. The URL carries either seqNo or
                // testDelivery, never both; testDelivery wins whenever it is present.
                actionUrl.append('&').append("fields").append('=')
                    .append(Util.encodeURLString(request.getParameter("fields")));
                if (testDelivery == null) {
                  actionUrl.append('&').append("seqNo").append('=').append(Util.encodeURLString(request.getParameter("seqNo")));
                } else {
                  actionUrl.append('&').append("testDelivery").append('=').append(Util.encodeURLString(testDelivery));
                }
                // initFromRequest reads the requested fields against the columns joined from the
                // leading list. Its two failures each go to a page chosen by
                // EditProfileExternallyAction, and nothing is rendered.
                if (profileEditForm == null) {
                  profileEditForm = new ExternalProfileEditForm();
                }
                UserColumns listColumns = HostedUtil.joinUserColumns(leadingList);
                try {
                  profileEditForm.initFromRequest(request, listColumns);
                } catch (ExternalProfileEditForm.UnableToDecodeUserColumnsException e) {
                  ActionForward errorForward = EditProfileExternallyAction.handleInvalidRequestData(request,
                      cachedListContainer, null);
                  response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + errorForward.getPath()));
                  return;
                } catch (ExternalProfileEditForm.NotAllUserColumnsFoundException e) {
                  ActionForward errorForward = EditProfileExternallyAction.handleNotAllUserColumnsFoundException(request,
                      cachedListContainer, leadingList, null);
                  response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + errorForward.getPath()));
                  return;
                }
                userColumns = profileEditForm.getmUserColumns();
              }
              // A new ticket, built from the current time in milliseconds, is made only when the
              // request has no externalProfileEditTicket parameter. Otherwise the form's current
              // ticket is kept, and in both cases it is appended to the action URL.
              if (request.getParameter("externalProfileEditTicket") == null) {
                profileEditForm.setmRequestTicket(String.valueOf(System.currentTimeMillis()));
              }
              actionUrl.append('&').append("externalProfileEditTicket").append('=')
                  .append(profileEditForm.getmRequestTicket());
              // The form is stored for the action that receives the post. The page-scope values
              // feed the tags: the user columns for the field repeat, validationErrorsPresent when
              // the action left input errors in the request, and forActualSubscriber, which is
              // false when testDelivery was given.
              session.setAttribute("externalProfileEditForm", profileEditForm);
              pageContext.setAttribute(RepeatPlaceholderExternallyEditedProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY, userColumns);
              pageContext.setAttribute("validationErrorsPresent",
                  request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
              pageContext.setAttribute("forActualSubscriber", testDelivery == null);
      out.write('\r');
      out.write('\n');
              // Every tag follows the same protocol. It is registered, given its parent and
              // attributes, and started. SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it
              // straight through, and any other result buffers it. The body repeats while
              // doAfterBody returns EVAL_BODY_AGAIN, SKIP_PAGE from doEndTag ends the service, and
              // finally always releases the tag.
              PageTag pageTag = new PageTag();
              _jsp_getInstanceManager().newInstance(pageTag);
              try {
                pageTag.setPageContext(_jspx_page_context);
                pageTag.setParent(null);
                // The page tag is identified by the list's full id, the container owner encoded as
                // a cache scope, and the container's sequence number.
                pageTag.setFullListId(leadingList != null ? leadingList.getCustomizationId().getFullListId() : "");
                pageTag.setOwner(CacheScope.encodeCacheScope(cachedListContainer.getmOwner()));
                pageTag.setContainer(cachedListContainer.getmSeqNo());
                int evalPage = pageTag.doStartTag();
                if (evalPage != Tag.SKIP_BODY) {
                  if (evalPage != Tag.EVAL_BODY_INCLUDE) {
                    // out is switched to the tag's buffered body here and switched back by the
                    // popBody after the loop. Without that restore, later writes would go into a
                    // body that has already been handed to the tag.
                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, pageTag);
                  }
                  do {
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    // A true result means a nested tag returned SKIP_PAGE. The return unwinds
                    // through the finally blocks, which release the tags and let the outer finally
                    // pop the buffered bodies.
                    if (_jspx_meth_custom_005fheader_005f0(pageTag, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');
                    out.write('\t');
                    FormTag formTag = new FormTag();
                    _jsp_getInstanceManager().newInstance(formTag);
                    try {
                      formTag.setPageContext(_jspx_page_context);
                      formTag.setParent(pageTag);
                      // The container is appended to the accumulated action URL, so the post
                      // reaches the same container that rendered the form.
                      formTag.setAction(ListContainerBaseAction.addContainerToURL(actionUrl.toString(),
                          cachedListContainer, request).toString());
                      formTag.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                      if (formTag.doStartTag() != Tag.SKIP_BODY) {
                        do {
                          out.write("\r\n\t\t");
                          BlockTag blockTag = new BlockTag();
                          _jsp_getInstanceManager().newInstance(blockTag);
                          try {
                            blockTag.setPageContext(_jspx_page_context);
                            blockTag.setParent(formTag);
                            blockTag.setDescriptionKey("hosted/customization.msg.blockTag");
                            int evalBlock = blockTag.doStartTag();
                            if (evalBlock != Tag.SKIP_BODY) {
                              if (evalBlock != Tag.EVAL_BODY_INCLUDE) {
                                out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, blockTag);
                              }
                              do {
                                out.write("\r\n\t\t\t");
                                // Renders the validation-errors condition and the error list it
                                // contains, both driven by the validationErrorsPresent page
                                // attribute set above.
                                if (_jspx_meth_custom_005fcondition_005f0(blockTag, _jspx_page_context))
                                  return;
                                out.write("\r\n\t\t\t");
                                ProfileFieldsBodyPlaceholderTag profileFieldsBodyTag = new ProfileFieldsBodyPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(profileFieldsBodyTag);
                                try {
                                  profileFieldsBodyTag.setPageContext(_jspx_page_context);
                                  profileFieldsBodyTag.setParent(blockTag);
                                  profileFieldsBodyTag.setName("profileFieldsBody");
                                  profileFieldsBodyTag.setPlaceholderRequired(true);
                                  profileFieldsBodyTag.setDescriptionKey("hosted/customization.msg.profileFieldsBody");
                                  int evalProfileFieldsBody = profileFieldsBodyTag.doStartTag();
                                  if (evalProfileFieldsBody != Tag.SKIP_BODY) {
                                    if (evalProfileFieldsBody != Tag.EVAL_BODY_INCLUDE) {
                                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, profileFieldsBodyTag);
                                    }
                                    do {
                                      out.write("\r\n\t\t\t\t");
                                      // A repeat over profileFields. Its body is emitted again
                                      // each time doAfterBody returns EVAL_BODY_AGAIN, so the
                                      // label, control and description-present tags below appear
                                      // once per pass.
                                      RepeatPlaceholderTag profileFieldsTag = new RepeatPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(profileFieldsTag);
                                      try {
                                        profileFieldsTag.setPageContext(_jspx_page_context);
                                        profileFieldsTag.setParent(profileFieldsBodyTag);
                                        profileFieldsTag.setName("profileFields");
                                        profileFieldsTag.setType("profileFields");
                                        profileFieldsTag.setPlaceholderRequired(true);
                                        profileFieldsTag.setDescriptionKey("hosted/customization.msg.profileFields");
                                        int evalProfileFields = profileFieldsTag.doStartTag();
                                        if (evalProfileFields != Tag.SKIP_BODY) {
                                          if (evalProfileFields != Tag.EVAL_BODY_INCLUDE) {
                                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, profileFieldsTag);
                                          }
                                          do {
                                            out.write("\r\n\t\t\t\t\t");
                                            RepeatInstancePlaceholderTag labelTag = new RepeatInstancePlaceholderTag();
                                            _jsp_getInstanceManager().newInstance(labelTag);
                                            try {
                                              labelTag.setPageContext(_jspx_page_context);
                                              labelTag.setParent(profileFieldsTag);
                                              labelTag.setName("profileFieldLabel");
                                              labelTag.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_LABEL.mTypeName);
                                              labelTag.setPlaceholderRequired(true);
                                              labelTag.setDescriptionKey("hosted/customization.msg.profileFieldLabel");
                                              labelTag.doStartTag();
                                              if (labelTag.doEndTag() == Tag.SKIP_PAGE) {
                                                return;
                                              }
                                            } finally {
                                              JspRuntimeLibrary.releaseTag(labelTag, _jsp_getInstanceManager(), false);
                                            }
                                            out.write("\r\n\t\t\t\t\t");
                                            RepeatInstancePlaceholderTag controlTag = new RepeatInstancePlaceholderTag();
                                            _jsp_getInstanceManager().newInstance(controlTag);
                                            try {
                                              controlTag.setPageContext(_jspx_page_context);
                                              controlTag.setParent(profileFieldsTag);
                                              controlTag.setName("profileFieldControl");
                                              controlTag.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_CONTROL.mTypeName);
                                              controlTag.setPlaceholderRequired(true);
                                              controlTag.setDescriptionKey("hosted/customization.msg.profileFieldControl");
                                              controlTag.doStartTag();
                                              if (controlTag.doEndTag() == Tag.SKIP_PAGE) {
                                                return;
                                              }
                                            } finally {
                                              JspRuntimeLibrary.releaseTag(controlTag, _jsp_getInstanceManager(), false);
                                            }
                                            out.write("\r\n\t\t\t\t\t");
                                            // Unlike its siblings, this conditional tag sets no
                                            // placeholder-required flag. Its inner description tag
                                            // is rendered only when doStartTag does not return
                                            // SKIP_BODY.
                                            RepeatInstancePlaceholderTag descriptionPresentTag = new RepeatInstancePlaceholderTag();
                                            _jsp_getInstanceManager().newInstance(descriptionPresentTag);
                                            try {
                                              descriptionPresentTag.setPageContext(_jspx_page_context);
                                              descriptionPresentTag.setParent(profileFieldsTag);
                                              descriptionPresentTag.setName("profileFieldDescriptionPresent");
                                              descriptionPresentTag.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION_PRESENT.mTypeName);
                                              descriptionPresentTag.setDescriptionKey("hosted/customization.msg.profileFieldDescriptionPresent");
                                              int evalDescriptionPresent = descriptionPresentTag.doStartTag();
                                              if (evalDescriptionPresent != Tag.SKIP_BODY) {
                                                if (evalDescriptionPresent != Tag.EVAL_BODY_INCLUDE) {
                                                  out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, descriptionPresentTag);
                                                }
                                                do {
                                                  out.write("\r\n\t\t\t\t\t\t");
                                                  RepeatInstancePlaceholderTag descriptionTag = new RepeatInstancePlaceholderTag();
                                                  _jsp_getInstanceManager().newInstance(descriptionTag);
                                                  try {
                                                    descriptionTag.setPageContext(_jspx_page_context);
                                                    descriptionTag.setParent(descriptionPresentTag);
                                                    descriptionTag.setName("profileFieldDescription");
                                                    descriptionTag.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION.mTypeName);
                                                    descriptionTag.setPlaceholderRequired(true);
                                                    descriptionTag.setDescriptionKey("hosted/customization.msg.profileFieldDescription");
                                                    descriptionTag.doStartTag();
                                                    if (descriptionTag.doEndTag() == Tag.SKIP_PAGE) {
                                                      return;
                                                    }
                                                  } finally {
                                                    JspRuntimeLibrary.releaseTag(descriptionTag, _jsp_getInstanceManager(), false);
                                                  }
                                                  out.write("\r\n\t\t\t\t\t");
                                                } while (descriptionPresentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                                if (evalDescriptionPresent != Tag.EVAL_BODY_INCLUDE) {
                                                  out = _jspx_page_context.popBody();
                                                }
                                              }
                                              if (descriptionPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                                return;
                                              }
                                            } finally {
                                              JspRuntimeLibrary.releaseTag(descriptionPresentTag, _jsp_getInstanceManager(), false);
                                            }
                                            out.write("\r\n\t\t\t\t");
                                          } while (profileFieldsTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          if (evalProfileFields != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                          }
                                        }
                                        if (profileFieldsTag.doEndTag() == Tag.SKIP_PAGE) {
                                          return;
                                        }
                                      } finally {
                                        JspRuntimeLibrary.releaseTag(profileFieldsTag, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n\t\t\t\t");
                                      // A child of the fields body rather than of the repeat, so
                                      // it is rendered once after all field passes; its body holds
                                      // the mandatory field marker.
                                      ConditionPlaceholderTag mandatoryFieldsPresentTag = new ConditionPlaceholderTag();
                                      _jsp_getInstanceManager().newInstance(mandatoryFieldsPresentTag);
                                      try {
                                        mandatoryFieldsPresentTag.setPageContext(_jspx_page_context);
                                        mandatoryFieldsPresentTag.setParent(profileFieldsBodyTag);
                                        mandatoryFieldsPresentTag.setName("mandatoryFieldsPresent");
                                        mandatoryFieldsPresentTag.setPlaceholderRequired(true);
                                        mandatoryFieldsPresentTag.setDescriptionKey("hosted/customization.msg.mandatoryFieldsPresent");
                                        int evalMandatoryFieldsPresent = mandatoryFieldsPresentTag.doStartTag();
                                        if (evalMandatoryFieldsPresent != Tag.SKIP_BODY) {
                                          if (evalMandatoryFieldsPresent != Tag.EVAL_BODY_INCLUDE) {
                                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, mandatoryFieldsPresentTag);
                                          }
                                          do {
                                            out.write("\r\n\t\t\t\t\t");
                                            if (_jspx_meth_custom_005fmandatoryFieldMarker_005f0(mandatoryFieldsPresentTag, _jspx_page_context))
                                              return;
                                            out.write("\r\n\t\t\t\t");
                                          } while (mandatoryFieldsPresentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                          if (evalMandatoryFieldsPresent != Tag.EVAL_BODY_INCLUDE) {
                                            out = _jspx_page_context.popBody();
                                          }
                                        }
                                        if (mandatoryFieldsPresentTag.doEndTag() == Tag.SKIP_PAGE) {
                                          return;
                                        }
                                      } finally {
                                        JspRuntimeLibrary.releaseTag(mandatoryFieldsPresentTag, _jsp_getInstanceManager(), false);
                                      }
                                      out.write("\r\n\t\t\t");
                                    } while (profileFieldsBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                                    if (evalProfileFieldsBody != Tag.EVAL_BODY_INCLUDE) {
                                      out = _jspx_page_context.popBody();
                                    }
                                  }
                                  if (profileFieldsBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(profileFieldsBodyTag, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t");
                                SubmitButtonPlaceholderTag okButtonTag = new SubmitButtonPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(okButtonTag);
                                try {
                                  okButtonTag.setPageContext(_jspx_page_context);
                                  okButtonTag.setParent(blockTag);
                                  okButtonTag.setName("okButton");
                                  // The OK button is governed by the forActualSubscriber page
                                  // attribute, is disabled in preview, and is given
                                  // "externalProfileEditForm" as its disabled setting. It submits
                                  // under the name "ok".
                                  okButtonTag.setConditionPageContextKey("forActualSubscriber");
                                  okButtonTag.setDisabled("externalProfileEditForm");
                                  okButtonTag.setDisabledInPreview(true);
                                  okButtonTag.setButtonName("ok");
                                  okButtonTag.setPlaceholderRequired(true);
                                  okButtonTag.setDescriptionKey("hosted/customization.msg.okButton");
                                  okButtonTag.doStartTag();
                                  if (okButtonTag.doEndTag() == Tag.SKIP_PAGE) {
                                    return;
                                  }
                                } finally {
                                  JspRuntimeLibrary.releaseTag(okButtonTag, _jsp_getInstanceManager(), false);
                                }
                                out.write("\r\n\t\t\t");
                                if (_jspx_meth_custom_005fsubmit_005f1(blockTag, _jspx_page_context))
                                  return;
                                out.write("\r\n\t\t");
                              } while (blockTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                              if (evalBlock != Tag.EVAL_BODY_INCLUDE) {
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
                          // Only when testDelivery was given, a paragraph with the testSendPreview
                          // message is written inside the form. That is the same case in which
                          // forActualSubscriber is false.
                          if (testDelivery != null) {
                            out.write("\r\n\t\t<p>");
                            if (_jspx_meth_bean_005fmessage_005f0(formTag, _jspx_page_context))
                              return;
                            out.write("</p>\r\n");
                          }
                          out.write('\r');
                          out.write('\n');
                          out.write('\t');
                        } while (formTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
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
                    if (_jspx_meth_custom_005ffooter_005f0(pageTag, _jspx_page_context))
                      return;
                    out.write('\r');
                    out.write('\n');
                  } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                  if (evalPage != Tag.EVAL_BODY_INCLUDE) {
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
              // Error markers are cleared only after the fields have been rendered with them, so
              // the next render of this session form starts clean. An early return skips this
              // step.
              profileEditForm.resetColumnErrorMarkers();
            }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
          }
          // The single point at which the buffered page reaches the response. It is reached only
          // when every tag finished without SKIP_PAGE and nothing was thrown.
          pageBody.writeOut(pageBody.getEnclosingWriter());
        } finally {
          // Pops bodies until out is back at pageBody's enclosing writer. This removes pageBody
          // and any tag body still pushed after an early return or exception. Example: a return
          // inside the block tag's buffered body leaves two bodies pushed, so the loop runs twice.
          do {
            out = pageContext.popBody();
          } while (out != pageBody.getEnclosingWriter());
        }
      } catch (Throwable t) {
      out.write('\r');
      out.write('\n');
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');
  
	// The logged URI includes the query when there is one. Example: /list/page.jsp with query a=1
	// gives /list/page.jsp?a=1; a null or empty query adds nothing.
	String queryString = request.getQueryString();
	String requestURI = request.getRequestURI();
	if (queryString != null && queryString.length() > 0) {
		requestURI += "?" + queryString;
	}
	LUIMain.sLogger.logAndNotify(container, container.getmOwner(),"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));
	// In preview, a script sends the browser to errorDuringPreview.jsp, with the session id in the
	// path. Otherwise the generic internal error details go to the message page.
	if (status != null) {
      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href=\"");
      out.print( "/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId() );
      out.write("\";\r\n");
      out.write("</script>\r\n");
	} else {
		StringBuilder pathBuilder = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(pathBuilder, container, request);
		MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		// The message page reads these details from the session, so they must be set before the
		// script below sends the browser there.
		session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
 
			try {
				// When the current request is already message.jsp, the title and text are written
				// inline instead of redirecting, so the browser is not sent to the message page
				// again.
				if (!request.getRequestURI().endsWith("message.jsp")) {
      out.write("\r\n");
      out.write("<script>\r\n");
      out.write("location.href='");
      // The Struts rewrite tag writes the message path as a URI with the context path and, when
      // needed, the session id, inside the location.href string.
      RewriteTag rewriteTag = new RewriteTag();
      _jsp_getInstanceManager().newInstance(rewriteTag);
      try {
        rewriteTag.setPageContext(_jspx_page_context);
        rewriteTag.setParent(null);
        rewriteTag.setPage(pathBuilder.toString());
        rewriteTag.doStartTag();
        if (rewriteTag.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(rewriteTag, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n");
      out.write("</script>\r\n");
      // Browsers that do not run the script still see the error title and text.
      out.write("<noscript>\r\n");
      out.write("<h1>");
      out.print( messageDetails.getTitleText(container, null) );
      out.write("</h1>\r\n");
      out.write("<p>");
      out.print( messageDetails.getMessageText(container, null) );
      out.write("</p>\r\n");
      out.write("</noscript>\r\n");
				} else {
      out.write("\r\n");
      out.write("<h1>");
      out.print( messageDetails.getTitleText(container, null) );
      out.write("</h1>\r\n");
      out.write("<p>");
      out.print( messageDetails.getMessageText(container, null) );
      out.write("</p>\r\n");
				}
			}
			catch (Throwable t2) {
				out.write("\r\n");
				out.write("<pre>\r\n");
				out.print( Util.getStackTrace(t2) );
				out.write("\r\n");
				out.write("</pre>\r\n");

				LUIMain.sLogger.logAndNotify(container,"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
			}
    	}
      }
      out.write("\r\n");
      out.write("\r\n");
 
    }
    catch (java.lang.Throwable t) {
      // SkipPageException is a normal stop and is ignored. For any other throwable, buffered
      // output is flushed if the response is already committed, or cleared otherwise, before the
      // page context handles the exception; if no page context exists yet, the throwable is
      // wrapped in ServletException.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (java.io.IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns, so the page context from getPageContext
      // is always released.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the header tag, which has no attributes, under the page tag. Returns true only when
   * doEndTag asks to skip the rest of the page.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    HeaderTag headerTag = new HeaderTag();
    _jsp_getInstanceManager().newInstance(headerTag);
    try {
      headerTag.setPageContext(_jspx_page_context);
      headerTag.setParent((Tag) _jspx_parent);
      headerTag.doStartTag();
      if (headerTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(headerTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validationErrorsPresent condition, whose body holds the errors placeholder. A true
   * result from that nested helper, or SKIP_PAGE from this tag, is passed up as true.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag conditionTag = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(conditionTag);
    try {
      conditionTag.setPageContext(_jspx_page_context);
      conditionTag.setParent((Tag) _jspx_parent);
      conditionTag.setName("validationErrorsPresent");
      conditionTag.setPlaceholderRequired(true);
      conditionTag.setDescriptionKey("hosted/customization.msg.validationErrorsPresent");
      int evalCondition = conditionTag.doStartTag();
      if (evalCondition != Tag.SKIP_BODY) {
        if (evalCondition != Tag.EVAL_BODY_INCLUDE) {
          // The buffered body is popped after the loop; the local out is not updated, because this
          // helper writes nothing after the pop.
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, conditionTag);
        }
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(conditionTag, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
        } while (conditionTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        if (evalCondition != Tag.EVAL_BODY_INCLUDE) {
          _jspx_page_context.popBody();
        }
      }
      if (conditionTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(conditionTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validationErrors placeholder inside the condition tag; returns true only on
   * SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    ErrorsPlaceholderTag errorsTag = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(errorsTag);
    try {
      errorsTag.setPageContext(_jspx_page_context);
      errorsTag.setParent((Tag) _jspx_parent);
      errorsTag.setName("validationErrors");
      errorsTag.setPlaceholderRequired(true);
      errorsTag.setDescriptionKey("hosted/customization.msg.validationErrors");
      errorsTag.doStartTag();
      if (errorsTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(errorsTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the mandatory field marker inside the mandatoryFieldsPresent condition; returns true
   * only on SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fmandatoryFieldMarker_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    MandatoryFieldMarkerPlaceholderTag markerTag = new MandatoryFieldMarkerPlaceholderTag();
    _jsp_getInstanceManager().newInstance(markerTag);
    try {
      markerTag.setPageContext(_jspx_page_context);
      markerTag.setParent((Tag) _jspx_parent);
      markerTag.setName("mandatoryFieldMarker");
      markerTag.setPlaceholderRequired(true);
      markerTag.setDescriptionKey("hosted/customization.msg.mandatoryFieldMarker");
      markerTag.doStartTag();
      if (markerTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(markerTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the cancel button. It follows the same forActualSubscriber condition and preview rule
   * as the OK button, but has no disabled setting.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    SubmitButtonPlaceholderTag cancelButtonTag = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(cancelButtonTag);
    try {
      cancelButtonTag.setPageContext(_jspx_page_context);
      cancelButtonTag.setParent((Tag) _jspx_parent);
      cancelButtonTag.setName("cancelButton");
      cancelButtonTag.setConditionPageContextKey("forActualSubscriber");
      cancelButtonTag.setDisabledInPreview(true);
      // The button name is the Struts cancel parameter name, so a post made with this button is
      // treated by Struts as cancelled.
      cancelButtonTag.setButtonName("org.apache.struts.taglib.html.CANCEL");
      cancelButtonTag.setPlaceholderRequired(true);
      cancelButtonTag.setDescriptionKey("hosted/customization.msg.cancelButton");
      cancelButtonTag.doStartTag();
      if (cancelButtonTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(cancelButtonTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Writes the testSendPreview text, looked up by key in the Struts message resources. It is
   * called only when testDelivery is present.
   */
  private boolean _jspx_meth_bean_005fmessage_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    MessageTag messageTag = new MessageTag();
    _jsp_getInstanceManager().newInstance(messageTag);
    try {
      messageTag.setPageContext(_jspx_page_context);
      messageTag.setParent((Tag) _jspx_parent);
      messageTag.setKey("hosted/subs/editProfileExternally.msg.testSendPreview");
      messageTag.doStartTag();
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(messageTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag, which has no attributes, under the page tag, after the form; returns
   * true only on SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_parent, PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    FooterTag footerTag = new FooterTag();
    _jsp_getInstanceManager().newInstance(footerTag);
    try {
      footerTag.setPageContext(_jspx_page_context);
      footerTag.setParent((Tag) _jspx_parent);
      footerTag.doStartTag();
      if (footerTag.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(footerTag, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
