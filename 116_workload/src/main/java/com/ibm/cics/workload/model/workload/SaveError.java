package com.ibm.cics.workload.model.workload;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The error a model object met when saved: the object, the feature and the message.
 */
public interface SaveError extends EObject {

	/**
	 * The feature names the attribute of getObject() that the message is about.
	 */
	EStructuralFeature getFeature();

	void setFeature(EStructuralFeature value);

	String getMessage();

	void setMessage(String value);

	WorkloadsModel getWorkloadsModel();

	void setWorkloadsModel(WorkloadsModel value);

	Creatable getObject();

	void setObject(Creatable value);
}
