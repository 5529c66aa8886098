/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

public interface ICICSRegionDefinition extends ICICSRegion {
	DB2Connection getDb2Connection();

	void setDb2Connection(DB2Connection value);

	MQConnection getMqConnection();

	void setMqConnection(MQConnection value);

	IMSConnection getIMSConnection();

	void setIMSConnection(IMSConnection value);

	EList<ICICSRegionDefinition> getRegionsConnectedTo();

	EList<ICICSRegionDefinition> getRegionsConnectedFrom();

	EList<INonCICSVTAMApplication> getVTAMConnectedTo();

	EList<ICICSRegionDefinition> getMROConnectionsTo();

	EList<ICICSRegionDefinition> getISCConnectedTo();

	EList<ICICSRegionDefinition> getIPICConnectedTo();
}
