/*
 * Handles one request for a subscriber page where a subscriber joins a list or edits their list
 * profile, or previews that page. First it checks that the session holds a container and a
 * one-time ticket matching the request. Then it resolves the list, gets or builds the profile
 * form, and redirects if the list refuses the action or its structure has changed. It sets page
 * attributes that the placeholder tags read, and renders the page (header, form, errors, repeated
 * profile fields, buttons, footer) into a buffer under read locks, writing the buffer out only on
 * success. The private helper methods each render one tag and return true when the rest of the
 * page must be skipped.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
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
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListBaseAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.action.SubscriberBaseAction;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.CancelButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.CustomizableListAwareProfileForm;
import com.lsoft.lui.hosted.subs.form.SubscriberProfileForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;

public final class list_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * One factory shared by every instance; it supplies and takes back the page context for each
   * request.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory =
          javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps the path of each included fragment to a Long value, which getDependants returns to the
   * container.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Capacity 4 matches the four fragments put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(4);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/listOrContainerInclude.jspf", Long.valueOf(1632843724933L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Filled lazily by _jsp_getExpressionFactory; volatile so that a thread reading it outside the
   * lock sees a fully built object.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  /**
   * Filled lazily by _jsp_getInstanceManager. It is volatile for the same reason as the expression
   * factory.
   */
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy, so callers see the same four entries.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the unsynchronized test skips the lock once the field is set, and the
   * second test inside the lock stops two threads from both creating it.
   */
  public javax.el.ExpressionFactory _jsp_getExpressionFactory() {
    if (_el_expressionfactory == null) {
      synchronized (this) {
        if (_el_expressionfactory == null) {
          // Looked up through the servlet context, so the factory belongs to the web application,
          // not to this request.
          _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        }
      }
    }
    return _el_expressionfactory;
  }

  /**
   * Same double-checked pattern as the expression factory. Every tag below is registered with and
   * released through this manager.
   */
  public org.apache.tomcat.InstanceManager _jsp_getInstanceManager() {
    if (_jsp_instancemanager == null) {
      synchronized (this) {
        if (_jsp_instancemanager == null) {
          // Built from this servlet's config on first use and then reused for every request.
          _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
        }
      }
    }
    return _jsp_instancemanager;
  }

  /**
   * Empty init hook: the page needs no per-instance setup.
   */
  public void _jspInit() {
  }

  /**
   * Empty destroy hook: there is nothing held between requests to release.
   */
  public void _jspDestroy() {
  }

  /**
   * Main request path. Both the session container and the ticket are removed before the ticket is
   * compared, so each page load needs fresh ones from the action. Every early exit returns through
   * the finally blocks, which pop pushed bodies and release locks and tags.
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
      // The content type and UTF-8 charset are set before the page context creates its writer, so
      // the writer encodes with UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page, a session is required (so session is never null below), an
      // 8192-character buffer, and autoflush on. With this buffer, the whitespace written before
      // the checks cannot commit the response, so sendError and reset still work.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Line breaks left over from the page's directives and includes; they carry no content.
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

try {
	// Three headers ask clients and proxies not to cache the page. Expires is set as the integer
	// -1.
	response.setHeader("Pragma", "no-cache");
	response.setHeader("Cache-control", "no-cache");
	response.setIntHeader("Expires", -1);
} catch (java.lang.IllegalStateException e) {
	// ignore headers if response has been committed already
}

	//preview
	CustomizationStatus status = DisplayPageAction.getCustomizationStatus(request);

	// The container is placed in the session by the display action under this key. Without it the
	// page has no context, so the pending ticket is dropped too and the client gets 404 with the
	// session id in the message.
	ListContainer cont = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	if (cont == null) {
		session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
		response.sendError(HttpServletResponse.SC_NOT_FOUND,
			"Missing container in session with ID " + session.getId());
		return;
	}
	// Read only when no list is available in preview, to fill in placeholder list names and
	// descriptions.
	ResourceBundle subscriberPageResourceBundle = HostedUtil.getSubscriberPageBundle(cont);

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// Resolves the list. An explicit customization id must name a list in the container, or the
	// response is 404. Without an id, a container whose membership mode is not MULTIPLE supplies
	// its single list. In MULTIPLE mode list stays null, which later is allowed only in preview.
	HostedListBase list = null; 
	try {
		CustomizationId listCustomizationId = DisplayPageAction.getListCustomizationId(request);
		if (listCustomizationId != null) {
			list = cont.getList(listCustomizationId);
			if (list == null) {
				// reset clears the buffered whitespace and the no-cache headers before the 404 is
				// sent. This works only because nothing has been committed yet.
				response.reset();
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
		} else {
			try {
				if (cont.getMembershipAreaMode() != MembershipAreaMode.MULTIPLE) {
					// Throws RequiredListForSingleListModeNotFoundException when the container has
					// no such list; the catch below turns that into 404.
					list = cont.getListForSingleListMode();
				}
			} catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
				response.reset();
				response.sendError(HttpServletResponse.SC_NOT_FOUND);
				return;
			}
		}
	} catch (CustomizationId.InvalidFullListIdException e) {
		// A malformed list id is shown as an invalid-usage message page. The third argument
		// replaces the usual back target.
		MessageDetails messageDetails = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");
		// The message page reads its details from this session key, so the value is stored before
		// the redirect.
		session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
		ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, cont, request);
		// The forward path is relative to the application, so the context path is prepended, and
		// the result is encoded so the session id can travel in the URL if needed.
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
		return;
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

/* check ticket */
	ListContainer container = cont;
	// Ticket check. The request carries the ticket as a string, the session holds it as a Long,
	// and the two are compared as text. For example, session 42 and request "42" match, but "042"
	// does not, because Long.toString gives "42".
	String requestTicket = request.getParameter("ticket");
	Long sessionTicket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Both attributes are removed before any comparison, so a ticket works only once. Reloading
	// the same URL fails with "Missing ticket in session".
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
			
	if (container == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND,
			"Missing container in session with ID " + session.getId());
		return;
	}
	if (requestTicket == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND,
			"Missing ticket in request");
		return;
	}
	if (sessionTicket == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND,
			"Missing ticket in session");
		return;
	}
	if (!requestTicket.equals(sessionTicket.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND,
			"Request and session ticket different");
		return;
	}

	// Used in preview to tell whether the container has been deleted from the cache.
	ListContainerCache listContainerCache = LUIMain.getListContainerCache();	

