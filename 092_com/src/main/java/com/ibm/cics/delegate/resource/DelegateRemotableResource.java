/*
 * A resource that also carries a sysId.
 */
package com.ibm.cics.delegate.resource;

public interface DelegateRemotableResource extends DelegateResource {
    String getSysId();
    void setSysId(String sysId);
}
