/*
 * Wrapper calls for thread location, commarea by channel and container, and abends.
 */
package com.ibm.cics.delegate;

public interface DelegateWrapper {
    int dtcGetThreadLocation(int threadPosition);
    void dtcMarkJvmserverDisabling();
    byte[] getCommArea(String channelName, String containerName);
    void setAbend(String code);
    void setAbendForCondition(int resp);
    void setCommArea(String channelName, String containerName, byte[] data);
}
