/*
 * Sets the workspace's PDE target platform, either from a target file on disk or from a registered
 * target id, and lists registered targets whose name contains "CICS". Both setter paths get a
 * target definition through the target platform service. They then run a LoadTargetDefinitionJob,
 * wait for it to finish, and return the definition's status. The file path first copies the file
 * into the workspace project "BuildTargetPlatforms", so the service can address it as an IFile.
 * The service itself is found by reflection on PDECore and may be null.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.common.util.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.pde.core.target.ITargetDefinition;
import org.eclipse.pde.core.target.ITargetHandle;
import org.eclipse.pde.core.target.ITargetPlatformService;
import org.eclipse.pde.core.target.LoadTargetDefinitionJob;
import org.eclipse.pde.internal.core.PDECore;

/**
 * Sets the target platform for the workspace.
 *
 */
public class TargetPlatformSetter {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2014, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private static final Debug debug = new Debug(TargetPlatformSetter.class);
	
	public IStatus setWorkspaceTargetPlatform(String filename) throws CoreException, FileNotFoundException
	{
		debug.enter("setWorkspaceTargetPlatform", filename);
		
		// The project is created when absent and then opened, so the later getFile and create or
		// setContents calls act on an open project.
		IProject project = getProject("BuildTargetPlatforms", true);
		// Replaces the contents if a file of the same name already exists in the project.
		IFile targetFile = copyFileIntoProject(project, new File(filename));
		
		ITargetHandle targHandle = getTargetService().getTarget(targetFile);
		
		// Set the platform
		ITargetDefinition targDef = targHandle.getTargetDefinition();
		// The status is read only after the load job has been joined, so it reflects the resolved
		// definition rather than the unloaded handle.
		IStatus status = loadTargetAndResolveDefinition(targDef);
		
		
		debug.exit("setWorkspaceTargetPlatform", status);
		return status;		
	}
	
	public IStatus setWorkspaceTargetPlatformFromTemplate(String id) throws CoreException
	{
		debug.enter("setWorkspaceTargetPlatformFromTemplate", id);
		
		// The new empty definition is filled from the registered target with this id and saved
		// before loading. The id is the part before " - " in the entries from
		// getCICSTargetPlatforms.
		ITargetDefinition definition = getTargetService().newTarget();
		getTargetService().loadTargetDefinition(definition, id);
		getTargetService().saveTargetDefinition(definition);
		
		IStatus status = loadTargetAndResolveDefinition(definition);
		
		debug.exit("setWorkspaceTargetPlatformFromTemplate", status);
		return status;
		
	}
	
	
	public List<String> getCICSTargetPlatforms()
	{
		debug.enter("getTargetPlatforms");
		List<String> targets = new ArrayList<String>();
		
		// Reads every contribution to the org.eclipse.pde.core "targets" extension point. A target
		// with id "x" and name "CICS TS" yields the entry "x - CICS TS". The name match is
		// case-sensitive.
		IConfigurationElement[] targetExtensions = Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.pde.core", "targets");
		
		for (IConfigurationElement element : targetExtensions) {
			if (element.getAttribute("name").contains("CICS")) {
				targets.add(element.getAttribute("id") + " - " + element.getAttribute("name"));					
			}
		}
		
		debug.exit("getTargetPlatforms", targets);
		return targets;
	}
	
	private IStatus loadTargetAndResolveDefinition(ITargetDefinition targDef)
	{
		final LoadTargetDefinitionJob job = new LoadTargetDefinitionJob(targDef);
		// The job is marked as user-initiated and then joined, which blocks the calling thread
		// until loading completes. If the wait is interrupted, the event is only logged and the
		// status may predate the load.
		job.setUser(true);
		job.schedule();

		try{job.join();}
		catch(InterruptedException e)
		{
			debug.event("loadTargetDefinition", e);
		}
		
		return targDef.getStatus();
	}
	
	private IProject getProject(String name, boolean create) throws CoreException
	{
		IWorkspaceRoot myWorkspaceRoot = ResourcesPlugin.getWorkspace().getRoot();
		IProject project = myWorkspaceRoot.getProject(name);
		
		// With create false, a missing project is not created, so the open call below fails with a
		// CoreException.
		if(create && !project.exists())
		{
			project.create(null);
		}

		project.open(null);
		
		return project;
	}
	
	private IFile copyFileIntoProject(IProject project, File file ) throws FileNotFoundException, CoreException
	{
		FileInputStream inputStream = new FileInputStream(file);
		IFile iFile = project.getFile(file.getName());
		
		// Passing force=true to both calls lets the write go ahead even when the workspace is out
		// of sync with the file system. setContents is told to keep no local history.
		if (iFile.exists()) {
			iFile.setContents(inputStream, true, false, null);
		} else {
			iFile.create(inputStream, true, null);
		}
		
		return iFile;
	}
	
	/**
	 * @return a target service or null if target services could not be found.
	 *
	 */
	public static ITargetPlatformService getTargetService () {
		return acquireService(PDECore.getDefault());
	}
	
	/**
	 * Tries an acquireService(Class) method first, then acquireService(String) with the
	 * interface's full name. getDeclaredMethod only sees methods declared on the object's own
	 * runtime class. Lookup or invocation failures are logged as warnings and null is returned.
	 */
	static ITargetPlatformService acquireService (Object object) {
		ITargetPlatformService service = null;
		
		//Use reflection, PDECore may have an acquireService method
		// taking either a Class or a service name
		try {
			try {		
				Method classMethod = object.getClass().getDeclaredMethod("acquireService", Class.class);
				service = (ITargetPlatformService) classMethod.invoke(object, ITargetPlatformService.class);
			} catch (NoSuchMethodException e) {
				try {		
					Method stringMethod = object.getClass().getDeclaredMethod("acquireService", String.class);
					service = (ITargetPlatformService) stringMethod.invoke(object, ITargetPlatformService.class.getName());
				} catch (NoSuchMethodException e1) {
					debug.warning("acquireService", "Couldn't find Class or String acquireService method on PDECore", e1);
				}
			}
		} catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e)  {
			debug.warning("acquireService", "Exception running acquireService method", e);					
		}
		
		return service;
	}
	
	private void testThatPDECoreHasAnAcquireServiceMethod() {
		PDECore.getDefault().acquireService(ITargetPlatformService.class);
	}
	
}
