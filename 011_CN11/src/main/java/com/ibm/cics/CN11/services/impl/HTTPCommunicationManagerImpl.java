/*
 * Turns a job status payload into a status update message and passes it to a status update sender,
 * either without a scheduler name (the int-typed sendMessage, type 0 only) or for a named
 * scheduler. init must run before sending or shutdown, because it creates the scheduler store and
 * both senders that the other methods use; until then those fields are null. The setup in init
 * runs once per instance, guarded by a flag. shutdown stops the heartbeat sender, then the status
 * sender, then the scheduler store.
 */
package com.ibm.cics.CN11.services.impl;

import com.ibm.cics.CN11.communication.http.HeartBeatSender;
import com.ibm.cics.CN11.communication.http.StatusUpdateSender;
import com.ibm.ws.gridcontainer.IPGCConfig;
import com.ibm.ws.gridcontainer.communication.IMessage;
import com.ibm.ws.gridcontainer.communication.SchedulerMetaDataStore;
import com.ibm.ws.gridcontainer.communication.StatusUpdateMessage;
import com.ibm.ws.gridcontainer.exceptions.GridCommunicationException;
import com.ibm.ws.gridcontainer.exceptions.GridContainerServiceException;
import com.ibm.ws.gridcontainer.services.ICommunicationManagerService;
import com.ibm.ws.gridcontainer.status.JobStatus;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Communication manager that turns job status payloads into status update
 * messages and hands them to a StatusUpdateSender.
 *
 * HeartBeatSender _heartBeatProducer: the heartbeat sender obtained for this
 * configuration and scheduler store.
 *
 * StatusUpdateSender _statusUpdateProducer: sends job status updates, either to
 * all schedulers or to a named one.
 *
 * SchedulerMetaDataStore _schedulerStore: scheduler information shared by both
 * senders.
 */


public class HTTPCommunicationManagerImpl  implements ICommunicationManagerService {
	private static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
	"CICS SupportPac CN11 " +
	"(c) Copyright IBM Corporation 2010." + " All Rights Reserved" +
	" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule" +
	" Contract with IBM Corporation";


	private static final String CLASSNAME = HTTPCommunicationManagerImpl.class.getName();

	/**
	 * Kept from the first successful init and passed to the scheduler store and both senders.
	 */
	private IPGCConfig _pgcConfig = null;

	private HeartBeatSender _heartBeatProducer = null;

	private StatusUpdateSender _statusUpdateProducer = null;
	SchedulerMetaDataStore _schedulerStore = null;
	/**
	 * Set only after all three collaborators are built, so a later init call keeps the first
	 * config and objects; if a getInstance or constructor call throws, the flag stays false and
	 * the next init tries again.
	 */
	private boolean _isInited = false;
	private static Logger logger = Logger.getLogger(HTTPCommunicationManagerImpl.class.getPackage().getName());

	public void sendMessage(IMessage payLoad, int destination, int type)
	throws GridCommunicationException {
		String method = "sendMessage";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, payLoad);

		// Only type 0 is handled; any other type falls to default and returns without sending
		// anything or throwing.
		switch (type){

		// job status message
		case 0:
			// For type 0 the payload must be a JobStatus, or the cast throws ClassCastException
			// before any message is built.
			JobStatus jobStatus = (JobStatus)payLoad;
			StatusUpdateMessage updateMessage = new StatusUpdateMessage(
					jobStatus.getBjeeName(),
					jobStatus.getStatus(),
					jobStatus.getJobId(),
					jobStatus.getCurrentStep(),
					jobStatus.getCurrentStepStatus(),
					jobStatus.getCurrentStepReturnCode(),
					jobStatus.getSuspendedUntil(),
					jobStatus.getReturnCode(),
					jobStatus.getLastUpdate(),
					jobStatus.getUpdateCount()
			);
			// Depends on init having created the sender; called before init, this dereferences
			// null and throws NullPointerException.
			_statusUpdateProducer.sendJobStatusUpdate(updateMessage);
			break;

		default:
			break;
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);

	}

	public void init(IPGCConfig pgcConfig)
	throws GridContainerServiceException {
		String method = "init";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method);

		if (!_isInited) {
			_pgcConfig = pgcConfig;

			// The store is obtained first because both senders are built from it.
			this._schedulerStore = SchedulerMetaDataStore.getInstance(_pgcConfig);
			// The heartbeat sender comes from a getInstance call, while the status sender below is
			// constructed by this instance.
			_heartBeatProducer = HeartBeatSender.getInstance(_pgcConfig, _schedulerStore);
			_statusUpdateProducer = new StatusUpdateSender(_pgcConfig,_schedulerStore);

			_isInited = true;
		}

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
	}

	/**
	 * Builds the same message as the type-0 case but does no type check, and routes it to the
	 * given scheduler name.
	 */
	public void sendMessage(IMessage payLoad, String schedulerName,int statusUpdateMessage)
	throws GridCommunicationException {
		String method = "sendMessage";
		if (logger.isLoggable(Level.FINER)) logger.entering(CLASSNAME, method, payLoad);

		JobStatus jobStatus = (JobStatus)payLoad;
		StatusUpdateMessage updateMessage = new StatusUpdateMessage(
												jobStatus.getBjeeName(),
												jobStatus.getStatus(),
												jobStatus.getJobId(),
												jobStatus.getCurrentStep(),
												jobStatus.getCurrentStepStatus(),
												jobStatus.getCurrentStepReturnCode(),
												jobStatus.getSuspendedUntil(),
												jobStatus.getReturnCode(),
												jobStatus.getLastUpdate(),
												jobStatus.getUpdateCount()
											);
		_statusUpdateProducer.sendJobStatusUpdate(updateMessage, schedulerName);

		if (logger.isLoggable(Level.FINER)) logger.exiting(CLASSNAME, method);
	}

	public void shutdown()
	throws GridContainerServiceException {
		// Needs init to have run, since all three fields are dereferenced; _isInited is not reset,
		// so calling init afterwards does not rebuild them.
		_heartBeatProducer.shutdown();
		_statusUpdateProducer.shutdown();
		_schedulerStore.shutdown();
	}

	/**
	 * Does no setup; everything is created in init.
	 */
	public HTTPCommunicationManagerImpl()
	throws GridContainerServiceException {
	}


}
