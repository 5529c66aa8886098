package com.ibm.cics.appbinding.core.project;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.platform.model.deployment.Deployment;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

/**
 * An interface providing access to the appbinding.xml resources.
 */
public interface IApplicationBindingProject {

	/**
	 * @return Provides easy access to the eclipse resource for the <code>META-INF/appbinding.xml</code> file
	 * associated with this project.
	 */
	IFile getAppbindingXml();

	/**
	 * Returns the Java model object for the <code>META-INF/appbinding.xml</code> resource. This call will
	 * parse the <code>META-INF/appbinding.xml</code>.
	 * 
	 * @return the model object for the <code>META-INF/appbinding.xml</code> resource.
	 * 
	 * @throws WrappedException
	 *             if there was an error accessing or parsing the appbinding.xml resource.
	 */
	Appbinding getAppbinding() throws WrappedException;

	/**
	 * Returns the deployment file referenced by the appbinding.xml of this project.
	 * 
	 * @throws WrappedException if there was an error accessing or parsing the appbinding.xml resource.
	 */
	IFile getDeploymentXml() throws WrappedException;

	/**
	 * Returns the bundle list file referenced by the appbinding.xml of this project,
	 * or <code>null</code> if no bundle list is referenced.
	 * 
	 * @throws WrappedException if there was an error accessing or parsing the appbinding.xml resource.
	 */
	IFile getBundlesXml() throws WrappedException;

	/**
	 * Returns the Java model object for the <code>deployment</code> resource. This call will
	 * parse the <code>deployment</code> resource.
	 * 
	 * @return the model object for the <code>deployment</code> resource.
	 * 
	 * @throws WrappedException
	 *             if there was an error accessing or parsing the deployment resource.
	 */
	Deployment getDeployment() throws WrappedException;

	/**
	 * @return the java model object that represents the bundle list
	 * file for this binding. May return <code>null</code> if no bundle
	 * list is referenced.
	 * 
	 * @throws WrappedException if there was an error accessing or parsing the resource
	 */
	BundleList getBundleList() throws WrappedException;

	/**
	 * @return the {@link IProject} associated with this application binding, may be <code>null</code>
	 * if no project has been provided.
	 */
	IProject getProject();

}
