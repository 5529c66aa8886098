/*
 * A name and value pair, returned by the browse methods.
 */
package com.ibm.cics.delegate.web;

public interface DelegateNameValue {
    String getName();
    String getValue();
}
