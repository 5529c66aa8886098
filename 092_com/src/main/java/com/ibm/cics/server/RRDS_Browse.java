package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateRRDSBrowse;

/**
 * A browse cursor over an RRDS. The browse is started when the object is built, and the
 * positioning calls are delegated to DelegateRRDSBrowse.
 */
@InjectLogging(isEnabled=false)
public class RRDS_Browse extends FileBrowse {

    /**
     * Logger
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(RRDS_Browse.class);


    /**
     * Starts a browse of the given data set at the given relative record number.
     * @param fileName the name of the data set.
     * @param sysId identifier of the remote CICS system.
     * @param startKey the Relative Record Number to start from.
     * @throws FileNotFoundException
     * @throws InvalidSystemIdException
     * @throws IOErrorException
     * @throws RecordNotFoundException
     */
    @InjectLogging
    protected RRDS_Browse(String fileName, String sysId, long startKey)
    throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, LoadingException
    {
        // The delegate must be created inside the super call, so any failure to start the browse
        // surfaces as a checked exception before this object exists.
        super(createDelegate(fileName, sysId, startKey));
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("<init>", new Object[]{fileName, sysId, new Long(startKey)});
        cicsLog.logExit("<init>");
    }

    private static DelegateRRDSBrowse createDelegate(String fileName, String sysId,
            long startKey) throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, LoadingException {
        try {
            // The current task number is passed so the delegate can associate the browse with the
            // calling task.
            return DelegateFactoryLoader.getDelegateFactory().createDelegateRRDSBrowse(
                    fileName,
                    sysId, startKey,
                    Task.getTask().getTaskNumber());
        }
        catch (DelegateError e) {
            // The handler throws for every mapped code, and otherwise hands off to the unchecked
            // handler. The null return satisfies the compiler and is only reached if that handler
            // returns.
            throwCommonJCICSExceptions(e);
            return null;
        }
    }

    /**
     * next and previous can run off either end of the data set, so only they map END_OF_FILE.
     * reset uses the narrower mapping, which has no END_OF_FILE case.
     */
    private static void throwJCICSBrowseCursorExceptions(DelegateError e)
    throws InvalidRequestException, FileDisabledException, InvalidSystemIdException, NotOpenException, IOErrorException, FileNotFoundException, ISCInvalidRequestException, RecordBusyException, ChangedException, LoadingException, LockedException, NotAuthorisedException, LogicException, RecordNotFoundException, EndOfFileException
    {
        {
            switch(e.getCode()) {
                case END_OF_FILE:
                    throw new com.ibm.cics.server.EndOfFileException(e.getMessage(), e.getResp2(), e);
                default:
                    throwJCICSNoEndOfFileException(e);
            }
        }
    }

    /**
     * CHANGED, LOCKED and RECORD_BUSY can occur while positioning but not while starting the
     * browse. That is why they sit here and not in the common mapping the constructor uses.
     */
    private static void throwJCICSNoEndOfFileException(DelegateError e)
    throws InvalidRequestException, FileDisabledException, InvalidSystemIdException, NotOpenException, IOErrorException, FileNotFoundException, ISCInvalidRequestException, RecordBusyException, ChangedException, LoadingException, LockedException, NotAuthorisedException, LogicException, RecordNotFoundException
    {
        {
            switch(e.getCode()) {
                case CHANGED:
                    throw new com.ibm.cics.server.ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case LOCKED:
                    throw new com.ibm.cics.server.LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case RECORD_BUSY:
                    throw new com.ibm.cics.server.RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                default:
                    throwCommonJCICSExceptions(e);
            }
        }
    }

