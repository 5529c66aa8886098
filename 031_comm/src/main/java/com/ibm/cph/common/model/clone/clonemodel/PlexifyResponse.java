/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * A CPHResponse whose collection features all have only getters and are filled in place.
 */
public interface PlexifyResponse extends CPHResponse {
	String getManagedRegionID();

	void setManagedRegionID(String value);

	String getNewJCLLocation();

	void setNewJCLLocation(String value);

	String getNewMASName();

	void setNewMASName(String value);

	String getStartCommand();

	void setStartCommand(String value);

	/**
	 * Both abandoned-member maps are String to String, unlike the String lists that follow.
	 */
	EMap<String, String> getAbandonedSITMembers();

	EMap<String, String> getAbandonedEYUPARMMembers();

	/**
	 * The Created and ToBeCreated lists, and the modified and to-be-modified lists, come in pairs
	 * for SIT, EYUPARM and include members.
	 */
	EList<String> getDatasetsAddedToDFHRPL();

	EList<String> getDatasetsAddedToSTEPLIB();

	EList<String> getSITMembersCreated();

	EList<String> getSITMembersToBeCreated();

	EList<String> getEYUPARMMembersCreated();

	EList<String> getEYUPARMMembersToBeCreated();

	EList<String> getEYUWUIMembersCreated();

	EList<String> getIncludeMembersCreated();

	EList<String> getIncludeMembersToBeCreated();

	EList<String> getProcMembersCreated();

	EList<String> getItemsModifedInSIT();

	EList<String> getItemsModifedInEYUPARM();

	EList<String> getItemsToBeModifedInSIT();

	EList<String> getItemsToBeModifedInEYUPARM();
}
