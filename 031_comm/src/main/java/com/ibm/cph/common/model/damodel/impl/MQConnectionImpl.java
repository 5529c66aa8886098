/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;

/**
 * A connection between a managed CICS region and an MQ. It has a configuration string, and generic
 * start and end elements kept beside the typed CICSRegion and MQ ends.
 */
public class MQConnectionImpl extends ModelElementImpl implements MQConnection {

	public MQConnectionImpl() {
		this(DAModelPackage.eINSTANCE.getMQConnection());
	}

	protected MQConnectionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getConfiguration() {
		return (String) eGet(feature("configuration"));
	}

	public void setConfiguration(String value) {
		eSet(feature("configuration"), value);
	}

	/**
	 * The generic start end is a separate feature from CICSRegion. setCICSRegion does not write
	 * it, and this setter does not write CICSRegion.
	 */
	public IModelElement getStartModelElement() {
		return (IModelElement) eGet(feature("startModelElement"));
	}

	public void setStartModelElement(IModelElement value) {
		eSet(feature("startModelElement"), value);
	}

	public IModelElement getEndModelElement() {
		return (IModelElement) eGet(feature("endModelElement"));
	}

	public void setEndModelElement(IModelElement value) {
		eSet(feature("endModelElement"), value);
	}

	/**
	 * The typed region end, read by casting to IManagedCICSRegion. It pairs with getMQ as the
	 * connection's two typed ends.
	 */
	public IManagedCICSRegion getCICSRegion() {
		return (IManagedCICSRegion) eGet(feature("CICSRegion"));
	}

	public void setCICSRegion(IManagedCICSRegion value) {
		eSet(feature("CICSRegion"), value);
	}

	public MQ getMQ() {
		return (MQ) eGet(feature("MQ"));
	}

	public void setMQ(MQ value) {
		eSet(feature("MQ"), value);
	}
}
