/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.NewCWPResponse;
import com.ibm.cph.common.model.clone.clonemodel.ProposedDataSetModel;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CPHResponse;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CPHResponseImpl;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * The response describing a new CMAS and CPSM server. For each it holds a name, an applid, a
 * sysid, a JCL location and two maps of proposed data sets. It also holds the CICS version, the
 * CICSplex ID, the CMAS network ID, the host address and two ports, all stored by feature name
 * through eGet and eSet.
 */
public class NewCWPResponseImpl extends CPHResponseImpl implements NewCWPResponse {

	/**
	 * Fetches the NewCWPResponse EClass from the DAModelPackage singleton.
	 */
	public NewCWPResponseImpl() {
		this(DAModelPackage.eINSTANCE.getNewCWPResponse());
	}

	protected NewCWPResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * Feature name strings are case sensitive; this one and CICSplexId begin with upper-case
	 * letters and must be kept exactly as written.
	 */
	public String getCICSVersion() {
		return (String) eGet(feature("CICSVersion"));
	}

	public void setCICSVersion(String value) {
		eSet(feature("CICSVersion"), value);
	}

	public String getCICSplexId() {
		return (String) eGet(feature("CICSplexId"));
	}

	public void setCICSplexId(String value) {
		eSet(feature("CICSplexId"), value);
	}

	public String getCmasNetworkID() {
		return (String) eGet(feature("cmasNetworkID"));
	}

	public void setCmasNetworkID(String value) {
		eSet(feature("cmasNetworkID"), value);
	}

	public String getCmasName() {
		return (String) eGet(feature("cmasName"));
	}

	public void setCmasName(String value) {
		eSet(feature("cmasName"), value);
	}

	/**
	 * The CMAS applid and sysid use the same feature names as the matching NewCWPRequestImpl
	 * accessors, but they live on a separate object, so setting one does not set the other.
	 */
	public String getCmasApplid() {
		return (String) eGet(feature("cmasApplid"));
	}

	public void setCmasApplid(String value) {
		eSet(feature("cmasApplid"), value);
	}

	public String getCmasSysid() {
		return (String) eGet(feature("cmasSysid"));
	}

	public void setCmasSysid(String value) {
		eSet(feature("cmasSysid"), value);
	}

	public String getCmasJCLLocation() {
		return (String) eGet(feature("cmasJCLLocation"));
	}

	public void setCmasJCLLocation(String value) {
		eSet(feature("cmasJCLLocation"), value);
	}

	/**
	 * Maps a string key to a list of ProposedDataSetModel, so one key can carry several proposed
	 * data sets. The cast is unchecked and there is no setter; the map is reached only through
	 * this getter.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getCmasCICSDatasetLocations() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("cmasCICSDatasetLocations"));
	}

	/**
	 * Only the feature name keeps this map apart from the CICS data set map. Both have the same
	 * key and value types, so the types do not stop an entry going into the wrong one.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getCmasOtherDatasetLocations() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("cmasOtherDatasetLocations"));
	}

	public String getCpsmServerName() {
		return (String) eGet(feature("cpsmServerName"));
	}

	public void setCpsmServerName(String value) {
		eSet(feature("cpsmServerName"), value);
	}

	public String getCpsmServerApplid() {
		return (String) eGet(feature("cpsmServerApplid"));
	}

	public void setCpsmServerApplid(String value) {
		eSet(feature("cpsmServerApplid"), value);
	}

	public String getCpsmServerSysid() {
		return (String) eGet(feature("cpsmServerSysid"));
	}

	public void setCpsmServerSysid(String value) {
		eSet(feature("cpsmServerSysid"), value);
	}

	public String getCpsmServerJCLLocation() {
		return (String) eGet(feature("cpsmServerJCLLocation"));
	}

	public void setCpsmServerJCLLocation(String value) {
		eSet(feature("cpsmServerJCLLocation"), value);
	}

	/**
	 * The CPSM server's data set maps have the same shape as the CMAS maps above, under their own
	 * feature names.
	 */
	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getCpsmServerCICSDatasetLocations() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("cpsmServerCICSDatasetLocations"));
	}

	@SuppressWarnings("unchecked")
	public EMap<String, EList<ProposedDataSetModel>> getCpsmServerOtherDatasetLocations() {
		return (EMap<String, EList<ProposedDataSetModel>>) eGet(feature("cpsmServerOtherDatasetLocations"));
	}

	public String getHostAddress() {
		return (String) eGet(feature("hostAddress"));
	}

	public void setHostAddress(String value) {
		eSet(feature("hostAddress"), value);
	}

	/**
	 * Held as a String, unlike the int cmciPort of NewCWPRequestImpl. No parsing or range check
	 * happens here, so any text is accepted.
	 */
	public String getCmciPort() {
		return (String) eGet(feature("cmciPort"));
	}

	public void setCmciPort(String value) {
		eSet(feature("cmciPort"), value);
	}

	/**
	 * Also a String; the request names this port cpsmDataPort and keeps it as an int.
	 */
	public String getCpsmDataInterfacePort() {
		return (String) eGet(feature("cpsmDataInterfacePort"));
	}

	public void setCpsmDataInterfacePort(String value) {
		eSet(feature("cpsmDataInterfacePort"), value);
	}
}
