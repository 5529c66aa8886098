/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * A CPHResponse whose fields are mostly strings. Some come in matching pairs, such as applid and
 * sysid for two servers, and each server has its own dataset maps.
 */
public interface NewCWPResponse extends CPHResponse {
	String getCICSVersion();

	void setCICSVersion(String value);

	String getCICSplexId();

	void setCICSplexId(String value);

	String getCmasNetworkID();

	void setCmasNetworkID(String value);

	String getCmasName();

	void setCmasName(String value);

	String getCmasApplid();

	void setCmasApplid(String value);

	String getCmasSysid();

	void setCmasSysid(String value);

	String getCmasJCLLocation();

	void setCmasJCLLocation(String value);

	/**
	 * Each String key maps to a list of ProposedDataSetModel entries. These maps have only getters
	 * and are filled in place.
	 */
	EMap<String, EList<ProposedDataSetModel>> getCmasCICSDatasetLocations();

	EMap<String, EList<ProposedDataSetModel>> getCmasOtherDatasetLocations();

	String getCpsmServerName();

	void setCpsmServerName(String value);

	String getCpsmServerApplid();

	void setCpsmServerApplid(String value);

	String getCpsmServerSysid();

	void setCpsmServerSysid(String value);

	String getCpsmServerJCLLocation();

	void setCpsmServerJCLLocation(String value);

	EMap<String, EList<ProposedDataSetModel>> getCpsmServerCICSDatasetLocations();

	EMap<String, EList<ProposedDataSetModel>> getCpsmServerOtherDatasetLocations();

	String getHostAddress();

	void setHostAddress(String value);

	/**
	 * The ports are String here, unlike the int ports of NewCWPRequest.
	 */
	String getCmciPort();

	void setCmciPort(String value);

	String getCpsmDataInterfacePort();

	void setCpsmDataInterfacePort(String value);
}
