/*
 * Declares how an outbound HTTP client request is configured and sent. Setters choose the method,
 * path, query string, URI map, media type, character set, authentication and connection flags. The
 * send methods then write the body whole, in chunks, from a container or from a document.
 */
package com.ibm.cics.delegate.web;

public interface DelegateHttpClientRequest {
    /**
     * Unlike the other send methods, this one takes no session token.
     */
    void send(byte[] buffer);
    void sendChunk(byte[] sessionToken, String codePageCharsetName, String requestData);
    void sendChunk(byte[] sessionToken, byte[] bytes);
    void sendContainer(byte[] sessionToken, String name, String channelName);
    boolean sendDocument(byte[] sessionToken, byte[] docToken);
    void sendFrom(byte[] sessionToken, String codePageCharsetName, String requestData);
    void sendFrom(byte[] sessionToken, byte[] requestData);
    void sendLastChunk(byte[] sessionToken);
    void setActionExpect();
    void setAuthenticationBasic();
    void setAuthenticationBasic(String userid, String password);
    void setAuthenticationNone();
    void setCharacterset(String characterset);
    void setClientConvert(boolean flag);
    void setClose(boolean flag);
    void setDocDelete(boolean flag);
    void setMediaType(String mediaType);
    void setMethod(DelegateHttpRequestType httpRequestType);
    void setPath(String locationPath);
    void setQueryString(String querystring);
    void setUrimap(String urimapName);
    void writeHeader(byte[] sessionToken, String headerName, String headerValue);
}
