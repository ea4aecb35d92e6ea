/*
 * Exercises forwarding a mailing through the forward page in each family, reading the outgoing
 * mail from the file outbox the application writes. forward fetches the page with an encoded data
 * parameter and checks it shows the subject and prefills the sender. It then posts the form,
 * follows the confirmation and finds the friend's mail by its To header. Mail files accumulate in
 * the outbox, so each test uses a distinct friend address to pick out its own mail.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.lsoft.lib.jdbc.DummyConnection;

/**
 * Forwarding a mailing to a friend in each family, and the forward page's errors.
 */
class ForwardToFriendTest extends WebTestBase
{
	/** The mail in the outbox to this address; null when there is none. */
	static String mailTo(String address) throws IOException
	{
		// A missing outbox directory means nothing was sent yet, so null is returned rather than
		// letting Files.list throw.
		Path outbox = Path.of(LUIMain.MAIL_OUTBOX);
		if (!Files.isDirectory(outbox))
		{
			return null;
		}
		try (Stream<Path> files = Files.list(outbox))
		{
			return files.map(file ->
			{
				try
				{
					// A lambda in Stream.map cannot throw a checked exception, so a read failure
					// is rethrown unchecked.
					return Files.readString(file);
				}
				catch (IOException e)
				{
					throw new UncheckedIOException(e);
				}
			}).filter(mail -> mail.contains("\nTo: " + address + "\n")).findFirst().orElse(null);
		}
	}

	/** Posts the forward form as the page shows it. */
	Response post(String container, String data, String sender, String friends) throws Exception
	{
		// mForwardNow is always false here, and several friends go newline-separated in one field,
		// as the page's textarea sends them.
		return post("/action/forwardToFriend.do?" + container, Map.of("mData", data, "mForwardNow", "false", "mSenderAddress", sender,
				"mAddresses", friends, "mMessage", "Have a look!", "ok", "Forward"));
	}

	/** Follows the forward link, forwards to the friend and answers the mail the friend got. */
	String forward(String container, String data, String subscriber, String subject, String friend) throws Exception
	{
		Response page = get("/forwardToFriend.html?" + container + "&d=" + data);
		assertTrue(page.mBody.contains(subject) && page.mBody.contains("name=\"mSenderAddress\" value=\"" + subscriber + "\""), page.mBody);

		// Success is a redirect to the message page, not a page body; the message itself is read
		// on the next request.
		assertEquals("/list/message.html?" + container, post(container, data, subscriber, friend).mLocation);
		assertTrue(get("/message.html?" + container).mBody.contains("The mailing was forwarded to " + friend + "."));
		String mail = mailTo(friend);
		assertTrue(mail.startsWith("From: " + subscriber + "\n") && mail.contains("Subject: " + subject + "\n\nHave a look!\n"), mail);
		// The forwarded mail must carry a subscribe link with the same container and data value as
		// the forward link.
		assertTrue(mail.contains("/list/subscribe.html?" + container + "&d=" + data), mail);
		return page.mBody;
	}

	@Test
	void subscriberForwardsTheMailingToAFriendInEachFamily() throws Exception
	{
		// V2: JOB-1 went to the newsletter list; the page shows the friend's subscribe link as well
		String v2 = forward(MessagePageTest.V2, "Sk9CLTE7MTsxOzA", "anna@example.com", "Town newsletter, May", "f2f-v2@example.net");
		assertTrue(v2.contains("<a href=\"/list/subscribe.html?mContainer=1&amp;mOwner=demo&amp;d=Sk9CLTE7MTsxOzA\">"), v2);
		// V1 multi-list: JOB-2 went to the club news list; V1 single-list: JOB-3 went to all subscribers of the container
		forward(MessagePageTest.V1, "Sk9CLTI7MzsxOzA", "carl@example.com", "Club news, June", "f2f-v1@example.net");
		forward(MessagePageTest.SL, "Sk9CLTM7NDsxOzA", "dora@example.com", "Garden letter, week 23", "f2f-sl@example.net");

		// the page counted the share click (in the background)
		String count = "SELECT COUNT(*) FROM SOCIAL_SHARING_COUNT WHERE JOB_ID = 'JOB-3'";
		// The count is written in the background, so this polls up to 50 times at 100 ms, about
		// five seconds, before the final assertion.
		for (int i = 0; i < 50 && (Long) LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION, count).get(0)[0] == 0; i++)
		{
			Thread.sleep(100);
		}
		assertTrue((Long) LUIMain.query(DummyConnection.GET_INTERNAL_CONNECTION, count).get(0)[0] > 0);
	}

	@Test
	void badLinkDataAndAnUnsubscribedSubscriberGetAMessage() throws Exception
	{
		// "%%%" is no base64: invalid usage
		Response bad = get("/forwardToFriend.html?" + MessagePageTest.V2 + "&d=%25%25%25");
		// The redirect location starts with "/list", which get adds itself, so that prefix is cut
		// off.
		assertTrue(get(bad.mLocation.substring("/list".length())).mBody.contains("The page was requested with invalid data."));
		// "JOB-1;2;1;0": ben is not on the newsletter list
		Response ben = get("/forwardToFriend.html?" + MessagePageTest.V2 + "&d=Sk9CLTE7MjsxOzA");
		assertTrue(get(ben.mLocation.substring("/list".length())).mBody.contains("This mailing cannot be forwarded."));
	}

	@Test
	void anInvalidFriendAddressShowsThePageAgain() throws Exception
	{
		get("/forwardToFriend.html?" + MessagePageTest.SL + "&d=Sk9CLTM7NDsxOzA");
		Response again = post(MessagePageTest.SL, "Sk9CLTM7NDsxOzA", "dora@example.com", "f2f-ok@example.net\nf2f-bad");
		// One bad address rejects the whole submission: the page returns with the entered text
		// kept, and the valid address gets no mail either.
		assertTrue(again.mBody.contains("f2f-bad is not a valid email address.") && again.mBody.contains(">f2f-ok@example.net\nf2f-bad</textarea>"), again.mBody);
		assertNull(mailTo("f2f-ok@example.net"));
	}
}
