/*
 * Renders one placeholder within a pass of the enclosing RepeatPlaceholderTag, based on that
 * pass's current item and this tag's type. An item is either an Integer index into the repeated
 * profile-field columns, an ExposedListOption, or a HostedListBase list. The one condition type
 * works in doStartTag: it evaluates isTrue, registers the result and includes its body only when
 * true. All other types skip their body and write in doEndTag through show, which hands both a
 * template rendering and a body-order rendering to place or placeControl. Form controls bind to a
 * form bean by setting mForm, mProperty and mDefaultAttributes before building the input.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.jsp.JspException;

import com.lsoft.lui.hosted.model.it019.UserColumnDataType;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.custom.FormControlTagBase;
import com.lsoft.lui.hosted.subs.custom.v2.RepeatPlaceholderProfileFields;
import com.lsoft.lui.hosted.subs.form.CustomizableListAwareProfileForm;
import com.lsoft.lui.hosted.subs.model.PageTag;

/**
 * One placeholder of a repeat's instance: what its type shows of the current item (a profile field or a list).
 */
public class RepeatInstancePlaceholderTag extends FormControlTagBase
{
	/** What an instance placeholder shows; a condition type lets its body through when true. */
	public enum Type
	{
		PROFILE_FIELD_STYLE_ID("profileFieldStyleId", false),
		PROFILE_FIELD_LABEL("profileFieldLabel", false),
		PROFILE_FIELD_MANDATORY_MARKER("profileFieldMandatoryMarker", false),
		PROFILE_FIELD_CONTROL("profileFieldControl", false),
		INTERNAL_PROFILE_FIELD_CONTROL("internalProfileFieldControl", false),
		SUBSCRIPTION_PROFILE_FIELD_CONTROL("subscriptionProfileFieldControl", false),
		EXTERNAL_PROFILE_FIELD_CONTROL("externalProfileFieldControl", false),
		PROFILE_FIELD_DESCRIPTION_PRESENT("profileFieldDescriptionPresent", true),
		PROFILE_FIELD_DESCRIPTION("profileFieldDescription", false),
		UNSUBSCRIBE_CONTROL("unsubscribeControl", false),
		LIST_NAME("listName", false),
		LIST_DESCRIPTION("listDescription", false),
		LIST_RESTRICTED("listRestricted", false);

		/**
		 * The value of the tag's type attribute that setType matches exactly.
		 */
		public final String mTypeName;
		/**
		 * True only for PROFILE_FIELD_DESCRIPTION_PRESENT; it decides whether the tag works in
		 * doStartTag (condition) or doEndTag (output).
		 */
		final boolean mCondition;

		Type(String typeName, boolean condition)
		{
			mTypeName = typeName;
			mCondition = condition;
		}
	}

	protected Type mType;

	/**
	 * A linear scan of the constants; a name that matches none leaves mType as it was.
	 */
	public void setType(String typeName)
	{
		for (Type type : Type.values())
		{
			if (type.mTypeName.equals(typeName))
			{
				mType = type;
			}
		}
	}

	protected Object getItem()
	{
		// Precondition: the tag must be nested inside a RepeatPlaceholderTag, otherwise the
		// ancestor lookup yields null and this call throws.
		return ((RepeatPlaceholderTag) findAncestorWithClass(this, RepeatPlaceholderTag.class)).getItem();
	}

