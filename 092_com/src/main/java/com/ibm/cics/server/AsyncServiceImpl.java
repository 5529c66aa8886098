/*
 * Runs CICS transactions in child tasks and collects their results by turning each AsyncService
 * call into a call on a delegate made by the delegate factory. runTransactionId checks and pads
 * the transaction ID, starts the child and wraps the token it gets back in a CICSFuture. The
 * getAny variants fetch a finished child's data into a ChildResponseImpl, and freeChild hands a
 * child's token back to the delegate. Each DelegateError is mapped by its code to a checked
 * exception, and codes with no case go to DelegateErrorHandler.handleUncheckedError. One delegate
 * is created per instance in the constructor and shared by all methods.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.async.DelegateAsyncService;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A class to enable the running of a transaction in an asynchronous child task
 * <p>
 *
 */
public final class AsyncServiceImpl extends API implements AsyncService
{
    private DelegateAsyncService delegate ;
    private Logger logger = LoggerFactory.getLogger(AsyncServiceImpl.class);
    
    /**
     * AsyncServiceImpl constructor
     * 
     */
    public AsyncServiceImpl() {
        // API() binds to the task state if required and logs the API version once per class, all
        // before the delegate below is created.
        super();
        logger.logEntryExit("constructor", new Object[] {});
        delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateAsyncService();
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#runTransactionId(java.lang.String, com.ibm.cics.server.Channel)
     */
    @Override
    public Future<ChildResponse> runTransactionId(String transactionId,
            Channel channel) throws InvalidRequestException,
            InvalidTransactionIdException, ChannelErrorException, NotAuthorisedException, ResourceDisabledException
    {
        logger.logEntry("runTransactionId", new Object[] {transactionId, channel});
        byte[] token = null;
        // Without a channel the delegate gets this empty name rather than null.
        String sChannel = "";
        // Null, empty or over-long IDs are rejected with RESP2 1 before the delegate is called; a
        // five-character ID such as "ABCDE" fails here.
        if(transactionId == null || transactionId.isEmpty() || transactionId.length()>4){
            throw new InvalidTransactionIdException("The transaction ID is invalid",1);
        }
        // Left-justifies and pads with spaces to four characters, so "AB" becomes "AB  " before it
        // reaches the delegate.
        String tranid = String.format("%1$-4s", transactionId);
        if(channel != null){
            sChannel = channel.getName();
        }
        try {
            token = delegate.runTransaction(tranid, sChannel);
        } catch (DelegateError e) {
            switch(e.getCode()){
                case INVALID_REQUEST:
                    throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
                case INVALID_TRANSACTION_ID:
                    throw new InvalidTransactionIdException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
                case CHANNEL_ERROR:
                    throw new ChannelErrorException(e.getMessage(),e.getResp2(),e);
                case NOT_AUTHORISED:
                    throw new NotAuthorisedException(e.getMessage(),e.getResp2(),e);
                case FILE_DISABLED:
                    // A FILE_DISABLED code is reported as a disabled transaction, naming the
                    // padded ID and using RESP2 50.
                    throw new ResourceDisabledException("Transaction '" + tranid + "' is disabled",50,e);
                default:
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        // The token identifies the child; CICSFuture keeps it so that freeChild(Future) can later
        // read it through getChildResponse().getToken().
        final Future<ChildResponse> future = new CICSFuture(token);
        logger.logExit("runTransactionId", new Object[]{future});
        return future;   
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#runTransactionId(java.lang.String)
     */
    @Override
    public Future<ChildResponse> runTransactionId(String transactionId)
            throws InvalidRequestException, InvalidTransactionIdException,
            NotAuthorisedException, ResourceDisabledException
    {
        Future<ChildResponse> future = null;
        try {
            // Passing a null channel sends an empty channel name, which is why
            // ChannelErrorException is caught and not redeclared.
            future = runTransactionId(transactionId, null);
        } catch (ChannelErrorException e) {
            // Ignore as not possible without passing a channel
        }
        return future;
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#getAny()
     */
    @Override
    public ChildResponse getAny() throws InvalidRequestException,
            NotFoundException
    {
        logger.logEntry("getAny");
        // The response starts empty and is filled only if the delegate returns data.
        final ChildResponseImpl composite = new ChildResponseImpl(null);
        byte[] data = null;
        try {
            // A timeout of 0 with noSuspend false is the same pair of arguments that
            // getAny(BlockingAction) passes for SUSPEND or a null action.
            data = delegate.fetchAny(0, false);
        } catch (DelegateError e) {
            switch(e.getCode()){
                case INVALID_REQUEST:
                    throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
                case RECORD_NOT_FOUND:
                    throw new NotFoundException("No unfetched children were found",1,e);
                // Unlike the other getAny variants, NOT_FINISHED is not raised here; the caller
                // gets the empty composite instead.
                case NOT_FINISHED:
                    // Treated as no response
                    break;
                default:
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        if(data != null){
            composite.setResponse(data, true);
        }
        logger.logExit("getAny", new Object[]{composite});
        return composite;
    }
    
    /**
     * Shared by the two getAny overloads that declare NotFinishedException; RECORD_NOT_FOUND
     * always gets RESP2 1 whatever the delegate reported.
     */
    private void handleFetchAnyErrors(DelegateError e) throws InvalidRequestException, NotFoundException, NotFinishedException{
        switch(e.getCode()){
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
            case RECORD_NOT_FOUND:
                throw new NotFoundException("No unfetched children were found",1,e);
            case NOT_FINISHED:
                throw new NotFinishedException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
            default:
                DelegateErrorHandler.handleUncheckedError(e);
        }
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#getAny(com.ibm.cics.server.AsyncService.BlockingAction)
     */
    @Override
    public ChildResponse getAny(BlockingAction blockingAction)
            throws InvalidRequestException, NotFinishedException,
            NotFoundException
    {
        logger.logEntry("getAny", new Object[]{blockingAction});
        final ChildResponseImpl composite = new ChildResponseImpl(null);
        byte[] data = null;
        boolean noSuspend = false;
        // A null action and SUSPEND both leave noSuspend false, so only NOSUSPEND stops the task
        // from suspending.
        if (blockingAction != null){
            switch(blockingAction){
                case NOSUSPEND:
                    noSuspend = true;
                    break;
                default:
                    break;
            }
        }
        try {
            data = delegate.fetchAny(0, noSuspend);
        } catch (DelegateError e) {
            handleFetchAnyErrors(e);
        }
        if(data != null){
            composite.setResponse(data, true);
        }
        logger.logExit("getAny", new Object[]{composite});
        return composite;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#getAny(long, java.util.concurrent.TimeUnit)
     */
    @Override
    public ChildResponse getAny(long timeout, TimeUnit unit)
            throws InvalidRequestException, NotFinishedException,
            NotFoundException
    {
        if (logger.shouldTrace(LogType.ENTRY))
            logger.logEntry("getAny", new Object[]{Long.valueOf(timeout), unit});
        // Checked first because converting with a null unit would throw NullPointerException; all
        // three timeout failures use RESP2 241.
        if (unit == null) {
            throw new InvalidRequestException("A TimeUnit must be specified", 241); 
        }
        final ChildResponseImpl composite = new ChildResponseImpl(null);
        byte[] data = null;
        // Normalises to milliseconds, e.g. 2 seconds becomes 2000; TimeUnit.convert saturates at
        // Long.MAX_VALUE or Long.MIN_VALUE on overflow, so a huge timeout still reaches the range
        // checks.
        long convertedVal = TimeUnit.MILLISECONDS.convert(timeout, unit);
        // The comparison is strict, so Integer.MAX_VALUE itself is rejected; 30 days
        // (2,592,000,000 ms) exceeds 2,147,483,647 and goes to the "too large" branch.
        if (convertedVal < Integer.MAX_VALUE) {
            int timeoutValue = (int)convertedVal;
            // Negative values pass the upper bound and are rejected here, after the cast but
            // before any delegate call.
            if (convertedVal < 0) {
                throw new InvalidRequestException("Timeout value must be positive", 241);
            }
            try {
                data = delegate.fetchAny(timeoutValue, false) ;
            } catch (DelegateError e) {
                handleFetchAnyErrors(e);
            }
            if(data != null){
                composite.setResponse(data, true);
            }
        } else {
            throw new InvalidRequestException("Timeout value is too large", 241);
        }
        logger.logExit("getAny");
        return composite ;
    }
    
    /**
     * Only INVALID_REQUEST becomes a checked exception for freeChild; every other code goes to the
     * unchecked handler.
     */
    private void handleFreeChildErrors(DelegateError e) throws InvalidRequestException{
        switch(e.getCode()){
        case INVALID_REQUEST:
            throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
        default:
            DelegateErrorHandler.handleUncheckedError(e);
        }
    }
    
    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#freeChild(com.ibm.cics.server.ChildResponse)
     */
    @Override
    public void freeChild(ChildResponse child) throws InvalidRequestException
    {
        logger.logEntry("freeChild", new Object[]{child});
        if(child != null){
            try {
                // The cast requires a ChildResponseImpl, the type the getAny methods return; any
                // other ChildResponse implementation causes ClassCastException.
                delegate.freeChild(((ChildResponseImpl)child).getToken());
            } catch (DelegateError e) {
                handleFreeChildErrors(e);
            }
        }else{
            // Null is reported as an invalid request with RESP2 50 rather than a
            // NullPointerException.
            throw new InvalidRequestException("Parameter must not be null",50);
        }
        logger.logExit("freeChild");
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.server.AsyncService#freeChild(java.util.concurrent.Future)
     */
    @Override
    public void freeChild(Future<ChildResponse> child)
            throws InvalidRequestException
    {
        logger.logEntry("freeChild", new Object[]{child});
        // Only a CICSFuture carries the child token, so any other Future, or null, is rejected
        // with RESP2 50.
        if(child != null && child instanceof CICSFuture){
            try {
                delegate.freeChild(((CICSFuture)child).getChildResponse().getToken());
            } catch (DelegateError e) {
                handleFreeChildErrors(e);
            }
        }else{
            throw new InvalidRequestException("Parameter must be an instance of CICSFuture and not null",50);
        }
        logger.logExit("freeChild");
    }
}
