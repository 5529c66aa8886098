/*
 * A resource whose name can be set.
 */
package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.resource.DelegateResource;

public interface DelegateXmlTransform extends DelegateResource {
    void setName(String name);
}
