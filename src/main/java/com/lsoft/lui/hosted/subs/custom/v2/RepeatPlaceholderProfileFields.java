package com.lsoft.lui.hosted.subs.custom.v2;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.PageContext;

import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumnInputType;
import com.lsoft.lui.hosted.model.it019.UserColumns;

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
	public static final String SUBSCRIPTION_STATUS_CONTROL_PAGE_CONTEXT_KEY = "profileFields#subscriptionStatusControl";
	public static final String SUBSCRIPTION_TYPE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#subscriptionTypeControl";
	public static final String MAIL_HEADER_STYLE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#mailHeaderStyleControl";
	public static final String ACKNOWLEDGE_STYLE_CONTROL_PAGE_CONTEXT_KEY = "profileFields#acknowledgeStyleControl";
	public static final String CONCEAL_CONTROL_PAGE_CONTEXT_KEY = "profileFields#concealControl";
	public static final String LISTSERV_LIST_TOPICS_PAGE_CONTEXT_KEY = "profileFields#listservListTopics";
	public static final String TOPICS_CONTROL_PAGE_CONTEXT_KEY = "profileFields#topicsControl";

	public static UserColumns getColumns(PageContext pageContext)
	{
		return (UserColumns) pageContext.getAttribute(USER_COLUMNS_PAGE_CONTEXT_KEY);
	}

	/** The indexes of the visible columns from the start index on (without the read-only ones where asked). */
	public static List<Object> getItems(PageContext pageContext)
	{
		UserColumns columns = getColumns(pageContext);
		Integer start = (Integer) pageContext.getAttribute(USER_COLUMNS_START_INDEX);
		boolean skipReadOnly = pageContext.getAttribute(SKIP_READONLY_COLUMNS_PAGE_CONTEXT_KEY) != null;
		List<Object> items = new ArrayList<>();
		for (int i = start == null ? 0 : start; columns != null && i < columns.sizeOfAll(); i++)
		{
			UserColumnDefinition column = columns.getFromAll(i);
			if (column.isVisibleForSubscriber() && !(skipReadOnly && column.getmInputType() == UserColumnInputType.READ_ONLY))
			{
				items.add(i);
			}
		}
		return items;
	}
}
