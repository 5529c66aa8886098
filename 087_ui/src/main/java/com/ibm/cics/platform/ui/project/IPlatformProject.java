/*
 * Declares access to a platform project's underlying Eclipse project, its XML descriptor files as
 * workspace files, and the EMF models read from them, pairing each descriptor file getter with a
 * getter for its model.
 */
package com.ibm.cics.platform.ui.project;

import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.platform.Platform;
import com.ibm.cics.platform.model.regions.Regions;
import com.ibm.cics.platform.model.regiontypelinks.RegionTypeLinks;
import com.ibm.cics.platform.model.regiontypes.RegionTypes;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.emf.common.util.WrappedException;

/**
 * An interface providing access to the resources that make up a <p>.platform</p> project
 * 
 */
public interface IPlatformProject {
	/**
	 * WrappedException is an unchecked EMF exception, so this clause names a possible failure
	 * without forcing callers to catch it.
	 */
	Platform getPlatform() throws WrappedException;
	
	IFile getPlatformXml();
	
	/**
	 * Of the file getters, only this one and getDeploymentXml declare WrappedException.
	 */
	IFile getBundlesXml() throws WrappedException;
	
	BundleList getBundleList() throws WrappedException;

	IFile getDeploymentXml() throws WrappedException;
	
	Deployment getDeployment() throws WrappedException;

	IProject getProject();
	
	IFile getRegionTypesXml();

	RegionTypes getRegionTypes() throws WrappedException;
	
	IFile getRegionsXml();

	Regions getRegions() throws WrappedException;
	
	IFile getRegionTypeLinksXml();

	RegionTypeLinks getRegionTypeLinks() throws WrappedException;
}
