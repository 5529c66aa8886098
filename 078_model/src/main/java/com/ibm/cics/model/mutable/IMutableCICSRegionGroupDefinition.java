/*
 * Lets a caller change only the description of a CICS region group definition.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ICICSRegionGroupDefinition;

public interface IMutableCICSRegionGroupDefinition extends
		ICICSRegionGroupDefinition, IMutableCPSMDefinition {

	public void setDescription(String description);

}
