/*
 * Runs a Cloner's steps as one progress operation. In order, it generates datasets, initialises
 * them, builds and saves modified JCL, and adds the region to the plex. It then creates the new
 * CICS subsystem and writes its MVS image, CICSplex and subsystem into the sysplex's deployment
 * project. A false result from either dataset step becomes a clone exception. Every exception
 * except InterruptedException is wrapped in InvocationTargetException, as IRunnableWithProgress
 * requires. Afterwards getCicsSubSystem returns the created subsystem, and getFile returns its
 * saved file, or null when no sysplex or project was found.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.clone.Cloner;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class CreateDatasetsRunnable implements IRunnableWithProgress {

	private static Logger logger = Logger.getLogger(CreateDatasetsRunnable.class.getPackage().getName());

	private final Cloner cloner;

	private IFile file;

	private CICSSubSystem cicsSubSystem;

	public CreateDatasetsRunnable(Cloner cloner) {
		this.cloner = cloner;
	}



	public void run(IProgressMonitor monitor) throws InterruptedException, InvocationTargetException {
		// The total is UNKNOWN because the steps are not counted; only the subtask names report
		// progress.
		monitor.beginTask(Messages.CreateDatasetsRunnable_monitor_begin_task_message,IProgressMonitor.UNKNOWN); 
		Debug.enter(logger, this.getClass().getName(), "run(IProgressMonitor)");
		try {
			monitor.subTask(Messages.CreateDatasetsRunnable_generating_subtask_message); 
			boolean success = cloner.generateNewDatasets();
			// The throw is caught below and wrapped, so none of the later steps run.
			if (!success) {
				CloneException exception = new CloneAllocateException(Messages.CreateDatasetsRunnable_cloneException_failed_to_create_datasets); 
				throw exception; 
			}

			monitor.subTask(Messages.CreateDatasetsRunnable_initializing_subtask_message);
			success = cloner.initialiseDatasets();
			if (!success) {
				CloneException exception = new CloneInitialiseException(Messages.CreateDatasetsRunnable_cloneException_failed_to_initialise_datasets); 
				throw exception; 
			}
			monitor.subTask(Messages.CreateDatasetsRunnable_generating_jcl_message);
			List<String> createModifiedJCL = cloner.createModifiedJCL();
			monitor.subTask(Messages.CreateDatasetsRunnable_saving_jcl_message); 
			// A null JCL list skips only the save; adding to the plex and creating the subsystem
			// still happen.
			if (createModifiedJCL != null) {
				cloner.saveJCL(createModifiedJCL);

			}
			monitor.subTask(Messages.CreateDatasetsRunnable_adding_to_cicsplex_message);
			
			cloner.addRegionToPlex();
			
			monitor.subTask(Messages.CreateDatasetsRunnable_creating_region_file_message);

			// This is stored before the registry lookups, so getCicsSubSystem returns it even when
			// no project is found.
			this.cicsSubSystem = cloner.createNewCICSSubSystem();
			Sysplex sysplex = DeploymentProjectRegistry.getSysplex(cicsSubSystem);
			if (sysplex != null) {
				IProject project = DeploymentProjectRegistry.getProject(sysplex);
				if (project != null) {
					// save the mvsImage in the project
					DeploymentProjectRegistry.updateFile(monitor, cicsSubSystem.getParent(), project);
					// save the cicsplex in the project
					DeploymentProjectRegistry.updateFile(monitor, cicsSubSystem.getCICSPlex(), project);
					// save the CICS subsystem in the project
					this.file = DeploymentProjectRegistry.updateFile(monitor, cicsSubSystem, project);
					DeploymentProjectRegistry.refresh(project);
					 // DEPTH_INFINITE refreshes the project and all its descendants, so the newly
					 // written files become visible in the workspace.
					 project.refreshLocal(IProject.DEPTH_INFINITE, monitor);
				}
			}

			monitor.done();


			Debug.exit(logger, this.getClass().getName(), "run(IProgressMonitor)");
		} catch (InterruptedException e) {
			// Rethrown unwrapped so the caller sees the cancellation as-is rather than as a
			// failure.
			throw e;
		} catch (Exception  e) {
			throw new InvocationTargetException(e);
		}
		Debug.exit(logger, this.getClass().getName(), "run(IProgressMonitor)");
	}

	public IFile getFile() {
		return file;
	}



	public CICSSubSystem getCicsSubSystem() {
		return cicsSubSystem;
	}

}
