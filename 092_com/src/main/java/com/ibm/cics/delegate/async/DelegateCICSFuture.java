package com.ibm.cics.delegate.async;

public interface DelegateCICSFuture {
    byte[] fetchChild(byte[] a0, int a1, boolean a2);
}
