/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Extends EObject, not IModelElement, so a rule has no ID or modified date of its own.
 */
public interface NameTransformRule extends EObject {
	String getSource();

	void setSource(String value);

	String getTarget();

	void setTarget(String value);

	NameTransformRuleType getType();

	void setType(NameTransformRuleType value);

	String getInstance();

	void setInstance(String value);
}
