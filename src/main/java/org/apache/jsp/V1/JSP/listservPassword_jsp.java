/*
 * Renders a subscriber page that asks for a password for a list container, or for one list inside
 * it, as a Struts form, and shows it in customization preview too. _jspService sets no-cache
 * headers and reads the customization status and the container from the session. It resolves the
 * optional hosted list, takes the one-time ticket and the container out of the session and matches
 * the request ticket against it, then holds a read lock on the container while it renders. Inside
 * the lock it checks member access and finds or builds the form, then drives a nested tag tree of
 * page, form and block tags. The private helper methods below each render one leaf or inner tag of
 * that tree and return true when the page must stop. Failures are logged and answered with a
 * script redirect to either the preview error page or the message page.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
import com.lsoft.lui.hosted.subs.custom.v1.ConditionPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ErrorsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.FooterTag;
import com.lsoft.lui.hosted.subs.custom.v1.HeaderTag;
import com.lsoft.lui.hosted.subs.custom.v1.LabelPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.PasswordPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.SubmitButtonPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideSubscribeWithListservPasswordForm;
import com.lsoft.lui.hosted.subs.model.PageGlobalPlaceholdersTag;
import com.lsoft.lui.hosted.subs.model.PageTag;
import com.lsoft.lui.model.CacheScopeHubSettings;
import com.lsoft.lui.model.it019.CacheScope;

import java.io.IOException;
import java.util.HashMap;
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
import javax.servlet.jsp.tagext.BodyTag;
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

/**
 * Servlet for one page, whose only per-request entry point is _jspService; the two lazily created
 * container objects are the only instance state.
 */
