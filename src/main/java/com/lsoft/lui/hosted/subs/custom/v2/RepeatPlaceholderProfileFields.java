/*
 * Names the page attributes that feed the profileFields repeat and turns them into its list of
 * items. getItems walks the UserColumns from the start index and keeps the index of each column
 * that subscribers can see; when the skip attribute is present, it also drops read-only columns.
 * On a page with a subscription-status control, it then appends each list option whose control
 * details getDetails finds in page scope. Items are therefore Integers followed by
 * ExposedListOption values, and code that reads them must check the type of each one.
 */
package com.lsoft.lui.hosted.subs.custom.v2;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.PageContext;

import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.ZCustomizableControlDisplayDetails;
import com.lsoft.lui.hosted.subs.custom.v1.ExposedListOption;

/**
 * The page attributes the profileFields repeat reads, and its items: the indexes of the profile fields it shows.
 */
public class RepeatPlaceholderProfileFields
{
	/** The UserColumns to repeat over. */
	public static final String USER_COLUMNS_PAGE_CONTEXT_KEY = "profileFields#userColumns";
	/** An Integer: the first column to show (1 skips the mail address); 0 when absent. */
	public static final String USER_COLUMNS_START_INDEX = "profileFields#startIndex";
	/** Present when read-only columns are not shown. */
	public static final String SKIP_READONLY_COLUMNS_PAGE_CONTEXT_KEY = "profileFields#skipReadOnly";
	public static final String NAME_INDEXES_PAGE_CONTEXT_KEY = "profileFields#nameIndexes";
	/**
	 * Its presence alone turns on the list options in getItems. Its value holds the status
	 * control's details.
	 */
	public static final String SUBSCRIPTION_STATUS_CONTROL_PAGE_CONTEXT_KEY = "profileFields#subscriptionStatusControl";
	public static final String SUBSCRIPTION_TYPE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#subscriptionTypeControl";
	public static final String MAIL_HEADER_STYLE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#mailHeaderStyleControl";
	public static final String ACKNOWLEDGE_STYLE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#acknowledgeStyleControl";
	public static final String CONCEAL_CONTROL_PAGE_CONTEXT_KEY = "profileFields#concealControl";
	/**
	 * Checked only for presence: without it, the topics option is left out.
	 */
	public static final String LISTSERV_LIST_TOPICS_PAGE_CONTEXT_KEY = "profileFields#listservListTopics";
	/**
	 * Details of the topics control, which getDetails returns for TOPICS.
	 */
	public static final String TOPICS_CONTROL_PAGE_CONTEXT_KEY = "profileFields#topicsControl";

	public static UserColumns getColumns(PageContext pageContext)
	{
		// Null when the page set no columns, and getItems then yields no column indexes.
		return (UserColumns) pageContext.getAttribute(USER_COLUMNS_PAGE_CONTEXT_KEY);
	}

	/**
	 * The indexes of the visible columns from the start index on (without the read-only ones where asked); on the list
	 * page (the only page with a subscription status control) the list's options follow, as ExposedListOption items.
	 */
	public static List<Object> getItems(PageContext pageContext)
	{
		UserColumns columns = getColumns(pageContext);
		Integer start = (Integer) pageContext.getAttribute(USER_COLUMNS_START_INDEX);
		// Only presence counts: any value, even Boolean.FALSE, makes the loop skip read-only
		// columns.
		boolean skipReadOnly = pageContext.getAttribute(SKIP_READONLY_COLUMNS_PAGE_CONTEXT_KEY) != null;
		List<Object> items = new ArrayList<>();
		// Example: a start of 1 with five columns visits indexes 1 to 4. A null columns attribute
		// ends the loop before its first pass.
		for (int i = start == null ? 0 : start; columns != null && i < columns.sizeOfAll(); i++)
		{
			UserColumnDefinition column = columns.getFromAll(i);
			// A column hidden from subscribers is always dropped; a read-only one is dropped only
			// when skipping.
			if (column.isVisibleForSubscriber() && !(skipReadOnly && column.getmInputType() == UserColumnInputType.READ_ONLY))
			{
				// The item is the index into all columns, which getFromAll turns back into the
				// column.
				items.add(i);
			}
		}
		if (pageContext.getAttribute(SUBSCRIPTION_STATUS_CONTROL_PAGE_CONTEXT_KEY) != null)
		{
			// This array fixes the order in which the options follow the columns.
			for (ExposedListOption option : new ExposedListOption[] { ExposedListOption.SUBSCRIPTION_STATUS, ExposedListOption.TOPICS,
				ExposedListOption.MAIL_HEADER_LAYOUT, ExposedListOption.ACKNOWLEDGE_STYLE, ExposedListOption.CONCEAL, ExposedListOption.SUBSCRIPTION_TYPE })
			{
				// a list-server list without topics has no topics control
				if (getDetails(pageContext, option) != null
					&& (option != ExposedListOption.TOPICS || pageContext.getAttribute(LISTSERV_LIST_TOPICS_PAGE_CONTEXT_KEY) != null))
				{
					// Example: with status and conceal details present and no topics attribute,
					// the items end with SUBSCRIPTION_STATUS, CONCEAL.
					items.add(option);
				}
			}
		}
		return items;
	}

	/** Label and description of a list option's control on the list page; null when the list has no such option. */
	public static ZCustomizableControlDisplayDetails getDetails(PageContext pageContext, ExposedListOption option)
	{
		// Each option reads its own page attribute, and an attribute of another type fails the
		// cast.
		switch (option)
		{
			case SUBSCRIPTION_STATUS:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(SUBSCRIPTION_STATUS_CONTROL_PAGE_CONTEXT_KEY);
			case TOPICS:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(TOPICS_CONTROL_PAGE_CONTEXT_KEY);
			case MAIL_HEADER_LAYOUT:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(MAIL_HEADER_STYLE_CONTROL_PAGE_CONTEXT_KEY);
			case ACKNOWLEDGE_STYLE:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(ACKNOWLEDGE_STYLE_CONTROL_PAGE_CONTEXT_KEY);
			case CONCEAL:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(CONCEAL_CONTROL_PAGE_CONTEXT_KEY);
			// Every option not named above, SUBSCRIPTION_TYPE among them, reads the
			// subscription-type control.
			default:
				return (ZCustomizableControlDisplayDetails) pageContext.getAttribute(SUBSCRIPTION_TYPE_CONTROL_PAGE_CONTEXT_KEY);
		}
	}
}
