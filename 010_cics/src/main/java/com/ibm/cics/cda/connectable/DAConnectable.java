/*
 * Wraps one IDAConnection, a DAConnection set in the constructor, and exposes it through the
 * connectable framework. Model commands go out as HTTP requests, and the streams that come back
 * are turned into CPHResponse objects. Syslog, job, job step and spool reads are passed to the
 * connection and wrapped in spool model objects. The single child category maps to the
 * connection's child z/OS connection. issueZOSCommand builds a command, sends it through
 * sendCommand, parses the XML it gets back with a SAX handler, and only then applies the command.
 */
package com.ibm.cics.cda.connectable;

import com.ibm.cics.cda.comm.CPHErrorStreamException;
import com.ibm.cics.cda.comm.CPHServerConnectionException;
import com.ibm.cics.cda.comm.DAConnection;
import com.ibm.cics.cda.comm.IDAConnection;
import com.ibm.cics.cda.comm.ModelConnectionException;
import com.ibm.cics.cda.model.SpoolJobStep;
import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.core.comm.IParentConnectable;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.model.IJob;
import com.ibm.cics.zos.model.Job;
import com.ibm.cics.zos.model.JobNotFoundException;
import com.ibm.cics.zos.model.spool.SpoolModelFactory;
import com.ibm.cics.zos.model.spool.SystemLog;
import com.ibm.cph.common.commands.impl.IssueZOSCommandModelCommand;
import com.ibm.cph.common.commands.interfaces.IModelCommand;
import com.ibm.cph.common.exceptions.AbstractCPHException;
import com.ibm.cph.common.exceptions.CPHErrorResponseException;
import com.ibm.cph.common.model.persist.ResponseStreamConverter;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandInfoResponse;
import com.ibm.cph.common.mvscommand.parsing.OperatorCommandHandler;
import com.ibm.cph.common.spool.exceptions.InvalidResponseTypeException;
import com.ibm.cph.common.spool.exceptions.SpoolConnectionException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

