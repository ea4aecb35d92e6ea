/*
 * A JSP tag around a page. doStartTag starts an empty placeholder map, nested tags register their
 * outputs during the body, and PageGlobalPlaceholdersTag hands over the globals. getTemplatePath
 * finds the page's default template, include runs it through the request dispatcher with a session
 * ticket and captures what it writes, and fill replaces the markers in that text. Filling is
 * recursive: a section's content is filled again with the same placeholders, or once per repeated
 * instance with that instance's values laid on top.
 */
package com.lsoft.lui.hosted.subs.model;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.LUIMain;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;
import com.lsoft.lui.hosted.subs.custom.v1.PageBlockContentResolver;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * The page: collects what its placeholders render, finds its default template and fills the template's markers.
 */
public class PageTag extends BodyTagSupport
{
	/** What a placeholder renders; the attributes of a template marker (text, styleId) may change it. */
	public interface Placeholder
	{
		String render(Map<String, String> attributes);
	}

	/**
	 * A marker is {{maestro:name}} with optional name="value" attributes, for example
	 * {{maestro:listName text="x"}}: group 1 is listName and group 2 the attribute text.
	 */
	private static final Pattern MARKER = Pattern.compile("\\{\\{maestro:([^\\s}]+)((?:\\s+\\w+=\"[^\"]*\")*)\\s*\\}\\}");
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	private String mOwner;
	private long mContainer;
	private String mFullListId;
	private Map<String, Object> mPlaceholders = new HashMap<>();
	private String mGlobals = "";

	public void setOwner(String owner)
	{
		mOwner = owner;
	}

	public void setContainer(long container)
	{
		mContainer = container;
	}

	public void setFullListId(String fullListId)
	{
		mFullListId = fullListId;
	}

	@Override
	public int doStartTag()
	{
		// A fresh map for each page run, since the container may reuse a tag instance for later
		// pages.
		mPlaceholders = new HashMap<>();
		return EVAL_BODY_INCLUDE;
	}

	/**
	 * Keeps a placeholder's output under its name: a Placeholder, a Boolean for a condition section, or a
	 * List of maps (name to Placeholder or Boolean), one per instance of a repeated section.
	 */
	public void register(String name, Object value)
	{
		mPlaceholders.put(name, value);
	}

	/** The output of the page-global placeholders, which the header shows. */
	public void setmGlobals(String globals)
	{
		mGlobals = globals;
	}

	public String getmGlobals()
	{
		return mGlobals;
	}

	/** The container the page shows (the page has already taken it out of the session). */
	public ListContainer getListContainer()
	{
		// When no owner is decoded there is no container, and then no template.
		CacheScope owner = CacheScope.decodeCacheScope(mOwner);
		return owner == null ? null : LUIMain.getListContainerCache().getListContainer(owner, mContainer);
	}

	/**
	 * The default template of the page, or null: <page>_default.jsp in /V2/JSP for a V2 container and in /V1/JSP
	 * for any V1 one, where a servlet serves it.
	 */
	public String getTemplatePath()
	{
		ListContainer container = getListContainer();
		if (container == null)
		{
			return null;
		}
		String page = ((HttpServletRequest) pageContext.getRequest()).getServletPath();
		// Example: the servlet path /V1/JSP/sl/subscribe.jsp gives subscribe_default.jsp.
		page = page.substring(page.lastIndexOf('/') + 1).replace(".jsp", "_default.jsp");
		String path = ("V2".equals(container.getmFamily()) ? "/V2/JSP/" : "/V1/JSP/") + page;
		// Only a path the servlet context maps is returned; otherwise null.
		return DisplayPageAction.isMapped(pageContext.getServletContext(), path) ? path : null;
	}

