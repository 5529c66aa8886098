package com.ibm.cics.delegate;

public interface DelegateTaskStartReason {
    byte getFCI();
    String getInvokingProgramName();
    String getStartCode();
    void retrieve(boolean a0, boolean a1, boolean a2, boolean a3, DelegateRetrievedData a4);
}
