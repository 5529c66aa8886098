/*
 * A workspace runnable that recomputes dependencies for a given set of OSGi application projects.
 * For each project that still exists, it finds the bundles belonging to that application and
 * passes them to the inherited applyDependencies.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.core.RecalculateDependenciesOperation;
import com.ibm.etools.aries.internal.provisional.core.utils.AriesUtils;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class RecalculateOSGiApplicationProjectDependenciesOperation extends
		RecalculateDependenciesOperation implements IWorkspaceRunnable
{
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * The constructor stores the caller's array itself, so changes to that array before run would
	 * be seen here.
	 */
	private IProject[] projects;

	public RecalculateOSGiApplicationProjectDependenciesOperation(
			IProject[] projects)
	{
		this.projects = projects;
	}
	
	public void run(IProgressMonitor monitor) throws CoreException
	{
		for(IProject osgiApplicationProject : projects)
		{
			// A project can be deleted between the change event and this run. Such projects are
			// skipped instead of being queried for bundles.
			if(osgiApplicationProject.exists())
			{
				applyDependencies(osgiApplicationProject, AriesUtils.findBundlesForApp(osgiApplicationProject));
			}
		}
	}
	
}
