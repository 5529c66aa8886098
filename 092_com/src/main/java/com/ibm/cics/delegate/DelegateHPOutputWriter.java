package com.ibm.cics.delegate;

public interface DelegateHPOutputWriter {
    void write(String a0, byte[] a1, String a2, boolean a3);
}
