/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.NameTransformRule;
import com.ibm.cph.common.model.damodel.NameTransformSet;
import org.eclipse.emf.common.util.EList;

/**
 * A named set holding name transform rules; as a model element it also carries an ID, tags and a
 * root.
 */
public class NameTransformSetImpl extends ModelElementImpl implements NameTransformSet {

	public NameTransformSetImpl() {
		this(DAModelPackage.eINSTANCE.getNameTransformSet());
	}

	protected NameTransformSetImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<NameTransformRule> getNameTransformRules() {
		// EMF's live list for the feature: rules added here join the set at once, in list order.
		return (EList<NameTransformRule>) eGet(feature("nameTransformRules"));
	}
}
