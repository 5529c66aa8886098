/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;

/**
 * Adds no features; all of them come from CICSRegionDefinitionImpl, with this class's EClass
 * passed up.
 */
public class UnmanagedCICSRegionImpl extends CICSRegionDefinitionImpl implements UnmanagedCICSRegion {

	public UnmanagedCICSRegionImpl() {
		this(DAModelPackage.eINSTANCE.getUnmanagedCICSRegion());
	}

	protected UnmanagedCICSRegionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

}
