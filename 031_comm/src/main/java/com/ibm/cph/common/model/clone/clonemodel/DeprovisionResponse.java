/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * A CPHResponse whose maps mirror those of DeprovisionRequest. Each DeleteDataSetModel asked for
 * has a DataSetToUnallocationResult in the matching map.
 */
public interface DeprovisionResponse extends CPHResponse {
	/**
	 * Holds a single result rather than a map.
	 */
	DataSetToUnallocationResult getJclDeleteResult();

	void setJclDeleteResult(DataSetToUnallocationResult value);

	CPSMReferenceRemovalResultModel getCPSMReferenceRemovalResult();

	void setCPSMReferenceRemovalResult(CPSMReferenceRemovalResultModel value);

	/**
	 * Keyed by String, like the request's member maps, with one result per key.
	 */
	EMap<String, DataSetToUnallocationResult> getSITMemberDeleteResults();

	EMap<String, DataSetToUnallocationResult> getEYUPARMMemberDeleteResults();

	EMap<String, DataSetToUnallocationResult> getEYUWUIMemberDeleteResults();

	EMap<String, DataSetToUnallocationResult> getIncludeMemberDeleteResults();

	EMap<String, DataSetToUnallocationResult> getProcMemberDeleteResults();

	/**
	 * A list per key, matching the request's dataset lists.
	 */
	EMap<String, EList<DataSetToUnallocationResult>> getSystemDatasetsDeleteResults();

	EMap<String, EList<DataSetToUnallocationResult>> getUserDatasetsDeleteResults();
}
