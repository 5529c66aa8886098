// Stand-in for the transaction server JVM's thread-joiner service (com.ibm.cics.osgi.CICSThreadJoiner), by which
// a server thread joins the JVM server's thread pool. Called members only.
package com.ibm.cics.osgi;

public interface CICSThreadJoiner {

    void joinAsThread(String threadId) throws Exception;

    void joinAsThread() throws Throwable;
}
