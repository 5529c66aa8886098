/*
 * Declares read access to an inbound web request's host, method, version, path, port, query
 * string, URI map, scheme and request type. Boolean shortcuts test the scheme and whether the data
 * is HTTP.
 */
package com.ibm.cics.delegate.web;

public interface DelegateWebInfo {
    String getHost();
    int getHostType();
    String getHttpMethod();
    String getHttpVersion();
    String getPath();
    int getPortNumber();
    String getQueryString();
    DelegateRequestType getRequestType();
    DelegateScheme getScheme();
    String getUrimap();
    boolean isDataHttp();
    boolean isSchemeHttp();
    boolean isSchemeHttps();
    void resetObject();
}
