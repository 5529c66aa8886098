/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.PlexifyResponse;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * The result of bringing a region under management: its managed region ID, new JCL location, MAS
 * name and start command. It also holds maps of abandoned members and lists of data sets added,
 * members created or to be created, and items modified or to be modified, all stored by feature
 * name through eGet and eSet.
 */
public class PlexifyResponseImpl extends CPHResponseImpl implements PlexifyResponse {

	/**
	 * Fetches the PlexifyResponse EClass from the DAModelPackage singleton.
	 */
	public PlexifyResponseImpl() {
		this(DAModelPackage.eINSTANCE.getPlexifyResponse());
	}

	protected PlexifyResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getManagedRegionID() {
		return (String) eGet(feature("managedRegionID"));
	}

	public void setManagedRegionID(String value) {
		eSet(feature("managedRegionID"), value);
	}

	/**
	 * Uses the same feature names as the newJCLLocation and newMASName accessors of
	 * PlexifyRequestImpl, but on a separate object, so nothing in this class carries the request's
	 * values over.
	 */
	public String getNewJCLLocation() {
		return (String) eGet(feature("newJCLLocation"));
	}

	public void setNewJCLLocation(String value) {
		eSet(feature("newJCLLocation"), value);
	}

	public String getNewMASName() {
		return (String) eGet(feature("newMASName"));
	}

	public void setNewMASName(String value) {
		eSet(feature("newMASName"), value);
	}

	public String getStartCommand() {
		return (String) eGet(feature("startCommand"));
	}

	public void setStartCommand(String value) {
		eSet(feature("startCommand"), value);
	}

	/**
	 * Maps a string key to a string value. The cast is unchecked, so a non-string entry surfaces
	 * only when read. There is no setter; the map is reached only through this getter.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, String> getAbandonedSITMembers() {
		return (EMap<String, String>) eGet(feature("abandonedSITMembers"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getAbandonedEYUPARMMembers() {
		return (EMap<String, String>) eGet(feature("abandonedEYUPARMMembers"));
	}

	/**
	 * Each list feature holds plain strings and has no setter. The casts are unchecked, so element
	 * types are not checked until an element is read as String.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getDatasetsAddedToDFHRPL() {
		return (EList<String>) eGet(feature("datasetsAddedToDFHRPL"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getDatasetsAddedToSTEPLIB() {
		return (EList<String>) eGet(feature("datasetsAddedToSTEPLIB"));
	}

	/**
	 * Created members and members to be created are kept in separate features, so nothing in this
	 * class removes a name from one list when it is added to the other.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getSITMembersCreated() {
		return (EList<String>) eGet(feature("SITMembersCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getSITMembersToBeCreated() {
		return (EList<String>) eGet(feature("SITMembersToBeCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getEYUPARMMembersCreated() {
		return (EList<String>) eGet(feature("EYUPARMMembersCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getEYUPARMMembersToBeCreated() {
		return (EList<String>) eGet(feature("EYUPARMMembersToBeCreated"));
	}

	/**
	 * EYUWUI has only a created list here, with no to-be-created or modified counterpart in this
	 * class.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getEYUWUIMembersCreated() {
		return (EList<String>) eGet(feature("EYUWUIMembersCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getIncludeMembersCreated() {
		return (EList<String>) eGet(feature("includeMembersCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getIncludeMembersToBeCreated() {
		return (EList<String>) eGet(feature("includeMembersToBeCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getProcMembersCreated() {
		return (EList<String>) eGet(feature("procMembersCreated"));
	}

	/**
	 * The feature name string must be kept exactly as written, like every other feature name in
	 * this class.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getItemsModifedInSIT() {
		return (EList<String>) eGet(feature("itemsModifedInSIT"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getItemsModifedInEYUPARM() {
		return (EList<String>) eGet(feature("itemsModifedInEYUPARM"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getItemsToBeModifedInSIT() {
		return (EList<String>) eGet(feature("itemsToBeModifedInSIT"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getItemsToBeModifedInEYUPARM() {
		return (EList<String>) eGet(feature("itemsToBeModifedInEYUPARM"));
	}
}
