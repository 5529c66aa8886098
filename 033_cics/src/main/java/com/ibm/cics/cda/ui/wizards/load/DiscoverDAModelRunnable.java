/*
 * Sends a discovery command through the connectable and keeps the result, which the caller reads
 * after run returns: a message through getMessage and, for a discovery response, a report through
 * getReport. CPH exceptions are turned into messages instead of being thrown, so run reports
 * failure only through the message level. With a null connectable no command is sent and the
 * message stays null.
 */
package com.ibm.cics.cda.ui.wizards.load;

import com.ibm.cics.cda.connectable.IDAConnectable;
import com.ibm.cics.cda.modelactions.RetrieveModelAction;
import com.ibm.cph.common.commands.impl.DiscoveryModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.messages.DAMessage;
import com.ibm.cph.common.messages.DAMessageFactory;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryReport;
import com.ibm.cph.common.model.response.daresponsemodel.DiscoveryResponse;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * Discover DA model
 *  
 */
public class DiscoverDAModelRunnable  implements IRunnableWithProgress {

	private IDAConnectable connectable;
	private DAMessage message;
	/** The report returned by the discovery command. */
	private DiscoveryReport report;
	
	
	/**
	 * Constructor
	 * @param aConnectable
	 */
	public DiscoverDAModelRunnable(IDAConnectable aConnectable){
		connectable = aConnectable;
	}
	
	
	protected DiscoverDAModelRunnable(IDAConnectable aConnectable, RetrieveModelAction aRetrieveModelAction) {
		this(aConnectable);
	}
	
	/**
	 * @see org.eclipse.jface.operation.IRunnableWithProgress#run(org.eclipse.core.runtime.IProgressMonitor)
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException,
			InterruptedException {
		// The message is cleared at the start of each run, so a run that sends nothing leaves
		// null.
		message = null;
		if (connectable != null) {
			try {
				DiscoveryModelCommand command = new DiscoveryModelCommand();
				CPHResponse response = connectable.sendCommand(command);
				// A response with a code becomes an INFO message built from that code and its
				// inserts. A report is taken only when the response is a DiscoveryResponse.
				if(response!=null && response.getResponseCode()!=null) {
					message = DAMessageFactory.createDAMessage(DAMessage.Level.INFO, response.getResponseCode(), response.getInsertList());
					if (response instanceof DiscoveryResponse) {
						report = ((DiscoveryResponse) response).getReport();
					}
				} else {
					// A null response, or one with no code, gives an ERROR message with a fixed
					// code and no inserts.
					message = DAMessageFactory.createDAMessage(DAMessage.Level.ERROR, "CPHUI0002", new ArrayList<String>()); //$NON-NLS-1$
				}
			} catch (AbstractCPHException e) {
				// A CPH exception becomes a WARNING message that carries the exception's own code
				// and inserts.
				message = DAMessageFactory.createDAMessage(DAMessage.Level.WARNING, e.getMessageCode(), e.getInserts());
			}
		}
		monitor.done();
	}
	/**
	 * @return A message describing the error
	 */
	public DAMessage getMessage() {
		return message;
	}

	public DiscoveryReport getReport() {
		return report;
	}

}
