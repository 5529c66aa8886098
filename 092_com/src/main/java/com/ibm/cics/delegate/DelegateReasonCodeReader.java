/*
 * Reads the last resp2 value and the response code bytes.
 */
package com.ibm.cics.delegate;

public interface DelegateReasonCodeReader {
    int getResp2();
    byte[] getResponseCodeBytes();
}
