/*
 * Adapts a workspace file to job details in two hops through the platform adapter manager. The
 * file is first adapted to its IModelElement, and that element is then adapted to IJobDetails, so
 * whichever factory handles model elements decides the result.
 */
package com.ibm.cics.cda.ui.adapters;

import com.ibm.cics.zos.model.IJobDetails;
import com.ibm.cph.common.model.damodel.IModelElement;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;

/**
 * Adapts IFile objects that represent DA model elements to z/OS IJobDetails
 * 
 */
public class IApplicationFileToZOSAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor 5655-Y29 (c) Copyright Example Vendor 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		Object object = null;

		if ((adaptableObject instanceof IFile)) {

			// Only an IJobDetails request is served; other types, non-file objects and files with
			// no model element all give null.
			if (adapterType == IJobDetails.class) {
				Object element = Platform.getAdapterManager().getAdapter(adaptableObject, IModelElement.class);
				if (element != null) {
					object = Platform.getAdapterManager().getAdapter(element, IJobDetails.class);
				}
			}
		}
		return object;
	}

	@SuppressWarnings("rawtypes")
	public Class[] getAdapterList() {
		return new Class[] { IJobDetails.class };
	}
}
