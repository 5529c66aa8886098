/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * Links exactly one managed CICS region to one MQ, since both references are single-valued.
 */
public interface MQConnection extends IConnection {
	IManagedCICSRegion getCICSRegion();

	void setCICSRegion(IManagedCICSRegion value);

	MQ getMQ();

	void setMQ(MQ value);
}
