/*
 * Checks the model layer directly, without HTTP. Each container test fetches a ListContainer from
 * the cache under the scope decoded from "demo", through the container helper. It then asks the
 * container and its lists about subscriptions, passwords and list ids, using the main database
 * connection. The expected values come from the data the started program loaded, so seq numbers 1
 * to 3 and the passwords used here must stay in that data. The last tests check CustomizationId
 * parsing, MailUtil address validation and ForwardToFriendData decoding, which need no container.
 */
package com.lsoft.lui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

import com.lsoft.lib.jdbc.DummyConnection;
import com.lsoft.lib.mail.MailUtil;
import com.lsoft.lui.hosted.model.CustomizationId;
import com.lsoft.lui.hosted.model.ForwardToFriendData;
import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.SubscriberValuesType;
import com.lsoft.lui.hosted.model.it030.HostedListBase;
import com.lsoft.lui.hosted.model.it030.ListContainer;
import com.lsoft.lui.model.it019.CacheScope;

/**
 * The model rules the jobs rest on, on the data the started program loaded.
 */
class ModelTest extends WebTestBase
{
	/**
	 * Also used by SubscribeTest and UnsubscribeTest to reach a container by seq number; an
	 * unknown number answers null, as container(99) shows.
	 */
	static ListContainer container(long seqNo)
	{
		return LUIMain.getListContainerCache().getListContainer(CacheScope.decodeCacheScope("demo"), seqNo);
	}

	@Test
	void ownerTextNamesTheOwnerOfTheContainers()
	{
		ListContainer news = container(1);
		// The owner must survive an encode and decode round trip as the very same cached instance,
		// not merely an equal one.
		assertSame(news.getmOwner(), CacheScope.decodeCacheScope(CacheScope.encodeCacheScope(news.getmOwner())));
		assertEquals("V2", news.getmFamily());
		assertEquals("V1", container(3).getmFamily());
		// An unknown scope name decodes to null rather than throwing.
		assertNull(CacheScope.decodeCacheScope("nobody"));
		assertNull(container(99));
	}

	@Test
	void subscriptionsOfBothListTypes() throws Exception
	{
		ListContainer news = container(1);
		HostedListBase letter = news.getList(new CustomizationId("HRL-1"));
		HostedListBase talk = news.getList(new CustomizationId("HLL-2"));
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			// anna (1) is on both lists, ben (2) on none, carl (3) belongs to another container
			assertTrue(letter.isSubscribed(1, connection));
			// The talk list is queried through DummyConnection.GET_INTERNAL_CONNECTION, so
			// isSubscribed accepts that connection as well as one from getMainDBConnection.
			assertTrue(talk.isSubscribed(1, DummyConnection.GET_INTERNAL_CONNECTION));
			assertFalse(letter.isSubscribed(2, connection));
			assertFalse(talk.isSubscribed(2, connection));
			// Container membership is wider than list membership: subscriber 2 is on neither list,
			// yet the container counts it.
			assertTrue(news.isSubscribed(2, connection));
			assertFalse(news.isSubscribed(3, connection));
			assertFalse(talk.isSubscribed(3, connection));
			// Index 2 of the USER_ALL values array holds the last name of subscriber 1.
			assertEquals("Adams", news.getSubscriberValues(1, SubscriberValuesType.USER_ALL, connection)[2]);
		}
	}

	@Test
	void passwordsOfASubscriber() throws Exception
	{
		ListContainer news = container(1);
		try (Connection connection = LUIMain.getMainDBConnection())
		{
			// The address lookup ignores case. A match answers the subscriber's seq number and a
			// wrong system password answers -1. An address outside the container throws
			// ZXAddressNotInContainer, which carries the address as asked.
			assertEquals(1, news.verifySystemPassword("Anna@Example.com", "SYS-ANNA", connection));
			assertEquals(-1, news.verifySystemPassword("anna@example.com", "SYS-BEN", connection));
			HostedUtil.ZXAddressNotInContainer e = assertThrows(HostedUtil.ZXAddressNotInContainer.class,
				() -> news.verifySystemPassword("carl@example.com", "SYS-CARL", connection));
			assertEquals("carl@example.com", e.mAddress);

			// getSubscriberSeqNo also ignores case, and it answers -1 rather than throwing for an
			// address the container lacks.
			assertEquals(2, news.getSubscriberSeqNo("BEN@example.com", connection));
			assertEquals(-1, news.getSubscriberSeqNo("carl@example.com", connection));
			assertTrue(news.verifyPassword(2, "ben-pw", connection));
			assertFalse(news.verifyPassword(2, "anna-pw", connection));
		}
	}

	@Test
	void fullListIds() throws Exception
	{
		CustomizationId id = new CustomizationId("HLL-6");
		// Container 3 has one list: getListForSingleListMode and getList with that id return the
		// same instance, while container 1 answers null for the id.
		assertEquals("HLL-6", container(3).getListForSingleListMode().getCustomizationId().getFullListId());
		assertSame(container(3).getListForSingleListMode(), container(3).getList(id));
		assertNull(container(1).getList(id));
		// The rejected ids cover a missing dash, an unknown prefix, a missing number, a trailing
		// space, empty and null. The third assertThrows argument names the failing case in the
		// report.
		for (String bad : new String[] { "HLL6", "XYZ-1", "HRL-", "HRL-1 ", "", null })
		{
			assertThrows(CustomizationId.InvalidFullListIdException.class, () -> new CustomizationId(bad), bad);
		}
	}

	@Test
	void mailAddresses()
	{
		assertTrue(MailUtil.isValidMailAddress("anna@example.com"));
		assertTrue(MailUtil.isValidMailAddress("a.b+c@mail.example.co.uk"));
		// Null and empty count as invalid instead of throwing.
		for (String bad : new String[] { null, "", "anna", "anna@example", "anna@@example.com", "an na@example.com", "anna@example..com" })
		{
			assertFalse(MailUtil.isValidMailAddress(bad), bad);
		}
	}

	@Test
	void forwardToFriendLinkData() throws Exception
	{
		// "JOB-1;1;1;0": anna forwards the newsletter mailing
		ForwardToFriendData data = new ForwardToFriendData("Sk9CLTE7MTsxOzA");
		// The getters return the decoded fields in order. When the data has no fifth field, the
		// recipient id stays null.
		assertEquals("JOB-1", data.getmJobID());
		assertEquals(1, data.getmSubscriberSeqNo());
		assertEquals(1, data.getmForwardLevel());
		assertNull(data.getmRecipientID());
		// "JOB-1;1;2;0;PUB-7": a public forward of a forward
		assertEquals("PUB-7", new ForwardToFriendData("Sk9CLTE7MTsyOzA7UFVCLTc").getmRecipientID());
		// not base64; "JOB-1;1" (too few fields); "JOB-1;x;1;0" (no number)
		for (String bad : new String[] { "%%%", "Sk9CLTE7MQ", "Sk9CLTE7eDsxOzA" })
		{
			// Every bad input must fail inside the constructor with IllegalDataException,
			// whichever parsing stage rejects it.
			assertThrows(ForwardToFriendData.IllegalDataException.class, () -> new ForwardToFriendData(bad), bad);
		}
	}
}
