package com.ibm.cics.delegate.web;

public interface DelegateHttpRequest {
    void endBrowseFormField();
    void endBrowseHeader();
    void endBrowseQueryParm();
    String getFormField(String a0, String a1, String a2);
    byte[] getFormFieldData(String a0, String a1, String a2);
    String getHeader(String a0);
    DelegateNameValue getNextFormField();
    DelegateNameValue getNextHeader();
    DelegateNameValue getNextQueryParm();
    String getQueryParm(String a0);
    void startBrowseFormField(String a0, String a1, String a2);
    void startBrowseHeader();
    void startBrowseQueryParm(String a0);
}
