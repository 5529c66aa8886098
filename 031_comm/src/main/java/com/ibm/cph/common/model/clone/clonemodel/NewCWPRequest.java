/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;

/**
 * A CommandRequest of plain strings plus two ports.
 */
public interface NewCWPRequest extends CommandRequest {
	String getTemplateID();

	void setTemplateID(String value);

	String getMvsImageID();

	void setMvsImageID(String value);

	String getHostAddress();

	void setHostAddress(String value);

	String getUserID();

	void setUserID(String value);

	String getCmasApplid();

	void setCmasApplid(String value);

	String getCmasSysid();

	void setCmasSysid(String value);

	String getCpsmServerApplid();

	void setCpsmServerApplid(String value);

	String getCpsmServerSysid();

	void setCpsmServerSysid(String value);

	/**
	 * The ports are int here, while NewCWPResponse carries its ports as String. Moving a port
	 * between the two needs a conversion.
	 */
	int getCmciPort();

	void setCmciPort(int value);

	int getCpsmDataPort();

	void setCpsmDataPort(int value);
}
