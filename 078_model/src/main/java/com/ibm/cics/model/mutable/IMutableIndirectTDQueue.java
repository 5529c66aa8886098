package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IIndirectTDQueue;

/**
 * Interface for mutable CICSResource INDIRECTTDQUEUE 
 * 
 */
public interface IMutableIndirectTDQueue extends IIndirectTDQueue, IMutableCICSResource {

}
