/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.DAModelPackage;

/**
 * Made by DAModelElementCreationFactory for BATCH_JOB. The value is the string the factory was
 * given, stored as is.
 */
public class BatchJobStartStopPolicyImpl extends ModelObjectImpl implements BatchJobStartStopPolicy {

	public BatchJobStartStopPolicyImpl() {
		this(DAModelPackage.eINSTANCE.getBatchJobStartStopPolicy());
	}

	protected BatchJobStartStopPolicyImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getValue() {
		return (String) eGet(feature("value"));
	}

	public void setValue(String value) {
		eSet(feature("value"), value);
	}
}
