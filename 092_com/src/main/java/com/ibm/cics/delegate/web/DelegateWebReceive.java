/*
 * Declares how an inbound request body is received, as bytes or into a container. Setters cover
 * character set, code page, maximum length, truncation and conversion, and checks report whether
 * the body is complete, partial or truncated.
 */
package com.ibm.cics.delegate.web;

public interface DelegateWebReceive {
    String getBodyCharset();
    String getMediaType();
    boolean isBodyComplete();
    boolean isBodyPartial();
    boolean isBodyTruncated();
    byte[] receive();
    void receiveContainer(String containerName, String channel);
    void resetObject();
    void setCharacterset(String characterset);
    void setHostCodePage(String hostCodePage);
    void setMaxLength(int maxLength);
    void setNativeCodeThrowsHttpDataException(boolean flag);
    void setServerConvert(boolean flag);
    void setTruncate(boolean flag);
}
