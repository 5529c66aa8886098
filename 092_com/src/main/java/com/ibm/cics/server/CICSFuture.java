package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.async.DelegateCICSFuture;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * {@code CICSFuture} represents the response for a child Transaction that has been started.
 *
 * {@code CICSFuture} provides for {@link #get} methods that will return an instance of {@link ChildResponse} and extends
 * on the standard Java interface {@code java.util.concurrent.Future}.
 *
 */
@InjectLogging(isEnabled=false)
public class CICSFuture extends API implements Future<ChildResponse>{
	private static Logger cicsLog = LoggerFactory.getLogger(CICSFuture.class);

	private ChildResponseImpl childResponse;
	private DelegateCICSFuture delegate;

	/**
	 * Constructor.
	 *
	 * @param childToken The token of the Child Transaction to represent its response
	 */	
	protected CICSFuture(byte[] childToken){
		cicsLog.logEntryExit("constructor", childToken);
		childResponse = new ChildResponseImpl(childToken); //Child response represented by Future

		delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateCICSFuture();
	}	

	/**
	 * Determines whether two CICSFuture objects, or this CICSFuture and a
	 * ChildResponseImpl, have the same child transaction token.
	 */
	@Override
	public boolean equals(Object obj) {
		// A CICSFuture also equals a ChildResponseImpl holding the same token. Tokens are compared
		// by content, not by array identity.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (obj instanceof ChildResponseImpl) {
			ChildResponseImpl other = (ChildResponseImpl) obj;
			byte[] otherToken = other.getToken();
			if(Arrays.equals(childResponse.getToken(), otherToken))
				return true;
		} else {

			if (getClass() != obj.getClass())
				return false;

			CICSFuture other = (CICSFuture) obj;

			if (Arrays.equals(childResponse.getToken(), other.getChildResponse().getToken()))
				return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash uses the token content, matching equals.
		if(childResponse != null){
			return Arrays.hashCode(childResponse.getToken());
		}
		return 0;
	}
	/**
	 * Returns the {@link ChildResponseImpl}
	 *
	 * @return internal use
	 */
	protected ChildResponseImpl getChildResponse() {
		return childResponse;
	}


	@Override
	public boolean cancel(boolean mayInterruptIfRunning) {
		cicsLog.logEntryExit("cancel");
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns an instance of {@link ChildResponse}, fetching it with a timeout of zero.
	 *
	 * @return the result retrieved
	 *
	 * @throws InterruptedException - if the current thread was interrupted while waiting
	 * @throws ExecutionException - if the request to fetch the child was invalid
 	 */
	@Override
	@InjectLogging
	public ChildResponse get() throws InterruptedException, ExecutionException 
	{
		cicsLog.logEntry("get");

		try 
		{
			// A zero timeout with suspension allowed waits until the child has finished, as in
			// AsyncServiceImpl.getAny, so no TimeoutException is expected here.
			childResponse = (ChildResponseImpl)get(0,TimeUnit.MILLISECONDS);
		} 
		catch (TimeoutException e) 
		{
		}

		ChildResponseImpl childResponse = this.childResponse; 

		cicsLog.logExit("get", childResponse);
		return childResponse;
	}


	/**
	 * Return a {@link ChildResponse} and wait for up to the timeout defined for
	 * the child transaction to finish if necessary
	 *
	 * @param timeout the maximum time to wait
	 * @param unit the time unit of the timeout argument
	 *
	 * @return the result retrieved
	 *
	 * @throws InterruptedException - if the current thread was interrupted while waiting
	 * @throws TimeoutException - if the wait timed out
	 * @throws ExecutionException - if the request to fetch the child was invalid
	 * @throws IllegalArgumentException - if timeout is negative or too large
	 */
	@Override
	@InjectLogging
	public ChildResponse get(long timeout, TimeUnit unit) 
			throws InterruptedException, ExecutionException, TimeoutException 
			{
		if (cicsLog.shouldTrace(LogType.ENTRY))
			cicsLog.logEntry("get", new Long(timeout), unit);

		// Once the response is fetched, it is returned without calling the delegate again.
		if(!childResponse.isFetched()){
			byte[] childResponseData = null;

			// Convert the timeout argument to milliseconds
			long timeoutMilliSeconds = TimeUnit.MILLISECONDS.convert(timeout, unit);
			// The delegate takes an int. For example, 24 days is 2,073,600,000 ms and passes,
			// while 25 days is 2,160,000,000 ms and is rejected, since Integer.MAX_VALUE is
			// 2,147,483,647.
			if ( timeoutMilliSeconds >= Integer.MAX_VALUE) 
				throw new IllegalArgumentException("Timeout value is too large", new InvalidRequestException(241));

			// The cast is lossless because values at or above Integer.MAX_VALUE were rejected
			// above.
			int cicsTimeout = (int) timeoutMilliSeconds;
			if (timeoutMilliSeconds < 0 ) 
				throw new IllegalArgumentException("Timeout value must be positive", new InvalidRequestException(241));

			try
			{
				childResponseData = delegate.fetchChild(childResponse.getToken(), cicsTimeout, false);
			}
			catch (DelegateError err) 
			{
				switch (err.getCode()) 
				{
				//Note, in this case the exception is not related to the exception of the ChildTransaction itself 
				case INVALID_REQUEST:
					// This ExecutionException is about the fetch request, not a failure inside the
					// child transaction.
					throw new ExecutionException("Invalid request: the child task has already been freed, or the timeout value is invalid", err);
				case NOT_FINISHED:
					throw new TimeoutException("The child has not yet finished");				
				default:
					DelegateErrorHandler.handleUncheckedError(err);				
				}
			}

			// If the error handler returns, childResponseData is still null and nothing is stored,
			// so a later get calls the delegate again.
			if (childResponseData != null){
				childResponse.setResponse(childResponseData, false);	
			}
		}

		ChildResponseImpl childResponse = this.childResponse;

		cicsLog.logExit("get", childResponse);
		return childResponse;
			}


	/** 
	 * Do not use. The child program cannot be cancelled.
	 *
	 * @throws UnsupportedOperationException 
	 */
	@Override
	public boolean isCancelled() {
		cicsLog.logEntryExit("isCancelled");
		throw new UnsupportedOperationException();
	}


	/**
	 * Returns whether the child has finished.
	 *
	 * @return <code>true</code> if and only if the the child has finished
	 *
	 * @see ChildResponse#getCompletionStatus()
	 */
	@Override
	@InjectLogging
	public boolean isDone() 
	{
		cicsLog.logEntry("isDone");

		byte[] childResponseData=null;
		boolean isDone=false;

		if(childResponse.isFetched()){
			isDone = true;
		}else{			
			try{
				// This passes true where get passes false, and stores only the completion status,
				// not the full response.
				childResponseData=delegate.fetchChild(childResponse.getToken(), 0, true);		
				childResponse.setCompletionStatus(childResponseData);
				if(childResponse.getCompletionStatus() != null){
					isDone = true;	
				}
			}catch(DelegateError err){
				switch (err.getCode()){
				// An invalid request is reported as not done rather than thrown.
				case INVALID_REQUEST:
					isDone=false;
					break;
				case NOT_FINISHED:
					isDone=false;
					break;
				default:
					DelegateErrorHandler.handleUncheckedError(err);					
				}
			}
		}	
		boolean result = isDone;
		if (cicsLog.shouldTrace(LogType.EXIT)) {
			cicsLog.logExit("isDone", new Boolean(result));
		}

		return result;
	}

}
