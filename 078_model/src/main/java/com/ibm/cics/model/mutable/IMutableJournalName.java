package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJournalName;

/**
 * Interface for mutable CICSResource JOURNALNAME 
 * 
 */
public interface IMutableJournalName extends IJournalName, IMutableCICSResource {

    /**
     * Set attribute STATUS	Specifies the current status of the journal
     * 
     */
    public void setStatus(IJournalName.StatusValue status);
}
