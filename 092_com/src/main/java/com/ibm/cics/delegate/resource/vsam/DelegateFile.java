/*
 * A remotable file whose name can be set and which can unlock.
 */
package com.ibm.cics.delegate.resource.vsam;

import com.ibm.cics.delegate.resource.DelegateRemotableResource;

public interface DelegateFile extends DelegateRemotableResource {
    void setName(String name);
    void unlock();
}
