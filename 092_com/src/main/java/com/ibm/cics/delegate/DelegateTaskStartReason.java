/*
 * Reports the start code, the invoking program and an FCI byte. retrieve fills a
 * DelegateRetrievedData.
 */
package com.ibm.cics.delegate;

public interface DelegateTaskStartReason {
    byte getFCI();
    String getInvokingProgramName();
    String getStartCode();
    void retrieve(boolean flag1, boolean flag2, boolean flag3, boolean flag4, DelegateRetrievedData retrievedData);
}
