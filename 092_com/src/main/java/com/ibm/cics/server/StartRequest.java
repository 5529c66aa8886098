package com.ibm.cics.server;

import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.execution.DelegateStartRequest;

import java.util.Calendar;

/**
 * The <code>StartRequest</code> class allows you to issue asynchronous START requests
 * and to cancel them after they have been issued.
 * @see StartRequest#cancel()
 * 
 */

public class StartRequest extends RemotableResource {
    static final int START_OK = 0;
    static final int INTERVAL_ERROR = 1;
    static final int REQID_ERROR = 2;
    static final int RTRANSID_ERROR = 3;
    static final int RTERMINAL_ERROR = 4;
    static final int QUEUE_ERROR = 5;
    static final int NOCHECK_ERROR = 6;
    static final int PROTECT_ERROR = 7;
     
    static final long serialVersionUID = 3500682743308421323L;
    
    /**
     * <code>StartRequest</code> Constructor.
     * After creating an instance of the <code>StartRequest</code> class, you can use
     * the methods in this class to configure and to issue the start.
     */
    public StartRequest() {
    	// All option state lives in this delegate. Every accessor below casts it back to
    	// DelegateStartRequest, so it must be of that type.
    	super(DelegateFactoryLoader.getDelegateFactory().createDelegateStartRequest());
    }

    /**
     * This method cancels a start request.
     * 
     * @throws InvalidRequestException
     *             An invalid request has been made.
     * @throws ISCInvalidRequestException
     *             An invalid request has been made to a remote system.
     * @throws NotAuthorisedException
     *             The transaction is not authorized to use the command
     * @throws RecordNotFoundException
     *             Could not find a request with the specified
     *             identifier.
     * @throws InvalidSystemIdException
     *             The SYSID you specified was not valid.             
     *             
     */
    public void cancel() throws InvalidRequestException, ISCInvalidRequestException,
            NotAuthorisedException, RecordNotFoundException, InvalidSystemIdException {
    	    	
    	// Cancel maps only the conditions it declares. Anything else goes to the unchecked
    	// handler.
    	try{
    		((DelegateStartRequest)getDelegate()).cancel();
    	} catch (DelegateError err) {
    		switch (err.getCode()) {
			// Most exceptions keep the response code, but NotAuthorised and RecordNotFound carry
			// only the message, RESP2 and cause.
			case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case ISC_INVALID_REQUEST: throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case NOT_AUTHORISED: throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
			case RECORD_NOT_FOUND: throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
			case INVALID_SYSTEM_ID: throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
    	
			default :
    			DelegateErrorHandler.handleUncheckedError(err);
    		}
    			
    	}
    }

    /**
     * Sets the name of the transaction to be attached by the start request.
     * 
     * @param transId
     *            The name of the new TransId value
     */
    public void setTransId(String transId){
    	((DelegateStartRequest)getDelegate()).setTransId(transId);
    }     

    /**
     * Gets the request identifier associated with this instance.
     * 
     * @return The request identifier associated with this instance.
     *            
     */
    public byte[] getID() {
    	// Returns whatever array the delegate returns. Whether it is a copy depends on the
    	// delegate.
    	return ((DelegateStartRequest)getDelegate()).getID();
    }

    /**
     * Returns the value for the request identifier (REQID) option as a String
     * 
     * @return The request identifier associated with this instance in String 
     *         format.
     *            
     */
    public String getIDAsString() {
    	return ((DelegateStartRequest)getDelegate()).getIDAsString();
    }

    /**
     * Gets the queue name set for this request
     * 
     * @see StartRequest#setQueueName
     * @return The queue name associated with this request instance.
     *            
     */
    public byte[] getQueueName() {
    	return ((DelegateStartRequest)getDelegate()).getQueueName();
    }    

    /**
     * Returns the queue name set for this request as a String
     * 
     * @see StartRequest#setQueueNameFromString
     * @return The queue name associated with this request.
     *            
     */
    public String getQueueNameAsString() {
    	return ((DelegateStartRequest)getDelegate()).getQueueNameAsString();
    }    

    /**
     * Returns the value of the RTerminal option
     * 
     * @return The value of the RTerminal option
     */
    public String getRTerminal() {
    	return ((DelegateStartRequest)getDelegate()).getRTerminal();
    }

    /**
     * Returns the value of the RTransaction option
     * 
     * @return The value of the RTransaction option
     */
    public String getRTransaction() {
    	return ((DelegateStartRequest)getDelegate()).getRTransaction();
    }

    /**
     * Returns the value of the Terminal option
     * 
     * @return The name of the terminal associated with the transaction
     */
    public String getTerminal() {
    	return ((DelegateStartRequest)getDelegate()).getTerminal();
    }

    /**
     * Returns the value set for the <code>Calendar</code> object representing
     * the absolute time
     * 
     * @see StartRequest#setTime(Calendar)
     * @return The <code>Calendar</code> object associated this request
     *            
     */
    public Calendar getTime() {
    	// The time is an absolute Calendar value, not an interval.
    	return ((DelegateStartRequest)getDelegate()).getTime();
    }    

