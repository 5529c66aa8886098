/*
 * A background Eclipse job that builds a web-service client from a connection's host, port, user
 * ID, password and secure hint, then runs an Action supplied later through setAction. The Action
 * can use getClient to reach the service while the job shows progress of unknown length. setAction
 * must be called before the job runs, because run calls the action directly. A static helper
 * disconnects a connection after a failure and logs the exception.
 */
package com.ibm.cics.ia.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.ia.model.webservice.CIUAWSDAClient;
import com.ibm.cics.ia.runtime.AtomController;
import com.ibm.cics.ia.runtime.IAPlugin;
import com.ibm.cics.ia.sm.comm.IAtomConnection;

import java.net.MalformedURLException;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.xml.sax.SAXException;

class CintRequestJob extends Job 
{
	private static final Logger logger = Logger.getLogger(CintRequestJob.class.getPackage().getName());
	private CIUAWSDAClient client;
	private IConnection connection;
	private String taskName;
	private Action action;
	
	public CintRequestJob(String taskName, IConnection connection) throws MalformedURLException, JAXBException, SAXException 
	{
		super(taskName);
		this.taskName = taskName;
		this.connection = connection;
		ConnectionConfiguration connectionConfig = connection.getConfiguration();
		// The client is built once, here, so URL, JAXB or SAX errors reach the caller before any
		// job is scheduled.
		this.client = new CIUAWSDAClient(	connectionConfig.getHost(), 
		  								 	connectionConfig.getPort(),
										 	connectionConfig.getUserID(),
										 	connectionConfig.getPassword(),
										 	connectionConfig.getSecureHint());
	}
	
	/**
	 * CIUAWSDA client that can be used by the Action
	 */
	public CIUAWSDAClient getClient()
	{
		return client;
	}
	
	public void setAction(Action action)
	{
		this.action = action;
	}

	@Override
	public IStatus run(IProgressMonitor monitor) 
	{
		Debug.enter(logger, CintCollector.class.getName(), "run", "ThreadId: " + Thread.currentThread().getId());
		// UNKNOWN gives indeterminate progress, since the action reports no steps.
		monitor.beginTask(taskName, IProgressMonitor.UNKNOWN);
		try 
		{
			// An exception from the action leaves run after the finally block, so OK_STATUS is
			// returned only when the action completes normally.
			this.action.run();
		}
		finally 
		{
			monitor.done();
			Debug.exit(logger, this.getClass().getName(), "run");
		}
		return Status.OK_STATUS;
	}
	
	public static void handleException(Exception e, final IConnection connection, final Logger logger, final String className, final String methodName) 
	{
		// The connection must be an IAtomConnection for this cast to succeed. It is disconnected
		// first, and the failure is then written to both the trace log and the plugin's error log.
		AtomController.getInstance().disconnect((IAtomConnection)connection, e, 0, "");
		Debug.warning(logger, className, methodName, "CintCOllector.handleException()", e);
		IAPlugin.getDefault().logError("Unable to get the response from the webservice", e);		
	}

}
