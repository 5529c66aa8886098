/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.BatchJobStartStopPolicy;
import com.ibm.cph.common.model.damodel.DAModelPackage;

public class BatchJobStartStopPolicyImpl extends ModelObjectImpl implements BatchJobStartStopPolicy {

	public BatchJobStartStopPolicyImpl() {
		super(DAModelPackage.eINSTANCE.getBatchJobStartStopPolicy());
	}

	public String getValue() {
		return (String) eGet(feature("value"));
	}

	public void setValue(String value) {
		eSet(feature("value"), value);
	}
}
