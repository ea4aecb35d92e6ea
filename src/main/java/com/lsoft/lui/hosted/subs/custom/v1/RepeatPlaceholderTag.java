/*
 * Iterates its body once per item of its type, following the JSP iteration protocol of doStartTag,
 * doAfterBody and doEndTag. Before each pass next() stores the item and appends an empty map, so
 * nested RepeatInstancePlaceholderTags can read getItem and getPass and store their output through
 * registerInInstance. When the iteration ends, the list of per-pass maps is registered as this
 * placeholder's value for a template's repeated section.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.subs.action.QuickUnsubscribeAction;
import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;
import com.lsoft.lui.hosted.subs.form.QuickUnsubscribeForm;

/**
 * Repeats its body once per item of its type (profile fields, lists); each pass is one instance, whose placeholders a
 * template's repeated section gets.
 */
public class RepeatPlaceholderTag extends PlaceholderTagBase
{
	protected String mType;
	private Iterator<?> mItems;
	/**
	 * Set per pass and left at the last item once iteration ends.
	 */
	private Object mItem;
	/**
	 * One map per pass in order, the last being the current pass; null outside a running
	 * iteration.
	 */
	private List<Map<String, Object>> mInstances;

	public void setType(String type)
	{
		mType = type;
	}

	/** The item of the current pass. */
	public Object getItem()
	{
		return mItem;
	}

	/** The number of the current pass, from 0. */
	public int getPass()
	{
		// next() adds the pass's map before the body runs, so the first pass gives 1 - 1 = 0. This
		// is valid only during the body.
		return mInstances.size() - 1;
	}

	/** Keeps a placeholder's output for the current pass. */
	public void registerInInstance(String name, Object value)
	{
		// Precondition: a pass is running; with no map yet, or after doEndTag, this call throws.
		mInstances.get(mInstances.size() - 1).put(name, value);
	}

	/** The items the type repeats over, from the page's attributes. */
	protected List<?> getItems() throws JspException
	{
		switch (mType)
		{
			case "profileFields":
				// Profile fields come from the page attribute prepared for the page.
				return RepeatPlaceholderProfileFields.getItems(pageContext);
			case "listsForUnsubscribe":
				try
				{
					// A database failure while loading the lists fails the page as a JspException.
					return QuickUnsubscribeAction.getListsForUnsubscribe((HttpServletRequest) pageContext.getRequest(), getPageTag().getListContainer());
				}
				catch (SQLException e)
				{
					throw new JspException(e);
				}
			case "listsForUnsubscribeConfirm":
				// the lists of the form in the session
				QuickUnsubscribeForm form = (QuickUnsubscribeForm) pageContext.getSession().getAttribute("quickUnsubscribeForm");
				try
				{
					return form == null ? Collections.emptyList() : form.getLists(getPageTag().getListContainer());
				}
				catch (CustomizationId.InvalidFullListIdException e)
				{
					// the page has sent the browser to its message already
					return Collections.emptyList();
				}
			default:
				throw new JspException("unknown repeat type " + mType);
		}
	}

	@Override
	public int doStartTag() throws JspException
	{
		mInstances = new ArrayList<>();
		mItems = getItems().iterator();
		// An empty item list skips the body and adds no map, so an empty list is registered.
		return next() ? EVAL_BODY_INCLUDE : SKIP_BODY;
	}

	@Override
	public int doAfterBody()
	{
		return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
	}

	@Override
	public int doEndTag()
	{
		List<Map<String, Object>> instances = mInstances;
		// The field is cleared before registering so no later call can add to the finished
		// instances.
		mInstances = null;
		register(instances);
		return EVAL_PAGE;
	}

	private boolean next()
	{
		if (!mItems.hasNext())
		{
			return false;
		}
		// The map is added only when an item exists, keeping one map per included pass.
		mItem = mItems.next();
		mInstances.add(new HashMap<>());
		return true;
	}
}
