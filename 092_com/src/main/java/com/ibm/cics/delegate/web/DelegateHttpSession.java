/*
 * Declares an HTTP client session: open and close it, set its certificate, ciphers and code page,
 * and read its host, port, scheme, path, version and session token.
 */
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
    void open(boolean options);
    void setCertificate(String certificate);
    void setCiphers(String ciphers, short numberCiphers);
    void setCodePage(String codePage);
}
