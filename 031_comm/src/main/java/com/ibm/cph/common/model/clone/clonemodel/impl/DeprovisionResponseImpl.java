/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.CPSMReferenceRemovalResultModel;
import com.ibm.cph.common.model.clone.clonemodel.DataSetToUnallocationResult;
import com.ibm.cph.common.model.clone.clonemodel.DeprovisionResponse;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * The result side of a deprovision: single results for the JCL delete and the CPSM reference
 * removal, plus keyed result collections. The feature names of those collections follow those of
 * DeprovisionRequestImpl with a Results suffix, and they hold DataSetToUnallocationResult values
 * in place of DeleteDataSetModel.
 */
public class DeprovisionResponseImpl extends CPHResponseImpl implements DeprovisionResponse {

	/**
	 * Fetches the DeprovisionResponse EClass from the DAModelPackage singleton and passes it on.
	 */
	public DeprovisionResponseImpl() {
		this(DAModelPackage.eINSTANCE.getDeprovisionResponse());
	}

	protected DeprovisionResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * Holds a single DataSetToUnallocationResult, unlike the maps below. The cast throws
	 * ClassCastException if the feature holds another type, and a null value passes through as
	 * null.
	 */
	public DataSetToUnallocationResult getJclDeleteResult() {
		return (DataSetToUnallocationResult) eGet(feature("jclDeleteResult"));
	}

	public void setJclDeleteResult(DataSetToUnallocationResult value) {
		eSet(feature("jclDeleteResult"), value);
	}

	/**
	 * Feature name strings are case sensitive, so the upper-case CPSM prefix must stay exactly as
	 * written.
	 */
	public CPSMReferenceRemovalResultModel getCPSMReferenceRemovalResult() {
		return (CPSMReferenceRemovalResultModel) eGet(feature("CPSMReferenceRemovalResult"));
	}

	public void setCPSMReferenceRemovalResult(CPSMReferenceRemovalResultModel value) {
		eSet(feature("CPSMReferenceRemovalResult"), value);
	}

	/**
	 * Holds one result per key, matching the one-entry-per-key shape of the request's
	 * member-delete maps. The cast is unchecked and there is no setter, so the map is reached only
	 * through this getter.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, DataSetToUnallocationResult> getSITMemberDeleteResults() {
		return (EMap<String, DataSetToUnallocationResult>) eGet(feature("SITMemberDeleteResults"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DataSetToUnallocationResult> getEYUPARMMemberDeleteResults() {
		return (EMap<String, DataSetToUnallocationResult>) eGet(feature("EYUPARMMemberDeleteResults"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DataSetToUnallocationResult> getEYUWUIMemberDeleteResults() {
		return (EMap<String, DataSetToUnallocationResult>) eGet(feature("EYUWUIMemberDeleteResults"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DataSetToUnallocationResult> getIncludeMemberDeleteResults() {
		return (EMap<String, DataSetToUnallocationResult>) eGet(feature("includeMemberDeleteResults"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, DataSetToUnallocationResult> getProcMemberDeleteResults() {
		return (EMap<String, DataSetToUnallocationResult>) eGet(feature("procMemberDeleteResults"));
	}

	/**
	 * Holds one list of results per key, mirroring the list-valued unallocation maps of the
	 * request, so a key can carry several results.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<DataSetToUnallocationResult>> getSystemDatasetsDeleteResults() {
		return (EMap<String, EList<DataSetToUnallocationResult>>) eGet(feature("systemDatasetsDeleteResults"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, EList<DataSetToUnallocationResult>> getUserDatasetsDeleteResults() {
		return (EMap<String, EList<DataSetToUnallocationResult>>) eGet(feature("userDatasetsDeleteResults"));
	}
}
