// Stand-in for the grid container's database settings (com.ibm.ws.gridcontainer.config.DatabaseInfo).
package com.ibm.ws.gridcontainer.config;

class DatabaseInfo implements IDatabaseInfo {

    private String jdbcDriver;
    private String jdbcURL;
    private String pGCDatabaseSchema;

    public String getJdbcDriver() {
        return jdbcDriver;
    }

    public void setJdbcDriver(String value) {
        jdbcDriver = value;
    }

    public String getJdbcURL() {
        return jdbcURL;
    }

    public void setJdbcURL(String value) {
        jdbcURL = value;
    }

    public void setPGCDatabaseSchema(String value) {
        pGCDatabaseSchema = value;
    }
}