    /**
     * Gets the value of the userId option
     * 
     * @return The user ID
     */
    public String getUserId() {
    	return ((DelegateStartRequest)getDelegate()).getUserId();
    }

    /**
     * Gets the value of the transId option for this request.
     * 
     * @see StartRequest#setTransId(String)
     * @return The name of the transaction set for this instance.
     *            
     */
    public String getTransId(){
    	return ((DelegateStartRequest)getDelegate()).getTransId();
    }
    /**
     * Returns the value of the CHECKED flag
     * 
     * @return true if CHECKED flag is set for option validation
     */
    public boolean isChecked() {
    	return ((DelegateStartRequest)getDelegate()).isChecked();
    }

    /**
     * Returns the value of the PROTECTED flag for this request
     * 
     * @return true if PROTECTED option is set
     */
    public boolean isProtected() {
    	return ((DelegateStartRequest)getDelegate()).isProtected();
    }

    /**
     * This method issues the START request. 
     * No data is passed.
     * 
     *  
     * @throws InvalidRequestException
     *             An invalid request has been made.
     * @throws ISCInvalidRequestException
     *             An invalid request has been made to a remote system.
     * @throws IOErrorException
     *             An I/O error has occurred.
     * @throws LengthErrorException  
     *             An invalid length has been specified.
     * @throws NotAuthorisedException
     *             The transaction is not authorized to use the command
     * @throws TerminalException
     *             The specified terminal is not valid.
     * @throws InvalidSystemIdException
     *             The SYSID you specified was not valid.
     * @throws InvalidTransactionIdException
     *             The TRANSID that you specified was not valid.
     * @throws InvalidUserIdException
     *             The USERID you specified was not valid.
     */
    public void issue() throws InvalidRequestException, ISCInvalidRequestException,
            IOErrorException, LengthErrorException, NotAuthorisedException,
            InvalidSystemIdException, TerminalException, InvalidTransactionIdException,
            InvalidUserIdException {
    	
    	// The no-data, data and channel forms share one error mapping. Keep the three switches in
    	// step when a condition is added.
    	try{
    		((DelegateStartRequest)getDelegate()).issue();
    	} catch (DelegateError err) {
    		switch (err.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case ISC_INVALID_REQUEST: throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case NOT_AUTHORISED: throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
			case INVALID_SYSTEM_ID: throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case IO_ERROR: throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case LENGTH_ERROR: throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			// TerminalException takes no response code, unlike its neighbours.
			case TERMINAL: throw new TerminalException(err.getMessage(), err.getResp2(), err);
			case INVALID_TRANSACTION_ID: throw new InvalidTransactionIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case INVALID_USER_ID: throw new InvalidUserIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);

    		default : 
    			DelegateErrorHandler.handleUncheckedError(err);
    		}
    			
    	}
    }
    /**
     * This method issues the START request, passing the given data.
     * 
     * @param data
     *            the byte array to be used as data 
     *            
     * @throws InvalidRequestException
     *             An invalid request has been made.
     * @throws ISCInvalidRequestException
     *             An invalid request has been made to a remote system.
     * @throws IOErrorException
     *             An I/O error has occurred.
     * @throws LengthErrorException
     *             An invalid length has been specified.
     * @throws NotAuthorisedException
     *             The transaction is not authorized to use the command
     * @throws InvalidSystemIdException
     *             The SYSID you specified was not valid.
     * @throws TerminalException
     *             The specified terminal is not valid.
     * @throws InvalidTransactionIdException
     *             The transaction ID that you have specified is invalid.
     * @throws InvalidUserIdException
     *             The USERID you are using is invalid.
     */
    public void issue(byte[] data) throws InvalidRequestException,
            ISCInvalidRequestException, IOErrorException, LengthErrorException,
            NotAuthorisedException, InvalidSystemIdException, TerminalException,
            InvalidTransactionIdException, InvalidUserIdException {

    	try{
    		((DelegateStartRequest)getDelegate()).issue(data);
    	} catch (DelegateError err) {
    		switch (err.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case ISC_INVALID_REQUEST: throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case NOT_AUTHORISED: throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
			case INVALID_SYSTEM_ID: throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case IO_ERROR: throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case LENGTH_ERROR: throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case TERMINAL: throw new TerminalException(err.getMessage(), err.getResp2(), err);
			case INVALID_TRANSACTION_ID: throw new InvalidTransactionIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case INVALID_USER_ID: throw new InvalidUserIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);

    		default : 
    			DelegateErrorHandler.handleUncheckedError(err);
    		}
    			
    	}    	
    }
    
    /**
     * This method issues the START request, passing the given channel.
     * A <code>null</code> channel passes no channel name.
     * 
     * @param chan
     *            the channel to be passed to the started transaction
     *            
     * @throws InvalidRequestException
     *             An invalid request has been made.
     * @throws ISCInvalidRequestException
     *             An invalid request has been made to a remote system.
     * @throws IOErrorException
     *             An I/O error has occurred.
     * @throws LengthErrorException
     *             An invalid length has been specified.
     * @throws NotAuthorisedException
     *             The transaction is not authorized to use the command
     * @throws InvalidSystemIdException
     *             The SYSID you specified was not valid.
     * @throws TerminalException
     *             The specified terminal is not valid.
     * @throws InvalidTransactionIdException
     *             The transaction ID that you have specified is invalid.
     * @throws InvalidUserIdException
     *             The USERID you are using is invalid.
     * @throws ChannelErrorException
     *             The channel could not be used
     */
    public void issue(Channel chan) throws InvalidRequestException,
    ISCInvalidRequestException, IOErrorException, LengthErrorException,
    NotAuthorisedException, InvalidSystemIdException, TerminalException,
    InvalidTransactionIdException, InvalidUserIdException,
    ChannelErrorException {

    	try{

			// A null channel leaves the name null, so the start passes no channel instead of
			// throwing here.
			String channelName = null;

			if (chan != null) {
				// Only the channel name is passed, not the Channel object.
				channelName = chan.getName();
			}

    		((DelegateStartRequest)getDelegate()).issue(channelName);
    		
    	} catch (DelegateError err) {
    		switch (err.getCode()) {
			case INVALID_REQUEST: throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case ISC_INVALID_REQUEST: throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case NOT_AUTHORISED: throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
			case INVALID_SYSTEM_ID: throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case IO_ERROR: throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case LENGTH_ERROR: throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case TERMINAL: throw new TerminalException(err.getMessage(), err.getResp2(), err);
			case INVALID_TRANSACTION_ID: throw new InvalidTransactionIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case INVALID_USER_ID: throw new InvalidUserIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			case CHANNEL_ERROR: throw new ChannelErrorException(err.getMessage(), err.getResp2(), err);

    		default : 
    			DelegateErrorHandler.handleUncheckedError(err);
    		}
    			
    	}
    }
    
    /**
     * Sets or resets whether options are to be checked.
     * 
     * @param checked
     *            The new value of the checked flag
     */
    public void setChecked(boolean checked) {
    	((DelegateStartRequest)getDelegate()).setChecked(checked);
    }
   
    /**
     * Sets the request identifier that is associated with this instance. This 
     * is the value of the <code>REQID</code> option.
     * 
     * @param id
     *            The request identifier associated with this instance.
     */
    public void setID(byte[] id) {
    	((DelegateStartRequest)getDelegate()).setID(id);
    }

    /**
     * Sets the request identifier (REQID) from a String.
     * 
     * @param id
     *            The request identifier associated with this instance.
     */
    public void setIDFromString(String id) {
    	((DelegateStartRequest)getDelegate()).setIDFromString(id);
    }

    /**
     * Sets the value of the PROTECTED option.
     * 
     * @param isProtected
     *            <code>true</code> if PROTECTED option has been specified
     */
    public void setProtected(boolean isProtected) {
    	((DelegateStartRequest)getDelegate()).setProtected(isProtected);
    }
    
    /**
     * Sets the queue name for this request
     * 
     * @param queueName
     *            The name of the queue
     * @throws NullPointerException
     */
    public void setQueueName(byte[] queueName) throws NullPointerException {
    	((DelegateStartRequest)getDelegate()).setQueueName(queueName);
    }
    
    /**
     * Sets the queue name for this request from a String
     * 
     * @param name
     *            The name of the queue
     * @throws NullPointerException
     */
    public void setQueueNameFromString(String name) throws NullPointerException {
    	((DelegateStartRequest)getDelegate()).setQueueNameFromString(name);
    }

    /**
     * Sets the value of the RTerminal option
     * 
     * @param rTerminal
     *            The new value of the RTerminal option
     */
    public void setRTerminal(String rTerminal) {
    	((DelegateStartRequest)getDelegate()).setRTerminal(rTerminal);
    }
    
    /**
     * Sets the value of the RTransaction option
     * 
     * @param rTransaction
     *            The new value of the RTransaction option
     */
    public void setRTransaction(String rTransaction) {
    	((DelegateStartRequest)getDelegate()).setRTransaction(rTransaction);
    }
    
    /**
     * Sets the value of the Terminal option
     * 
     * @param terminal
     *            The new value of the Terminal option
     */
    public void setTerminal(String terminal) {
    	((DelegateStartRequest)getDelegate()).setTerminal(terminal);
    }

    /**
     * Sets the time (contained in a <code>Calendar</code> object representing
     * the absolute time) for this request
     * 
     * @param calendar
     *            The <code>Calendar</code> object 
     */
    public void setTime(Calendar calendar) {
    	((DelegateStartRequest)getDelegate()).setTime(calendar);
    }    
    
    /**
     * Sets the value of the userId option
     * 
     * @param userId
     *            The new value for the user identifier.
     */
    public void setUserId(String userId) {
    	((DelegateStartRequest)getDelegate()).setUserId(userId);
    }
    
    /**
     * Resets the data in this request.
     */
    public void resetRequestData(){
    	((DelegateStartRequest)getDelegate()).resetRequestData();
    }
}
