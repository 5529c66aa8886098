package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateRRDS;

/**
 * Logging for this class is written out by hand in each method rather than injected, so every
 * public method pairs a logEntry with a logExit on its normal path. A thrown exception skips the
 * logExit.
 */
@InjectLogging(isEnabled=false)
public class RRDS extends File {

    private static final long serialVersionUID = 8384111062303379383L;

    /**
     * Logger
     */
    private static final Logger cicsLog = LoggerFactory.getLogger(RRDS.class);

    /**
     * Default Constructor
     */
    @InjectLogging
    public RRDS() {
        // The delegate factory supplies the RRDS-specific delegate that does the work. Every
        // method below casts getDelegate() to DelegateRRDS, so the superclass must be given that
        // type here.
        super(DelegateFactoryLoader.getDelegateFactory()
                .createDelegateRRDS());
        cicsLog.logEntry("<init>");
        cicsLog.logExit("<init>");
    }

    /**
     * Construct a RRDS object associated with the file name given.
     * 
     * @param name
     *            File name.
     */
    @InjectLogging
    public RRDS(String name) {
        // The delegate has to exist before setName is called, because File is built around it.
        // That is why the super call comes first and the name is applied afterwards.
        super(DelegateFactoryLoader.getDelegateFactory()
                .createDelegateRRDS());
        cicsLog.logEntry("<init>", new Object[]{name});
        // The name is set after the entry trace, so the trace records the caller's argument before
        // any change is made.
        this.setName(name);
        cicsLog.logExit("<init>");
    }


    /**
     * This delete method deletes the record last accessed with a read method.
     * 
     * @throws FileNotFoundException
     *             RRDS not found.
     * @throws IOErrorException
     *             I/O Error.
     * @throws RecordNotFoundException
     *             Record not found.
     */
    
    @InjectLogging
    public void delete() throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException
    {
        // This overload logs entry without a shouldTrace guard because there is no argument to
        // box. The overloads that take a record number check the guard first, so they do not
        // allocate a Long when tracing is off.
        cicsLog.logEntry("delete");
        try {
            ((DelegateRRDS) getDelegate()).delete();
        }
        catch (DelegateError e) {
            // RECORD_NOT_FOUND is mapped here rather than in the shared helper, because only the
            // operations that look up a record declare it. Every other code goes through
            // throwVeryCommonJCICSException.
            switch(e.getCode()) {
                case RECORD_NOT_FOUND:
                    throw new com.ibm.cics.server.RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                default:
                    // Delete uses the "very common" mapping, which has no LENGTH_ERROR case,
                    // because delete passes no record data. Delete does not declare
                    // LengthErrorException, so such a code falls through to the unchecked handler.
                    throwVeryCommonJCICSException(e);
            }
        }
        cicsLog.logExit("delete");
    }

    /**
     * This delete method deletes record with number recordNumber.
     * 
     * @param recordNumber
     *            Relative Record Number
     * 
     * @throws FileNotFoundException
     *             RRDS not found.
     * @throws IOErrorException
     *             I/O Error.
     * @throws RecordNotFoundException
     *             Record not found.
     */
    @InjectLogging
    public void delete(long recordNumber) throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException
    {
        // A Long is built only when entry tracing is on, so a disabled trace costs only the check.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("delete", new Object[]{new Long(recordNumber)});
        try {
            ((DelegateRRDS) getDelegate()).delete(recordNumber);
        }
        catch (DelegateError e) {
            // The mapping is the same as in delete(): RECORD_NOT_FOUND becomes a checked
            // exception, and everything else goes through the file-level mapping without
            // LENGTH_ERROR.
            switch(e.getCode()) {
                case RECORD_NOT_FOUND:
                    throw new com.ibm.cics.server.RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                default:
                    throwVeryCommonJCICSException(e);
            }
        }
        cicsLog.logExit("delete");
    }

    /**
     * This read method reads record number recordNumber without updating
     * and places it in the RecordHolder record.
     * 
     * @param recordNumber
     *            Relative Record Number
     * @param record
     *            Holder to receive read record.
     * @throws FileNotFoundException
     *             RRDS not found.
     * @throws IOErrorException
     *             I/O Error.
     * @throws RecordNotFoundException
     *             Record not found.
     */
    @InjectLogging
    public void read(long recordNumber, RecordHolder record) throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException

