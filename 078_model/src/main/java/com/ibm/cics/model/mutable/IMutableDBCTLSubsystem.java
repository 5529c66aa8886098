/*
 * Gives DBCTL subsystems the IMutableCICSResource marker without adding setters.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IDBCTLSubsystem;

public interface IMutableDBCTLSubsystem extends IDBCTLSubsystem,
		IMutableCICSResource {

}
