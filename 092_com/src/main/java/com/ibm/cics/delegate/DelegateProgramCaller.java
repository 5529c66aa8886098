/*
 * Returns explicitly, passing two names and a byte payload.
 */
package com.ibm.cics.delegate;

public interface DelegateProgramCaller {
    void returnExplicitly(String name1, byte[] data, String name2);
}
