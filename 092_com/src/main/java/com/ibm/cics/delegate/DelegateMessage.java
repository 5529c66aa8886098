package com.ibm.cics.delegate;

public interface DelegateMessage {
    void write(int a0, int a1, String a2, String a3, String a4, String a5, String a6);
}
