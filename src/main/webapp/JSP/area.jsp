<%@ page contentType="text/html; charset=UTF-8" import="java.util.*,
	com.lsoft.lib.jdbc.ExConnection,com.lsoft.lib.util.Util,com.lsoft.lui.LUIMain,com.lsoft.lui.hosted.form.*,com.lsoft.lui.hosted.model.HostedUtil,
	com.lsoft.lui.hosted.model.it030.*,com.lsoft.lui.hosted.subs.action.*,com.lsoft.lui.hosted.subs.form.SubscriberProfileForm,com.lsoft.lui.hosted.subs.custom.v2.PageBlockContentResolver,
	com.lsoft.lui.hosted.subs.custom.v1.*,com.lsoft.lui.hosted.subs.model.PageTag,com.lsoft.lui.model.it019.CacheScope"
%><%--
	The member area (/area.html): the container's lists for the logged-in subscriber, subscribed or not, with links to
	subscribe, edit the profile, unsubscribe, change the password and log out; an anonymous visitor gets a login link,
	and the lists when the container is open for everyone; a preview shows a logged-in subscriber. It fills the markers
	of the page's default template (V2/JSP/area_default.jsp for a V2 container) or, without one, of the plain layout below.
--%><%!
	// in a preview (no href) a link leads nowhere
	static PageTag.Placeholder link(String href)
	{
		return a -> (href == null ? "<a>" : "<a href=\"" + Util.encodeHTMLString(href) + "\">") + a.get("text") + "</a>";
	}

	static PageTag.Placeholder text(String text)
	{
		return a -> text;
	}
