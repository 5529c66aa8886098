package com.ibm.cics.bundle.ui;

import com.ibm.cics.bundle.Manifest;
import com.ibm.cics.zos.model.HFSFolder;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A handler that builds the projects a bundle part depends on and uploads them with the bundle to
 * a z/OS UNIX folder. setProject must be called before export.
 */
public interface IExportHandler {

	/**
	 * @return true if the handler found dependent projects to export
	 */
	boolean setProject(IProject cicsBundleProject) throws InvocationTargetException;

	/**
	 * Call only after setProject. Progress goes to the monitor, and cancelling surfaces as an
	 * InterruptedException.
	 */
	void export(Manifest.Define definition, HFSFolder aFolder, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException;

	/**
	 * @return some text describing why the project is invalid, or null
	 */
	String isValid();
}
