/*
 * Lets a CompareResult be adapted to the model object it reports, so a result can stand in for its
 * ICICSObject or ResourceDefinitionGroup.
 */
package com.ibm.cics.cm.compare.model;

import com.ibm.cics.cm.model.ResourceDefinitionGroup;
import com.ibm.cics.model.ICICSObject;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts CompareResult objects to underlying model objects
 */
public class CompareResultObjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Acme 5697-CIC (c) Copyright Acme Corp. 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		if (adaptableObject instanceof CompareResult) {
			CompareResult result = (CompareResult) adaptableObject;
			Object differingObject = result.getDifferingObject();
			// getDifferingObject is called, so results from ResourceGroupDifferenceEngine give
			// their lazily loaded ICICSObject; the object is returned only when it is an instance
			// of the requested type, otherwise null.
			if (adapterType.isAssignableFrom(differingObject.getClass())) {
				return differingObject;
			}
		}
		return null;
	}

	public Class<?>[] getAdapterList() {
		return new Class[] { ICICSObject.class, ResourceDefinitionGroup.class };
	}
}
