/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import org.eclipse.emf.common.util.EList;

/**
 * A CPHResponse that carries the outcome of a clone. Each list feature has only a getter, so
 * callers fill or read the returned list in place rather than replacing it.
 */
public interface CloneResponse extends CPHResponse {
	String getNewRegionIdentifier();

	void setNewRegionIdentifier(String value);

	String getNewJCLLocation();

	void setNewJCLLocation(String value);

	String getNewManagingCMASID();

	void setNewManagingCMASID(String value);

	String getCICSPlexName();

	void setCICSPlexName(String value);

	EList<String> getCICSGroups();

	String getCPSMRTASpec();

	void setCPSMRTASpec(String value);

	String getCPSMWLMSpec();

	void setCPSMWLMSpec(String value);

	/**
	 * Primitive long, so an unset value cannot be told apart from 0 through this getter.
	 */
	long getCloneTimestamp();

	void setCloneTimestamp(long value);

	boolean isJCLCreated();

	void setJCLCreated(boolean value);

	IStartStopPolicy getNewStartPolicy();

	void setNewStartPolicy(IStartStopPolicy value);

	String getOnCloneStartUserActionJobID();

	void setOnCloneStartUserActionJobID(String value);

	String getOnCloneFinishUserActionJobID();

	void setOnCloneFinishUserActionJobID(String value);

	/**
	 * Created and ToBeCreated lists come in pairs for SIT, EYUPARM and include members. Each pair
	 * splits member names across the two lists.
	 */
	EList<String> getSITMembersCreated();

	EList<String> getSITMembersToBeCreated();

	EList<String> getEYUPARMMembersCreated();

	EList<String> getEYUPARMMembersToBeCreated();

	EList<String> getIncludeMembersCreated();

	EList<String> getIncludeMembersToBeCreated();

	/**
	 * The outstanding lists and the updated lists hold override and parameter values as plain
	 * strings, one entry per item.
	 */
	EList<String> getOutstandingSITOverrides();

	EList<String> getOutstandingEYUPARMvalues();

	EList<String> getUpdatedSITOverrides();

	EList<String> getUpdatedEYUPARMValues();
}