try {
	// the page is rendered into a buffer which is only written out when rendering succeeded
	BodyContent pageBuffer = pageContext.pushBody();
	out = pageBuffer;
	try {
		// The container read lock is held through all rendering and is released by
		// try-with-resources on every exit, including the early returns.
		try (Sync.Lock containerReadLock = Sync.getReadLock(container)) {

	// check if this is an attempt to subscribe to or edit the profile of a deleted list
	// or container -- in either case we send the client a 404 not found 
	if (status != null
	&& (container == ListContainerBaseAction.DEFAULT_CONTAINER
	|| listContainerCache.isEntryDeleted(container.getmOwner(),
	                                     container)))
	{
		// Reached only in preview (status not null). DEFAULT_CONTAINER is compared by reference,
		// and deletion is checked against the cache entry for the container's owner.
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
 
	// Both the session key under which the form is stored and read, and the value handed to the
	// submit button's setDisabled.
	String formName = "subscriberProfileForm";

	SubscriberProfileForm subscriberProfileForm = null;

	// are we in preview mode?
	if (status != null)
	{
		// create a fake subscriber profile form
		if (list == null)
		{
			// Preview without a list builds a form on the container alone, so profile fields come
			// from container-level data.
			subscriberProfileForm = 
				new SubscriberProfileForm(cont, 0, null, false);
		} else
		{
			ExposedUserValues defaultUserValues = null;

			// The default user values depend on the list's type: one kind for a
			// HostedListservList, another for any other list.
			if (list instanceof HostedListservList)
			{
				defaultUserValues =
					new ExposedHLLUserValuesForSubscriber();
			}	else defaultUserValues =
				new ExposedHRLUserValues();

			// The preview form gets the container's administration mail-from address and the
			// chosen defaults. It is built fresh for each preview request.
			subscriberProfileForm = 
				new SubscriberProfileForm(list, 0,
					cont.getAdministrationMailFromAddress(), null,
					false, defaultUserValues, false);

		}

		// put this form into the session -- the JSPs expect it there
		session.setAttribute(formName, subscriberProfileForm);

	} else
	{
		// without preview a list is required
		if (list == null)
		{
			// Outside preview a missing list means 404. reset is allowed because all output so far
			// sits in pageBuffer, not in the response.
			response.reset();
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}

		// fetch the form from the session
		subscriberProfileForm = (SubscriberProfileForm) session.getAttribute(formName);
	}

//list lock
try (Sync.Lock listReadLock = Sync.getReadLock(list != null ? list : cont)) {

// set title parameter objects
if (list != null)
{	
	// The enclosing read lock is taken on the list, or on the container when there is no list, and
	// always after the container lock. The name is HTML-encoded, and the description also has its
	// whitespace encoded so line breaks survive in HTML.
	pageContext.setAttribute("listName",
		Util.encodeHTMLString(list.getDisplayName()));
	pageContext.setAttribute("listDescription",
		Util.encodeHTMLStringAndWhitespace(list.getDescription()));
}
else
{
	// this only occurs in preview mode, where no list object is available
	pageContext.setAttribute("listName", 
		Util.encodeHTMLString(subscriberPageResourceBundle.getString("hosted/customization.dummyReplacement.listName")));
	// In preview without a list, both values come from the subscriber page bundle. A missing key
	// throws, and the outer catch turns that into the error page.
	pageContext.setAttribute("listDescription",
		Util.encodeHTMLString(subscriberPageResourceBundle.getString("hosted/customization.dummyReplacement.listDescription")));
}

// Outside preview the form must already be in the session. A null form fails at the cast call
// below, which sends the request down the error path. The new-subscription flag chooses which
// action the list must allow.
SubscriberActionType actionType = null;
if (((CustomizableListAwareProfileForm) subscriberProfileForm).ismNewSubscription()) {
	actionType = SubscriberActionType.INT_SUBSCRIBE_TO_LIST;
} else {
	actionType = SubscriberActionType.INT_EDIT_LIST_PROFILE;
}
// Returns a forward only when the list does not allow this action for this request. The client is
// then redirected there, and the buffered page content is discarded.
ActionForward forward = SubscriberBaseAction.checkListAllowsSubscriberAction(cont, list, request, actionType);
if (forward != null) {
	response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
	return;
}

//check whether list has changed 
if (list != null && ((CustomizableListAwareProfileForm) (subscriberProfileForm)).isStructureChanged(list)) {
	// When the list's structure no longer matches what the form was built for, the subscriber is
	// sent to a message page instead of editing stale fields.
	String url = ListContainerBaseAction.addContainerToURL("/message.html", cont, request).toString();
	
	String [] replacements = new String[1];
	// The single replacement is the HTML-encoded list name. The message's back link points to the
	// area page of the same container.
	replacements[0] = Util.encodeHTMLString(list.getDisplayName());
	MessageDetails messageDetails = new MessageDetails(MessageDetails.LIST_STRUCTURE_CHANGED, replacements,
		ListContainerBaseAction.addContainerToURL("/area.html", cont, request).toString());

	session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
	// The URL from addContainerToURL is relative to the application, so the context path is
	// prepended before encoding, as in the invalid-id branch.
	url = response.encodeRedirectURL(request.getContextPath() + url);
	response.sendRedirect(url);
	return;
}

// Each flag is stored together with its complement so that templates can test either state. In
// preview the values come from the customization status; otherwise they come from the session and
// the form.
if (status != null)
{
	pageContext.setAttribute("advancedSubscriptionOptionsVisible",
		status.ismAdvancedSubscriptionOptionsVisible());
	pageContext.setAttribute("advancedSubscriptionOptionsInvisible",
		!status.ismAdvancedSubscriptionOptionsVisible());
	pageContext.setAttribute("editListProfile",
		!status.ismNewSubscription());
	pageContext.setAttribute("subscribeToList",
		status.ismNewSubscription()); 
} else
{
	// Only the presence of the session attribute counts, not its value. Any non-null value makes
	// the advanced options visible.
	pageContext.setAttribute("advancedSubscriptionOptionsVisible",
		(session.getAttribute(ListBaseAction.ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE)
		!= null)); 
	pageContext.setAttribute("advancedSubscriptionOptionsInvisible",
		(session.getAttribute(ListBaseAction.ADVANCED_SUBSCRIPTION_OPTIONS_VISIBLE)
		== null)); 

	pageContext.setAttribute("editListProfile",
		!((CustomizableListAwareProfileForm) subscriberProfileForm).ismNewSubscription());

	pageContext.setAttribute("subscribeToList",
		((CustomizableListAwareProfileForm) subscriberProfileForm).ismNewSubscription());
}

// True whenever the action has put subscriber input errors into the request. The condition
// placeholder of the same name decides on this value whether the errors block shows.
pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);

      out.write('\r');
      out.write('\n');
      //  custom:page
      PageTag _jspx_th_custom_005fpage_005f0 = new PageTag();
      // Each tag is registered with the instance manager before use and released in its finally
      // block, even when rendering stops early.
      _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fpage_005f0);
      try {
        _jspx_th_custom_005fpage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_custom_005fpage_005f0.setParent(null);
        // With no list, the full list id is an empty string. Owner and container sequence number
        // identify the container.
        _jspx_th_custom_005fpage_005f0.setFullListId(list != null ? list.getCustomizationId().getFullListId() : "");
        _jspx_th_custom_005fpage_005f0.setOwner(CacheScope.encodeCacheScope(cont.getmOwner()));
        _jspx_th_custom_005fpage_005f0.setContainer(cont.getmSeqNo());
        // doStartTag protocol used throughout: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes
        // the body straight to the current writer, and any other value pushes a buffered body that
        // is popped after the loop.
        int _jspx_eval_custom_005fpage_005f0 = _jspx_th_custom_005fpage_005f0.doStartTag();
        if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpage_005f0);
          }
          // The body runs once and then again for each time doAfterBody returns EVAL_BODY_AGAIN.
          do {
            out.write("\r\n\t");
            // Each helper returns true when its tag returned SKIP_PAGE. Returning here leaves
            // through the finally blocks, which release tags, pop bodies and free the locks, so
            // pageBuffer is never written out.
            if (_jspx_meth_custom_005fpageGlobals_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
              return;
            out.write("\r\n\t");
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_custom_005fpage_005f0, _jspx_page_context))
              return;
            out.write("\r\n\r\n\t");
            //  html:form
            FormTag _jspx_th_html_005fform_005f0 = new FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005fform_005f0);
            try {
              _jspx_th_html_005fform_005f0.setPageContext(_jspx_page_context);
              _jspx_th_html_005fform_005f0.setParent(_jspx_th_custom_005fpage_005f0);
              // Form submissions go to list.do with the container added to the URL. A script
              // function runs on submit.
              _jspx_th_html_005fform_005f0.setAction(ListContainerBaseAction.addContainerToURL("/action/list.do", cont, request).toString());
              _jspx_th_html_005fform_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              // No buffered body is started for the form tag, so its body goes straight to the
              // current writer.
              int _jspx_eval_html_005fform_005f0 = _jspx_th_html_005fform_005f0.doStartTag();
              if (_jspx_eval_html_005fform_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  //  custom:block
                  BlockTag _jspx_th_custom_005fblock_005f0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fblock_005f0);
                  try {
                    _jspx_th_custom_005fblock_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_custom_005fblock_005f0.setParent(_jspx_th_html_005fform_005f0);
                    // The description key names this block in the customization view. The
                    // placeholder tags below carry their own keys.
                    _jspx_th_custom_005fblock_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_custom_005fblock_005f0 = _jspx_th_custom_005fblock_005f0.doStartTag();
                    if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fblock_005f0);
                      }
                      do {
                        out.write("\r\n\t\t\t");
                        // The validation-errors condition comes first in the block, so errors
                        // render above the profile fields.
                        if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write('\r');
                        out.write('\n');

// In preview without a list, the container's user columns are used; otherwise the list's columns
// are joined by HostedUtil.
UserColumns userColumns = null;

if (list == null) {
	userColumns = cont.getmUserColumns();
} else {
	userColumns = HostedUtil.joinUserColumns(list);
}

// These page attributes feed RepeatPlaceholderProfileFields. Without a list, the name indexes and
// status control are null. The subscription type, mail header, acknowledge, conceal and topics
// entries are null unless the list is a HostedListservList. instanceof is false for null, so
// preview without a list also stores null for them.
pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_START_INDEX, 0);
pageContext.setAttribute(RepeatPlaceholderProfileFields.USER_COLUMNS_PAGE_CONTEXT_KEY, userColumns);
pageContext.setAttribute(RepeatPlaceholderProfileFields.NAME_INDEXES_PAGE_CONTEXT_KEY, (list == null) ? (null) : (list.getmNameColumnIndexes()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.SUBSCRIPTION_STATUS_CONTROL_PAGE_CONTEXT_KEY, (list == null) ? (null) : (list.getSubscriptionStatusControlDisplayDetails()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.SUBSCRIPTION_TYPE_CONTROL_PAGE_CONTEXT_KEY, (!(list instanceof HostedListservList)) ? (null) : (((HostedListservList) list).getSubscriptionTypeControlDisplayDetails()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.MAIL_HEADER_STYLE_CONTROL_PAGE_CONTEXT_KEY, (!(list instanceof HostedListservList)) ? (null) : (((HostedListservList) list).getMailHeaderLayoutControlDisplayDetails()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.ACKNOWLEDGE_STYLE_CONTROL_PAGE_CONTEXT_KEY, (!(list instanceof HostedListservList)) ? (null) : (((HostedListservList) list).getAcknowledgeStyleControlDisplayDetails()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.CONCEAL_CONTROL_PAGE_CONTEXT_KEY, (!(list instanceof HostedListservList)) ? (null) : (((HostedListservList) list).getConcealControlDisplayDetails()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.LISTSERV_LIST_TOPICS_PAGE_CONTEXT_KEY, (!(list instanceof HostedListservList)) ? (null) : (((HostedListservList) list).getmListservListHeader().getmListTopics()));
pageContext.setAttribute(RepeatPlaceholderProfileFields.TOPICS_CONTROL_PAGE_CONTEXT_KEY, 
	(!(list instanceof HostedListservList)) ?
	(null) : 
	(((HostedListservList) list).getTopicsControlDisplayDetails()));

                        out.write("\r\n\t\t\t");
                        //  custom:repeat
                        RepeatPlaceholderTag _jspx_th_custom_005frepeat_005f0 = new RepeatPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeat_005f0);
                        try {
                          _jspx_th_custom_005frepeat_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_005frepeat_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                          // One pass of the body for each profile field, driven by doAfterBody.
                          // The repeatInstance tags inside emit that field's style id, label,
                          // mandatory marker, control and description.
                          _jspx_th_custom_005frepeat_005f0.setName("profileFieldsRepeater");
                          _jspx_th_custom_005frepeat_005f0.setType("profileFields");
                          _jspx_th_custom_005frepeat_005f0.setPlaceholderRequired(true);
                          _jspx_th_custom_005frepeat_005f0.setDescriptionKey("hosted/customization.msg.profileFields");
                          int _jspx_eval_custom_005frepeat_005f0 = _jspx_th_custom_005frepeat_005f0.doStartTag();
                          if (_jspx_eval_custom_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_custom_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005frepeat_005f0);
                            }
                            do {
                              out.write("\r\n\t\t\t\t");
                              //  custom:repeatInstance
                              RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f0 = new RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f0);
                              try {
                                _jspx_th_custom_005frepeatInstance_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005frepeatInstance_005f0.setParent(_jspx_th_custom_005frepeat_005f0);
                                _jspx_th_custom_005frepeatInstance_005f0.setName("profileFieldStyleId");
                                // Each repeatInstance takes its type string from the Type enum
                                // constant. Tags marked placeholderRequired false are optional in
                                // a customized template.
                                _jspx_th_custom_005frepeatInstance_005f0.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_STYLE_ID.mTypeName);
                                _jspx_th_custom_005frepeatInstance_005f0.setPlaceholderRequired(false);
                                _jspx_th_custom_005frepeatInstance_005f0.setDescriptionKey("hosted/customization.msg.profileFieldStyleId");
                                _jspx_th_custom_005frepeatInstance_005f0.doStartTag();
                                if (_jspx_th_custom_005frepeatInstance_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:repeatInstance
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
                                if (_jspx_th_custom_005frepeatInstance_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:repeatInstance
                              RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f2 = new RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f2);
                              try {
                                _jspx_th_custom_005frepeatInstance_005f2.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005frepeatInstance_005f2.setParent(_jspx_th_custom_005frepeat_005f0);
                                // Unlike the other instances, the name here is the enum's type
                                // name itself.
                                _jspx_th_custom_005frepeatInstance_005f2.setName(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName);
                                _jspx_th_custom_005frepeatInstance_005f2.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_MANDATORY_MARKER.mTypeName);
                                _jspx_th_custom_005frepeatInstance_005f2.setPlaceholderRequired(false);
                                _jspx_th_custom_005frepeatInstance_005f2.setDescriptionKey("hosted/customization.msg.profileFieldMandatoryMarker");
                                _jspx_th_custom_005frepeatInstance_005f2.doStartTag();
                                if (_jspx_th_custom_005frepeatInstance_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f2, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:repeatInstance
                              RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f3 = new RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f3);
                              try {
                                _jspx_th_custom_005frepeatInstance_005f3.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005frepeatInstance_005f3.setParent(_jspx_th_custom_005frepeat_005f0);
                                _jspx_th_custom_005frepeatInstance_005f3.setName("profileFieldControl");
                                _jspx_th_custom_005frepeatInstance_005f3.setType(RepeatInstancePlaceholderTag.Type.INTERNAL_PROFILE_FIELD_CONTROL.mTypeName);
                                _jspx_th_custom_005frepeatInstance_005f3.setPlaceholderRequired(true);
                                _jspx_th_custom_005frepeatInstance_005f3.setDescriptionKey("hosted/customization.msg.profileFieldControl");
                                _jspx_th_custom_005frepeatInstance_005f3.doStartTag();
                                if (_jspx_th_custom_005frepeatInstance_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f3, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t\t");
                              //  custom:repeatInstance
                              RepeatInstancePlaceholderTag _jspx_th_custom_005frepeatInstance_005f4 = new RepeatInstancePlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_custom_005frepeatInstance_005f4);
                              try {
                                _jspx_th_custom_005frepeatInstance_005f4.setPageContext(_jspx_page_context);
                                _jspx_th_custom_005frepeatInstance_005f4.setParent(_jspx_th_custom_005frepeat_005f0);
                                _jspx_th_custom_005frepeatInstance_005f4.setName("profileFieldHasDescription");
                                _jspx_th_custom_005frepeatInstance_005f4.setType(RepeatInstancePlaceholderTag.Type.PROFILE_FIELD_DESCRIPTION_PRESENT.mTypeName);
                                _jspx_th_custom_005frepeatInstance_005f4.setDescriptionKey("hosted/customization.msg.profileFieldDescriptionPresent");
                                // The description-present instance has a body. It renders the
                                // style id and description only when doStartTag does not return
                                // SKIP_BODY.
                                int _jspx_eval_custom_005frepeatInstance_005f4 = _jspx_th_custom_005frepeatInstance_005f4.doStartTag();
                                if (_jspx_eval_custom_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                                  if (_jspx_eval_custom_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005frepeatInstance_005f4);
                                  }
                                  do {
                                    out.write("\r\n\t\t\t\t\t");
                                    //  custom:repeatInstance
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
                                      if (_jspx_th_custom_005frepeatInstance_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                      }
                                    } finally {
                                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f5, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n\t\t\t\t\t");
                                    //  custom:repeatInstance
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
                                      if (_jspx_th_custom_005frepeatInstance_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                        return;
                                      }
                                    } finally {
                                      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f6, _jsp_getInstanceManager(), false);
                                    }
                                    out.write("\r\n\t\t\t\t");
                                  } while (_jspx_th_custom_005frepeatInstance_005f4.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
                                  if (_jspx_eval_custom_005frepeatInstance_005f4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                                    out = _jspx_page_context.popBody();
                                  }
                                }
                                if (_jspx_th_custom_005frepeatInstance_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                                  return;
                                }
                              } finally {
                                JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeatInstance_005f4, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n\t\t\t");
                              // The repeat loop ends as soon as doAfterBody returns anything but
                              // EVAL_BODY_AGAIN.
                              if (_jspx_th_custom_005frepeat_005f0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_custom_005frepeat_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              // Popping restores the writer that was current before the repeat
                              // body was pushed, so the submit button writes into the block.
                              out = _jspx_page_context.popBody();
                            }
                          }
                          if (_jspx_th_custom_005frepeat_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_005frepeat_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  custom:submitButton
                        SubmitButtonPlaceholderTag _jspx_th_custom_005fsubmitButton_005f0 = new SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fsubmitButton_005f0);
                        try {
                          _jspx_th_custom_005fsubmitButton_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_custom_005fsubmitButton_005f0.setParent(_jspx_th_custom_005fblock_005f0);
                          _jspx_th_custom_005fsubmitButton_005f0.setName("okButton");
                          // The form's session key is passed as the disabled value. In preview the
                          // button is disabled too.
                          _jspx_th_custom_005fsubmitButton_005f0.setDisabled(formName);
                          _jspx_th_custom_005fsubmitButton_005f0.setDisabledInPreview(true);
                          _jspx_th_custom_005fsubmitButton_005f0.setButtonName("ok");
                          _jspx_th_custom_005fsubmitButton_005f0.setPlaceholderRequired(true);
                          _jspx_th_custom_005fsubmitButton_005f0.setDescriptionKey("hosted/customization/list.msg.okButton");
                          _jspx_th_custom_005fsubmitButton_005f0.doStartTag();
                          if (_jspx_th_custom_005fsubmitButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fsubmitButton_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // The optional cancel button follows the submit button inside the same
                        // block.
                        if (_jspx_meth_custom_005fcancelButton_005f0(_jspx_th_custom_005fblock_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                        if (_jspx_th_custom_005fblock_005f0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_custom_005fblock_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = _jspx_page_context.popBody();
                      }
                    }
                    if (_jspx_th_custom_005fblock_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fblock_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');

				// Removed after the block has rendered, on each pass of the form body.
				session.removeAttribute("list#cols");

                  out.write("\r\n\t");
                } while (_jspx_th_html_005fform_005f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
              }
              if (_jspx_th_html_005fform_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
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
            out.write("\r\n");
            if (_jspx_th_custom_005fpage_005f0.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_custom_005fpage_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
            out = _jspx_page_context.popBody();
          }
        }
        if (_jspx_th_custom_005fpage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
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
		// Reached only after the whole page rendered without an early return. Both read locks are
		// already released here, since their try blocks have closed.
		pageBuffer.writeOut(pageBuffer.getEnclosingWriter());
	} finally {
		// Pops every body still pushed, including tag bodies left by an early return or an
		// exception and pageBuffer itself, until the writer is pageBuffer's enclosing one. For
		// example, a failure inside the repeat body leaves repeat, block, page and pageBuffer
		// bodies, and all four are popped. The catch below then writes to that outer writer.
		do {
			out = pageContext.popBody();
		} while (out != pageBuffer.getEnclosingWriter());
	}
} catch (Throwable t) {

      out.write('\r');
      out.write('\n');
      // An HTML comment marker written into the output whenever this error path runs.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

	// The query string is added so the log shows the full request, for example
	// /x/list.jsp?ticket=42.
	String requestURI = request.getRequestURI();
	String queryString = request.getQueryString();
	if (queryString != null && queryString.length() > 0) {
		requestURI = requestURI + "?" + queryString;
	}
	// Logs against the container and its owner, with the full stack trace.
	LUIMain.sLogger.logAndNotify(container, container.getmOwner(),
		"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));
	// In preview, a script sends the browser to a fixed error page, carrying the session id as a
	// path parameter.
	if (status != null) {

      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
      out.write("\";\r\n</script>\r\n");

	} else {
		// Outside preview, the internal-error details go into the session and the browser is sent
		// to the container's message page.
		StringBuilder messageURL = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(messageURL, container, request);
		MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);
		try {
			// When the request URI already ends in message.jsp, the message is written in place
			// instead of redirecting to that same page.
			if (!request.getRequestURI().endsWith("message.jsp")) {

      out.write("\r\n<script>\r\nlocation.href='");
      //  html:rewrite
      RewriteTag _jspx_th_html_005frewrite_005f0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_005frewrite_005f0);
      try {
        _jspx_th_html_005frewrite_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005frewrite_005f0.setParent(null);
        // The rewrite tag turns the page path into a full URL under the context path, with session
        // encoding, for the script redirect.
        _jspx_th_html_005frewrite_005f0.setPage(messageURL.toString());
        _jspx_th_html_005frewrite_005f0.doStartTag();
        if (_jspx_th_html_005frewrite_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_html_005frewrite_005f0, _jsp_getInstanceManager(), false);
      }
      // The noscript block shows the same title and text for clients that do not run the script.
      out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(messageDetails.getTitleText(container, null));
      out.write("</div>\r\n<p>");
      out.print(messageDetails.getMessageText(container, null));
      out.write("</p>\r\n</noscript>\r\n");

			} else {

      out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
      out.print(messageDetails.getTitleText(container, null));
      out.write("</div>\r\n<p>");
      out.print(messageDetails.getMessageText(container, null));
      out.write("</p>\r\n");

			}
		} catch (Throwable t2) {

      // If building the error output fails as well, the second stack trace is shown in a pre block
      // and logged.
      out.write("\r\n<pre>\r\n");
      out.print(Util.getStackTrace(t2));
      out.write("\r\n</pre>\r\n");

			LUIMain.sLogger.logAndNotify(container,
				"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
		}
	}
}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (java.lang.Throwable t) {
      // SkipPageException means a tag asked for the page to stop, so it is not treated as an
      // error. Otherwise out returns to the original writer, which is flushed if the response is
      // committed and cleared if not, and the page context then handles the exception.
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
      // Runs on every path, including the early returns, so the page context is always handed back
      // to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the pageGlobals tag as a child of the page tag. Its body holds value placeholders
   * named listName and listDescription, the same names as the page attributes set in _jspService.
   * Returns true when the page must stop.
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
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fpageGlobals_005f0);
        }
        do {
          out.write("\r\n\t\t");
          // If a child value tag returns SKIP_PAGE, this method stops at once and reports true to
          // its caller.
          if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_custom_005fpageGlobals_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          if (_jspx_meth_custom_005fvalue_005f1(_jspx_th_custom_005fpageGlobals_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t");
        } while (_jspx_th_custom_005fpageGlobals_005f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_custom_005fpageGlobals_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fpageGlobals_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fpageGlobals_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders a value placeholder named listName, with no body, under pageGlobals. Returns true only
   * when its doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpageGlobals_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:value
    final ValuePlaceholderTag _jspx_th_custom_005fvalue_005f0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f0);
    try {
      _jspx_th_custom_005fvalue_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpageGlobals_005f0);
      _jspx_th_custom_005fvalue_005f0.setName("listName");
      _jspx_th_custom_005fvalue_005f0.setDescriptionKey("hosted/customization/list.msg.listName");
      int _jspx_eval_custom_005fvalue_005f0 = _jspx_th_custom_005fvalue_005f0.doStartTag();
      if (_jspx_th_custom_005fvalue_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders a value placeholder named listDescription, with no body, under pageGlobals, in the
   * same way as the listName value.
   */
  private boolean _jspx_meth_custom_005fvalue_005f1(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpageGlobals_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:value
    final ValuePlaceholderTag _jspx_th_custom_005fvalue_005f1 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fvalue_005f1);
    try {
      _jspx_th_custom_005fvalue_005f1.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fvalue_005f1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpageGlobals_005f0);
      _jspx_th_custom_005fvalue_005f1.setName("listDescription");
      _jspx_th_custom_005fvalue_005f1.setDescriptionKey("hosted/customization/list.msg.listDescription");
      int _jspx_eval_custom_005fvalue_005f1 = _jspx_th_custom_005fvalue_005f1.doStartTag();
      if (_jspx_th_custom_005fvalue_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fvalue_005f1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the header tag under the page tag, with no attributes or body. Returns true when it
   * asks to skip the rest of the page.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpage_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    final HeaderTag _jspx_th_custom_005fheader_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fheader_005f0);
    try {
      _jspx_th_custom_005fheader_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fheader_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpage_005f0);
      int _jspx_eval_custom_005fheader_005f0 = _jspx_th_custom_005fheader_005f0.doStartTag();
      if (_jspx_th_custom_005fheader_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fheader_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the condition placeholder named validationErrorsPresent inside the block. Its body,
   * the errors placeholder, is evaluated only when doStartTag does not skip it. Returns true on
   * SKIP_PAGE from either tag.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    final ConditionPlaceholderTag _jspx_th_custom_005fcondition_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcondition_005f0);
    try {
      _jspx_th_custom_005fcondition_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcondition_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcondition_005f0.setName("validationErrorsPresent");
      _jspx_th_custom_005fcondition_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005fcondition_005f0.setDescriptionKey("hosted/customization/list.msg.validationErrorsPresent");
      int _jspx_eval_custom_005fcondition_005f0 = _jspx_th_custom_005fcondition_005f0.doStartTag();
      if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_custom_005fcondition_005f0);
        }
        do {
          out.write("\r\n\t\t\t\t");
          // The errors placeholder is a child of this condition, so it renders only when the
          // condition admits its body.
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_custom_005fcondition_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
        } while (_jspx_th_custom_005fcondition_005f0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
        if (_jspx_eval_custom_005fcondition_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_custom_005fcondition_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcondition_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the errors placeholder named validationErrors, with no body, inside the condition.
   * Returns true when its end tag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fcondition_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:errors
    final ErrorsPlaceholderTag _jspx_th_custom_005ferrors_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ferrors_005f0);
    try {
      _jspx_th_custom_005ferrors_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ferrors_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fcondition_005f0);
      _jspx_th_custom_005ferrors_005f0.setName("validationErrors");
      _jspx_th_custom_005ferrors_005f0.setPlaceholderRequired(true);
      _jspx_th_custom_005ferrors_005f0.setDescriptionKey("hosted/customization/list.msg.validationErrors");
      int _jspx_eval_custom_005ferrors_005f0 = _jspx_th_custom_005ferrors_005f0.doStartTag();
      if (_jspx_th_custom_005ferrors_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ferrors_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the cancel button placeholder in the block. The placeholder is optional and disabled
   * in preview. Returns true when its end tag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005fcancelButton_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fblock_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:cancelButton
    final CancelButtonPlaceholderTag _jspx_th_custom_005fcancelButton_005f0 = new CancelButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005fcancelButton_005f0);
    try {
      _jspx_th_custom_005fcancelButton_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005fcancelButton_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fblock_005f0);
      _jspx_th_custom_005fcancelButton_005f0.setDisabledInPreview(true);
      _jspx_th_custom_005fcancelButton_005f0.setPlaceholderRequired(false);
      _jspx_th_custom_005fcancelButton_005f0.setDescriptionKey("hosted/customization/list.msg.cancelButton");
      int _jspx_eval_custom_005fcancelButton_005f0 = _jspx_th_custom_005fcancelButton_005f0.doStartTag();
      if (_jspx_th_custom_005fcancelButton_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005fcancelButton_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the footer tag as the last child of the page tag, after the form. Returns true when
   * its end tag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(final javax.servlet.jsp.tagext.JspTag _jspx_th_custom_005fpage_005f0, final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    final FooterTag _jspx_th_custom_005ffooter_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_custom_005ffooter_005f0);
    try {
      _jspx_th_custom_005ffooter_005f0.setPageContext(_jspx_page_context);
      _jspx_th_custom_005ffooter_005f0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_custom_005fpage_005f0);
      int _jspx_eval_custom_005ffooter_005f0 = _jspx_th_custom_005ffooter_005f0.doStartTag();
      if (_jspx_th_custom_005ffooter_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_custom_005ffooter_005f0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
