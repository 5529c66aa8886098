package com.ibm.cics.delegate.web;

public interface DelegateWSAEndpointReferenceFactory {
    String createWSAEndpointReference(String a0, String a1, String a2, String a3);
}
