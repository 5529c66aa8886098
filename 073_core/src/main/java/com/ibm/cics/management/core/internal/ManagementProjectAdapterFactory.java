/*
 * Turns a workspace project that has the management nature into a new ManagementProject wrapper
 * whenever IManagementProject is requested. Any other project, object or adapter type gives null.
 * getAdapterList reports that single supported type, and Debug tracing records each call's entry,
 * exit and any exception.
 */
package com.ibm.cics.management.core.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.core.project.IManagementProject;
import com.ibm.cics.management.core.project.ManagementProject;
import com.ibm.cics.management.core.project.ManagementProjectNature;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Provides adapters of projects to management projects.
 */
public class ManagementProjectAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " //$NON-NLS-1$
				+ "5655-Y04 " //$NON-NLS-1$
				+ "(c) Copyright Example Vendor 2012, 2015 " //$NON-NLS-1$
				+ "All Rights Reserved. US Government Users Restricted " //$NON-NLS-1$
				+ "Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
				+ "GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ManagementProjectAdapterFactory.class);

	/**
	 * The one adapter type this factory supports; getAdapterList returns this same array.
	 */
	Class<?>[] classes = new Class<?>[] { IManagementProject.class };

	/*
	 *  @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		ManagementProject managementBundleProject = null;
		try {
			// Both checks are needed: the adapter type must be IManagementProject, and only
			// IProject has the hasNature test used below.
			if (adapterType.equals(IManagementProject.class) && adaptableObject instanceof IProject) {
				IProject project = (IProject) adaptableObject;
				// hasNature throws CoreException for a project that doesn't exist or is closed;
				// the catch below records it as a debug event and the method returns null.
				if (project.hasNature(ManagementProjectNature.MANAGEMENT_NATURE_ID)) {
					managementBundleProject = new ManagementProject(project);
					return managementBundleProject;
				}
			}
		} catch (CoreException e){
			DEBUG.event("getAdapter", e); //$NON-NLS-1$
		} finally {
			// The finally block also runs on the early return above, so the exit trace shows the
			// created project, or null when none was made.
			DEBUG.exit("getAdapter", managementBundleProject); //$NON-NLS-1$
		}
		return null;
	}

	/*
	 *  @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		return classes;
	}

}
