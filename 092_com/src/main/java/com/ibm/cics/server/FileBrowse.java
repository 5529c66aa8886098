package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateFileBrowse;

/**
 * This class represents a browse operation on a file. 
 * 
 * <p>
 * After all operations required on the browse are complete, this File Browse object must be closed by calling {@link #end()}, in order to release the File Browse resources.
 * 
 */
@InjectLogging(isEnabled = false)
public class FileBrowse extends API
{

    /**
     * The delegate to which the methods of this class pass their requests.
     */
    private DelegateFileBrowse delegate;

    /**
     * Log object for tracing
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(FileBrowse.class);

    /**
     * Constructs a class that represents the state of a browse
     * through a resource file.
     * 
     * @param fileName Name of the file to be browsed.
     * @param sysId SysId of the system to which the request for this operation should be
     * routed. 
     */
    @InjectLogging
    protected FileBrowse(String fileName, String sysId) {
      // The delegate is bound to the file, the sysId and the current task's number. Because
      // this(...) must come first, the other constructor's entry and exit traces are logged before
      // this constructor's entry trace.
      this(DelegateFactoryLoader.getDelegateFactory().createDelegateFileBrowse(fileName, sysId, Task.getTask().getTaskNumber()));
      cicsLog.logEntry("<init>", new Object [] {fileName, sysId});
        cicsLog.logExit("<init>");
    }
    
    /**
     * Creates a FileBrowse instance wrapping the delegate passed.
     * 
     * @param delegate the delegate interface of this FileBrowse instance
     */    
    @InjectLogging
    protected FileBrowse( DelegateFileBrowse delegate ) {
        // Every method dereferences the stored delegate without a check, so it must not be null.
        cicsLog.logEntry("<init>", new Object [] {delegate});
        this.delegate = delegate;
        cicsLog.logExit("<init>");
    }
    
    /**
     * Returns the delegate of this FileBrowse instance
     * @return the delegate of this FileBrowse instance
     */
    protected DelegateFileBrowse getDelegate() {
        return delegate;
    }
    
    /**
     * Ends the browse operation.
     * 
     * @throws FileDisabledException Resource could not be accessed.
     * @throws FileNotFoundException Resource does not exist.
     * @throws LogicException A logic error was reported.
     * @throws InvalidRequestException An invalid request was reported.
     * @throws ISCInvalidRequestException An ISC invalid request was reported.
     * @throws NotAuthorisedException The request was not authorised.
     * @throws NotOpenException Resource was not open.
     * @throws InvalidSystemIdException The system id could not be resolved.
     */
    @InjectLogging
    public void end() throws 
            FileDisabledException, 
            FileNotFoundException, 
            LogicException, 
            InvalidRequestException, 
            ISCInvalidRequestException, 
            NotAuthorisedException, 
            NotOpenException, 
            InvalidSystemIdException
    {
        cicsLog.logEntry("end");

        try {
            // Per the class contract, end() is the call that releases the browse resources, and it
            // is still needed after other operations fail.
            delegate.end();
        } catch (DelegateError err) {
            // This mapping differs from File.unlock: INVALID_REQUEST is handled here, and IO_ERROR
            // is not listed, so it falls to the default branch.
            switch (err.getCode()) {
                case FILE_DISABLED :
                    throw new FileDisabledException(err.getMessage(), err.getResp2(), err);
                case FILE_NOT_FOUND :
                    throw new FileNotFoundException(err.getMessage(), err.getResp2(), err);
                case LOGIC :
                    throw new LogicException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case INVALID_REQUEST :
                    throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case ISC_INVALID_REQUEST :
                    throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case NOT_AUTHORISED :
                    throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
                case NOT_OPEN :
                    throw new NotOpenException(err.getMessage(), err.getResp2(), err);
                case INVALID_SYSTEM_ID :
                    throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                default :
                    // Unlisted codes are not turned into a declared exception.
                    DelegateErrorHandler.handleUncheckedError(err);
            }
        }
        cicsLog.logExit("end");
    }
    
    /**
     * Return the request ID for this browse.
     * @return short The request id.
     */
    @InjectLogging
    public short getRequestID() {
      cicsLog.logEntry("getRequestID");

      short requestID = delegate.getRequestID();

      // The value is boxed for the trace only when exit tracing is on, so the call allocates
      // nothing otherwise.
      if(cicsLog.shouldTrace(LogType.EXIT)) {
        short requestIDCopy = requestID;
        cicsLog.logExit("getRequestID", new Object[] { new Short(requestIDCopy) });
      }
      return requestID;
    }
}
