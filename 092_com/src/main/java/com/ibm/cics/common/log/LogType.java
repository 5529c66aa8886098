package com.ibm.cics.common.log;

import java.util.logging.Level;

/**
 * The kinds of trace record a {@link Logger} writes, each at its own java.util.logging level.
 */
public enum LogType {
    ENTRY(Level.FINER), EXIT(Level.FINER), ENTRYEXIT(Level.FINER), DEBUG(Level.FINE),
    EVENT(Level.FINE), INFO(Level.INFO), WARNING(Level.WARNING), ERROR(Level.SEVERE);

    /**
     * Entry, exit and entry-exit records appear only when FINER is enabled for the logger.
     */
    final Level level;

    LogType(Level level) {
        this.level = level;
    }
}
