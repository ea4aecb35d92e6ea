package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.PlaceholderTagBase;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;

/**
 * Repeats its body once per item of its type (profile fields, lists); each pass is one instance, whose placeholders a
 * template's repeated section gets.
 */
public class RepeatPlaceholderTag extends PlaceholderTagBase
{
	protected String mType;
	private Iterator<?> mItems;
	private Object mItem;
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

	/** Keeps a placeholder's output for the current pass. */
	public void registerInInstance(String name, Object value)
	{
		mInstances.get(mInstances.size() - 1).put(name, value);
	}

	/** The items the type repeats over, from the page's attributes. */
	protected List<?> getItems() throws JspException
	{
		switch (mType)
		{
			case "profileFields":
				return RepeatPlaceholderProfileFields.getItems(pageContext);
			default:
				throw new JspException("unknown repeat type " + mType);
		}
	}

	@Override
	public int doStartTag() throws JspException
	{
		mInstances = new ArrayList<>();
		mItems = getItems().iterator();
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
		mItem = mItems.next();
		mInstances.add(new HashMap<>());
		return true;
	}
}
