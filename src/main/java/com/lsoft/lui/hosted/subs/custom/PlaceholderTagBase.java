package com.lsoft.lui.hosted.subs.custom;

import java.io.IOException;
import java.util.Collections;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.struts.taglib.TagUtils;

import com.lsoft.lib.util.Util;
import com.lsoft.lui.hosted.subs.custom.v1.RepeatPlaceholderTag;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * Common part of the placeholder tags (v1 and v2): the name, the texts, and the output written in place and handed to
 * the page tag.
 */
public abstract class PlaceholderTagBase extends BodyTagSupport
{
	protected String mName;
	protected String mDescriptionKey;
	// the arguments of the description key's text ({0}, {1}): a field's name and display name, a topic's name
	protected Object[] mDescriptionArgs = new Object[2];

	public void setName(String name)
	{
		mName = name;
	}

	/** The key of the placeholder's description; also the key of its default text. */
	public void setDescriptionKey(String descriptionKey)
	{
		mDescriptionKey = descriptionKey;
	}

	// the following tell the customization editor about the placeholder; a rendered page does not need them
	public void setPlaceholderRequired(boolean required)
	{
	}

	public void setDescriptionArg0(String arg)
	{
		mDescriptionArgs[0] = arg;
	}

	public void setDescriptionArg1(String arg)
	{
		mDescriptionArgs[1] = arg;
	}

	public void setDisabledInPreview(boolean disabled)
	{
	}

	protected PageTag getPageTag()
	{
		return (PageTag) findAncestorWithClass(this, PageTag.class);
	}

	/** Hands the output under the placeholder's name to the instance of the enclosing repeat, else to the page tag. */
	protected void register(Object value)
	{
		RepeatPlaceholderTag repeat = (RepeatPlaceholderTag) findAncestorWithClass(this, RepeatPlaceholderTag.class);
		PageTag page = getPageTag();
		if (mName == null)
		{
			return;
		}
		if (repeat != null)
		{
			repeat.registerInInstance(mName, value);
		}
		else if (page != null)
		{
			page.register(mName, value);
		}
	}

	/** Writes the placeholder's output in place and registers it. */
	protected void place(PageTag.Placeholder placeholder) throws JspException
	{
		place(placeholder, placeholder.render(Collections.emptyMap()));
	}

	/** Registers the placeholder and writes the given HTML in place. */
	protected void place(PageTag.Placeholder placeholder, String inPlace) throws JspException
	{
		try
		{
			pageContext.getOut().print(inPlace);
		}
		catch (IOException e)
		{
			throw new JspException(e);
		}
		register(placeholder);
	}

	/** The text of a key of the message resources with the description arguments, or "" where it has none. */
	protected String text(String key) throws JspException
	{
		String text = key == null ? null : TagUtils.getInstance().message(pageContext, null, null, key, mDescriptionArgs);
		return text == null ? "" : text;
	}

	protected static String html(String s)
	{
		return Util.encodeHTMLString(s);
	}
}
