/*
 * Adapts a workspace project to the two application-project interfaces. It does this only when the
 * project is accessible and has the application nature. Each call wraps the project in a new
 * ApplicationProject. The internal interface is returned without further checks. The public
 * interface is returned only when application.xml reads and its model passes EMF validation. Every
 * other case, including a read failure or a CoreException, returns null.
 */
package com.ibm.cics.application.core.internal;

import com.ibm.cics.application.core.internal.project.ApplicationProject;
import com.ibm.cics.application.core.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.core.project.ApplicationProjectNature;
import com.ibm.cics.application.core.project.IApplicationProject;
import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.common.util.Debug;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Factory for ApplicationProject
 */
public class ApplicationProjectAdapterFactory implements IAdapterFactory {

	/** Copyright notice */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2012, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/** Debug trace */
	private static final Debug DEBUG = new Debug(ApplicationProjectAdapterFactory.class);
	
	/**
	 * The two adapter types this factory declares to the platform.
	 */
	Class<?>[] classes = new Class[] { IApplicationProject.class, IInternalApplicationProject.class };

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object, java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		// Held outside the try block so the exit trace can report it, even on paths that return
		// null.
		ApplicationProject applicationBundleProject = null;
		try {
			try {
				if (adaptableObject instanceof IProject) {
					IProject project = (IProject) adaptableObject;
					if (project.isAccessible() && project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID)) {
						applicationBundleProject = new ApplicationProject(project);
						// The public interface is given only for a readable, valid model. Callers
						// of IApplicationProject can therefore rely on a parsed, valid
						// application.
						if (adapterType.equals(IApplicationProject.class)) {
							try {
								Application application = applicationBundleProject.getApplication();
								if (application != null) {
									// Validation with a null DiagnosticChain returns only the
									// overall pass or fail result.
									if (Diagnostician.INSTANCE.validate(application, (DiagnosticChain) null) == true) {
										return applicationBundleProject;
									}
								}
							} catch (WrappedException we) {
								// A parse failure is traced and the call returns null, as for an
								// invalid model.
								DEBUG.event("getAdapter", we);									 //$NON-NLS-1$
							}
						}
						else if (adapterType.equals(IInternalApplicationProject.class)) {
							return applicationBundleProject;
						}
					}
				}
			} catch (CoreException ce) {
				DEBUG.event("getAdapter", ce);								 //$NON-NLS-1$
			}
		} finally {
			// The finally block traces exit on every path, including the early returns.
			DEBUG.exit("getAdapter", applicationBundleProject); //$NON-NLS-1$
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	public Class[] getAdapterList() {
		return classes;
	}

}