%><%
	response.setHeader("Cache-control", "no-cache");
	ListContainer container = (ListContainer) session.getAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	Long ticket = (Long) session.getAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.CONTAINER_SESSION_KEY);
	session.removeAttribute(DisplayPageAction.TICKET_SESSION_KEY);
	// like the pages, a preview refuses the default container and a deleted one
	if (container == null || ticket == null || !ticket.toString().equals(request.getParameter("ticket"))
		|| DisplayPageAction.getCustomizationStatus(request) != null && (container == ListContainerBaseAction.DEFAULT_CONTAINER
			|| LUIMain.getListContainerCache().isEntryDeleted(container.getmOwner(), container)))
	{
		response.sendError(HttpServletResponse.SC_NOT_FOUND);
		return;
	}
	ResourceBundle texts = HostedUtil.getSubscriberPageBundle(container);
	String context = HostedUtil.getSubscriberPagesServerContext(container);
	String address = LoginAction.getSubscriberAddressForContainer(request, container);
	// a preview shows the member area of a logged-in subscriber on the lists its status names
	CustomizationStatus status = DisplayPageAction.getCustomizationStatus(request);
	boolean loggedIn = address != null || status != null;
	boolean openForEveryone = !container.ismRestrictedToSubscribedUsers() && !container.hasListWithConsentField();

	PageTag pageTag = new PageTag();
	pageTag.setPageContext(pageContext);
	pageTag.setOwner(CacheScope.encodeCacheScope(container.getmOwner()));
	pageTag.setContainer(container.getmSeqNo());
	pageTag.doStartTag();
	pageTag.register("userLoggedIn", loggedIn);
	pageTag.register("userKnowsPassword", loggedIn);
	pageTag.register("userNotLoggedIn", !loggedIn);
	pageTag.register("logoutLink", link(status != null ? null : response.encodeURL(ListContainerBaseAction.addContainerToURL(context + "/logout.html", container, request).toString())));
	pageTag.register("loginLink", link(status != null ? null : response.encodeURL(ListContainerBaseAction.addContainerToURL(context + "/login.html", container, request).toString())));
	pageTag.register("changePasswordLink", link(status != null ? null : response.encodeURL(ListContainerBaseAction.addContainerToURL(context + "/password.html", container, request).toString())));
	pageTag.register(PageBlockContentResolver.V2InfoPlaceholder.LIST_OR_GROUP_DESCRIPTION.mName, text(Util.encodeHTMLString(container.getmPublicDescription())));

	List<Map<String, Object>> lists = new ArrayList<>();
	if (loggedIn || openForEveryone)
	{
		ExConnection connection = LUIMain.getMainDBConnection();
		try
		{
			long subscriber = address == null ? -1 : container.getSubscriberSeqNo(address, connection);
			// a single-list container's pages are about its one list
			Iterator<HostedListBase> it = container.getMembershipAreaMode() == MembershipAreaMode.MULTIPLE ? container.getListsSortedByName()
				: Collections.singleton(container.getListForSingleListMode()).iterator();
			while (it.hasNext())
			{
				HostedListBase list = it.next();
				boolean subscribed = status != null ? status instanceof MemberAreaCustomizationStatus && ((MemberAreaCustomizationStatus) status).isSubscribedToList(list)
					: subscriber >= 0 && list.isSubscribed(subscriber, connection);
				Map<String, Object> row = new HashMap<>();
				row.put("listName", text(Util.encodeHTMLString(list.getDisplayName())));
				row.put("listDescription", text(Util.encodeHTMLString(list.getDescription())));
				// on hold: the receipt of mail disabled, as the list profile stores it
				boolean suspended = false;
				if (subscribed && status == null)
				{
					SubscriberProfileForm options = new SubscriberProfileForm(list, subscriber, null, null, false, null, false);
					options.loadListValues(subscriber, address, connection);
					suspended = options.ismMailReceiptDisabled();
				}
				row.put("subscribed", subscribed);
				row.put("active", subscribed && !suspended);
				row.put("suspended", suspended);
				row.put("notSubscribed", !subscribed);
				String profile = ListContainerBaseAction.addListToURL(context + "/list.html", list, request);
				row.put("editProfileLink", link(status != null ? null : response.encodeURL(profile)));
				row.put("unsubscribeLink", link(status != null ? null : response.encodeURL(ListContainerBaseAction.addListToURL(context + "/unsubscribeList.html", list, request))));
				// a logged-in subscriber subscribes on the list's profile page, a visitor on the subscribe page
				String subscribe = address != null ? profile : ListContainerBaseAction.addListToURL(context + "/subscribe.html", list, request);
				PageTag.Placeholder subscribeLink = link(status != null ? null : response.encodeURL(subscribe));
				row.put("subscribeLink", (PageTag.Placeholder) a -> list.ismOpenForSubscribers() ? subscribeLink.render(a) : a.get("alternative"));
				lists.add(row);
			}
		}
		finally
		{
			LUIMain.releaseMainDBConnection(connection);
		}
		pageTag.register("currentGroupHasLists", !lists.isEmpty());
		pageTag.register("currentGroupHasNoLists", lists.isEmpty());
	}
	pageTag.register("lists", lists);

	String template = pageTag.getTemplatePath();
	String layout = template != null ? pageTag.include(template)
		: "<div class=\"lsoft_lma_subscriberPageHeader\">" + texts.getString("hosted/subs/area.title.page") + "</div>\n"
		+ "{{maestro:userLoggedIn}}<p>" + texts.getString("hosted/subs/area.msg.loggedInMessage")
		+ " {{maestro:changePasswordLink text=\"" + texts.getString("hosted/subs/area.link.changePassword") + "\"}}"
		+ " | {{maestro:logoutLink text=\"" + texts.getString("hosted/subs/area.link.logout") + "\"}}</p>{{/maestro:userLoggedIn}}\n"
		+ "{{maestro:userNotLoggedIn}}<p>{{maestro:loginLink text=\"" + texts.getString("hosted/subs/area.link.login") + "\"}}</p>{{/maestro:userNotLoggedIn}}\n"
		+ "{{maestro:lists}}<div class=\"lsoft_lma_subscriberPageParagraph\"><span class=\"lsoft_lma_emphasis\">{{maestro:listName}}</span>"
		+ " <span class=\"lsoft_lma_small\">{{maestro:listDescription}}</span><br>\n"
		+ "{{maestro:subscribed}}{{maestro:active}}<span class=\"lsoft_lma_subscribed_active\">" + texts.getString("hosted/subs/area.label.subscribedActive")
		+ "</span>{{/maestro:active}}{{maestro:suspended}}<span class=\"lsoft_lma_subscribed_suspended\">"
		+ texts.getString("hosted/subs/area.label.subscribedSuspended") + "</span>{{/maestro:suspended}}"
		+ " {{maestro:editProfileLink text=\"" + texts.getString("hosted/subs/area.link.editListProfile") + "\"}}"
		+ " {{maestro:unsubscribeLink text=\"" + texts.getString("hosted/subs/area.link.unsubscribe") + "\"}}{{/maestro:subscribed}}"
		+ "{{maestro:notSubscribed}}{{maestro:subscribeLink text=\"" + texts.getString("hosted/subs/area.link.subscribe") + "\" alternative=\""
		+ texts.getString("hosted/subs/area.msg.listClosedForMaintenance") + "\"}}{{/maestro:notSubscribed}}</div>\n{{/maestro:lists}}\n";

	HeaderTag header = new HeaderTag();
	header.setPageContext(pageContext);
	header.setParent(pageTag);
	header.doStartTag();
	out.print(pageTag.fill(layout));
	FooterTag footer = new FooterTag();
	footer.setPageContext(pageContext);
	footer.doStartTag();
%>
