/*
 * A file browse that can end and reports its request id.
 */
package com.ibm.cics.delegate.resource.vsam;

public interface DelegateFileBrowse {
    void end();
    short getRequestID();
}
