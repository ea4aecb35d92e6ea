package com.lsoft.lib.mail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import com.lsoft.lui.LUIMain;

/**
 * STAND-IN for the mail server: each outgoing mail is written as one text file (headers, a blank
 * line, the body) into the outbox folder of the setting mail.outbox, where a tester reads it.
 */
public class MailServer
{
	private static final AtomicInteger sCount = new AtomicInteger();

	/** Writes the mail into the outbox and returns its file. */
	public static Path send(String from, String to, String subject, String body) throws IOException
	{
		Path outbox = Files.createDirectories(Path.of(LUIMain.MAIL_OUTBOX));
		Path file = outbox.resolve(System.currentTimeMillis() + "-" + sCount.incrementAndGet() + ".eml");
		String text = "From: " + from + "\nTo: " + to + "\nSubject: " + subject + "\n\n" + body + "\n";
		return Files.writeString(file, text, StandardCharsets.UTF_8);
	}
}
