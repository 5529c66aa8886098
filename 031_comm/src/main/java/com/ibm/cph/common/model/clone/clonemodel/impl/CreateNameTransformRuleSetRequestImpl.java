/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.CreateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * Keeps the rules list and the name through reflective feature access. The interface it implements
 * also extends CommandRequest.
 */
public class CreateNameTransformRuleSetRequestImpl extends ModelObjectImpl implements CreateNameTransformRuleSetRequest {

	/**
	 * The no-argument constructor uses the CreateNameTransformRuleSetRequest EClass of
	 * DAModelPackage.
	 */
	public CreateNameTransformRuleSetRequestImpl() {
		this(DAModelPackage.eINSTANCE.getCreateNameTransformRuleSetRequest());
	}

	protected CreateNameTransformRuleSetRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EList<NewNameTransformRule> getRules() {
		// Returns the list held by the "rules" feature. Callers add and remove rules through it,
		// since there is no setter.
		return (EList<NewNameTransformRule>) eGet(feature("rules"));
	}

	public String getName() {
		// A null name reads back as null, because the String cast passes null through.
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}
}
