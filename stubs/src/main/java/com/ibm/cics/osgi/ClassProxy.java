// Stand-in for the transaction server JVM's OSGi class-proxy service (com.ibm.cics.osgi.ClassProxy), which hands
// out a class of another bundle. Called members only.
package com.ibm.cics.osgi;

public interface ClassProxy {

    Class<?> getTheClass();
}
