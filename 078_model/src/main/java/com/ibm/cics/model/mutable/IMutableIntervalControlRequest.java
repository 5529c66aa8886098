package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IIntervalControlRequest;

/**
 * Interface for mutable CICSResource ICONTROLREQUEST 
 *         
 */
public interface IMutableIntervalControlRequest extends IIntervalControlRequest, IMutableCICSResource {

}
