/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.CloneResponse;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import org.eclipse.emf.common.util.EList;

/**
 * Extends CPHResponseImpl so it inherits the response fields. Each accessor in this class goes
 * through eGet or eSet with a feature name written as a string literal.
 */
public class CloneResponseImpl extends CPHResponseImpl implements CloneResponse {

	/**
	 * The no-argument constructor binds the object to the CloneResponse EClass of DAModelPackage.
	 */
	public CloneResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCloneResponse());
	}

	/**
	 * Subclasses pass their own EClass here.
	 */
	protected CloneResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * The getter and setter of each pair must name the same feature. The names are case-sensitive,
	 * so "CICSPlexName", "CPSMRTASpec" and "JCLCreated" keep their capital first letters.
	 */
	public String getNewRegionIdentifier() {
		return (String) eGet(feature("newRegionIdentifier"));
	}

	public void setNewRegionIdentifier(String value) {
		eSet(feature("newRegionIdentifier"), value);
	}

	public String getNewJCLLocation() {
		return (String) eGet(feature("newJCLLocation"));
	}

	public void setNewJCLLocation(String value) {
		eSet(feature("newJCLLocation"), value);
	}

	public String getNewManagingCMASID() {
		return (String) eGet(feature("newManagingCMASID"));
	}

	public void setNewManagingCMASID(String value) {
		eSet(feature("newManagingCMASID"), value);
	}

	public String getCICSPlexName() {
		return (String) eGet(feature("CICSPlexName"));
	}

	public void setCICSPlexName(String value) {
		eSet(feature("CICSPlexName"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getCICSGroups() {
		// Returns the list that eGet yields, and no setter exists. Callers change the groups by
		// editing this list. The cast is unchecked, so the element type is not verified at
		// runtime.
		return (EList<String>) eGet(feature("CICSGroups"));
	}

	public String getCPSMRTASpec() {
		return (String) eGet(feature("CPSMRTASpec"));
	}

	public void setCPSMRTASpec(String value) {
		eSet(feature("CPSMRTASpec"), value);
	}

	public String getCPSMWLMSpec() {
		return (String) eGet(feature("CPSMWLMSpec"));
	}

	public void setCPSMWLMSpec(String value) {
		eSet(feature("CPSMWLMSpec"), value);
	}

	public long getCloneTimestamp() {
		// The Object is cast to Long and then unboxed. If eGet returned null, the unboxing would
		// throw NullPointerException, and a value of any other type would throw
		// ClassCastException.
		return (Long) eGet(feature("cloneTimestamp"));
	}

	public void setCloneTimestamp(long value) {
		// The long is autoboxed to Long before being passed to eSet.
		eSet(feature("cloneTimestamp"), value);
	}

	public boolean isJCLCreated() {
		// Casts to Boolean and unboxes, so it has the same null behaviour as the timestamp getter.
		return (Boolean) eGet(feature("JCLCreated"));
	}

	public void setJCLCreated(boolean value) {
		eSet(feature("JCLCreated"), value);
	}

	public IStartStopPolicy getNewStartPolicy() {
		// The cast passes null through, so an unset policy reads as null.
		return (IStartStopPolicy) eGet(feature("newStartPolicy"));
	}

	public void setNewStartPolicy(IStartStopPolicy value) {
		eSet(feature("newStartPolicy"), value);
	}

	public String getOnCloneStartUserActionJobID() {
		return (String) eGet(feature("onCloneStartUserActionJobID"));
	}

	public void setOnCloneStartUserActionJobID(String value) {
		eSet(feature("onCloneStartUserActionJobID"), value);
	}

	public String getOnCloneFinishUserActionJobID() {
		return (String) eGet(feature("onCloneFinishUserActionJobID"));
	}

	public void setOnCloneFinishUserActionJobID(String value) {
		eSet(feature("onCloneFinishUserActionJobID"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getSITMembersCreated() {
		// The same unchecked list cast is used by every list getter from here to the end of the
		// class. Each one returns a list to be edited in place.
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

	@SuppressWarnings("unchecked")
	public EList<String> getIncludeMembersCreated() {
		return (EList<String>) eGet(feature("includeMembersCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getIncludeMembersToBeCreated() {
		return (EList<String>) eGet(feature("includeMembersToBeCreated"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getOutstandingSITOverrides() {
		return (EList<String>) eGet(feature("outstandingSITOverrides"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getOutstandingEYUPARMvalues() {
		return (EList<String>) eGet(feature("outstandingEYUPARMvalues"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getUpdatedSITOverrides() {
		return (EList<String>) eGet(feature("updatedSITOverrides"));
	}

	@SuppressWarnings("unchecked")
	public EList<String> getUpdatedEYUPARMValues() {
		return (EList<String>) eGet(feature("updatedEYUPARMValues"));
	}
}
