package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSDefinition;

/**
 * A CICS definition whose attributes can be changed before it is saved.
 */
public interface IMutableCICSDefinition extends ICICSDefinition {

	/**
	 * Changes the description before the definition is saved.
	 */
	public void setDescription(String description);
}
