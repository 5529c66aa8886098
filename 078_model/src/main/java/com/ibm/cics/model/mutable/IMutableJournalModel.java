package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IJournalModel;

/**
 * Interface for mutable CICSResource JOURNALMODEL 
 * 
 */
public interface IMutableJournalModel extends IJournalModel, IMutableCICSResource {

}
