/*
 * A JUnit rule that starts a server on a free local port before each test and points the app's
 * client at it. After the test it stops the server and puts the old BASE_URL back. Tests call
 * serve for each file they need, and every other path gets 404.
 */
package com.renlenia.geosuperlive;

import com.renlenia.geosuperlive.Model.Const;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Test helper: an HTTP server on 127.0.0.1 that the app's client points at. It serves the files of
 * stubs/api that a test names, and 404 for the rest.
 */
public class LocalApi extends ExternalResource {
	HttpServer server;
	String savedUrl;

	public void serve(final String name) {
		// HttpServer matches contexts by path prefix, so "/csa" also answers longer paths that
		// start with it.
		server.createContext("/" + name, exchange -> {
			// The file is read on each request, so every request gets its current contents.
			byte[] body = Files.readAllBytes(Path.of("stubs/api", name));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	@Override
	protected void before() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.start();
		savedUrl = Const.BASE_URL;
		Screens.pointAppAt("http://127.0.0.1:" + server.getAddress().getPort());
	}

	@Override
	protected void after() {
		server.stop(0);
		// Only the field is restored; the client is rebuilt the next time pointAppAt runs.
		Const.BASE_URL = savedUrl;
	}
}
