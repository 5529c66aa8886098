/*
 * Adapts workspace projects to the application project interfaces. getAdapter accepts only an
 * accessible IProject that has the application nature, and it wraps that project in a new
 * ApplicationProject on each call. The public interface is returned only when the project's
 * application model loads and passes EMF validation. The internal interface is returned without
 * that check. Any other input, adapter type or failure gives null.
 */
package com.ibm.cics.application.ui.internal;

import com.ibm.cics.application.model.application.Application;
import com.ibm.cics.application.ui.internal.project.ApplicationProject;
import com.ibm.cics.application.ui.internal.project.IInternalApplicationProject;
import com.ibm.cics.application.ui.project.ApplicationProjectNature;
import com.ibm.cics.application.ui.project.IApplicationProject;
import com.ibm.cics.common.util.Debug;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.util.Diagnostician;

/**
 * Adapter factory for getting as many things as possible out of the
 * ApplicationProject interface
 *  
 */
public class ApplicationProjectAdapterFactory implements IAdapterFactory {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(ApplicationProjectAdapterFactory.class);

	/**
	 * These are the adapter types offered to the platform, and getAdapter answers only these two;
	 * any other requested type gives null.
	 */
	Class[] classes = new Class[] { IApplicationProject.class, IInternalApplicationProject.class };

	public ApplicationProjectAdapterFactory() {
	}

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		DEBUG.enter("getAdapter", adaptableObject, adapterType); //$NON-NLS-1$
		ApplicationProject applicationBundleProject = null;
		try {
			if (adaptableObject instanceof IProject) {
				IProject project = (IProject) adaptableObject;
				if (project.isAccessible() && project.hasNature(ApplicationProjectNature.APPLICATION_NATURE_ID)) {
					applicationBundleProject = new ApplicationProject(project);
					if (adapterType.equals(IApplicationProject.class)) {
						try {
							Application application = applicationBundleProject.getApplication();
							// With a null diagnostic chain, validate reports only pass or fail. A
							// model that is missing, or that loads but has errors, is refused for
							// the public interface.
							if (application != null && Diagnostician.INSTANCE.validate(application, (DiagnosticChain) null)) {
								return applicationBundleProject;
							} else {
								return null;
							}
						} catch (WrappedException we) {
							DEBUG.event("getAdapter", we); //$NON-NLS-1$
							return null;
						}
					} else if (adapterType.equals(IInternalApplicationProject.class)) {
						return applicationBundleProject;
					}
				}
			}
		} catch (CoreException ce) {
			DEBUG.event("getAdapter", ce); //$NON-NLS-1$
			return null;
		} finally {
			// This runs on every exit path, so the logged value is the wrapper created here even
			// when null is returned, for example after failed validation.
			DEBUG.exit("getAdapter", applicationBundleProject); //$NON-NLS-1$
		}
		return null;
	}

	public Class[] getAdapterList() {
		return classes;
	}

}
