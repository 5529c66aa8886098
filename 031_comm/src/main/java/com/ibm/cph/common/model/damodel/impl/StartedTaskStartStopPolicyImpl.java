/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.StartedTaskStartStopPolicy;

/**
 * A plain model object, not a model element, holding one string under the feature value; it has no
 * accessors of its own for an ID, tags or root.
 */
public class StartedTaskStartStopPolicyImpl extends ModelObjectImpl implements StartedTaskStartStopPolicy {

	public StartedTaskStartStopPolicyImpl() {
		this(DAModelPackage.eINSTANCE.getStartedTaskStartStopPolicy());
	}

	protected StartedTaskStartStopPolicyImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getValue() {
		return (String) eGet(feature("value"));
	}

	public void setValue(String value) {
		eSet(feature("value"), value);
	}
}
