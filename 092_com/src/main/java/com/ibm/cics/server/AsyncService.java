package com.ibm.cics.server;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * This interface provides the facilities to run a CICS transaction asynchronously.
 *
 * <p>
 *
 */
public interface AsyncService 
{
	/** Whether the calling task may wait for a child response
	 */
	public static enum BlockingAction{ 
	    /**
	     *<p>The calling task can be suspended to wait for any child.</p>
	     */
	    SUSPEND,
	    
	    /**
	     *<p>The calling task is not suspended if no child has finished.</p>
	     */
	    NOSUSPEND
	}
	
	

	/** Starts a transaction in a new child CICS task
	 * <p>
	 * Creates a child CICS task to run the specified transaction,
	 * passing the specified channel.
	 * <p>
	 * The child resources should subsequently be released with {@link AsyncService#freeChild(Future)},
	 * or the response obtained with {@link #getAny()},
	 * {@link #getAny(AsyncService.BlockingAction)} or {@link AsyncService#getAny(long, TimeUnit)}.
	 * <p>
	 * 
	 * @return A <code>Future</code> representing the child task
	 *
	 * @param  transactionId the name of the transaction to run (1 to 4 characters)
	 * @param channel the channel to be passed, or <code>null</code>
	 * 
	 * @throws InvalidTransactionIdException if the transaction name is invalid
	 * @throws InvalidRequestException if the request is invalid
	 * @throws ChannelErrorException if a channel error occurs
	 * @throws NotAuthorisedException if the task is not authorised to use the transaction
	 * @throws ResourceDisabledException if the transaction is disabled
	 */
	public Future<ChildResponse> runTransactionId(String transactionId, Channel channel)
	   throws InvalidRequestException, InvalidTransactionIdException, ChannelErrorException, NotAuthorisedException, ResourceDisabledException;
	
	/** Starts a transaction in a new child CICS task
	 * <p>
	 * Creates a child CICS task to run the specified transaction
	 * with no channel being passed.
	 * <p>
	 * @return A <code>Future</code> representing the child task
	 *
	 * @param  transactionId the name of the transaction to run (1 to 4 characters)
	 * 
	 * @throws InvalidTransactionIdException if the transaction name is invalid
	 * @throws InvalidRequestException if the request is invalid
	 * @throws NotAuthorisedException if the task is not authorised to use the transaction
	 * @throws ResourceDisabledException if the transaction is disabled
	 */
	public Future<ChildResponse> runTransactionId(String transactionId)
	   throws InvalidRequestException, InvalidTransactionIdException, NotAuthorisedException, ResourceDisabledException;
	
	/**
	 * <p>Obtains the response from a child CICS task, suspending the calling task until any child has finished.</p>
	 *
	 * @return The ChildResponse of the finished child.
	 * @throws InvalidRequestException There is a problem with the request
	 * @throws NotFoundException There are no unfetched children
	 */
	public ChildResponse getAny() throws InvalidRequestException, NotFoundException;
	
	/**
	 * <p>Obtains the response from a child CICS task, suspending the calling task
	 * if the given action allows it.</p> 
	 *
	 * @param action {@link BlockingAction#NOSUSPEND} if the task should <b>not</b> suspend waiting for a child,
	 * 			otherwise suspend
	 * @return The ChildResponse of the finished child.
	 * @throws InvalidRequestException There is a problem with the request
	 * @throws NotFoundException There are no unfetched children
	 * @throws NotFinishedException No child has finished and the task was not suspended
	 */
	public ChildResponse getAny(final BlockingAction action) 
								throws InvalidRequestException, NotFinishedException, NotFoundException;
	

	/**
	 * <p>Obtains the response from a child CICS task, waiting at most the given time.</p>
	 *
	 * @param timeout the maximum time to wait
	 * @param unit the unit of the timeout
	 * @return The ChildResponse of the finished child.
	 * @throws InvalidRequestException There is a problem with the request or the timeout
	 * @throws NotFoundException There are no unfetched children
	 * @throws NotFinishedException No child finished within the timeout
	 */
	public ChildResponse getAny(final long timeout, final TimeUnit unit)
    		throws InvalidRequestException, NotFinishedException, NotFoundException;
	
	/**
	 * 
	 * Releases the child resources allocated during a call to {@link #runTransactionId(String, Channel)}.
	 * <p>
	 * @param child identifies which child's resources should be released
	 *
	 * @throws InvalidRequestException There is a problem with the request
	 */
	public void freeChild(final ChildResponse child) throws InvalidRequestException;
	
	/**
	 * 
	 * Releases the child resources allocated during a call to {@link #runTransactionId(String, Channel)}.
	 * <p>
	 * @param child identifies which child's resources should be released
	 *
	 * @throws InvalidRequestException There is a problem with the request
	 */
	public void freeChild(Future<ChildResponse> child) throws InvalidRequestException;
}
