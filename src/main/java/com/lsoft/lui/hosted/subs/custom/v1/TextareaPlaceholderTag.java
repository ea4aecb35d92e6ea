/*
 * Renders a textarea for a form-bean property when the tag ends. doEndTag calls placeTextarea,
 * which reads the bean value and picks the placeholder: the empty-value text if one is set, else
 * the text of the description key. It then hands placeControl two things: a builder that takes an
 * attribute map, and markup already built with an empty map. The name, id, placeholder and value
 * are all HTML-encoded.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;
import java.util.Map;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;

/**
 * A text area for a form bean property. Without an empty-value text it shows the default text of its description
 * key, so that the fields of a page without labels say what they are for.
 */
public class TextareaPlaceholderTag extends FormControlTagBase
{
	@Override
	public int doEndTag() throws JspException
	{
		placeTextarea();
		return EVAL_PAGE;
	}

	protected void placeTextarea() throws JspException
	{
		Object value = value();
		// A set empty-value text always wins, even when it is empty.
		String placeholder = mEmptyValuePlaceholderText != null ? mEmptyValuePlaceholderText : text(mDescriptionKey);
		placeControl(a -> textarea(value, placeholder, a), textarea(value, placeholder, Collections.emptyMap()));
	}

	private String textarea(Object value, String placeholder, Map<String, String> attributes)
	{
		StringBuilder sb = new StringBuilder("<textarea name=\"").append(html(mProperty)).append("\" rows=\"4\" cols=\"50\"");
		// styleId is the only attribute read from the map, and it becomes the element's id.
		if (attributes.containsKey("styleId"))
		{
			sb.append(" id=\"").append(html(attributes.get("styleId"))).append('"');
		}
		// An empty placeholder writes no placeholder attribute at all.
		if (!placeholder.isEmpty())
		{
			sb.append(" placeholder=\"").append(html(placeholder)).append('"');
		}
		// A null value gives an empty textarea rather than the text null.
		return sb.append('>').append(value == null ? "" : html(value.toString())).append("</textarea>").toString();
	}
}
