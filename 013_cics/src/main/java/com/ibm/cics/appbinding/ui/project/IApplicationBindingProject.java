/*
 * Read-only view of an application binding project: the project itself and the files and loaded
 * models for its binding, bundle list and deployment. Five getters declare EMF's unchecked
 * WrappedException; getAppbindingXml and getProject declare none.
 */
package com.ibm.cics.appbinding.ui.project;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.platform.model.deployment.Deployment;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

public interface IApplicationBindingProject {

	IFile getBundlesXml() throws WrappedException;

	Appbinding getAppbinding() throws WrappedException;

	IFile getAppbindingXml();

	BundleList getBundleList() throws WrappedException;

	IFile getDeploymentXml() throws WrappedException;

	Deployment getDeployment() throws WrappedException;

	IProject getProject();
}
