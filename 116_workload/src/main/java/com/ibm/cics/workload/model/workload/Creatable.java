package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.ecore.EObject;

/**
 * A model object that is saved to the server: its save state and the error of its last save.
 */
public interface Creatable extends EObject {

	SaveError getSaveError();

	void setSaveError(SaveError value);

	/**
	 * SaveError refers back to its Creatable, so each error can be traced to its object.
	 */
	State getState();

	void setState(State value);
}
