/*
 * Drives the external profile-edit page over HTTP as a mail link would, in the three families
 * named by MessagePageTest's container constants. Helpers create a subscriber directly in the
 * model, find the form action in a fetched page and post to it, follow the redirect to the message
 * page, and read back what the database stored. The happy-path test chains them: fetch the page,
 * submit, check the message text, then verify storage. The invalid-link tests only fetch and read
 * the message.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.lsoft.lib.jdbc.DummyConnection;

/**
 * Editing profile fields through a mail link in each family, and links whose data is wrong.
 */
class EditProfileExternallyTest extends WebTestBase
{
	/** A new subscriber of the container; answers its number. */
	static long newSubscriber(long container, String address)
	{
		// Adds the subscriber through the container model on the internal connection and returns
		// its number, which the tests put into the seqNo link parameter.
		return ModelTest.container(container).addSubscriber(address, null, DummyConnection.GET_INTERNAL_CONNECTION);
	}

	static Object stored(long subscriber, String field)
	{
		// Reads the first row only; get(0) throws if no value was stored for that field, so a save
		// that did nothing fails here rather than comparing against null.
		return LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION, "SELECT VAL FROM SUBSCRIBER_VALUE WHERE SUBSCRIBER_REF = ? AND COLUMN_NAME = ?",
				subscriber, field).get(0)[0];
	}

	/** Posts the values to the action of the page's form. */
	Response submit(Response page, Map<String, String> values) throws Exception
	{
		// The action is taken from the page rather than built, so whatever query string the page
		// appends to it is kept.
		Matcher action = Pattern.compile("action=\"(/list/action/editProfileExternally.do[^\"]*)\"").matcher(page.mBody);
		assertTrue(action.find(), page.mBody);
		// sBase ends in "/list" and the action already starts with "/list", so the suffix is cut
		// off before joining to avoid doubling it.
		return post(sBase.substring(0, sBase.length() - "/list".length()) + action.group(1), values);
	}

	/** Follows the redirect to the message page; answers its text. */
	String message(Response redirect, String container) throws Exception
	{
		// A session id put into the redirect path is stripped before comparing, so the assertion
		// holds whether or not the server rewrote the URL.
		assertEquals("/list/message.html?" + container, redirect.mLocation.replaceFirst(";jsessionid=\\w+", ""));
		return get("/message.html?" + container).mBody;
	}

	@Test
	void subscriberChangesProfileValuesThroughMailLinkInEachFamily() throws Exception
	{
		// V2, with the fields of the container and of its newsletter
		long eve = newSubscriber(1, "eve.ext@example.com");
		// Two comma-separated field names; submit later posts their values by position, index 0
		// for the first field and index 1 for the second.
		Response v2 = get("/editProfileExternally.html?" + MessagePageTest.V2 + "&list=1&fields=LAST_NAME,DISTRICT&seqNo=" + eve);
		assertTrue(v2.mBody.contains("Last name:") && v2.mBody.contains("<option value=\"West\">West</option>") && v2.mBody.contains("name=\"ok\""), v2.mBody);
		Response saved = submit(v2, Map.of("mUserColumnValue_String[0]", "Evans", "mUserColumnValue_String[1]", "West", "ok", "Save"));
		assertTrue(message(saved, MessagePageTest.V2).contains("Your profile has been saved."));
		assertEquals("Evans", stored(eve, "LAST_NAME"));
		assertEquals("West", stored(eve, "DISTRICT"));

		// V1 multi-list (its list named by mListId): a required field left empty shows the page again with the error
		long finn = newSubscriber(2, "finn.ext@example.com");
		Response v1 = get("/editProfileExternally.html?" + MessagePageTest.V1 + "&mListId=HRL-3&fields=FIRST_NAME,CLUB&seqNo=" + finn);
		Response again = submit(v1, Map.of("mUserColumnValue_String[0]", "Finn", "mUserColumnValue_String[1]", "", "ok", "Save"));
		// The error page keeps the value already entered, and the next line submits this returned
		// page, which shows it still carries a usable form action.
		assertTrue(again.mBody.contains("Please fill in Your club.") && again.mBody.contains("value=\"Finn\""), again.mBody);
		saved = submit(again, Map.of("mUserColumnValue_String[0]", "Finn", "mUserColumnValue_String[1]", "Rowing", "ok", "Save"));
		assertTrue(message(saved, MessagePageTest.V1).contains("Your profile has been saved."));
		assertEquals("Rowing", stored(finn, "CLUB"));

		// V1 single-list: the page shows the stored value
		long gus = newSubscriber(3, "gus.ext@example.com");
		saved = submit(get("/editProfileExternally.html?" + MessagePageTest.SL + "&fields=FIRST_NAME&seqNo=" + gus),
				Map.of("mUserColumnValue_String[0]", "Gus", "ok", "Save"));
		assertTrue(message(saved, MessagePageTest.SL).contains("Your profile has been saved."));
		// A fresh request shows the saved value in the input, so it was read back from storage.
		assertTrue(get("/editProfileExternally.html?" + MessagePageTest.SL + "&fields=FIRST_NAME&seqNo=" + gus).mBody.contains("value=\"Gus\""));

		// a test delivery shows the fields without values and without a button to save them
		Response test = get("/editProfileExternally.html?" + MessagePageTest.SL + "&fields=FIRST_NAME&testDelivery=1");
		assertTrue(test.mBody.contains("This is a test delivery") && !test.mBody.contains("name=\"ok\""), test.mBody);
	}

	@Test
	void linkWithUndecodableFieldsOrNoSubscriberIsInvalid() throws Exception
	{
		// Three bad links: a semicolon instead of a comma between fields, seqNo 4 for which the
		// page finds no subscriber, and no seqNo at all; each must end on the same invalid-data
		// message.
		for (String link : new String[] { "&fields=FIRST_NAME;LAST_NAME&seqNo=1", "&fields=FIRST_NAME&seqNo=4", "&fields=FIRST_NAME" })
		{
			Response invalid = get("/editProfileExternally.html?" + MessagePageTest.V2 + link);
			assertTrue(message(invalid, MessagePageTest.V2).contains("The page was requested with invalid data."), link);
		}
	}

	@Test
	void linkNamingFieldThatDoesNotExistTellsTheProfileChanged() throws Exception
	{
		// SHOE_SIZE is no field of the container, so the page reports changed profile fields
		// rather than invalid data.
		Response container = get("/editProfileExternally.html?" + MessagePageTest.V2 + "&fields=FIRST_NAME,SHOE_SIZE&seqNo=1");
		assertTrue(message(container, MessagePageTest.V2).contains("The profile fields of Town News were changed"));

		// a field of another list is none of this list's
		Response list = get("/editProfileExternally.html?" + MessagePageTest.SL + "&fields=POSTCODE&seqNo=4");
		assertTrue(message(list, MessagePageTest.SL).contains("The list Garden letter was changed"));
	}
}
