/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A connection that links a managed CICS region to an IMS subsystem.
 */
public interface IMSConnection extends IConnection {
	IManagedCICSRegion getCICSRegion();

	void setCICSRegion(IManagedCICSRegion value);

	IMS getIMS();

	void setIMS(IMS value);
}
