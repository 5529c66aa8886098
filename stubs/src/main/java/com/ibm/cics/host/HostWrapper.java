// Stand-in host (the transaction server's side of the program wrapper): the COMMAREA of the current program
// level, and abends, which end the program with the API's abend exception.
package com.ibm.cics.host;

public class HostWrapper {

    public byte[] getCommArea(String channel, String container) {
        byte[] commarea = Region.current().commarea;
        return commarea == null ? null : commarea.clone();
    }

    public void setCommArea(String channel, String container, byte[] data) {
        Region.current().commarea = data;
    }

    public void setAbend(String code) {
        throw new HostError("ABEND", 0, 0, code);
    }

    public void setAbendForCondition(int resp) {
        throw new HostError("ABEND", resp, 0, "AEI" + resp);
    }

    public int dtcGetThreadLocation(int position) {
        return 1;
    }

    public void dtcMarkJvmserverDisabling() {
    }
}
