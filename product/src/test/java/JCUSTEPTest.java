/*
 * Runs the JCUSTEP program through Wrapper.main and checks that it sends a POST to a local HTTP
 * listener, with the channel name in the path and the container text in the body. System
 * properties give the program the listener's host and port, the channel name and the container's
 * contents.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import com.ibm.cics.server.Wrapper;
import com.sun.net.httpserver.HttpServer;

/** JCUSTEP posts the container of its channel to a local listener. */
class JCUSTEPTest {

    @Test
    void postsContainerToListener() throws Exception {
        CompletableFuture<String> received = new CompletableFuture<>();
        // Port 0 lets the system choose a free port, which getAddress reports afterwards.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // The future carries method, URI and body as one string from the server thread to the
            // test thread.
            received.complete(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            System.setProperty("com.ibm.cics.host.http.epserver.example", "localhost:" + server.getAddress().getPort());
            System.setProperty("com.ibm.cics.host.channel", "EPCHAN");
            System.setProperty("com.ibm.cics.host.container.EPCONTAINER", "{\"id\": 7,  \"text\": \"a b\"}");
            Thread program = new Thread(() -> Wrapper.main(new String[] { "JCUSTEP" }));
            program.start();
            program.join();
            // get waits at most ten seconds and throws TimeoutException if no request arrived.
            assertEquals("POST /resources/EPCHAN {\"id\": 7,\"text\":\"a b} ", received.get(10, TimeUnit.SECONDS));
        } finally {
            System.clearProperty("com.ibm.cics.host.channel");
            server.stop(0);
        }
    }
}