	/** Runs the template by a server-side include, with a ticket that resolves to this session, and returns its output. */
	public String include(String path) throws ServletException, IOException
	{
		HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
		CharArrayWriter buffer = new CharArrayWriter();
		PrintWriter writer = new PrintWriter(buffer);
		// Everything the included template writes through getWriter lands in the buffer, not in
		// the page's response.
		HttpServletResponseWrapper response = new HttpServletResponseWrapper((HttpServletResponse) pageContext.getResponse())
		{
			@Override
			public PrintWriter getWriter()
			{
				return writer;
			}
		};
		// Each include registers the session anew, and the ticket is good for one minute.
		String ticket = PageBlockContentResolverBase.registerSession(pageContext.getSession());
		request.getRequestDispatcher(path + "?ticket=" + ticket).include(request, response);
		// The PrintWriter may still hold text, so it is flushed before the buffer is read.
		writer.flush();
		return buffer.toString();
	}

	/**
	 * Replaces each marker of the template by what the placeholder of its name rendered; a marker that no placeholder
	 * fills shows the page attribute of its name that the page sets as text (listName, listDescription), and the V1
	 * marker of the container's description the container's public description.
	 */
	public String fill(String template)
	{
		Map<String, Object> all = new HashMap<>();
		// Only String page attributes become placeholders, each rendering its text whatever
		// attributes the marker has.
		for (String name : Collections.list(pageContext.getAttributeNamesInScope(PageContext.PAGE_SCOPE)))
		{
			Object value = pageContext.getAttribute(name);
			if (value instanceof String)
			{
				all.put(name, (Placeholder) a -> (String) value);
			}
		}
		ListContainer container = getListContainer();
		if (container != null)
		{
			// Encoded for HTML once, here, when the map is built.
			String description = Util.encodeHTMLStringAndWhitespace(container.getmPublicDescription());
			all.put(PageBlockContentResolver.V1InfoPlaceholder.DATASET_DESCRIPTION.mName, (Placeholder) a -> description);
		}
		// Added last, so a registered placeholder wins over a page attribute or the description of
		// the same name.
		all.putAll(mPlaceholders);
		return fill(template, all);
	}

	private static String fill(String template, Map<String, Object> placeholders)
	{
		StringBuilder sb = new StringBuilder();
		Matcher m = MARKER.matcher(template);
		int at = 0;
		// find(at) restarts from at, so text consumed by a section is not searched again at this
		// level.
		while (m.find(at))
		{
			sb.append(template, at, m.start());
			Object value = placeholders.get(m.group(1));
			String close = "{{/maestro:" + m.group(1) + "}}";
			// Any closing marker of the same name further on makes this a section, whatever kind
			// of value it has.
			int end = template.indexOf(close, m.end());
			at = m.end();
			if (end >= 0)
			{
				// a section: kept for a true condition, repeated for each instance, dropped otherwise
				String section = template.substring(m.end(), end);
				at = end + close.length();
				// A false or missing value, or a Placeholder, drops the section together with its
				// content.
				if (Boolean.TRUE.equals(value))
				{
					sb.append(fill(section, placeholders));
				}
				else if (value instanceof List)
				{
					// Example: a List of two maps writes the section twice, each time with that
					// map laid over a copy of the outer placeholders.
					for (Object instance : (List<?>) value)
					{
						@SuppressWarnings("unchecked")
						Map<String, Object> all = new HashMap<>(placeholders);
						all.putAll((Map<String, Object>) instance);
						sb.append(fill(section, all));
					}
				}
			}
			else if (value instanceof Placeholder)
			{
				// Reached only for a marker with no closing marker; a missing value or a value of
				// another kind writes nothing, so the marker vanishes.
				Map<String, String> attributes = new HashMap<>();
				for (Matcher a = ATTRIBUTE.matcher(m.group(2)); a.find();)
				{
					attributes.put(a.group(1), a.group(2));
				}
				sb.append(((Placeholder) value).render(attributes));
			}
		}
		// Appends the text after the last marker, or the whole template when there is no marker.
		return sb.append(template.substring(at)).toString();
	}
}
