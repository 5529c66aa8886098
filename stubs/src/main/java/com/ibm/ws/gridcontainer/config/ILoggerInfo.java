// Stand-in for the grid container's job log settings (com.ibm.ws.gridcontainer.config.ILoggerInfo). Called members only.
package com.ibm.ws.gridcontainer.config;

import java.util.logging.Level;

public interface ILoggerInfo {

    String getLogBase();

    void setLogBase(String value);

    long getLogPartSize();

    void setLogPartSize(long value);

    void setLogFileCount(int value);

    void setLogFileName(String value);

    void setLogFileSize(long value);

    void setLogLevel(Level value);

    void setLoggerSleepTime(long value);
}
