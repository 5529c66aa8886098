// Stand-in for the transaction server JVM's pooled thread-joiner service (com.ibm.cics.osgi.ICICSThreadJoiner).
// Called members only.
package com.ibm.cics.osgi;

public interface ICICSThreadJoiner {

    void joinAsThread(String threadId) throws Throwable;

    void joinAsThread() throws Throwable;
}
