package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJournalModelDefinition;

/**
 * Interface for mutable CICSDefinition JOURNALMODEL 
 * 
 */
public interface IMutableJournalModelDefinition extends IJournalModelDefinition, IMutableCICSDefinition {

    /**
     * Set attribute JOURNALNAME	Specifies the identifier of the journal to which this model relates
     * 
     */
    public void setJournalname(String journalname);
    /**
     * Set attribute STREAMTYPE	Specifies the type of stream established for the journal
     * 
     */
    public void setStreamtype(IJournalModelDefinition.StreamtypeValue streamtype);
    /**
     * Set attribute STREAMNAME	Specifies the name of the log stream that is to be associated with this journal
     * 
     */
    public void setStreamname(String streamname);
    /**
     * Set attribute USERDATA1	Specifies the user installable data for sending the application-defined data on some predefined CICS requests
     * 
     */
    public void setUserdata1(String userdata1);
    /**
     * Set attribute USERDATA2	Specifies the user installable data for sending the application-defined data on some predefined CICS requests
     * 
     */
    public void setUserdata2(String userdata2);
    /**
     * Set attribute USERDATA3	Specifies the user installable data for sending the application-defined data on some predefined CICS requests
     * 
     */
    public void setUserdata3(String userdata3);
}
