/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;

/**
 * Adds nothing to CICSAssetImpl. Only its EClass, set by the no-argument constructor, tells it
 * apart.
 */
public class CICSTSQueueServerImpl extends CICSAssetImpl implements CICSTSQueueServer {

	public CICSTSQueueServerImpl() {
		this(DAModelPackage.eINSTANCE.getCICSTSQueueServer());
	}

	protected CICSTSQueueServerImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

}
