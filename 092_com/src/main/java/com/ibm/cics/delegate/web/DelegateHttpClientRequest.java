package com.ibm.cics.delegate.web;

public interface DelegateHttpClientRequest {
    void send(byte[] a0);
    void sendChunk(byte[] a0, String a1, String a2);
    void sendChunk(byte[] a0, byte[] a1);
    void sendContainer(byte[] a0, String a1, String a2);
    boolean sendDocument(byte[] a0, byte[] a1);
    void sendFrom(byte[] a0, String a1, String a2);
    void sendFrom(byte[] a0, byte[] a1);
    void sendLastChunk(byte[] a0);
    void setActionExpect();
    void setAuthenticationBasic();
    void setAuthenticationBasic(String a0, String a1);
    void setAuthenticationNone();
    void setCharacterset(String a0);
    void setClientConvert(boolean a0);
    void setClose(boolean a0);
    void setDocDelete(boolean a0);
    void setMediaType(String a0);
    void setMethod(DelegateHttpRequestType a0);
    void setPath(String a0);
    void setQueryString(String a0);
    void setUrimap(String a0);
    void writeHeader(byte[] a0, String a1, String a2);
}
