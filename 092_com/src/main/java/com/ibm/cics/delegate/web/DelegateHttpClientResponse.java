package com.ibm.cics.delegate.web;

public interface DelegateHttpClientResponse {
    void callRecreateContainer(byte[] a0, String a1, String a2);
    void endBrowseHeader(byte[] a0);
    String getCharacterset(boolean a0);
    byte[] getContent(byte[] a0);
    String getContentAsString(byte[] a0, String a1);
    String getHeader(byte[] a0, String a1);
    String getMediaType(boolean a0);
    DelegateNameValue getNextHeader(byte[] a0);
    int getStatusCode();
    String getStatusText();
    boolean isBodyComplete();
    boolean isBodyPartial();
    boolean isBodyTruncated();
    void setClientConvert(boolean a0);
    void setMaxLength(int a0);
    void setTruncate(boolean a0);
    void startBrowseHeader(byte[] a0);
}
