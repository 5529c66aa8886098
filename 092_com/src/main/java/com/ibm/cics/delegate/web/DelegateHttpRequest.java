/*
 * Declares read access to an inbound HTTP request's form fields, headers and query parameters.
 * Each is fetched by name or browsed one DelegateNameValue pair at a time.
 */
package com.ibm.cics.delegate.web;

public interface DelegateHttpRequest {
    void endBrowseFormField();
    void endBrowseHeader();
    void endBrowseQueryParm();
    String getFormField(String name1, String name2, String name3);
    byte[] getFormFieldData(String name1, String name2, String name3);
    String getHeader(String name);
    DelegateNameValue getNextFormField();
    DelegateNameValue getNextHeader();
    DelegateNameValue getNextQueryParm();
    String getQueryParm(String name);
    void startBrowseFormField(String name1, String name2, String name3);
    void startBrowseHeader();
    void startBrowseQueryParm(String name);
}
