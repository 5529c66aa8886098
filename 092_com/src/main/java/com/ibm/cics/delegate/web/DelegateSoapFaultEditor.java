/*
 * Declares how a SOAP fault is built: create it, add fault strings and subcodes, and delete it.
 */
package com.ibm.cics.delegate.web;

public interface DelegateSoapFaultEditor {
    void addFaultstring(String faultstring, String natlang);
    void addSubcode(String subcode);
    void create(int faultCode, String faultCodeString, String faultString, String nationalLanguage, String faultActor, String role, String detail);
    void delete();
}
