package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IIntrapartitionTDQueue;

/**
 * Interface for mutable CICSResource INTRAPARTITIONTDQUEUE 
 * 
 */
public interface IMutableIntrapartitionTDQueue extends IIntrapartitionTDQueue, IMutableCICSResource {

    /**
     * Set attribute ATIFACILITY	The type of trigger facility for this transient data queue
     * 
     */
    public void setATIFacility(IIntrapartitionTDQueue.ATIFacilityValue atiFacility);
    /**
     * Set attribute ATITERMINAL	The name of a terminal that is to be the trigger facility for this queue. This attribute is required if the ATIFACILITY attribute is set to the value TERMINAL
     * 
     */
    public void setATITerminal(String atiTerminal);
    /**
     * Set attribute ATITRANSACTION	The 1 - 4 character name of a transaction that is to be invoked when a queue's trigger level is reached
     * 
     */
    public void setATITransaction(String atiTransaction);
    /**
     * Set attribute STATUS	The status of this queue
     * 
     */
    public void setStatus(IIntrapartitionTDQueue.StatusValue status);
    /**
     * Set attribute TRIGGERLEVEL	The number of items in a queue that is to be reached before a trigger transaction or program is started
     * 
     */
    public void setTriggerLevel(Long triggerLevel);
    /**
     * Set attribute ATIUSERID	The 1 - 8 character user identifier associated with this transient data queue
     * 
     */
    public void setATIUserID(String atiUserID);
}
