/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;

public class DeleteNameTransformRuleSetRequestImpl extends CommandRequestImpl implements DeleteNameTransformRuleSetRequest {

	public DeleteNameTransformRuleSetRequestImpl() {
		this(DAModelPackage.eINSTANCE.getDeleteNameTransformRuleSetRequest());
	}

	protected DeleteNameTransformRuleSetRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getRuleSetID() {
		return (String) eGet(feature("ruleSetID"));
	}

	public void setRuleSetID(String value) {
		eSet(feature("ruleSetID"), value);
	}
}
