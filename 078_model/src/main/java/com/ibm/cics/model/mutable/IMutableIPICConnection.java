package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IIPICConnection;

/**
 * Interface for mutable CICSResource IPCONN 
 * 
 */
public interface IMutableIPICConnection extends IIPICConnection, IMutableCICSResource {

    /**
     * Set attribute CONNECTSTATUS	The state of an IP interconnectivity (IPIC) connection (vtamconn)
     * 
     */
    public void setConnectionStatus(IIPICConnection.ConnectionStatusValue connectionStatus);
    /**
     * Set attribute PENDSTATUS	The current pending status of an IP interconnectivity (IPIC) connection (vtamconn)
     * 
     */
    public void setPendstatus(IIPICConnection.PendstatusValue pendstatus);
    /**
     * Set attribute RECOVSTATUS	The recovery status of an IP interconnectivity (IPIC) connection (vtamconn) or indoubt UOW (vtamconn)
     * 
     */
    public void setRecovstatus(IIPICConnection.RecovstatusValue recovstatus);
    /**
     * Set attribute SERVICESTATUS	The status of an IP interconnectivity (IPIC) connection service
     * 
     */
    public void setServiceStatus(IIPICConnection.ServiceStatusValue serviceStatus);
    /**
     * Set attribute PURGETYPE	The type of DISCARD or PERFORM DISCARD currently being performed on an indoubt unit of work (vtamidunit) on an IP interconnectivity (IPIC) connection (vtamcon)
     * 
     */
    public void setPurgetype(IIPICConnection.PurgetypeValue purgetype);
    /**
     * Set attribute UOWACTION	The default action for a RESYNC command when an indoubt UOW - SNA (vtamunit) is recovered on behalf of a network operator
     * 
     */
    public void setUowaction(IIPICConnection.UowactionValue uowaction);
}
