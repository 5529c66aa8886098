/*
 * Applies the changes found by an MVS image rediscovery to the stored model and then persists
 * them. New subsystems are added to the image and their files created; changed attributes are
 * written into existing subsystems and their files rewritten. The image file is then rewritten,
 * the project re-registered and refreshed, and a full build run. The project builder stays
 * disabled while files are written.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.AttributeChange;
import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.MVSImageChanges;
import com.ibm.cics.cda.discovery.model.MVSImageChangesBuilder;
import com.ibm.cics.cda.discovery.model.SubSystemChange;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class UpdateAndPersistModelRunnable implements IRunnableWithProgress {

	private static final Logger logger = Logger.getLogger(UpdateAndPersistModelRunnable.class.getPackage().getName());

	private final MVSImageChangesBuilder mvsImageChangesBuilder;

	public UpdateAndPersistModelRunnable(MVSImageChangesBuilder mvsImageChangesBuilder) {
		this.mvsImageChangesBuilder = mvsImageChangesBuilder;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			monitor.subTask(DAUIMessages.UpdateAndPersistModelRunnable_updatingMVSImage_subTask);
			MVSImage existingMVSImage = this.mvsImageChangesBuilder.getExistingMVSImage();
			Sysplex sysplex = existingMVSImage.getParent();
			// If the image has no parent sysplex or the sysplex has no project, the method returns
			// without any change or error.
			if (sysplex != null) {
				IProject project = DeploymentProjectRegistry.getProject(sysplex);
				if (project != null) {

					// The builder is turned off during the writes; the finally block turns it back
					// on even if a write fails, before the full build runs.
					DeploymentProjectRegistry.updateProjectBuilder(project, false);
					try {

					MVSImageChanges mvsImageChanges = this.mvsImageChangesBuilder.getMVSImageChanges();
					List<ISubSystem> newSubSystems = mvsImageChanges.getNewSubSystems();
					for (ISubSystem iSubSystem : newSubSystems) {
						existingMVSImage.addSubSystem(iSubSystem);
						// The file name is the file name plus the type, for example "MQ1" and "mq"
						// give "MQ1.mq". A file that already exists is left as it is.
						IFile file = project.getFile(iSubSystem.getFileName() + "." + iSubSystem.getFileType());
						if (file == null || !file.exists()) {
							DeploymentProjectRegistry.updateFile(monitor, iSubSystem, project);
						}
					}
					List<SubSystemChange> changes = mvsImageChanges.getChanges();
					// Each changed attribute's new value replaces the old one under the same name
					// in the subsystem's attribute map, and then the subsystem's file is
					// rewritten.
					for (SubSystemChange subSystemChange : changes) {
						ISubSystem iSubSystem = subSystemChange.getISubSystem();
						Map<String, Object> attributes = iSubSystem.getAttributes();
						List<AttributeChange> changedAttributes = subSystemChange.getChangedAttributes();
						for (AttributeChange attributeChange : changedAttributes) {
							attributes.put(attributeChange.getAttributeName(), attributeChange.getNewValue());
						}
						DeploymentProjectRegistry.updateFile(monitor, iSubSystem, project);
					}
					// The image file is written after all its subsystems have been added, so it
					// reflects the new set.
					DeploymentProjectRegistry.updateFile(monitor, existingMVSImage, project);

					DeploymentProjectRegistry.register(project);
					DeploymentProjectRegistry.refresh(project);

					} finally {
					DeploymentProjectRegistry.updateProjectBuilder(project, true);
					}

					// Runs only after the builder is re-enabled, and only when a project was
					// found.
					project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);

					project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
				}
			}
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}
	}
}
