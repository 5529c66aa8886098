/*
 * Rewrites a sysplex file that was persisted earlier and brings the files of its subsystems up to
 * date. run serialises the sysplex, overwrites the file named from its name and file type, and
 * then asks DeploymentProjectRegistry to update the file of each subsystem on every MVS image.
 * Afterwards it refreshes the registry and then the project. Any exception, checked or runtime,
 * reaches the caller wrapped in InvocationTargetException.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.ISubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.cda.discovery.model.Sysplex;
import com.ibm.cics.cda.discovery.model.xml.DocumentHelper;
import com.ibm.cics.cda.model.resources.DeploymentProjectRegistry;
import com.ibm.cics.common.util.Debug;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Persists a the information in the Sysplex known as a CICSplex containing 31s
 * 
 *
 */
public class UpdateSysplexRunnable implements IRunnableWithProgress {

	private IProject project;
	private static Logger logger = Logger.getLogger(UpdateSysplexRunnable.class.getPackage().getName());

	/**
	 * Sysplex model written by run; set once by the constructor.
	 */
	private Sysplex sysplex;

	/**
	 * Default constructor
	 * 
	 * @param _aProject
	 * @param sysPlex
	 */
	public UpdateSysplexRunnable(IProject _aProject, Sysplex sysPlex) {
		super();
		project = _aProject;
		sysplex = sysPlex;
	}

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		monitor.beginTask(NLS.bind(//
				Messages.UpdateSysplexRunnable_monitor_begin_task_message, project.getName()), IProgressMonitor.UNKNOWN);

		final String ENTER_LEAVE = "execute(IProgressMonitor)"; //$NON-NLS-1$
		Debug.enter(logger, this.getClass().getName(), ENTER_LEAVE);
		try {
			InputStream ins = DocumentHelper.getStream(sysplex);

			IFile file = project.getFile(sysplex.getName() + "." + sysplex.getFileType()); //$NON-NLS-1$
			// With force and keepHistory both true, an out-of-sync file is still overwritten and
			// its previous contents go to local history; the file must already exist.
			file.setContents(ins, true, true, null);

			// Subsystems are reached through the MVS images, not through the CICSplexes.
			for (MVSImage mvsImage : sysplex.getMvsImages()) {
				for (ISubSystem subSystem : mvsImage.getSubSystems()) {
					DeploymentProjectRegistry.updateFile(monitor, subSystem, project);
				}
			}
			// The registry is refreshed before the workspace refresh.
			DeploymentProjectRegistry.refresh(project);
			// 2 is IResource.DEPTH_INFINITE, so the whole project tree is refreshed.
			project.refreshLocal(2, monitor);

		} catch (TransformerConfigurationException e) {

			throw new InvocationTargetException(e);
		} catch (ParserConfigurationException e) {

			throw new InvocationTargetException(e);
		} catch (TransformerFactoryConfigurationError e) {

			throw new InvocationTargetException(e);
		} catch (TransformerException e) {

			throw new InvocationTargetException(e);
		} catch (CoreException e) {

			throw new InvocationTargetException(e);
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}
	}

}
