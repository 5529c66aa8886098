/*
 * A discovery operation that also exposes the name and type of what it adds.
 */
package com.ibm.cics.cda.discovery.model.operations;

public interface ICPSMDiscoveryAddOperation extends ICPSMDiscoveryOperation {
	
	String getName();

	String getType();

}
