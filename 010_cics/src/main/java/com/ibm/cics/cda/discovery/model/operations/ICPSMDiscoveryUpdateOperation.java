/*
 * A discovery operation that updates an element and exposes its name and type.
 */
package com.ibm.cics.cda.discovery.model.operations;

public interface ICPSMDiscoveryUpdateOperation extends ICPSMDiscoveryOperation {
	String getName();

	String getType();
}
