/*
 * Supplies the form-control tags with the value they show and with HTML builders for inputs and
 * selects. A control reads its value from the bound form bean through a property path, or from a
 * page attribute when a force attribute is set. Subclasses turn that value into markup with input,
 * select or choiceSelect and pass it to placeControl. placeControl writes the markup in place and
 * registers a lambda that renders the same control with a template marker's attributes. All text
 * in attributes and options goes through html(), except mDefaultAttributes, which is copied as
 * written.
 */
package com.lsoft.lui.hosted.subs.custom;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;

import org.apache.commons.beanutils.PropertyUtils;

import com.lsoft.lui.hosted.model.it019.DBSelectionList;
import com.lsoft.lui.hosted.subs.form.ProfileValuesForm;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * Common part of the input placeholders: the form bean property they show and post, and their HTML attributes.
 */
public abstract class FormControlTagBase extends PlaceholderTagBase
{
	/**
	 * Matches a whole property such as mUserColumnValue_String[12] and captures 12. At most nine
	 * digits keeps Integer.parseInt within int range, since 999999999 is below 2147483647.
	 */
	private static final Pattern ADDRESS_PROPERTY = Pattern.compile("mUserColumnValue_String\\[([0-9]{1,9})\\]");

	protected String mForm;
	protected String mProperty;
	protected String mDefaultAttributes;
	protected String mEmptyValuePlaceholderText;
	protected String mAutoCompleteAttribute;
	protected boolean mDisabled;
	/**
	 * Holds the name of the page attribute, not the value itself; when it is null, the bean's
	 * value is used.
	 */
	protected String mForceValue;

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

	public void setDisabled(boolean disabled)
	{
		mDisabled = disabled;
	}

	/** The page attribute whose value to show instead of the bean's: a stored value the subscriber cannot change here. */
	public void setForceValueAttr(String attribute)
	{
		mForceValue = attribute;
	}

	// tells the customization editor that the control may be disabled; a rendered page does not need it
	public void setVariableDisabledState(boolean variable)
	{
	}

	/** The forced value; the pages store it HTML-encoded, and the controls encode what they show. */
	protected Object forcedValue()
	{
		Object value = pageContext.getAttribute(mForceValue);
		// Values that are not strings pass unchanged. &amp; is replaced last so an encoded
		// ampersand is not decoded twice: "&amp;lt;" becomes "&lt;" and not "<".
		return !(value instanceof String) ? value
			: ((String) value).replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
	}

	/** The value of the property in the form bean (found in any scope), or null; null too for a control bound to no form. */
	protected Object value() throws JspException
	{
		Object bean = mForm == null ? null : pageContext.findAttribute(mForm);
		try
		{
			// mProperty is a PropertyUtils path, so it can be an indexed property such as the
			// column values above. A missing bean gives null, and reflection failures become a
			// JspException.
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
		// The "<br>\n" goes only into the in-place HTML; the registered placeholder renders
		// without it.
		place(control, inPlace + "<br>\n");
	}

	/** True for the subscriber's address among the fields of a profile form, which is shown and not edited. */
	private boolean isAddressField()
	{
		Object bean = mForm == null ? null : pageContext.findAttribute(mForm);
		// String.valueOf turns a null property into the text "null", which never matches, so no
		// parse is tried.
		Matcher m = ADDRESS_PROPERTY.matcher(String.valueOf(mProperty));
		// The captured index is parsed only after both the bean type and the match succeed.
		return bean instanceof ProfileValuesForm && m.matches() && ((ProfileValuesForm) bean).isAddressColumn(Integer.parseInt(m.group(1)));
	}

	/** An input element for the property; a template marker's styleId becomes its id. */
	protected String input(String type, Object value, String more, Map<String, String> attributes)
	{
		StringBuilder sb = new StringBuilder("<input type=\"").append(type).append("\" name=\"").append(html(mProperty)).append('"');
		// styleId comes only from the attributes map, which is empty in place and holds a marker's
		// attributes in a template.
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
			// The default attributes are inserted raw after a space, so they must already be valid
			// attribute markup.
			sb.append(' ').append(mDefaultAttributes);
		}
		// more goes just before the closing bracket (the checkbox passes " checked"). disabled is
		// added when the tag asks for it or when the field is the profile's address.
		return sb.append(more).append(mDisabled || isAddressField() ? " disabled" : "").append('>').toString();
	}

