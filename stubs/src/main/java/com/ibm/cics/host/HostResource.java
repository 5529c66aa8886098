// Stand-in host (the transaction server's named resources): name, description and remote system id.
package com.ibm.cics.host;

public class HostResource {

    private String name;
    private String description;
    private String sysId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }
}
