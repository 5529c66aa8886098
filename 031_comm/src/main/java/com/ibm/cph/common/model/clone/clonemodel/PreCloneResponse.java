/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Extends CPHResponse, PreClone and CommandRequest together, so one object carries the PreClone
 * fields as a response and can also be handled as a command request.
 */
public interface PreCloneResponse extends CPHResponse, PreClone, CommandRequest {
	String getNewJCLLocation();

	void setNewJCLLocation(String value);

	String getNewJobName();

	void setNewJobName(String value);

	String getNewLPARID();

	void setNewLPARID(String value);

	/**
	 * The stop policy is declared again here, as in PreCloneRequest, because PreClone declares
	 * only the start policy.
	 */
	IStartStopPolicy getNewStopPolicy();

	void setNewStopPolicy(IStartStopPolicy value);

	/**
	 * Each IAction holds a String value and an int maxRC.
	 */
	IAction getOnCloneStart();

	void setOnCloneStart(IAction value);

	IAction getOnCloneFinish();

	void setOnCloneFinish(IAction value);

	String getNewCICSplexID();

	void setNewCICSplexID(String value);

	String getNewManagingCMASID();

	void setNewManagingCMASID(String value);

	EList<String> getNewCPSMGroupIDs();

	/**
	 * The dataset maps hold a list per key, while the member-change maps below hold a single
	 * ProposedDataSetModel per key.
	 */
	EMap<String, EList<ProposedDataSetModel>> getClonableCPSMDatasets();

	EMap<String, EList<ProposedDataSetModel>> getClonableCICSDatasets();

	EMap<String, ProposedDataSetModel> getIncludeMemberChanges();

	EMap<String, ProposedDataSetModel> getProcMemberChanges();

	EMap<String, ProposedDataSetModel> getSITMemberChanges();

	EMap<String, ProposedDataSetModel> getEYUPARMMemberChanges();
}
