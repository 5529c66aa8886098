// Stand-in for the grid container's application entry (com.ibm.ws.gridcontainer.communication.AppMetaData).
package com.ibm.ws.gridcontainer.communication;

import java.io.Serializable;

public class AppMetaData implements Serializable {

    private static final long serialVersionUID = 1L;

    public String applicationName;
    public boolean isActive;
}
