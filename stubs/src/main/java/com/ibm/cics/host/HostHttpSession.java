// Stand-in host (the transaction server's outbound HTTP sessions): a session to a host and port, opened by
// the JDK's HTTP client. The region's name table maps a host name to another address with the system
// property com.ibm.cics.host.http.HOSTNAME=HOST:PORT (for a local listener). Sessions are found by token.
package com.ibm.cics.host;

import java.net.http.HttpClient;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class HostHttpSession {

    private static final AtomicInteger TOKENS = new AtomicInteger();
    private static final Map<Integer, HostHttpSession> SESSIONS = new ConcurrentHashMap<>();

    private final String host;
    private final String scheme;
    private final int port;
    private final int token = TOKENS.incrementAndGet();
    private String codePage = "UTF-8";
    HttpClient client;

    public HostHttpSession(String host, Object scheme, int port) {
        this.host = host;
        this.scheme = scheme.toString().toLowerCase();
        this.port = port;
    }

    static HostHttpSession byToken(byte[] token) {
        HostHttpSession session = SESSIONS.get(ByteBuffer.wrap(token).getInt());
        if (session == null || session.client == null) {
            throw new HostError("NOT_OPEN", 19, 0, "The HTTP session is not open");
        }
        return session;
    }

    /** The address requests go to: the host's entry in the region's name table, else the host and port. */
    String authority() {
        return System.getProperty("com.ibm.cics.host.http." + host, host + ":" + port);
    }

    public void open() {
        client = HttpClient.newHttpClient();
        SESSIONS.put(token, this);
    }

    public void open(boolean options) {
        open();
    }

    public void close() {
        SESSIONS.remove(token);
        client = null;
    }

    public byte[] getSessionToken() {
        return ByteBuffer.allocate(4).putInt(token).array();
    }

    public String getHost() {
        return host;
    }

    public int getPortNumber() {
        return port;
    }

    public String getScheme() {
        return scheme.toUpperCase();
    }

    public String getCodePage() {
        return codePage;
    }

    public String getCodePageCharsetName() {
        return codePage;
    }

    public void setCodePage(String codePage) {
        this.codePage = codePage;
    }

    String scheme() {
        return scheme;
    }
}
