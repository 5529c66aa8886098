/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A connection to a CPSM server on a port, with an ID and an SSL status.
 */
public interface ISMConnection extends IModelElement {
	CPSMServer getCPSMServer();

	void setCPSMServer(CPSMServer value);

	int getPort();

	void setPort(int value);

	String getSMConnectionID();

	void setSMConnectionID(String value);

	SSLStatus getSSLEnabled();

	void setSSLEnabled(SSLStatus value);
}
