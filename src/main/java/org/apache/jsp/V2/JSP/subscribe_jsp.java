/*
 * Renders the subscribe page, where a visitor enters an email address to join a hosted list or a
 * list container. The request must carry a ticket equal to the one held in the session. The
 * container and the ticket are then removed from the session, so each ticket serves one rendering
 * only. Under read locks on the container and the list, the method sets page attributes such as
 * listName, listDescription, validationErrorsPresent and addressHasDescription, which the nested
 * placeholder tags read by name. All output goes to a pushed body buffer that reaches the client
 * only after the whole tag tree has finished. Any Throwable is logged, and an error or redirect
 * fragment is written instead.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.MembershipAreaMode;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ForwardToFriendAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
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
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeEmailAddressForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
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
import org.apache.struts.util.RequestUtils;
import org.apache.tomcat.InstanceManager;

/**
 * All per-request state lives in locals of _jspService and the helper methods. The only instance
 * fields are the two lazily created factories below, so concurrent requests share nothing else on
 * this object.
 */
@SuppressWarnings({"all"})
public final class subscribe_jsp extends HttpJspBase
    implements JspSourceDependent {

  // Shared by every instance; it supplies the page context for each request and the application
  // context that yields the EL expression factory.
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  // Maps each included fragment path to a long value; getDependants hands this map to the
  // container, which uses it as a JspSourceDependent to track changes to the fragments.
  private static Map<String, Long> _jspx_dependants;

  static {
    // The capacity of 4 matches the four entries put below.
    _jspx_dependants = new HashMap<String, Long>(4);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/listOrContainerInclude.jspf", Long.valueOf(1632843724933L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  // Both fields are volatile so that the double-checked locking in the getters publishes a fully
  // built object to other threads.
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  public Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  // The first null test avoids taking the lock once the factory exists, and the second test inside
  // the lock stops two racing threads from both creating one.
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

  // Same double-checked pattern; the manager returned here is passed to newInstance and releaseTag
  // for every tag handler the page creates.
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

  // Empty lifecycle hook; no setup is needed because both factories are created lazily on first
  // use.
  public void _jspInit() {
  }

  // Empty hook; releaseTag in each helper frees the tag handlers, so there is nothing to free at
  // destroy time.
  public void _jspDestroy() {
  }

  // The order of steps is: set no-cache headers, load the container from the session, resolve the
  // list, check and consume the ticket, take the locks, check permissions, and only then render
  // the tag tree into a buffer. Every early return sends an error or a redirect, and none of them
  // writes the buffered page.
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments ask for no error page, a session that is created if needed (so session is
      // never null below), an 8192-character output buffer and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // These writes emit the line breaks left by the directives; they go to the unbuffered page
      // writer before the body buffer is pushed.
      out.write("\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

      // If the response is already committed, setting headers throws IllegalStateException; that
      // exception is swallowed so the page still renders without the cache headers.
      try {
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-control", "no-cache");
        response.setIntHeader("Expires", -1);
      } catch (IllegalStateException e) {
      }

  // A non-null status is treated as preview further down: it permits rendering without a resolved
  // list, blocks previews of the default or a deleted container, and sends errors to the preview
  // error page.
  CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);
  // When no container is found, the ticket is also dropped from the session so it cannot be
  // reused, and the request ends with 404 and the session id in the message.
  ListContainer listContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
  if (listContainer == null) {
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
    return;
  }
  // The bundle comes from the container and supplies the dummy list name and description in
  // preview, as well as the placeholder text of the address field.
  ResourceBundle bundle = HostedUtil.getSubscriberPageBundle(listContainer);

  out.write("\r\n\r\n");

    // list stays null only when no id was requested and the container is in MULTIPLE mode; all
    // other outcomes either resolve a list or end the request.
    HostedListBase list = null;
    CustomizationId customizationId;
    try {
      // A null id means the request names no particular list; a requested id that the container
      // does not hold gives 404.
      customizationId = DisplayPageAction.getListCustomizationId(request);
      if (customizationId != null) {
        list = listContainer.getList(customizationId);
        if (list == null) {
          // reset clears any buffered output and headers first, so the 404 goes out without the
          // line breaks already written.
          response.reset();
          response.sendError(404);
          return;
        }
      } else {
        try {
          // In MULTIPLE mode no list is chosen. In any other mode the single-list-mode list is
          // required, and its absence ends the request with 404.
          if (listContainer.getMembershipAreaMode() != MembershipAreaMode.MULTIPLE) {
            list = listContainer.getListForSingleListMode();
          }
        } catch(ListContainer.RequiredListForSingleListModeNotFoundException e) {
          response.reset();
          response.sendError(404);
          return;
        }
      }
    } catch (CustomizationId.InvalidFullListIdException e) {
      // A malformed id gets an INVALID_USAGE message stored in the session, then a redirect to
      // /message.html with the container added to the path; the third argument is passed through
      // exactly as shown.
      MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
      session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
      ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, listContainer, request);
      response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
      return;
    }
  
  out.write("\r\n");
  out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
 	// Both session entries are removed before any check. A reload or second request with the same
 	// ticket therefore finds no session ticket and gets 404, even when the first rendering failed.
 	ListContainer mList = listContainer;
 	CustomizationStatus mPreview = customizationStatus;
 	String mTicket = request.getParameter("ticket");
 	Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
 	
 	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
 	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	 
 	// mList is the same reference as listContainer, so this check repeats the null test made near
 	// the top of the method.
 	if (mList == null) {
 		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID "+session.getId());
 		return;
 	}
 	
 	if (mTicket == null) {
 		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
 		return;
 	}
 	
 	if (sessionTicket == null) {
 		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
 		return;
 	}
 	
 	// The comparison is on text, so a session ticket of 42 matches only the parameter "42"; "042"
 	// or " 42" gives 404.
 	if (! mTicket.equals(sessionTicket.toString())) {
 		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
 		return;
 	}	
 	
    // The cache is consulted only for the preview check below, to learn whether this container's
    // entry has been deleted.
    ListContainerCache cache = LUIMain.getListContainerCache();

    try {
    // The page is rendered into a buffer that is only written out when no error occurred
    final BodyContent _jspx_parentOut = pageContext.pushBody();
    // From here on, every write lands in the BodyContent. If any later step returns early or
    // throws, writeOut is never reached and none of this page's markup is sent.
    out = _jspx_parentOut;
    try {
      // The container read lock is held for the whole rendering; try-with-resources releases it on
      // every path, including the early returns and SKIP_PAGE exits.
      try (Sync.Lock containerLock = Sync.getReadLock(mList)) {
      // The comparison with DEFAULT_CONTAINER is by reference. A preview of that shared instance,
      // or of a container whose cache entry is deleted, gets a bare 404.
      if (mPreview != null && (mList == ListContainerBaseAction.DEFAULT_CONTAINER
              || cache.isEntryDeleted(mList.getmOwner(), mList))) {
        // Preview of the default container or of a deleted one
        response.sendError(HttpServletResponse.SC_NOT_FOUND);
        return;
      }

      out.write("\r\n\r\n");

    // When parameter d is present, its value is stored in the session and the browser is
    // redirected to area.html, with mContainer and mOwner URL-encoded from the request. No form is
    // rendered in that case.
    String conversionData = request.getParameter("d");
    if (conversionData != null) {
        session.setAttribute(ForwardToFriendAction.CONVERSION_DATA_SESSION_KEY, conversionData);
        String mContainer = Util.encodeURLString(request.getParameter("mContainer"));
        String mOwner = Util.encodeURLString(request.getParameter("mOwner"));
        response.sendRedirect(response.encodeRedirectURL(request.getContextPath()+"/area.html"+"?mContainer="+mContainer+"&mOwner="+mOwner));
        return;
    } else if (list == null && customizationStatus == null) {
      response.reset();
      response.sendError(HttpServletResponse.SC_NOT_FOUND);
      return;
    } 

      // The lock target is the list when one was resolved and otherwise the container again; the
      // lock is held through all tag rendering below.
      try (Sync.Lock listLock = Sync.getReadLock((list == null) ? listContainer : list)) {
			// A non-null forward means the list does not allow this subscriber action right now,
			// and the visitor is redirected to the path the check chose.
			ActionForward subscriptionActionForward = SubscriberBaseAction.checkListAllowsSubscriberAction(listContainer, list, request, SubscriberActionType.EXT_SUBSCRIBE_TO_LIST);
			if (subscriptionActionForward != null) {
				response.sendRedirect(response.encodeRedirectURL(request.getContextPath()+subscriptionActionForward.getPath()));			
				return;
			}

			// The login URL is the subscriber pages server context plus /login.html with the
			// container parameters added. It is passed as the href to Struts computeURL, and its
			// result goes to the loginLink placeholder.
			String loginLink = RequestUtils.computeURL(pageContext, null, ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(listContainer)+"/login.html",listContainer,request).toString(), null, null, null, false);
			// Both values are HTML-escaped before being stored, because the value placeholder tags
			// read them by the names listName and listDescription. The description uses the
			// variant that also encodes whitespace.
			if (list != null) {
				pageContext.setAttribute("listName", Util.encodeHTMLString(list.getDisplayName()));
				pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(list.getDescription()));
			} else {
				// In preview without a list, the text comes from the dummy replacement entries of
				// the bundle so the layout still shows sample values.
				pageContext.setAttribute("listName", Util.encodeHTMLString(bundle.getString("hosted/customization.dummyReplacement.listName")));
				pageContext.setAttribute("listDescription", Util.encodeHTMLString(bundle.getString("hosted/customization.dummyReplacement.listDescription")));
			}

			// The value is true only when an earlier action left SubscriberInputErrors in the
			// request under the input errors key; condition_0 reads it to decide whether to show
			// the errors.
			pageContext.setAttribute("validationErrorsPresent", (SubscriberInputErrors)request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
  		
			// The column at index 0 of all user columns is taken as the address column; its
			// display name, default attributes and description drive the label, the input field
			// and the description below.
			UserColumnDefinition addressColumnDefinition = listContainer.getmUserColumns().getFromAll(0);
	
      out.write("\r\n");
      PageTag _jspx_th_hosted_page_0 = new PageTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_hosted_page_0);
      try {
      _jspx_th_hosted_page_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_page_0.setParent(null);
      // With no list the full list id is the empty string, so in preview the page is tied only to
      // the owner and the container sequence number.
      _jspx_th_hosted_page_0.setFullListId(((list == null) ? "" : list.getCustomizationId().getFullListId()));
      _jspx_th_hosted_page_0.setOwner(CacheScope.encodeCacheScope(listContainer.getmOwner()));
      _jspx_th_hosted_page_0.setContainer(listContainer.getmSeqNo());
      // Standard tag protocol: SKIP_BODY omits the body, EVAL_BODY_INCLUDE writes the body
      // straight to out, and any other result pushes a new buffer for the body. The do-while
      // repeats the body while doAfterBody returns EVAL_BODY_AGAIN, and popBody then restores out.
      int _jspx_eval_hosted_page_0 = _jspx_th_hosted_page_0.doStartTag();
      if (_jspx_eval_hosted_page_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_page_0 != Tag.EVAL_BODY_INCLUDE) {
          // out is reassigned so the body markup goes into this tag's buffer; the matching popBody
          // after the loop must run or later writes would land in the wrong buffer.
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_page_0);
        }
        do {
          out.write("\r\n\t");
          PageGlobalPlaceholdersTag _jspx_th_hosted_pageGlobalPlaceholders_0 = new PageGlobalPlaceholdersTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_pageGlobalPlaceholders_0);
          try {
          _jspx_th_hosted_pageGlobalPlaceholders_0.setPageContext(_jspx_page_context);
          _jspx_th_hosted_pageGlobalPlaceholders_0.setParent((Tag) _jspx_th_hosted_page_0);
          int _jspx_eval_hosted_pageGlobalPlaceholders_0 = _jspx_th_hosted_pageGlobalPlaceholders_0.doStartTag();
          if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.EVAL_BODY_INCLUDE) {
              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_pageGlobalPlaceholders_0);
            }
            do {
              out.write("\r\n\t\t");
              LinkPlaceholderTag _jspx_th_lui_simpleLink_0 = new LinkPlaceholderTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_lui_simpleLink_0);
              try {
              _jspx_th_lui_simpleLink_0.setPageContext(_jspx_page_context);
              _jspx_th_lui_simpleLink_0.setParent((Tag) _jspx_th_hosted_pageGlobalPlaceholders_0);
              _jspx_th_lui_simpleLink_0.setName("loginLink");
              _jspx_th_lui_simpleLink_0.setDisabledInPreview(true);
              _jspx_th_lui_simpleLink_0.setHref(loginLink);
              _jspx_th_lui_simpleLink_0.setDescriptionKey("hosted/customization/listContainer/subscribe.msg.loginLink");
              int _jspx_eval_lui_simpleLink_0 = _jspx_th_lui_simpleLink_0.doStartTag();
              // SKIP_PAGE from doEndTag ends the request at once. Because the return is inside the
              // try blocks, the finally clauses still release the tags and pop every pushed body,
              // but writeOut is skipped.
              if (_jspx_th_lui_simpleLink_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              } finally {
                // Releasing in finally returns the handler to the instance manager even when
                // doStartTag or doEndTag throws.
                JspRuntimeLibrary.releaseTag(_jspx_th_lui_simpleLink_0, _jsp_getInstanceManager(), false);
              }
              out.write("\r\n\t\t");
  // Each helper method returns true only when its tag asked for SKIP_PAGE, and the caller then
  // returns in the same way as for inline tags.
  if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_hosted_pageGlobalPlaceholders_0, _jspx_page_context))
    return;
  out.write("\r\n\t\t");
  if (_jspx_meth_custom_005fvalue_005f1(_jspx_th_hosted_pageGlobalPlaceholders_0, _jspx_page_context))
    return;
              out.write("\r\n\t");
              int evalDoAfterBody = _jspx_th_hosted_pageGlobalPlaceholders_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_hosted_pageGlobalPlaceholders_0 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_hosted_pageGlobalPlaceholders_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_pageGlobalPlaceholders_0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t");
  // The header tag sits between the global placeholders and the form, so header markup comes
  // before the form in the page buffer.
  if (_jspx_meth_custom_005fheader_005f0(_jspx_th_hosted_page_0, _jspx_page_context))
    return;
  out.write("\r\n\r\n\t");
  FormTag _jspx_th_hosted_form_0 = new FormTag();
  _jsp_getInstanceManager().newInstance(_jspx_th_hosted_form_0);
  try {
  _jspx_th_hosted_form_0.setPageContext(_jspx_page_context);
  _jspx_th_hosted_form_0.setParent((Tag) _jspx_th_hosted_page_0);
  // The action posts to subscribeSupplyAddress.do with sessionId set to the current session id,
  // and the requested list id is added to the URL. customizationId may be null here when no list
  // was named.
  _jspx_th_hosted_form_0.setAction(ListContainerBaseAction.addListIdToURL(("/action/subscribeSupplyAddress.do?" + "sessionId" + "=") + session.getId(),listContainer,customizationId,request));
  // On submit the browser calls the named script function, which the page expects to find among
  // the scripts the page tags emit.
  _jspx_th_hosted_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
  int _jspx_eval_hosted_form_0 = _jspx_th_hosted_form_0.doStartTag();
  // Only SKIP_BODY is tested for the form tag, so its body is never buffered separately and writes
  // go straight to the enclosing out.
  if (_jspx_eval_hosted_form_0 != Tag.SKIP_BODY) {
    do {
      out.write("\r\n\t\t");
      BlockTag _jspx_th_hosted_block_0 = new BlockTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_hosted_block_0);
      try {
      _jspx_th_hosted_block_0.setPageContext(_jspx_page_context);
      _jspx_th_hosted_block_0.setParent((Tag) _jspx_th_hosted_form_0);
      _jspx_th_hosted_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
      int _jspx_eval_hosted_block_0 = _jspx_th_hosted_block_0.doStartTag();
      if (_jspx_eval_hosted_block_0 != Tag.SKIP_BODY) {
        if (_jspx_eval_hosted_block_0 != Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_block_0);
        }
        do {
          out.write("\r\n\t\t\t");
          // condition_0 shows the validation errors block only when validationErrorsPresent is
          // true.
          if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_hosted_block_0, _jspx_page_context))
            return;
          out.write("\r\n");

		// The form bean is read from the session under emailAddressForm. A mAddress request
		// parameter overwrites its address, so the input field below is prefilled from the
		// request.
		OutsideSubscribeEmailAddressForm uform = (OutsideSubscribeEmailAddressForm)session.getAttribute("emailAddressForm");
		if ((request.getParameter("mAddress") != null)){
			uform.setmAddress(request.getParameter("mAddress"));
		}
	
          out.write("\r\n\t\t\t");
          LabelPlaceholderTag _jspx_th_hosted_label_0 = new LabelPlaceholderTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_label_0);
          try {
          _jspx_th_hosted_label_0.setPageContext(_jspx_page_context);
          _jspx_th_hosted_label_0.setParent((Tag) _jspx_th_hosted_block_0);
          _jspx_th_hosted_label_0.setName("addressLabel");
          // The label text is the display name of column 0, so renaming that column changes this
          // label.
          _jspx_th_hosted_label_0.setDisplayName(addressColumnDefinition.getmDisplayName());
          _jspx_th_hosted_label_0.setDescriptionKey("hosted/customization/subscribe.msg.addressLabel");
          int _jspx_eval_hosted_label_0 = _jspx_th_hosted_label_0.doStartTag();
          if (_jspx_th_hosted_label_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_label_0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t\t\t");
          TextPlaceholderTag _jspx_th_hosted_input_0 = new TextPlaceholderTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_input_0);
          try {
          _jspx_th_hosted_input_0.setPageContext(_jspx_page_context);
          _jspx_th_hosted_input_0.setParent((Tag) _jspx_th_hosted_block_0);
          _jspx_th_hosted_input_0.setName("addressControl");
          // The input is bound to property mAddress of the emailAddressForm bean, the same bean
          // that may have been updated just above.
          _jspx_th_hosted_input_0.setForm("emailAddressForm");
          _jspx_th_hosted_input_0.setProperty("mAddress");
          _jspx_th_hosted_input_0.setEmptyValuePlaceholderText(bundle.getString("hosted/subs.msg.emailAddressEmptyPlaceholderText"));
          _jspx_th_hosted_input_0.setAutoCompleteAttribute("username");
          _jspx_th_hosted_input_0.setDefaultAttributes(addressColumnDefinition.getmDefaultAttributes());
          _jspx_th_hosted_input_0.setPlaceholderRequired(true);
          _jspx_th_hosted_input_0.setEmail(true);
          // The field is marked as an email field and as required; the bundle supplies the
          // placeholder text shown while it is empty, and the autocomplete hint is username.
          _jspx_th_hosted_input_0.setInputType(UserColumnInputType.REQUIRED.toString());
          _jspx_th_hosted_input_0.setDescriptionKey("hosted/customization/subscribe.msg.addressInputField");
          int _jspx_eval_hosted_input_0 = _jspx_th_hosted_input_0.doStartTag();
          if (_jspx_th_hosted_input_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_input_0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n");

			// addressHasDescription is set only for a non-null description. When the description
			// is null the attribute is never set, and condition_1 sees it as absent.
			String addressDescription = addressColumnDefinition.getmDescription();
			if (addressDescription != null) {
				pageContext.setAttribute("addressHasDescription", true);
			}
	
          out.write("\r\n\t\t\t");
          // This optional condition wraps the description placeholder, so the column description
          // is rendered only when the attribute above was set.
          ConditionPlaceholderTag _jspx_th_hosted_condition_1 = new ConditionPlaceholderTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_condition_1);
          try {
          _jspx_th_hosted_condition_1.setPageContext(_jspx_page_context);
          _jspx_th_hosted_condition_1.setParent((Tag) _jspx_th_hosted_block_0);
          _jspx_th_hosted_condition_1.setName("addressHasDescription");
          _jspx_th_hosted_condition_1.setPlaceholderRequired(false);
          _jspx_th_hosted_condition_1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
          int _jspx_eval_hosted_condition_1 = _jspx_th_hosted_condition_1.doStartTag();
          if (_jspx_eval_hosted_condition_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_hosted_condition_1 != Tag.EVAL_BODY_INCLUDE) {
              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_condition_1);
            }
            do {
              out.write("\r\n\t\t\t\t");
              DescriptionPlaceholderTag _jspx_th_hosted_description_0 = new DescriptionPlaceholderTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_hosted_description_0);
              try {
              _jspx_th_hosted_description_0.setPageContext(_jspx_page_context);
              _jspx_th_hosted_description_0.setParent((Tag) _jspx_th_hosted_condition_1);
              _jspx_th_hosted_description_0.setName("addressDescription");
              _jspx_th_hosted_description_0.setPlaceholderRequired(true);
              // The raw column description is handed to the tag; unlike listDescription it is not
              // escaped on this page.
              _jspx_th_hosted_description_0.setColumnDescription(addressDescription);
              _jspx_th_hosted_description_0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
              int _jspx_eval_hosted_description_0 = _jspx_th_hosted_description_0.doStartTag();
              if (_jspx_th_hosted_description_0.doEndTag() == Tag.SKIP_PAGE)
                return;
              } finally {
                JspRuntimeLibrary.releaseTag(_jspx_th_hosted_description_0, _jsp_getInstanceManager(), false);
              }
              out.write("\r\n\t\t\t");
              int evalDoAfterBody = _jspx_th_hosted_condition_1.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
            if (_jspx_eval_hosted_condition_1 != Tag.EVAL_BODY_INCLUDE) {
              out = _jspx_page_context.popBody();
            }
          }
          if (_jspx_th_hosted_condition_1.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_condition_1, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t\t\t");
          // okButton is disabled in preview and required as a placeholder; its submitted button
          // name is ok.
          SubmitButtonPlaceholderTag _jspx_th_hosted_button_0 = new SubmitButtonPlaceholderTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_button_0);
          try {
          _jspx_th_hosted_button_0.setPageContext(_jspx_page_context);
          _jspx_th_hosted_button_0.setParent((Tag) _jspx_th_hosted_block_0);
          _jspx_th_hosted_button_0.setName("okButton");
          _jspx_th_hosted_button_0.setDisabledInPreview(true);
          _jspx_th_hosted_button_0.setButtonName("ok");
          _jspx_th_hosted_button_0.setPlaceholderRequired(true);
          _jspx_th_hosted_button_0.setDescriptionKey("hosted/customization/subscribe.msg.okButton");
          int _jspx_eval_hosted_button_0 = _jspx_th_hosted_button_0.doStartTag();
          if (_jspx_th_hosted_button_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_button_0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t\t\t");
          // The cancel button helper returns true on SKIP_PAGE, just like the inline tags.
          if (_jspx_meth_custom_005fcancelButton_005f0(_jspx_th_hosted_block_0, _jspx_page_context))
            return;
          out.write("\r\n\t\t");
          int evalDoAfterBody = _jspx_th_hosted_block_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_hosted_block_0 != Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      // The block tag's end runs after its buffered body has been popped, so the tag can use that
      // body content.
      if (_jspx_th_hosted_block_0.doEndTag() == Tag.SKIP_PAGE)
        return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_hosted_block_0, _jsp_getInstanceManager(), false);
      }
      out.write("\r\n\t");
      int evalDoAfterBody = _jspx_th_hosted_form_0.doAfterBody();
      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
        break;
    } while (true);
  }
  if (_jspx_th_hosted_form_0.doEndTag() == Tag.SKIP_PAGE)
    return;
  } finally {
    JspRuntimeLibrary.releaseTag(_jspx_th_hosted_form_0, _jsp_getInstanceManager(), false);
  }
  out.write("\r\n\t");
  // The footer closes the PageTag body after the form.
  if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_hosted_page_0, _jspx_page_context))
    return;
  out.write("\r\n");
  int evalDoAfterBody = _jspx_th_hosted_page_0.doAfterBody();
  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
    break;
} while (true);
if (_jspx_eval_hosted_page_0 != Tag.EVAL_BODY_INCLUDE) {
  out = _jspx_page_context.popBody();
}
}
// PageTag's doEndTag runs last in the tree, after all nested tags have finished and been released.
if (_jspx_th_hosted_page_0.doEndTag() == Tag.SKIP_PAGE)
  return;
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_hosted_page_0, _jsp_getInstanceManager(), false);
      }
