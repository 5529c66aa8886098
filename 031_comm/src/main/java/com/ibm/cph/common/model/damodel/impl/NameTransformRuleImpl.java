/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.NameTransformRule;
import com.ibm.cph.common.model.damodel.NameTransformRuleType;

/**
 * A rule kept as a plain model object rather than a model element, so it has no accessors for an
 * ID, tags or root; its four values sit under the features source, target, type and instance of
 * its class.
 */
public class NameTransformRuleImpl extends ModelObjectImpl implements NameTransformRule {

	public NameTransformRuleImpl() {
		this(DAModelPackage.eINSTANCE.getNameTransformRule());
	}

	protected NameTransformRuleImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getSource() {
		return (String) eGet(feature("source"));
	}

	public void setSource(String value) {
		eSet(feature("source"), value);
	}

	public String getTarget() {
		return (String) eGet(feature("target"));
	}

	public void setTarget(String value) {
		eSet(feature("target"), value);
	}

	public NameTransformRuleType getType() {
		// The cast needs the feature to hold the enumeration's Java constant itself, not its
		// literal text.
		return (NameTransformRuleType) eGet(feature("type"));
	}

	public void setType(NameTransformRuleType value) {
		eSet(feature("type"), value);
	}

	public String getInstance() {
		return (String) eGet(feature("instance"));
	}

	public void setInstance(String value) {
		eSet(feature("instance"), value);
	}
}
