/*
 * Gives access to the running task: its number, user, program, thread, start reason, application
 * context, channels, principal facility, work area and unit of work. It also reports the range of
 * server API versions supported and can abend the task.
 */
package com.ibm.cics.delegate;

public interface DelegateTask {
    void abend(String abcode1, boolean flag, boolean causeDump);
    DelegateApplicationContext getApplicationContext();
    DelegateChannel getCurrentChannel();
    String getMaxSupportedCicsServerApiVersion();
    String getMinSupportedCicsServerApiVersion();
    DelegatePrincipalFacility getPrincipalFacility();
    String getProgramName();
    int getTaskNumber();
    DelegateTaskStartReason getTaskStartReason();
    String getThreadName();
    int getThreadPosition();
    DelegateChannel getTransactionChannel();
    DelegateTransactionWorkArea getTransactionWorkArea();
    DelegateUnitOfWork getUnitOfWork();
    String getUserId();
}
