/*
 * Tracks EBA projects for the inherited model manager and keeps their dependencies up to date.
 * initialise creates and registers a change listener. For each change event, the listener runs a
 * dependency recalculation over the changed projects as one workspace operation. shutdown
 * unregisters the same listener before the superclass shuts down. interestedInProject limits the
 * projects the superclass considers to EBA projects.
 */
package com.ibm.cics.explorer.sdk.web.internal;

import com.ibm.cics.bundle.core.AbstractModelManager;
import com.ibm.cics.bundle.core.IProjectChangeEvent;
import com.ibm.cics.bundle.core.IProjectChangeListener;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.explorer.sdk.web.runtime.WebProjectUtilities;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

public class OSGiApplicationProjectModelManager extends AbstractModelManager
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Debug debug = new Debug(OSGiApplicationProjectModelManager.class);
	
	/**
	 * This field is set in initialise and read in shutdown, so it holds the one listener
	 * registered for this manager's lifetime.
	 */
	private OSGiApplicationProjectChangeListener listener;
	
	@Override
	public void initialise()
	{
		super.initialise();
		listener = new OSGiApplicationProjectChangeListener();
		addListener(listener);
	}
	
	@Override
	public void shutdown()
	{
		// The listener is removed before the superclass shutdown, so no change event starts a
		// recalculation during teardown.
		removeListener(listener);
		super.shutdown();
	}

	@Override
	protected String getUpdateDependenciesJobName()
	{
		return Messages.OSGiApplicationProjectModelManager_jobName;
	}
	
	@Override
	protected boolean interestedInProject(IProject project)
	{
		return WebProjectUtilities.isEBAProject(project);
	}
	
	private final class OSGiApplicationProjectChangeListener implements
			IProjectChangeListener
	{
		static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

		public void projectsChanged(IProjectChangeEvent event)
		{
			try
			{
				// Running through the workspace batches the resource changes made by the
				// recalculation. The monitor is null, so no progress is reported. A CoreException
				// is logged and not rethrown, so the listener keeps working for later events.
				ResourcesPlugin.getWorkspace().run(new RecalculateOSGiApplicationProjectDependenciesOperation(event.getProjects()), null);
			}catch(CoreException e){
				debug.error("projectsChanged", e);
			}
		}
	}
	
	
}
