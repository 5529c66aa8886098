/*
 * Lets a caller change a bundle's status and availability through typed value setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IBundle;

public interface IMutableBundle extends IBundle, IMutableCICSResource {
	
	public void setStatus(StatusValue status);
	public void setAvailability(AvailabilityValue availability);

}
