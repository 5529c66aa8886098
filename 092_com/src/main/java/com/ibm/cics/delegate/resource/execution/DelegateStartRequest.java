/*
 * A start request that is set up through setters, then issued with no data, a String or bytes, and
 * can be cancelled. It carries an id, queue name, terminals, transaction ids, a user, a Calendar
 * time, and checked and protected flags.
 */
package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.resource.DelegateRemotableResource;
import java.util.Calendar;

public interface DelegateStartRequest extends DelegateRemotableResource {
    void cancel();
    /**
     * The id and the queue name each come both as bytes and as a String.
     */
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
    void issue(String data);
    void issue(byte[] data);
    void resetRequestData();
    void setChecked(boolean checked);
    void setID(byte[] id);
    void setIDFromString(String id);
    void setProtected(boolean isProtected);
    void setQueueName(byte[] queueName);
    void setQueueNameFromString(String name);
    void setRTerminal(String rTerminal);
    void setRTransaction(String rTransaction);
    void setTerminal(String terminal);
    void setTime(Calendar calendar);
    void setTransId(String transId);
    void setUserId(String userId);
}
