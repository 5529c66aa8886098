/*
 * Lets the platform adapter manager turn a CICS object into its object reference. getAdapterList
 * advertises the generic reference interface plus the reference type of every entry in CICSTypes.
 * getAdapter answers only for the generic interface or for the reference type of the object's own
 * type, and returns null for any other request.
 */
package com.ibm.cics.model.ui.internal;

import com.ibm.cics.core.model.CICSTypes;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;

import java.util.Arrays;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IAdapterFactory;

public class CICSObjectReferenceAdapterFactory implements IAdapterFactory {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2019 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if(adaptableObject instanceof ICICSObject) {
			ICICSObject cicsObject = (ICICSObject)adaptableObject;
			// A request for another type's reference type yields null; when the object has no
			// type, only the generic interface is served.
			if (adapterType == ICICSObjectReference.class 
					|| (cicsObject.getObjectType() != null && adapterType == cicsObject.getObjectType().getReferenceType())) {
				return (T) cicsObject.getCICSObjectReference();
			}
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return Stream.concat(
				Stream.of(ICICSObjectReference.class), 
				Arrays.stream(CICSTypes.values()).map(ICICSType::getReferenceType))
				.toArray(Class[]::new);
		
	}

}
