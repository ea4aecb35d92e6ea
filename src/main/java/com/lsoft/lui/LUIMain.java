package com.lsoft.lui;

/**
 * The application's settings and shared services.
 */
public class LUIMain
{
	// The settings, read here only: system properties with defaults
	public static final int PORT = Integer.getInteger("port", 8080);
}
