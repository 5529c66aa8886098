/*
 * Adds setters for the description and the binding directory to application definitions, under the
 * IMutableCPSMDefinition marker.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IApplicationDefinition;

public interface IMutableApplicationDefinition extends IApplicationDefinition,
		IMutableCPSMDefinition {

    public void setDescription(String description);

    public void setBindingDirectory(String bindingDirectory);

}
