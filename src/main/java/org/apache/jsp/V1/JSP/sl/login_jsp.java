/*
 * Renders the subscriber login page for a list container that must already sit in the session
 * together with a numeric ticket. _jspService checks the container, resolves which list to show,
 * consumes the session ticket and matches it against the request's ticket, then drives a tree of
 * placeholder tags into a pushed body buffer while holding a read lock on the container. The tree
 * is page, header, form, block (errors, address, password, quick login, buttons, links) and
 * footer. Scriptlet code and tags share state through page-context attributes such as listName,
 * openForEveryone and validationErrorsPresent, and one temporary session attribute. The buffer
 * reaches the client only when rendering finishes; early exits send an error or redirect instead,
 * and any throwable is logged and replaced by a redirect to a message or preview-error page.
 */
package org.apache.jsp.V1.JSP.sl;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.CheckboxPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.DescriptionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LinkPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.TextPlaceholderTag;
import com.lsoft.lui.hosted.subs.form.LoginForm;
import com.lsoft.lui.hosted.subs.form.LoginInfo;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.it019.CacheScope;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.struts.action.ActionForward;
import org.apache.struts.taglib.html.FormTag;
import org.apache.struts.taglib.html.RewriteTag;
import org.apache.struts.util.RequestUtils;

public final class login_jsp extends org.apache.jasper.runtime.HttpJspBase implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * One factory serves the whole class; it hands out the per-request PageContext in _jspService
   * and takes it back in the final finally block, so every request must reach releasePageContext.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a Long; filled once in the static block and returned as-is
   * by getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  static {
    // Initial capacity 5 matches the five fragments put below.
    _jspx_dependants = new java.util.HashMap<java.lang.String,java.lang.Long>(5);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/sl/includeForBackwardsCompatiblePage.jspf", Long.valueOf(1556539190321L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Both fields start null and are filled lazily on first use; volatile lets the double-checked
   * locking in the getters publish a fully built object to other request threads.
   */
  private volatile javax.el.ExpressionFactory _el_expressionfactory;
  private volatile org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, so any change a caller makes is seen by every later
   * call.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Double-checked locking: the unsynchronized null test keeps the common path lock-free, and the
   * second test inside the lock stops two threads that both saw null from each fetching and
   * assigning a factory.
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
   * Same lazy pattern as the expression factory; every tag instance in this class is registered
   * through this manager with newInstance and handed back to it by releaseTag, so both calls must
   * use the same manager.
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
   * Handles one request. A missing container, a bad list id, a ticket mismatch, a disabled action
   * or a deleted customized container each end with sendError or sendRedirect and nothing
   * rendered. Otherwise the page is built in a body buffer and copied out at the end. Throwables
   * from the rendering stage are turned into an error page by the inner handler; anything else
   * falls through to the outer handler.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
      throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    final javax.servlet.http.HttpSession session;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out= null;
    javax.servlet.jsp.PageContext _jspx_page_context= null;


    try {
      // Set before the page context and its writer exist, so the writer obtained next encodes
      // output as UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: no error page URL, a session is required (so session below is never null), an
      // 8192-byte buffer, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");

		// No-cache headers keep browsers from replaying this form from cache. The whitespace
		// written above sits in the unflushed buffer, so headers can still be set; an
		// IllegalStateException from a committed response is ignored and rendering goes on.
		try {
			response.setHeader("Pragma", "no-cache");
			response.setHeader("Cache-control", "no-cache");
			response.setIntHeader("Expires", -1);
		} catch( final IllegalStateException e ){}


// A null status means a normal visitor. A non-null status changes three things below: the
// container must be neither the default one nor deleted, the login form is not prefilled, and a
// rendering error redirects to the preview error page instead of the message page.
CustomizationStatus customizationStatus = DisplayPageAction.getCustomizationStatus( request );

boolean quickLoginOverride = request.getParameter( "lPT" ) != null;

// The container must be in the session; without it there is nothing to render against.
ListContainer listContainer = (ListContainer)session.getAttribute( DisplayPageAction.CONTAINER_SESSION_KEY );

if ( listContainer == null )
{
	// The ticket is cleared as well before answering 404, so neither session key outlives this
	// failed request.
	session.removeAttribute( DisplayPageAction.TICKET_SESSION_KEY );
	response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
	return;
}

HostedUtil.getSubscriberPageBundle( listContainer );

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

// The list to show comes first from an explicit id in the request; if the request carries no id,
// the single list of the container is used instead.
HostedListBase list = null;
try
{
	// Throws InvalidFullListIdException for a malformed id and returns null when the request names
	// no list, which leaves list null for the fallback below.
	final CustomizationId listId = DisplayPageAction.getListCustomizationId( request );
	if ( listId != null )
	{
		list = listContainer.getList( listId );
		if ( list == null )
		{
			// An id that parses but matches no list of the container is a 404. reset discards the
			// buffered whitespace and the no-cache headers before sendError.
			response.reset();
			response.sendError( HttpServletResponse.SC_NOT_FOUND );
			return;
		}
	}
}
catch ( final CustomizationId.InvalidFullListIdException e )
{
	// A malformed id is shown as an invalid-usage message. The details go into the session under
	// MessageDetails.SESSION_KEY, where the message page reads them, and the browser is redirected
	// to the container-qualified message path.
	final MessageDetails messageDetails = new MessageDetails( MessageDetails.INVALID_USAGE, null, "<NO_BACK>" );
	session.setAttribute( MessageDetails.SESSION_KEY, messageDetails );
	final ActionForward messageForward = ListContainerBaseAction.addContainerToPath( "/message.html", true, listContainer, request );
	response.sendRedirect( response.encodeRedirectURL( request.getContextPath() + messageForward.getPath() ) );
	return;
}

out.write('\r');
out.write('\n');

// Reached with list still null only when the request named no list; a container that cannot supply
// its single list sends the visitor to a page-not-found message instead.
try
{
	if ( list == null )
	{
		list = listContainer.getListForSingleListMode();
	}
}
catch ( final ListContainer.RequiredListForSingleListModeNotFoundException e )
{
	final String messageUrl = ListContainerBaseAction.addContainerToURL( "/message.html", listContainer, request ).toString();
	session.setAttribute( MessageDetails.SESSION_KEY, MessageDetails.PAGE_NOT_FOUND_DETAILS );
	response.sendRedirect( response.encodeRedirectURL( request.getContextPath() + messageUrl ) );
	return;
}

// The display name and description are HTML-encoded here, once. The description call also encodes
// whitespace. Tags reading these page attributes can insert them without escaping again.
final String listName		= Util.encodeHTMLString( list.getDisplayName() );
final String listDescription= Util.encodeHTMLStringAndWhitespace( list.getDescription());

pageContext.setAttribute( "listName", listName );
pageContext.setAttribute( "listDescription", listDescription );

out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");
 

	// Final aliases for the container and status; the locked block below reads these.
	final ListContainer listContainerObject = listContainer;
	final CustomizationStatus customizationModeFlag = customizationStatus;
	
	// The request ticket must equal the Long stored in the session. Example: a session value of 42
	// matches only the parameter "42"; "042" or " 42" fails, because the Long is compared by its
	// decimal string.
	final String inTicket = request.getParameter("ticket");
	final Long preTicket = (Long)session.getAttribute( DisplayPageAction.TICKET_SESSION_KEY );
	// Both keys are removed before any check runs, so each stored ticket and container serves at
	// most one rendering. A reload with the same ticket finds no session ticket and gets 404,
	// whatever the outcome of this request.
	session.removeAttribute( DisplayPageAction.TICKET_SESSION_KEY );
	session.removeAttribute( DisplayPageAction.CONTAINER_SESSION_KEY );
		
	if (listContainerObject == null) {
		
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
		return;
	}
	
	// Each missing or mismatched ticket gets its own 404 reason text so the cause can be told
	// apart.
	if (inTicket == null) {
		
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	
	if (preTicket == null) {
		
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	
	if (!inTicket.equals(preTicket.toString())) {
		
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}
	
	// Fetched before the lock so the customization check can ask whether this container's cache
	// entry has been deleted.
	final ListContainerCache listContainerCache = LUIMain.getListContainerCache();

      try {
      // All page output from here on goes into this body buffer instead of the response. An early
      // return leaves it unwritten, so the client sees only the error or redirect, never half a
      // page.
      final BodyContent content = _jspx_page_context.pushBody();
      out = content;
      try {

			// The read lock on the container is held for the whole tag rendering and released when
			// this block ends, before the buffer is copied out. Every path out, including return
			// and exceptions, closes it.
			try (Sync.Lock readLock = Sync.getReadLock(listContainerObject))
			{
				if (customizationModeFlag != null)
				{
					// In customization mode the default container and one whose cache entry is
					// marked deleted for its owner cannot be previewed, so they answer 404 instead
					// of rendering.
					if (listContainerObject == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(listContainerObject.getmOwner(), listContainerObject))
					{
						response.sendError(HttpServletResponse.SC_NOT_FOUND);
						
						return;
					}
				}
				
				out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');

// A non-null forward means the container does not allow the external login action; the visitor is
// redirected to the forward's path, prefixed with the context path and URL-encoded for session
// tracking.
final ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction( listContainer, request, SubscriberActionType.EXT_LOGIN );
if( forward != null )
{
	response.sendRedirect( response.encodeRedirectURL( request.getContextPath() + forward.getPath() ) );
	return;
}

try
{
// Any value under the input-errors request key means the form came back from a failed submit; the
// flag gates the error block and stops quick-login prefill from overwriting what the visitor
// typed.
final boolean submittedWithErrors = request.getAttribute( ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY ) != null;
// Base path for the subscriber pages of this container; the password and subscribe links below are
// built on it.
final String contextPageBasePath = HostedUtil.getSubscriberPagesServerContext( listContainer );
	
// expose important context variables to JSP + TL
	
pageContext.setAttribute( "openForEveryone", listContainer.ismRestrictedToSubscribedUsers() == false);
// Together with openForEveryone above, which is true when the container is not restricted to
// subscribed users, these page attributes feed the condition tags of the same names.
pageContext.setAttribute( "validationErrorsPresent", submittedWithErrors );
// This session attribute is visible only while the tag tree renders; the finally block below
// removes it even on an early return or an exception.
session.setAttribute( "login#quickLoginAllowed", listContainer.ismQuickLoginAllowed() );

out.write('\r');
out.write('\n');
 // Root tag of the page, keyed by the encoded cache scope of the container owner and the container
 // sequence number. The header, form and footer are its children.
 PageTag _jspx_th_lhosted_page_0 = new PageTag();
        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_page_0);
        int _jspx_eval_lhosted_page_0 = 0;
        try {
          _jspx_th_lhosted_page_0.setPageContext(_jspx_page_context);
          _jspx_th_lhosted_page_0.setParent(null);
          _jspx_th_lhosted_page_0.setOwner(CacheScope.encodeCacheScope( listContainer.getmOwner()) );
          _jspx_th_lhosted_page_0.setContainer(listContainer.getmSeqNo());
          _jspx_eval_lhosted_page_0 = _jspx_th_lhosted_page_0.doStartTag();
          // Tag body protocol used for every body tag here: SKIP_BODY skips the body;
          // EVAL_BODY_INCLUDE writes the body straight to the current writer; any other result
          // buffers the body in a fresh BodyContent. The body then repeats while doAfterBody
          // returns EVAL_BODY_AGAIN.
          if (_jspx_eval_lhosted_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            if (_jspx_eval_lhosted_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_page_0);
            }
            do {
              out.write('\r');
              out.write('\n');
              out.write('\t');

// Each render helper returns true when its tag's doEndTag asked to skip the rest of the page; the
// caller then returns, and the outer finally blocks release tags and pop bodies.
if (renderHeader(_jspx_th_lhosted_page_0, _jspx_page_context)) return;

              out.write('\r');
              out.write('\n');
              out.write('\t');
 // Struts form whose action is the login action path qualified with this container, plus an
 // onsubmit script call. All input tags below name loginForm as their form.
 FormTag _jspx_th_html_form_0 = new FormTag();
              _jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);
              int _jspx_eval_html_form_0 = 0;
              try {
                _jspx_th_html_form_0.setPageContext(_jspx_page_context);
                _jspx_th_html_form_0.setParent(_jspx_th_lhosted_page_0);
                // addContainerToURL adds the container to the URL, so the submit reaches the login
                // action for the same container this page shows.
                _jspx_th_html_form_0.setAction( ListContainerBaseAction.addContainerToURL("/action/login.do", listContainer, request).toString() );
                _jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
                if (_jspx_th_html_form_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do {
                    out.write('\r');
                    out.write('\n');
                     
 								// The login form bean is prefilled only for real visitors. In
 								// customization mode the form is left as it is.
 								if (customizationModeFlag == null)
 								{
 									final LoginForm loginForm = (LoginForm)request.getAttribute( "loginForm" );
 							
	 								// An mAddress request parameter, such as one carried over from
	 								// a link, replaces the address in the form bean.
	 								final String mAddress = request.getParameter( "mAddress" );
	 								if ( mAddress != null )
	 								{
	 									loginForm.setmAddress( request.getParameter( "mAddress" ) );
	 								}
	
									// look whether we have an active member and quick login is allowed
	
									if( submittedWithErrors == false && listContainer.ismQuickLoginAllowed() )
	 								{
									  try
	 								  {
										  // Quick login is tried only when the container allows it
										  // and the form did not come back with errors. LoginInfo
										  // reads what it needs from the request for this
										  // container's sequence number and copies it into the
										  // form. When that is not possible the exception is
										  // swallowed and the form keeps its values.
										  final LoginInfo loginInfo = new LoginInfo( listContainer.getmSeqNo(), request );
										  loginInfo.updateLoginForm( loginForm, listContainer );
	 								  }
	 								  catch( final LoginInfo.QuickLoginNotPossibleException e )
	 								  {
 										  // not able to do a quick login, but that's ok
	 								  }
	 								}
 								}
								// Label, default style attributes and description for the address
								// control, read once and shared by the label, text input and
								// description tags below.
								final ZCustomizableControlDisplayDetails loginAddressControlDisplayDetails = listContainer.getLoginAddressControlDisplayDetails();
                    out.write("\r\n");
out.write("\t\t");
 // Block wrapping every visible control of the form; its description key names it in customization
 // mode.
 BlockTag _jspx_th_lhosted_block_0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_block_0);
                  int _jspx_eval_lhosted_block_0 = 0;
                  try {
                    _jspx_th_lhosted_block_0.setPageContext(_jspx_page_context);
                    _jspx_th_lhosted_block_0.setParent(_jspx_th_html_form_0);
                    _jspx_th_lhosted_block_0.setDescriptionKey( "hosted/customization.msg.blockTag" );
                    _jspx_eval_lhosted_block_0 = _jspx_th_lhosted_block_0.doStartTag();
                    if (_jspx_eval_lhosted_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      if (_jspx_eval_lhosted_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_block_0);
                      }
                      do {
                        out.write("\r\n");
out.write("\t\t\t");

// Shows the validation errors block; the nested condition is named after the
// validationErrorsPresent attribute set above.
if (renderValidationConditional(_jspx_th_lhosted_block_0, _jspx_page_context)) return;

                        out.write("\r\n");
out.write("\t\t\t");
 // Label tags render no body, so only doEndTag's result matters; SKIP_PAGE ends the whole request
 // at once.
 LabelPlaceholderTag _jspx_th_lhosted_label_0 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_label_0);
                        int _jspx_eval_lhosted_label_0 = 0;
                        try {
                          _jspx_th_lhosted_label_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_label_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_label_0.setName( "labelProfileFieldAddress" );
                          _jspx_th_lhosted_label_0.setDisplayName( loginAddressControlDisplayDetails.mLabel );
                          _jspx_th_lhosted_label_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.addressLabel" );
                          _jspx_eval_lhosted_label_0 = _jspx_th_lhosted_label_0.doStartTag();
                          if (_jspx_th_lhosted_label_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_label_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
out.write("\t\t\t");
 // The address input is bound to the mAddress property of loginForm and is marked as required
 // input; placeholderRequired is set as well.
 TextPlaceholderTag _jspx_th_lhosted_text_0 = new TextPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_text_0);
                        int _jspx_eval_lhosted_text_0 = 0;
                        try {
                          _jspx_th_lhosted_text_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_text_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_text_0.setName( "addressInputField" );
                          _jspx_th_lhosted_text_0.setForm( "loginForm" );
                          _jspx_th_lhosted_text_0.setProperty( "mAddress" );
                          _jspx_th_lhosted_text_0.setDefaultAttributes( loginAddressControlDisplayDetails.mDefaultStyleAttributes );
                          _jspx_th_lhosted_text_0.setPlaceholderRequired( true );
                          _jspx_th_lhosted_text_0.setInputType( UserColumnInputType.REQUIRED.toString() );
                          _jspx_th_lhosted_text_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.addressInputField" );
                          _jspx_eval_lhosted_text_0 = _jspx_th_lhosted_text_0.doStartTag();
                          if (_jspx_th_lhosted_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_text_0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
                         
	// The flag is set for any non-null description, even an empty one. The condition tag below
	// carries the same name.
	final String columnDescription = loginAddressControlDisplayDetails.mDescription;
	if ( columnDescription != null )
	{ 
	  pageContext.setAttribute( "descriptionAddressInputFieldPresent", true );
	}
                        out.write("\r\n");
out.write("\t\t\t");
 // Guards the address description; placeholderRequired is false here, unlike the description tag
 // inside.
 ConditionPlaceholderTag _jspx_th_lhosted_condition_0 = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_condition_0);
                        int _jspx_eval_lhosted_condition_0 = 0;
                        try {
                          _jspx_th_lhosted_condition_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_condition_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_condition_0.setName( "descriptionAddressInputFieldPresent" );
                          _jspx_th_lhosted_condition_0.setPlaceholderRequired( false );
                          _jspx_th_lhosted_condition_0.setDescriptionKey( "hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent" );
                          _jspx_eval_lhosted_condition_0 = _jspx_th_lhosted_condition_0.doStartTag();
                          if (_jspx_eval_lhosted_condition_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_lhosted_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_condition_0);
                            }
                            do {
                              out.write("\r\n");
out.write("\t\t\t\t");
 DescriptionPlaceholderTag _jspx_th_lhosted_description_0 = new DescriptionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_description_0);
                              int _jspx_eval_lhosted_description_0 = 0;
                              try {
                                _jspx_th_lhosted_description_0.setPageContext(_jspx_page_context);
                                _jspx_th_lhosted_description_0.setParent(_jspx_th_lhosted_condition_0);
                                _jspx_th_lhosted_description_0.setName( "descriptionAddressInputField" );
                                _jspx_th_lhosted_description_0.setPlaceholderRequired( true );
                                _jspx_th_lhosted_description_0.setColumnDescription( columnDescription );
                                _jspx_th_lhosted_description_0.setDescriptionKey( "hosted/customization/subscribe.msg.descriptionForAddressInputField" );
                                _jspx_eval_lhosted_description_0 = _jspx_th_lhosted_description_0.doStartTag();
                                if (_jspx_th_lhosted_description_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_description_0, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
out.write("\t\t\t");
                              // A tag may repeat its body by returning EVAL_BODY_AGAIN; any other
                              // value ends the loop.
                              int evalDoAfterBody = _jspx_th_lhosted_condition_0.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            // Only a buffered body pushed a BodyContent, so only then is it popped
                            // to restore the enclosing writer.
                            if (_jspx_eval_lhosted_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_lhosted_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_condition_0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
 
								// Password control details, used by the label, input and
								// description below, in the same way as the address details.
								final ZCustomizableControlDisplayDetails loginPasswordControlDisplayDetails = listContainer.getLoginPasswordControlDisplayDetails();
                        out.write("\r\n");
out.write("\t\t\t");
 LabelPlaceholderTag _jspx_th_lhosted_label_1 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_label_1);
                        int _jspx_eval_lhosted_label_1 = 0;
                        try {
                          _jspx_th_lhosted_label_1.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_label_1.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_label_1.setName( "labelProfileFieldPassword" );
                          _jspx_th_lhosted_label_1.setDisplayName( loginPasswordControlDisplayDetails.mLabel );
                          _jspx_th_lhosted_label_1.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.passwordInputFieldLabel" );
                          _jspx_eval_lhosted_label_1 = _jspx_th_lhosted_label_1.doStartTag();
                          if (_jspx_th_lhosted_label_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_label_1, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
out.write("\t\t\t");
 // The password field is bound to mPassword. The password placeholder is shown only when quick
 // login is allowed.
 PasswordPlaceholderTag _jspx_th_lhosted_password_0 = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_password_0);
                        int _jspx_eval_lhosted_password_0 = 0;
                        try {
                          _jspx_th_lhosted_password_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_password_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_password_0.setName( "passwordInputField" );
                          _jspx_th_lhosted_password_0.setForm( "loginForm" );
                          _jspx_th_lhosted_password_0.setProperty( "mPassword" );
                          _jspx_th_lhosted_password_0.setShowPasswordPlaceholder( listContainer.ismQuickLoginAllowed() );
                          _jspx_th_lhosted_password_0.setDefaultAttributes( loginPasswordControlDisplayDetails.mDefaultStyleAttributes );
                          _jspx_th_lhosted_password_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.passwordInputField" );
                          _jspx_eval_lhosted_password_0 = _jspx_th_lhosted_password_0.doStartTag();
                          if (_jspx_th_lhosted_password_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_password_0, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
                         
	// Unlike the address description, an empty password description does not set its flag; both
	// null and "" leave the condition attribute unset.
	if ( loginPasswordControlDisplayDetails.mDescription != null && loginPasswordControlDisplayDetails.mDescription.isEmpty() == false )
	{ 
	  pageContext.setAttribute( "descriptionPasswordInputFieldPresent", true );
	}
                        out.write("\r\n");
out.write("\t\t\t\t\t");
 ConditionPlaceholderTag _jspx_th_lhosted_condition_1 = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_condition_1);
                        int _jspx_eval_lhosted_condition_1 = 0;
                        try {
                          _jspx_th_lhosted_condition_1.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_condition_1.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_condition_1.setName( "descriptionPasswordInputFieldPresent" );
                          _jspx_th_lhosted_condition_1.setPlaceholderRequired( false );
                          _jspx_th_lhosted_condition_1.setDescriptionKey( "hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent" );
                          _jspx_eval_lhosted_condition_1 = _jspx_th_lhosted_condition_1.doStartTag();
                          if (_jspx_eval_lhosted_condition_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_lhosted_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_condition_1);
                            }
                            do {
                              out.write("\r\n");
out.write("\t\t\t\t\t\t");
 DescriptionPlaceholderTag _jspx_th_lhosted_description_1 = new DescriptionPlaceholderTag();
                              _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_description_1);
                              int _jspx_eval_lhosted_description_1 = 0;
                              try {
                                _jspx_th_lhosted_description_1.setPageContext(_jspx_page_context);
                                _jspx_th_lhosted_description_1.setParent(_jspx_th_lhosted_condition_1);
                                _jspx_th_lhosted_description_1.setName( "descriptionPasswordInputField" );
                                _jspx_th_lhosted_description_1.setPlaceholderRequired( true );
                                _jspx_th_lhosted_description_1.setColumnDescription( loginPasswordControlDisplayDetails.mDescription );
                                _jspx_th_lhosted_description_1.setDescriptionKey( "hosted/customization/subscribe.msg.descriptionPasswordInputField" );
                                _jspx_eval_lhosted_description_1 = _jspx_th_lhosted_description_1.doStartTag();
                                if (_jspx_th_lhosted_description_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                              } finally {
                                org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_description_1, _jsp_getInstanceManager(), false);
                              }
                              out.write("\r\n");
out.write("\t\t\t\t\t");
                              int evalDoAfterBody = _jspx_th_lhosted_condition_1.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_lhosted_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_lhosted_condition_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_condition_1, _jsp_getInstanceManager(), false);
                        }
                        out.write('\r');
                        out.write('\n');
 
								// The quick-login checkbox is rendered only for containers that
								// allow quick login; it is bound to mQuickLoginEnabled on the
								// form.
								if ( listContainer.ismQuickLoginAllowed() )
								{
	                        out.write("\r\n");
out.write("\t\t\t");
 CheckboxPlaceholderTag _jspx_th_lhosted_checkbox_0 = new CheckboxPlaceholderTag();
	                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_checkbox_0);
	                        int _jspx_eval_lhosted_checkbox_0 = 0;
	                        try {
	                          _jspx_th_lhosted_checkbox_0.setPageContext(_jspx_page_context);
	                          _jspx_th_lhosted_checkbox_0.setParent(_jspx_th_lhosted_block_0);
	                          _jspx_th_lhosted_checkbox_0.setName( "quickLoginInputField" );
	                          _jspx_th_lhosted_checkbox_0.setForm( "loginForm" );
	                          _jspx_th_lhosted_checkbox_0.setProperty( "mQuickLoginEnabled" );
	                          _jspx_th_lhosted_checkbox_0.setPlaceholderRequired( true );
	                          _jspx_th_lhosted_checkbox_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.quickLogin" );
	                          _jspx_eval_lhosted_checkbox_0 = _jspx_th_lhosted_checkbox_0.doStartTag();
	                          if (_jspx_th_lhosted_checkbox_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
	                        } finally {
	                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_checkbox_0, _jsp_getInstanceManager(), false);
	                        }
	                        out.write('\r');
	                        out.write('\n');
 } 
                        out.write("\r\n");
out.write("\t\t\t");
 // The OK button submits under the name "ok" and is disabled in preview.
 SubmitButtonPlaceholderTag _jspx_th_lhosted_submitButton_0 = new SubmitButtonPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_submitButton_0);
                        int _jspx_eval_lhosted_submitButton_0 = 0;
                        try {
                          _jspx_th_lhosted_submitButton_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_submitButton_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_submitButton_0.setName( "okButton" );
                          _jspx_th_lhosted_submitButton_0.setDisabledInPreview( true );
                          _jspx_th_lhosted_submitButton_0.setButtonName( "ok" );
                          _jspx_th_lhosted_submitButton_0.setPlaceholderRequired( true );
                          _jspx_th_lhosted_submitButton_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.okButton" );
                          _jspx_eval_lhosted_submitButton_0 = _jspx_th_lhosted_submitButton_0.doStartTag();
                          if (_jspx_th_lhosted_submitButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_submitButton_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
out.write("\t\t\t");

// Cancel button drawn by a helper; see renderCancelButton for its request name.
if (renderCancelButton(_jspx_th_lhosted_block_0, _jspx_page_context)) return;

                        out.write("\r\n");
out.write("\t\t\t");
 // The password-request link is the base path plus the container-qualified requestPassword page;
 // only the href argument of computeURL is supplied.
 LinkPlaceholderTag _jspx_th_lhosted_link_0 = new LinkPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_link_0);
                        int _jspx_eval_lhosted_link_0 = 0;
                        try {
                          _jspx_th_lhosted_link_0.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_link_0.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_link_0.setName( "passwordLink" );
                          _jspx_th_lhosted_link_0.setDisabledInPreview( true );
                          _jspx_th_lhosted_link_0.setHref( RequestUtils.computeURL( pageContext, null, contextPageBasePath + ListContainerBaseAction.addContainerToURL( "/requestPassword.html", listContainer, request ), null, null, null, false) );
                          _jspx_th_lhosted_link_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.passwordLink" );
                          _jspx_eval_lhosted_link_0 = _jspx_th_lhosted_link_0.doStartTag();
                          if (_jspx_th_lhosted_link_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_link_0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
out.write("\t\t\t");
 // Wraps the subscribe link, shown for containers open to everyone; it sets no placeholderRequired
 // value.
 ConditionPlaceholderTag _jspx_th_lhosted_condition_2 = new ConditionPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_condition_2);
                        try {
                          _jspx_th_lhosted_condition_2.setPageContext(_jspx_page_context);
                          _jspx_th_lhosted_condition_2.setParent(_jspx_th_lhosted_block_0);
                          _jspx_th_lhosted_condition_2.setName( "openForEveryone" );
                          _jspx_th_lhosted_condition_2.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.openForEveryone" );
                          int _jspx_eval_lhosted_condition_2 = _jspx_th_lhosted_condition_2.doStartTag();
                          if (_jspx_eval_lhosted_condition_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                            if (_jspx_eval_lhosted_condition_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                              out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_condition_2);
                            }
                            do {
                              out.write('\r');
                              out.write('\n');
                              // The subscribe link first targets the container's single list by
                              // its customization id. If that lookup throws, the catch below
                              // renders a link to the container-level subscribe page instead.
                              try {
                                out.write("\r\n");
out.write("\t\t\t\t");
 LinkPlaceholderTag _jspx_th_lhosted_link_1 = new LinkPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_link_1);
                                int _jspx_eval_lhosted_link_1 = 0;
                                try {
                                  _jspx_th_lhosted_link_1.setPageContext(_jspx_page_context);
                                  _jspx_th_lhosted_link_1.setParent(_jspx_th_lhosted_condition_2);
                                  _jspx_th_lhosted_link_1.setName( "subscribeLink" );
                                  _jspx_th_lhosted_link_1.setDisabledInPreview( true );
                                  _jspx_th_lhosted_link_1.setHref( RequestUtils.computeURL( pageContext, null, contextPageBasePath + ListContainerBaseAction.addListIdToURL( "/subscribe.html", listContainer, listContainer.getListForSingleListMode().getCustomizationId(), request ), null, null, null, false) );
                                  _jspx_th_lhosted_link_1.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.subscribeLink" );
                                  _jspx_eval_lhosted_link_1 = _jspx_th_lhosted_link_1.doStartTag();
                                  if (_jspx_th_lhosted_link_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_link_1, _jsp_getInstanceManager(), false);
                                }
                                out.write('\r');
                                out.write('\n');
                              } catch (ListContainer.RequiredListForSingleListModeNotFoundException e) {
                                out.write("\r\n");
out.write("\t\t\t\t");
 LinkPlaceholderTag _jspx_th_lhosted_link_2 = new LinkPlaceholderTag();
                                _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_link_2);
                                int _jspx_eval_lhosted_link_2 = 0;
                                try {
                                  _jspx_th_lhosted_link_2.setPageContext(_jspx_page_context);
                                  _jspx_th_lhosted_link_2.setParent(_jspx_th_lhosted_condition_2);
                                  _jspx_th_lhosted_link_2.setName( "subscribeLink" );
                                  _jspx_th_lhosted_link_2.setDisabledInPreview( true );
                                  _jspx_th_lhosted_link_2.setHref( RequestUtils.computeURL( pageContext, null, contextPageBasePath + ListContainerBaseAction.addContainerToURL( "/subscribe.html", listContainer, request ), null, null, null, false) );
                                  _jspx_th_lhosted_link_2.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.subscribeLink" );
                                  _jspx_eval_lhosted_link_2 = _jspx_th_lhosted_link_2.doStartTag();
                                  if (_jspx_th_lhosted_link_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                                } finally {
                                  org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_link_2, _jsp_getInstanceManager(), false);
                                }
                                out.write('\r');
                                out.write('\n');
                              }
                              out.write("\r\n");
out.write("\t\t\t");
                              int evalDoAfterBody = _jspx_th_lhosted_condition_2.doAfterBody();
                              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                            } while (true);
                            if (_jspx_eval_lhosted_condition_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                              out = _jspx_page_context.popBody();
                          }
                          if (_jspx_th_lhosted_condition_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                        } finally {
                          org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_condition_2, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n");
out.write("\t\t");
                        // The block's body ends here; the same EVAL_BODY_AGAIN loop and
                        // conditional pop apply as for the inner tags.
                        int evalDoAfterBody = _jspx_th_lhosted_block_0.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      if (_jspx_eval_lhosted_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_lhosted_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
                  } finally {
                    org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_block_0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  // The form's body loop; the form tag has no buffered branch here, so its body is
                  // always written to the current writer.
                  int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
                  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
            } finally {
              org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');

// The footer is the last child of the page tag.
if (renderFooter(_jspx_th_lhosted_page_0, _jspx_page_context)) return;

            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_lhosted_page_0.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_lhosted_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // SKIP_PAGE from the page tag ends the request before the buffer is written out, so no
        // page reaches the client.
        if (_jspx_th_lhosted_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_page_0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');

}
finally
{
	// Removes the temporary quick-login flag on every path out of the rendering, including
	// exceptions.
	session.removeAttribute( "login#quickLoginAllowed" );
}

      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

			}

			// Reached only when rendering finished without return or exception; only then is the
			// buffered page copied to the writer that was current when the body was pushed.
			content.writeOut( content.getEnclosingWriter() );
      } finally {
        // Pops bodies until the enclosing writer is current again. This also unwinds BodyContents
        // left pushed when a return or exception interrupted a nested tag before its own pop, so
        // the error handler below writes to the outer writer.
        do {
          out = _jspx_page_context.popBody();
        } while (out != content.getEnclosingWriter());
      }
    } catch (final java.lang.Throwable t) {
      
		/*
		 * Rendering this page broke outward.
		 */
		final ListContainer container = listContainer;
		// The container is non-null here, because the session check near the top returns
		// otherwise; the status picks the preview or visitor error output.
		final CustomizationStatus status = customizationStatus;
		
	

      out.write('\r');
      out.write('\n');
// A fixed HTML comment marker is written ahead of the error output.
out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

	// Builds the log text from the URI plus any non-empty query. Example: URI /x/login.jsp with
	// query a=1 gives "/x/login.jsp?a=1"; an empty query adds no "?".
	String logMessage = request.getRequestURI();
	
	final String queryString = request.getQueryString();
	if ( queryString != null && queryString.length() > 0 )
	{
		logMessage += "?" + queryString;
	}
	
	logMessage = "Severe unhandled error on subscriber page " + logMessage + ": " + Util.getStackTrace( t );
	
	// The error is logged and reported against the container and its owner.
	LUIMain.sLogger.logAndNotify( container, container.getmOwner(), logMessage );
	

	// In customization mode a script sends the browser to the preview error page, with the session
	// id added to the path.
	if ( status != null )
	{
		
	

      out.write("\r\n");
out.write("<script>\r\n");
out.write("location.href=\"");
out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId() );
      out.write("\";\r\n");
out.write("</script>\r\n");

	}
	else
	{
		// For visitors the failure becomes an internal-server-error message. The details go into
		// the session, where the message page picks them up, and the message URL is qualified with
		// the container.
		final StringBuilder messageUrl = new StringBuilder("/message.html");
		ListContainerBaseAction.addContainerToURL(messageUrl, container, request);
		
		final MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
		session.setAttribute( MessageDetails.SESSION_KEY, details );
		
		try
		{
			// When the current URI itself ends in message.jsp, the title and text are written
			// inline below instead of redirecting.
			if (request.getRequestURI().endsWith("message.jsp") == false)
			{
				
				

      out.write("\r\n");
out.write("<script>\r\n");
out.write("location.href='");
      // Struts rewrite tag turns the message path into a URL with context path and session
      // encoding; it is written inside the script string.
      final RewriteTag _jspx_th_lhosted_rewrite_0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_rewrite_0);
      int _jspx_eval_lhosted_rewrite_0 = 0;
      try {
        _jspx_th_lhosted_rewrite_0.setPageContext(_jspx_page_context);
        _jspx_th_lhosted_rewrite_0.setParent(null);
        _jspx_th_lhosted_rewrite_0.setPage( messageUrl.toString() );
        _jspx_eval_lhosted_rewrite_0 = _jspx_th_lhosted_rewrite_0.doStartTag();
        if (_jspx_th_lhosted_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
      } finally {
        org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_rewrite_0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n");
out.write("</script>\r\n");
// Browsers without scripts get the message title and text in place of the redirect.
out.write("<noscript>\r\n");
out.write("<h1>");
out.print( details.getTitleText(container, null) );
      out.write("</h1>\r\n");
out.write("<p>");
out.print( details.getMessageText(container, null) );
      out.write("</p>\r\n");
out.write("</noscript>\r\n");

			}
			else
			{
				
				

      out.write("\r\n");
out.write("<h1>");
out.print( details.getTitleText(container, null) );
      out.write("</h1>\r\n");
out.write("<p>");
out.print( details.getMessageText(container, null) );
      out.write("</p>\r\n");

			}
		}
		catch( final Throwable throwable )
		{
			
			

      // If building the message fails in turn, the stack trace is printed in a pre block and that
      // second failure is logged too.
      out.write("\r\n");
out.write("<pre>\r\n");
out.print( Util.getStackTrace( throwable ) );
      out.write("\r\n");
out.write("</pre>\r\n");

			LUIMain.sLogger.logAndNotify( container, "Severe unhandled error on subscriber message page: " + Util.getStackTrace( throwable ) );
		}
	}

    }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
    } catch (final java.lang.Throwable t) {
      // SkipPageException ends the page quietly. For any other throwable, a committed response is
      // flushed and an uncommitted buffer is cleared, so the page context's error handling starts
      // from empty output.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            if (response.isCommitted()) {
              out.flush();
            } else {
              out.clearBuffer();
            }
          } catch (final java.io.IOException e) {}
        // Without a page context, for example when getPageContext itself failed, the throwable is
        // wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Always returns the page context to the factory, even after errors or early returns.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Runs the header tag under the page tag, with no attributes and no body. It returns true only
   * when doEndTag returns SKIP_PAGE, and the tag is released in every case.
   */
  private boolean renderHeader(JspTag _jspx_th_lhosted_page_0, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:header
    final HeaderTag _jspx_th_lhosted_header_0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_header_0);
    try {
      _jspx_th_lhosted_header_0.setPageContext(_jspx_page_context);
      _jspx_th_lhosted_header_0.setParent((Tag) _jspx_th_lhosted_page_0);
      _jspx_th_lhosted_header_0.doStartTag();
      if (_jspx_th_lhosted_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_header_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Renders the validation-errors condition under the block. When its body is evaluated, the
   * errors tag is drawn inside it, buffered or direct according to doStartTag. It returns true
   * when either the nested errors tag or the condition asks to skip the page.
   */
  private boolean renderValidationConditional(JspTag _jspx_th_lhosted_block_0, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:condition
    final ConditionPlaceholderTag _jspx_th_lhosted_condition_3 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_condition_3);
    try {
      _jspx_th_lhosted_condition_3.setPageContext(_jspx_page_context);
      _jspx_th_lhosted_condition_3.setParent((Tag) _jspx_th_lhosted_block_0);
      _jspx_th_lhosted_condition_3.setName( "validationErrorsPresent" );
      _jspx_th_lhosted_condition_3.setPlaceholderRequired( true );
      _jspx_th_lhosted_condition_3.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.validationErrorsPresent" );
      int _jspx_eval_lhosted_condition_3 = _jspx_th_lhosted_condition_3.doStartTag();
      if (_jspx_eval_lhosted_condition_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        if (_jspx_eval_lhosted_condition_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = org.apache.jasper.runtime.JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_lhosted_condition_3);
        }
        do {
          out.write("\r\n");
out.write("\t\t\t\t");
 // Nested skip: when the errors tag asks to skip the page, true goes up without popping the
 // buffered body; the page-level pop loop unwinds it later.
 if (renderValidationErrors(_jspx_th_lhosted_condition_3, _jspx_page_context)) return true;
          out.write("\r\n");
out.write("\t\t\t");
          int evalDoAfterBody = _jspx_th_lhosted_condition_3.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_lhosted_condition_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_lhosted_condition_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_condition_3, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Draws the errors placeholder named validationErrors, marked required, under the condition;
   * true means doEndTag returned SKIP_PAGE.
   */
  private boolean renderValidationErrors(JspTag _jspx_th_lhosted_condition_3, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:errors
    final ErrorsPlaceholderTag _jspx_th_lhosted_errors_0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_errors_0);
    try {
      _jspx_th_lhosted_errors_0.setPageContext(_jspx_page_context);
      _jspx_th_lhosted_errors_0.setParent((Tag) _jspx_th_lhosted_condition_3);
      _jspx_th_lhosted_errors_0.setName( "validationErrors" );
      _jspx_th_lhosted_errors_0.setPlaceholderRequired( true );
      _jspx_th_lhosted_errors_0.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.validationErrors" );
      _jspx_th_lhosted_errors_0.doStartTag();
      if (_jspx_th_lhosted_errors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_errors_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Draws the cancel button under the block; it is disabled in preview, and true means doEndTag
   * returned SKIP_PAGE.
   */
  private boolean renderCancelButton(JspTag _jspx_th_lhosted_block_0, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:submit
    final SubmitButtonPlaceholderTag _jspx_th_lhosted_submitButton_1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_submitButton_1);
    try {
      _jspx_th_lhosted_submitButton_1.setPageContext(_jspx_page_context);
      _jspx_th_lhosted_submitButton_1.setParent((Tag) _jspx_th_lhosted_block_0);
      _jspx_th_lhosted_submitButton_1.setName( "cancelButton" );
      _jspx_th_lhosted_submitButton_1.setDisabledInPreview( true );
      // Struts treats a submit under this parameter name as a cancel of the form, so the login
      // action can tell it apart from the "ok" button.
      _jspx_th_lhosted_submitButton_1.setButtonName( "org.apache.struts.taglib.html.CANCEL" );
      _jspx_th_lhosted_submitButton_1.setPlaceholderRequired( true );
      _jspx_th_lhosted_submitButton_1.setDescriptionKey( "hosted/customization/listContainer/sl/login.msg.cancelButton" );
      _jspx_th_lhosted_submitButton_1.doStartTag();
      if (_jspx_th_lhosted_submitButton_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_submitButton_1, _jsp_getInstanceManager(), false);
    }
    return false;
  }

  /**
   * Runs the footer tag under the page tag, in the same way as renderHeader; it returns true only
   * on SKIP_PAGE.
   */
  private boolean renderFooter(JspTag _jspx_th_lhosted_page_0, PageContext _jspx_page_context) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  custom:footer
    final FooterTag _jspx_th_lhosted_footer_0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_lhosted_footer_0);
    try {
      _jspx_th_lhosted_footer_0.setPageContext(_jspx_page_context);
      _jspx_th_lhosted_footer_0.setParent((Tag) _jspx_th_lhosted_page_0);
      _jspx_th_lhosted_footer_0.doStartTag();
      if (_jspx_th_lhosted_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
    } finally {
      org.apache.jasper.runtime.JspRuntimeLibrary.releaseTag(_jspx_th_lhosted_footer_0, _jsp_getInstanceManager(), false);
    }
    return false;
  }
}