    /**
     * Unlike the RRDS mappings, RECORD_NOT_FOUND is part of the common set here, because starting
     * a browse or repositioning to a missing number reports it.
     */
    private static void throwCommonJCICSExceptions(DelegateError e)
    throws InvalidRequestException, FileDisabledException, InvalidSystemIdException, FileNotFoundException, NotOpenException, IOErrorException, ISCInvalidRequestException, LoadingException, RecordNotFoundException, NotAuthorisedException, LogicException
    {
        {
            switch(e.getCode()) {
                case FILE_DISABLED:
                    throw new com.ibm.cics.server.FileDisabledException(e.getMessage(), e.getResp2(), e);
                case FILE_NOT_FOUND:
                    throw new com.ibm.cics.server.FileNotFoundException(e.getMessage(), e.getResp2(), e);
                case LOGIC:
                    throw new com.ibm.cics.server.LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case INVALID_REQUEST:
                    throw new com.ibm.cics.server.InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case IO_ERROR:
                    throw new com.ibm.cics.server.IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case ISC_INVALID_REQUEST:
                    throw new com.ibm.cics.server.ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case NOT_AUTHORISED:
                    throw new com.ibm.cics.server.NotAuthorisedException(e.getMessage(), e.getResp2(), e);
                case RECORD_NOT_FOUND:
                    throw new com.ibm.cics.server.RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                case NOT_OPEN:
                    throw new com.ibm.cics.server.NotOpenException(e.getMessage(), e.getResp2(), e);
                case INVALID_SYSTEM_ID:
                    throw new com.ibm.cics.server.InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case LOADING:
                    throw new com.ibm.cics.server.LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                default:
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }
    }

    /**
     * This method moves the browse cursor to the next rrn and 
     * returns that rrn.
     * @param recordNumber the rrn to move to.
     * @param record the holder to retrieve the data to.
     * @return the rrn read.
     * @throws InvalidSystemIdException
     * @throws EndOfFileException
     * @throws RecordNotFoundException
     * @throws IOErrorException
     */
    @InjectLogging
    public long next(long recordNumber, RecordHolder record) throws FileDisabledException, EndOfFileException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException{
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("next", new Object[] {new Long(recordNumber), record});
        try {
            // The record number argument is the position to move to. The returned value is the
            // number of the record actually read.
            final long result = ((DelegateRRDSBrowse) getDelegate()).next(recordNumber, record.getDelegate());
            if (cicsLog.shouldTrace(LogType.EXIT))
                cicsLog.logExit("next", new Object[] {new Long(result)});
            return result;
        }
        catch (DelegateError e) {
            // If the handler throws, the exception reaches the caller directly and the exit trace
            // below is not logged.
            throwJCICSBrowseCursorExceptions(e);
        }
        // reached only if the error handler returns without throwing
        if (cicsLog.shouldTrace(LogType.EXIT))
            cicsLog.logExit("next", new Object[] {new Long(0)});
        // A zero result is seen only when the error handler returns instead of throwing. Zero does
        // not indicate a record that was read.
        return 0;
    }


    /**
     * This method moves the browse cursor to the next record and 
     * returns that rrn.
     * @param record the holder to retrieve the data to.
     * @return the rrn read.
     * @throws InvalidSystemIdException
     * @throws EndOfFileException
     * @throws RecordNotFoundException
     * @throws IOErrorException
     */
    @InjectLogging
    public long next(RecordHolder record) throws FileDisabledException, EndOfFileException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
        // Entry is always logged here, with no shouldTrace check, because there is no long
        // argument to box.
        cicsLog.logEntry("next", new Object[]{record});
        try {
            final long result = ((DelegateRRDSBrowse) getDelegate()).next(record.getDelegate());
            if (cicsLog.shouldTrace(LogType.EXIT))
                cicsLog.logExit("next", new Object[] {new Long(result)});
            return result;
        }
        catch (DelegateError e) {
            throwJCICSBrowseCursorExceptions(e);
        }
        // reached only if the error handler returns without throwing
        if (cicsLog.shouldTrace(LogType.EXIT))
            cicsLog.logExit("next", new Object[] {new Long(0)});
        return 0;
    }

    /**
     * This method moves the browse cursor to the previous rrn and 
     * returns that rrn.
     * @param recordNumber the rrn to move to.
     * @param record the holder to retrieve the data to.
     * @return the rrn read.
     * @throws InvalidSystemIdException
     * @throws EndOfFileException
     * @throws RecordNotFoundException
     * @throws IOErrorException
     */
    @InjectLogging
    public long previous(long recordNumber, RecordHolder record) throws FileDisabledException, EndOfFileException, FileNotFoundException, LogicException,
    InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException, 
    NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("previous", new Object[]{new Long(recordNumber), record});
        try {
            // This works like next(long, RecordHolder) but moves backward. Running past the start
            // is reported as EndOfFileException.
            final long result = ((DelegateRRDSBrowse) getDelegate()).previous(recordNumber, record.getDelegate());
            if (cicsLog.shouldTrace(LogType.EXIT))
                cicsLog.logExit("previous", new Object[]{new Long(result)});
            return result;
        }
        catch (DelegateError e) {
            // This uses the same mapping as next, so END_OF_FILE is checked first.
            throwJCICSBrowseCursorExceptions(e);
        }
        // reached only if the error handler returns without throwing
        if (cicsLog.shouldTrace(LogType.EXIT))
            cicsLog.logExit("previous", new Object[]{new Long(0)});
        return 0;
    }

    /**
     * This method moves the browse cursor to the previous record and 
     * returns that rrn.
     * @param record the holder to retrieve the data to.
     * @return the rrn read.
     * @throws InvalidSystemIdException
     * @throws EndOfFileException
     * @throws RecordNotFoundException
     * @throws IOErrorException
     */
    @InjectLogging
    public long previous(RecordHolder record) throws FileDisabledException, EndOfFileException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
        cicsLog.logEntry("previous", new Object[] {record});
        try {
            final long result = ((DelegateRRDSBrowse) getDelegate()).previous(record.getDelegate());
            if (cicsLog.shouldTrace(LogType.EXIT))
                cicsLog.logExit("previous", new Object[]{new Long(result)});
            return result;
        }
        catch (DelegateError e) {
            throwJCICSBrowseCursorExceptions(e);
        }
        // reached only if the error handler returns without throwing
        if (cicsLog.shouldTrace(LogType.EXIT))
            cicsLog.logExit("previous", new Object[]{new Long(0)});
        return 0;
    }
    
    /**
     * This method repositions the browse cursor to the given rrn.
     * @param key the rrn to reset to.
     * @throws InvalidSystemIdException
     * @throws RecordNotFoundException
     * @throws IOErrorException
     */
    @InjectLogging
    public void reset(long key) throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, 
    NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("reset", new Object[]{new Long(key)});
        try {
            ((DelegateRRDSBrowse) getDelegate()).reset(key);
        }
        catch(DelegateError e) {
            // Repositioning never reports END_OF_FILE, so the mapping without that case is used.
            throwJCICSNoEndOfFileException(e);
        }
        cicsLog.logExit("reset");
    }
    
}
