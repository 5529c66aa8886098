/*
 * Declares the reading side of an HTTP client exchange: status code and text, media type and
 * character set, and body content as bytes or as a string in a given code page. Headers are read
 * singly or browsed one at a time.
 */
package com.ibm.cics.delegate.web;

public interface DelegateHttpClientResponse {
    void callRecreateContainer(byte[] sessionToken, String toContainer, String toChannel);
    void endBrowseHeader(byte[] sessionToken);
    String getCharacterset(boolean flag);
    byte[] getContent(byte[] sessionToken);
    String getContentAsString(byte[] sessionToken, String codePage);
    String getHeader(byte[] sessionToken, String header);
    String getMediaType(boolean flag);
    DelegateNameValue getNextHeader(byte[] sessionToken);
    int getStatusCode();
    String getStatusText();
    boolean isBodyComplete();
    boolean isBodyPartial();
    boolean isBodyTruncated();
    void setClientConvert(boolean flag);
    void setMaxLength(int maxLength);
    void setTruncate(boolean flag);
    void startBrowseHeader(byte[] sessionToken);
}
