// Stand-in for the grid container's database settings (com.ibm.ws.gridcontainer.config.IDatabaseInfo). Called members only.
package com.ibm.ws.gridcontainer.config;

public interface IDatabaseInfo {

    String getJdbcDriver();

    void setJdbcDriver(String value);

    String getJdbcURL();

    void setJdbcURL(String value);

    void setPGCDatabaseSchema(String value);
}