	@Override
	public int doStartTag() throws JspException
	{
		if (!mType.mCondition)
		{
			// Output types write nothing here; their markup is produced in doEndTag.
			return SKIP_BODY;
		}
		// The condition is evaluated once, and the same value is both registered for templates and
		// used to include or skip the body.
		boolean shown = isTrue(getItem());
		register(shown);
		return shown ? EVAL_BODY_INCLUDE : SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException
	{
		if (!mType.mCondition)
		{
			// Condition types already did their work in doStartTag, so only output types show
			// here.
			show(getItem());
		}
		return EVAL_PAGE;
	}

	/** The condition of a condition type for the item. */
	protected boolean isTrue(Object item) throws JspException
	{
		// For a list option an empty description counts as absent, while the column branch below
		// checks only for null. A column description "" therefore reads as present, while a list
		// option's "" does not.
		if (item instanceof ExposedListOption && mType == Type.PROFILE_FIELD_DESCRIPTION_PRESENT)
		{
			String description = RepeatPlaceholderProfileFields.getDetails(pageContext, (ExposedListOption) item).mDescription;
			return description != null && !description.isEmpty();
		}
		switch (mType)
		{
			case PROFILE_FIELD_DESCRIPTION_PRESENT:
				return column(item).getmDescription() != null;
			default:
				// Any output type reaching this switch is a misuse and fails the page.
				throw new JspException("no condition type: " + mType);
		}
	}

	/** Writes and registers what the type shows of the item. */
	protected void show(Object item) throws JspException
	{
		if (item instanceof ExposedListOption)
		{
			// List options have their own renderer; the switch below assumes an Integer column
			// index or a HostedListBase list.
			showListOption((ExposedListOption) item);
			return;
		}
		switch (mType)
		{
			case PROFILE_FIELD_STYLE_ID:
				// For a column named CITY the id is "lsoft_lma_profileField_CITY"; the body-order
				// output is empty, so only templates receive it.
				String id = "lsoft_lma_profileField_" + html(column(item).getmName());
				place(a -> id, "");
				break;
			case PROFILE_FIELD_LABEL:
				String label = html(column(item).getmDisplayName());
				place(a -> label, "<span class=\"lsoft_lma_profileFieldFirst\"><label>" + label + ":</label></span>");
				break;
			case PROFILE_FIELD_MANDATORY_MARKER:
				// Only REQUIRED columns get the marker text; for the others both renderings are
				// empty and no span is written.
				String marker = column(item).getmInputType() == UserColumnInputType.REQUIRED ? text("hosted/subs.msg.mandatoryFieldMarker") : "";
				place(a -> marker, marker.isEmpty() ? "" : "<span class=\"lsoft_lma_emphasis\">" + marker + "</span> ");
				break;
			case PROFILE_FIELD_DESCRIPTION:
				String description = html(column(item).getmDescription());
				place(a -> description, "<div class=\"lsoft_lma_profileFieldAdditionalInfo\">" + description + "</div>");
				break;
			case PROFILE_FIELD_CONTROL:
			case EXTERNAL_PROFILE_FIELD_CONTROL:
				// Both types bind to the external edit form; the item is the column's index.
				control((Integer) item, "externalProfileEditForm");
				break;
			case INTERNAL_PROFILE_FIELD_CONTROL:
				control((Integer) item, "subscriberProfileForm");
				break;
			case SUBSCRIPTION_PROFILE_FIELD_CONTROL:
				control((Integer) item, "completeSubscriptionForm");
				break;
			case LIST_NAME:
				String name = html(((HostedListBase) item).getDisplayName());
				place(a -> name, "<b>" + name + "</b> ");
				break;
			case LIST_DESCRIPTION:
				String listDescription = html(((HostedListBase) item).getDescription());
				place(a -> listDescription, "<span class=\"lsoft_lma_listDescription\">" + listDescription + "</span>");
				break;
			case UNSUBSCRIBE_CONTROL:
				// a checkbox per list, numbered by the pass; it posts the list's full id
				mProperty = "mListsToUnsubscribe[" + ((RepeatPlaceholderTag) findAncestorWithClass(this, RepeatPlaceholderTag.class)).getPass() + "]";
				// On the third list the pass is 2, so the checkbox binds to mListsToUnsubscribe[2]
				// and posts this list's full id as its value.
				String fullListId = ((HostedListBase) item).getCustomizationId().getFullListId();
				place(a -> input("checkbox", fullListId, "", a), input("checkbox", fullListId, "", Collections.emptyMap()) + " ");
				break;
			case LIST_RESTRICTED:
				// in place it ends the list's line; a template keeps its section for a list open only to its subscribers
				HostedListBase list = (HostedListBase) item;
				place(a -> "", "<br>\n");
				// True when the list is not open to subscribers or is restricted to subscribed
				// users. An open, unrestricted list yields false, so the template drops the
				// section.
				register(!list.ismOpenForSubscribers() || list.ismRestrictedToSubscribedUsers());
				break;
			default:
				// Types that have no output for a column or list, such as the condition type, end
				// the page with an exception.
				throw new JspException("repeat instance type not shown: " + mType);
		}
	}

	/** The profile field of a profile-field item (its index among the repeated columns). */
	protected UserColumnDefinition column(Object item)
	{
		// The index counts over all columns in the page attribute, not only the shown ones.
		return RepeatPlaceholderProfileFields.getColumns(pageContext).getFromAll((Integer) item);
	}

	/**
	 * The input of the profile field with this index, bound to the form bean's per-column property: text (a number for
	 * LONG), a select for a suggestion list, a checkbox for the others.
	 */
	protected void control(int index, String form) throws JspException
	{
		// mForm, mDefaultAttributes and mProperty are assigned before value() and the input
		// builders run, since the control's binding depends on them.
		UserColumnDefinition column = column(index);
		mForm = form;
		mDefaultAttributes = column.getmDefaultAttributes();
		UserColumnDataType type = column.getmType();
		if (type == UserColumnDataType.STRING || type == UserColumnDataType.LONG)
		{
			// Strings and numbers share the String-valued property; LONG only switches the input
			// kind. Index 4 of a LONG column gives mUserColumnValue_String[4] with a number input.
			mProperty = "mUserColumnValue_String[" + index + "]";
			String kind = type == UserColumnDataType.LONG ? "number" : "text";
			Object value = value();
			placeControl(a -> input(kind, value, "", a), input(kind, value, "", Collections.emptyMap()));
		}
		else if (type == UserColumnDataType.SINGLE_VALUE_SUGGESTION_LIST || type == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST)
		{
			boolean multiple = type == UserColumnDataType.MULTI_VALUE_SUGGESTION_LIST;
			// A single-choice list keeps the String property, while a multi-choice list binds to
			// the Multi property at the same index.
			mProperty = (multiple ? "mUserColumnValue_Multi[" : "mUserColumnValue_String[") + index + "]";
			PageTag page = getPageTag();
			ListContainer container = page == null ? null : page.getListContainer();
			// The choices come from the column's selection source for the container's owner, which
			// is null when there is no page tag or container.
			Vector<?> entries = column.getmSelectionListSource().getSelectionListEntries(container == null ? null : container.getmOwner());
			Set<String> chosen = chosen(value());
			placeControl(a -> select(entries, chosen, multiple, a), select(entries, chosen, multiple, Collections.emptyMap()));
		}
		else
		{
			// Every other data type becomes a checkbox; only a Boolean TRUE bound value checks it.
			mProperty = "mUserColumnValue_Boolean[" + index + "]";
			String checked = Boolean.TRUE.equals(value()) ? " checked" : "";
			placeControl(a -> input("checkbox", "true", checked, a), input("checkbox", "true", checked, Collections.emptyMap()));
		}
	}

	/** What the type shows of a list option on the list page: its label, description and control. */
	protected void showListOption(ExposedListOption option) throws JspException
	{
		ZCustomizableControlDisplayDetails details = RepeatPlaceholderProfileFields.getDetails(pageContext, option);
		switch (mType)
		{
			case PROFILE_FIELD_STYLE_ID:
				// The id uses the enum name, so TOPICS gives "lsoft_lma_listOption_TOPICS".
				String id = "lsoft_lma_listOption_" + option.name();
				place(a -> id, "");
				break;
			case PROFILE_FIELD_LABEL:
				String label = html(details.mLabel);
				place(a -> label, "<span class=\"lsoft_lma_profileFieldFirst\"><label>" + label + ":</label></span>");
				break;
			case PROFILE_FIELD_MANDATORY_MARKER:
				// List options are never mandatory, so the marker is empty in both renderings.
				place(a -> "", "");
				break;
			case PROFILE_FIELD_DESCRIPTION:
				String description = html(details.mDescription);
				place(a -> description, "<div class=\"lsoft_lma_profileFieldAdditionalInfo\">" + description + "</div>");
				break;
			case INTERNAL_PROFILE_FIELD_CONTROL:
				// Only the internal control type is allowed for a list option; the other control
				// types fall to the default and throw.
				listOptionControl(option, details);
				break;
			default:
				throw new JspException("repeat instance type not shown for a list option: " + mType);
		}
	}

	/** The control of a list option, bound to the list profile form: a checkbox per topic (OTHER last), a checkbox, or a select. */
	protected void listOptionControl(ExposedListOption option, ZCustomizableControlDisplayDetails details) throws JspException
	{
		// List option controls always bind to the list profile form, found in any scope and
		// expected to be a CustomizableListAwareProfileForm.
		mForm = "subscriberProfileForm";
		mDefaultAttributes = details.mDefaultStyleAttributes;
		CustomizableListAwareProfileForm form = (CustomizableListAwareProfileForm) pageContext.findAttribute(mForm);
		String control;
		if (option == ExposedListOption.TOPICS)
		{
			StringBuilder sb = new StringBuilder();
			// The loop runs topic count plus one times. With 3 topics, i = 0..2 give properties
			// 1..3 with topic names 0..2, and i = 3 gives property 0 for OTHER.
			for (int i = 0; i <= form.getTopicsCount(); i++)
			{
				// the list's topics are 1 to n, OTHER is 0
				int index = i < form.getTopicsCount() ? i + 1 : 0;
				mProperty = "mTopicSelected[" + index + "]";
				String text = index > 0 ? html(form.getTopicName(i)) : text("hosted/customization/list.msg.otherTopicPlaceholder");
				// Each checkbox gets an empty attribute map. The template's attributes are not
				// applied to list option controls, since the finished markup is passed to both
				// renderings unchanged.
				sb.append("<label>").append(input("checkbox", "true", Boolean.TRUE.equals(value()) ? " checked" : "", Collections.emptyMap())).append(' ')
					.append(text).append("</label> ");
			}
			control = sb.toString();
		}
		else if (option == ExposedListOption.CONCEAL)
		{
			// Hiding the subscription is a single yes/no checkbox on the option's form property.
			mProperty = CustomizableListAwareProfileForm.getProperty(option);
			control = input("checkbox", "true", Boolean.TRUE.equals(value()) ? " checked" : "", Collections.emptyMap());
		}
		else
		{
			mProperty = CustomizableListAwareProfileForm.getProperty(option);
			// The choice keys depend on whether the list offers an index. Their texts are looked
			// up under the option's prefix, for example
			// "hosted/subs/list.choice.MAIL_HEADER_LAYOUT." for the mail header style.
			Map<String, String> choices = choices(CustomizableListAwareProfileForm.getChoices(option, form.ismIndexAvailable()),
				SubscriptionStatusControlPlaceholderTag.CHOICE_TEXT_KEY + option.name() + ".");
			control = choiceSelect(choices, value(), Collections.emptyMap());
		}
		// The same markup goes to templates and to body order, since it was built before any
		// marker attributes are known.
		placeControl(a -> control, control);
	}
}
