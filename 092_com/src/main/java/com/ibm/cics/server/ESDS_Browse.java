/*
 * Browses an ESDS file by relative byte address (RBA), on top of the KeyedFileBrowse base class.
 * The constructor builds a DelegateESDSBrowse for the current task and passes it to the base
 * class. next, previous and reset cast getDelegate() back to DelegateESDSBrowse and forward each
 * call to it. Any DelegateError is turned into a checked exception. The read methods map
 * END_OF_FILE and LENGTH_ERROR themselves and pass every other code to throwCommonJCICSException,
 * the same mapper used for construction and reset.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;
import com.ibm.cics.delegate.resource.vsam.DelegateESDSBrowse;

/**
 * The ESDS_Browse class handles browse requests on an ESDS file.
 */
@InjectLogging(isEnabled = false)
public class ESDS_Browse extends KeyedFileBrowse {

	/**
	 * One static logger is shared by all browses. Entry logging is mostly guarded by shouldTrace,
	 * so the boxed Long and Boolean arguments are only built when tracing is on.
	 */
	private static final Logger cicsLog = LoggerFactory.getLogger(ESDS_Browse.class);
		
	@InjectLogging
	ESDS_Browse(String fileName, String sysId, long byteAddress, boolean XRBA) throws FileDisabledException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		
		// The delegate has to exist before super(...) runs, and super must be the first statement,
		// so it is built in a static helper. The browse is tied to the task number of
		// Task.getTask() at construction time.
		super(createDelegate(fileName, sysId, Task.getTask().getTaskNumber(), byteAddress, XRBA));
				
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("<init>", fileName, sysId, new Long(byteAddress), new Boolean(XRBA));
		}
		cicsLog.logExit("<init>");			
	}
    
	@InjectLogging
	private static DelegateESDSBrowse createDelegate(String fileName, String sysId, int currentTaskId, long byteAddress, boolean XRBA) throws FileDisabledException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		
		// This starts as null so that the variable is definitely assigned on the catch path. There
		// the error goes through throwCommonJCICSException instead of a factory result.
		DelegateESDSBrowse delegate = null;
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("createDelegate", fileName, sysId, new Integer(currentTaskId), new Long(byteAddress), new Boolean(XRBA));
		}
		try {
			delegate = DelegateFactoryLoader
			.getDelegateFactory()
			.createDelegateESDSBrowse(
					fileName,
					sysId,
					currentTaskId,
					byteAddress,
					XRBA);
		} catch (DelegateError err) {
			// Every mapped code leaves the method as a checked exception. The code falls through
			// to the exit log only if the mapper returns.
			throwCommonJCICSException(err);			
		}
		cicsLog.logExit("createDelegate", delegate);
		return delegate;	
	}
	
	/**
	 * Maps a DelegateError code to the matching checked exception. Each exception carries the
	 * error's message and resp2, and keeps the error as its cause. Codes not listed in the switch
	 * go to DelegateErrorHandler.handleUncheckedError, and the exit log runs only when that call
	 * returns.
	 */
	@InjectLogging
	private static void throwCommonJCICSException(DelegateError err) throws FileDisabledException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		
		cicsLog.logEntry("throwCommonJCICSException", err);
		// FILE_DISABLED, FILE_NOT_FOUND, NOT_AUTHORISED, RECORD_NOT_FOUND and NOT_OPEN are built
		// without the response code. All the other mapped exceptions also receive
		// err.getResponseCode().
		switch (err.getCode()){			
		case FILE_DISABLED :
			throw new FileDisabledException(err.getMessage(), err.getResp2(), err);			
		case FILE_NOT_FOUND :
			throw new FileNotFoundException(err.getMessage(), err.getResp2(), err);
		case LOGIC :
			throw new LogicException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case INVALID_REQUEST :
			throw new InvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case IO_ERROR :
			throw new IOErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case ISC_INVALID_REQUEST :
			throw new ISCInvalidRequestException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case NOT_AUTHORISED :
			throw new NotAuthorisedException(err.getMessage(), err.getResp2(), err);
		case RECORD_NOT_FOUND :
			throw new RecordNotFoundException(err.getMessage(), err.getResp2(), err);
		case NOT_OPEN :
			throw new NotOpenException(err.getMessage(), err.getResp2(), err);
		case INVALID_SYSTEM_ID :
			throw new InvalidSystemIdException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case CHANGED :
			throw new ChangedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case LOCKED :
			throw new LockedException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case LOADING :
			throw new LoadingException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
		case RECORD_BUSY :
			throw new RecordBusyException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);						
		default :
			DelegateErrorHandler.handleUncheckedError(err);		
		}		
		cicsLog.logExit("throwCommonJCICSException");
	}
	
	/**
	 * Reads the record at inputRBA into the holder's delegate and returns the RBA of the record
	 * actually read, as reported by the delegate. The error codes that only a read produces are
	 * mapped here first, so end of file surfaces as EndOfFileException.
	 */
	@InjectLogging
	public long next(long inputRBA, RecordHolder record) 
	throws FileDisabledException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException, EndOfFileException, LengthErrorException {
		
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("next", new Long(inputRBA), record);
		}
		
		// This stays 0 on the error path. Only the default branch can return it, and only when
		// throwCommonJCICSException completes without throwing.
		long rbaOfRecordRead = 0;
		try {
			rbaOfRecordRead = ((DelegateESDSBrowse)getDelegate()).next(inputRBA, record.getDelegate());
		} catch (DelegateError err) {			
			switch (err.getCode()){		
			case END_OF_FILE :
				throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
			case LENGTH_ERROR :
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				throwCommonJCICSException(err);
				// This code is reached only if the common mapper returns. The compiler treats that
				// call as able to complete normally, so the branch needs its own exit trace and
				// return.
				if (cicsLog.shouldTrace(LogType.EXIT)) {
					long resultValue = rbaOfRecordRead;
					cicsLog.logExit("next", new Long(resultValue));
				}
				return rbaOfRecordRead;
			}	
		}
		
		if (cicsLog.shouldTrace(LogType.EXIT)) {
			long resultValue = rbaOfRecordRead;
			cicsLog.logExit("next", new Long(resultValue));
		}

		return rbaOfRecordRead;
				
	}
	
	/**
	 * Reads the next record from the browse's current position, with no starting RBA, and returns
	 * the RBA of the record read. Errors are mapped exactly as in next(long, RecordHolder).
	 */
	@InjectLogging
	public long next(RecordHolder record) 
	throws FileDisabledException, EndOfFileException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {	
		
		// Unlike the RBA overload, this entry log is not guarded by shouldTrace. It has no
		// primitive argument to box.
		cicsLog.logEntry("next", record);

		long rbaOfRecordRead = 0;
		try {
			rbaOfRecordRead = ((DelegateESDSBrowse)getDelegate()).next(record.getDelegate());
		} catch (DelegateError err) {			
			switch (err.getCode()){
			case END_OF_FILE :
				throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
			case LENGTH_ERROR :
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				throwCommonJCICSException(err);
				if (cicsLog.shouldTrace(LogType.EXIT)) {
					long resultValue = rbaOfRecordRead;
					cicsLog.logExit("next", new Long(resultValue));
				}
				return rbaOfRecordRead;
			}	
		}
		
		if (cicsLog.shouldTrace(LogType.EXIT)) {
			long resultValue = rbaOfRecordRead;
			cicsLog.logExit("next", new Long(resultValue));
		}

		return rbaOfRecordRead;
		
	}
	
	/**
	 * Reads backwards starting at inputRBA and returns the RBA of the record read. Running off the
	 * start of the file is reported through the same END_OF_FILE mapping as a forward read.
	 */
	@InjectLogging
	public long previous(long inputRBA, RecordHolder record) 
	throws FileDisabledException, EndOfFileException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
				
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("previous", new Long(inputRBA), record);
		}
		
		long rbaOfRecordRead = 0;
		try {
			rbaOfRecordRead = ((DelegateESDSBrowse)getDelegate()).previous(inputRBA, record.getDelegate());
		} catch (DelegateError err) {			
			switch (err.getCode()){
			case END_OF_FILE :
				throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
			case LENGTH_ERROR :
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				// Any code other than END_OF_FILE or LENGTH_ERROR, for example NOT_OPEN, is raised
				// by the common mapper as NotOpenException.
				throwCommonJCICSException(err);
				if (cicsLog.shouldTrace(LogType.EXIT)) {
					long resultValue = rbaOfRecordRead;
					cicsLog.logExit("previous", new Long(resultValue));
				}
				return rbaOfRecordRead;
			}	
		}
		
		if (cicsLog.shouldTrace(LogType.EXIT)) {
			long resultValue = rbaOfRecordRead;
			cicsLog.logExit("previous", new Long(resultValue));
		}

		return rbaOfRecordRead;		
	}
	
	/**
	 * Reads the previous record from the current browse position and returns its RBA. The mapping
	 * and the zero result on the fall-through path match the other read methods.
	 */
	@InjectLogging
	public long previous(RecordHolder record) 
	throws FileDisabledException, EndOfFileException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, LengthErrorException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
				
		cicsLog.logEntry("previous", record);

		long rbaOfRecordRead = 0;
		try {
			rbaOfRecordRead = ((DelegateESDSBrowse)getDelegate()).previous(record.getDelegate());
		} catch (DelegateError err) {			
			switch (err.getCode()){
			case END_OF_FILE :
				throw new EndOfFileException(err.getMessage(), err.getResp2(), err);
			case LENGTH_ERROR :
				throw new LengthErrorException(err.getMessage(), err.getResp2(), err.getResponseCode(), err);
			default:
				throwCommonJCICSException(err);
				if (cicsLog.shouldTrace(LogType.EXIT)) {
					long resultValue = rbaOfRecordRead;
					cicsLog.logExit("previous", new Long(resultValue));
				}
				return rbaOfRecordRead;
			}	
		}
		
		if (cicsLog.shouldTrace(LogType.EXIT)) {
			long resultValue = rbaOfRecordRead;
			cicsLog.logExit("previous", new Long(resultValue));
		}

		return rbaOfRecordRead;
	}
	
	/**
	 * Moves the browse position to inputRBA without reading a record. Only the common codes are
	 * mapped, so END_OF_FILE or LENGTH_ERROR from the delegate would reach the unchecked handler
	 * through the default branch.
	 */
	@InjectLogging
	public void reset(long inputRBA) throws FileDisabledException, FileNotFoundException,
	LogicException, InvalidRequestException, IOErrorException, ISCInvalidRequestException, NotAuthorisedException, RecordNotFoundException, NotOpenException, InvalidSystemIdException, ChangedException, LockedException, LoadingException, RecordBusyException {
		
		if (cicsLog.shouldTrace(LogType.ENTRY)) {
			cicsLog.logEntry("reset", new Long(inputRBA));
		}
		
		try {
			((DelegateESDSBrowse)getDelegate()).reset(inputRBA);
		} catch (DelegateError err) {
			// A failed reset leaves through the common mapper. The exit log below is skipped
			// unless that call returns.
			throwCommonJCICSException(err);
		}
		
		cicsLog.logExit("reset");

		return;
		
	}
	
}
