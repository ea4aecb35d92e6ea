/*
 * Describes one message page: which message kind it shows, the MessageFormat arguments for its
 * texts, and where its back link goes. The nested MessagePage classes differ only in type, and
 * that type tells the pages which controls to show: a back link, yes/no buttons, or a login link.
 * Shared kinds and a few shared MessageDetails are static constants, and actions build new
 * instances with their own arguments. The title and message texts are resolved only when a page
 * asks for them, from the container's subscriber-page bundle.
 */
package com.lsoft.lui.hosted.subs.action;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;

import com.lsoft.lui.hosted.model.HostedUtil;
import com.lsoft.lui.hosted.model.it019.SubscriberMessagePageType;
import com.lsoft.lui.hosted.model.it030.ListContainer;

/**
 * A message for the message page: its kind, the arguments of its text and the target of its back link.
 */
public class MessageDetails implements Serializable
{
	private static final long serialVersionUID = 1L;

	public static final String SESSION_KEY = "com.lsoft.lui.hosted.subs.action.MessageDetails";

	/** A kind of message: its texts are hosted/subs/message.title.<type> and hosted/subs/message.msg.<type>. */
	public abstract static class MessagePage implements Serializable
	{
		private static final long serialVersionUID = 1L;

		/**
		 * Picks the bundle keys: each text key is a fixed prefix followed by this value's string
		 * form.
		 */
		final SubscriberMessagePageType mType;

		MessagePage(SubscriberMessagePageType type)
		{
			mType = type;
		}
	}

	/** A message with a back link (none when the back URL is "<NO_BACK>"). */
	public static class MessagePageWithBackURL extends MessagePage
	{
		private static final long serialVersionUID = 1L;

		MessagePageWithBackURL(SubscriberMessagePageType type)
		{
			super(type);
		}
	}

	/** A message with yes and no buttons. */
	public static class MessagePageWithYesNoButtons extends MessagePage
	{
		private static final long serialVersionUID = 1L;

		MessagePageWithYesNoButtons(SubscriberMessagePageType type)
		{
			super(type);
		}
	}

	/** A message with a link to the login page. */
	public static class MessagePageWithLoginLink extends MessagePage
	{
		private static final long serialVersionUID = 1L;

		MessagePageWithLoginLink(SubscriberMessagePageType type)
		{
			super(type);
		}
	}

	/**
	 * These kinds carry no arguments of their own, so several requests can share them safely. Each
	 * MessageDetails adds the arguments and the back URL.
	 */
	public static final MessagePage INVALID_USAGE = new MessagePageWithBackURL(SubscriberMessagePageType.INVALID_USAGE);
	public static final MessagePage INVALID_SESSION = new MessagePageWithBackURL(SubscriberMessagePageType.INVALID_SESSION);
	public static final MessagePage LIST_STRUCTURE_CHANGED = new MessagePageWithBackURL(SubscriberMessagePageType.LIST_STRUCTURE_CHANGED);
	public static final MessagePage CONTAINER_STRUCTURE_CHANGED = new MessagePageWithBackURL(SubscriberMessagePageType.CONTAINER_STRUCTURE_CHANGED);
	public static final MessagePage LIST_CLOSED_FOR_MAINTENANCE = new MessagePageWithBackURL(SubscriberMessagePageType.LIST_CLOSED_FOR_MAINTENANCE);
	public static final MessagePage NO_LONGER_SUBSCRIBED = new MessagePageWithBackURL(SubscriberMessagePageType.NO_LONGER_SUBSCRIBED);
	public static final MessagePage NO_UNSUBSCRIBE_AFTER_SOCIAL_SHARING = new MessagePageWithBackURL(SubscriberMessagePageType.NO_UNSUBSCRIBE_AFTER_SOCIAL_SHARING);
	public static final MessagePage UNSUBSCRIBED = new MessagePageWithBackURL(SubscriberMessagePageType.UNSUBSCRIBED);
	// the pages give these two no back URL: the subscriber is sent to the login page instead
	public static final MessagePage INVALID_UNSUBSCRIBE_URL = new MessagePageWithLoginLink(SubscriberMessagePageType.INVALID_UNSUBSCRIBE_URL);
	public static final MessagePage NO_UNSUBSCRIBE_AFTER_FORWARD_TO_FRIEND = new MessagePageWithLoginLink(SubscriberMessagePageType.NO_UNSUBSCRIBE_AFTER_FORWARD_TO_FRIEND);
	// the confirmation of a forward to friends
	public static final MessagePage FORWARDED_TO_FRIEND = new MessagePageWithBackURL(SubscriberMessagePageType.FORWARDED_TO_FRIEND);

