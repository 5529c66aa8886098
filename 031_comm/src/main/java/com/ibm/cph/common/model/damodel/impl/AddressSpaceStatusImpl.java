/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.Status;

/**
 * Pairs a Status with a long last-updated stamp, both stored as EMF features of the
 * AddressSpaceStatus class; AddressSpaceImpl holds one of these as its status.
 */
public class AddressSpaceStatusImpl extends ModelObjectImpl implements AddressSpaceStatus {

	public AddressSpaceStatusImpl() {
		this(DAModelPackage.eINSTANCE.getAddressSpaceStatus());
	}

	protected AddressSpaceStatusImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public Status getStatus() {
		return (Status) eGet(feature("status"));
	}

	public void setStatus(Status value) {
		eSet(feature("status"), value);
	}

	/**
	 * The cast and unboxing need the feature to hold a Long; setLastUpdated boxes its argument
	 * when passing it to eSet.
	 */
	public long getLastUpdated() {
		return (Long) eGet(feature("lastUpdated"));
	}

	public void setLastUpdated(long value) {
		eSet(feature("lastUpdated"), value);
	}
}
