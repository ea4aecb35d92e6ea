/*
 * Binds the quick unsubscribe pages: address, system password and the posted list ids by index, in
 * a list that grows as indexes arrive. The form lives in the session, so reset empties the ids
 * before each post is bound. getLists turns the ids into the container's lists, and replaceLists
 * puts lists back as ids.
 */
package com.lsoft.lui.hosted.subs.form;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Quick unsubscribe from a mailing's link: the address, its system password and the full ids of the lists to leave
 * (checkboxes of the unsubscribe page, hidden fields of the confirmation page).
 */
public class QuickUnsubscribeForm extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String mAddress;
	private String mSystemPassword;
	// by the posted index; a list not ticked leaves a null
	private final List<String> mListsToUnsubscribe = new ArrayList<>();

	public String getmAddress()
	{
		return mAddress;
	}

	public void setmAddress(String address)
	{
		mAddress = address;
	}

	public String getmSystemPassword()
	{
		return mSystemPassword;
	}

	public void setmSystemPassword(String systemPassword)
	{
		mSystemPassword = systemPassword;
	}

	public String getmListsToUnsubscribe(int index)
	{
		// An index not posted yet reads as null instead of throwing, the same as an unticked
		// checkbox.
		return index < mListsToUnsubscribe.size() ? mListsToUnsubscribe.get(index) : null;
	}

	public void setmListsToUnsubscribe(int index, String fullListId)
	{
		// Pads with nulls up to the index: setting index 3 on an empty list gives [null, null,
		// null, id].
		while (mListsToUnsubscribe.size() <= index)
		{
			mListsToUnsubscribe.add(null);
		}
		mListsToUnsubscribe.set(index, fullListId);
	}

	public Iterator<String> getListsToUnsubscribe()
	{
		return mListsToUnsubscribe.iterator();
	}

	/** The container's lists the ids name, in their order; ids of no list of the container are left out. */
	public List<HostedListBase> getLists(ListContainer container) throws CustomizationId.InvalidFullListIdException
	{
		List<HostedListBase> lists = new ArrayList<>();
		for (String id : mListsToUnsubscribe)
		{
			// Null or empty entries are skipped, and an id posted twice yields its list twice.
			HostedListBase list = id == null || id.isEmpty() ? null : container.getList(new CustomizationId(id));
			if (list != null)
			{
				lists.add(list);
			}
		}
		return lists;
	}

	/** Replaces the lists (the action puts the subscriber's lists here when the page named none). */
	public void replaceLists(List<HostedListBase> lists)
	{
		// Afterwards the ids sit at indexes 0 to n - 1 in the order of the given lists, with no
		// nulls.
		mListsToUnsubscribe.clear();
		lists.forEach(l -> mListsToUnsubscribe.add(l.getCustomizationId().getFullListId()));
	}

	/**
	 * Struts calls reset before binding, so after a post the ids are exactly those the post named.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// the form lives in the session; each post names its lists anew, and a browser posts no unticked checkbox
		mListsToUnsubscribe.clear();
	}
}
