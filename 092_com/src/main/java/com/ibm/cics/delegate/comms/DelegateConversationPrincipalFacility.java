/*
 * A conversation that is a principal facility. It adds the net name, the PIP data, the principal
 * sysid, the process name and the user id.
 */
package com.ibm.cics.delegate.comms;

public interface DelegateConversationPrincipalFacility extends DelegateConversation {
    String getNetName();
    byte[] getPipData();
    String getPrinSysId();
    String getProcess();
    String getUserId();
    void setNetName(String netName);
    void setPipData(byte[] pipData);
    void setPrinSysId(String printSysId);
    void setProcess(String process);
    void setUserId(String userId);
}
