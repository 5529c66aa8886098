/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

public class DeleteNameTransformRuleSetRequestImpl extends ModelObjectImpl implements DeleteNameTransformRuleSetRequest {

	public DeleteNameTransformRuleSetRequestImpl() {
		super(DAModelPackage.eINSTANCE.getDeleteNameTransformRuleSetRequest());
	}

	public String getRuleSetID() {
		return (String) eGet(feature("ruleSetID"));
	}

	public void setRuleSetID(String value) {
		eSet(feature("ruleSetID"), value);
	}
}
