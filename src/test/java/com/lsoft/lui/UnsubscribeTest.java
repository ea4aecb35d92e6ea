/*
 * Exercises unsubscribing over HTTP in each container and then checks the result in the model
 * through isOn. The quick path starts from the mail-link page with the address and system password
 * (val) and posts the chosen lists to quickUnsubscribe.do, which redirects to a confirmation page.
 * A second post with doUnsubscribe then removes the subscriber and redirects to the message page.
 * The address-and-password path is a single post to unsubscribeList.do. The wrong-password and
 * cancel tests assert that the subscriber is still on the list afterwards.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * Leaving a list: by the quick unsubscribe link of a mailing (with its confirmation) and with address and password,
 * in each family. The subscribers eve, fay, gus, hal and ida are there for these tests.
 */
class UnsubscribeTest extends WebTestBase
{
	/** Whether the address is on the list (HRL in the main database, HLL at the list-server stand-in). */
	static boolean isOn(long container, String listId, String address) throws Exception
	{
		// The seq number is looked up first; an unknown address gives -1, and isSubscribed is then
		// asked about that -1.
		ListContainer c = ModelTest.container(container);
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			return c.getList(new CustomizationId(listId)).isSubscribed(c.getSubscriberSeqNo(address, connection), connection);
		}
	}

	/** Follows a redirect to the message page and answers its text. */
	String message(Response redirect, String container) throws Exception
	{
		// When the response is not the redirect to the message page, the assertion fails and shows
		// the response body. Otherwise the message page is read in the same session.
		assertEquals("/list/message.html?" + container, redirect.mLocation, redirect.mBody);
		return get("/message.html?" + container).mBody;
	}

	@Test
	void quickUnsubscribeFromAMailLinkInEachFamily() throws Exception
	{
		// V2: tick lists, confirm
		Response page = get("/unsubscribe.html?" + MessagePageTest.V2 + "&address=eve@example.com&val=SYS-EVE");
		// The page offers the talk list as checkbox index 1.
		assertTrue(page.mBody.contains("<input type=\"checkbox\" name=\"mListsToUnsubscribe[1]\" value=\"HLL-2\">"), page.mBody);
		String action = "/action/quickUnsubscribe.do?" + MessagePageTest.V2;
		// The ok button only leads to the confirmation and nothing is removed yet. The redirect
		// carries the address, with @ encoded as %40, and the system password in its query.
		Response ok = post(action, Map.of("mAddress", "eve@example.com", "mSystemPassword", "SYS-EVE", "mListsToUnsubscribe[1]", "HLL-2", "ok", "x"));
		assertEquals("/list/unsubscribeConfirm.html?address=eve%40example.com&val=SYS-EVE&" + MessagePageTest.V2, ok.mLocation);
		Response confirm = get(ok.mLocation.substring("/list".length()));
		// The confirmation names only the ticked list.
		assertTrue(confirm.mBody.contains("<span class=\"lsoft_lma_emphasis\">Town talk</span>") && !confirm.mBody.contains("Town newsletter"), confirm.mBody);
		// The confirming post numbers the chosen list from index 0 and uses doUnsubscribe instead
		// of ok.
		Response done = post(action, Map.of("mAddress", "eve@example.com", "mSystemPassword", "SYS-EVE", "mListsToUnsubscribe[0]", "HLL-2", "doUnsubscribe", "x"));
		assertTrue(message(done, MessagePageTest.V2).contains("The address eve@example.com has been unsubscribed from Town talk."));
		assertFalse(isOn(1, "HLL-2", "eve@example.com"));

		// V1 multi-list: a link without its list finds no page; the single-list page posts no list, the confirmation shows
		// the list of the link, the other stays
		assertTrue(message(get("/unsubscribe.html?" + MessagePageTest.V1 + "&address=fay@example.com&val=SYS-FAY"), MessagePageTest.V1)
				.contains("The page you asked for does not exist."));
		// With mListId present the page is the single-list form, which posts doUnsubscribe
		// straight away and sends no list indexes.
		page = get("/unsubscribe.html?" + MessagePageTest.V1 + "&mListId=HRL-3&address=fay@example.com&val=SYS-FAY");
		assertTrue(page.mBody.contains("name=\"doUnsubscribe\""), page.mBody);
		action = "/action/quickUnsubscribe.do?" + MessagePageTest.V1;
		Response first = post(action, Map.of("mAddress", "fay@example.com", "mSystemPassword", "SYS-FAY", "doUnsubscribe", "x"));
		confirm = get(first.mLocation.substring("/list".length()));
		// The confirmation carries the link's list as a form value and does not mention the
		// container's other list.
		assertTrue(confirm.mBody.contains("value=\"HRL-3\"") && !confirm.mBody.contains("Club talk"), confirm.mBody);
		done = post(action, Map.of("mAddress", "fay@example.com", "mSystemPassword", "SYS-FAY", "mListsToUnsubscribe[0]", "HRL-3", "doUnsubscribe", "x"));
		assertTrue(message(done, MessagePageTest.V1).contains("has been unsubscribed from Club news."));
		// Only the link's list is left; the subscriber stays on the container's other list.
		assertTrue(!isOn(2, "HRL-3", "fay@example.com") && isOn(2, "HLL-4", "fay@example.com"));

		// V1 single-list: straight off the container's list
		get("/unsubscribe.html?" + MessagePageTest.SL + "&address=hal@example.com&val=SYS-HAL");
		// The single-list container has no confirmation step: this one post already redirects to
		// the message.
		done = post("/action/quickUnsubscribe.do?" + MessagePageTest.SL, Map.of("mAddress", "hal@example.com", "mSystemPassword", "SYS-HAL", "doUnsubscribe", "x"));
		assertTrue(message(done, MessagePageTest.SL).contains("The address hal@example.com has been unsubscribed from Garden letter."));
		assertFalse(isOn(3, "HLL-6", "hal@example.com"));
	}

	@Test
	void unsubscribeFromOneListWithAddressAndPasswordInEachFamily() throws Exception
	{
		// Each row holds the container query, the container seq number, the list id or null, the
		// name used for address and password, and the list title in the message.
		String[][] cases = { { MessagePageTest.V2, "1", "HRL-1", "eve", "Town newsletter" }, { MessagePageTest.V1, "2", "HLL-4", "gus", "Club talk" },
				{ MessagePageTest.SL, "3", null, "ida", "Garden letter" } };
		for (String[] c : cases)
		{
			// The single-list container takes no mListId, and isOn then checks its one list,
			// HLL-6.
			String query = c[0] + (c[2] == null ? "" : "&mListId=" + c[2]);
			Response page = get("/unsubscribeList.html?" + query);
			assertTrue(page.mBody.contains("action=\"/list/action/unsubscribeList.do"), page.mBody);
			Response done = post("/action/unsubscribeList.do?" + query, Map.of("mAddress", c[3] + "@example.com", "mPassword", c[3] + "-pw", "ok", "x"));
			assertTrue(message(done, c[0]).contains("The address " + c[3] + "@example.com has been unsubscribed from " + c[4] + "."));
			assertFalse(isOn(Long.parseLong(c[1]), c[2] == null ? "HLL-6" : c[2], c[3] + "@example.com"));
		}
	}

	@Test
	void wrongPasswordsLeaveTheSubscriberOnTheList() throws Exception
	{
		// address and password: the page again, with the error and the address
		Response page = get("/unsubscribeList.html?" + MessagePageTest.V1 + "&mListId=HRL-3");
		// The page links to the password request with unsubscribeFromList, whose cancel returns to
		// this page.
		assertTrue(page.mBody.contains("/list/requestPassword.html?unsubscribeFromList=HRL-3&amp;"), page.mBody);
		Response wrong = post("/action/unsubscribeList.do?" + MessagePageTest.V1 + "&mListId=HRL-3",
				Map.of("mAddress", "carl@example.com", "mPassword", "wrong", "ok", "x"));
		// A wrong password shows the page again with the error and the entered address, and the
		// subscription stays.
		assertTrue(wrong.mBody.contains("The email address or the password is wrong.") && wrong.mBody.contains("value=\"carl@example.com\""), wrong.mBody);
		assertTrue(isOn(2, "HRL-3", "carl@example.com"));

		// a mail link with a wrong system password, or with an address the container does not have
		Response link = get("/unsubscribe.html?" + MessagePageTest.V2 + "&address=anna@example.com&val=SYS-BEN");
		// A wrong system password and an address outside the container lead to different messages,
		// and neither removes anything.
		assertTrue(message(link, MessagePageTest.V2).contains("The unsubscribe link for Town News is not valid."));
		link = get("/unsubscribe.html?" + MessagePageTest.V2 + "&address=carl@example.com&val=SYS-CARL");
		assertTrue(message(link, MessagePageTest.V2).contains("The address carl@example.com is no longer subscribed to Town News."));
		assertTrue(isOn(1, "HRL-1", "anna@example.com"));
	}

	@Test
	void cancelOnTheConfirmationKeepsTheSubscription() throws Exception
	{
		get("/unsubscribe.html?" + MessagePageTest.V2 + "&address=anna@example.com&val=SYS-ANNA");
		String action = "/action/quickUnsubscribe.do?" + MessagePageTest.V2;
		Response ok = post(action, Map.of("mAddress", "anna@example.com", "mSystemPassword", "SYS-ANNA", "mListsToUnsubscribe[0]", "HRL-1", "ok", "x"));
		// The confirmation page offers cancel; posting it redirects to the member area and leaves
		// the subscription in place.
		assertTrue(get(ok.mLocation.substring("/list".length())).mBody.contains("name=\"cancel\""));
		Response cancel = post(action, Map.of("mAddress", "anna@example.com", "mSystemPassword", "SYS-ANNA", "mListsToUnsubscribe[0]", "HRL-1", "cancel", "x"));
		assertEquals("/list/area.html?" + MessagePageTest.V2, cancel.mLocation);
		assertTrue(isOn(1, "HRL-1", "anna@example.com"));
	}
}
