/*
 * Renders the page where a subscriber leaves one list of a container, as a JSP servlet whose
 * _jspService runs once per request. It first checks the state that a prior action left in the
 * session: the container, a list id and a one-time ticket that must equal the request's "ticket"
 * parameter. Any failed check answers 404 or redirects to the message page. Under read locks it
 * then prepares page attributes and the session-held unsubscribeListForm, and emits a page tag
 * whose body the private write helpers fill in order: globals, header, form and footer. Each
 * helper returns true when a tag ends the page, and every caller returns at once. Output is
 * buffered and written out only after the whole page renders without error.
 */
package org.apache.jsp.V1.JSP;

import com.lsoft.lib.util.Sync;
import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.form.CustomizationStatus;
import com.lsoft.lui.hosted.model.ContentPlaceholder;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.ListContainerCache;
import com.lsoft.lui.hosted.model.SubscriberInputErrors;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.action.MessageDetails;
import com.lsoft.lui.hosted.subs.action.SubscriberActionType;
import com.lsoft.lui.hosted.subs.custom.v1.BlockTag;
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
import com.lsoft.lui.hosted.subs.custom.v1.UnsubscribeListControlsPlaceholderTag;
import com.lsoft.lui.hosted.subs.custom.v1.ValuePlaceholderTag;
import com.lsoft.lui.hosted.subs.form.OutsideUnsubscribeListForm;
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

@SuppressWarnings({"unused", "unchecked"})
public final class unsubscribeList_jsp extends HttpJspBase implements JspSourceDependent {
	// Shared factory that supplies and later releases the PageContext for every request, and gives
	// access to the JSP application context used for the expression factory.
	private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	// Maps the resource path of each included fragment to a timestamp; getDependants returns it so
	// the JSP container can check those fragments for changes.
	private static Map<String,Long> _jspx_dependants;
	// Created lazily by _jsp_getExpressionFactory; volatile so that a value assigned by one thread
	// inside the synchronized block is seen fully built by others.
	private volatile ExpressionFactory _el_expressionfactory;
	// Created lazily by _jsp_getInstanceManager; every tag in this class is registered and
	// released through it, so it must exist before the first tag is made.
	private volatile InstanceManager _jsp_instancemanager;

	// Session key where writeUnsubscribeListControls records whether the list is hosted (true, or
	// false in its else branch); _jspService removes it again once the page tag has finished.
	private static final String isHostedListSessionKey = "unsubscribeList#isHostedList";

	static {
		// Initial capacity 4 matches the four fragments put below.
		_jspx_dependants = new HashMap<String, Long>(4);
		_jspx_dependants.put("/V1/JSP/listOrContainerInclude.jspf", Long.valueOf(1628090650327L));
		_jspx_dependants.put("/V1/JSP/header.jspf", Long.valueOf(1502704240064L));
		_jspx_dependants.put("/V1/JSP/footer.jspf", Long.valueOf(1628090650327L));
		_jspx_dependants.put("/V1/JSP/include.jspf", Long.valueOf(1560238589271L));
	}
	public Map<String,Long> getDependants() { return _jspx_dependants; }
	// Double-checked lazy init: the outer null test skips locking once the factory exists, and the
	// inner test under the lock ensures only the first thread to get the lock assigns it.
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
	// Same double-checked pattern as the expression factory; the manager is built from this
	// servlet's config on first use and then reused by every tag creation and release.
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
	// Empty because this page holds no per-servlet resources to set up; the lazily built factory
	// and manager are enough.
	public void _jspInit() {
	}

	// Empty for the same reason: nothing is opened in _jspInit, so nothing is closed here.
	public void _jspDestroy() {
	}

