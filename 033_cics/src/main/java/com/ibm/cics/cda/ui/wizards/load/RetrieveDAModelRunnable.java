package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.modelactions.RetrieveModelAction;
import com.ibm.cics.cda.ui.wizards.Messages;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;

/**
 * Retrieve basic DA
 * 
 *  
 */
public class RetrieveDAModelRunnable implements IRunnableWithProgress {

	private IDAConnectable connectable;
	private RootModelElement rootModelElement;
	private CPHResponse commandResponse;
	private RetrieveModelAction retrieveAction;

	/**
	 * Constructor
	 * 
	 * @param aConnectable
	 */
	public RetrieveDAModelRunnable(IDAConnectable aConnectable) {
		connectable = aConnectable;
		// The default action is made here and may be replaced by the protected constructor.
		retrieveAction = new RetrieveModelAction(aConnectable);
	}

	/**
	 * Constructor
	 * 
	 * @param aConnectable
	 * @param aRetrieveModelAction
	 *            the retrieve action to use
	 */
	protected RetrieveDAModelRunnable(IDAConnectable aConnectable, RetrieveModelAction aRetrieveModelAction) {
		this(aConnectable);
		retrieveAction = aRetrieveModelAction;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		if (connectable != null) {
			// An empty name is used when there is no connection or configuration.
			String connectionName = ""; //$NON-NLS-1$
			if(connectable.getConnection()!=null && connectable.getConnection().getConfiguration()!=null) {
				connectionName = connectable.getConnection().getConfiguration().getName();
			}
			String message = NLS.bind(Messages.RetrieveDAModelRunnable_monitor_begin, connectionName);
			monitor.beginTask(message, IProgressMonitor.UNKNOWN);
			try {
				rootModelElement = retrieveAction.retrieve();
				if (rootModelElement == null) {
					// The response is kept only on failure, for the caller to show.
					commandResponse = retrieveAction.getResponse();
				}
			} catch (ConnectionException e) {
				// Both checked failures are wrapped so they fit the IRunnableWithProgress
				// contract.
				throw new InvocationTargetException(e);
			} catch (AbstractCPHException e) {
				throw new InvocationTargetException(e);
			}
		}
		// With a null connectable nothing is begun, yet done() is still called and both results
		// stay null.
		monitor.done();
	}

	/**
	 * Get the root model element.  It is null if
	 * the retrieve did not succeed
	 * 
	 * @return A root model element
	 */
	public RootModelElement getRootModelElement() {
		return rootModelElement;
	}

	/**
	 * Get the CPH response that told us what happened in case the root model element
	 * was not retrieved
	 * 
	 * @return A CPH response
	 */
	public CPHResponse getCommandResponse() {
		return commandResponse;
	}
	

}
