/*
 * Builds and writes the link by which a friend subscribes after receiving a forwarded mailing.
 * getSubscribeURL joins the container's subscriber-pages server context with subscribe.html and
 * lets addContainerToURL add the container. It then appends the forward data, URL-encoded, as d.
 * doEndTag takes that data from the request or from the session form and writes the HTML-encoded
 * URL as the link's target and as its text.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.ListContainerBaseAction;
import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;
import com.lsoft.lui.hosted.subs.form.ForwardToFriendForm;

/**
 * The link by which a friend who got the forwarded mailing subscribes to the container.
 */
public class F2FSubscribeURLTag extends PlaceholderTagBase
{
	/** The container's subscribe page with the forward link's data as d, which the subscription keeps as its conversion data. */
	public static String getSubscribeURL(ListContainer container, String data, HttpServletRequest request)
	{
		// d is appended with &, so the builder that addContainerToURL returns must already hold a
		// query string.
		return ListContainerBaseAction.addContainerToURL(HostedUtil.getSubscriberPagesServerContext(container) + "/subscribe.html", container, request)
				.append("&d=").append(Util.encodeURLString(data)).toString();
	}

	@Override
	public int doEndTag() throws JspException
	{
		// the page's data: the link's d, else (shown again after a submit) the form's
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		// The d parameter takes precedence over the form's data.
		String data = request.getParameter("d");
		if (data == null)
		{
			// When the request has no d parameter, the session must hold a forwardToFriendForm, or
			// this line fails with a NullPointerException.
			data = ((ForwardToFriendForm) pageContext.getSession().getAttribute("forwardToFriendForm")).getmData();
		}
		// The URL is encoded once and then used twice below.
		String url = html(getSubscribeURL(getPageTag().getListContainer(), data, request));
		// The description text comes before the link, in the same paragraph.
		place(a -> url, "<div class=\"lsoft_lma_subscriberPageParagraph\">" + text(mDescriptionKey) + " <a href=\"" + url + "\">" + url + "</a></div>");
		return EVAL_PAGE;
	}
}
