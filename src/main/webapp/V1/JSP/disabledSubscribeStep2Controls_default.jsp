<%@ page contentType="text/html" session="false" import="javax.servlet.http.HttpSession,com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase,
	com.lsoft.lib.util.Util,com.lsoft.lui.hosted.model.HostedUtil,com.lsoft.lui.hosted.model.it019.UserColumns"
%><%--
	The disabled step-2 controls that V1/JSP/subscribe_default.jsp includes with a ticket of the subscriber's session:
	the markers of the placeholders that V1/JSP/sl/subscribe.jsp nests in them, per visible profile field after the
	address (label, control, description) and per topic of a list-server list, then the other topics.
--%><%
	HttpSession subscriberSession = request.getParameter("ticket") == null ? null : PageBlockContentResolverBase.getSession(request.getParameter("ticket"));
	if (subscriberSession == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}
	UserColumns columns = (UserColumns) subscriberSession.getAttribute("subscribeStep1#cols");
	String[] topics = (String[]) subscriberSession.getAttribute("subscribeStep1#topicsNames");
	for (int i = 1; columns != null && i < columns.sizeOfAll(); i++)
	{
		String name = columns.getFromAll(i).getmName();
		if (columns.getFromAll(i).isVisibleForSubscriber())
		{
%><div class="lsoft_lma_profileFieldOuter">{{maestro:label<%= name %>}} {{maestro:profile<%= name %>}}</div>
{{maestro:description<%= name %>Present}}{{maestro:description<%= name %>}}{{/maestro:description<%= name %>Present}}
<%
		}
	}
	for (int i = 0; topics != null && i < topics.length; i++)
	{
%><div class="lsoft_lma_profileFieldOuter"><label>{{maestro:topic<%= topics[i] %>}} <%= Util.encodeHTMLString(topics[i]) %></label></div>
<%
	}
	if (topics != null)
	{
%><div class="lsoft_lma_profileFieldOuter"><label>{{maestro:topicOTHER}} <%= HostedUtil.getSubscriberPageBundle(null).getString("hosted/customization/subscribeStep2.msg.otherTopicPlaceholder") %></label></div>
<%
	}
%>
