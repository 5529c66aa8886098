package com.ibm.cics.delegate;

public interface DelegateProgramCaller {
    void returnExplicitly(String a0, byte[] a1, String a2);
}
