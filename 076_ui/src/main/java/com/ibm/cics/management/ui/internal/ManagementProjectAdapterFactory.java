/*
 * Lets the Eclipse adapter mechanism turn a workspace IProject into an IManagementProject.
 * getAdapterList advertises the one supported type. getAdapter wraps the project in a new
 * ManagementProject only when it carries the management nature, and any other object, type or
 * nature yields null.
 */
package com.ibm.cics.management.ui.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.management.ui.internal.project.ManagementProject;
import com.ibm.cics.management.ui.project.IManagementProject;
import com.ibm.cics.management.ui.project.ManagementProjectNature;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapts projects with the management nature to an IManagementProject.
 */
public class ManagementProjectAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = Licence.COPYRIGHT;
	
	private static final Debug DEBUG = new Debug(ManagementProjectAdapterFactory.class);
	
	/**
	 * The only entry here, so IManagementProject is the single type this factory offers.
	 */
	Class<?>[] classes = new Class<?>[] { IManagementProject.class };
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		
		ManagementProject managementBundleProject = null;
		try {
			if(adapterType.equals(IManagementProject.class)){ 
				if(adaptableObject instanceof IProject){ 
					final IProject project = (IProject) adaptableObject;
					
					// hasNature throws CoreException for a closed or missing project. That
					// exception is caught below and the method returns null.
					if(!project.hasNature(ManagementProjectNature.MANAGEMENT_NATURE_ID)){ 
						return null;
					}
					
					// A new wrapper is built on every call and nothing is cached.
					managementBundleProject = new ManagementProject(project);
					return managementBundleProject;
				}
			}
		} catch (CoreException e) {
			DEBUG.event("getAdapter", e); //$NON-NLS-1$
		} finally { 
			// managementBundleProject stays null on every path except a successful wrap, so the
			// exit trace records the real result.
			DEBUG.exit("getAdapter", managementBundleProject); //$NON-NLS-1$
		}
		
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return classes;
	}

}
