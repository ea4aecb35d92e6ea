/*
 * Renders the confirmation step of a quick unsubscribe for a list container, either as a live form
 * or as a preview when a customization status is present. The request must match a container and a
 * numeric ticket that are read from the session and removed from it, so each confirmation page can
 * be shown only once per stored ticket. After security checks and subscriber verification, the
 * markup is built into a buffered body under a read lock on the container and written out only if
 * rendering finishes. It holds a Struts form with hidden address, password and list fields, plus
 * placeholder tags for the lists, a restriction condition and two buttons. Failures inside that
 * buffered section are logged, and the browser is sent by script to a preview error page or to the
 * message page.
 */
package org.apache.jsp.V2.JSP;

import com.lsoft.lib.jdbc.ExConnection;
import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.form.MemberAreaCustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.custom.v2.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v2.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v2.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatInstancePlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v2.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.QuickUnsubscribeForm;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspRuntimeLibrary;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.tomcat.InstanceManager;

public final class unsubscribeConfirm_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared by every instance; it supplies and later takes back the page context for each request.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Paths of the three included fragments, each mapped to a recorded value; the container checks
   * this map to decide whether the page must be reloaded.
   */
  private static Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * Both fields are filled lazily on first use; volatile makes a value stored by one thread
   * visible to others in the checks below.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  static {
    _jspx_dependants = new HashMap<java.lang.String,java.lang.Long>(3);
    _jspx_dependants.put("/V2/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V2/JSP/header.jspf", Long.valueOf(1556282070993L));
    _jspx_dependants.put("/V2/JSP/include.jspf", Long.valueOf(1569592347648L));
  }

  /**
   * Returns the static map itself, so callers see the same instance on every call.
   */
  public Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the unsynchronized test avoids locking once the factory is set, and
   * the second test inside the lock stops two threads from both storing one.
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
   * Same lazy pattern as the expression factory; every tag handler below is registered with and
   * released through this instance manager.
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

  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Serves one request; all output goes through the page writer, and any exception not handled
   * inside ends up in the outer catch near the end.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
      throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    JspWriter out = null;
    final java.lang.Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type and charset are set before the page context and its writer are obtained.
      response.setContentType("text/html; charset=UTF-8");
      // No error page, a session is required, an 8192-character buffer and auto-flush; because a
      // session is required, session is not null below.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

  try
  {
    // Headers that stop the browser from caching the page; Expires of -1 marks it as already
    // expired.
    response.setHeader("Pragma","no-cache");
    response.setHeader("Cache-control","no-cache");
    response.setIntHeader("Expires", -1);
  } 
  catch (IllegalStateException e)
  {
    /* Ignore if already committed */
  }

  // A non-null status means the page is being previewed; later branches test this to skip
  // verification and hidden list fields.
  CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus(request);  

  // May be null when the session holds no container; this is rejected a few lines below, after the
  // session keys are cleared.
  ListContainer theContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

  HostedUtil.getSubscriberPageBundle(theContainer);

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

      final ListContainer container = theContainer;
      final CustomizationStatus customizationStatusHere = customizationStatus;
  

    // Retrieve ticket, session ticket, and remove session ticket.
    String ticket = request.getParameter("ticket");
    // The session ticket is removed right after reading it, and the container just after, before
    // any check, so a failed request also uses them up and a reload finds them missing.
    Long   sessionTicket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);

    // Remove container from session.
    session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
    
    // Perform basic security checks.
    if (container == null)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND,
                         "Missing container in session with ID " + session.getId());
      return;
    }
    else if (ticket == null)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND,
                         "Missing ticket in request");
      return;
    }
    else if (sessionTicket == null)
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND,
                     "Missing ticket in session");
      return;
    }
    else if (!ticket.equals(sessionTicket.toString()))
    {
      response.sendError(HttpServletResponse.SC_NOT_FOUND,
                             "Request and session ticket different");
      return;
    }

