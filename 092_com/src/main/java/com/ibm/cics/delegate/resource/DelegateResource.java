package com.ibm.cics.delegate.resource;

public interface DelegateResource {
    String getDescription();
    String getName();
    void setDescription(String a0);
    void setName(String a0);
}
