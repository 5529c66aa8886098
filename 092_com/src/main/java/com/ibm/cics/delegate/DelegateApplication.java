/*
 * Declares three invoke forms that share the same leading arguments: a plain one, one with a
 * channel name, and one with commarea bytes.
 */
package com.ibm.cics.delegate;

public interface DelegateApplication {
    void invoke(String operation, String application, String platform, int majorVersion, int minorVersion, int matchStyle);
    void invokeChannel(String operation, String application, String platform, int majorVersion, int minorVersion, int matchStyle, String name);
    void invokeCommArea(String operation, String application, String platform, int majorVersion, int minorVersion, int matchStyle, byte[] commarea);
}
