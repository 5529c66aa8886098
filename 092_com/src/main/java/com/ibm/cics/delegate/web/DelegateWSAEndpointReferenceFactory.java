/*
 * Builds a WS-Addressing endpoint reference string from an address, reference parameters and
 * metadata.
 */
package com.ibm.cics.delegate.web;

public interface DelegateWSAEndpointReferenceFactory {
    String createWSAEndpointReference(String address, String referenceParameters, String metadata, String natlang);
}
