package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateKSDS;

/**
 * A CICS KSDS resource.
 *
 */
@InjectLogging(isEnabled = false)
public class KSDS extends KeyedFile {

	private static final long serialVersionUID = -3061399328966602329L;
	
	/**
	 * Each class keeps its own logger, so trace entries show whether a KeyedFile or a KSDS handled
	 * the call.
	 */
	private static final Logger logger = LoggerFactory.getLogger(KSDS.class);
	
    /**
     * Constructor
     *
     */
    @InjectLogging	
    public KSDS() {
        // A KSDS-specific delegate is created here and passed to KeyedFile. Every later cast to
        // DelegateKSDS in this class relies on that, so any other delegate type would fail those
        // casts.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateKSDS());
        logger.logEntry("<init>");
		logger.logExit("<init>");
    }

    /**
     * Constructor
     * 
     * @param fcName      KSDS name
     * 
     */
    @InjectLogging
    public KSDS(String fcName) {
        // This builds the same KSDS delegate as the no-argument constructor. It does not chain to
        // KeyedFile(String), because that constructor would create a plain keyed-file delegate
        // instead.
        super(DelegateFactoryLoader.getDelegateFactory().createDelegateKSDS());
        logger.logEntry("<init>", new Object[]{fcName});
        // The name can only be set after super has installed the delegate.
        this.setName(fcName);
		logger.logExit("<init>");
    }
    
