/*
 * A profile-values form for editing chosen fields from a mail link without logging in.
 * initFromRequest first checks the fields parameter against FIELDS and resolves each name with
 * find. It then binds the form to the request's container and either stops for a test delivery or
 * parses seqNo, checks that the container has that subscriber, and loads the values. The two
 * exception types tell a link that cannot be decoded apart from one that names a field that no
 * longer exists.
 */
package com.lsoft.lui.hosted.subs.form;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lui.hosted.model.it019.UserColumnDefinition;
import com.lsoft.lui.hosted.model.it019.UserColumns;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.hosted.subs.action.DisplayPageAction;

/**
 * The profile fields a mail link lets a subscriber edit without logging in (/editProfileExternally.html), with their
 * values. The link names the fields (parameter fields), the subscriber (seqNo, or testDelivery for a test mail, which
 * has no subscriber) and the list whose fields may be named besides the container's.
 * <p>
 * Encoding of fields: the names of the profile fields, in the order the page shows them, separated by commas, e.g.
 * {@code FIRST_NAME,LAST_NAME}. A name is one or more of A-Z, a-z, 0-9 and _; a value that is not such a list
 * (empty, an empty name, other characters) does not decode.
 */
public class ExternalProfileEditForm extends ProfileValuesForm
{
	private static final long serialVersionUID = 1L;

	/**
	 * The whole value must match. Example: FIRST_NAME,LAST_NAME passes, while
	 * FIRST_NAME,,LAST_NAME or a trailing comma fails.
	 */
	private static final Pattern FIELDS = Pattern.compile("\\w+(,\\w+)*");

	/** The fields parameter does not decode, or the link names no subscriber of the container. */
	public static class UnableToDecodeUserColumnsException extends Exception
	{
		public UnableToDecodeUserColumnsException(String message)
		{
			super(message);
		}
	}

	/** A field the link names is no profile field of the container or list (any more). */
	public static class NotAllUserColumnsFoundException extends Exception
	{
		public NotAllUserColumnsFoundException(String message)
		{
			super(message);
		}
	}

	private String mRequestTicket;
	/**
	 * -1 until a subscriber's values are loaded, and it stays -1 for a test delivery.
	 */
	private long mSubscriberSeqNo = -1;
	/**
	 * Taken as it stands from the link; it is not checked here.
	 */
	private String mListId;

	public ExternalProfileEditForm()
	{
	}

	/** A form for the preview: the fields without values (the list only chose the columns). */
	public ExternalProfileEditForm(UserColumns columns, String listSeqNo)
	{
		// No container is given and no values are loaded.
		initColumns(null, columns);
	}

	/**
	 * Takes the fields and the subscriber from the link and loads the subscriber's values; a request that carries the
	 * form's ticket is the post that the page shows again with its input errors, so the posted values stay.
	 */
	public void initFromRequest(HttpServletRequest request, UserColumns columns) throws UnableToDecodeUserColumnsException, NotAllUserColumnsFoundException
	{
		String ticket = request.getParameter("externalProfileEditTicket");
		// A request without the ticket parameter always decodes anew. A match returns with the
		// columns, values and subscriber of the earlier decode.
		if (ticket != null && ticket.equals(mRequestTicket))
		{
			return;
		}
		String fields = request.getParameter("fields");
		// A missing or empty fields parameter also fails here.
		if (fields == null || !FIELDS.matcher(fields).matches())
		{
			throw new UnableToDecodeUserColumnsException("fields do not decode: " + fields);
		}
		List<UserColumnDefinition> chosen = new ArrayList<>();
		// Order and duplicates are kept: the fields appear in the link's order, and a name given
		// twice is added twice.
		for (String name : fields.split(","))
		{
			// One unknown name aborts the whole decode before the form's columns change.
			chosen.add(find(columns, name));
		}
		ListContainer container = DisplayPageAction.getContainer(request);
		// From here on, the form's columns are only the chosen ones.
		initColumns(container, new UserColumns(chosen));
		mListId = request.getParameter("mListId");
		// Cleared before the subscriber checks, so a failure below never leaves an earlier
		// subscriber's number.
		mSubscriberSeqNo = -1;
		if (request.getParameter("testDelivery") != null)
		{
			// The fields are shown without values, and the number stays -1.
			return;
		}
		long seqNo;
		try
		{
			// parseLong throws NumberFormatException for a missing (null) or non-numeric seqNo,
			// which is reported as a decode failure.
			seqNo = Long.parseLong(request.getParameter("seqNo"));
		}
		catch (NumberFormatException e)
		{
			throw new UnableToDecodeUserColumnsException("no subscriber number: " + request.getParameter("seqNo"));
		}
		// the link's subscriber must be one of the container's
		if (!container.isSubscribed(seqNo, DummyConnection.GET_INTERNAL_CONNECTION))
		{
			throw new UnableToDecodeUserColumnsException("no subscriber " + seqNo + " in container " + container.getmSeqNo());
		}
		// The values are loaded before the number is set.
		loadValues(seqNo, DummyConnection.GET_INTERNAL_CONNECTION);
		mSubscriberSeqNo = seqNo;
	}

	private static UserColumnDefinition find(UserColumns columns, String name) throws NotAllUserColumnsFoundException
	{
		// A linear search by exact, case-sensitive name over all the columns.
		for (int i = 0; i < columns.sizeOfAll(); i++)
		{
			if (columns.getFromAll(i).getmName().equals(name))
			{
				return columns.getFromAll(i);
			}
		}
		throw new NotAllUserColumnsFoundException("no profile field " + name);
	}

	public String getmRequestTicket()
	{
		return mRequestTicket;
	}

	public void setmRequestTicket(String ticket)
	{
		mRequestTicket = ticket;
	}

	/** The subscriber whose values the form holds; -1 for a test delivery. */
	public long getmSubscriberSeqNo()
	{
		return mSubscriberSeqNo;
	}

	/** The list id (mListId) of the link; the V1 page's form posts without it. */
	public String getmListId()
	{
		return mListId;
	}

	// the input errors are listed above the fields; the form marks no field
	public void resetColumnErrorMarkers()
	{
	}
}
