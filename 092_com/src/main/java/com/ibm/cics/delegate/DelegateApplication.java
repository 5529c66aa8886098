package com.ibm.cics.delegate;

public interface DelegateApplication {
    void invoke(String a0, String a1, String a2, int a3, int a4, int a5);
    void invokeChannel(String a0, String a1, String a2, int a3, int a4, int a5, String a6);
    void invokeCommArea(String a0, String a1, String a2, int a3, int a4, int a5, byte[] a6);
}
