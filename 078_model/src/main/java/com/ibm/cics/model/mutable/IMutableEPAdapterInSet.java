package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IEPAdapterInSet;

/**
 * Interface for mutable CICSResource EPADAPTERINSET 
 * 
 */
public interface IMutableEPAdapterInSet extends IEPAdapterInSet, IMutableCICSResource {

}
