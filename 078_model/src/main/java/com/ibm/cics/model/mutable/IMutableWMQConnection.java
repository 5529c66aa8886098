package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWMQConnection;

/**
 * Mutable view of an installed WMQ connection. Only the queue manager name, the resync member and
 * the connection state can be assigned here.
 */
public interface IMutableWMQConnection extends IWMQConnection, IMutableCICSResource {
    
    /**
     * Assign this resource to the given value
     * @param mqname
     */ 
    public void setMqname(String mqname);
    
    /**
     * Assign this resource to the given value
     * @param resyncmember
     */ 
    public void setResyncmember(ResyncmemberValue resyncmember);
    
    /**
     * Assign this resource to the given value
     * @param connectst
     */ 
    public void setConnectst(ConnectstValue connectst);
}
