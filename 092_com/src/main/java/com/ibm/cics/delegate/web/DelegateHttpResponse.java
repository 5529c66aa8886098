package com.ibm.cics.delegate.web;

public interface DelegateHttpResponse {
    void sendChunk(String a0);
    void sendChunk(byte[] a0);
    void sendContainer(String a0, String a1);
    boolean sendDocument(byte[] a0);
    boolean sendDocument(byte[] a0, short a1, String a2, String a3);
    void sendFrom(String a0);
    void sendFrom(byte[] a0);
    void sendLastChunk();
    void setAction(boolean a0);
    void setCharacterset(String a0);
    void setClose(boolean a0);
    void setDocDelete(boolean a0);
    void setHostCodePage(String a0);
    void setMediaType(String a0);
    void setServerConvert(boolean a0);
    void setStatus(short a0, String a1);
    void writeHeader(String a0, String a1);
}
