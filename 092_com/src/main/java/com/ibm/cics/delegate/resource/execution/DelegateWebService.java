/*
 * A resource invoked by name, operation, URI, base urimap name and scope.
 */
package com.ibm.cics.delegate.resource.execution;

import com.ibm.cics.delegate.resource.DelegateResource;

public interface DelegateWebService extends DelegateResource {
    void invoke(String name, String operationName, String uri, String baseUrimapName, String scope);
    void setName(String name);
}
