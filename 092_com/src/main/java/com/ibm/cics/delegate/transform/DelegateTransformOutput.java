/*
 * The result of a transform: an element name and a type name, each with its namespace.
 */
package com.ibm.cics.delegate.transform;

public interface DelegateTransformOutput {
    String getElementName();
    String getElementNamespace();
    String getTypeName();
    String getTypeNamespace();
}
