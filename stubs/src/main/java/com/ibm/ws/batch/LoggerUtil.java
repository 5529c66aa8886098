// Stand-in for the batch runtime's message formatter (com.ibm.ws.batch.LoggerUtil): the message key with its
// inserts (no message catalogue here).
package com.ibm.ws.batch;

import java.util.Arrays;

public final class LoggerUtil {

    private LoggerUtil() {
    }

    public static String getFormattedMessage(String key, Object[] inserts, boolean translate) {
        return key + " " + Arrays.toString(inserts);
    }
}
