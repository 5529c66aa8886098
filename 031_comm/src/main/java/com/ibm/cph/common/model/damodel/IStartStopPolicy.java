/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A start or stop policy held as a single string value.
 */
public interface IStartStopPolicy extends EObject {
	String getValue();

	void setValue(String value);
}