out.write("\r\n");
      }
      out.write("\r\n\r\n");
      }
      // Reached only when the whole tree rendered without return or throw; the buffered page is
      // copied to the writer that was current when the buffer was pushed.
      _jspx_parentOut.writeOut(_jspx_parentOut.getEnclosingWriter());
    } finally {
      // Pops every body still pushed, including nested tag buffers left open by an early return or
      // an exception, until out is again the writer that enclosed the page buffer.
      do {
        out = pageContext.popBody();
      } while (out != _jspx_parentOut.getEnclosingWriter());
    }
 
    } catch(Throwable pageError) {

    	out.write("\r\n");
    	// Marker comment written into the output, exactly as shown.
    	out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
    	out.write("\r\n");
    	
	String requestURI = request.getRequestURI();
    	String queryStringSuffix = "";
  		String queryString = request.getQueryString();
  		// Only a non-empty query string is appended; for example, query mContainer=7 gives the
  		// suffix ?mContainer=7, while an absent or empty one gives no suffix.
  		if ( (queryString != null) && (queryString.length() > 0) ) {
  			queryStringSuffix = "?"+queryString;
  		}
		
	String loggingMessageText = "Severe unhandled error on subscriber page "+requestURI+queryStringSuffix+": "+Util.getStackTrace(pageError);

	// logAndNotify receives the container, its owner and the full stack trace text.
	LUIMain.sLogger.logAndNotify(
		listContainer,
		listContainer.getmOwner(),
		loggingMessageText		
	);
	
  	// In preview the error page is reached by a script redirect, with the session id added to the
  	// path as jsessionid.
  	if (customizationStatus != null) {
	
    	out.write("\r\n<script>\r\nlocation.href=\"");
    	out.print(("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId()));
    	out.write("\";\r\n</script>\r\n");

    	}  else {

			// Try redirect to message.html
			StringBuilder forwardURL = new StringBuilder("/message.html");
			// The message URL is /message.html with the container parameters added;
			// INTERNAL_SERVER_ERROR_DETAILS is put in the session for that page to show.
			ListContainerBaseAction.addContainerToURL(forwardURL, listContainer, request);
			MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
			session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
			try {				
				// If the failing request is already message.jsp, the message is written inline
				// rather than redirected to, so that page never sends the browser back to itself.
				if (!request.getRequestURI().endsWith("message.jsp")) {

    	out.write("\r\n<script>\r\nlocation.href='");
          // RewriteTag writes the URL for forwardURL inside the script string, making the browser
          // load the message page.
          RewriteTag _jspx_th_hosted_rewrite_0 = new RewriteTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_hosted_rewrite_0);
          try {
          _jspx_th_hosted_rewrite_0.setPageContext(_jspx_page_context);
          _jspx_th_hosted_rewrite_0.setParent(null);
          _jspx_th_hosted_rewrite_0.setPage(forwardURL.toString());
          int _jspx_eval_hosted_rewrite_0 = _jspx_th_hosted_rewrite_0.doStartTag();
          if (_jspx_th_hosted_rewrite_0.doEndTag() == Tag.SKIP_PAGE)
            return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_hosted_rewrite_0, _jsp_getInstanceManager(), false);
          }
 		// The noscript block shows the same title and text for browsers without scripts.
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
				
			} catch (Throwable t) {

    	out.write("\r\n<pre>\r\n");
    	out.print(Util.getStackTrace(t));
    	out.write("\r\n</pre>\r\n");

				
				LUIMain.sLogger.logAndNotify(
					listContainer,
					"Severe unhandled error on subscriber message page: "+Util.getStackTrace(t)
				);
				
			}
			
 		}
    }
      out.write("\r\n");
    } catch (Throwable t) {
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
      // Always releases the page context, even after an early return.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  // Renders the listName value placeholder under the global placeholders tag. It returns true only
  // when the tag asks for SKIP_PAGE, and the tag is released in every case.
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag _jspx_th_hosted_pageGlobalPlaceholders_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ValuePlaceholderTag _jspx_th_hosted_ValuePlaceholderViewFilter_0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_ValuePlaceholderViewFilter_0);
    try {
    _jspx_th_hosted_ValuePlaceholderViewFilter_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_ValuePlaceholderViewFilter_0.setParent((Tag) _jspx_th_hosted_pageGlobalPlaceholders_0);
    _jspx_th_hosted_ValuePlaceholderViewFilter_0.setName("listName");
    _jspx_th_hosted_ValuePlaceholderViewFilter_0.setDescriptionKey("hosted/customization/hostedList/subscribe.msg.listName");
    int _jspx_eval_hosted_ValuePlaceholderViewFilter_0 = _jspx_th_hosted_ValuePlaceholderViewFilter_0.doStartTag();
    if (_jspx_th_hosted_ValuePlaceholderViewFilter_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_ValuePlaceholderViewFilter_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Same as the listName helper, but for the listDescription attribute, which holds the
  // HTML-escaped description or the dummy one in preview.
  private boolean _jspx_meth_custom_005fvalue_005f1(JspTag _jspx_th_hosted_pageGlobalPlaceholders_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ValuePlaceholderTag _jspx_th_hosted_ValuePlaceholderViewFilter_1 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_ValuePlaceholderViewFilter_1);
    try {
    _jspx_th_hosted_ValuePlaceholderViewFilter_1.setPageContext(_jspx_page_context);
    _jspx_th_hosted_ValuePlaceholderViewFilter_1.setParent((Tag) _jspx_th_hosted_pageGlobalPlaceholders_0);
    _jspx_th_hosted_ValuePlaceholderViewFilter_1.setName("listDescription");
    _jspx_th_hosted_ValuePlaceholderViewFilter_1.setDescriptionKey("hosted/customization/hostedList/subscribe.msg.listDescription");
    int _jspx_eval_hosted_ValuePlaceholderViewFilter_1 = _jspx_th_hosted_ValuePlaceholderViewFilter_1.doStartTag();
    if (_jspx_th_hosted_ValuePlaceholderViewFilter_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_ValuePlaceholderViewFilter_1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Renders the page header under PageTag; it takes no attributes, and its true result means
  // SKIP_PAGE.
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_hosted_page_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    HeaderTag _jspx_th_hosted_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_header_0);
    try {
    _jspx_th_hosted_header_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_header_0.setParent((Tag) _jspx_th_hosted_page_0);
    int _jspx_eval_hosted_header_0 = _jspx_th_hosted_header_0.doStartTag();
    if (_jspx_th_hosted_header_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Renders the validationErrorsPresent condition, which is required as a placeholder. Its body
  // holds only the errors placeholder, buffered when the tag asks for it and popped after the
  // loop.
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_hosted_block_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_hosted_condition_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_condition_0);
    try {
    _jspx_th_hosted_condition_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_condition_0.setParent((Tag) _jspx_th_hosted_block_0);
    _jspx_th_hosted_condition_0.setName("validationErrorsPresent");
    _jspx_th_hosted_condition_0.setPlaceholderRequired(true);
    _jspx_th_hosted_condition_0.setDescriptionKey("hosted/customization/subscribe.msg.validationErrorsPresent");
    int _jspx_eval_hosted_condition_0 = _jspx_th_hosted_condition_0.doStartTag();
    if (_jspx_eval_hosted_condition_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_hosted_condition_0 != Tag.EVAL_BODY_INCLUDE) {
        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_hosted_condition_0);
      }
      do {
        out.write("\r\n\t\t\t\t");
        // A SKIP_PAGE from the nested errors tag is passed up as true, so the caller stops the
        // page.
        if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_hosted_condition_0, _jspx_page_context))
          return true;
        out.write("\r\n\t\t\t");
        int evalDoAfterBody = _jspx_th_hosted_condition_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_hosted_condition_0 != Tag.EVAL_BODY_INCLUDE) {
        _jspx_page_context.popBody();
      }
    }
    if (_jspx_th_hosted_condition_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_condition_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Renders the required validationErrors placeholder inside condition_0; true means the tag asked
  // for SKIP_PAGE.
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_hosted_condition_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    ErrorsPlaceholderTag _jspx_th_hosted_errors_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_errors_0);
    try {
    _jspx_th_hosted_errors_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_errors_0.setParent((Tag) _jspx_th_hosted_condition_0);
    _jspx_th_hosted_errors_0.setName("validationErrors");
    _jspx_th_hosted_errors_0.setPlaceholderRequired(true);
    _jspx_th_hosted_errors_0.setDescriptionKey("hosted/customization/subscribe.msg.validationErrors");
    int _jspx_eval_hosted_errors_0 = _jspx_th_hosted_errors_0.doStartTag();
    if (_jspx_th_hosted_errors_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_errors_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Renders the cancel button, which is disabled in preview and optional as a placeholder; true
  // means SKIP_PAGE.
  private boolean _jspx_meth_custom_005fcancelButton_005f0(JspTag _jspx_th_hosted_block_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    CancelButtonPlaceholderTag _jspx_th_hosted_cancelButton_0 = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_cancelButton_0);
    try {
    _jspx_th_hosted_cancelButton_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_cancelButton_0.setParent((Tag) _jspx_th_hosted_block_0);
    _jspx_th_hosted_cancelButton_0.setDisabledInPreview(true);
    _jspx_th_hosted_cancelButton_0.setPlaceholderRequired(false);
    _jspx_th_hosted_cancelButton_0.setDescriptionKey("hosted/customization/subscribe.msg.cancelButton");
    int _jspx_eval_hosted_cancelButton_0 = _jspx_th_hosted_cancelButton_0.doStartTag();
    if (_jspx_th_hosted_cancelButton_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_cancelButton_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  // Renders the page footer under PageTag; it takes no attributes, and true means SKIP_PAGE.
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_hosted_page_0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    FooterTag _jspx_th_hosted_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_hosted_footer_0);
    try {
    _jspx_th_hosted_footer_0.setPageContext(_jspx_page_context);
    _jspx_th_hosted_footer_0.setParent((Tag) _jspx_th_hosted_page_0);
    int _jspx_eval_hosted_footer_0 = _jspx_th_hosted_footer_0.doStartTag();
    if (_jspx_th_hosted_footer_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_hosted_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
