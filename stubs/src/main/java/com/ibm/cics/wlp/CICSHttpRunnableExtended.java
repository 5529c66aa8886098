// Stand-in for the Liberty JVM server's web-request runnable (com.ibm.cics.wlp.CICSHttpRunnableExtended): the
// request's user, URL and addresses, and an error reply. Called members only.
package com.ibm.cics.wlp;

import com.ibm.cics.osgi.classification.ICICSHttpRunnable;

public interface CICSHttpRunnableExtended extends ICICSHttpRunnable {

    String getUserid();

    String getURL();

    String getQueryString();

    String getRemoteIPAddress();

    int getRemotePort();

    int getRemoteIPFamily();

    String getLocalIPAddress();

    int getLocalPort();

    int getLocalIPFamily();

    void sendError(int status);

    void sendError(int status, String message);
}
