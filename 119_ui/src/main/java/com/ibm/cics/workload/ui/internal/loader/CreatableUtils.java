package com.ibm.cics.workload.ui.internal.loader;

import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.WorkloadFactory;
import com.ibm.cics.workload.model.workload.WorkloadsModel;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Static utility class for creatables.
 */
public class CreatableUtils {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private CreatableUtils() {
		// No instances
	}
	
	/**
	 * Create a save error for the given creatable and feature. There might be several of them per creatable.
	 */
	public static SaveError createSaveError(WorkloadsModel model, Creatable creatable, EStructuralFeature feature, String message) {
		// Attaching the error to the model adds it there; several errors may point at the same
		// creatable, and a null feature marks the whole object.
		SaveError saveError = WorkloadFactory.eINSTANCE.createSaveError();
		saveError.setWorkloadsModel(model);
		saveError.setFeature(feature);
		saveError.setMessage(message);
		saveError.setObject(creatable);
		return saveError;
	}

	/**
	 * Create a general save error. This is applied to the whole creatable.
	 */
	public static void createGeneralSaveError(WorkloadsModel model, Creatable creatable, Exception ex) {
		// The exception message becomes the error text, so it may be null.
		createSaveError(model, creatable, null, ex.getMessage());
	}

}
