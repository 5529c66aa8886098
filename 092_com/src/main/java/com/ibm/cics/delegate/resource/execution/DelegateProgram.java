/*
 * A remotable program that is linked with bytes, an int, a name and a DelegateUnitOfWork. It also
 * carries a transaction id and a sync-on-return flag.
 */
package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.DelegateUnitOfWork;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateProgram extends DelegateRemotableResource {
    String getTransId();
    boolean isSyncOnReturn();
    void link(byte[] data, int value, String name, DelegateUnitOfWork unitOfWork);
    void setSyncOnReturn(boolean syncOnReturn);
    void setTransId(String transId);
}
