/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

public interface DB2Connection extends IConnection {
	ICICSRegionDefinition getCICSRegion();

	void setCICSRegion(ICICSRegionDefinition value);

	DB2 getDB2();

	void setDB2(DB2 value);
}
