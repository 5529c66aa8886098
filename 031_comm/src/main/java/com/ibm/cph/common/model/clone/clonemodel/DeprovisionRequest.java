/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * A CommandRequest naming one element by ID, plus what to remove with it. Its maps have only
 * getters and are filled in place.
 */
public interface DeprovisionRequest extends CommandRequest {
	String getElementID();

	void setElementID(String value);

	boolean isRemoveSystemDefinition();

	void setRemoveSystemDefinition(boolean value);

	String getJclForUnallocation();

	void setJclForUnallocation(String value);

	/**
	 * The member maps hold one DeleteDataSetModel per String key. The two dataset maps later in
	 * this interface hold a list per key.
	 */
	EMap<String, DeleteDataSetModel> getSITMemberDeletes();

	EMap<String, DeleteDataSetModel> getEYUPARMMemberDeletes();

	EMap<String, DeleteDataSetModel> getEYUWUIMemberDeletes();

	EMap<String, DeleteDataSetModel> getIncludeMemberDeletes();

	EMap<String, DeleteDataSetModel> getProcMemberDeletes();

	/**
	 * One key can list several datasets, each with its own shared and unallocate flags.
	 */
	EMap<String, EList<DeleteDataSetModel>> getSystemDatasetsToUnallocate();

	EMap<String, EList<DeleteDataSetModel>> getUserDatasetsToUnallocate();
}
