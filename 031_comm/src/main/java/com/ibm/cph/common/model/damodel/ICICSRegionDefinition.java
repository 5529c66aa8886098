/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * Single-valued links to one DB2, MQ and IMS connection each, plus lists of connections to other
 * CICS regions.
 */
public interface ICICSRegionDefinition extends ICICSRegion {
	/**
	 * Holds one DB2 connection, whereas a DB2 subsystem can list many through getDb2Connections.
	 */
	DB2Connection getDb2Connection();

	void setDb2Connection(DB2Connection value);

	MQConnection getMqConnection();

	void setMqConnection(MQConnection value);

	IMSConnection getIMSConnection();

	void setIMSConnection(IMSConnection value);

	/**
	 * Each entry is an ICICSConnection, which names a start and an end region definition.
	 */
	EList<ICICSConnection> getRegionsConnectedTo();

	EList<ICICSConnection> getRegionsConnectedFrom();

	EList<ICICSConnection> getVTAMConnectedTo();

	EList<ICICSConnection> getMROConnectionsTo();

	EList<ICICSConnection> getISCConnectedTo();

	EList<ICICSConnection> getIPICConnectedTo();
}
