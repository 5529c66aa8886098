package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateKeyedFileBrowse;
import com.ibm.cics.delegate.resource.vsam.DelegateSearchType;

/**
 * The KeyedFileBrowse class is used to read records sequentially from a keyed VSAM file.
 */
@InjectLogging(isEnabled = false)
public class KeyedFileBrowse extends FileBrowse {

  private final static Logger cicsLog = LoggerFactory.getLogger(KeyedFileBrowse.class);

  /**
   * Creates a new KeyedFileBrowse instance.
   */
  protected KeyedFileBrowse(final String fileName, final String sysId,
      final int currentTaskId) {
    // This form supplies no key or search type. Unlike the keyed constructor, it declares no
    // checked exceptions.
    this(DelegateFactoryLoader.getDelegateFactory().createDelegateKeyedFileBrowse(fileName, sysId,
        currentTaskId));
  }

  /**
   * Creates a new KeyedFileBrowse instance that uses the given delegate.
   */
  protected KeyedFileBrowse(final DelegateKeyedFileBrowse delegate) {
    // Every constructor ends here, so getDelegate() always holds a DelegateKeyedFileBrowse. The
    // casts in next, previous and reset rely on this.
    super(delegate);
  }

  /**
   * Opens the browse while constructing. createDelegate runs before the superclass constructor, so
   * if the start fails the checked exception propagates and no KeyedFileBrowse object is ever
   * created. The int search type is converted with DelegateSearchType.lookup; key, fullKeyLength
   * and generic are passed on unchanged.
   */
  protected KeyedFileBrowse(final String fileName, final String sysId, final int currentTaskId,
      final byte[] key, final int fullKeyLength, final boolean generic, final int searchType)
      throws FileDisabledException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException,
      NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
      LoadingException, RecordBusyException {
    this(createDelegate(fileName, sysId, currentTaskId, key, fullKeyLength, generic, searchType));
  }

