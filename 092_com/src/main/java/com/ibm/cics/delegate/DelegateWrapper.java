package com.ibm.cics.delegate;

public interface DelegateWrapper {
    int dtcGetThreadLocation(int a0);
    void dtcMarkJvmserverDisabling();
    byte[] getCommArea(String a0, String a1);
    void setAbend(String a0);
    void setAbendForCondition(int a0);
    void setCommArea(String a0, String a1, byte[] a2);
}
