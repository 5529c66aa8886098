/*
 * Checks that TelnetConnection gives up on a host that answers but then stays silent. A local
 * server thread accepts one client, writes "login: " and sends nothing more. The client,
 * configured with a timeout attribute of 1000, must throw ConnectionException from connect well
 * inside a ten-second bound.
 */
package com.ibm.cics.explorer.examples.telnet;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.jupiter.api.Test;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.ConnectionException;

/** Logging on to a host whose telnet server never sends the user ID prompt. */
class TelnetConnectionTest {

    @Test
    void missingPromptFailsTheConnectAfterTheTimeout() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getLocalPort.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread host = new Thread(() -> {
                try (Socket s = server.accept(); OutputStream out = s.getOutputStream()) {
                    out.write("login: ".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    // The socket stays open longer than the ten-second bound, so only the client's
                    // own timeout can end connect in time.
                    Thread.sleep(15000);
                } catch (Exception e) {
                    // the client has gone
                }
            });
            // A daemon thread does not hold the JVM open while it sleeps.
            host.setDaemon(true);
            host.start();
            ConnectionConfiguration config = new ConnectionConfiguration("t", "localhost", server.getLocalPort(), "USER1", "secret");
            config.setExtendedAttribute(TelnetConnection.TIMEOUT_KEY, "1000");
            TelnetConnection connection = new TelnetConnection();
            connection.setConfiguration(config);
            // assertTimeoutPreemptively aborts the run after ten seconds, so a hanging connect
            // fails the test instead of blocking it.
            assertTimeoutPreemptively(Duration.ofSeconds(10), () -> assertThrows(ConnectionException.class, connection::connect));
        }
    }
}
