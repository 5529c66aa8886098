/*
 * Maps Eclipse workspace objects to objects from the deployment model. For an open project with
 * the deployment nature, it registers the project with DeploymentProjectRegistry and returns the
 * project's root model element. For a file, it asks the registry for the file's model element; if
 * there is none and the owning project has the nature, it registers that project, asks for its
 * root and looks the file up again. A result is returned only when it is an instance of the
 * requested adapter type. In every other case, including a CoreException, the answer is null.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CMASToCMASLink;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.ICICSConnection;
import com.ibm.cph.common.model.damodel.IDB2Subcomponent;
import com.ibm.cph.common.model.damodel.IMQSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import com.ibm.cph.common.model.damodel.WLMSpec;

import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Used to expose model elements from our domain model.
 */
public class ProjectModelAdapterFactory implements IAdapterFactory {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2010, 2012 "+ //$NON-NLS-1$
	 																"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Logger logger = Logger.getLogger(ProjectModelAdapterFactory.class.getPackage().getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object , java.lang.Class)
	 */
	@SuppressWarnings("unchecked")
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		Debug.enter(logger, getClass().getName(), "getAdapter", adaptableObject, adapterType);

		try {
			if (adaptableObject instanceof IProject) {
				IProject project = (IProject) adaptableObject;

				// The isAccessible test comes first and short-circuits, so hasNature is only asked
				// of an open, existing project; for other projects hasNature would throw
				// CoreException.
				if (project.isAccessible()
						&& project
						.hasNature("com.ibm.cics.cda.ui.cicsdeployment")) {
					DeploymentProjectRegistry.getInstance().register(project);
					RootModelElement root = DeploymentProjectRegistry.getInstance().getRoot(project);

					// The root is returned only when it matches the requested type. Asking a
					// project for CMAS.class when the root is not a CMAS gives null, and a null
					// root also fails isInstance.
					if (adapterType.isInstance(root)) {
						Debug.exit(logger, getClass().getName(), "getAdapter", root);
						return root;
					}
				}
			} else if (adaptableObject instanceof IFile) {
				IFile file = (IFile) adaptableObject;

				IModelElement modelElement = DeploymentProjectRegistry.getInstance().getModelElement(file);
				// A null here means the registry holds no element for this file yet, for example
				// because its project has not been registered.
				if (modelElement==null) {
					IProject project = file.getProject();
					// getNature returns null when the nature is absent. It throws CoreException
					// for a closed or missing project, which the catch below turns into a null
					// result.
					IProjectNature nature = project.getNature("com.ibm.cics.cda.ui.cicsdeployment");
					if (nature != null) {
						DeploymentProjectRegistry.getInstance().register(project);
						// The returned root is not used here; the call is made before the second
						// lookup of the file.
						DeploymentProjectRegistry.getInstance().getRoot(project);
						//Try again
						modelElement = DeploymentProjectRegistry.getInstance().getModelElement(file);
					}
				}
				// A model element that is still null fails isInstance, so control falls through to
				// the null return.
				if (adapterType.isInstance(modelElement)) {
					Debug.exit(logger, getClass().getName(), "getAdapter", modelElement);
					return modelElement;
				}
			}
		} catch (CoreException e) {
			// The exception is recorded as a debug event only and is not rethrown.
			Debug.event(logger, getClass().getName(), "getAdapter");
		}

		Debug.exit(logger, getClass().getName(), "getAdapter", null);

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapterList()
	 */
	@SuppressWarnings("unchecked")
	public Class[] getAdapterList() {
		// These are the types that callers may request. getAdapter still returns null unless the
		// found object is an instance of the one actually asked for.
		return new Class[] { IModelElement.class, CMAS.class, CPSMServer.class,
				UnmanagedCICSRegion.class, CICSplex.class, MQ.class, DB2.class,IMVSImage.class,
				CICSCFDataTable.class, CICSTSQueueServer.class, CICSNameCounter.class,
				Sysplex.class, CMASNetwork.class, CICSGroup.class, IDB2Subcomponent.class, IMQSubcomponent.class,
				DB2Connection.class, MQConnection.class, ICICSConnection.class, 
				CMASToCMASLink.class, RTASpec.class, WLMSpec.class, Tag.class };
	}
}
