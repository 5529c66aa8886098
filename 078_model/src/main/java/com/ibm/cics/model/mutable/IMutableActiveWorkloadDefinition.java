/*
 * Adds the IMutableCPSMManager marker to active workload definitions, with no setters of its own.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IActiveWorkloadDefinition;

public interface IMutableActiveWorkloadDefinition extends
		IActiveWorkloadDefinition, IMutableCPSMManager {

}
