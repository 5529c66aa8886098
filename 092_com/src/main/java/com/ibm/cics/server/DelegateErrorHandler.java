/*
 * Turns an error reported by the delegate layer into the matching unchecked exception and throws
 * it. The method never returns normally, because every switch branch, the default included, ends
 * in a throw.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateError;

import java.util.Optional;

public class DelegateErrorHandler {
	private static Logger logger = LoggerFactory.getLogger(DelegateErrorHandler.class);	
	
	public static void handleUncheckedError(DelegateError error) {
		logger.logEntryExit("handleUncheckedError", error);
		
		switch (error.getCode()) {
		case CICS_RUNTIME:
			throw new CicsRuntimeException(error.getMessage(), error);
		case ABEND:
			// ABEND needs an abend code, since Optional.get throws NoSuchElementException when it
			// is empty, whereas ABEND_CANCEL passes null instead.
			throw new AbendException(error.getMessage(), error.getABCode().get(), error);
		case ABEND_CANCEL:
			throw new AbendCancelException(error.getMessage(), error.getABCode().orElse(null), error);
		case TASK_ALREADY_BOUND_RUNTIME:
			throw new TaskAlreadyBoundRuntimeException(error.getMessage(), error);
		case TRANSFER_OF_CONTROL:
			throw new TransferOfControlException(error.getMessage(), error);
		default:
			throw new CicsUnexpectedRuntimeException("Unexpected error from Delegate layer: " + error.getMessage(), error.getResp(), error.getResp2(), error.getResponseCode(), error);
		}
	}
}
