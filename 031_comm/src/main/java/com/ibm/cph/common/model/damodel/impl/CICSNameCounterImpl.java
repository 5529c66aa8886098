/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.DAModelPackage;

/**
 * Adds nothing to CICSAssetImpl. Only its EClass, set by the no-argument constructor, tells it
 * apart.
 */
public class CICSNameCounterImpl extends CICSAssetImpl implements CICSNameCounter {

	public CICSNameCounterImpl() {
		this(DAModelPackage.eINSTANCE.getCICSNameCounter());
	}

	protected CICSNameCounterImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

}
