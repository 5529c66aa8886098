/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A connection that links a managed CICS region to a DB2 subsystem.
 */
public interface DB2Connection extends IConnection {
	IManagedCICSRegion getCICSRegion();

	void setCICSRegion(IManagedCICSRegion value);

	DB2 getDB2();

	void setDB2(DB2 value);
}
