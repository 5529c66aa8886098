/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.IAction;
import com.ibm.cph.common.model.clone.clonemodel.PreCloneResponse;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * The proposed settings for a clone. These cover identity values, the JCL location, job name and
 * LPAR ID, start and stop policies, and actions for clone start and finish. They also include the
 * CICSplex, the managing CMAS, the CPSM group IDs, and maps of clonable data sets and member
 * changes, all kept by feature name through eGet and eSet.
 */
public class PreCloneResponseImpl extends CPHResponseImpl implements PreCloneResponse {

	/**
	 * Fetches the PreCloneResponse EClass from the DAModelPackage singleton.
	 */
	public PreCloneResponseImpl() {
		this(DAModelPackage.eINSTANCE.getPreCloneResponse());
	}

	protected PreCloneResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * sourceID, the new identity values and both policies reuse the feature names of
	 * PreCloneRequestImpl on a separate object, so nothing in this class copies them from a
	 * request.
	 */
	public String getSourceID() {
		return (String) eGet(feature("sourceID"));
	}

	public void setSourceID(String value) {
		eSet(feature("sourceID"), value);
	}

	public String getNewApplid() {
		return (String) eGet(feature("newApplid"));
	}

	public void setNewApplid(String value) {
		eSet(feature("newApplid"), value);
	}

	public String getNewSysid() {
		return (String) eGet(feature("newSysid"));
	}

	public void setNewSysid(String value) {
		eSet(feature("newSysid"), value);
	}

	public String getNewMASName() {
		return (String) eGet(feature("newMASName"));
	}

	public void setNewMASName(String value) {
		eSet(feature("newMASName"), value);
	}

	public IStartStopPolicy getNewStartPolicy() {
		return (IStartStopPolicy) eGet(feature("newStartPolicy"));
	}

	public void setNewStartPolicy(IStartStopPolicy value) {
		eSet(feature("newStartPolicy"), value);
	}

	/**
	 * The JCL location, job name and LPAR ID have no counterpart on PreCloneRequestImpl.
	 */
	public String getNewJCLLocation() {
		return (String) eGet(feature("newJCLLocation"));
	}

	public void setNewJCLLocation(String value) {
		eSet(feature("newJCLLocation"), value);
	}

	public String getNewJobName() {
		return (String) eGet(feature("newJobName"));
	}

	public void setNewJobName(String value) {
		eSet(feature("newJobName"), value);
	}

	public String getNewLPARID() {
		return (String) eGet(feature("newLPARID"));
	}

	public void setNewLPARID(String value) {
		eSet(feature("newLPARID"), value);
	}

	public IStartStopPolicy getNewStopPolicy() {
		return (IStartStopPolicy) eGet(feature("newStopPolicy"));
	}

	public void setNewStopPolicy(IStartStopPolicy value) {
		eSet(feature("newStopPolicy"), value);
	}

	/**
	 * Holds an IAction, whose value string and maxRC are kept by IActionImpl. Start and finish
	 * actions are separate features, and a null stored value is returned as null.
	 */
	public IAction getOnCloneStart() {
		return (IAction) eGet(feature("onCloneStart"));
	}

	public void setOnCloneStart(IAction value) {
		eSet(feature("onCloneStart"), value);
	}

	public IAction getOnCloneFinish() {
		return (IAction) eGet(feature("onCloneFinish"));
	}

	public void setOnCloneFinish(IAction value) {
		eSet(feature("onCloneFinish"), value);
	}

	public String getNewCICSplexID() {
		return (String) eGet(feature("newCICSplexID"));
	}

	public void setNewCICSplexID(String value) {
		eSet(feature("newCICSplexID"), value);
	}

	public String getNewManagingCMASID() {
		return (String) eGet(feature("newManagingCMASID"));
	}

	public void setNewManagingCMASID(String value) {
		eSet(feature("newManagingCMASID"), value);
	}

	/**
	 * Group IDs are plain strings. The cast is unchecked and there is no setter, so the list is
	 * reached only through this getter.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getNewCPSMGroupIDs() {
		return (EList<String>) eGet(feature("newCPSMGroupIDs"));
	}

	/**
	 * Maps a string key to a list of ProposedDataSetModel, so one key can carry several proposed
	 * data sets. The CPSM and CICS maps share this shape and differ only by feature name.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getClonableCPSMDatasets() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("clonableCPSMDatasets"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getClonableCICSDatasets() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("clonableCICSDatasets"));
	}

	/**
	 * Unlike the clonable data set maps, the member-change maps hold one ProposedDataSetModel per
	 * key. The casts are unchecked and there are no setters.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, ProposedDataSetModel> getIncludeMemberChanges() {
		return (EMap<String, ProposedDataSetModel>) eGet(feature("includeMemberChanges"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, ProposedDataSetModel> getProcMemberChanges() {
		return (EMap<String, ProposedDataSetModel>) eGet(feature("procMemberChanges"));
	}

	/**
	 * The SIT and EYUPARM feature names are upper-case and case sensitive, so they must be kept
	 * exactly as written.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, ProposedDataSetModel> getSITMemberChanges() {
		return (EMap<String, ProposedDataSetModel>) eGet(feature("SITMemberChanges"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, ProposedDataSetModel> getEYUPARMMemberChanges() {
		return (EMap<String, ProposedDataSetModel>) eGet(feature("EYUPARMMemberChanges"));
	}
}
