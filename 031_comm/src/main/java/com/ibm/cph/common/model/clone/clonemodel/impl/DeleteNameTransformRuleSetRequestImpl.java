/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.DeleteNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * Unlike the request types built on CommandRequestImpl, this one extends ModelObjectImpl directly.
 * It pairs a rule set ID with a list of NewNameTransformRule entries.
 */
public class DeleteNameTransformRuleSetRequestImpl extends ModelObjectImpl implements DeleteNameTransformRuleSetRequest {

	public DeleteNameTransformRuleSetRequestImpl() {
		this(DAModelPackage.eINSTANCE.getDeleteNameTransformRuleSetRequest());
	}

	protected DeleteNameTransformRuleSetRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * The cast is unchecked, so an element of another type is not caught here and fails only when
	 * it is read as NewNameTransformRule. There is no setter; the list is reached only through
	 * this getter.
	 */
	@SuppressWarnings("unchecked")
	public EList<NewNameTransformRule> getRules() {
		return (EList<NewNameTransformRule>) eGet(feature("rules"));
	}

	public String getRuleSetID() {
		return (String) eGet(feature("ruleSetID"));
	}

	public void setRuleSetID(String value) {
		eSet(feature("ruleSetID"), value);
	}
}
