package com.ibm.cics.bundle.core.build;

import com.ibm.cics.bundle.Manifest;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Interface to be implemented by classes that allow dependent projects to be pre-built 
 * before the cics bundle is built.
 */
public interface IExportHandler {
	
	/**
	 * setProject must be called before export. export relies on the dependency map that setProject
	 * fills.
	 */
	final static String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government Users Restricted Rights " +  //$NON-NLS-1$
		"- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Set the project.
	 * @param cicsBundleProject
	 * @return true if the handler found dependent projects to pre-build
	 * @throws InvocationTargetException
	 */
	boolean setProject(IProject cicsBundleProject) throws InvocationTargetException;

	/**
	 * Export
	 * 
	 * @param def
	 * @param destination
	 * @param monitor
	 * @throws InvocationTargetException 
	 * @throws InterruptedException 
	 */
	Map<File,ExpectedEncoding> export(Manifest.Define def, File destination, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException;
	
	/**
	 * Checks that the project is valid.
	 * @return some text describing why the project is invalid
	 */
	String isValid();

	/**
	 * Tells the build whether exported files need to be transcoded
	 */
	enum ExpectedEncoding{EBCDIC, UTF8, BINARY};
}