    {
        // The holder itself is logged, not its contents, because the data is not filled in until
        // the delegate call returns.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("read", new Object[]{new Long(recordNumber), record});
        try {
            ((DelegateRRDS) getDelegate())
            .read(recordNumber, record.getDelegate());
        }
        catch (DelegateError e) {
            // Reads can return LENGTH_ERROR, for example when a record does not fit the holder, so
            // they use throwCommonJCICSException, which adds that case before the shared mapping.
            switch(e.getCode()) {
                case RECORD_NOT_FOUND:
                    throw new com.ibm.cics.server.RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                default:
                    throwCommonJCICSException(e);
            }
        }
        cicsLog.logExit("read");
    }

    /**
     * This read method reads the relative record specified by recordNumber
     * for update and places it in the RecordHolder record.
     * 
     * @param recordNumber
     *            Relative Record Number
     * @param record
     *            Holder to receive read record.
     * @throws FileNotFoundException
     *             RRDS not found.
     * @throws IOErrorException
     *             I/O Error.
     * @throws RecordNotFoundException
     *             Record not found.
     */
    @InjectLogging
    public void readForUpdate(long recordNumber, RecordHolder record) throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException
    {
        // The record stays held for update until it is rewritten or deleted. rewrite(byte[]) acts
        // on the record held by this call.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("readForUpdate", new Object[]{new Long(recordNumber), record});
        try {
            ((DelegateRRDS) getDelegate()).readForUpdate(recordNumber, record.getDelegate());
        }
        catch (DelegateError e) {
            // The mapping is the same as in read(): RECORD_NOT_FOUND first, then the common
            // mapping that includes LENGTH_ERROR.
            switch(e.getCode()) {
                case RECORD_NOT_FOUND:
                    throw new com.ibm.cics.server.RecordNotFoundException(e.getMessage(), e.getResp2(), e);
                default:
                    throwCommonJCICSException(e);
            }
        }
        cicsLog.logExit("readForUpdate");
    }

    /**
     * This method replaces the RRDS record last read using a readForUpdate
     * method call.
     * 
     * @param byteArray
     *            byte array to be rewritten.
     * 
     * @throws IOErrorException
     *             I/O Error.
     * @throws NoSpaceException
     *             No space is available for the record.
     */
    @InjectLogging
    public void rewrite(byte[] byteArray) throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, LengthErrorException, NoSpaceException, NotAuthorisedException,NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException
    {
        // No record number is passed, because rewrite replaces the record held by the last
        // readForUpdate.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("rewrite", new Object[]{byteArray});
        try {
            ((DelegateRRDS) getDelegate()).rewrite(byteArray);
        }
        catch (DelegateError e) {
            // rewrite declares NoSpaceException but not DuplicateRecordException. A
            // DUPLICATE_RECORD code therefore becomes an unchecked CicsError, not a checked
            // exception the caller would have to handle.
            switch(e.getCode()) {
                case NO_SPACE:
                    throw new com.ibm.cics.server.NoSpaceException(e.getMessage(), e.getResp2(), e);
                case DUPLICATE_RECORD:
                    throw new CicsError("DuplicateRecordException not expected", e);
                default:
                    throwCommonJCICSException(e);
            }
        }
        cicsLog.logExit("rewrite");
    }

