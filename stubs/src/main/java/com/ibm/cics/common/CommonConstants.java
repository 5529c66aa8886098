// Stand-in for the transaction server JVM's constants (com.ibm.cics.common.CommonConstants): the local code page.
package com.ibm.cics.common;

public final class CommonConstants {

    public static final String LOCALCCSID = new EnvironmentImpl().getLocalCCSID();

    private CommonConstants() {
    }
}
