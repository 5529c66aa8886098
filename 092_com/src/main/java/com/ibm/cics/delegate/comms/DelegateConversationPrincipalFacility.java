package com.ibm.cics.delegate.comms;

public interface DelegateConversationPrincipalFacility extends DelegateConversation {
    String getNetName();
    byte[] getPipData();
    String getPrinSysId();
    String getProcess();
    String getUserId();
    void setNetName(String a0);
    void setPipData(byte[] a0);
    void setPrinSysId(String a0);
    void setProcess(String a0);
    void setUserId(String a0);
}
