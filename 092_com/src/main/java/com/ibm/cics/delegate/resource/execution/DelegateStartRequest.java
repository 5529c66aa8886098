package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.resource.DelegateRemotableResource;
import java.util.Calendar;

public interface DelegateStartRequest extends DelegateRemotableResource {
    void cancel();
    byte[] getID();
    String getIDAsString();
    byte[] getQueueName();
    String getQueueNameAsString();
    String getRTerminal();
    String getRTransaction();
    String getTerminal();
    Calendar getTime();
    String getTransId();
    String getUserId();
    boolean isChecked();
    boolean isProtected();
    void issue();
    void issue(String a0);
    void issue(byte[] a0);
    void resetRequestData();
    void setChecked(boolean a0);
    void setID(byte[] a0);
    void setIDFromString(String a0);
    void setProtected(boolean a0);
    void setQueueName(byte[] a0);
    void setQueueNameFromString(String a0);
    void setRTerminal(String a0);
    void setRTransaction(String a0);
    void setTerminal(String a0);
    void setTime(Calendar a0);
    void setTransId(String a0);
    void setUserId(String a0);
}
