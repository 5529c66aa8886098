package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITransactionGroupEntry;

/**
 * Mutable version of the matching immutable interface.
 * 
 * @see com.ibm.cics.model.ITransactionGroupEntry
 */
public interface IMutableTransactionGroupEntry extends ITransactionGroupEntry, IMutableCPSMDefinition {
	/**
	 * The pseudo-conversational mode is the only field that can be changed on a group entry.
	 */
	public void setPseudoConversationalMode(PseudoConversationalModeValue value);	
}
