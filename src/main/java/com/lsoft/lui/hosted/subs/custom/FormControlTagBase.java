package com.lsoft.lui.hosted.subs.custom;

import java.util.Map;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.PropertyUtils;

import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * Common part of the input placeholders: the form bean property they show and post, and their HTML attributes.
 */
public abstract class FormControlTagBase extends PlaceholderTagBase
{
	protected String mForm;
	protected String mProperty;
	protected String mDefaultAttributes;
	protected String mEmptyValuePlaceholderText;
	protected String mAutoCompleteAttribute;

	public void setForm(String form)
	{
		mForm = form;
	}

	public void setProperty(String property)
	{
		mProperty = property;
	}

	/** Extra HTML attributes of the control, as written. */
	public void setDefaultAttributes(String defaultAttributes)
	{
		mDefaultAttributes = defaultAttributes;
	}

	/** The text an empty control shows. */
	public void setEmptyValuePlaceholderText(String text)
	{
		mEmptyValuePlaceholderText = text;
	}

	public void setAutoCompleteAttribute(String autoComplete)
	{
		mAutoCompleteAttribute = autoComplete;
	}

	// the pages check required fields in their actions
	public void setInputType(String inputType)
	{
	}

	/** The value of the property in the form bean (found in any scope), or null. */
	protected Object value() throws JspException
	{
		Object bean = pageContext.findAttribute(mForm);
		try
		{
			return bean == null ? null : PropertyUtils.getProperty(bean, mProperty);
		}
		catch (ReflectiveOperationException e)
		{
			throw new JspException(e);
		}
	}

	/** Registers the control; in body order each control ends its line. */
	protected void placeControl(PageTag.Placeholder control, String inPlace) throws JspException
	{
		place(control, inPlace + "<br>\n");
	}

	/** An input element for the property; a template marker's styleId becomes its id. */
	protected String input(String type, Object value, String more, Map<String, String> attributes)
	{
		StringBuilder sb = new StringBuilder("<input type=\"").append(type).append("\" name=\"").append(html(mProperty)).append('"');
		if (attributes.containsKey("styleId"))
		{
			sb.append(" id=\"").append(html(attributes.get("styleId"))).append('"');
		}
		if (value != null)
		{
			sb.append(" value=\"").append(html(value.toString())).append('"');
		}
		if (mEmptyValuePlaceholderText != null)
		{
			sb.append(" placeholder=\"").append(html(mEmptyValuePlaceholderText)).append('"');
		}
		if (mAutoCompleteAttribute != null)
		{
			sb.append(" autocomplete=\"").append(html(mAutoCompleteAttribute)).append('"');
		}
		if (mDefaultAttributes != null)
		{
			sb.append(' ').append(mDefaultAttributes);
		}
		return sb.append(more).append('>').toString();
	}
}
