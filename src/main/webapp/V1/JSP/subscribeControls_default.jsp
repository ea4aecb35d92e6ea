<%@ page contentType="text/html" session="false" import="javax.servlet.http.HttpSession,com.lsoft.lui.hosted.subs.model.PageBlockContentResolverBase"
%><%--
	The controls of the subscribe block, which V1/JSP/subscribe_default.jsp includes with a ticket of the subscriber's
	session: the markers of the placeholders that V1/JSP/sl/subscribe.jsp nests in its step-1 controls. The password
	fields follow the page's session keys: with a password the system defines they are a section the page leaves out,
	and the confirmation is asked when the list needs one step only.
--%><%
	HttpSession subscriberSession = request.getParameter("ticket") == null ? null : PageBlockContentResolverBase.getSession(request.getParameter("ticket"));
	if (subscriberSession == null)
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}
	boolean passwordDefinedBySystem = Boolean.TRUE.equals(subscriberSession.getAttribute("subscribeStep1#passwordDefinedBySystem"));
	boolean confirmPassword = Boolean.TRUE.equals(subscriberSession.getAttribute("subscribeStep1#confirmPasswordDuringStep1"));
%>{{maestro:validationErrorsPresent}}{{maestro:validationErrors}}{{/maestro:validationErrorsPresent}}
<div class="lsoft_lma_profileFieldOuter">{{maestro:labelProfileFieldAddress}} {{maestro:addressInputField}}</div>
{{maestro:descriptionAddressInputFieldPresent}}{{maestro:descriptionAddressInputField}}{{/maestro:descriptionAddressInputFieldPresent}}
<% if (passwordDefinedBySystem) { %>{{maestro:passwordInputFieldPresent}}
<div class="lsoft_lma_profileFieldOuter">{{maestro:labelProfileFieldPassword}} {{maestro:passwordInputField}}</div>
{{/maestro:passwordInputFieldPresent}}
<% } else { %><div class="lsoft_lma_profileFieldOuter">{{maestro:labelProfileFieldPassword}} {{maestro:passwordInputField}}</div>
<% if (confirmPassword) { %><div class="lsoft_lma_profileFieldOuter">{{maestro:labelProfileFieldPasswordConfirmation}} {{maestro:passwordConfirmInputField}}</div>
<% } } %>
