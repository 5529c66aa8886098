// Stand-in host (the transaction server's outbound HTTP requests): sends the request over the session's JDK
// HTTP client; a failed connection is the server's IOERR.
package com.ibm.cics.host;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;

public class HostHttpClientRequest {

    private String method;
    private String path = "/";
    private String mediaType = "text/plain";

    public HostHttpClientRequest(Object method) {
        this.method = method.toString();
    }

    public HostHttpClientRequest(Object method, String path) {
        this(method);
        this.path = path;
    }

    public void setMethod(Object method) {
        this.method = method.toString();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void sendFrom(byte[] token, String charsetName, String data) {
        sendFrom(token, data.getBytes(Charset.forName(charsetName.trim())));
    }

    public void sendFrom(byte[] token, byte[] data) {
        HostHttpSession session = HostHttpSession.byToken(token);
        HttpRequest request = HttpRequest.newBuilder(URI.create(session.scheme() + "://" + session.authority() + path))
                .header("Content-Type", mediaType).method(method, HttpRequest.BodyPublishers.ofByteArray(data)).build();
        try {
            // The response is discarded here, while the server lets a client session receive it
            // afterwards.
            session.client.send(request, HttpResponse.BodyHandlers.discarding());
        } catch (IOException e) {
            throw new HostError("IO_ERROR", 17, 0, "HTTP request failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new HostError("TIMED_OUT", 124, 0, "HTTP request interrupted");
        }
    }
}
