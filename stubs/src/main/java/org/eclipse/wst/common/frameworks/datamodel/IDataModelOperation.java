package org.eclipse.wst.common.frameworks.datamodel;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Stand-in for the web tools' data model operation (not served).
 */
public interface IDataModelOperation {

	IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;
}
