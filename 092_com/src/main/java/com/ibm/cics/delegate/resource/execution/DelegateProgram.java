package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.DelegateUnitOfWork;
import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateProgram extends DelegateRemotableResource {
    String getTransId();
    boolean isSyncOnReturn();
    void link(byte[] a0, int a1, String a2, DelegateUnitOfWork a3);
    void setSyncOnReturn(boolean a0);
    void setTransId(String a0);
}
