/*
 * Merges the MVS images from a discovery builder into an existing sysplex and persists the images
 * that are new. Images are matched by name: an image whose name is already present is skipped and
 * the existing one is not updated. Files are written only when at least one image was added.
 */
package com.ibm.cics.cda.ui;

import com.ibm.cics.cda.discovery.model.DeploymentAssistantProjectBuilder;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * The runnable that updates a sysplex and persists it in the project storage
 */
public class UpdateAndPersistSysplexRunnable implements IRunnableWithProgress {

	private DeploymentAssistantProjectBuilder builder;

	public UpdateAndPersistSysplexRunnable(DeploymentAssistantProjectBuilder builder) {
		this.builder = builder;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

		Sysplex sysplex = this.builder.getSysplex();
		monitor.beginTask(NLS.bind(DAUIMessages.UpdateAndPersistSysplexRunnable_persistSysplex_monitorMessage,
				sysplex.getName()), IProgressMonitor.UNKNOWN);
		// The project comes from the registry entry for this sysplex. The builder is disabled
		// next, and the finally block re-enables it whether or not anything fails.
		IProject project = DeploymentProjectRegistry.getProject(sysplex);
		try {
			List<MVSImage> newMVSImages = new ArrayList<MVSImage>();
			boolean changed = false;
			DeploymentProjectRegistry.updateProjectBuilder(project, false);

			for (MVSImage newMVSImage : this.builder.getMVSImages()) {
				// Check if the model already contains this MVS image
				boolean found = false;
				// Names are compared exactly. For example, a new image named "SYSA" is skipped if
				// the sysplex already holds an image named "SYSA".
				for (MVSImage existingMVSImage : sysplex.getMvsImages()) {
					if (newMVSImage.getName().equals(existingMVSImage.getName())) {
						found = true;
						break;
					}
				}
				if (!found) {
					sysplex.addMVSImage(newMVSImage);
					newMVSImages.add(newMVSImage);
					changed = true;
				}
			}

			// The sysplex file is written first, and then one file for each newly added image.
			if (changed) {
				DeploymentProjectRegistry.updateFile(monitor, sysplex, project);
				for (MVSImage mvsImage : newMVSImages) {
					DeploymentProjectRegistry.updateFile(monitor, mvsImage, project);
				}
				DeploymentProjectRegistry.refresh(project);
				// The builder is re-enabled here before the workspace refresh, and again in
				// finally.
				DeploymentProjectRegistry.updateProjectBuilder(project, true);
				project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
			}
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		} finally {
			DeploymentProjectRegistry.updateProjectBuilder(project, true);
		}
		monitor.done();
	}
}
