// Stand-in for the transaction server's Liberty request router (com.ibm.cics.router.Router): the thread limit the
// server sets for the JVM server's web container.
package com.ibm.cics.router;

public final class Router {

    private static volatile int libertyMaxThreads;

    private Router() {
    }

    public static void setLibertyMaxThreads(int limit) {
        libertyMaxThreads = limit;
    }
}
