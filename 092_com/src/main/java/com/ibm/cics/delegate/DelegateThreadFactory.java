package com.ibm.cics.delegate;

public interface DelegateThreadFactory {
    int createCICSThread(String a0, String a1, int a2, boolean a3, String a4, int a5, int a6, String a7, int a8, int a9, boolean a10, String a11);
}
