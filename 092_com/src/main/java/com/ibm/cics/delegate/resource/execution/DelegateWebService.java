package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.resource.DelegateResource;

public interface DelegateWebService extends DelegateResource {
    void invoke(String a0, String a1, String a2, String a3, String a4);
    void setName(String a0);
}
