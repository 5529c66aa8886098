// Stand-in for the grid container's Base64 codec (com.ibm.ws.gridcontainer.communication.Base64), by the JDK's.
package com.ibm.ws.gridcontainer.communication;

public final class Base64 {

    private Base64() {
    }

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
