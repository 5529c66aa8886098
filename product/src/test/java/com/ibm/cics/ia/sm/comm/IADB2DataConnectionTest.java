/*
 * Checks two ways of connecting without a real host. A DB2 data connection with an empty password
 * must fail with AuthenticationException and stay disconnected. A secure AtomConnection must open
 * with a TLS handshake. For the second check, an anonymous ConnectionsPlugin supplies a proxy
 * connection service that answers credentials lookups, and the static plugin field is put back in
 * finally. A loopback server socket, accepted on a separate thread, records the first byte the
 * client sends.
 */
package com.ibm.cics.ia.sm.comm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.CredentialsConfiguration;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.core.connections.IActiveConnectionCategoryService;
import com.ibm.cics.core.connections.IConnectionCredentialsManager;
import com.ibm.cics.core.connections.IConnectionManager;
import com.ibm.cics.core.connections.IConnectionProviderRegistry;
import com.ibm.cics.core.connections.IConnectionService;
import com.ibm.cics.core.connections.IConnectionUserInterfaceService;
import com.ibm.cics.core.connections.ICredentialsManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The analyser's connections (its database and its collectors' feed), as the Host Connections view makes and connects them. */
class IADB2DataConnectionTest {

	@Test
	void aConnectionWithoutPasswordIsRefusedBeforeTheDatabaseIsReached() {
		// The last argument is the empty password that connect is expected to refuse.
		ConnectionConfiguration configuration = new ConnectionConfiguration("IA", "localhost", 50000, "IAUSER", "");
		configuration.setExtendedAttribute("DATABASE_NAME", "IA");
		configuration.setExtendedAttribute("SCHEMA_NAME", "CIU");
		IADB2DataConnection connection = new IADB2DataConnection();
		connection.setConfiguration(configuration);

		// assertThrows returns the thrown exception, so its message can be compared.
		assertEquals("A password is needed to connect to the database", assertThrows(AuthenticationException.class, connection::connect).getMessage());
		assertEquals(false, connection.isConnected());
	}

	@Test
	void aSecureCollectorConnectionOpensWithATLSHandshake() throws Exception {
		CredentialsConfiguration credentials = new CredentialsConfiguration("C1", "C1", "IAUSER", "secret", false);
		// One proxy implements all three interfaces. findCredentialsConfigurationByID returns the
		// credentials. Any method whose return type the proxy itself satisfies returns the proxy,
		// so chained service lookups stay on it. Everything else returns null.
		Object services = Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { IConnectionService.class, IConnectionManager.class, ICredentialsManager.class },
				(proxy, method, args) -> method.getName().equals("findCredentialsConfigurationByID") ? credentials
						: method.getReturnType().isInstance(proxy) ? proxy : null);
		// The static field's current value is saved so that finally can restore it for later
		// tests.
		Field plugin = ConnectionsPlugin.class.getDeclaredField("plugin");
		plugin.setAccessible(true);
		Object before = plugin.get(null);
		// Only getConnectionService gives a service; every other accessor returns null.
		new ConnectionsPlugin() {
			public IConnectionService getConnectionService() { return (IConnectionService) services; }
			public IConnectionManager getConnectionManager() { return null; }
			public ICredentialsManager getCredentialsManager() { return null; }
			public IConnectionUserInterfaceService getConnectionUserInterfaceService() { return null; }
			public IActiveConnectionCategoryService getActiveConnectionCategoryService() { return null; }
			public IConnectionProviderRegistry getConnectionProviderRegistry() { return null; }
			public IConnectionCredentialsManager getConnectionCredentialsManager() { return null; }
		};
		// The accept thread completes this with the first byte read, or exceptionally on an I/O
		// error.
		CompletableFuture<Integer> firstByte = new CompletableFuture<>();
		// Port 0 picks a free port, and a backlog of 1 is enough for the single client.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			new Thread(() -> {
				try (Socket socket = server.accept()) {
					// read returns one byte as 0 to 255, or -1 if the client closes without
					// sending anything.
					firstByte.complete(socket.getInputStream().read());
				} catch (IOException e) {
					firstByte.completeExceptionally(e);
				}
			}).start();
			AtomConnection connection = new AtomConnection();
			// "C1" is the credentials ID the proxy answers, and the final true marks the
			// connection secure.
			connection.setConfiguration(new ConnectionConfiguration("IA", "IA", "localhost", server.getLocalPort(), "C1", true));
			assertThrows(Exception.class, connection::connect); // the port closes after the first byte

			// get throws TimeoutException if no byte arrives within 10 seconds, so the test cannot
			// hang.
			assertEquals(0x16, firstByte.get(10, TimeUnit.SECONDS)); // a TLS handshake record, not a plain request
		} finally {
			// Puts back the saved plugin even when an assertion fails.
			plugin.set(null, before);
		}
	}
}
