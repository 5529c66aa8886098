package com.ibm.cics.common;

/**
 * Pads names to the fixed widths the server's interfaces use.
 */
public final class PaddingUtils {

    private PaddingUtils() {
    }

    /** The value with trailing spaces up to the given width; null and longer values stay as they are. */
    public static String spacePad(String value, int width) {
        // A width of zero or less also returns the value as is; "AB" at width 4 becomes "AB  ".
        if (value == null || value.length() >= width) {
            return value;
        }
        StringBuilder padded = new StringBuilder(value);
        while (padded.length() < width) {
            padded.append(' ');
        }
        return padded.toString();
    }
}
