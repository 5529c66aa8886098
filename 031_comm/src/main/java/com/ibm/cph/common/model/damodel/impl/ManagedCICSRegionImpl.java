/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;

/**
 * A managed CICS region. All of its values come from ManagedRegionImpl and the classes above it.
 */
public class ManagedCICSRegionImpl extends ManagedRegionImpl implements ManagedCICSRegion {

	public ManagedCICSRegionImpl() {
		this(DAModelPackage.eINSTANCE.getManagedCICSRegion());
	}

	protected ManagedCICSRegionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

}
