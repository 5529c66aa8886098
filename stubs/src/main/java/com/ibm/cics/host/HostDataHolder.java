// Stand-in host (the transaction server's data holders): bytes the host hands back to the API.
package com.ibm.cics.host;

public class HostDataHolder {

    private byte[] value;

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