// Looked up only after the checks pass; it is used for the deleted-entry test in preview mode.
ListContainerCache lccache = LUIMain.getListContainerCache();

  try {
    // Page output is buffered and only written out once the page completed
    BodyContent bodyContent = pageContext.pushBody();
    out = bodyContent;
    try {
      // The read lock on the container from Sync is held while the page markup is built and
      // released when this block closes, before the buffer is written out.
      try (Sync.Lock readLock = Sync.getReadLock(container)) {

  // In preview mode, reject the default container and deleted containers
  if (customizationStatusHere != null
      && (container == ListContainerBaseAction.DEFAULT_CONTAINER
          || lccache.isEntryDeleted(container.getmOwner(), container)))
  {
    // The early return leaves through the finally block below, which unwinds the buffers so
    // nothing rendered so far is sent.
    response.sendError(HttpServletResponse.SC_NOT_FOUND);
    return;
  }

    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');

  // A container that may not be accessed is not rendered; the user is redirected to the message
  // page chosen for disabled containers, with the context path in front.
  if (container.noAccessBecauseOfConversion())
  {
    ActionForward forward = ListContainerBaseAction.messagePageForDisabledContainer(request, container);
    // encodeRedirectURL may add the session ID to the path when the client does not use cookies.
    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
    return;
  }
  
String address = request.getParameter("address");
String systemPassword = request.getParameter("val");
// -1 marks an unverified subscriber; it only changes if both parameters are present and
// verification returns.
long subscriberId = -1;

// Verification happens only when both address and val are given; if either is missing,
// subscriberId stays -1.
if (address != null && systemPassword != null) {
  ExConnection dbConn = null;
  try {
    dbConn = LUIMain.getMainDBConnection();
    subscriberId = container.verifySystemPassword(address, systemPassword, dbConn);
  }
  catch (HostedUtil.ZXAddressNotInContainer e) {
    // The address and the list or group name are HTML-encoded before being placed in the message,
    // and the back URL points to this container.
    session.setAttribute(MessageDetails.SESSION_KEY,
                          new MessageDetails(MessageDetails.NO_LONGER_SUBSCRIBED,
                                             new String[] {Util.encodeHTMLString(e.mAddress),
                                                           Util.encodeHTMLString(container.getListOrGroupNameForDisplay())},
                                             ListContainerBaseAction.getBackURL(request, container)));

    ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
    return;
  }
  finally {
      try {
          // The connection is released on every path out of the try, including the redirect
          // return; errors from releasing are ignored.
          LUIMain.releaseMainDBConnection(dbConn);
      } catch (Exception e) {
          /* Ignore */
      }
  }
}

// Outside preview an unverified subscriber gets 404; in preview the page goes on even without
// parameters, and address and systemPassword may then be null in the hidden fields.
if (subscriberId == -1 && customizationStatus == null)
{
  response.sendError(HttpServletResponse.SC_NOT_FOUND);
  return;
}

// Are we handling an action or a preview?
QuickUnsubscribeForm form = null;

// Preview gets a new empty form stored under "subscriberProfileForm"; the live path reads a form
// that must already be in the session under "quickUnsubscribeForm".
if (customizationStatus != null)
{
  form = new QuickUnsubscribeForm();
  session.setAttribute("subscriberProfileForm", form);
}
else
{
  form = (QuickUnsubscribeForm) session.getAttribute("quickUnsubscribeForm");
  if (form == null)
  {
    // A missing form sends the user to the message page with the invalid-session message and the
    // "<NO_BACK>" back URL.
    String forwardName = ListContainerBaseAction.addContainerToURL("/message.html", container,
                                                           request).toString();

    MessageDetails details = new MessageDetails(MessageDetails.INVALID_SESSION,
                                                null, "<NO_BACK>");
    session.setAttribute(MessageDetails.SESSION_KEY, details);

    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forwardName));
    return;
  }
}



    out.write('\r');
    out.write('\n');
    // Outermost page tag; owner and container sequence number identify whose customized page is
    // drawn.
    PageTag _jspx_th_luiCustomizedMaestroPage_v2_page_0 = new PageTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_page_0);
    try {
      _jspx_th_luiCustomizedMaestroPage_v2_page_0.setPageContext(_jspx_page_context);
      _jspx_th_luiCustomizedMaestroPage_v2_page_0.setParent(null);
      _jspx_th_luiCustomizedMaestroPage_v2_page_0.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
      _jspx_th_luiCustomizedMaestroPage_v2_page_0.setContainer(container.getmSeqNo());
      int _jspx_eval_luiCustomizedMaestroPage_v2_page_0 = _jspx_th_luiCustomizedMaestroPage_v2_page_0.doStartTag();
      if (_jspx_eval_luiCustomizedMaestroPage_v2_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_luiCustomizedMaestroPage_v2_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_luiCustomizedMaestroPage_v2_page_0);
        }
        // The body is emitted again each time the tag's doAfterBody returns EVAL_BODY_AGAIN.
        do {
          out.write("\r\n\t");
          // A true result means the header tag asked to skip the rest of the page, so rendering
          // stops here.
          if (writeHeaderTag(_jspx_th_luiCustomizedMaestroPage_v2_page_0,  _jspx_page_context))
            return;
          out.write("\r\n\t");
          FormTag _jspx_th_html_form_0 = new FormTag();
          _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
          try {
            _jspx_th_html_form_0.setPageContext(_jspx_page_context);
            _jspx_th_html_form_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_page_0);
            // The form posts to the quick unsubscribe action with the container added to the URL,
            // and runs a script function when submitted.
            _jspx_th_html_form_0.setAction(ListContainerBaseAction.addContainerToURL("/action/quickUnsubscribe.do", container, request).toString());
            _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
            int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
            if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              do {
                out.write("\r\n\t\t");
                HiddenTag _jspx_th_html_hidden_0 = new HiddenTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_0);
                try {
                  _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
                  _jspx_th_html_hidden_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                  // The address and val values from this request travel with the form as the
                  // mAddress and mSystemPassword fields.
                  _jspx_th_html_hidden_0.setProperty("mAddress");
                  _jspx_th_html_hidden_0.setValue(address);
                  _jspx_th_html_hidden_0.doStartTag();
                  if (_jspx_th_html_hidden_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n\t\t");
                HiddenTag _jspx_th_html_hidden_1 = new HiddenTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_1);
                try {
                  _jspx_th_html_hidden_1.setPageContext(_jspx_page_context);
                  _jspx_th_html_hidden_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                  _jspx_th_html_hidden_1.setProperty("mSystemPassword");
                  _jspx_th_html_hidden_1.setValue(systemPassword);
                  _jspx_th_html_hidden_1.doStartTag();
                  if (_jspx_th_html_hidden_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_1, _jsp_getInstanceManager(), false);
                }
                out.write('\r');
                out.write('\n');

  // Index for the mListsToUnsubscribe fields; it only counts keys that are written, so indices
  // have no gaps.
  int jj = 0;
  boolean atLeastOneListRestricted = false;

  try {
    // In preview the flag comes from the customization status for the container's own lists, and
    // the first restricted list ends the scan; no hidden list fields are written.
    if (customizationStatus != null) {
      Iterator iter = container.getHostedLists();
      while(iter.hasNext()) {
        HostedListBase list = (HostedListBase) iter.next();
        
        // The preview status must be a MemberAreaCustomizationStatus here; any other subtype fails
        // the cast and goes to the error handling below.
        MemberAreaCustomizationStatus cstatus = 
          (MemberAreaCustomizationStatus) customizationStatus;
        
        if (cstatus.isRestrictedToSubscribedUsers(list)) {
          atLeastOneListRestricted = true;
          break;
        }
      }
    }
    else {
      // In the live case each key from the session form is checked and also copied into the form.
      Iterator iter = form.getListsToUnsubscribe();
      while (iter.hasNext()) {
        String listKey = (String) iter.next();
        // Null or empty keys are skipped, so keys "A", "" and "B" produce mListsToUnsubscribe[0]=A
        // and mListsToUnsubscribe[1]=B.
        if (listKey != null && !listKey.isEmpty()) {
          // A key that cannot be parsed throws InvalidFullListIdException, handled below by
          // redirecting to the invalid-usage message.
          final CustomizationId id = new CustomizationId(listKey);
          final HostedListBase list = container.getList(id);
          // A list counts as restricted if it is closed to subscribers or limited to subscribed
          // users; a key with no matching list leaves the flag as it is but is still written.
          if (list != null && (!list.ismOpenForSubscribers() || list.ismRestrictedToSubscribedUsers())) {
            atLeastOneListRestricted = true;
          }

        
                out.write("\r\n\t\t");
                HiddenTag _jspx_th_html_hidden_2 = new HiddenTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_html_hidden_2);
                try {
                  _jspx_th_html_hidden_2.setPageContext(_jspx_page_context);
                  _jspx_th_html_hidden_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                  _jspx_th_html_hidden_2.setProperty("mListsToUnsubscribe[" + (jj++) + "]");
                  _jspx_th_html_hidden_2.setValue(listKey);
                  _jspx_th_html_hidden_2.doStartTag();
                  if (_jspx_th_html_hidden_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_html_hidden_2, _jsp_getInstanceManager(), false);
                }
                out.write('\r');
                out.write('\n');
        }
      }
    }
  }
  catch (CustomizationId.InvalidFullListIdException e) {
    // Hidden fields already written for earlier keys are in the discarded buffer, so the user only
    // sees the redirect.
    MessageDetails details = new MessageDetails(MessageDetails.INVALID_USAGE,
                                                null,
                                                "<NO_BACK>");
    session.setAttribute(MessageDetails.SESSION_KEY, details);
    ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, container, request);
    response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
    return;
  }

  // Stored as a page attribute under the same name given to the condition placeholder in
  // writeConditionTag.
  pageContext.setAttribute("atLeastOneListRestricted", atLeastOneListRestricted);

                out.write("\r\n\t\t");
                // The block groups the list placeholders, the restriction condition and the two
                // buttons inside the form.
                BlockTag _jspx_th_luiCustomizedMaestroPage_v2_block_0 = new BlockTag();
                _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_block_0);
                try {
                  _jspx_th_luiCustomizedMaestroPage_v2_block_0.setPageContext(_jspx_page_context);
                  _jspx_th_luiCustomizedMaestroPage_v2_block_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_html_form_0);
                  _jspx_th_luiCustomizedMaestroPage_v2_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
                  int _jspx_eval_luiCustomizedMaestroPage_v2_block_0 = _jspx_th_luiCustomizedMaestroPage_v2_block_0.doStartTag();
                  if (_jspx_eval_luiCustomizedMaestroPage_v2_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    if (_jspx_eval_luiCustomizedMaestroPage_v2_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_luiCustomizedMaestroPage_v2_block_0);
                    }
                    do {
                      out.write("\r\n\t\t\t");
                      // Repeating placeholder for the selected lists; each pass of its body emits
                      // the name, description and restriction placeholders of one entry.
                      RepeatPlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_repeat_0 = new RepeatPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_repeat_0);
                      try {
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setPageContext(_jspx_page_context);
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_block_0);
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setName("lists");
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setType("listsForUnsubscribeConfirm");
                        // The list placeholder is marked as required.
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setPlaceholderRequired(true);
                        _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.lists");
                        int _jspx_eval_luiCustomizedMaestroPage_v2_repeat_0 = _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.doStartTag();
                        if (_jspx_eval_luiCustomizedMaestroPage_v2_repeat_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          if (_jspx_eval_luiCustomizedMaestroPage_v2_repeat_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_luiCustomizedMaestroPage_v2_repeat_0);
                          }
                          do {
                            out.write("\r\n\t\t\t\t");
                            RepeatInstancePlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0);
                            try {
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setPageContext(_jspx_page_context);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_repeat_0);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setName("listName");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setType(RepeatInstancePlaceholderTag.Type.LIST_NAME.mTypeName);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setPlaceholderRequired(true);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listName");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.doStartTag();
                              if (_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_0, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t\t");
                            RepeatInstancePlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1);
                            try {
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.setPageContext(_jspx_page_context);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_repeat_0);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.setName("listDescription");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.setType(RepeatInstancePlaceholderTag.Type.LIST_DESCRIPTION.mTypeName);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listDescription");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.doStartTag();
                              if (_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_1, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t\t");
                            RepeatInstancePlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2 = new RepeatInstancePlaceholderTag();
                            _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2);
                            try {
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.setPageContext(_jspx_page_context);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_repeat_0);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.setName("listRestricted");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.setType(RepeatInstancePlaceholderTag.Type.LIST_RESTRICTED.mTypeName);
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.listRestricted");
                              _jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.doStartTag();
                              if (_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                                return;
                            } finally {
                              JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_repeatInstance_2, _jsp_getInstanceManager(), false);
                            }
                            out.write("\r\n\t\t\t");
                            int evalDoAfterBody = _jspx_th_luiCustomizedMaestroPage_v2_repeat_0.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                          if (_jspx_eval_luiCustomizedMaestroPage_v2_repeat_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                            out = _jspx_page_context.popBody();
                          }
                        }
                        if (_jspx_th_luiCustomizedMaestroPage_v2_repeat_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_repeat_0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t\t\t");
                      // Condition placeholder tied to the atLeastOneListRestricted page attribute
                      // set above.
                      if (writeConditionTag(_jspx_th_luiCustomizedMaestroPage_v2_block_0,  _jspx_page_context))
                        return;
                      out.write("\r\n\t\t\t");
                      // Unsubscribe button, submitted as "doUnsubscribe", disabled in preview and
                      // required.
                      SubmitButtonPlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0 = new SubmitButtonPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_submitButton_0);
                      try {
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setPageContext(_jspx_page_context);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_block_0);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setName("unsubscribeButton");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setDisabledInPreview(true);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setButtonName("doUnsubscribe");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setPlaceholderRequired(true);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.unsubscribeButton");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.doStartTag();
                        if (_jspx_th_luiCustomizedMaestroPage_v2_submitButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_submitButton_0, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t\t\t");
                      // Cancel button with the utility style, submitted as "cancel", disabled in
                      // preview and optional.
                      SubmitButtonPlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1 = new SubmitButtonPlaceholderTag();
                      _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_submitButton_1);
                      try {
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setPageContext(_jspx_page_context);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_luiCustomizedMaestroPage_v2_block_0);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setName("cancelButton");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setButtonStyleClass("lsoft_lma_utilityButton");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setDisabledInPreview(true);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setButtonName("cancel");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setPlaceholderRequired(false);
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.cancelButton");
                        _jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.doStartTag();
                        if (_jspx_th_luiCustomizedMaestroPage_v2_submitButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                          return;
                      } finally {
                        JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_submitButton_1, _jsp_getInstanceManager(), false);
                      }
                      out.write("\r\n\t\t");
                      int evalDoAfterBody = _jspx_th_luiCustomizedMaestroPage_v2_block_0.doAfterBody();
                      if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                    if (_jspx_eval_luiCustomizedMaestroPage_v2_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                      out = _jspx_page_context.popBody();
                    }
                  }
                  if (_jspx_th_luiCustomizedMaestroPage_v2_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                } finally {
                  JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_block_0, _jsp_getInstanceManager(), false);
                }
                out.write("\r\n\t");
                int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
            }
            if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
          } finally {
            JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
          }
          out.write("\r\n\t");
          // Footer is written last inside the page tag, after the form has closed.
          if (writeFooterTag(_jspx_th_luiCustomizedMaestroPage_v2_page_0,  _jspx_page_context))
            return;
          out.write("\r\n");
          int evalDoAfterBody = _jspx_th_luiCustomizedMaestroPage_v2_page_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_luiCustomizedMaestroPage_v2_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = _jspx_page_context.popBody();
        }
      }
      if (_jspx_th_luiCustomizedMaestroPage_v2_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_page_0, _jsp_getInstanceManager(), false);
    }
    out.write("\r\n\r\n");

      }
      // Only a normal finish reaches this line; every earlier return skips it, so its buffered
      // output is thrown away.
      bodyContent.writeOut(bodyContent.getEnclosingWriter());
    } finally {
      // Pops every body still pushed, including nested tag buffers left open by an early return or
      // exception, until out is back at the writer that was current before pushBody.
      do {
        out = pageContext.popBody();
      } while (out != bodyContent.getEnclosingWriter());
    }
  }
  catch (Throwable t) {
    final Throwable throwable = t;
    // The container is not null here, because a missing container returned before this try was
    // entered.
    final ListContainer failedContainer = theContainer;
    final CustomizationStatus failedStatus = customizationStatus; 
    

    out.write('\r');
    out.write('\n');
    // A fixed HTML comment marker is written before the error handling output.
    out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
    out.write('\r');
    out.write('\n');

  // The full request URL for the log entry; a query such as "p=1" becomes "...?p=1", and an empty
  // query adds nothing.
  String url = request.getRequestURI();
  String qstr = request.getQueryString();
  if (qstr != null && qstr.length() > 0)
  {
    url += "?" + qstr;
  }
  
  // Logs the error against the container and its owner, with the full stack trace, and sends a
  // notification.
  LUIMain.sLogger.logAndNotify(failedContainer, failedContainer.getmOwner(), "Severe unhandled error on subscriber page " + url + ": " + Util.getStackTrace(throwable));

    if (failedStatus != null)
    {

    // In preview, script sends the browser to the preview error page with the session ID added to
    // the path.
    out.write("\r\n<script>\r\nlocation.href=\"");
    out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
    out.write("\";\r\n</script>\r\n");

    }
    else
    {
  
  // Setup message page
  StringBuilder backURLPrefix = new StringBuilder("/message.html");
  // Adds the container to the builder in place, so the back URL points at this container's message
  // page.
  ListContainerBaseAction.addContainerToURL(backURLPrefix, failedContainer, request);

  MessageDetails messageDetails = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
  session.setAttribute(MessageDetails.SESSION_KEY, messageDetails);

  // Redirect to message page
  try
  {
    // A request whose URI already ends in message.jsp shows the message inline instead of a script
    // redirect to the message page.
    if (!request.getRequestURI().endsWith("message.jsp"))
    {

    out.write("\r\n<script>\r\nlocation.href='");
    RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
    try {
      _jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
      _jspx_th_html_rewrite_0.setParent(null);
      // The rewrite tag writes the message page URL inside the script string.
      _jspx_th_html_rewrite_0.setPage(backURLPrefix.toString());
      _jspx_th_html_rewrite_0.doStartTag();
      if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
    }
    // The noscript part shows the same title and text for browsers without scripts.
    out.write("';\r\n</script>\r\n<noscript>\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
    out.print(messageDetails.getTitleText(failedContainer, null));
    out.write("</div>\r\n<p>");
    out.print(messageDetails.getMessageText(failedContainer, null));
    out.write("</p>\r\n</noscript>\r\n");

    }
    else
    {

    out.write("\r\n<div class=\"lsoft_lma_subscriberPageHeader\">");
    out.print(messageDetails.getTitleText(failedContainer, null));
    out.write("</div>\r\n<p>");
    out.print(messageDetails.getMessageText(failedContainer, null));
    out.write("</p>\r\n");

    }
  }
  catch (Throwable t2)
  {

    // If building the error output fails too, the second stack trace is written in a pre block and
    // logged separately.
    out.write("\r\n<pre>\r\n");
    out.print(Util.getStackTrace(t2));
    out.write("\r\n</pre>\r\n");

    LUIMain.sLogger.logAndNotify(failedContainer, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
  }
    }

  }
    out.write('\r');
    out.write('\n');
  }
    catch (java.lang.Throwable t) {
      // SkipPageException ends the page quietly; any other error resets out to the page writer,
      // flushes if the response is already committed or clears the buffer if not, then passes the
      // error on.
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
      // Runs on every path, including early returns, so the page context is always given back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the header tag inside the given parent; returns true only when its doEndTag asks to
   * skip the rest of the page, which makes the caller return.
   */
  private boolean writeHeaderTag(JspTag _jspx_parentTag, PageContext _jspx_page_context)
    throws java.lang.Throwable {
    _jspx_page_context.getOut();
    HeaderTag _jspx_th_luiCustomizedMaestroPage_v2_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_header_0);
    try {
      _jspx_th_luiCustomizedMaestroPage_v2_header_0.setPageContext(_jspx_page_context);
      _jspx_th_luiCustomizedMaestroPage_v2_header_0.setParent((Tag) _jspx_parentTag);
      _jspx_th_luiCustomizedMaestroPage_v2_header_0.doStartTag();
      if (_jspx_th_luiCustomizedMaestroPage_v2_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
 
  /**
   * Writes the condition placeholder named "atLeastOneListRestricted" inside the block; returns
   * true only when the tag asks to skip the rest of the page.
   */
  private boolean writeConditionTag(JspTag _jspx_parentTag, PageContext _jspx_page_context)
    throws java.lang.Throwable {
    _jspx_page_context.getOut();
    ConditionPlaceholderTag _jspx_th_luiCustomizedMaestroPage_v2_condition_0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_condition_0);
    try {
      _jspx_th_luiCustomizedMaestroPage_v2_condition_0.setPageContext(_jspx_page_context);
      _jspx_th_luiCustomizedMaestroPage_v2_condition_0.setParent((Tag) _jspx_parentTag);
      _jspx_th_luiCustomizedMaestroPage_v2_condition_0.setName("atLeastOneListRestricted");
      _jspx_th_luiCustomizedMaestroPage_v2_condition_0.setDescriptionKey("hosted/customization/listContainer/unsubscribeConfirm.msg.atLeastOneListRestricted");
      _jspx_th_luiCustomizedMaestroPage_v2_condition_0.doStartTag();
      if (_jspx_th_luiCustomizedMaestroPage_v2_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_condition_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Writes the footer tag inside the page tag; returns true only when its doEndTag asks to skip
   * the rest of the page.
   */
  private boolean writeFooterTag(JspTag _jspx_parentTag, PageContext _jspx_page_context)
    throws java.lang.Throwable {
    _jspx_page_context.getOut();
    FooterTag _jspx_th_luiCustomizedMaestroPage_v2_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_luiCustomizedMaestroPage_v2_footer_0);
    try {
      _jspx_th_luiCustomizedMaestroPage_v2_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_luiCustomizedMaestroPage_v2_footer_0.setParent((Tag) _jspx_parentTag);
      _jspx_th_luiCustomizedMaestroPage_v2_footer_0.doStartTag();
      if (_jspx_th_luiCustomizedMaestroPage_v2_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return true;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_luiCustomizedMaestroPage_v2_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
