package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.comms.DelegateConversation;
import com.ibm.cics.delegate.comms.DelegateConversationConnector;
import com.ibm.cics.delegate.comms.DelegateSyncLevel;

import java.io.Serializable;

/**
 * Used to initiate a conversation with a process on a system.
 * The {@link Conversation} object returned by the {@link #initiate} method
 * is used to communicate with that process.
 *
 */
@InjectLogging(isEnabled = false)
public class AttachInitiator extends API implements Serializable {
	
	private static final Logger cicsLog = LoggerFactory.getLogger(AttachInitiator.class);
	
	private static final long serialVersionUID = 1901955914874515196L;
	private String sysId;
	private String profile;
	private boolean toQueue;
	private String process;
	private SyncLevel syncLevel;

	private DelegateConversationConnector delegate;

	/**
	 * Default no-argument constructor, initializes the default values
	 * for the Attach Initiator.
	 *
	 */
	public AttachInitiator() {
		cicsLog.logEntryExit("constructor",  new Object[] {});

		sysId = "";
		profile = "";
		toQueue = true;
		process = "";
		syncLevel = SyncLevel.NONE;

		this.delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateConversationConnector();
	}

	/**
	 * Gets the Process of the Attach Initiator.
	 *
	 * @return the process
	 */
	public String getProcess() {

		return process;
	}


	/**
	 * Gets the Profile of the Attach Initiator.
	 *
	 * @return the profile
	 */
	public String getProfile() {
		return profile;
	}


	/**
	 * Gets the Queue attribute of the Attach Initiator.
	 *
	 * @return the queue attribute
	 */
	public boolean getQueue() {
		return toQueue;
	}

	/**
	 * Gets the syncLevel Attribute of the Attach Initiator.
	 *
	 * @return the syncLevel
	 */
	public SyncLevel getSyncLevel() {
		return syncLevel;
	}

	/**
	 * Gets the Sysid Attribute of the Attach Initiator.
	 *
	 * @return the sysid
	 */
	public String getSysId() {
		return sysId;
	}

	/**
	 * Initiates a conversation without PIP data.
	 * See {@link #initiate(byte[])}.
	 *
	 * @return conversation
     * @throws InvalidSystemIdException Invalid system ID
     * @throws InvalidRequestException Invalid request
     * @throws LengthErrorException Length error
     * @throws NotAuthorisedException Not authorised
     * @throws NotAllocatedException Not allocated
     * @throws SystemBusyException System busy
	 */
	public Conversation initiate() 
	throws InvalidSystemIdException,
	InvalidRequestException,
	LengthErrorException,
	NotAuthorisedException,
	NotAllocatedException,
	SystemBusyException {
		
		cicsLog.logEntryExit("initiate", new Object[] {});
		
		return initiate(null);
	}

	/**
	 * Initiates a conversation.
	 *
	 * @param pipData PIP data to send, may be null
	 * @return conversation
     * @throws InvalidSystemIdException Invalid system ID
     * @throws InvalidRequestException Invalid request
     * @throws LengthErrorException Length error
     * @throws NotAuthorisedException Not authorised
     * @throws NotAllocatedException Not allocated
     * @throws SystemBusyException System busy
	 */
	@InjectLogging
	public Conversation initiate(byte[] pipData)
	throws InvalidSystemIdException,
	InvalidRequestException,
	LengthErrorException,
	NotAuthorisedException,
	NotAllocatedException,
	SystemBusyException {

		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("initiate", new Object[] { pipData });
		}

		Conversation result = null;
		try {

			// The delegate level comes from the SyncLevel's hashCode. This is correct only if
			// SyncLevel defines hashCode as its numeric level.
			DelegateSyncLevel level = DelegateSyncLevel.fromInt(this.getSyncLevel().hashCode());
			// The delegate is given the current sysId, profile, queue, process and sync level. A
			// sysId that was never set is sent as an empty string.
			DelegateConversation delegateConversation = this.delegate.connectToProcess(this.getSysId(),
					this.getProfile(), this.getQueue(), this.getProcess(), level, pipData);
			result = new Conversation(delegateConversation);
		} catch (DelegateError err) {
			switch (err.getCode()) {
			case INVALID_SYSTEM_ID:
				throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case INVALID_REQUEST:
				throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case LENGTH_ERROR:
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case NOT_AUTHORISED:
				throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
			case NOT_ALLOCATED:
				throw new NotAllocatedException(err.getMessage(), err.getResp2(), err);
			case SYSTEM_BUSY:
				throw new SystemBusyException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				DelegateErrorHandler.handleUncheckedError(err);
			}
		}
		cicsLog.logExit("initiate", new Object[] { result });
		return result;
	}

	/**
	 * Sets the Process of this {@link AttachInitiator}.
	 *
	 * @param process
	 *            the process to set
	 * 
	 * @throws NullPointerException - if the process is null
	 */
	public void setProcess(String process) throws NullPointerException {
		
		cicsLog.logEntryExit("setProcess", new Object[] { process });
		
		if (process == null) {
			throw new NullPointerException("null process");
		}
		this.process = process;
	}

	/**
	 * Sets the profile of this {@link AttachInitiator}.
	 *
	 * @see #getProfile()
	 *
	 * @param profile
	 *            the profile to set
	 *            
	 * @throws NullPointerException - if the profile is null
	 */
	public void setProfile(String profile) throws NullPointerException {

		cicsLog.logEntryExit("setProfile", new Object[] { profile });

		if (profile == null) {
			throw new NullPointerException("null profile");
		}
		this.profile = profile;
	}

	/**
	 * Set the queue attribute.
	 *
	 * Note: By default the queue attribute is set to "true"
	 *
	 * @see #getQueue()
	 *
	 * @param queue
	 *            the queue attribute to set
	 */
	public void setQueue(boolean queue) {
		
		// The boolean is logged as a string so that it fits the Object array.
		cicsLog.logEntryExit("setQueue", new Object[] { Boolean.toString(queue) });

		toQueue = queue;
	}

	/**
	 * Sets the {@link SyncLevel} of this {@link AttachInitiator}.
	 *
	 * @param syncLevel
	 *			the syncLevel to set
	 */
	public void setSyncLevel(SyncLevel syncLevel) {
		
		cicsLog.logEntryExit("setSyncLevel", new Object[] { syncLevel });

		// Unlike the string setters, this one accepts null. A null sync level then fails in
		// initiate when hashCode is called on it.
		this.syncLevel = syncLevel;
	}

	/**
	 * Sets the System Id of this {@link AttachInitiator}.
	 *
	 * @param sysId
	 *			the sysId to set
     * @throws InvalidSystemIdException sysId is empty
     * @throws NullPointerException  sysId is null
	 */
	public void setSysId(String sysId)
	throws NullPointerException, InvalidSystemIdException {
		
		cicsLog.logEntryExit("setSysId", new Object[] { sysId });
		
		if (sysId == null) {
			throw new NullPointerException("null sysId");
		}
		// Null and empty are rejected with different exceptions, but the default sysId is still
		// the empty string.
		if (sysId.length() == 0) {
			throw new InvalidSystemIdException("empty sysId", 0);
		}
		this.sysId = sysId;
	}
}
