/*
 * Writes a byte payload together with two names and a flag.
 */
package com.ibm.cics.delegate;

public interface DelegateHPOutputWriter {
    void write(String name1, byte[] data, String name2, boolean flag);
}
