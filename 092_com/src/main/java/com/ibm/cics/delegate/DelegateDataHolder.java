/*
 * A mutable byte-array slot that delegate calls fill or read.
 */
package com.ibm.cics.delegate;

public interface DelegateDataHolder {
    byte[] getValue();
    void setValue(byte[] value);
}
