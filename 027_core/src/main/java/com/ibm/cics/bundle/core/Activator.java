/*
 * Manages the plug-in's life cycle: start stores the OSGi context and the shared instance, then
 * waits for the workspace service through a ServiceTracker. When the workspace appears, it hooks a
 * builder to resource changes, creates, initialises and registers the bundle model manager as a
 * service, and schedules a job that fills variable session properties. Part model managers join
 * later through registerBundlePartModelManager, which links each one to the bundle model manager
 * and schedules a dependency recalculation. stop shuts down the part managers first, then the
 * bundle model manager.
 */
package com.ibm.cics.bundle.core;

import com.ibm.cics.bundle.core.build.BundleProjectBuilder;
import com.ibm.cics.bundle.core.build.BundleProjectPropertiesFileManager;
import com.ibm.cics.bundle.core.internal.BundleModelManager;
import com.ibm.cics.bundle.core.internal.RecalculateBundleDependenciesOperation;
import com.ibm.cics.common.util.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator implements BundleActivator {

	final static String COPYRIGHT = "Copyright Example Corp. 2014, 2025.";

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.cics.bundle.core"; //$NON-NLS-1$

	private static final Debug DEBUG = new Debug(Activator.class);

	private static BundleContext context;
	private static Activator instance;

	/**
	 * Created in start and set to null in stop, so registering must happen between the two.
	 */
	private List<IBundlePartModelManager> bundlePartModelManagers;

	/**
	 * Stays null until the tracker has seen the workspace service.
	 */
	private IBundleModelManager bundleModelManager;

	public static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		Logger mylog = Logger.getLogger(PLUGIN_ID);
		mylog.setLevel(Level.FINER);

		Activator.context = context;

		instance = this;

		bundlePartModelManagers = new ArrayList<IBundlePartModelManager>();

		ServiceTracker<IWorkspace, IWorkspace> st = new ServiceTracker<IWorkspace, IWorkspace>(context, IWorkspace.class, null) {
			// Called when the tracker finds a workspace service, which may happen during open()
			// below.
			public IWorkspace addingService(ServiceReference<IWorkspace>  reference) {
				IWorkspace workspace = super.addingService(reference);
				workspace.addResourceChangeListener(new IResourceChangeListener() {
					public void resourceChanged(IResourceChangeEvent event) {
						// Each event gets a new builder instance.
						BundleProjectBuilder builder = new BundleProjectBuilder();
						builder.resourceChanged(event);
					}
				});

				bundleModelManager = new BundleModelManager();
				bundleModelManager.initialise();
				context.registerService(IBundleModelManager.class.getName(), bundleModelManager, null);

				final BundleProjectPropertiesFileManager bundleFileManager = new BundleProjectPropertiesFileManager(new SessionPropertiesVariableManager());
				WorkspaceJob job = new WorkspaceJob(Messages.Activator_populateBundleVariables){
					
					public IStatus runInWorkspace(IProgressMonitor monitor)throws CoreException {
						
						bundleFileManager.populateVariableSessionProperties();
						
						return Status.OK_STATUS;
					}
					
				};
				// Using the workspace root as the rule keeps this job from running at the same
				// time as any other job that locks the root or any resource below it.
				job.setRule(workspace.getRoot());
				job.schedule();
				return workspace;				
			}
		};
		st.open();
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		for (IBundlePartModelManager manager : bundlePartModelManagers) {
			manager.shutdown();
		}
		bundlePartModelManagers.clear();
		bundlePartModelManagers = null;

		if (bundleModelManager != null) {
			bundleModelManager.shutdown();
			bundleModelManager = null;
		}

		Activator.context = null;
	}

	public synchronized void registerBundlePartModelManager(IBundlePartModelManager bundlePartModelManager) {
		// The current bundleModelManager is added as a listener before initialise, so the part
		// manager has its listener before it starts watching the workspace.
		bundlePartModelManager.addListener(bundleModelManager);
		bundlePartModelManagers.add(bundlePartModelManager);

		bundlePartModelManager.initialise();

		Job job = new Job(Messages.Activator_updating) {
			protected IStatus run(IProgressMonitor monitor) {
				try {
					// The recalculation runs as one workspace operation, with the job's monitor
					// passed on.
					ResourcesPlugin.getWorkspace().run(new RecalculateBundleDependenciesOperation(), monitor);
					return Status.OK_STATUS;
				} catch (CoreException e) {
					DEBUG.error("registerBundlePartModelManager", e);
					// The returned status keeps the severity of the failure, wrapped under this
					// plug-in's ID.
					return new Status(e.getStatus().getSeverity(), PLUGIN_ID, Messages.Activator_errorUpdating, e);
				}
			}
		};

		job.schedule();
	}

	public synchronized List<IBundlePartModelManager> getBundlePartModelManagers() {
		// A copy is returned so that callers cannot change the registered list.
		return new ArrayList<IBundlePartModelManager>(bundlePartModelManagers);
	}

	public final static Activator getDefault() {
		return instance;
	}
}
