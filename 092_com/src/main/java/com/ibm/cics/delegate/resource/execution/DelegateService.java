/*
 * A DelegateWebService that redeclares setName.
 */
package com.ibm.cics.delegate.resource.execution;

public interface DelegateService extends DelegateWebService {
    void setName(String name);
}
