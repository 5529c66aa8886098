/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A connection between two CICS region definitions, one at the start and one at the end.
 */
public interface ICICSConnection extends IConnection {
	ICICSRegionDefinition getStartCICSRegion();

	void setStartCICSRegion(ICICSRegionDefinition value);

	ICICSRegionDefinition getEndCICSRegion();

	void setEndCICSRegion(ICICSRegionDefinition value);
}
