package com.ibm.cics.delegate.web;

public interface DelegateWebReceive {
    String getBodyCharset();
    String getMediaType();
    boolean isBodyComplete();
    boolean isBodyPartial();
    boolean isBodyTruncated();
    byte[] receive();
    void receiveContainer(String a0, String a1);
    void resetObject();
    void setCharacterset(String a0);
    void setHostCodePage(String a0);
    void setMaxLength(int a0);
    void setNativeCodeThrowsHttpDataException(boolean a0);
    void setServerConvert(boolean a0);
    void setTruncate(boolean a0);
}
