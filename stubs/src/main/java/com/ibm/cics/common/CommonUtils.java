// Stand-in for the transaction server JVM's helpers (com.ibm.cics.common.CommonUtils): packed decimal to digits.
package com.ibm.cics.common;

public final class CommonUtils {

    private CommonUtils() {
    }

    /** The digits of a packed decimal number (two per byte, the last half-byte is the sign). */
    public static String packedToUnpacked(byte[] packed) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < packed.length; i++) {
            digits.append((packed[i] >> 4) & 0x0f);
            if (i < packed.length - 1) {
                digits.append(packed[i] & 0x0f);
            }
        }
        return digits.toString();
    }
}
