/*
 * A model change run against a Sysplex: shouldApply decides whether to act, and apply makes the
 * change and returns the elements it touched.
 */
package com.ibm.cics.cda.discovery.model.operations;

import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.Sysplex;

import java.util.Set;

public interface ICPSMDiscoveryOperation {
	
	Set<IModelElement> apply(Sysplex sysplex);

	boolean shouldApply(Sysplex sysplex);
}
