// Stand-in for the grid container's job log settings (com.ibm.ws.gridcontainer.config.LoggerInfo).
package com.ibm.ws.gridcontainer.config;

import java.util.logging.Level;

class LoggerInfo implements ILoggerInfo {

    private String logBase;
    private long logPartSize;
    private int logFileCount;
    private String logFileName;
    private long logFileSize;
    private Level logLevel;
    private long loggerSleepTime;

    public String getLogBase() {
        return logBase;
    }

    public void setLogBase(String value) {
        logBase = value;
    }

    public long getLogPartSize() {
        return logPartSize;
    }

    public void setLogPartSize(long value) {
        logPartSize = value;
    }

    public void setLogFileCount(int value) {
        logFileCount = value;
    }

    public void setLogFileName(String value) {
        logFileName = value;
    }

    public void setLogFileSize(long value) {
        logFileSize = value;
    }

    public void setLogLevel(Level value) {
        logLevel = value;
    }

    public void setLoggerSleepTime(long value) {
        loggerSleepTime = value;
    }
}
