/*
 * Runs the web app in an embedded Tomcat: start configures and starts the server, and main then
 * blocks on it until it shuts down.
 */
package com.lsoft.lui;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Starts Tomcat with the subscriber pages under /list.
 */
public class Start
{
	public static void main(String[] args) throws Exception
	{
		start(LUIMain.PORT).getServer().await();
	}

	/** Starts the web app on the port (0 = any free port) and returns the running Tomcat. */
	public static Tomcat start(int port) throws Exception
	{
		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("lui-tomcat").toString());
		tomcat.setPort(port);
		// getConnector creates the default HTTP connector on the configured port, which Tomcat
		// needs before it can accept requests.
		tomcat.getConnector();
		// The web app path is resolved against the working directory, so the program must be
		// started from the project root.
		Context context = tomcat.addWebapp("/list", new File("src/main/webapp").getAbsolutePath());
		// the web app sees the classes of the program that starts it (exec:java loads them apart)
		context.setParentClassLoader(Start.class.getClassLoader());
		// the Struts jar names jars in its manifest that Maven does not have
		((StandardJarScanner) context.getJarScanner()).setScanManifest(false);
		tomcat.start();
		return tomcat;
	}
}
