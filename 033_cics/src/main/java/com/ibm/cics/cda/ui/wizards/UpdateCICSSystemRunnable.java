/*
 * Overwrites an existing workspace file with the serialised form of one model element, run through
 * a JFace progress service. Progress totals 100: 50 once serialising is done and 50 handed to
 * setContents through a sub-monitor.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.discovery.model.IModelElement;
import com.ibm.cics.cda.discovery.model.xml.DocumentHelper;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.internal.utils.Policy;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

public class UpdateCICSSystemRunnable implements IRunnableWithProgress {

	private IModelElement iModelElement;
	private IFile file;

	public UpdateCICSSystemRunnable(IModelElement _iModelElement, IFile _file) {
		iModelElement = _iModelElement;
		file = _file;
	}

	/**
	 * Writes the model element to its file.
	 * 
	 * @param monitor
	 *            the progress monitor
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			monitor.beginTask(NLS.bind(//
					Messages.UpdateCICSSystemRunnable_monitor_begin_task_message, file.toString()), 100);
			InputStream ins = DocumentHelper.getStream(iModelElement);

			// Cancellation is checked only here, before the file is touched.
			if (monitor.isCanceled())
				throw new InterruptedException();

			monitor.worked(50);

			// IResource.NONE omits FORCE, so setContents fails if the file is out of sync with the
			// file system.
			file.setContents(ins, IResource.NONE, Policy.subMonitorFor(monitor, 50));

			monitor.done();

		} catch (RuntimeException rex) {
			throw rex;
		} catch (InterruptedException ie) {
			throw ie;
		} catch (Exception e) {
			throw new InvocationTargetException(e);
		}
	}
}
