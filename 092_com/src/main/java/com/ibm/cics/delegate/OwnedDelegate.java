/*
 * Gets and sets the DelegateOwner of a delegate.
 */
package com.ibm.cics.delegate;

public interface OwnedDelegate {
    DelegateOwner getOwner();
    void setOwner(DelegateOwner delegateOwnerAdapter);
}
