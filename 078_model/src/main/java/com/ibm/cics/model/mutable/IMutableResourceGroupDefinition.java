/*
 * Adds a single description setter to the read-only resource group definition through
 * IMutableCPSMDefinition.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IResourceGroupDefinition;

public interface IMutableResourceGroupDefinition extends IResourceGroupDefinition, IMutableCPSMDefinition {
	public void setDescription(final String newdescription);
}
