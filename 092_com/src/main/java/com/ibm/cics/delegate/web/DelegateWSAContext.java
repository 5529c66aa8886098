package com.ibm.cics.delegate.web;

public interface DelegateWSAContext {
    void build(String a0, String a1, String a2, String a3, String a4, int a5, int a6, String a7, String a8);
    void delete(String a0);
    String getAction(int a0, String a1, String a2);
    String getEPR(int a0, String a1, int a2, int a3, String a4);
    String getMessageId(int a0, String a1, String a2);
    String getRelates(int a0, String a1, int a2, String a3);
}
