package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateDataHolder;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateKeyedFile;

/**
 * A CICS keyed file resource.
 * 
 */
@InjectLogging(isEnabled = false)
public class KeyedFile extends File {

	/**
	 * Serialization version, which is separate from the one in the KSDS subclass.
	 */
	private static final long serialVersionUID = -5327458558427905768L;
	
	private static final Logger logger = LoggerFactory.getLogger(KeyedFile.class);

	/**
	 * Constructor
	 * 
	 */
	@InjectLogging
	public KeyedFile() {
		// A plain keyed-file delegate is created for direct KeyedFile use. Subclasses use the
		// protected constructor to supply their own delegate type.
		super(DelegateFactoryLoader.getDelegateFactory().createDelegateKeyedFile());
        logger.logEntry("<init>");
		logger.logExit("<init>");
	}

	/**
	 * Constructor
	 * 
	 * @param fcName
	 *            keyed file name
	 * 
	 */
	@InjectLogging
	public KeyedFile(String fcName) {
		// Chaining to this() means the delegate exists before setName runs. It also means the
		// no-argument entry and exit trace is written before this constructor's own entry trace.
		this();
        logger.logEntry("<init>", new Object[]{fcName});
		this.setName(fcName);
		logger.logExit("<init>");
	}

	/**
	 * Constructor
	 * 
	 * @param keyedFile
	 *            CICS delegate keyed file
	 */
	@InjectLogging
	protected KeyedFile(DelegateKeyedFile keyedFile) {
		// For subclasses such as KSDS. The delegate passed in must also implement the subclass's
		// own delegate interface, because the subclass casts it.
		super(keyedFile);
        logger.logEntry("<init>", new Object[]{keyedFile});
		logger.logExit("<init>");
	}

