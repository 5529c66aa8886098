// Stand-in for the transaction server JVM's OSGi task service (com.ibm.cics.osgi.CICSTaskService), which
// binds a late-bound thread to a task. Called members only.
package com.ibm.cics.osgi;

public interface CICSTaskService {

    boolean bindTask();
}