	// Order matters: the session checks and the ticket consumption run before any locking, and the
	// page body renders only inside the container and list read locks. Every early return after
	// 209 passes through the finally at 326, so the pushed body is popped but never written out,
	// which leaves the error or redirect as the whole response.
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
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
			// Set before the page context is created so the writer it hands out encodes the page
			// as UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			// Arguments: no error page URL, a session is required, an 8192-byte buffer and
			// autoflush on. Because a session is required, session below is never null.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// Template whitespace from the page and its included fragments; it only reaches the
			// client if nothing resets the response first.
			out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n"); out.write("\r\n\r\n\r\n"); out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n"); 

	// Stop clients and proxies from caching the page
	try {
		response.setHeader("Pragma","no-cache");
		response.setHeader("Cache-control","no-cache");
		response.setIntHeader("Expires",-1);
	} catch (IllegalStateException e) {
		// ignore
	}

	// A non-null status means the page is shown as a customization preview; that decides the
	// deleted-container check at 213 and the error redirect target at 345.
	CustomizationStatus	customizationStatus = DisplayPageAction.getCustomizationStatus(request);
	boolean inPreview = customizationStatus != null;
	boolean forbidButtons = request.getParameter("lPT") != null;
	// Put in the session by the display action; it may be null here and is only rejected at 188,
	// after the list lookup below has skipped it.
	ListContainer listOrContainer = (ListContainer)session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	ResourceBundle theSubscriberBundle = HostedUtil.getSubscriberPageBundle(listOrContainer);
			out.write("\r\n\r\n");

    // Stays null when the request carries no list id; the page then renders a controls placeholder
    // instead of the address and password fields.
    HostedListBase list = null;
    CustomizationId id = null;
    try {
        // Throws InvalidFullListIdException for a malformed id; a null result leaves list null and
        // is handled as the no-list case.
        id = DisplayPageAction.getListCustomizationId(request);

        if (id != null && listOrContainer != null) {
            list = listOrContainer.getList(id);

            // An id that names no list of this container gets a bare 404; reset discards the
            // template whitespace already buffered so only the error goes out.
            if (list == null) {
                response.reset();
                response.sendError(HttpServletResponse.SC_NOT_FOUND);

                return;
            }
        }
    }
    catch (CustomizationId.InvalidFullListIdException ex1) {
        // Redirect client to the message page with an invalid usage error.
        MessageDetails details = new MessageDetails(MessageDetails.INVALID_USAGE, null, "<NO_BACK>");

        // Stored in the session because the message page is reached by a redirect and reads its
        // details from there, not from this request.
        session.setAttribute(MessageDetails.SESSION_KEY, details);

        // Builds the /message.html path with the container added, so the message page renders in
        // the same container.
        ActionForward forward = ListContainerBaseAction.addContainerToPath("/message.html", true, listOrContainer, request);

        // encodeRedirectURL can add the session id to the URL, so a client without cookies still
        // reaches the session holding the details.
        response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));

        return;
    }
			out.write("\r\n");
			out.write("\r\n\r\n\r\n\r\n\r\n\r\n");

	// The one-time ticket sent by the client; it must match the Long ticket that the display
	// action left in the session.
	String preferredList = request.getParameter("ticket");
	Long ticket = (Long)session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Ticket and container are consumed by this display of the page
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// Both attributes are removed before any check, so a failed, repeated or reloaded request
	// finds no container or ticket and ends at the 404s below.
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);

	// Checked in this order, so the message names the first missing piece; a null container is
	// reported even when the ticket is also missing.
	if (listOrContainer == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing container in session with ID " +
				session.getId());
		return;
	}
	else if (preferredList == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in request");
		return;
	}
	else if (ticket == null) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Missing ticket in session");
		return;
	}
	else if (!preferredList.equals(ticket.toString())) {
		response.sendError(HttpServletResponse.SC_NOT_FOUND, "Request and session ticket different");
		return;
	}

	// Used only for the deleted-entry test on preview requests below.
	ListContainerCache cache = LUIMain.getListContainerCache();

	try {
		// All page output goes into this BodyContent; it is copied to the real writer at 324 only
		// after the whole page has rendered.
		BodyContent bodyContent = pageContext.pushBody();
		out = bodyContent;
		try {
			// The read lock on the container is held for the whole render and is released by
			// try-with-resources on return or exception.
			try (Sync.Lock containerLock = Sync.getReadLock(listOrContainer)) {
				// In preview, the default container or one the cache marks as deleted has nothing
				// to show, so it gets 404 instead of a page.
				if (inPreview && (listOrContainer == ListContainerBaseAction.DEFAULT_CONTAINER ||
						cache.isEntryDeleted(listOrContainer.getmOwner(),listOrContainer)))
				{
					response.sendError(HttpServletResponse.SC_NOT_FOUND);

					return;
				}
				out.write("\r\n\r\n");

 // Redirect if the container does not allow unsubscribing from a list
 ActionForward forward = ListContainerBaseAction.verifyContainerAllowsMemberAction(listOrContainer, request, SubscriberActionType.EXT_LIST_UNSUBSCRIBE);
 if (forward != null) {
 response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + forward.getPath()));
 return; 

 }

 // Locks the list when there is one and otherwise takes a second read lock on the container, so
 // the form state is read under a lock in both cases.
 try (Sync.Lock listOrContainerLock = Sync.getReadLock(list != null ? list : listOrContainer)) {
	if (list != null) {
		// A container blocked by conversion or an owner scope that is disabled shows a maintenance
		// message instead of the form; both names are HTML-encoded before going into the message.
		if (listOrContainer.noAccessBecauseOfConversion() ||
			listOrContainer.getmOwner().isScopeDisabled())
		{
			MessageDetails details = new MessageDetails(MessageDetails.LIST_CLOSED_FOR_MAINTENANCE,
					new String[] { Util.encodeHTMLString(listOrContainer.getmName()),
							Util.encodeHTMLString(list.getDisplayName()) },
					ListContainerBaseAction.getBackURL(request, listOrContainer));

			// request.getSession() returns the same session as session here, so the details reach
			// the message page as at 171.
			request.getSession().setAttribute(MessageDetails.SESSION_KEY, details);

			ActionForward messageForward2 = ListContainerBaseAction.addContainerToPath("/message.html", true, listOrContainer, request);

			response.sendRedirect(response.encodeRedirectURL(request.getContextPath() + messageForward2.getPath()));

			return;

		}

		// Page-scope attributes whose names match the value tags in writeListNameTag and
		// writeListDescriptionTag; the name is HTML-encoded, and the description also has its
		// whitespace encoded.
		pageContext.setAttribute("listName", Util.encodeHTMLString(list.getDisplayName()));
		pageContext.setAttribute("listDescription", Util.encodeHTMLStringAndWhitespace(list.getDescription()));
	}
	else {
		// Without a list, listName comes from the subscriber bundle and no listDescription
		// attribute is set.
		pageContext.setAttribute("listName", Util.encodeHTMLString(theSubscriberBundle.getString("hosted/customization.dummyReplacement.listName")));
	}

	// The form object lives in the session under the same name the text and password tags pass as
	// their form, so values entered earlier stay on it across displays.
	OutsideUnsubscribeListForm unsubscribeListForm = (OutsideUnsubscribeListForm)session.getAttribute("unsubscribeListForm");

	// Create the form on first display
	if (unsubscribeListForm == null) {
		// Stored right away so that the form tags and the unsubscribe action find the same
		// instance.
		unsubscribeListForm = new OutsideUnsubscribeListForm(list);
		session.setAttribute("unsubscribeListForm", unsubscribeListForm);
	}
	// Otherwise point the existing form at the current list
	else {
		if (list != null) {
			// A reused form is pointed at the current list, or at no list, so it never keeps the
			// id from an earlier display.
			unsubscribeListForm.initListCustomizationId(list.getCustomizationId());
		}
		else {
			unsubscribeListForm.initListCustomizationId(null);
		}
	}

	// Set by the action when submitted input failed validation; only whether it exists is used
	// here.
	SubscriberInputErrors errors = (SubscriberInputErrors)request.getAttribute(ListContainerBaseAction.SUBSCRIBER_INPUT_ERRORS_KEY);
	
	boolean validationErrorsPresent = errors != null;
	// Autoboxed to Boolean in page scope under the name given to the condition tag in
	// writeValidationConditionTag.
	pageContext.setAttribute("validationErrorsPresent", validationErrorsPresent);

				out.write("\r\n");

  	// Root tag of the page; it is registered with the instance manager and always released in the
  	// finally below, even on return.
  	PageTag _jspx_th_msg_page_0 = new PageTag();
  	_jsp_getInstanceManager().newInstance(_jspx_th_msg_page_0);
  	try {
  		_jspx_th_msg_page_0.setPageContext(_jspx_page_context);
  		_jspx_th_msg_page_0.setParent(null);
	  	// An empty full list id stands for "no list" when list is null.
	  	_jspx_th_msg_page_0.setFullListId(list==null?"":list.getCustomizationId().getFullListId());
	  	_jspx_th_msg_page_0.setOwner(CacheScope.encodeCacheScope(listOrContainer.getmOwner()));
	  	_jspx_th_msg_page_0.setContainer(listOrContainer.getmSeqNo());
	  	// SKIP_BODY skips the body entirely, EVAL_BODY_INCLUDE writes it straight to out, and any
	  	// other value routes it through a buffered body that is popped at 306.
	  	int _jspx_eval_msg_page_0 = _jspx_th_msg_page_0.doStartTag();
	  	if (_jspx_eval_msg_page_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
	    	if (_jspx_eval_msg_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_page_0);
	        }
			// Renders the body again for as long as doAfterBody returns EVAL_BODY_AGAIN; each
			// helper returning true means a tag ended the page, so rendering stops at once.
			do {
				out.write("\r\n\t");
				// Returning here unwinds through the finally blocks, which release the tag and
				// locks and pop the body, so the buffered page is dropped rather than written.
				if (writePageGlobalsTag(_jspx_th_msg_page_0, _jspx_page_context)) return;
				out.write("\r\n\t");
				if (writeSubscriberPageHeader(_jspx_th_msg_page_0, _jspx_page_context)) return;
				out.write("\r\n\t");
				// Gets the request, session, container, list, id and form directly because the
				// form and control helpers need them and they are locals of this method, not
				// attributes.
				if (writeUnsubscribeListForm(_jspx_th_msg_page_0, _jspx_page_context, request, session, listOrContainer, list, id, unsubscribeListForm)) return;
				out.write("\r\n\t");
				if (writeFooterTag(_jspx_th_msg_page_0, _jspx_page_context)) return;
				out.write("\r\n");
			} while (_jspx_th_msg_page_0.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
	        // Restores out to the enclosing writer only when a buffered body was pushed for this
	        // tag.
	        if (_jspx_eval_msg_page_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
	          out = _jspx_page_context.popBody();
	        }
	    }
	    // SKIP_PAGE from the end tag stops the page; the return skips the writeOut at 324, so
	    // nothing buffered reaches the client.
	    if (_jspx_th_msg_page_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
	    {
			return;
	    }
	}
	finally {
	    // Called with reuse off, so the tag is released and handed back to the instance manager
	    // after this single use.
	    JspRuntimeLibrary.releaseTag(_jspx_th_msg_page_0, _jsp_getInstanceManager(), false);
   	}

				out.write("\r\n");

        // Clears the hosted-list flag set while the controls rendered, so it does not remain in
        // the session after this page.
        session.removeAttribute(isHostedListSessionKey);
    }
				out.write("\r\n\r\n");
			}
			// Reached only when rendering finished without a return or exception; copies the
			// buffered page to the writer that enclosed it.
			bodyContent.writeOut(bodyContent.getEnclosingWriter());
		}
		finally {
			// Pops until out is back to the writer that enclosed bodyContent; this also unwinds
			// tag bodies still pushed when an exception struck mid-tag.
			do {
				out = pageContext.popBody();
			} while (out != bodyContent.getEnclosingWriter());
		}
	}
	catch (Throwable t) {
				// Error output goes to the restored outer writer, after the buffered partial page
				// was discarded, starting with a fixed HTML comment marker.
				out.write("\r\n");
				out.print("<!--lsoft.erlangen.development.JSPErrorDetectedOnJSP-->");
				out.write("\r\n");

		// The query string is appended so the log names the exact request that failed.
		String requestURI = request.getRequestURI();
		String queryString = request.getQueryString();
		if (queryString != null && queryString.length() > 0) {
			requestURI = requestURI + "?" + queryString;
		}
		// listOrContainer is non-null here because the null case returned at 188, before this try
		// began.
		LUIMain.sLogger.logAndNotify(listOrContainer, listOrContainer.getmOwner(),
				"Severe unhandled error on subscriber page " + requestURI + ": " + Util.getStackTrace(t));

		// A preview is sent by script to the preview error page, with the session id in the path
		// so the session continues even without cookies.
		if (customizationStatus != null) {
				out.write("\r\n<script>\r\nlocation.href=\"");
				out.print("/list/JSP/errorDuringPreview.jsp;jsessionid=" + session.getId());
				out.write("\";\r\n</script>\r\n");
		}
		else {
			// Outside preview the client is sent to /message.html in the same container, showing
			// the shared internal-error details stored in the session.
			StringBuilder messageURL = new StringBuilder("/message.html");
			ListContainerBaseAction.addContainerToURL(messageURL, listOrContainer, request);
			MessageDetails details = MessageDetails.INTERNAL_SERVER_ERROR_DETAILS;
			session.setAttribute(MessageDetails.SESSION_KEY, details);
			try {
				// Avoid redirecting to the message page from the message page itself
				if (!request.getRequestURI().endsWith("message.jsp")) {
				// A script navigates to the rewritten message URL; the noscript block shows the
				// same title and text for clients without scripting.
				out.write("\r\n<script>\r\nlocation.href='");
					// The Struts rewrite tag writes the page path with the context path and
					// session encoding applied, inside the JavaScript string.
					RewriteTag _jspx_th_html_rewrite_0 = new RewriteTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_html_rewrite_0);
					try {
						_jspx_th_html_rewrite_0.setPageContext(_jspx_page_context);
						_jspx_th_html_rewrite_0.setParent(null);
						_jspx_th_html_rewrite_0.setPage(messageURL.toString());
						_jspx_th_html_rewrite_0.doStartTag();
						if (_jspx_th_html_rewrite_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
							return;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_html_rewrite_0, _jsp_getInstanceManager(), false);
					}
				out.write("';\r\n</script>\r\n<noscript>\r\n<h1>");
				out.print(details.getTitleText(listOrContainer, null));
				out.write("</h1>\r\n<p>");
				out.print(details.getMessageText(listOrContainer, null));
				out.write("</p>\r\n</noscript>\r\n");
				}
				else {
				// On the message page itself the title and text are printed in place, so the error
				// page never redirects to itself.
				out.write("\r\n<h1>");
				out.print(details.getTitleText(listOrContainer, null));
				out.write("</h1>\r\n<p>");
				out.print(details.getMessageText(listOrContainer, null));
				out.write("</p>\r\n");
				}
			}
			catch (Throwable t2) {
				// When even the error message fails, its stack trace is printed into the page and
				// logged with a notification, so the failure is not lost.
				out.write("\r\n<pre>\r\n");
				out.print(Util.getStackTrace(t2));
				out.write("\r\n</pre>\r\n");
				LUIMain.sLogger.logAndNotify(listOrContainer,
						"Severe unhandled error on subscriber message page: " + Util.getStackTrace(t2));
			}
		}
	}

				out.write("\r\n");
			} catch (Throwable t) {
				// SkipPageException means a tag ended the page on purpose, so it is ignored;
				// anything else goes to the page context's handler.
				if (!(t instanceof SkipPageException)){
					// Resets out to the page's own writer before handling, since out may still
					// point at a body that was pushed.
					out = _jspx_out;
					if (out != null && out.getBufferSize() != 0)
						try {
							// A committed response can no longer be cleared, so what is buffered
							// is flushed; otherwise the buffer is cleared so the error handler
							// starts clean.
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
				// Always runs, returning the page context to the factory even after an error or an
				// early return.
				_jspxFactory.releasePageContext(_jspx_page_context);
			}
		}

	// Emits the global placeholders tag with the list name and description value tags as its body;
	// it returns true if any of these tags ends the page, and false otherwise.
	private boolean writePageGlobalsTag(JspTag _jspx_th_msg_page_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	PageGlobalPlaceholdersTag _jspx_th_msg_page_global_placeholders_0 = new PageGlobalPlaceholdersTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_page_global_placeholders_0);

    	try {
    		_jspx_th_msg_page_global_placeholders_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_page_global_placeholders_0.setParent((Tag) _jspx_th_msg_page_0);
    		int _jspx_eval_msg_page_global_placeholders_0 = _jspx_th_msg_page_global_placeholders_0.doStartTag();
    		if (_jspx_eval_msg_page_global_placeholders_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_page_global_placeholders_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_page_global_placeholders_0);
    			}
    			do {
					out.write("\r\n\t\t");
					// Each child helper's true result means the page was ended, which this method
					// passes up unchanged.
					boolean _jspx_th_msg_listName_0_rslt = writeListNameTag(_jspx_th_msg_page_global_placeholders_0, _jspx_page_context);
					if (_jspx_th_msg_listName_0_rslt) {
							return true;
					}
					out.write("\r\n\t\t");
					boolean _jspx_th_msg_listDescription_0_rslt = writeListDescriptionTag(_jspx_th_msg_page_global_placeholders_0, _jspx_page_context);
					if (_jspx_th_msg_listDescription_0_rslt) {
							return true;
					}
					out.write("\r\n\t");
					// The body is written again only while the tag asks for EVAL_BODY_AGAIN.
					int evalDoAfterBody = _jspx_th_msg_page_global_placeholders_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
    			if (_jspx_eval_msg_page_global_placeholders_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				// Pops the buffered body pushed at 430, keeping the page context's writer
    				// stack in step with tag nesting.
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_page_global_placeholders_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_page_global_placeholders_0, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits a value tag named "listName" that matches the page attribute set in _jspService; the
	// description key names the resource text shown for this placeholder.
	private boolean writeListNameTag(JspTag _jspx_th_msg_page_global_placeholders_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ValuePlaceholderTag _jspx_th_msg_value_0 = new ValuePlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_value_0);
    	try {
    		_jspx_th_msg_value_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_value_0.setParent((Tag) _jspx_th_msg_page_global_placeholders_0);
    		_jspx_th_msg_value_0.setName("listName");
    		_jspx_th_msg_value_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.listName");
    		_jspx_th_msg_value_0.doStartTag();
    		if (_jspx_th_msg_value_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_value_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the value tag for "listDescription"; in the no-list case _jspService sets no attribute
	// of that name.
	private boolean writeListDescriptionTag(JspTag _jspx_th_msg_page_global_placeholders_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ValuePlaceholderTag _jspx_th_msg_value_0 = new ValuePlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_value_0);
    	try {
    		_jspx_th_msg_value_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_value_0.setParent((Tag) _jspx_th_msg_page_global_placeholders_0);
    		_jspx_th_msg_value_0.setName("listDescription");
    		_jspx_th_msg_value_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.listDescription");
    		_jspx_th_msg_value_0.doStartTag();
    		if (_jspx_th_msg_value_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_value_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the header tag with the page tag as its parent; it has no body and no attributes of
	// its own.
	private boolean writeSubscriberPageHeader(JspTag _jspx_th_msg_page_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	HeaderTag _jspx_th_msg_header_0 = new HeaderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_header_0);
    	try {
    		_jspx_th_msg_header_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_header_0.setParent((Tag) _jspx_th_msg_page_0);
    		_jspx_th_msg_header_0.doStartTag();
    		if (_jspx_th_msg_header_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_header_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the Struts form that posts to the unsubscribe action, with the block tag as its body.
	// No buffered body is pushed, so the body writes straight to out.
	private boolean writeUnsubscribeListForm(JspTag _jspx_th_msg_page_0, final PageContext _jspx_page_context,
			HttpServletRequest request, HttpSession session, ListContainer listOrContainer, HostedListBase list,
			CustomizationId id, OutsideUnsubscribeListForm unsubscribeListForm)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	FormTag _jspx_th_html_form_0 = new FormTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_html_form_0);

    	try {
    		_jspx_th_html_form_0.setPageContext(_jspx_page_context);
    		_jspx_th_html_form_0.setParent((Tag) _jspx_th_msg_page_0);
    		// The action URL carries the container and the list id from this request, so the post
    		// targets the list shown; id may be null in the no-list case.
    		_jspx_th_html_form_0.setAction(ListContainerBaseAction.addListIdToURL("/action/unsubscribeList.do", listOrContainer, id, request));
    		// Script called by the browser when the form is submitted.
    		_jspx_th_html_form_0.setOnsubmit("LSoftMaestroShowBusyGlasspane()");
    		int _jspx_eval_html_form_0 = _jspx_th_html_form_0.doStartTag();
    		if (_jspx_eval_html_form_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			do {
					out.write("\r\n\t\t");
					boolean _jspx_th_msg_block_0_rslt = writeBlockTag(_jspx_th_html_form_0, _jspx_page_context, request, session, listOrContainer, list, unsubscribeListForm);
					if (_jspx_th_msg_block_0_rslt) {
							return true;
					}
					out.write("\r\n\t");
					int evalDoAfterBody = _jspx_th_html_form_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
           	}
           	if (_jspx_th_html_form_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_html_form_0, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the block tag inside the form: either the full controls for a real list or their
	// placeholder, followed by OK and cancel buttons in both cases.
	private boolean writeBlockTag(JspTag _jspx_th_html_form_0, final PageContext _jspx_page_context,
			HttpServletRequest request, HttpSession session, ListContainer listOrContainer, HostedListBase list,
			OutsideUnsubscribeListForm unsubscribeListForm)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	BlockTag _jspx_th_msg_block_0 = new BlockTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_block_0);

    	try {
    		_jspx_th_msg_block_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_block_0.setParent((Tag) _jspx_th_html_form_0);
    		_jspx_th_msg_block_0.setDescriptionKey("hosted/customization.msg.blockTag");
    		int _jspx_eval_msg_block_0 = _jspx_th_msg_block_0.doStartTag();
    		if (_jspx_eval_msg_block_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_block_0);
    			}
    			do {
    				out.write("\r\n");

					// With a list, an mAddress request parameter is copied onto the session form
					// before the controls render, so the address field shows that value.
					if (list != null) {
                                        // Prefill the address field from the request
                                        if(request.getParameter("mAddress") != null){
                                            unsubscribeListForm.setmAddress(request.getParameter("mAddress"));
                                         }

					out.write("\r\n\t\t\t");
					if (writeUnsubscribeListControls(_jspx_th_msg_block_0, _jspx_page_context, request, session, listOrContainer, list)) return true;
					out.write("\r\n");
				}
				else {
					out.write("\r\n\t\t\t");
					// Without a list, only the controls placeholder is emitted, so no address or
					// password fields appear.
					if (writeUnsubscribeListControlsPlaceholder(_jspx_th_msg_block_0, _jspx_page_context)) return true;
					out.write("\r\n");
				}
				out.write("\r\n\t\t\t");
				// Buttons are emitted in both branches and after the controls, so they always
				// follow the fields in the page.
				if (writeOkButton(_jspx_th_msg_block_0, _jspx_page_context)) return true;
				out.write("\r\n\t\t\t");
				if (writeCancelButton(_jspx_th_msg_block_0, _jspx_page_context)) return true;
				out.write("\r\n\t\t");
				int evalDoAfterBody = _jspx_th_msg_block_0.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
    			if (_jspx_eval_msg_block_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_block_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_block_0, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the controls tag whose body holds, in order: validation errors, the address label and
	// field, the address description, and then the password group for hosted lists. It returns
	// true as soon as any child ends the page.
	private boolean writeUnsubscribeListControls(JspTag _jspx_th_msg_block_0, final PageContext _jspx_page_context,
			HttpServletRequest request, HttpSession session, ListContainer listOrContainer, HostedListBase list)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	UnsubscribeListControlsPlaceholderTag _jspx_th_msg_unsubscribeListControls_0 = new UnsubscribeListControlsPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_unsubscribeListControls_0);

    	try {
    		_jspx_th_msg_unsubscribeListControls_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_unsubscribeListControls_0.setParent((Tag) _jspx_th_msg_block_0);
    		_jspx_th_msg_unsubscribeListControls_0.setName(ContentPlaceholder.UNSUBSCRIBE_LIST.mName);
    		_jspx_th_msg_unsubscribeListControls_0.setPlaceholderRequired(true);
      	    _jspx_th_msg_unsubscribeListControls_0.setFieldsIncluded(true);
      	    _jspx_th_msg_unsubscribeListControls_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.unsubscribeListControls");
    		int _jspx_eval_msg_unsubscribeListControls_0 = _jspx_th_msg_unsubscribeListControls_0.doStartTag();
    		if (_jspx_eval_msg_unsubscribeListControls_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_unsubscribeListControls_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_unsubscribeListControls_0);
    			}
    			do {
					out.write("\r\n\t\t\t\t");
					// The condition tag reads validationErrorsPresent, set in _jspService, to
					// decide whether the errors placeholder appears.
					boolean _jspx_th_msg_validationCondition_0_rslt = writeValidationConditionTag(_jspx_th_msg_unsubscribeListControls_0, _jspx_page_context);
					if (_jspx_th_msg_validationCondition_0_rslt) {
							return true;
					}
					out.write("\r\n");

        	// Supplies the label, default style attributes and description used by the address
        	// tags below; it is read once and shared by all of them.
        	ZCustomizableControlDisplayDetails details = listOrContainer.getLoginAddressControlDisplayDetails();

					out.write("\r\n\t\t\t\t");
					LabelPlaceholderTag _jspx_th_msg_label_0 = new LabelPlaceholderTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_msg_label_0);
					try {
						_jspx_th_msg_label_0.setPageContext(_jspx_page_context);
						_jspx_th_msg_label_0.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
						_jspx_th_msg_label_0.setName("labelProfileFieldAddress");
						_jspx_th_msg_label_0.setDisplayName(details.mLabel);
						_jspx_th_msg_label_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.addressLabel");
						_jspx_th_msg_label_0.doStartTag();
						if (_jspx_th_msg_label_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
	            			return true;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_msg_label_0, _jsp_getInstanceManager(), false);
					}
					out.write("\r\n\t\t\t\t");
					TextPlaceholderTag _jspx_th_msg_text_0 = new TextPlaceholderTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_msg_text_0);
					try {
						_jspx_th_msg_text_0.setPageContext(_jspx_page_context);
						_jspx_th_msg_text_0.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
						_jspx_th_msg_text_0.setName("addressInputField");
						// Binds the field to mAddress of the session form named
						// unsubscribeListForm, which holds the prefilled value from writeBlockTag.
						_jspx_th_msg_text_0.setForm("unsubscribeListForm");
						_jspx_th_msg_text_0.setProperty("mAddress");
						_jspx_th_msg_text_0.setDefaultAttributes(details.mDefaultStyleAttributes);
						_jspx_th_msg_text_0.setPlaceholderRequired(true);
						// Marks the address as a required input.
						_jspx_th_msg_text_0.setInputType(UserColumnInputType.REQUIRED.toString());
						_jspx_th_msg_text_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.addressInputField");
						_jspx_th_msg_text_0.doStartTag();
						if (_jspx_th_msg_text_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
	            			return true;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_msg_text_0, _jsp_getInstanceManager(), false);
					}
					out.write("\r\n");

        	// Any non-null description sets the flag, including an empty string, unlike the
        	// password check at 758: a description of "" sets the address flag but not the
        	// password flag.
        	if (details.mDescription != null) {
           		_jspx_page_context.setAttribute("descriptionAddressInputFieldPresent", true);
    		}

					out.write("\r\n\t\t\t\t");
					// The condition tag reads the flag set just above, so this call must come
					// after it.
					boolean _jspx_th_msg_condition_0_rslt = writeAddressCondition(_jspx_th_msg_unsubscribeListControls_0, _jspx_page_context, details);
					if (_jspx_th_msg_condition_0_rslt) {
							return true;
					}
					out.write("\r\n");

// list has the declared type HostedListBase, so this test is false only when list is null.
if (list instanceof HostedListBase) { 
    // Records true under the shared key; the else branch records false, and _jspService removes
    // the key after the page tag.
    session.setAttribute(isHostedListSessionKey, true);

    // Builds the request-password page address on the subscriber pages server; with list id L the
    // result is that context followed by /requestPassword.html?unsubscribeFromList= and the
    // URL-encoded L.
    String requestPasswordURL = HostedUtil.getSubscriberPagesServerContext(listOrContainer) + "/requestPassword.html";
    if (list != null) {
        requestPasswordURL += "?unsubscribeFromList=" + list.getCustomizationId().getURLEncodedListId();
    }

    // Adds the container to the URL, then passes it as an href to computeURL, which encodes it for
    // the response so session tracking carries over to the link.
    String passwordLinkURL = RequestUtils.computeURL(_jspx_page_context, null, ListContainerBaseAction.addContainerToURL(requestPasswordURL, listOrContainer, request).toString(), null, null, null, false);

	// The password label, field and description use their own display details taken from the
	// container.
	ZCustomizableControlDisplayDetails passwordDetails = listOrContainer.getLoginPasswordControlDisplayDetails();

					out.write("\r\n\t\t\t\t");
					LabelPlaceholderTag _jspx_th_msg_label_1 = new LabelPlaceholderTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_msg_label_1);
					try {
						_jspx_th_msg_label_1.setPageContext(_jspx_page_context);
						_jspx_th_msg_label_1.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
						_jspx_th_msg_label_1.setName("labelProfileFieldPassword");
						_jspx_th_msg_label_1.setDisplayName(passwordDetails.mLabel);
						_jspx_th_msg_label_1.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordInputFieldLabel");
						_jspx_th_msg_label_1.doStartTag();
						if (_jspx_th_msg_label_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
	            			return true;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_msg_label_1, _jsp_getInstanceManager(), false);
					}
					out.write("\r\n\t\t\t\t");
					PasswordPlaceholderTag _jspx_th_msg_password_0 = new PasswordPlaceholderTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_msg_password_0);
					try {
						_jspx_th_msg_password_0.setPageContext(_jspx_page_context);
						_jspx_th_msg_password_0.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
						_jspx_th_msg_password_0.setName("passwordInputField");
						_jspx_th_msg_password_0.setForm("unsubscribeListForm");
						// Binds the field to mPassword of the same session form as the address.
						_jspx_th_msg_password_0.setProperty("mPassword");
						_jspx_th_msg_password_0.setShowPasswordPlaceholder(false);
						_jspx_th_msg_password_0.setDefaultAttributes(passwordDetails.mDefaultStyleAttributes);
						_jspx_th_msg_password_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordInputField");
						_jspx_th_msg_password_0.doStartTag();
						if (_jspx_th_msg_password_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
	            			return true;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_msg_password_0, _jsp_getInstanceManager(), false);
					}
					out.write("\r\n");

        	// The flag is set only for a non-null and non-empty description, unlike the address
        	// check at 696.
        	if (passwordDetails.mDescription != null && !passwordDetails.mDescription.isEmpty()) {
    		    _jspx_page_context.setAttribute("descriptionPasswordInputFieldPresent", true);
    	    }

					out.write("\r\n\t\t\t\t");
					// Reads descriptionPasswordInputFieldPresent, so it must run after the flag is
					// set just above.
					boolean _jspx_th_msg_passwordCondition_0_rslt = writePasswordCondition(_jspx_th_msg_unsubscribeListControls_0, _jspx_page_context, passwordDetails);
					if (_jspx_th_msg_passwordCondition_0_rslt) {
							return true;
					}
					out.write("\r\n\t\t\t\t");
					LinkPlaceholderTag _jspx_th_msg_passwordLink_0 = new LinkPlaceholderTag();
					_jsp_getInstanceManager().newInstance(_jspx_th_msg_passwordLink_0);
					try {
						_jspx_th_msg_passwordLink_0.setPageContext(_jspx_page_context);
						_jspx_th_msg_passwordLink_0.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
						_jspx_th_msg_passwordLink_0.setName("passwordLink");
						// The link is disabled when the page is shown as a preview.
						_jspx_th_msg_passwordLink_0.setDisabledInPreview(true);
						_jspx_th_msg_passwordLink_0.setHref(passwordLinkURL);
						_jspx_th_msg_passwordLink_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.passwordLink");
						_jspx_th_msg_passwordLink_0.doStartTag();
						if (_jspx_th_msg_passwordLink_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
						{
	            			return true;
						}
					} finally {
						JspRuntimeLibrary.releaseTag(_jspx_th_msg_passwordLink_0, _jsp_getInstanceManager(), false);
					}
					out.write("\r\n");

            } else {
                session.setAttribute(isHostedListSessionKey, false);
            }

					out.write("\r\n\t\t\t");
					// Re-renders the controls body while the tag asks for EVAL_BODY_AGAIN.
					int evalDoAfterBody = _jspx_th_msg_unsubscribeListControls_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
    			if (_jspx_eval_msg_unsubscribeListControls_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_unsubscribeListControls_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_unsubscribeListControls_0, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the condition tag named validationErrorsPresent with the errors placeholder as its
	// body; it is called with the controls tag as parent, despite the parameter's name.
	private boolean writeValidationConditionTag(JspTag _jspx_th_msg_page_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ConditionPlaceholderTag _jspx_th_msg_condition_0 = new ConditionPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_condition_0);

    	try {
    		_jspx_th_msg_condition_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_condition_0.setParent((Tag) _jspx_th_msg_page_0);
    		_jspx_th_msg_condition_0.setName("validationErrorsPresent");
    		_jspx_th_msg_condition_0.setPlaceholderRequired(true);
    		_jspx_th_msg_condition_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.validationErrorsPresent");
    		int _jspx_eval_msg_condition_0 = _jspx_th_msg_condition_0.doStartTag();
    		if (_jspx_eval_msg_condition_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_condition_0);
    			}
    			do {
					out.write("\r\n\t\t\t\t\t");
					boolean _jspx_th_msg_validationErrors_0_rslt = writeValidationErrorsTag(_jspx_th_msg_condition_0, _jspx_page_context);
					if (_jspx_th_msg_validationErrors_0_rslt) {
							return true;
					}
					out.write("\r\n\t\t\t\t");
					int evalDoAfterBody = _jspx_th_msg_condition_0.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
    			if (_jspx_eval_msg_condition_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_condition_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_condition_0, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the required errors placeholder inside the validation condition.
	private boolean writeValidationErrorsTag(JspTag _jspx_th_msg_condition_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ErrorsPlaceholderTag _jspx_th_msg_validationErrors_0 = new ErrorsPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_validationErrors_0);
    	try {
    		_jspx_th_msg_validationErrors_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_validationErrors_0.setParent((Tag) _jspx_th_msg_condition_0);
    		_jspx_th_msg_validationErrors_0.setName("validationErrors");
    		_jspx_th_msg_validationErrors_0.setPlaceholderRequired(true);
    		_jspx_th_msg_validationErrors_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.validationErrors");
    		_jspx_th_msg_validationErrors_0.doStartTag();
    		if (_jspx_th_msg_validationErrors_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_validationErrors_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the controls tag without a body, used when no list is known; it takes the same content
	// name as the full controls.
	private boolean writeUnsubscribeListControlsPlaceholder(JspTag _jspx_th_msg_block_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	UnsubscribeListControlsPlaceholderTag _jspx_th_msg_unsubscribeListControlsPlaceholder_0 = new UnsubscribeListControlsPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_unsubscribeListControlsPlaceholder_0);
    	try {
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.setParent((Tag) _jspx_th_msg_block_0);
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.setName(ContentPlaceholder.UNSUBSCRIBE_LIST.mName);
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.setPlaceholderRequired(true);
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.unsubscribeListControlsPlaceholder");
    		_jspx_th_msg_unsubscribeListControlsPlaceholder_0.doStartTag();
    		if (_jspx_th_msg_unsubscribeListControlsPlaceholder_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_unsubscribeListControlsPlaceholder_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the submit button named "ok"; it is disabled in preview and required in every layout.
	private boolean writeOkButton(JspTag _jspx_th_msg_block_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	SubmitButtonPlaceholderTag _jspx_th_msg_okButton_0 = new SubmitButtonPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_okButton_0);
    	try {
    		_jspx_th_msg_okButton_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_okButton_0.setParent((Tag) _jspx_th_msg_block_0);
    		_jspx_th_msg_okButton_0.setName("okButton");
    		_jspx_th_msg_okButton_0.setDisabledInPreview(true);
    		_jspx_th_msg_okButton_0.setButtonName("ok");
    		_jspx_th_msg_okButton_0.setPlaceholderRequired(true);
    		_jspx_th_msg_okButton_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.okButton");
    		_jspx_th_msg_okButton_0.doStartTag();
    		if (_jspx_th_msg_okButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_okButton_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// The button name is the Struts cancel property, which Struts treats as a cancelled submit and
	// so skips form validation.
	private boolean writeCancelButton(JspTag _jspx_th_msg_block_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	SubmitButtonPlaceholderTag _jspx_th_msg_cancelButton_0 = new SubmitButtonPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_cancelButton_0);
    	try {
    		_jspx_th_msg_cancelButton_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_cancelButton_0.setParent((Tag) _jspx_th_msg_block_0);
    		_jspx_th_msg_cancelButton_0.setName("cancelButton");
    		_jspx_th_msg_cancelButton_0.setDisabledInPreview(true);
    		_jspx_th_msg_cancelButton_0.setButtonName("org.apache.struts.taglib.html.CANCEL");
    		_jspx_th_msg_cancelButton_0.setPlaceholderRequired(true);
    		_jspx_th_msg_cancelButton_0.setDescriptionKey("hosted/customization/unsubscribeList.msg.cancelButton");
    		_jspx_th_msg_cancelButton_0.doStartTag();
    		if (_jspx_th_msg_cancelButton_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_cancelButton_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the optional condition named descriptionAddressInputFieldPresent, whose body is the
	// address description; the flag it reads is set in writeUnsubscribeListControls.
	private boolean writeAddressCondition(JspTag _jspx_th_msg_unsubscribeListControls_0, final PageContext _jspx_page_context, ZCustomizableControlDisplayDetails details)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ConditionPlaceholderTag _jspx_th_msg_condition_1 = new ConditionPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_condition_1);

    	try {
    		_jspx_th_msg_condition_1.setPageContext(_jspx_page_context);
    		_jspx_th_msg_condition_1.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
    		_jspx_th_msg_condition_1.setName("descriptionAddressInputFieldPresent");
    		_jspx_th_msg_condition_1.setPlaceholderRequired(false);
    		_jspx_th_msg_condition_1.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputFieldPresent");
    		int _jspx_eval_msg_condition_1 = _jspx_th_msg_condition_1.doStartTag();
    		if (_jspx_eval_msg_condition_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_condition_1);
    			}
    			do {
					out.write("\r\n\t\t\t\t\t");
					boolean _jspx_th_msg_descriptionAddressInputField_0_rslt = writeDescriptionAddressInputField(_jspx_th_msg_condition_1, _jspx_page_context, details);
					if (_jspx_th_msg_descriptionAddressInputField_0_rslt) {
							return true;
					}
					out.write("\r\n\t\t\t\t");
					int evalDoAfterBody = _jspx_th_msg_condition_1.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
    			if (_jspx_eval_msg_condition_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_condition_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_condition_1, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the description placeholder filled with the address control's description from the
	// details passed in.
	private boolean writeDescriptionAddressInputField(JspTag _jspx_th_msg_condition_1, final PageContext _jspx_page_context, ZCustomizableControlDisplayDetails details)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	DescriptionPlaceholderTag _jspx_th_msg_descriptionAddressInputField_0 = new DescriptionPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_descriptionAddressInputField_0);
    	try {
    		_jspx_th_msg_descriptionAddressInputField_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_descriptionAddressInputField_0.setParent((Tag) _jspx_th_msg_condition_1);
    		_jspx_th_msg_descriptionAddressInputField_0.setName("descriptionAddressInputField");
    		_jspx_th_msg_descriptionAddressInputField_0.setPlaceholderRequired(true);
    		_jspx_th_msg_descriptionAddressInputField_0.setColumnDescription(details.mDescription);
    		_jspx_th_msg_descriptionAddressInputField_0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionForAddressInputField");
    		_jspx_th_msg_descriptionAddressInputField_0.doStartTag();
    		if (_jspx_th_msg_descriptionAddressInputField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_descriptionAddressInputField_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the optional condition named descriptionPasswordInputFieldPresent, wrapping the
	// password description; its flag needs a non-empty description.
	private boolean writePasswordCondition(JspTag _jspx_th_msg_unsubscribeListControls_0, final PageContext _jspx_page_context, ZCustomizableControlDisplayDetails passwordDetails)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	ConditionPlaceholderTag _jspx_th_msg_condition_2 = new ConditionPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_condition_2);

    	try {
    		_jspx_th_msg_condition_2.setPageContext(_jspx_page_context);
    		_jspx_th_msg_condition_2.setParent((Tag) _jspx_th_msg_unsubscribeListControls_0);
    		_jspx_th_msg_condition_2.setName("descriptionPasswordInputFieldPresent");
    		_jspx_th_msg_condition_2.setPlaceholderRequired(false);
    		_jspx_th_msg_condition_2.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputFieldPresent");
    		int _jspx_eval_msg_condition_2 = _jspx_th_msg_condition_2.doStartTag();
    		if (_jspx_eval_msg_condition_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
    			if (_jspx_eval_msg_condition_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				out = JspRuntimeLibrary.startBufferedBody(_jspx_page_context, _jspx_th_msg_condition_2);
    			}
    			do {
					out.write("\r\n\t\t\t\t\t");
					boolean _jspx_th_msg_descriptionPasswordInputField_0_rslt = writeDescriptionPasswordInputField(_jspx_th_msg_condition_2, _jspx_page_context, passwordDetails);
					if (_jspx_th_msg_descriptionPasswordInputField_0_rslt) {
							return true;
					}
					out.write("\r\n\t\t\t\t");
					int evalDoAfterBody = _jspx_th_msg_condition_2.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
    			if (_jspx_eval_msg_condition_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    				_jspx_page_context.popBody();
    			}
           	}
           	if (_jspx_th_msg_condition_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
           	{
           		return true;
           	}
		} finally {
			JspRuntimeLibrary.releaseTag(_jspx_th_msg_condition_2, _jsp_getInstanceManager(), false);
		}
		return false;
	}

	// Emits the description placeholder filled with the password control's description from
	// passwordDetails.
	private boolean writeDescriptionPasswordInputField(JspTag _jspx_th_msg_condition_2, final PageContext _jspx_page_context, ZCustomizableControlDisplayDetails passwordDetails)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	DescriptionPlaceholderTag _jspx_th_msg_descriptionPasswordInputField_0 = new DescriptionPlaceholderTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_descriptionPasswordInputField_0);
    	try {
    		_jspx_th_msg_descriptionPasswordInputField_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_descriptionPasswordInputField_0.setParent((Tag) _jspx_th_msg_condition_2);
    		_jspx_th_msg_descriptionPasswordInputField_0.setName("descriptionPasswordInputField");
    		_jspx_th_msg_descriptionPasswordInputField_0.setPlaceholderRequired(true);
    		_jspx_th_msg_descriptionPasswordInputField_0.setColumnDescription(passwordDetails.mDescription);
    		_jspx_th_msg_descriptionPasswordInputField_0.setDescriptionKey("hosted/customization/subscribe.msg.descriptionPasswordInputField");
    		_jspx_th_msg_descriptionPasswordInputField_0.doStartTag();
    		if (_jspx_th_msg_descriptionPasswordInputField_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_descriptionPasswordInputField_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }

	// Emits the footer tag as the last child of the page tag, after the form.
	private boolean writeFooterTag(JspTag _jspx_th_msg_page_0, final PageContext _jspx_page_context)
    				throws	Throwable {
    	JspWriter out = _jspx_page_context.getOut();

    	FooterTag _jspx_th_msg_footer_0 = new FooterTag();
    	_jsp_getInstanceManager().newInstance(_jspx_th_msg_footer_0);
    	try {
    		_jspx_th_msg_footer_0.setPageContext(_jspx_page_context);
    		_jspx_th_msg_footer_0.setParent((Tag) _jspx_th_msg_page_0);
    		_jspx_th_msg_footer_0.doStartTag();
    		if (_jspx_th_msg_footer_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
    		{
            	return true;
    		}
    	} finally {
    		JspRuntimeLibrary.releaseTag(_jspx_th_msg_footer_0, _jsp_getInstanceManager(), false);
    	}
    	return false;
    }
}
