/*
 * Boots the web application once per test run through Start.start(0), then reads the port actually
 * bound from the connector, and gives each test its own HTTP client with a separate cookie store
 * and redirects turned off. The first @BeforeAll fills the static server and base URL, and every
 * later test class reuses them. get and post resolve paths against that base and wrap each reply
 * in a Response.
 */
package com.lsoft.lui;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the program through its start class on a free port and talks to it as a browser would:
 * one cookie jar per test, redirects not followed. One server serves all test classes of a run.
 */
abstract class WebTestBase
{
	static Tomcat sTomcat;
	static String sBase;

	HttpClient mClient;

	static class Response
	{
		final int mStatus;
		final String mBody;
		final String mLocation;

		Response(HttpResponse<String> r)
		{
			mStatus = r.statusCode();
			mBody = r.body();
			// Holds null when the reply carries no Location header.
			mLocation = r.headers().firstValue("Location").orElse(null);
		}
	}

	@BeforeAll
	static void startServer() throws Exception
	{
		// The null check lets the server started for the first test class serve every later class
		// in the same JVM.
		if (sTomcat == null)
		{
			sTomcat = Start.start(0);
			sBase = "http://localhost:" + sTomcat.getConnector().getLocalPort() + "/list";
		}
	}

	@BeforeEach
	void newBrowser()
	{
		// A new CookieManager per test keeps session cookies from carrying over between tests.
		// With redirects off, a redirect reply comes back as is, so its status and Location can be
		// checked.
		mClient = HttpClient.newBuilder().cookieHandler(new java.net.CookieManager()).followRedirects(HttpClient.Redirect.NEVER).build();
	}

	Response get(String path) throws IOException, InterruptedException
	{
		return new Response(mClient.send(HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : sBase + path)).GET().build(),
				HttpResponse.BodyHandlers.ofString()));
	}

	Response post(String path, Map<String, String> form) throws IOException, InterruptedException
	{
		// Each key and value is URL-encoded in UTF-8 and the pairs are joined with "&", so {a="x
		// y"} gives a=x+y. Pair order follows the map's iteration order.
		String body = form.entrySet().stream()
				.map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
				.collect(Collectors.joining("&"));
		return new Response(mClient.send(HttpRequest.newBuilder(URI.create(path.startsWith("http") ? path : sBase + path))
				.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
				HttpResponse.BodyHandlers.ofString()));
	}
}
