/*
 * The name and description that all resource delegates share.
 */
package com.ibm.cics.delegate.resource;

public interface DelegateResource {
    String getDescription();
    String getName();
    void setDescription(String description);
    void setName(String name);
}