public class DAConnectable extends AbstractConnectable implements
		IDAConnectable, IParentConnectable {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-Y29"
			+ "(c) Copyright Acme Software 2012 All Rights Reserved."
			+ "           US Government Users Restricted Rights - Use,"
			+ " duplication or disclosure restricted by GSA ADP Schedule Contract with "
			+ "    " + "Acme Software.";

	/**
	 * Error code for code expecting a CommandInfoResponse
	 * 
	 */
	private static final String RESPONSE_TYPE_MUST_BE_COMMAND_INFO_RESPONSE = "CPHML0000";

	private static final String COULD_NOT_CONNECT = "CPHCO0000";

	private static final Debug debug = new Debug(DAConnectable.class);
	
	/**
	 * Holds one entry, and getChildConnection compares only against index 0, so any added category
	 * also needs a matching branch there.
	 */
	static final String[] CHILD_CATEGORIES = new String[] {
				"com.ibm.cics.zos.comm.connection" };
	
	/**
	 * Created eagerly when the class loads; the public constructor still lets callers make other
	 * instances, each with its own new DAConnection.
	 */
	private static final IDAConnectable singleton = new DAConnectable();
	@Override
	public IDAConnection getConnection() {
		// The cast holds while only IDAConnection instances are set as the connection, as the
		// constructor does.
		return (IDAConnection)super.getConnection();
	}
	
	public static IDAConnectable getDefault(){
		return singleton;
	}

	public DAConnectable() {
		super();
		setConnection(new DAConnection());
	}

	public String[] getChildCategories() {
		debug.enter("getChildCategories"); //$NON-NLS-1$
		return CHILD_CATEGORIES;
	}

	public IConnection getChildConnection(String childCategory) {
		debug.enter("getChildConnection", childCategory); //$NON-NLS-1$
		// Calling equals on the constant means a null childCategory does not throw. It falls to
		// the else branch and returns null, like any unknown category.
		if(CHILD_CATEGORIES[0].equals(childCategory)){
			// get the ZOS connection
			if(this.getConnection() == null){
				debug.exit("getChildConnection-ConnectionNull", null); //$NON-NLS-1$
				return null;
			}
			IZOSConnection  childZOSConnection = this.getConnection().getChildZOSConnection();
			debug.exit("getChildConnection", childZOSConnection); //$NON-NLS-1$
			return childZOSConnection;
		}
		else {
			debug.exit("getChildConnection", null); //$NON-NLS-1$
			return null;
		}
	}

	public Class<? extends IConnection> getConnectionType() {
		return IDAConnection.class;
	}

	public SystemLog getSyslogTail(String systemName, int numberOfRows)
			throws ConnectionException {
		debug.enter("getSyslogTail"); //$NON-NLS-1$
		SystemLog systemLog = null;
		// Both syslog methods return null, not an empty log, when there is no connection or it is
		// not connected, so callers must check for null.
		if (getConnection() != null && getConnection().isConnected()) {
			List<ZOSConnectionResponse> sysLog = getConnection().getSysLogTail(systemName, 
					numberOfRows);
			systemLog = SpoolModelFactory.newSystemLogFile(sysLog, this);
		}
		debug.exit("getSyslogTail"); //$NON-NLS-1$
		return systemLog;
	}

	public SystemLog getSyslog(String systemName, Date startDate, int count) throws ConnectionException {
		debug.enter("getSyslog", systemName, startDate, Integer.valueOf(count)); //$NON-NLS-1$
		SystemLog systemLog = null;
		if (getConnection() != null && getConnection().isConnected()) {
			List<ZOSConnectionResponse> sysLog = getConnection().getSysLog(systemName,
					startDate, count);
			systemLog = SpoolModelFactory.newSystemLogFile(sysLog, this);
		}
		debug.exit("getSyslog"); //$NON-NLS-1$
		return systemLog;
	}

	public String getDefaultSystemLogName() {
		debug.enter("getDefaultSystemLogName"); //$NON-NLS-1$
		// If we don't have a connection then just return an empty string
		if (getConnection() == null) {
			debug.exit("getDefaultSystemLogName"); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
		// A ConnectionException from getConnectedInfo is logged and turned into an empty string,
		// as is a null system name, so this method never returns null.
		try {
			// In CICS the default system log name is the system name that we
			// are connected to.
			String systemName = getConnection().getConnectedInfo().getSystemName();
			if (systemName == null) {
				systemName = ""; //$NON-NLS-1$
			}
			debug.exit("getDefaultSystemLogName", systemName); //$NON-NLS-1$
			return systemName;
		} catch (ConnectionException e) {
			debug.error("getDefaultSystemLogName", e); //$NON-NLS-1$
			debug.exit("getDefaultSystemLogName"); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}
	
	
	public IJob getJob(String jobID) throws JobNotFoundException, ConnectionException {
		debug.enter("getJob", jobID); //$NON-NLS-1$
		// A null response is reported as JobNotFoundException carrying the requested ID.
		ZOSConnectionResponse jobResponse = getConnection().getJob(jobID);
		if (jobResponse == null) {
			throw new JobNotFoundException(jobID);
		}
		// The job comes from the deployment server's spool, not from a z/OS connectable.
		IJob job = new Job(jobResponse, null);
		debug.exit("getJob", job); //$NON-NLS-1$
		return job;
	}

	public List<SpoolJobStep> getJobSteps(String jobID) throws ConnectionException {
		debug.enter("getJobSteps", jobID); //$NON-NLS-1$
		List<SpoolJobStep> jobSteps = new ArrayList<SpoolJobStep>();
		// Each response becomes one SpoolJobStep tied to this jobID and this connectable, in the
		// order the connection returns them. No responses gives an empty list.
		for (ZOSConnectionResponse stepResponse : getConnection().getJobSteps(jobID)) {
			jobSteps.add(new SpoolJobStep(stepResponse, jobID, this));
		}
		debug.exit("getJobSteps", jobSteps); //$NON-NLS-1$
		return jobSteps;
	}

	public ByteArrayOutputStream getSpoolFileContent(SpoolJobStep jobStep) throws ConnectionException {
		// The step's dataset name is the key the connection uses to fetch that spool file's
		// content.
		return getConnection().getJobStepSpool(jobStep.getDsName());
	}

	public StringBuilder issueZOSCommand(String zosCommand, String sysid) throws ConnectionException, InterruptedException, AbstractCPHException {
		// The command carries the connection's details, so a connection must already be set; this
		// line calls getConnection() without a null check.
		IssueZOSCommandModelCommand command = new IssueZOSCommandModelCommand(zosCommand, sysid, getConnection().getDAConnectionDetails());
		StringBuilder result= null;
		try{
			// Null is passed as the root because this command touches no model element; the later
			// apply call likewise passes nulls.
			command.canApply(null);
			CPHResponse cmdResponse = sendCommand(command);
			InputStream jobInputStream = null;
			// Only a CommandInfoResponse carries the operator command output; any other response
			// type leads to InvalidResponseTypeException with the response-type error code.
			if (cmdResponse instanceof CommandInfoResponse) {
				String rawXML = ((CommandInfoResponse) cmdResponse).getZosCommandResult();
				// getBytes uses the platform default charset, so the parser reads the XML in that
				// encoding.
				jobInputStream = new ByteArrayInputStream(rawXML.getBytes());
			} 
			else {
				throw new InvalidResponseTypeException(RESPONSE_TYPE_MUST_BE_COMMAND_INFO_RESPONSE);
			}
			
			// Parse the operator command output returned by the server
			OperatorCommandHandler handler = new OperatorCommandHandler();
			SAXParser parser;
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Do not resolve external entities in the server response
			parserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false); //$NON-NLS-1$
			parserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false); //$NON-NLS-1$
			parser = parserFactory.newSAXParser();
			parser.parse(jobInputStream, handler);
			
			// If the handler recorded an error, SpoolConnectionException.throwFor is given the
			// handler before any content is read.
			if(handler.isInError()){
				SpoolConnectionException.throwFor(handler);
			}
			result = handler.getContent();
			// Reached only after parsing succeeds and the handler reports no error, so a failed
			// command or parse never applies the command.
			command.apply(null, null);
		} catch (ModelConnectionException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		return result;
	}

	

	/**
	 * Send the command through the HTTP to the feature
	 * 
	 * @param command
	 *            - Model command to send
	 * @return Response from the feature
	 * @throws AbstractCPHException
	 *             - Thrown when connection or server cannot understand command
	 */
	public CPHResponse sendCommand(IModelCommand command)
			throws AbstractCPHException {

		// Checked before any HTTP request, so a missing connection fails at once with the
		// connection error code.
		if (getConnection() == null) {
			throw new CPHServerConnectionException(COULD_NOT_CONNECT, null);
		}
		
		try {
			// The HTTP method, endpoint and parameter buffer all come from the command, so this
			// class needs no knowledge of each command's format.
			InputStream stream = getConnection().httpRequest(
					command.getMethod(), command.getEndPoint(),
					command.getParamBuffer());
			return handleStream(stream);
		} catch (CPHErrorStreamException e) {
			throw new CPHErrorResponseException(handleStream(
					e.getErrorStream()));
		} 
	}

	/**
	 * Handle a InputStream from the server response or error response CPH
	 * exceptions
	 * 
	 * @param stream
	 *            - Stream to handle
	 * @return CPH Response with the response from the server
	 * @throws AbstractCPHException
	 *             - Thrown when communications or command errors occur
	 */
	private CPHResponse handleStream(InputStream stream)
			throws AbstractCPHException {

		// A new converter is created on each call, so no parsing state is shared between requests.
		ResponseStreamConverter converter = new ResponseStreamConverter();
		return converter.getResponse(stream);
	}

}
