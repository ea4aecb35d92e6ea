/*
 * Reuses the subscription-status select, only changing which list option it binds to and takes its
 * choices from.
 */
package com.lsoft.lui.hosted.subs.custom.v1;

/**
 * A select of the style of the mail headers.
 */
public class MailHeaderStyleControlPlaceholderTag extends SubscriptionStatusControlPlaceholderTag
{
	public MailHeaderStyleControlPlaceholderTag()
	{
		mOption = ExposedListOption.MAIL_HEADER_LAYOUT;
	}
}