public final class listservPassword_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared factory that hands out the PageContext at the start of each request and takes it back
   * in the final finally block.
   */
  private static final JspFactory _jspxFactory =
          JspFactory.getDefaultFactory();

  /**
   * Maps each included fragment path to a long value; returned through getDependants so the JSP
   * container can tell when an included fragment has changed.
   */
  private static Map<String, Long> _jspx_dependants;

  static {
    // Sized for the four fragments that are put into it just below.
    _jspx_dependants = new HashMap<String, Long>(4);
    _jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
    _jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
    _jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
  }

  /**
   * Both fields are volatile so the double-checked locking in the two getters below publishes a
   * fully built object to other request threads.
   */
  private volatile ExpressionFactory _el_expressionfactory;
  private volatile InstanceManager _jsp_instancemanager;

  /**
   * Returns the shared static map itself, not a copy.
   */
  public Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Builds the expression factory on first use from the servlet context's JSP application context;
   * the second null check inside the lock stops two threads that both saw null from building it
   * twice.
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
   * Lazily obtains the instance manager for this servlet's config with the same double-checked
   * locking; every tag below is passed through it on creation and on release.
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
   * Empty init and destroy hooks; this page keeps no resources of its own between requests.
   */
  public void _jspInit() {
  }

  public void _jspDestroy() {
  }

  /**
   * Handles one request. The order of the checks matters: session attributes are read, then
   * consumed, then validated, and only then is the container locked and the page rendered into a
   * buffered body.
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
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are: no error page URL, a session is required, an 8192-character output buffer,
      // and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // Line breaks left over from directives and included fragments; they are written into the
      // page buffer before any header is set.
      out.write("\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
	
	//
	// Suppress text caching of webpages by browsers and servers
	//
	try {
		//
		// Throws exception if response is already committed.
		//
		response.setHeader("Pragma", "no-cache"); // HTTP 1.0
		response.setHeader("Cache-control", "no-cache"); // HTTP 1.1
		// An integer Expires header of -1 marks the response as already expired.
		response.setIntHeader("Expires", -1);
	} catch (IllegalStateException e) {
		;//don't care
	}
	
	//
	// Obtain the customization status
	//
	
	CustomizationStatus csCustomizationStatus = DisplayPageAction.getCustomizationStatus(request);
	
	final boolean bIsCustomizable = request.getParameter("lPT") != null;
	
	//
	// Obtain the list container
	//
	
	ListContainer lContainer = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	//
	// Get the page bundle
	//
	HostedUtil.getSubscriberPageBundle(lContainer);
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// Stays null when the request carries no list customization id or there is no container, in
	// which case the page works for the whole container rather than one list.
	HostedListBase hlList = null;
	
	final CustomizationId custIDFull;
	try {
		// A list id that parses but names no list in this container gets a bare 404; reset first
		// discards anything already buffered.
		custIDFull = DisplayPageAction.getListCustomizationId(request);
		if (custIDFull != null && lContainer != null) {
			hlList = lContainer.getList(custIDFull);
			if (hlList == null) {
				response.reset();
				response.sendError(404);
				return;
			}
		}
	} catch (CustomizationId.InvalidFullListIdException e) {
		// A malformed full list id sends the user to the message page with the invalid-usage
		// details put into the session for that page to read.
		MessageDetails md = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>"); 
		session.setAttribute(MessageDetails.SESSION_KEY, md);
		// The container is added to the message page path so that page can render in the same
		// container's context.
		ActionForward afMessage = ListContainerBaseAction.addContainerToPath("/message.html", true, lContainer, request);
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + afMessage.getPath()));
		return;
	}
	
      out.write('\r');
      out.write('\n');
      out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

    	//Since the code in the output stream retrieves hosted lists from the container, ensure no deletion by other threads
    	ListContainer container = lContainer;
    	// Local copies taken before the session attributes are removed just below, so the rest of
    	// the page keeps using the values this request saw.
    	CustomizationStatus containerCustomizationStatus = csCustomizationStatus;	
    	
    	// The ticket must come both as a request parameter and as a Long in the session, and the
    	// two must match.
    	final String sTicket = request.getParameter("ticket");
    	Long ticketSession = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    	
    	//Remove the ticket ID and container so they aren't used again
    	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
    	// Both attributes are removed before any check runs, so each ticket works for one request
    	// only, even when that request fails. For example, with session ticket 42 and request
    	// ticket=42 the first request passes, and a reload then finds no session ticket and gets
    	// 404.
    	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

    	// Every failed check answers 404 with a reason text and renders nothing.
    	if (container == null) {
    		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " + session.getId());
    		return;
    	}
    	
    	if (sTicket == null) {
    		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
    		return;
    	}
    	
    	if (ticketSession == null) {
    		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
    		return;
    	}
    	
    	// Compares against the Long's decimal string, so ticket=042 does not match a session
    	// ticket of 42.
    	if (!sTicket.equals(ticketSession.toString())) {
    		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
    		return;
    	}

     // Cache used inside the lock to see whether this container has been deleted.
     final ListContainerCache listContainerCache = LUIMain.getListContainerCache();
      
      try {
        // All page output goes into this pushed body and reaches the client only through writeOut
        // after rendering ends normally; any early return skips writeOut, so the buffered markup
        // is dropped.
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        try {
		  //To prevent a container from being deleted by another thread, as the resources from the database will be used 
		  // on the jsp here
		  try (Sync.Lock lock = Sync.getReadLock(container)) {
			  // Only in preview, when a customization status is present: previewing the default
			  // container or a container that the cache marks deleted for its owner is answered
			  // with 404.
			  if ((containerCustomizationStatus != null) && (container == ListContainerBaseAction.DEFAULT_CONTAINER || listContainerCache.isEntryDeleted(container.getmOwner(), container))) {
				  response.sendError(HttpServletResponse.SC_NOT_FOUND);
				  return;
			  }
		
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');

	// A non-null forward means the container does not allow this member action; the user is
	// redirected to its path under the context path.
	ActionForward afResult = ListContainerBaseAction.verifyContainerAllowsMemberAction(lContainer, request, SubscriberActionType.INT_ACCESS_MEMBER_AREA);
	if (afResult != null) {
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + afResult.getPath()));
		return;
	}

	final OutsideSubscribeWithListservPasswordForm fSubscribeForm;
					
	// Boolean read by the condition placeholder named validationErrorsPresent; it is true whenever
	// the subscriber-input-errors request attribute is set at all.
	pageContext.setAttribute("validationErrorsPresent", request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY) != null);
	
	// Preview has no real subscriber session, so a fresh form is built for the container and list
	// and filled with the container's administration mail-from address.
	if (csCustomizationStatus != null) {
		// In preview, instantiate a new form.
		fSubscribeForm = new OutsideSubscribeWithListservPasswordForm(lContainer, hlList);
		fSubscribeForm.setmAddress(lContainer.getAdministrationMailFromAddress());
	} else {
		//Not in preview, and the form may still not be found
		fSubscribeForm = (OutsideSubscribeWithListservPasswordForm) session.getAttribute("subscribeWithListservPasswordForm");
	}
		
	// With no form in the session, or a form flagged as coming from an invalid session, the user
	// goes to the message page, whose invalid-session details point back to the subscribe page.
	if (fSubscribeForm == null || fSubscribeForm.ismSessionWasInvalid()) {
		// Redirect to the message page, which leads back to the subscribe page
		String messageURI = ListContainerBaseAction.addContainerToURL("/message.html", lContainer, request).toString();
		String subscribeURI;
	
		// The back link is the container-level subscribe page when no list was resolved, and the
		// list's own subscribe page otherwise.
		if (hlList == null) {
			subscribeURI = ListContainerBaseAction.addContainerToURL("/subscribe.html", lContainer, request).toString();
		} else {
			subscribeURI = ListContainerBaseAction.addListToURL("/subscribe.html", hlList, request);
		}
	
		MessageDetails md = new MessageDetails(MessageDetails.INVALID_SESSION, null, subscribeURI); 
		session.setAttribute(MessageDetails.SESSION_KEY, md);
		
		response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageURI));
		return;
	}
	
	// Both values are HTML-encoded before being stored as page attributes; the two value
	// placeholders named subscriberAddress and waAccessURL render them.
	pageContext.setAttribute("waAccessURL", Util.encodeHTMLString(new CacheScopeHubSettings(lContainer.getmOwner()).getmWAAccessURL()));
	pageContext.setAttribute("subscriberAddress", Util.encodeHTMLString(fSubscribeForm.getmAddress()));
	
      out.write('\r');
      out.write('\n');
      //  PageTag
      PageTag _jspx_th_v1_005fPageTag_005f0 = new PageTag();
      // Each tag object is registered with the instance manager when created and released through
      // it in the matching finally block, even on early return.
      _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fPageTag_005f0);
      try {
        _jspx_th_v1_005fPageTag_005f0.setPageContext(_jspx_page_context);
        _jspx_th_v1_005fPageTag_005f0.setParent(null);
        // Page tag gets the container owner encoded as a cache scope and the container's sequence
        // number.
        _jspx_th_v1_005fPageTag_005f0.setOwner(CacheScope.encodeCacheScope( lContainer.getmOwner() ));
        _jspx_th_v1_005fPageTag_005f0.setContainer( lContainer.getmSeqNo() );
        // Standard tag protocol: SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes the body
        // straight to the current writer, and any other value buffers the body; the loop repeats
        // the body while doAfterBody returns EVAL_BODY_AGAIN.
        int _jspx_eval_v1_005fPageTag_005f0 = _jspx_th_v1_005fPageTag_005f0.doStartTag();
        if (_jspx_eval_v1_005fPageTag_005f0 != Tag.SKIP_BODY) {
          if (_jspx_eval_v1_005fPageTag_005f0 != Tag.EVAL_BODY_INCLUDE)
            out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_v1_005fPageTag_005f0);
          do {
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Each helper returns true when its tag asked to skip the rest of the page, and the
            // caller then returns at once.
            if (_jspx_meth_custom_005fpageGlobals_005f0(_jspx_th_v1_005fPageTag_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            if (_jspx_meth_custom_005fheader_005f0(_jspx_th_v1_005fPageTag_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            out.write('\t');
            //  FormTag
            FormTag _jspx_th_html_005fFormTag_005f0 = new FormTag();
            _jsp_getInstanceManager().newInstance(_jspx_th_html_005fFormTag_005f0);
            try {
              _jspx_th_html_005fFormTag_005f0.setPageContext(_jspx_page_context);
              _jspx_th_html_005fFormTag_005f0.setParent(_jspx_th_v1_005fPageTag_005f0);
              // The form posts to the listserv-password action with the container added to the URL
              // and runs the busy glasspane script on submit.
              _jspx_th_html_005fFormTag_005f0.setAction(ListContainerBaseAction.addContainerToURL( "/action/subscribeWithListservPassword.do", lContainer, request ).toString());
              _jspx_th_html_005fFormTag_005f0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
              int _jspx_eval_html_005fFormTag_005f0 = _jspx_th_html_005fFormTag_005f0.doStartTag();
              if (_jspx_eval_html_005fFormTag_005f0 != Tag.SKIP_BODY) {
                do {
                  out.write("\r\n\t\t");
                  //  HiddenTag
                  HiddenTag _jspx_th_html_005fHiddenTag_005f0 = new HiddenTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_html_005fHiddenTag_005f0);
                  try {
                    _jspx_th_html_005fHiddenTag_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_html_005fHiddenTag_005f0.setParent(_jspx_th_html_005fFormTag_005f0);
                    _jspx_th_html_005fHiddenTag_005f0.setProperty("mListId");
                    // Hidden mListId carries the full list id, or an empty string when the page is
                    // for the whole container.
                    _jspx_th_html_005fHiddenTag_005f0.setValue( hlList != null ? hlList.getCustomizationId().getFullListId() : "" );
                    _jspx_th_html_005fHiddenTag_005f0.doStartTag();
                    // SKIP_PAGE from any tag's end ends the request without writing the buffered
                    // body out.
                    if (_jspx_th_html_005fHiddenTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_html_005fHiddenTag_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write("\r\n\t\t");
                  //  BlockTag
                  BlockTag _jspx_th_v1_005fBlockTag_005f0 = new BlockTag();
                  _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fBlockTag_005f0);
                  try {
                    _jspx_th_v1_005fBlockTag_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_v1_005fBlockTag_005f0.setParent(_jspx_th_html_005fFormTag_005f0);
                    _jspx_th_v1_005fBlockTag_005f0.setDescriptionKey("hosted/customization.msg.blockTag");
                    int _jspx_eval_v1_005fBlockTag_005f0 = _jspx_th_v1_005fBlockTag_005f0.doStartTag();
                    if (_jspx_eval_v1_005fBlockTag_005f0 != Tag.SKIP_BODY) {
                      if (_jspx_eval_v1_005fBlockTag_005f0 != Tag.EVAL_BODY_INCLUDE)
                        out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_v1_005fBlockTag_005f0);
                      do {
                        out.write("\r\n\t\t\t");
                        // Renders the validation error block only under the
                        // validationErrorsPresent condition set earlier.
                        if (_jspx_meth_custom_005fcondition_005f0(_jspx_th_v1_005fBlockTag_005f0, _jspx_page_context))
                          return;
                        out.write('\r');
                        out.write('\n');

	// The container's login-password display details give both the label text and the default
	// style attributes used by the two placeholders below.
	ZCustomizableControlDisplayDetails czddLoginPassword = lContainer.getLoginPasswordControlDisplayDetails();
	String sDefaultStyle = czddLoginPassword.mDefaultStyleAttributes;
	String sLoginPasswordLabel = czddLoginPassword.mLabel;

                        out.write("\r\n\t\t\t");
                        //  LabelPlaceholderTag
                        LabelPlaceholderTag _jspx_th_v1_005fLabelPlaceholderTag_005f0 = new LabelPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fLabelPlaceholderTag_005f0);
                        try {
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.setParent(_jspx_th_v1_005fBlockTag_005f0);
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.setName("labelProfileFieldPassword");
                          // Label placeholder shows the container-configured password label.
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.setDisplayName( sLoginPasswordLabel );
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.passwordInputFieldLabel");
                          _jspx_th_v1_005fLabelPlaceholderTag_005f0.doStartTag();
                          if (_jspx_th_v1_005fLabelPlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fLabelPlaceholderTag_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        //  PasswordPlaceholderTag
                        PasswordPlaceholderTag _jspx_th_v1_005fPasswordPlaceholderTag_005f0 = new PasswordPlaceholderTag();
                        _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fPasswordPlaceholderTag_005f0);
                        try {
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setPageContext(_jspx_page_context);
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setParent(_jspx_th_v1_005fBlockTag_005f0);
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setName("passwordInputField");
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setForm("subscribeWithListservPasswordForm");
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setProperty("mPassword");
                          // Binds to mPassword on the session form named
                          // subscribeWithListservPasswordForm, with the password placeholder
                          // display turned off and the container's default style applied.
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setShowPasswordPlaceholder(false);
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setDefaultAttributes( sDefaultStyle );
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.passwordInputField");
                          _jspx_th_v1_005fPasswordPlaceholderTag_005f0.doStartTag();
                          if (_jspx_th_v1_005fPasswordPlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
                            return;
                          }
                        } finally {
                          JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fPasswordPlaceholderTag_005f0, _jsp_getInstanceManager(), false);
                        }
                        out.write("\r\n\t\t\t");
                        // OK and Cancel buttons, both rendered by their own helpers.
                        if (_jspx_meth_custom_005fsubmit_005f0(_jspx_th_v1_005fBlockTag_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t\t");
                        if (_jspx_meth_custom_005fsubmit_005f1(_jspx_th_v1_005fBlockTag_005f0, _jspx_page_context))
                          return;
                        out.write("\r\n\t\t");
                        // Block body repeats only while the block tag asks for EVAL_BODY_AGAIN.
                        int evalDoAfterBody = _jspx_th_v1_005fBlockTag_005f0.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                      // The buffered body is popped only when it was pushed, that is when
                      // doStartTag returned neither SKIP_BODY nor EVAL_BODY_INCLUDE.
                      if (_jspx_eval_v1_005fBlockTag_005f0 != Tag.EVAL_BODY_INCLUDE)
                        out = _jspx_page_context.popBody();
                    }
                    if (_jspx_th_v1_005fBlockTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
                      return;
                    }
                  } finally {
                    JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fBlockTag_005f0, _jsp_getInstanceManager(), false);
                  }
                  out.write('\r');
                  out.write('\n');
                  out.write('\t');
                  // Same repeat rule for the form tag's body; the form body is never pushed as a
                  // buffer here, so there is nothing to pop after the loop.
                  int evalDoAfterBody = _jspx_th_html_005fFormTag_005f0.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              if (_jspx_th_html_005fFormTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
                return;
              }
            } finally {
              JspRuntimeLibrary.releaseTag(_jspx_th_html_005fFormTag_005f0, _jsp_getInstanceManager(), false);
            }
            out.write('\r');
            out.write('\n');
            out.write('\t');
            // Footer is rendered inside the page tag after the form closes.
            if (_jspx_meth_custom_005ffooter_005f0(_jspx_th_v1_005fPageTag_005f0, _jspx_page_context))
              return;
            out.write('\r');
            out.write('\n');
            int evalDoAfterBody = _jspx_th_v1_005fPageTag_005f0.doAfterBody();
            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
          if (_jspx_eval_v1_005fPageTag_005f0 != Tag.EVAL_BODY_INCLUDE)
            out = _jspx_page_context.popBody();
        }
        // The page tag's end runs after its body, and SKIP_PAGE from it also ends the request.
        if (_jspx_th_v1_005fPageTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fPageTag_005f0, _jsp_getInstanceManager(), false);
      }
      out.write('\r');
      out.write('\n');
      out.write('\r');
      out.write('\n');
		  }
          // Reached only when rendering finishes without returning; copies the whole page from the
          // buffer to the writer that encloses it.
          bodyContent.writeOut(bodyContent.getEnclosingWriter());
        } finally {do {out = pageContext.popBody();} while (out != bodyContent.getEnclosingWriter());}
       
    } catch (Throwable t) {
    	// Any failure while the body was pushed lands here after the finally has popped back to
    	// the enclosing writer, so the error output below goes to that writer.
    	final Throwable pageException = t;
    	
      out.write('\r');
      out.write('\n');
      // HTML comment written into the output as a marker that a page error was detected.
      out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
      out.write('\r');
      out.write('\n');

    	// 
    	// Log the error and report it
    	//
    	String sRequestedPageWithParameters = request.getRequestURI();
    	// Query string is appended only when it is non-empty, so the logged page reads like
    	// /path?a=1 or just /path.
    	final String sParameters = request.getQueryString();
    	if (sParameters != null && sParameters.length() > 0) {
    		sRequestedPageWithParameters = sRequestedPageWithParameters + "?" + sParameters;
    	}
    	
    	// Logs the full stack trace for the container's owner and sends a notification.
    	LUIMain.sLogger.logAndNotify(lContainer, lContainer.getmOwner(), "Severe unhandled error on subscriber page " + sRequestedPageWithParameters + ": " + Util.getStackTrace(pageException));
    	// In preview the browser is sent by script to the preview error page, with the session id
    	// in the path.
    	if (csCustomizationStatus != null) {
      out.write("\r\n<script>\r\nlocation.href=\"");
      out.print( "/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId() );
      out.write("\";\r\n</script>\r\n");
    	} else {
    		// Outside preview the internal-server-error details are put into the session for the
    		// message page, whose URL gets the container added.
    		StringBuilder sbURI = new StringBuilder("/message.html");
    		ListContainerBaseAction.addContainerToURL(sbURI, lContainer, request);
    		MessageDetails md = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
    		session.setAttribute(MessageDetails.SESSION_KEY, md);
    		try {
    			// When the failing request is itself message.jsp, the title and message are
    			// printed inline rather than redirecting to the message page again.
    			if (!request.getRequestURI().endsWith("message.jsp")) {
      out.write("\r\n<script>\r\nlocation.href='");
      //  RewriteTag
      RewriteTag _jspx_th_html_005fRewriteTag_005f0 = new RewriteTag();
      _jsp_getInstanceManager().newInstance(_jspx_th_html_005fRewriteTag_005f0);
      try {
        _jspx_th_html_005fRewriteTag_005f0.setPageContext(_jspx_page_context);
        _jspx_th_html_005fRewriteTag_005f0.setParent(null);
        // Rewrite tag prints the message page URL inside the script's location.href; the noscript
        // block shows the same title and text for browsers without scripts.
        _jspx_th_html_005fRewriteTag_005f0.setPage( sbURI.toString() );
        _jspx_th_html_005fRewriteTag_005f0.doStartTag();
        if (_jspx_th_html_005fRewriteTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
          return;
        }
      } finally {
        JspRuntimeLibrary.releaseTag(_jspx_th_html_005fRewriteTag_005f0, _jsp_getInstanceManager(), false);
      }
      out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
      out.print( md.getTitleText(lContainer, null) );
      out.write("</h1>\r\n<p>");
      out.print( md.getMessageText(lContainer, null) );
      out.write("</p>\r\n</noscript>\r\n");
    			} else {
      out.write("\r\n<h1>");
      out.print( md.getTitleText(lContainer, null) );
      out.write("</h1>\r\n<p>");
      out.print( md.getMessageText(lContainer, null) );
      out.write("</p>\r\n");
    			}
    		} catch (Throwable outputStreamException) {
      // If writing the error output fails too, the second stack trace is printed inside a pre
      // block and logged.
      out.write("\r\n<pre>\r\n");
      out.print( Util.getStackTrace(outputStreamException) );
      out.write("\r\n</pre>\r\n");
    			LUIMain.sLogger.logAndNotify(lContainer, "Severe unhandled error on subscriber message page: " + Util.getStackTrace(outputStreamException));
    		}
    	}
    }
      out.write('\r');
      out.write('\n');
    } catch (Throwable t) {
      // Outer handler: SkipPageException is ignored. Otherwise a committed response is flushed and
      // an uncommitted buffer cleared, then the page context handles the exception, or a
      // ServletException is thrown when no context was ever obtained.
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
      // Returns the page context to the factory on every path, including early returns and errors.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the page-global placeholders tag with its two value placeholders as its body. Returns
   * true when this tag or a child asked to skip the page, and false otherwise.
   */
  private boolean _jspx_meth_custom_005fpageGlobals_005f0(JspTag _jspx_th_v1_005fPageTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  PageGlobalPlaceholdersTag
    PageGlobalPlaceholdersTag _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0 = new PageGlobalPlaceholdersTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0);
    try {
      _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0.setParent((Tag) _jspx_th_v1_005fPageTag_005f0);
      int _jspx_eval_v1_005fPageGlobalPlaceholdersTag_005f0 = _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0.doStartTag();
      if (_jspx_eval_v1_005fPageGlobalPlaceholdersTag_005f0 != Tag.SKIP_BODY) {
        // Same buffering rule as in the main page: the body is pushed only for a result other than
        // SKIP_BODY and EVAL_BODY_INCLUDE, and popped after the loop.
        if (_jspx_eval_v1_005fPageGlobalPlaceholdersTag_005f0 != Tag.EVAL_BODY_INCLUDE)
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0);
        do {
          out.write("\r\n\t\t");
          if (_jspx_meth_custom_005fvalue_005f0(_jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t");
          if (_jspx_meth_custom_005fvalue_005f1(_jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0, _jspx_page_context))
            return true;
          out.write('\r');
          out.write('\n');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_v1_005fPageGlobalPlaceholdersTag_005f0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Placeholder named subscriberAddress, which shows the encoded form address stored as a page
   * attribute of the same name.
   */
  private boolean _jspx_meth_custom_005fvalue_005f0(JspTag _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  ValuePlaceholderTag
    ValuePlaceholderTag _jspx_th_v1_005fValuePlaceholderTag_005f0 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fValuePlaceholderTag_005f0);
    try {
      _jspx_th_v1_005fValuePlaceholderTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fValuePlaceholderTag_005f0.setParent((Tag) _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0);
      _jspx_th_v1_005fValuePlaceholderTag_005f0.setName("subscriberAddress");
      _jspx_th_v1_005fValuePlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.subscriberAddress");
      _jspx_th_v1_005fValuePlaceholderTag_005f0.doStartTag();
      if (_jspx_th_v1_005fValuePlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fValuePlaceholderTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Placeholder named waAccessURL, which shows the encoded access URL from the owner's hub
   * settings stored as a page attribute of the same name.
   */
  private boolean _jspx_meth_custom_005fvalue_005f1(JspTag _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  ValuePlaceholderTag
    ValuePlaceholderTag _jspx_th_v1_005fValuePlaceholderTag_005f1 = new ValuePlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fValuePlaceholderTag_005f1);
    try {
      _jspx_th_v1_005fValuePlaceholderTag_005f1.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fValuePlaceholderTag_005f1.setParent((Tag) _jspx_th_v1_005fPageGlobalPlaceholdersTag_005f0);
      _jspx_th_v1_005fValuePlaceholderTag_005f1.setName("waAccessURL");
      _jspx_th_v1_005fValuePlaceholderTag_005f1.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.waAccessURL");
      _jspx_th_v1_005fValuePlaceholderTag_005f1.doStartTag();
      if (_jspx_th_v1_005fValuePlaceholderTag_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fValuePlaceholderTag_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Header tag, with no body and no attributes apart from its parent; returns true only when its
   * end asks to skip the page.
   */
  private boolean _jspx_meth_custom_005fheader_005f0(JspTag _jspx_th_v1_005fPageTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  HeaderTag
    HeaderTag _jspx_th_v1_005fHeaderTag_005f0 = new HeaderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fHeaderTag_005f0);
    try {
      _jspx_th_v1_005fHeaderTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fHeaderTag_005f0.setParent((Tag) _jspx_th_v1_005fPageTag_005f0);
      _jspx_th_v1_005fHeaderTag_005f0.doStartTag();
      if (_jspx_th_v1_005fHeaderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fHeaderTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Condition placeholder tied to the validationErrorsPresent page attribute and marked required;
   * its body holds the errors placeholder, which runs when the tag evaluates its body.
   */
  private boolean _jspx_meth_custom_005fcondition_005f0(JspTag _jspx_th_v1_005fBlockTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  ConditionPlaceholderTag
    ConditionPlaceholderTag _jspx_th_v1_005fConditionPlaceholderTag_005f0 = new ConditionPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fConditionPlaceholderTag_005f0);
    try {
      _jspx_th_v1_005fConditionPlaceholderTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fConditionPlaceholderTag_005f0.setParent((Tag) _jspx_th_v1_005fBlockTag_005f0);
      _jspx_th_v1_005fConditionPlaceholderTag_005f0.setName("validationErrorsPresent");
      _jspx_th_v1_005fConditionPlaceholderTag_005f0.setPlaceholderRequired(true);
      _jspx_th_v1_005fConditionPlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.validationErrorsPresent");
      int _jspx_eval_v1_005fConditionPlaceholderTag_005f0 = _jspx_th_v1_005fConditionPlaceholderTag_005f0.doStartTag();
      if (_jspx_eval_v1_005fConditionPlaceholderTag_005f0 != Tag.SKIP_BODY) {
        if (_jspx_eval_v1_005fConditionPlaceholderTag_005f0 != Tag.EVAL_BODY_INCLUDE)
          out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_v1_005fConditionPlaceholderTag_005f0);
        do {
          out.write("\r\n\t\t\t\t");
          if (_jspx_meth_custom_005ferrors_005f0(_jspx_th_v1_005fConditionPlaceholderTag_005f0, _jspx_page_context))
            return true;
          out.write("\r\n\t\t\t");
          int evalDoAfterBody = _jspx_th_v1_005fConditionPlaceholderTag_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_v1_005fConditionPlaceholderTag_005f0 != Tag.EVAL_BODY_INCLUDE)
          out = _jspx_page_context.popBody();
      }
      if (_jspx_th_v1_005fConditionPlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fConditionPlaceholderTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Required errors placeholder named validationErrors, nested inside the condition placeholder.
   */
  private boolean _jspx_meth_custom_005ferrors_005f0(JspTag _jspx_th_v1_005fConditionPlaceholderTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  ErrorsPlaceholderTag
    ErrorsPlaceholderTag _jspx_th_v1_005fErrorsPlaceholderTag_005f0 = new ErrorsPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fErrorsPlaceholderTag_005f0);
    try {
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.setParent((Tag) _jspx_th_v1_005fConditionPlaceholderTag_005f0);
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.setName("validationErrors");
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.setPlaceholderRequired(true);
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.validationErrors");
      _jspx_th_v1_005fErrorsPlaceholderTag_005f0.doStartTag();
      if (_jspx_th_v1_005fErrorsPlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fErrorsPlaceholderTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Required OK button placeholder; its submit button is named ok and is disabled in preview.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f0(JspTag _jspx_th_v1_005fBlockTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  SubmitButtonPlaceholderTag
    SubmitButtonPlaceholderTag _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0);
    try {
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setParent((Tag) _jspx_th_v1_005fBlockTag_005f0);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setName("okButton");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setDisabledInPreview(true);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setButtonName("ok");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setPlaceholderRequired(true);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.okButton");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.doStartTag();
      if (_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f0, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Cancel button uses the Struts cancel parameter name, so Struts treats a submit with it as a
   * cancel; it is also required and disabled in preview.
   */
  private boolean _jspx_meth_custom_005fsubmit_005f1(JspTag _jspx_th_v1_005fBlockTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  SubmitButtonPlaceholderTag
    SubmitButtonPlaceholderTag _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1 = new SubmitButtonPlaceholderTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1);
    try {
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setParent((Tag) _jspx_th_v1_005fBlockTag_005f0);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setName("cancelButton");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setDisabledInPreview(true);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setButtonName("org.apache.struts.taglib.html.CANCEL");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setPlaceholderRequired(true);
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.setDescriptionKey("hosted/customization/listContainer/listservPassword.msg.cancelButton");
      _jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.doStartTag();
      if (_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fSubmitButtonPlaceholderTag_005f1, _jsp_getInstanceManager(), false);
    }
  }

  /**
   * Footer tag, the last child of the page tag; it returns true only when its end asks to skip the
   * page.
   */
  private boolean _jspx_meth_custom_005ffooter_005f0(JspTag _jspx_th_v1_005fPageTag_005f0, PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  FooterTag
    FooterTag _jspx_th_v1_005fFooterTag_005f0 = new FooterTag();
    _jsp_getInstanceManager().newInstance(_jspx_th_v1_005fFooterTag_005f0);
    try {
      _jspx_th_v1_005fFooterTag_005f0.setPageContext(_jspx_page_context);
      _jspx_th_v1_005fFooterTag_005f0.setParent((Tag) _jspx_th_v1_005fPageTag_005f0);
      _jspx_th_v1_005fFooterTag_005f0.doStartTag();
      if (_jspx_th_v1_005fFooterTag_005f0.doEndTag() == Tag.SKIP_PAGE) {
        return true;
      }
      return false;
    } finally {
      JspRuntimeLibrary.releaseTag(_jspx_th_v1_005fFooterTag_005f0, _jsp_getInstanceManager(), false);
    }
  }
}