    /**
     * Delete the current KSDS record.
     * 
     * @throws FileDisabledException      file has been disabled for the CICS region
     * @throws FileNotFoundException      file was not found
     * @throws LogicException             file is not defined for update
     * @throws InvalidRequestException    request was invalid to the VSAM manager
     * @throws IOErrorException           file failed for I/O error
     * @throws ISCInvalidRequestException VSAM request invalid for local shared resource
     * @throws NotAuthorisedException     not authorised to use file
     * @throws NotOpenException           file was not open
     * @throws InvalidSystemIdException   sysid was malformed
     * @throws ChangedException           record was changed
     * @throws LockedException            file is locked by another task
     * @throws LoadingException           file is being loaded
     * @throws RecordBusyException        record is busy so cannot be updated
     */
    @InjectLogging
	public void delete() throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		// This delete acts on the current record, so it takes no key.
		logger.logEntry("delete");
		try {
			((DelegateKSDS)this.getDelegate()).delete();
		} catch (DelegateError e) {
			// This delete declares neither DuplicateKeyException nor RecordNotFoundException. Both
			// codes are therefore wrapped in the unchecked CicsError rather than being dropped.
			switch (e.getCode()) {
			case DUPLICATE_KEY:
			case RECORD_NOT_FOUND:
				throw new CicsError(e.getMessage(), e);
			default:
				// Codes not handled above go to the shared mapper. It either throws a declared
				// checked exception or passes the error on as unchecked.
				throwCommonJCICSExceptions(e);
				break;
			}
		}
		logger.logExit("delete");
	}
    
	/**
	 * This maps delegate error codes to the checked exceptions that all KSDS operations declare.
	 * Callers must handle their operation-specific codes before calling it, because any code not
	 * listed here reaches the unchecked handler. The throws list must stay a subset of every
	 * caller's throws list, or those callers will not compile.
	 */
	private void throwCommonJCICSExceptions(DelegateError e) throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		switch (e.getCode()) {
		case FILE_DISABLED:
			throw new FileDisabledException(e.getMessage(), e.getResp2(), e);
		case FILE_NOT_FOUND:
			throw new FileNotFoundException(e.getMessage(), e.getResp2(), e);
		case LOGIC:
			// The exceptions that carry a response code get it from the delegate error next to
			// resp2. The others keep only resp2.
			throw new LogicException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
		case INVALID_REQUEST:
			throw new InvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
		case IO_ERROR:
			throw new IOErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
		case ISC_INVALID_REQUEST:
			throw new ISCInvalidRequestException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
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
		default:
			// This is reached for any code without a checked mapping here.
			DelegateErrorHandler.handleUncheckedError(e);
			break;
		}
	}

    /** 
     * Delete a record from the KSDS.
     *
     * @param key                         key of record to be deleted
     *
     * @throws FileDisabledException      file has been disabled for the CICS region
     * @throws DuplicateKeyException      duplicate alternate key
     * @throws FileNotFoundException      file was not found
     * @throws LogicException             file is not defined for update
     * @throws InvalidRequestException    request was invalid to the VSAM manager
     * @throws IOErrorException           file failed for I/O error
     * @throws ISCInvalidRequestException VSAM request invalid for local shared resource
     * @throws NotAuthorisedException     not authorised to use file
     * @throws RecordNotFoundException    record was not found
     * @throws NotOpenException           file was not open
     * @throws InvalidSystemIdException   sysid was malformed
     * @throws ChangedException           record was changed
     * @throws LockedException            file is locked by another task
     * @throws LoadingException           file is being loaded
     * @throws RecordBusyException        record is busy so cannot be updated
     */
    @InjectLogging
	public void delete(byte[] key) throws FileDisabledException, DuplicateKeyException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		// The argument array is only built when entry tracing is on, which avoids allocating it on
		// every call.
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("delete", new Object[]{key});
		}
		try {
			((DelegateKSDS)this.getDelegate()).delete(key);
		} catch (DelegateError e) {
			// RECORD_NOT_FOUND and DUPLICATE_KEY are declared for keyed delete and are mapped here.
			switch (e.getCode()) {
			case DUPLICATE_KEY:
				throw new DuplicateKeyException(e.getMessage(), e.getResp2(), e);
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
			default:
				throwCommonJCICSExceptions(e);
				break;
			}
		}
		logger.logExit("delete");
	}

    /** 
     * Delete multiple records in the KSDS that contain a specific key.
     *
     * @param key                         key (with generic key length
     *                                    byte[] array) to use
     *
     * @return amount of records deleted
     *
     * @throws FileDisabledException      file has been disabled for the CICS region
     * @throws FileNotFoundException      file was not found
     * @throws LogicException             file is not defined for update
     * @throws InvalidRequestException    request was invalid to the VSAM manager
     * @throws IOErrorException           file failed for I/O error
     * @throws ISCInvalidRequestException VSAM request invalid for local shared resource
     * @throws NotAuthorisedException     not authorised to use file
     * @throws RecordNotFoundException    record was not found
     * @throws NotOpenException           file was not open
     * @throws InvalidSystemIdException   sysid was malformed
     * @throws ChangedException           record was changed
     * @throws LockedException            file is locked by another task
     * @throws LoadingException           file is being loaded
     * @throws RecordBusyException        record is busy so cannot be updated     
     */
    @InjectLogging
	public int deleteGeneric(byte[] key) throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("deleteGeneric", new Object[]{key});
		}
        // The zero only satisfies definite assignment. If the delegate fails, an exception is
        // always thrown, so zero is never returned from a failed call.
        int count = 0;
		try {
			// The delegate returns how many records matched the generic key and were deleted.
			count = ((DelegateKSDS)this.getDelegate()).deleteGeneric(key);
		} catch (DelegateError e) {
			switch (e.getCode()) {
			// deleteGeneric does not declare DuplicateKeyException, so this code is reported as an
			// unchecked CicsError.
			case DUPLICATE_KEY:
				throw new CicsError("Unexpected DuplicateKeyException caught", e);
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
			default:
				throwCommonJCICSExceptions(e);
				break;
			}
		}
		// The exit trace includes the count, so the result appears in the trace without extra
		// logging.
		if (logger.shouldTrace(LogType.EXIT)) {
			logger.logExit("deleteGeneric", new Object[]{count});
		}
        return count;
	}

    /** 
     * Add a record to the file.
     *
     * @param key               byte array containing the record key
     * @param record            byte array containing the record
     *
     * @throws FileDisabledException      file has been disabled for the CICS region
     * @throws DuplicateRecordException   duplicate record
     * @throws FileNotFoundException      file was not found
     * @throws LogicException             file is not defined for update
     * @throws InvalidRequestException    request was invalid to the VSAM manager
     * @throws IOErrorException           file failed for I/O error
     * @throws ISCInvalidRequestException VSAM request invalid for local shared resource
     * @throws LengthErrorException       record length is invalid
     * @throws NoSpaceException           space limit has been reached
     * @throws NotAuthorisedException     not authorised to use file
     * @throws NotOpenException           file was not open
     * @throws InvalidSystemIdException   sysid was malformed
     * @throws ChangedException           record was changed
     * @throws LockedException            file is locked by another task
     * @throws LoadingException           file is being loaded
     * @throws RecordBusyException        record is busy so cannot be updated
     */
    @InjectLogging
	public void write(byte[] key, byte[] record) throws FileDisabledException, DuplicateRecordException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException, NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("write", new Object[]{key, record});
		}
		try {
			((DelegateKSDS)this.getDelegate()).write(key, record);
		} catch (DelegateError e) {
			// Only write can hit these three codes, so they are mapped before the shared mapper is
			// used.
			switch (e.getCode()) {
			case DUPLICATE_RECORD:
				throw new DuplicateRecordException(e.getMessage(), e.getResp2(), e);
			case LENGTH_ERROR:
				// LengthErrorException carries the response code as well as resp2.
				throw new LengthErrorException(e.getMessage(), e.getResp2(), e.getResponseCode(), e);
			case NO_SPACE:
				throw new NoSpaceException(e.getMessage(), e.getResp2(), e);
			default:
				throwCommonJCICSExceptions(e);
				break;
			}
		}
		logger.logExit("write");
	}

}