	/** The chosen texts of a select's value (a String, or a String[] of a multi-select), HTML-encoded as the options are. */
	protected static Set<String> chosen(Object value)
	{
		Set<String> chosen = new HashSet<>();
		// A value that is not an array is wrapped in a one-element array. So null gives an empty
		// set, and a multi-select's String[] gives one entry per element, with nulls skipped.
		for (Object v : value instanceof Object[] ? (Object[]) value : new Object[] { value })
		{
			if (v != null)
			{
				// Encoded so it compares equal to the encoded option texts: a stored "A&B" becomes
				// "A&amp;B", the same as its option.
				chosen.add(html(v.toString()));
			}
		}
		return chosen;
	}

	/** The start tag of a select for the property; a template marker's styleId becomes its id. */
	private StringBuilder selectStart(boolean multiple, Map<String, String> attributes)
	{
		StringBuilder sb = new StringBuilder("<select name=\"").append(html(mProperty)).append('"');
		if (attributes.containsKey("styleId"))
		{
			sb.append(" id=\"").append(html(attributes.get("styleId"))).append('"');
		}
		// An empty default-attribute string adds nothing, so no stray space is written.
		if (mDefaultAttributes != null && !mDefaultAttributes.isEmpty())
		{
			sb.append(' ').append(mDefaultAttributes);
		}
		return sb.append(multiple ? " multiple" : "").append(mDisabled ? " disabled" : "").append('>');
	}

	/** A select for the property with the choices (DBSelectionList entries); the chosen ones are selected. */
	protected String select(Vector<?> entries, Collection<String> chosen, boolean multiple, Map<String, String> attributes)
	{
		StringBuilder sb = selectStart(multiple, attributes);
		if (!multiple)
		{
			// A single select starts with an empty option, which the browser shows and posts as ""
			// when no choice is selected.
			sb.append("<option value=\"\"></option>");
		}
		for (Object entry : entries)
		{
			// Every entry is cast to SelectionListEntryForUpdate, so the vector must hold only
			// those entries.
			String text = html(((DBSelectionList.SelectionListEntryForUpdate) entry).getmDisplayText());
			// The encoded display text serves as both the posted value and the label.
			sb.append("<option value=\"").append(text).append('"').append(chosen.contains(text) ? " selected" : "").append('>').append(text).append("</option>");
		}
		return sb.append("</select>").toString();
	}

	/** The values, each with its text: the text of the key prefix followed by the value. */
	protected Map<String, String> choices(String[] values, String textKeyPrefix) throws JspException
	{
		Map<String, String> choices = new LinkedHashMap<>();
		for (String value : values)
		{
			// The LinkedHashMap keeps the values in their given order for the options. Each text's
			// key is the prefix joined with the value, so prefix "p." and value "1" look up "p.1",
			// and a missing text gives "".
			choices.put(value, text(textKeyPrefix + value));
		}
		return choices;
	}

	/** A select for the property with these values and texts; the value's choice is selected. */
	protected String choiceSelect(Map<String, String> choices, Object value, Map<String, String> attributes)
	{
		StringBuilder sb = selectStart(false, attributes);
		// An option is selected when its key equals String.valueOf(value), so a null value matches
		// only a key "null". There is no empty option here.
		choices.forEach((v, text) -> sb.append("<option value=\"").append(html(v)).append('"').append(v.equals(String.valueOf(value)) ? " selected" : "")
			.append('>').append(html(text)).append("</option>"));
		return sb.append("</select>").toString();
	}
}
