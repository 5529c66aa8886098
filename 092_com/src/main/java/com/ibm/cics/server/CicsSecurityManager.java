package com.ibm.cics.server;

import java.security.Permission;

/**
 * The security manager the API installs when it runs outside the server (see {@link Environment}):
 * it marks the JVM as prepared for the API and refuses no action.
 */
public class CicsSecurityManager extends SecurityManager {

    /**
     * An empty body lets every check pass. Throwing SecurityException here would refuse the
     * action.
     */
    @Override
    public void checkPermission(Permission permission) {
    }
}
