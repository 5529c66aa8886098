/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Its lastUpdated is a primitive long, so it has no null to mark an absent value.
 */
public interface AddressSpaceStatus extends EObject {
	Status getStatus();

	void setStatus(Status value);

	long getLastUpdated();

	void setLastUpdated(long value);
}
