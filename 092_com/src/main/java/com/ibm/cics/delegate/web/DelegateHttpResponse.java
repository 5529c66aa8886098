/*
 * Declares how a server sends an HTTP response: set the status, headers, media type, character
 * set, code page and flags, then send the body. The body goes whole, in chunks, from a container
 * or from a document; one sendDocument overload also carries a status code, status text and
 * character set.
 */
package com.ibm.cics.delegate.web;

public interface DelegateHttpResponse {
    void sendChunk(String from);
    void sendChunk(byte[] from);
    void sendContainer(String name, String channelName);
    boolean sendDocument(byte[] docToken);
    boolean sendDocument(byte[] docToken, short statusCode, String statusText, String characterset);
    void sendFrom(String from);
    void sendFrom(byte[] from);
    void sendLastChunk();
    void setAction(boolean flag);
    void setCharacterset(String characterset);
    void setClose(boolean flag);
    void setDocDelete(boolean flag);
    void setHostCodePage(String hostCodePage);
    void setMediaType(String mediaType);
    void setServerConvert(boolean flag);
    void setStatus(short statusCode, String statusText);
    void writeHeader(String header, String value);
}
