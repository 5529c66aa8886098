package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateESDS;

/**
 * An ESDS is used to access an entry sequenced data set (ESDS) VSAM file.
 * <p>
 * An ESDS instance must be opened before attempting to read, rewrite or delete a record.
 * However if you are using an ESDS instance to add a record an explicitly open is not necessary as it is automatically opened if it is closed.
 * <p>
 * This class extends {@link java.io.Serializable}. Instances of this class are therefore able to be placed in a {@link DataContainer} and so passed to and received from a called program.
 * 
 */
@InjectLogging(isEnabled = false)
public class ESDS extends KeyedFile {

    private static final long serialVersionUID = 1422226436087435487L;
    /**
     * The logger is static and shared by every ESDS instance. It is never part of the serialized
     * state, so instances placed in a DataContainer carry no logger with them.
     */
    private static final Logger logger = LoggerFactory.getLogger(ESDS.class);

    /**
     * Construct a new ESDS object.
     * Uses the current CICS region as the SYSID.
     * 
     * @throws CicsError if an unexpected condition is returned
     */
    @InjectLogging
    public ESDS() {
        // The delegate is created before any entry trace is written, because super(...) must be
        // the first statement. A failure in the delegate factory therefore surfaces with no
        // "<init>" entry logged for this constructor.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateESDS());
        logger.logEntry("<init>");
        logger.logExit("<init>");
    }

    /**
     * Construct a new ESDS object.
     * Uses the current CICS region as the SYSID.
     * 
     * @param name The name of the VSAM file.
     * 
     * @throws CicsError if an unexpected condition is returned
     */
    @InjectLogging
    public ESDS(String name) {
        // Chaining to this() creates the delegate first, so setName always acts on an initialised
        // delegate. Because of that order, the trace shows the no-argument constructor's entry and
        // exit before this constructor's entry.
        this();
        logger.logEntry("<init>", new Object[]{name});
        setName(name);
        logger.logExit("<init>");
    }

