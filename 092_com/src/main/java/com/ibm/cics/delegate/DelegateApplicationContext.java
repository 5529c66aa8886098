/*
 * Exposes the application, operation, platform and version of the current context.
 */
package com.ibm.cics.delegate;

public interface DelegateApplicationContext {
    String getApplication();
    String getOperation();
    String getPlatform();
    DelegateVersion getVersion();
}
