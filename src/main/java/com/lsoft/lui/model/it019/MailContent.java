/*
 * Holds the subject of a mail job, fixed at construction and read through its getter.
 */
package com.lsoft.lui.model.it019;

/**
 * The content of a mail job.
 */
public class MailContent
{
	private final String mSubject;

	public MailContent(String subject)
	{
		mSubject = subject;
	}

	public String getmSubject()
	{
		return mSubject;
	}
}
