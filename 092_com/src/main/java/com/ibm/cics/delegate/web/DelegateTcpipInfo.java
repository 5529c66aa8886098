/*
 * Declares read access to a TCP/IP connection: client and server addresses, host names and IP
 * families. It also covers port, service, authentication, privacy, SSL and maximum data length,
 * plus resetObject.
 */
package com.ibm.cics.delegate.web;

public interface DelegateTcpipInfo {
    int getAuthenticate();
    String getClientAddress();
    byte[] getClientHostAddress();
    byte[] getClientHostAddress6();
    String getClientHostName();
    int getClientIpFamily();
    int getMaxDataLen();
    int getPortNumber();
    int getPrivacy();
    String getServerAddress();
    byte[] getServerHostAddress();
    byte[] getServerHostAddress6();
    String getServerHostName();
    int getServerIpFamily();
    String getTcpipService();
    boolean isClientAuth();
    boolean isSSL();
    void resetObject();
}
