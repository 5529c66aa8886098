/*
 * Combines the read-only TS model with IMutableCICSResource and declares no setters of its own.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITSModel;

public interface IMutableTSModel extends ITSModel, IMutableCICSResource {

}
