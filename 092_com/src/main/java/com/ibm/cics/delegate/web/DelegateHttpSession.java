package com.ibm.cics.delegate.web;

public interface DelegateHttpSession {
    void close();
    String getCodePage();
    String getCodePageCharsetName();
    String getHost();
    int getHostType();
    int getHttpReleaseNumber();
    int getHttpVersionNumber();
    String getPath();
    int getPortNumber();
    String getScheme();
    byte[] getSessionToken();
    String getUrimap();
    String getVersion();
    void open();
    void open(boolean a0);
    void setCertificate(String a0);
    void setCiphers(String a0, short a1);
    void setCodePage(String a0);
}