  /**
   * Static so that it can run inside this(...) before any instance exists. Each code keeps its
   * message, RESP2 value and original error. Some exception types also carry the response code.
   * The exceptions thrown here must stay in step with the throws clause of the keyed constructor.
   */
  private static DelegateKeyedFileBrowse createDelegate(final String fileName, final String sysId,
      final int currentTaskId, final byte[] key, final int fullKeyLength, final boolean generic,
      final int searchType) throws FileDisabledException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException,
      NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
      LoadingException, RecordBusyException {
    // maps errors raised while creating the browse to checked exceptions
    try {
      return DelegateFactoryLoader.getDelegateFactory().createDelegateKeyedFileBrowse(fileName, sysId,
          currentTaskId, key, fullKeyLength, generic, DelegateSearchType.lookup(searchType));
    }
    catch (DelegateError err) {
      switch (err.getCode()) {
        case FILE_DISABLED:
          throw new FileDisabledException(err.getMessage(), err.getResp2(), err);
        case FILE_NOT_FOUND:
          throw new FileNotFoundException(err.getMessage(), err.getResp2(), err);
        case LOGIC:
          throw new LogicException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        case INVALID_REQUEST:
          throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        case IO_ERROR:
          throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        case ISC_INVALID_REQUEST:
          throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(),
              err.getResponseCode(), err);
        case NOT_AUTHORISED:
          throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
        case RECORD_NOT_FOUND:
          throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
        case NOT_OPEN:
          throw new NotOpenException(err.getMessage(), err.getResp2(), err);
        case INVALID_SYSTEM_ID:
          throw new InvalidSystemIdException(err.getMessage(), err.getResp2(),
              err.getResponseCode(), err);
        case CHANGED:
          throw new ChangedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        case LOCKED:
          throw new LockedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        case LOADING:
          throw new LoadingException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
        case RECORD_BUSY:
          throw new RecordBusyException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        default:
          DelegateErrorHandler.handleUncheckedError(err);
          // The compiler treats handleUncheckedError as an ordinary call, so a return statement is
          // still required. If the handler returns, the constructor receives a null delegate.
          return null;
      }
    }
  }

  /**
   * Retrieves the next record, and its key, from a keyed VSAM data set.
   * 
   * @param inputKey       (byte[]) the key passed with the request.
   * @param record         (RecordHolder) on exit, contains the record.
   * @param outputKey      (KeyHolder) on exit, contains the key of the record just retrieved.
   * 
   * @throws DuplicateKeyException if a duplicate key is reported.
   * 
   * @see com.ibm.cics.server.FileBrowse#next(byte[], RecordHolder, KeyHolder)
   */

  @InjectLogging
  public void next(final byte[] inputKey, final RecordHolder record, final KeyHolder outputKey)
      throws FileDisabledException, DuplicateKeyException, EndOfFileException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    // Guarded so that the varargs array holding the key bytes is built and logged only when entry
    // tracing is on. Exit is logged unconditionally.
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("next", inputKey, record, outputKey);
    }
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).next(inputKey, record.getDelegate(),
          outputKey.getDelegate());
    }
    catch (DelegateError err) {
      // DUPLICATE_KEY, END_OF_FILE and LENGTH_ERROR belong to reads, so they are mapped here
      // before falling back to the shared mapping.
      switch (err.getCode()) {
        case DUPLICATE_KEY:
          throw new DuplicateKeyException(err.getMessage(), err.getResp2(), err);
        case END_OF_FILE:
          throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
        case LENGTH_ERROR:
          throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        default:
          // If the shared mapping returns without throwing, execution falls through to the exit
          // log.
          handleCommonJCICSErrors(err);
      }
    }
    cicsLog.logExit("next");
  }

  /**
   * Shared mapping for the codes common to every browse operation. LogicException,
   * InvalidRequestException, IOErrorException, ISCInvalidRequestException,
   * InvalidSystemIdException, ChangedException, LockedException, LoadingException and
   * RecordBusyException also carry the response code; the others keep only message and RESP2. A
   * new case here means adding its exception to this throws clause and to that of every caller.
   */
  private static void handleCommonJCICSErrors(final DelegateError err) throws FileDisabledException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException,
      NotOpenException, InvalidSystemIdException, ChangedException, LockedException,
      LoadingException, RecordBusyException {
    switch (err.getCode()) {
      case FILE_DISABLED:
        throw new FileDisabledException(err.getMessage(), err.getResp2(), err);
      case FILE_NOT_FOUND:
        throw new FileNotFoundException(err.getMessage(), err.getResp2(), err);
      case LOGIC:
        throw new LogicException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case INVALID_REQUEST:
        throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(),
            err);
      case IO_ERROR:
        throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case ISC_INVALID_REQUEST:
        throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(),
            err);
      case NOT_AUTHORISED:
        throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
      case RECORD_NOT_FOUND:
        throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
      case NOT_OPEN:
        throw new NotOpenException(err.getMessage(), err.getResp2(), err);
      case INVALID_SYSTEM_ID:
        throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(),
            err);
      case CHANGED:
        throw new ChangedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case LOCKED:
        throw new LockedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case LOADING:
        throw new LoadingException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      case RECORD_BUSY:
        throw new RecordBusyException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
      default:
        // Codes not listed above go to the unchecked handler. This includes read-only codes such
        // as DUPLICATE_KEY when they arrive from a reset.
        DelegateErrorHandler.handleUncheckedError(err);
    }
  }

  /**
   * Retrieves the next record, and its key, from a keyed VSAM data set.
   * 
   * @param record         (RecordHolder) on exit, contains the record.
   * @param outputKey      (KeyHolder) on exit, contains the key of the record just retrieved.
   * 
   * @throws DuplicateKeyException if a duplicate key is reported.
   * 
   * @see com.ibm.cics.server.FileBrowse#next(RecordHolder, KeyHolder)
   */
  @InjectLogging
  public void next(final RecordHolder record, final KeyHolder outputKey)
      throws FileDisabledException, DuplicateKeyException, EndOfFileException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    cicsLog.logEntry("next", record, outputKey);
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).next(record.getDelegate(), outputKey.getDelegate());
    }
    catch (DelegateError err) {
      switch (err.getCode()) {
        case DUPLICATE_KEY:
          throw new DuplicateKeyException(err.getMessage(), err.getResp2(), err);
        case END_OF_FILE:
          throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
        case LENGTH_ERROR:
          throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        default:
          handleCommonJCICSErrors(err);
      }
    }
    cicsLog.logExit("next");
  }

  /**
   * Retrieves the previous record, and its key, from a keyed VSAM data set.
   * 
   * @param inputKey       (byte[]) the key passed with the request.
   * @param record         (RecordHolder) on exit, contains the record.
   * @param outputKey      (KeyHolder) on exit, contains the key of the record just retrieved.
   * 
   * @throws DuplicateKeyException if a duplicate key is reported.
   * 
   * @see com.ibm.cics.server.FileBrowse#previous(byte[], RecordHolder, KeyHolder)
   */
  @InjectLogging
  public void previous(final byte[] inputKey, final RecordHolder record, final KeyHolder outputKey)
      throws FileDisabledException, DuplicateKeyException, EndOfFileException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("previous", inputKey, record, outputKey);
    }
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).previous(inputKey, record.getDelegate(),
          outputKey.getDelegate());
    }
    catch (DelegateError err) {
      // DUPLICATE_KEY, END_OF_FILE and LENGTH_ERROR are mapped before the shared handler. Every
      // other code goes through handleCommonJCICSErrors.
      switch (err.getCode()) {
        case DUPLICATE_KEY:
          throw new DuplicateKeyException(err.getMessage(), err.getResp2(), err);
        case END_OF_FILE:
          throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
        case LENGTH_ERROR:
          throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        default:
          handleCommonJCICSErrors(err);
      }
    }
    cicsLog.logExit("previous");
  }

  /**
   * Retrieves the previous record, and its key, from a keyed VSAM data set.
   * 
   * @param record         (RecordHolder) on exit, contains the record.
   * @param outputKey      (KeyHolder) on exit, contains the key of the record just retrieved.
   * 
   * @throws DuplicateKeyException if a duplicate key is reported.
   * 
   * @see com.ibm.cics.server.FileBrowse#previous(RecordHolder, KeyHolder)
   */
  @InjectLogging
  public void previous(final RecordHolder record, final KeyHolder outputKey)
      throws FileDisabledException, DuplicateKeyException, EndOfFileException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, LengthErrorException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    cicsLog.logEntry("previous", record, outputKey);
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).previous(record.getDelegate(),
          outputKey.getDelegate());
    }
    catch (DelegateError err) {
      switch (err.getCode()) {
        case DUPLICATE_KEY:
          throw new DuplicateKeyException(err.getMessage(), err.getResp2(), err);
        case END_OF_FILE:
          throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
        case LENGTH_ERROR:
          throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(),
              err);
        default:
          handleCommonJCICSErrors(err);
      }
    }
    cicsLog.logExit("previous");
  }

  /**
   * Sets the current cursor position in a browse for a keyed file.
   * 
   * @param key            (byte[]) key to identify the position in the file at
   *                       which to set the browse cursor.
   * 
   * @see com.ibm.cics.server.FileBrowse#reset(byte[])
   */
  @InjectLogging
  public void reset(final byte[] key) throws FileDisabledException, FileNotFoundException,
      LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException,
      NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException,
      ChangedException, LockedException, LoadingException, RecordBusyException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("reset", key);
    }
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).reset(key);
    }
    catch (DelegateError err) {
      handleResetJCICSErrors(err);
    }
    cicsLog.logExit("reset");
  }

  /**
   * This is the single error path for all four reset variants. It adds no reset-specific codes, so
   * a DelegateError from reset maps exactly as in handleCommonJCICSErrors.
   */
  private static void handleResetJCICSErrors(final DelegateError err)
      throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException,
      IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    handleCommonJCICSErrors(err);
  }

  /**
   * Sets the current cursor position in a browse for a keyed file.
   * 
   * @param key            (byte[]) key to identify the position in the file at
   *                       which to set the browse cursor.
   * @param theSearchType  (SearchType) the search type to use; {@link SearchType#GTEQ}
   *                       if null.
   * 
   * @see com.ibm.cics.server.FileBrowse#reset(byte[], com.ibm.cics.server.SearchType)
   * @see com.ibm.cics.server.SearchType
   */
  @InjectLogging
  public void reset(final byte[] key, final SearchType theSearchType)
      throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException,
      IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("reset", key, theSearchType);
    }
    try {
      // if theSearchType is null use the default search type of GTEQ
      SearchType searchType = theSearchType;
      // The substitution uses a local copy, so the entry trace above records the null the caller
      // actually passed.
      if (searchType == null) {
        searchType = SearchType.GTEQ;
      }
      ((DelegateKeyedFileBrowse) getDelegate()).reset(key, searchType.getDelegateSearchType());
    }
    catch (DelegateError err) {
      handleResetJCICSErrors(err);
    }
    cicsLog.logExit("reset");
  }

  /**
   * Sets the current cursor position in a browse for a keyed file.
   * 
   * @param key            (byte[]) full or generic key to identify the position in the file at
   *                       which to set the browse cursor.
   * @param generic        (boolean) if set to true then the value of the key param is to be
   *                       interpreted as a generic key.
   * 
   * @see com.ibm.cics.server.FileBrowse#reset(byte[], boolean)
   */
  @InjectLogging
  public void reset(final byte[] key, final boolean generic) throws FileDisabledException,
      FileNotFoundException, LogicException, InvalidRequestException, IOErrorException,
      ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException,
      InvalidSystemIdException, ChangedException, LockedException, LoadingException,
      RecordBusyException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("reset", key, generic);
    }
    try {
      ((DelegateKeyedFileBrowse) getDelegate()).reset(key, generic);
    }
    catch (DelegateError err) {
      handleResetJCICSErrors(err);
    }
    cicsLog.logExit("reset");
  }

  /**
   * Sets the current cursor position in a browse for a keyed file.
   * 
   * @param key            (byte[]) full or generic key to identify the position in the file at
   *                       which to set the browse cursor.
   * @param generic        (boolean) if set to true then the value of the key param is to be
   *                       interpreted as a generic key.
   * @param theSearchType  (SearchType) the search type to use; {@link SearchType#GTEQ}
   *                       if null.
   * 
   * @see com.ibm.cics.server.FileBrowse#reset(byte[], boolean, com.ibm.cics.server.SearchType)
   */
  @InjectLogging
  public void reset(final byte[] key, final boolean generic, final SearchType theSearchType)
      throws FileDisabledException, FileNotFoundException, LogicException, InvalidRequestException,
      IOErrorException, ISCInvalidRequestException, NotAuthorisedException,
      RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException,
      LockedException, LoadingException, RecordBusyException {
    if (cicsLog.shouldTrace(LogType.ENTRY)) {
      cicsLog.logEntry("reset", key, generic, theSearchType);
    }
    try {
      // if theSearchType is null use the default search type of GTEQ
      SearchType searchType = theSearchType;
      if (searchType == null) {
        searchType = SearchType.GTEQ;
      }
      ((DelegateKeyedFileBrowse) getDelegate()).reset(key, generic,
          searchType.getDelegateSearchType());
    }
    catch (DelegateError err) {
      handleResetJCICSErrors(err);
    }
    cicsLog.logExit("reset");
  }
}
