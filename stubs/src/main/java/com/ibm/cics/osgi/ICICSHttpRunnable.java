// Stand-in for the transaction server JVM's web-request runnable (com.ibm.cics.osgi.ICICSHttpRunnable), whose
// request the thread pool can refuse. Called members only.
package com.ibm.cics.osgi;

public interface ICICSHttpRunnable extends Runnable {

    void sendError(int status, String message);

    String getUserid();

    String getURL();

    String getRemoteIPAddress();

    int getRemotePort();

    int getRemoteIPFamily();

    String getLocalIPAddress();

    int getLocalPort();

    int getLocalIPFamily();
}
