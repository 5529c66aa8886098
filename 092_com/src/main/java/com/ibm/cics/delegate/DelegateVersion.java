/*
 * A version split into major, minor and micro numbers.
 */
package com.ibm.cics.delegate;

public interface DelegateVersion {
    int getMajorVersion();
    int getMicroVersion();
    int getMinorVersion();
}