    /**
     * This is the shared mapping from delegate error codes to checked JCICS exceptions for file
     * operations. It always throws for the listed codes. Any other code goes to
     * DelegateErrorHandler.handleUncheckedError. Some exception types take the response code and
     * some do not, matching their constructors.
     */
    private static void throwVeryCommonJCICSException(DelegateError e) throws InvalidRequestException, InvalidSystemIdException, FileNotFoundException, FileDisabledException, NotOpenException, ISCInvalidRequestException, IOErrorException, LogicException, RecordBusyException, ChangedException, LoadingException, LockedException, NotAuthorisedException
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
                case NOT_OPEN:
                    throw new com.ibm.cics.server.NotOpenException(e.getMessage(), e.getResp2(), e);
                case INVALID_SYSTEM_ID:
                    throw new com.ibm.cics.server.InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case CHANGED:
                    throw new com.ibm.cics.server.ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case LOCKED:
                    throw new com.ibm.cics.server.LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case LOADING:
                    throw new com.ibm.cics.server.LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                case RECORD_BUSY:
                    throw new com.ibm.cics.server.RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                default:
                    // Codes not listed above are passed to the unchecked handler. A caller's own
                    // switch must catch any code it wants to see as a checked exception before it
                    // reaches this point.
                    DelegateErrorHandler.handleUncheckedError(e);
            }
        }
    }

    /**
     * This adds LENGTH_ERROR on top of the very common mapping. It is used only by operations that
     * move record data, which all declare LengthErrorException.
     */
    private static void throwCommonJCICSException(DelegateError e) throws InvalidRequestException, InvalidSystemIdException, FileNotFoundException, LengthErrorException, FileDisabledException, NotOpenException, ISCInvalidRequestException, IOErrorException, LogicException, RecordBusyException, ChangedException, LoadingException, LockedException, NotAuthorisedException
    {
        {
            switch(e.getCode()) {
                case LENGTH_ERROR:
                    throw new com.ibm.cics.server.LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
                default:
                    throwVeryCommonJCICSException(e);
            }
        }
    }
    
    /**
     * Creates a browse object to use for browse operations on this RRDS.
     * @param startKey the Relative Record Number to start from.
     * @return a RRDS_Browse cursor.
     * 
     * @throws FileNotFoundException
     * @throws InvalidSystemIdException
     * @throws IOErrorException
     * @throws RecordNotFoundException
     */
    @InjectLogging
    public RRDS_Browse startBrowse(long startKey)
    throws FileDisabledException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, NotAuthorisedException,RecordNotFoundException, NotOpenException,
    InvalidSystemIdException, LoadingException
    {
        // No delegate call is made here. The browse object opens the browse itself in its
        // constructor, so errors from starting the browse come from RRDS_Browse.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("startBrowse", new Object[]{new Long(startKey)});
        // The browse is started with this file's current name and sysId. Changing either
        // afterwards does not affect a browse that has already been created.
        final RRDS_Browse browse = new RRDS_Browse(this.getName(), this.getSysId(), startKey);
        cicsLog.logExit("startBrowse", new Object[]{browse});
        return browse;
    }

    /**
     * This write method writes the given data as the record with relative
     * record number recordNumber.
     * 
     * @param recordNumber
     *            Relative Record Number
     * @param byteArray
     *            data to be written.
     * @throws DuplicateRecordException
     *             The record number is already in use.
     * @throws InvalidRequestException
     * @throws NoSpaceException
     *             No space is available for the record.
     * @throws NotAuthorisedException
     *             You are not authorized for this request.
     * @throws InvalidSystemIdException
     *             The file resides on an unconnected remote system.
     */
    @InjectLogging
    public void write(long recordNumber, byte[] byteArray) throws FileDisabledException, DuplicateRecordException, FileNotFoundException,
    LogicException, InvalidRequestException, IOErrorException,
    ISCInvalidRequestException, LengthErrorException, NoSpaceException, NotAuthorisedException,NotOpenException,
    InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException
    {
        // The record number picks the slot to write. If the slot is already in use, the write
        // fails with DUPLICATE_RECORD and is reported as DuplicateRecordException.
        if (cicsLog.shouldTrace(LogType.ENTRY))
            cicsLog.logEntry("write", new Object[]{new Long(recordNumber), byteArray});
        try {
            ((DelegateRRDS) getDelegate())
            .write(recordNumber, byteArray);
        }
        catch (DelegateError e) {
            // write is the one operation where a duplicate is an expected, checked result.
            // NO_SPACE is handled the same way as in rewrite.
            switch(e.getCode()) {
                case NO_SPACE:
                    throw new com.ibm.cics.server.NoSpaceException(e.getMessage(), e.getResp2(), e);
                case DUPLICATE_RECORD:
                    throw new com.ibm.cics.server.DuplicateRecordException(e.getMessage(), e.getResp2(), e);
                default:
                    throwCommonJCICSException(e);
            }
        }
        cicsLog.logExit("write");
    }
}
