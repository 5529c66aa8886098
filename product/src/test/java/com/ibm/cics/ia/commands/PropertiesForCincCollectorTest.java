/*
 * Serves a fixed STAT feed from a loopback HTTP server, hands the AtomController singleton a
 * proxied collector connection pointing at it, then runs PropertiesForCincCollector for a
 * controllable collector and reads back the parsed cincstate entry. The connection proxy answers
 * only four methods by name, and every other call returns null. The server must be started before
 * the URL is built from its port, and it is stopped in finally whatever the assertion does.
 */
package com.ibm.cics.ia.commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.ia.model.AtomContentElement;
import com.ibm.cics.ia.model.CincCollector;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.sm.comm.IAtomConnection;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** A controllable collector's properties, read from the STAT feed of its collector connection. */
class PropertiesForCincCollectorTest {

	@Test
	void statFeedWithoutAvailableApplicationsGivesTheRegionStates() throws Exception {
		// The feed holds a single cincstate element numbered "1", so the result should hold one
		// entry under that number, with the app value first.
		byte[] feed = ("<feed><entry><content type=\"text/xml\"><flow>"
				+ "<cincstate number=\"1\" app=\"IYK2Z1V1\" sysid=\"Z1V1\" cf_total=\"3\" curr_state=\"ACTIVE\"/></flow></content></entry></feed>")
				.getBytes(StandardCharsets.UTF_8);
		// Port 0 lets the system choose a free port, which is read back from getAddress when the
		// URL is built.
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", exchange -> {
			// Drains the request body so the whole request is read before the reply is sent.
			exchange.getRequestBody().readAllBytes();
			// The length given is the feed's byte count, so the client reads exactly the feed and
			// no more.
			exchange.sendResponseHeaders(200, feed.length);
			exchange.getResponseBody().write(feed);
			exchange.close();
		});
		http.start();
		try {
			URL url = new URL("http", "127.0.0.1", http.getAddress().getPort(), "/ia");
			ConnectionConfiguration configuration = new ConnectionConfiguration("CINC1", "127.0.0.1", url.getPort(), null);
			// Map.of cannot hold null values, so only the non-null answers are listed; any other
			// method name misses the map and gets null.
			IAtomConnection connection = (IAtomConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IAtomConnection.class },
					(proxy, method, args) -> Map.of("getConfiguration", configuration, "isConnected", true, "getURL", url, "getAuthString", "")
							.get(method.getName()));
			// The IConnectable proxy gives the connection only from getConnection; any other call
			// on it returns null.
			AtomController.getInstance().connected((IConnectable) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { IConnectable.class },
					(proxy, method, args) -> "getConnection".equals(method.getName()) ? connection : null));
			// as the collectors feed gives it: a group, which makes it controllable
			CincCollector collector = new CincCollector();
			// The same ID that the configuration above was given.
			collector.setConnectionID("CINC1");
			collector.setControllable(true);
			AtomContentElement group = new AtomContentElement();
			group.setName("group");
			collector.getContentElement().addElement(group);
			PropertiesForCincCollector properties = new PropertiesForCincCollector(collector);

			properties.start();

			// "cincstate" maps each element number to a String array, and element 0 is expected to
			// be the app attribute.
			assertEquals("IYK2Z1V1", ((String[]) ((Map<?, ?>) properties.getResult().get("cincstate")).get("1"))[0]);
		} finally {
			http.stop(0);
		}
	}
}
