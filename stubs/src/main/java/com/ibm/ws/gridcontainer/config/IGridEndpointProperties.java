// Stand-in for the grid container's endpoint properties (com.ibm.ws.gridcontainer.config.IGridEndpointProperties). Called members only.
package com.ibm.ws.gridcontainer.config;

public interface IGridEndpointProperties {

    String getBaseDir();

    void setBaseDir(String value);

    String getHost();

    void setHost(String value);

    String getPort();

    void setPort(String value);

    String getSecurePort();

    void setSecurePort(String value);

    String getVersion();

    void setVersion(String value);

    String getPlatform();

    void setPlatform(String value);

    long getHeartBeatInterval();

    void setHeartBeatInterval(long value);

    boolean isSecurityEnabled();

    void setSecurityEnabled(boolean value);

    void setIsEnableLifeCycleTransactions(boolean value);

    void setJ2SEMode(boolean value);

    IDatabaseInfo getDatabaseInfo();

    ILoggerInfo getLoggerInfo();
}
