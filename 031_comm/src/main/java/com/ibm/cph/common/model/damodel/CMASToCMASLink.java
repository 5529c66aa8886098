/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * Start and end CMAS are declared without opposites, unlike most CMAS relations.
 */
public interface CMASToCMASLink extends ICICSConnection {
	ICMAS getStartCMAS();

	void setStartCMAS(ICMAS value);

	ICMAS getEndCMAS();

	void setEndCMAS(ICMAS value);
}
