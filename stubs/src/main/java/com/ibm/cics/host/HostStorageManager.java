// Stand-in host (the transaction server's storage manager): a program's end frees nothing here, memory is
// the JVM's.
package com.ibm.cics.host;

public class HostStorageManager {

    public void cleanup() {
    }
}