	/**
	 * Read a record with a particular key
	 * 
	 * @param key
	 *            key to be searched for
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * 
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException
	 * 
	 */
	@InjectLogging
	public void read(byte[] key, RecordHolder holdingCollection)
			throws FileDisabledException, DuplicateKeyException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
			LoadingException, RecordBusyException {
		// The argument array is only built when entry tracing is on.
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("read", new Object[]{key, holdingCollection});
		}
		try {
			// The record is read into the holder's delegate, so the caller's RecordHolder sees the
			// data when the call returns.
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).read(key, delegateDataHolder);
		} catch (DelegateError e) {
			// RECORD_NOT_FOUND is mapped here. DUPLICATE_KEY goes to
			// throwJCICSExceptionWithDuplicateKey, which maps it to DuplicateKeyException.
			switch (e.getCode()) {
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
			default:
				throwJCICSExceptionWithDuplicateKey(e);
				break;
			}
		}
		logger.logExit("read");
	}

	/**
	 * This adds the record-not-found and duplicate-key mappings to the common set. It is used by
	 * the read variants that declare DuplicateKeyException.
	 */
	private void throwJCICSExceptionWithDuplicateKey(DelegateError delError) throws FileDisabledException, DuplicateKeyException, FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		switch(delError.getCode()) {
		case RECORD_NOT_FOUND:
			throw new RecordNotFoundException(delError.getMessage(), delError.getResp2(), delError);
		case DUPLICATE_KEY:
			throw new DuplicateKeyException(delError.getMessage(), delError.getResp2(), delError);
		default:
			throwJCICSException(delError);
			break;
		}
	}

	/**
	 * This is the common code-to-exception mapping for keyed operations, and it matches the list
	 * in KSDS. Its throws list must stay within what every caller declares.
	 */
	private void throwJCICSException(DelegateError delError) throws FileDisabledException,
			FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException, NotOpenException,
			InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		switch (delError.getCode()) {
		case FILE_DISABLED:
			throw new FileDisabledException(delError.getMessage(), delError.getResp2(), delError);
		case FILE_NOT_FOUND:
			throw new FileNotFoundException(delError.getMessage(), delError.getResp2(), delError);
		case LOGIC:
			throw new LogicException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case INVALID_REQUEST:
			throw new InvalidRequestException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case IO_ERROR:
			throw new IOErrorException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case ISC_INVALID_REQUEST:
			throw new ISCInvalidRequestException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case NOT_AUTHORISED:
			throw new NotAuthorisedException(delError.getMessage(), delError.getResp2(), delError);
		case NOT_OPEN:
			throw new NotOpenException(delError.getMessage(), delError.getResp2(), delError);
		case INVALID_SYSTEM_ID:
			throw new InvalidSystemIdException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case CHANGED:
			throw new ChangedException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case LOCKED:
			throw new LockedException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case LOADING:
			throw new LoadingException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		case RECORD_BUSY:
			throw new RecordBusyException(delError.getMessage(), delError.getResp2(), delError.getResponseCode(), delError);
		default:
			// Any code without a case here is handed to the unchecked handler. Whether that
			// handler throws is decided there.
			DelegateErrorHandler.handleUncheckedError(delError);
		}
	}

	/**
	 * Read a record using a specific key search
	 * 
	 * @param key
	 *            key to search for
	 * @param keysearch
	 *            key search
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException
	 */
	@InjectLogging
	public void read(byte[] key, SearchType keysearch,
			RecordHolder holdingCollection) throws FileDisabledException,
			DuplicateKeyException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("read", new Object[]{key, keysearch, holdingCollection});
		}
		try {
			// If holdingCollection is null, this line throws NullPointerException before any
			// delegate call is made.
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).read(key,
					keysearch.getDelegateSearchType(), delegateDataHolder);
		} catch (DelegateError e) {
			// RECORD_NOT_FOUND is also handled by throwJCICSExceptionWithDuplicateKey, so this
			// case gives the same result as the default path.
			switch (e.getCode()) {
			case RECORD_NOT_FOUND:
				throw new RecordNotFoundException(e.getMessage(), e.getResp2(), e);
			default:
				throwJCICSExceptionWithDuplicateKey(e);
				break;
			}
		}
		logger.logExit("read");
	}

	/**
	 * Read a record for update
	 * 
	 * @param key
	 *            key to search for
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException
	 */
	@InjectLogging
	public void readForUpdate(byte[] key, RecordHolder holdingCollection)
			throws FileDisabledException, DuplicateKeyException,
			FileNotFoundException, LogicException, InvalidRequestException,
			IOErrorException, ISCInvalidRequestException,
			NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readForUpdate", new Object[]{key, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readForUpdate(key, delegateDataHolder);
		} catch (DelegateError e) {
			// Read for update maps every code through the duplicate-key mapper, which covers both
			// record-not-found and duplicate-key.
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readForUpdate");
	}

	/**
	 * Read a record for update with a specific search type
	 * 
	 * @param key
	 *            key to search for
	 * @param keysearch
	 *            key search
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException
	 */
	@InjectLogging
	public void readForUpdate(byte[] key, SearchType keysearch,
			RecordHolder holdingCollection) throws FileDisabledException,
			DuplicateKeyException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readForUpdate", new Object[]{key, keysearch, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readForUpdate(key,
					keysearch.getDelegateSearchType(), delegateDataHolder);
		} catch (DelegateError e) {
			// Same mapping as the plain read for update. Only the search type differs.
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readForUpdate");
	}

	/**
	 * Perform a generic read of a record.
	 * 
	 * @param key
	 *            key to search for
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException
	 */
	@InjectLogging
	public void readGeneric(byte[] key, RecordHolder holdingCollection)
			throws FileDisabledException, DuplicateKeyException,
			FileNotFoundException, LogicException, InvalidRequestException,
			IOErrorException, ISCInvalidRequestException,
			NotAuthorisedException, RecordNotFoundException, NotOpenException,
			InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readGeneric", new Object[]{key, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readGeneric(key,
					delegateDataHolder);
		} catch (DelegateError e) {
			// Generic reads use the same mapping as read for update.
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readGeneric");
	}

	/**
	 * Perform a generic read of a record, using a specific search type.
	 * 
	 * @param key
	 *            key to search for
	 * @param keysearch
	 *            key search
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public void readGeneric(byte[] key, SearchType keysearch,
			RecordHolder holdingCollection) throws FileDisabledException,
			DuplicateKeyException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readGeneric", new Object[]{key, keysearch, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readGeneric(key,
					keysearch.getDelegateSearchType(), delegateDataHolder);
		} catch (DelegateError e) {
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readGeneric");
	}

	/**
	 * Read a record with a generic key for update.
	 * 
	 * @param key
	 *            generic key to search for
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public void readGenericForUpdate(byte[] key, RecordHolder holdingCollection)
			throws FileDisabledException, DuplicateKeyException,
			FileNotFoundException, LogicException, InvalidRequestException,
			IOErrorException, ISCInvalidRequestException,
			NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readGenericForUpdate", new Object[]{key, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readGenericForUpdate(key,
					delegateDataHolder);
		} catch (DelegateError e) {
			// This is the same mapping as the other generic reads. Only the delegate call differs.
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readGenericForUpdate");
	}

	/**
	 * Perform a generic read of a record for update, using a specific search
	 * type.
	 * 
	 * @param key
	 *            key to search for
	 * @param keysearch
	 *            key search
	 * @param holdingCollection
	 *            data collection holding the retrieved record
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateKeyException
	 *             duplicate alternate key
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public void readGenericForUpdate(byte[] key, SearchType keysearch,
			RecordHolder holdingCollection) throws FileDisabledException,
			DuplicateKeyException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("readGenericForUpdate", new Object[]{key, keysearch, holdingCollection});
		}
		try {
			DelegateDataHolder delegateDataHolder = holdingCollection.getDelegate();
			((DelegateKeyedFile) getDelegate()).readGenericForUpdate(key,
					keysearch.getDelegateSearchType(), delegateDataHolder);
		} catch (DelegateError e) {
			throwJCICSExceptionWithDuplicateKey(e);
		}
		logger.logExit("readGenericForUpdate");
	}

	/**
	 * Rewrite the current record
	 * 
	 * @param record
	 *            record to rewrite
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws DuplicateRecordException
	 *             a duplicate record
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws LengthErrorException
	 *             record length is invalid
	 * @throws NoSpaceException
	 *             space limit has been exceeded
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public void rewrite(byte[] record) throws FileDisabledException,
			DuplicateRecordException, FileNotFoundException, LogicException,
			InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, LengthErrorException,
			NoSpaceException, NotAuthorisedException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("rewrite", new Object[]{record});
		}
		try {
			((DelegateKeyedFile) getDelegate()).rewrite(record);
		} catch (DelegateError e) {
			// rewrite declares DuplicateRecordException in addition to the common set.
			switch (e.getCode()) {
			case DUPLICATE_RECORD:
				// The new exception is built without the delegate's message, resp2 or cause, so
				// callers get no detail from the delegate here.
				throw new DuplicateRecordException();
			default:
				throwJCICSException(e);
				break;
			}
		}
		logger.logExit("rewrite");
	}

	/**
	 * Start a browse on a file based on the key supplied.
	 * 
	 * @param key
	 *            the key to use to browse from
	 * 
	 * @return a KeyedFileBrowse object
	 * 
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws RecordBusyException
	 * @throws LoadingException
	 */
	@InjectLogging
	public KeyedFileBrowse startBrowse(byte[] key)
			throws FileDisabledException, FileNotFoundException,
			LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, RecordBusyException, LoadingException, ChangedException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("startBrowse", new Object[]{key});
		}
		// The key is checked before key.length is read, so a null key fails with this named
		// message rather than a bare NullPointerException.
		if (key == null) {
			throw new NullPointerException("null key in KeyedFile.startBrowse()");
		}
        // For a full-key browse the whole array is the key. A 6-byte key, for example, gives a key
        // length of 6.
        int keyLength=key.length;
		// The browse is tied to this file's name, its sysid and the current task's number. The
		// false marks it as a non-generic browse, and the final 0 is the value used when no search
		// type is given. No delegate call happens here, so none of the declared file exceptions
		// can come from this method.
		KeyedFileBrowse browse = new KeyedFileBrowse(
				this.getName(), this.getSysId(),
				Task.getTask().getTaskNumber(), key, keyLength, false, 0);
		logger.logExit("startBrowse", new Object[]{browse});
        return browse;
	}
	
	/**
	 * Start a browse on a file based on the key supplied, using a specific search type.
	 * 
	 * @param key
	 *            the key to use to browse from
	 * @param keysearch
	 * 			  the key search to use for this read
	 * 
	 * @return a KeyedFileBrowse object
	 * 
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws ChangedException
	 * @throws LockedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public KeyedFileBrowse startBrowse(byte[] key, SearchType keysearch)
			throws FileDisabledException, FileNotFoundException,
			LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("startBrowse", new Object[]{key, keysearch});
		}
		if (key == null) {
			throw new NullPointerException("null key in KeyedFile.startBrowse()");
		}
        int keyLength=key.length;
		KeyedFileBrowse browse = new KeyedFileBrowse(
				this.getName(), this.getSysId(),
				Task.getTask().getTaskNumber(), key, keyLength, false, keysearch.hashCode());
		logger.logExit("startBrowse", new Object[]{browse});
        return browse;
	}

	/**
	 * Start a generic browse on a file based on the key supplied.
	 * 
	 * @param key
	 *            the key to use to browse from
	 * @param keyLength
	 * 			  the generic key length
	 * 
	 * @return a KeyedFileBrowse object
	 * 
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public KeyedFileBrowse startGenericBrowse(byte[] key, int keyLength)
			throws FileDisabledException, FileNotFoundException,
			LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("startGenericBrowse", new Object[]{key, new Integer(keyLength)});
		}
		// Only the key is checked for null. keyLength is passed on as given and is not compared
		// with key.length.
		if (key == null) {
			throw new NullPointerException("null key in KeyedFile.startGenericBrowse()");
		}
		// The true marks a generic browse, and the caller's keyLength sets how many leading key
		// bytes are compared.
		KeyedFileBrowse browse = new KeyedFileBrowse(
				this.getName(), this.getSysId(),
				Task.getTask().getTaskNumber(), key, keyLength, true, 0);
		logger.logExit("startGenericBrowse", new Object[]{browse});
        return browse;
	}

	/**
	 * Start a generic browse on a file based on the key supplied, using a specific search type.
	 * 
	 * @param key
	 *            the key to use to browse from
	 * @param keyLength
	 * 			  the generic key length
	 * @param keysearch
	 * 			  the key search to use for this read
	 * 
	 * @return a KeyedFileBrowse object
	 * 
	 * @throws FileDisabledException
	 *             file has been disabled for the CICS region
	 * @throws FileNotFoundException
	 *             file was not found
	 * @throws LogicException
	 *             file is not defined for update
	 * @throws InvalidRequestException
	 *             request was invalid to the VSAM manager
	 * @throws IOErrorException
	 *             file failed for I/O error
	 * @throws ISCInvalidRequestException
	 *             VSAM request invalid for local shared resource
	 * @throws NotAuthorisedException
	 *             not authorised to use file
	 * @throws RecordNotFoundException
	 *             record was not found
	 * @throws NotOpenException
	 *             file was not open
	 * @throws InvalidSystemIdException
	 * @throws LockedException
	 * @throws ChangedException
	 * @throws LoadingException 
	 */
	@InjectLogging
	public KeyedFileBrowse startGenericBrowse(byte[] key, int keyLength, SearchType keysearch)
			throws FileDisabledException, FileNotFoundException,
			LogicException, InvalidRequestException, IOErrorException,
			ISCInvalidRequestException, NotAuthorisedException,
			RecordNotFoundException, NotOpenException, InvalidSystemIdException, LockedException, ChangedException, LoadingException, RecordBusyException {
		if (logger.shouldTrace(LogType.ENTRY)) {
			logger.logEntry("startGenericBrowse", new Object[]{key, new Integer(keyLength), keysearch});
		}
		if (key == null) {
			throw new NullPointerException("null key in KeyedFile.startGenericBrowse()");
		}
		KeyedFileBrowse browse = new KeyedFileBrowse(
				this.getName(), this.getSysId(),
				Task.getTask().getTaskNumber(), key, keyLength, true, keysearch.hashCode());
		logger.logExit("startGenericBrowse", new Object[]{browse});
        return browse;
	}

}