	/**
	 * These ready-made details have no arguments and no back link, so one instance serves every
	 * request that shows them.
	 */
	public static final MessageDetails INTERNAL_SERVER_ERROR_DETAILS = new MessageDetails(new MessagePageWithBackURL(SubscriberMessagePageType.INTERNAL_SERVER_ERROR), null, "<NO_BACK>");
	public static final MessageDetails PAGE_NOT_FOUND_DETAILS = new MessageDetails(new MessagePageWithBackURL(SubscriberMessagePageType.PAGE_NOT_FOUND), null, "<NO_BACK>");
	public static final MessageDetails FORWARD_TO_FRIEND_NOT_POSSIBLE_DETAILS = new MessageDetails(new MessagePageWithBackURL(SubscriberMessagePageType.FORWARD_TO_FRIEND_NOT_POSSIBLE), null, "<NO_BACK>");

	private final MessagePage mMessagePage;
	/**
	 * These become MessageFormat arguments {0}, {1} and so on, in array order. They are stored as
	 * given, not copied. Null means the texts get no arguments.
	 */
	private final String[] mReplacements;
	// kept as given: the pages compare it with the literal "<NO_BACK>" by identity
	private final String mBackURL;

	/**
	 * Every field is final and no setter exists, so a MessageDetails cannot change once built and
	 * is safe to keep in the session.
	 */
	public MessageDetails(MessagePage page, String[] replacements, String backURL)
	{
		mMessagePage = page;
		mReplacements = replacements;
		mBackURL = backURL;
	}

	public MessageDetails(MessagePage page, String[] replacements)
	{
		// A Java string literal is interned, so this is the same instance the pages compare
		// against by identity.
		this(page, replacements, "<NO_BACK>");
	}

	/**
	 * Both public getters go through text(). The container chooses the bundle, and the locale
	 * argument does not enter the lookup shown here.
	 */
	public String getTitleText(ListContainer container, Locale locale)
	{
		return text("hosted/subs/message.title.", container);
	}

	public String getMessageText(ListContainer container, Locale locale)
	{
		return text("hosted/subs/message.msg.", container);
	}

	private String text(String prefix, ListContainer container)
	{
		// The bundle pattern is filled with the replacements. For UNSUBSCRIBED the
		// quick-unsubscribe action passes {address, "ListA, ListB"}, so {0} becomes the address
		// and {1} the joined list names. MessageFormat treats apostrophes in the pattern as quote
		// marks.
		return MessageFormat.format(HostedUtil.getSubscriberPageBundle(container).getString(prefix + mMessagePage.mType), (Object[]) mReplacements);
	}

	public SubscriberMessagePageType getmMessage()
	{
		// Returns the kind's type rather than the MessagePage wrapper, for pages that only need
		// the key part.
		return mMessagePage.mType;
	}

	public MessagePage getmMessagePage()
	{
		return mMessagePage;
	}

	public String getmBackURL()
	{
		return mBackURL;
	}

	// no message kind of the subscriber pages asks a yes/no question; only a preview shows the buttons
	public String getmYesURL()
	{
		return null;
	}

	public String getmNoURL()
	{
		return null;
	}
}