    /**
     * If the parameter is true then the base data item input to or output to the {@link #read}, {@link #readForUpdate}, {@link #rewrite}and {@link #write} methods
     * overrides the RRN field to indicate the RBA and an XRBA file control block (FCT) is built on the next open.
     * If the parameter is false then the base data item overrides the RRN field to indicate the RRN and a RBA file control block (FCT) is built on the next open.
     * 
     * @param isXRBA if true then the base data item in the {@link #read},{@link #readForUpdate},{@link #rewrite} and{@link #write}methods
     * overrides the field RRN to be the RBA and force an XRBA FCT. If false then the base
     * data item is not
     * modified and forces an RBA FCT.
     * 
     * @throws IllegalStateException
     *           - if called after the instance has been opened
     *           - for example after calling the {@link #open} method or calling a method which automatically opens the instance such as the {@link #length} or {@link #read} methods
     * @throws UnsupportedOperationException
     *           - if called when the {@link #setLocal} method has been called with a parameter of false
     *           - this API applies only to local VSAM files
     */
    @InjectLogging
    public void setXRBA(boolean isXRBA) {
        // The argument is boxed into an Object array only when entry tracing is on, which avoids
        // the allocation on the normal path. The order-of-open checks described above are left
        // entirely to the delegate's setXRBA.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("setXRBA", new Object[]{isXRBA});
        }
        ((DelegateESDS) getDelegate()).setXRBA(isXRBA);
        logger.logExit("setXRBA");
    }

    /**
     * Indicates whether the base data item in the {@link #read},{@link #readForUpdate},{@link #rewrite} and {@link #write}
     * methods overrides the field RRN to be the RBA and force an XRBA FCT.
     * <p>
     * An XRBA FCT gives access to data sets that cannot be accessed by RBA-keyed access.
     * <p>
     * Normally this override happens automatically when the ESDS instance is opened.
     * When the ESDS instance is opened by an explicit call to the {@link #open} method then the override
     * happens at call time.
     * However when the ESDS instance is opened automatically by calling any other method then it is not clear when the override should happen.
     * In order to overcome this issue the default setting for this method is to use the highest available level of access.
     * <p>
     * For any platform that has more than one level of access (RBA and XRBA) the highest level of access is the XRBA FCT.
     * <p>
     * For any platforms that support only RBA access the {@link #setXRBA} method cannot be used to override this.
     * 
     * 
     * @return true if the base data item in the {@link #read}, {@link #readForUpdate}, {@link #rewrite},
     *         and {@link #write} methods overrides the field RRN to be the RBA.
     *         If false then the base data item overrides the field RRN to be the RRN.
     * 
     * @throws IllegalStateException
     *           - if called after the instance has been opened.
     *           - for example after calling the {@link #open} method or calling a method
     *           which automatically opens the instance such as the {@link #length} or {@link #read} methods
     * @throws UnsupportedOperationException
     *           - if called when the {@link #setLocal} method has been called with a parameter
     *           of false.
     *           - this API applies only to local VSAM files
     */
    @InjectLogging
    public boolean isXRBA() {
        logger.logEntry("isXRBA");
        // The value comes straight from the delegate on every call; this class keeps no copy of
        // the XRBA flag. Any IllegalStateException or UnsupportedOperationException from the
        // delegate passes through unchanged.
        boolean rc = ((DelegateESDS) getDelegate()).isXRBA();
        // The result is boxed for the exit trace only when exit tracing is enabled. The return
        // value is the same whether or not tracing is on.
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("isXRBA", new Object[]{rc});
        }
        return rc;
    }

    /**
     * Reads a record by RBA from an ESDS VSAM file.
     * <p>
     * The RBA must be calculated before calling this method. It must be the position from the beginning of the file to the first byte of the target record.
     * <p>
     * If the ESDS instance has been opened by an EXEC CICS CEMT command then the INQUIRY or READ CICS resource definition attribute must be set.
     * <p>
     * The RBA is the relative byte address, that is the position from the beginning of the file to the first byte of the targeted record.
     * An RBA implies no access authority or location. If an RBA is used for access, SHARELOCKS and DSNSHARING options are ignored.
     * <p>The following table indicates the limit of the RBA for VSAM files which use a Control Interval (CI) size of 32K:
     * <table border="1">
     * <tr>
     * <td><div align="center"><b>VSAM file type</b></div></td>
     * <td><div align="center"><b>RBA limit</b></div></td>
     * <td><div align="center" ><b>Comments</b></div></td>
     * </tr>
     * <tr>
     * <td>KSDS</td>
     * <td>Up to 4194304* control intervals (* for VSAM extended addressablity 2147483648)</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>ESDS</td>
     * <td>Current physical size of the data component</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>RRDS</td>
     * <td>Up to 4194304* control intervals (* for VSAM extended addressablity 2147483648)</td>
     * <td></td>
     * </tr>
     * </table>
     * <p>
     * Sharing with EXEC CICS READ API commands
     * and transactional recovery with EXEC CICS READNEXT and READPREV commands is not supported when using this API.
     * 
     * 
     * @param rba
     *            The record RBA for the top of the target record.
     * @param record
     *            The record held against an instance of the {@link RecordHolder} object.
     * 
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws LengthErrorException
     *             If the record to be written to
     *             is different in length to the current one
     *             and the file does not support variable-length records.
     *             This can occur when using GENERIC keys of less than the full key length.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws RecordNotFoundException
     *             If the requested record cannot be found,
     *             for example when the {@link #setXRBA} method has been called with a parameter of true and the required RBA is greater than the end of the file.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     * 
     */
    @InjectLogging
    public void read(long rba, RecordHolder record)
            throws FileDisabledException,
            FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException,
            NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
            LoadingException, RecordBusyException {
        // The entry trace records both the RBA and the holder before the read, so the traced
        // holder shows its state prior to being filled.
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("read", new Object[]{rba, record});
        }
        try {
            // The holder is filled only if the delegate returns normally. On any DelegateError,
            // setValue is never reached and the holder keeps whatever it held before the call.
            record.setValue(((DelegateESDS) getDelegate()).read(rba));
        } catch (DelegateError e) {
            // Each command condition from the delegate is turned into the matching checked
            // exception, with the DelegateError as cause. Conditions whose exception type takes a
            // response code also pass e.getResponseCode(), and the others pass only RESP2.
            switch (e.getCode()) {
            case FILE_DISABLED:
                throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
            case FILE_NOT_FOUND:
                throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
            case LOGIC:
                throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case RECORD_NOT_FOUND:
                throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANGED:
                throw new ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOCKED:
                throw new LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOADING:
                throw new LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RECORD_BUSY:
                throw new RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            // A duplicate record is not a condition that a read reports as checked. It is
            // therefore raised as an unchecked CicsError rather than as DuplicateRecordException,
            // which keeps read's throws clause free of DuplicateRecordException.
            case DUPLICATE_RECORD:
                throw new CicsError("DuplicateRecordException not expected", e);
            // Codes with no case here go to DelegateErrorHandler. Since none of the cases return
            // normally, the exit trace below is reached only on success or if that handler itself
            // returns.
            default:
                // get here on error not mapping command error codes
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        logger.logExit("read");
    }

    /**
     * Reads a record by RBA from an ESDS VSAM file for update.
     * <p>
     * The read operation is always synchronous.
     * The record is retrieved for update.
     * When a read for update is performed the lock is shared and can be taken exclusively by a rewrite or delete,
     * provided no other user has updated the record in the meantime.
     * <p>
     * Use the rewrite method to write the record back to the data set.
     * <p>
     * If the ESDS instance has been opened by an EXEC CICS CEMT command then then the READ CICS resource definition attribute must be set.
     * <p>
     * The RBA is the relative byte address, that is the position from the beginning of the file to the first byte of the targeted record.
     * An RBA implies no access authority or location. If an RBA is used for access, SHARELOCKS and DSNSHARING options are ignored.
     * <p>The following table indicates the limit of the RBA for VSAM files which use a Control Interval (CI) size of 32K:
     * <table border="1">
     * <tr>
     * <td><div align="center"><b>VSAM file type</b></div></td>
     * <td><div align="center"><b>RBA limit</b></div></td>
     * <td><div align="center" ><b>Comments</b></div></td>
     * </tr>
     * <tr>
     * <td>KSDS</td>
     * <td>Up to 4194304* control intervals (* for VSAM extended addressablity 2147483648)</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>ESDS</td>
     * <td>Current physical size of the data component</td>
     * <td></td>
     * </tr>
     * <tr>
     * <td>RRDS</td>
     * <td>Up to 4194304* control intervals (* for VSAM extended addressablity 2147483648)</td>
     * <td></td>
     * </tr>
     * </table>
     * <p>
     * Sharing with EXEC CICS READ API commands
     * and transactional recovery with EXEC CICS READNEXT and READPREV commands is not supported when using this API.
     * 
     * 
     * @param rba
     *            The record RBA for the top of the target record.
     * @param record
     *            The record held against an instance of the {@link RecordHolder} object.
     * 
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws LengthErrorException
     *             If the record to be written to
     *             is different in length to the current one
     *             and the file does not support variable-length records.
     *             This can occur when using GENERIC keys of less than the full key length.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws RecordNotFoundException
     *             If the requested record cannot be found,
     *             for example when the {@link #setXRBA} method has been called with a parameter of true and the required RBA is greater than the end of the file.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     * 
     */
    @InjectLogging
    public void readForUpdate(long rba, RecordHolder record)
            throws FileDisabledException,
            FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
            LockedException, LoadingException, RecordBusyException {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("readForUpdate", new Object[]{rba, record});
        }
        try {
            // The record is fetched for update through the delegate, so a following rewrite on
            // this same instance replaces this record. The holder is set only when the read
            // succeeds.
            record.setValue(((DelegateESDS) getDelegate()).readForUpdate(rba));
        } catch (DelegateError e) {
            // The mapping is the same as in read, except that there is no DUPLICATE_RECORD case. A
            // duplicate-record code here goes to the default branch and DelegateErrorHandler
            // instead of becoming a CicsError.
            switch (e.getCode()) {
            case FILE_DISABLED:
                throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
            case FILE_NOT_FOUND:
                throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
            case LOGIC:
                throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case RECORD_NOT_FOUND:
                throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANGED:
                throw new ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOCKED:
                throw new LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOADING:
                throw new LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RECORD_BUSY:
                throw new RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            // Any code not listed above, including DUPLICATE_RECORD, is handed to the unchecked
            // handler.
            default:
                // get here on error not mapping command error codes
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        logger.logExit("readForUpdate");
    }

    /**
     * Rewrites an existing record to an ESDS VSAM file.
     * <p>
     * The VSAM file must have been opened for update before the rewrite operation is called.
     * <p>
     * The rewrite method must be preceded by a successful call to the {@link #readForUpdate} method.
     * <p>
     * The rewrite method replaces the contents of the last record retrieved.
     * Any record previously written to or retrieved from this ESDS instance by the {@link #read} method will be overwritten.
     * The length of the record must be specified and must equal the length of the current record.
     * <p>
     * If the ESDS instance has been opened by an EXEC CICS CEMT command then the UPDATE CICS resource definition attribute must be set.
     * 
     * 
     * @param record
     *            The new data for the record to be updated.
     * 
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws LengthErrorException
     *             If the record to be written to
     *             is different in length to the current one
     *             and the file does not support variable-length records.
     *             This can occur when using GENERIC keys of less than the full key length.
     * @throws NoSpaceException
     *             If the target file is full or there is no room in the VSAM buffers for more records.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     * 
     */
    @Override
    @InjectLogging
    public void rewrite(byte[] record)
            throws FileDisabledException,
            FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException,
            NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException,
            RecordBusyException {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("rewrite", new Object[]{record});
        }
        // No RBA is passed to the rewrite. The delegate acts on the record last read for update,
        // so rewrite relies on an earlier successful readForUpdate on this instance.
        try {
            ((DelegateESDS) getDelegate()).rewrite(record);
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case FILE_DISABLED:
                throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
            case FILE_NOT_FOUND:
                throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
            case LOGIC:
                throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANGED:
                throw new ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOCKED:
                throw new LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOADING:
                throw new LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RECORD_BUSY:
                throw new RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            // Duplicate record is not reported as checked by rewrite. It becomes an unchecked
            // CicsError, so rewrite's throws clause can list NoSpaceException but not
            // DuplicateRecordException.
            case DUPLICATE_RECORD:
                throw new CicsError("DuplicateRecordException not expected", e);
            // Only the rewrite and write paths map NO_SPACE, because only they can grow or change
            // the data set. In read, NO_SPACE would fall to the default handler.
            case NO_SPACE:
                throw new NoSpaceException(e.getMessage(), e.getResp2(), e);
            default:
                // get here on error not mapping command error codes
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        logger.logExit("rewrite");
    }

    /**
     * Initialises a key RBA browse of an ESDS VSAM file.
     * <p>The TASKDATAKEYLOC and TASKDATALOC configuration values control the storage used. By default TASKDATAKEYLOC is CICS and TASKDATALOC is BELOW.
     * This means that this result will be stored below the 16M line in CICS managed storage.
     * This will give the best possible performance, however this location is limited and excessive use may result in other callers experiencing NOSTORAGE errors.
     * 
     * @return An object representing the browse.
     * 
     * @param rba
     *            The initial RBA for the record in the browse search.
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws RecordNotFoundException
     *             If the requested record cannot be found,
     *             for example when the {@link #setXRBA} method has been called with a parameter of true and the required RBA is greater than the end of the file.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     */
    @InjectLogging
    public ESDS_Browse startBrowse(long rba)
            throws FileDisabledException, FileNotFoundException, LogicException,
            InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
            RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
            LoadingException, RecordBusyException {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("startBrowse", new Object[]{rba});
        }
        // The browse is built from this file's name, SYSID and current XRBA setting, read at call
        // time. Calling setXRBA later does not change an existing browse, and no DelegateError is
        // caught here, so failures come from the ESDS_Browse constructor itself.
        ESDS_Browse browse = new ESDS_Browse(getName(), getSysId(), rba, ((DelegateESDS) getDelegate()).isXRBA());

        // The exit trace always boxes the browse object, unlike the other methods, which check
        // shouldTrace first.
        logger.logExit("startBrowse", new Object[]{browse});
        return browse;
    }

    /**
     * Adds a record to an ESDS VSAM file.
     * 
     * <p>The {@link RecordHolder} must be populated before calling this method.
     * <p>If the ESDS instance has been opened by an EXEC CICS CEMT command then the ADD CICS resource definition attribute must be set.
     * <p>
     * 
     * @return The record number for the record added.
     * 
     * @param record
     *            The data to be added.
     * 
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws DuplicateRecordException
     *             If there is a duplicate key when adding a new record.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws LengthErrorException
     *             If the record to be written to
     *             is different in length to the current one
     *             and the file does not support variable-length records.
     *             This can occur when using GENERIC keys of less than the full key length.
     * @throws NoSpaceException
     *             If the target file is full or there is no room in the VSAM buffers for more records.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed or terminated backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     * 
     */
    @InjectLogging
    public long write(byte[] record)
            throws FileDisabledException,
            DuplicateRecordException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
            LoadingException, RecordBusyException {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("write", new Object[]{record});
        }
        // The value starts at 0 so that it is definitely assigned for the return. A return only
        // happens after a successful write, because every mapped error throws.
        long recordNumber = 0;
        try {
            // The delegate returns the RBA at which the record was stored. This method passes it
            // back as the "record number", so callers can hand it straight to read, readForUpdate
            // or startBrowse.
            long rba = ((DelegateESDS) getDelegate()).write(record);
            recordNumber = rba;
        } catch (DelegateError e) {
            // In this one-argument write, DUPLICATE_RECORD has no case and goes to the default
            // handler, even though DuplicateRecordException is declared. Only the keyed write maps
            // it to the checked exception.
            switch (e.getCode()) {
            case FILE_DISABLED:
                throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
            case FILE_NOT_FOUND:
                throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
            case LOGIC:
                throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANGED:
                throw new ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOCKED:
                throw new LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOADING:
                throw new LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RECORD_BUSY:
                throw new RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NO_SPACE:
                throw new NoSpaceException(e.getMessage(), e.getResp2(), e);
            default:
                // get here on error not mapping command error codes
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        // The RBA is boxed for the exit trace only when tracing is on. The value returned is the
        // same either way.
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("write", new Object[]{recordNumber});
        }
        return recordNumber;
    }

    /**
     * Adds a record to an ESDS VSAM file.
     * 
     * <p>If the ESDS instance has been opened by an EXEC CICS CEMT command then the ADD CICS resource definition attribute must be set.
     * <p>
     * 
     * @return The record number for the record added.
     * 
     * @param key
     *            The data for a key to be added.
     * @param record
     *            The data to be added.
     * 
     * @throws FileDisabledException
     *             If the ESDS instance is disabled or its UPDATE flag or READ flag is off.
     * @throws DuplicateRecordException
     *             If there is a duplicate key when adding a new record.
     * @throws FileNotFoundException
     *             If the ESDS instance is not registered in CICS.
     * @throws LogicException
     *             If the ESDS instance has not been locally opened or an update is already in progress.
     * @throws InvalidRequestException
     *             If the request is invalid. Please contact IBM support.
     * @throws IOErrorException
     *             If an I/O error occurs.
     * @throws ISCInvalidRequestException
     *             If the request is not valid.
     * @throws LengthErrorException
     *             If the record to be written to
     *             is different in length to the current one
     *             and the file does not support variable-length records.
     *             This can occur when using GENERIC keys of less than the full key length.
     * @throws NoSpaceException
     *             If the target file is full or there is no room in the VSAM buffers for more records.
     * @throws NotAuthorisedException
     *             If you are not authorised to access the ESDS instance.
     * @throws NotOpenException
     *             If the ESDS instance has not been opened.
     * @throws InvalidSystemIdException
     *             If the SYSID parameter does not identify a system known to the local CICS system.
     * @throws ChangedException
     *             If the'Recovery Unit' parameter is specified and
     *             the file has journalled changes from a transaction that failed or terminated backout.
     * @throws LockedException
     *             If the record is locked. The caller may wish to retry the operation.
     * @throws LoadingException
     *             If the file is locked by an in-progress load operation. If INITIALISE_NEW_DATASET is specified
     *             the output RecordHolder will be cleared.
     * @throws RecordBusyException
     *             If the record is locked for update by a remote client.
     * 
     */
    @InjectLogging
    public long write(byte[] key, byte[] record)
            throws FileDisabledException,
            DuplicateRecordException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException,
            LengthErrorException, NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
            LoadingException, RecordBusyException {
        if (logger.shouldTrace(LogType.ENTRY)) {
            logger.logEntry("write", new Object[]{key, record});
        }
        // The value starts at 0 only to satisfy definite assignment. Each error path throws before
        // the return is reached.
        long recordNumber = 0;
        try {
            // The key is passed to the delegate with the record. Like the one-argument form, the
            // call returns the RBA at which the record was placed, and that RBA is then returned
            // as the record number.
            long rba = ((DelegateESDS) getDelegate()).write(key, record);
            recordNumber = rba;
        } catch (DelegateError e) {
            switch (e.getCode()) {
            case FILE_DISABLED:
                throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
            case FILE_NOT_FOUND:
                throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
            case LOGIC:
                throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case INVALID_REQUEST:
                throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case IO_ERROR:
                throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case ISC_INVALID_REQUEST:
                throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LENGTH_ERROR:
                throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case NOT_AUTHORISED:
                throw new NotAuthorisedException(e.getMessage(), e.getResp2(), e);
            case NOT_OPEN:
                throw new NotOpenException(e.getMessage(), e.getResp2(), e);
            case INVALID_SYSTEM_ID:
                throw new InvalidSystemIdException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case CHANGED:
                throw new ChangedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOCKED:
                throw new LockedException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case LOADING:
                throw new LoadingException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            case RECORD_BUSY:
                throw new RecordBusyException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
            // Here a duplicate record is a checked condition the caller may handle, in contrast to
            // read and rewrite, where the same code becomes an unchecked CicsError.
            case DUPLICATE_RECORD:
                throw new DuplicateRecordException(e.getMessage(), e.getResp2(), e);
            case NO_SPACE:
                throw new NoSpaceException(e.getMessage(), e.getResp2(), e);
            default:
                // get here on error not mapping command error codes
                DelegateErrorHandler.handleUncheckedError(e);
            }
        }
        if (logger.shouldTrace(LogType.EXIT)) {
            logger.logExit("write", new Object[]{recordNumber});
        }
        return recordNumber;
    }

}
