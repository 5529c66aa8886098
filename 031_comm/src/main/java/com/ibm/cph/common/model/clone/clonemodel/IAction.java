/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import org.eclipse.emf.ecore.EObject;

/**
 * Type of PreCloneResponse's onCloneStart and onCloneFinish actions.
 */
public interface IAction extends EObject {
	String getValue();

	void setValue(String value);

	int getMaxRC();

	void setMaxRC(int value);
}
