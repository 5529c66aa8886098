package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateFile;

/**
 * <p>
 * This abstract class represents a file resource which can be accessed by the 
 * Java program. Operations are passed on to a <code>DelegateFile</code>.
 * 
 * <p>
 * Operations performed on the <code>File</code> can throw exceptions mapped
 * from the error code reported by the delegate.
 * 
 */
@InjectLogging(isEnabled = false)
abstract class File extends RemotableResource 
{

    /**
     * Serial version for serialization
     */
    private static final long serialVersionUID = 6652836353023783619L;

    /**
     * Log object for tracing
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(File.class);


    /**
     * Constructs an object that represents a file with no name. 
     * 
     */
    @InjectLogging
    public File() {
        // The delegate is created with no name set; only the String constructor passes a name on
        // to it.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateFile());
        cicsLog.logEntry("<init>");
        cicsLog.logExit("<init>");
    }

    /**
     * Constructs an object that represents a named file. 
     * 
     * @param name the name of the file.
     */
    @InjectLogging
    public File(String name) {
      // super must run first, so the delegate exists before the entry trace is logged and the name
      // is set only after it.
      super(DelegateFactoryLoader.getDelegateFactory().createDelegateFile());
      cicsLog.logEntry("<init>", new Object [] {name});
      ((DelegateFile)getDelegate()).setName(name);
        cicsLog.logExit("<init>");
    }

    
    /**
     * Create a new File with the specified delegate.
     * @param delegate to assign to this instance
     */
    @InjectLogging
    protected File(DelegateFile delegate) {
        // The given delegate is stored as it is; the entry trace is logged only after super has
        // run.
        super(delegate);
        cicsLog.logEntry("<init>", new Object [] {delegate});
        cicsLog.logExit("<init>");
    }

    /**
     * Unlocks this file.
     * 
     * @throws FileDisabledException The resource had been disabled.
     * @throws FileNotFoundException The resource was not found.
     * @throws LogicException A logic error was reported.
     * @throws IOErrorException An I/O error was reported.
     * @throws ISCInvalidRequestException An ISC invalid request was reported.
     * @throws NotAuthorisedException The request was not authorised.
     * @throws NotOpenException Resource was not open.
     * @throws InvalidSystemIdException The system id could not be resolved.
     */
    @InjectLogging
    public void unlock () throws 
            FileDisabledException, 
            FileNotFoundException, 
            LogicException, 
            IOErrorException, 
            ISCInvalidRequestException, 
            NotAuthorisedException, 
            NotOpenException, 
            InvalidSystemIdException
    {
        cicsLog.logEntry("unlock");

        try {
            ((DelegateFile)getDelegate()).unlock();
        } catch(DelegateError err) {
            // Each listed error code becomes its declared checked exception. LOGIC, IO_ERROR,
            // ISC_INVALID_REQUEST and INVALID_SYSTEM_ID also carry the response code, and every
            // one keeps the DelegateError as its cause.
            switch (err.getCode()) {
                case FILE_DISABLED :
                    throw new FileDisabledException(err.getMessage(), err.getResp2(), err);
                case FILE_NOT_FOUND :
                    throw new FileNotFoundException(err.getMessage(), err.getResp2(), err);
                case LOGIC :
                    throw new LogicException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case IO_ERROR :
                    throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case ISC_INVALID_REQUEST :
                    throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                case NOT_AUTHORISED :
                    throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
                case NOT_OPEN :
                    throw new NotOpenException(err.getMessage(), err.getResp2(), err);
                case INVALID_SYSTEM_ID :
                    throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
                default :
                    // Codes not listed here go to DelegateErrorHandler.handleUncheckedError and
                    // never become one of the declared exceptions.
                    DelegateErrorHandler.handleUncheckedError(err);
            }
        }
        // Every listed case throws, so this exit trace is reached only after a successful unlock
        // or after the default branch returns.
        cicsLog.logExit("unlock");
    }
}
