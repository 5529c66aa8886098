package com.ibm.cics.delegate.web;

public interface DelegateSoapFaultEditor {
    void addFaultstring(String a0, String a1);
    void addSubcode(String a0);
    void create(int a0, String a1, String a2, String a3, String a4, String a5, String a6);
    void delete();
}
