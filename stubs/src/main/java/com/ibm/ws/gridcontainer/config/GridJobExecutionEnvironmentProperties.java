// Stand-in for the grid container's endpoint properties, with its database and logger settings (com.ibm.ws.gridcontainer.config.GridJobExecutionEnvironmentProperties).
package com.ibm.ws.gridcontainer.config;

public class GridJobExecutionEnvironmentProperties implements IGridEndpointProperties {

    private String baseDir;
    private String host;
    private String port;
    private String securePort;
    private String version;
    private String platform;
    private long heartBeatInterval;
    private boolean securityEnabled;
    private boolean isEnableLifeCycleTransactions;
    private boolean j2SEMode;
    private final IDatabaseInfo databaseInfo = new DatabaseInfo();
    private final ILoggerInfo loggerInfo = new LoggerInfo();

    public IDatabaseInfo getDatabaseInfo() {
        return databaseInfo;
    }

    public ILoggerInfo getLoggerInfo() {
        return loggerInfo;
    }


    public String getBaseDir() {
        return baseDir;
    }

    public void setBaseDir(String value) {
        baseDir = value;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String value) {
        host = value;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String value) {
        port = value;
    }

    public String getSecurePort() {
        return securePort;
    }

    public void setSecurePort(String value) {
        securePort = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String value) {
        version = value;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String value) {
        platform = value;
    }

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setHeartBeatInterval(long value) {
        heartBeatInterval = value;
    }

    public boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public void setSecurityEnabled(boolean value) {
        securityEnabled = value;
    }

    public void setIsEnableLifeCycleTransactions(boolean value) {
        isEnableLifeCycleTransactions = value;
    }

    public void setJ2SEMode(boolean value) {
        j2SEMode = value;
    }
}
