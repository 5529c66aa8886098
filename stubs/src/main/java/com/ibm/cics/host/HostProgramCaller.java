// Stand-in host (the transaction server's RETURN TRANSID): with no terminal to start the next transaction on,
// the stand-in records it.
package com.ibm.cics.host;

public class HostProgramCaller {

    public void returnExplicitly(String transaction, byte[] commarea, String channel) {
        // The COMMAREA and channel are dropped here, while the server passes them to the next
        // transaction.
        System.setProperty("com.ibm.cics.host.next.transaction", transaction);
    }
}
