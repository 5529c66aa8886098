/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.ICICSConnection;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.MQConnection;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.WLMSpec;
import org.eclipse.emf.common.util.EList;

public class ManagedCICSRegionImpl extends ModelObjectImpl implements ManagedCICSRegion {

	public ManagedCICSRegionImpl() {
		this(DAModelPackage.eINSTANCE.getManagedCICSRegion());
	}

	protected ManagedCICSRegionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getId() {
		return (String) eGet(feature("id"));
	}

	public void setId(String value) {
		eSet(feature("id"), value);
	}

	public String getDescription() {
		return (String) eGet(feature("description"));
	}

	public void setDescription(String value) {
		eSet(feature("description"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<Tag> getTags() {
		return (EList<Tag>) eGet(feature("tags"));
	}

	public RootModelElement getRoot() {
		return (RootModelElement) eGet(feature("root"));
	}

	public void setRoot(RootModelElement value) {
		eSet(feature("root"), value);
	}

	public long getLastModifiedDate() {
		return (Long) eGet(feature("lastModifiedDate"));
	}

	public void setLastModifiedDate(long value) {
		eSet(feature("lastModifiedDate"), value);
	}

	public String getJobName() {
		return (String) eGet(feature("jobName"));
	}

	public void setJobName(String value) {
		eSet(feature("jobName"), value);
	}

	public String getJobID() {
		return (String) eGet(feature("jobID"));
	}

	public void setJobID(String value) {
		eSet(feature("jobID"), value);
	}

	public String getProgram() {
		return (String) eGet(feature("program"));
	}

	public void setProgram(String value) {
		eSet(feature("program"), value);
	}

	public String getUserID() {
		return (String) eGet(feature("userID"));
	}

	public void setUserID(String value) {
		eSet(feature("userID"), value);
	}

	public String getJESMemberName() {
		return (String) eGet(feature("JESMemberName"));
	}

	public void setJESMemberName(String value) {
		eSet(feature("JESMemberName"), value);
	}

	public AddressSpaceStatus getStatus() {
		return (AddressSpaceStatus) eGet(feature("status"));
	}

	public void setStatus(AddressSpaceStatus value) {
		eSet(feature("status"), value);
	}

	public MVSImage getMVSImage() {
		return (MVSImage) eGet(feature("MVSImage"));
	}

	public void setMVSImage(MVSImage value) {
		eSet(feature("MVSImage"), value);
	}

	public IStartStopPolicy getStartPolicy() {
		return (IStartStopPolicy) eGet(feature("startPolicy"));
	}

	public void setStartPolicy(IStartStopPolicy value) {
		eSet(feature("startPolicy"), value);
	}

	public IStartStopPolicy getGeneratedStartPolicy() {
		return (IStartStopPolicy) eGet(feature("generatedStartPolicy"));
	}

	public void setGeneratedStartPolicy(IStartStopPolicy value) {
		eSet(feature("generatedStartPolicy"), value);
	}

	public IStartStopPolicy getStopPolicy() {
		return (IStartStopPolicy) eGet(feature("stopPolicy"));
	}

	public void setStopPolicy(IStartStopPolicy value) {
		eSet(feature("stopPolicy"), value);
	}

	public String getApplid() {
		return (String) eGet(feature("applid"));
	}

	public void setApplid(String value) {
		eSet(feature("applid"), value);
	}

	public String getCICSVersion() {
		return (String) eGet(feature("CICSVersion"));
	}

	public void setCICSVersion(String value) {
		eSet(feature("CICSVersion"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getGroupLists() {
		return (EList<String>) eGet(feature("groupLists"));
	}

	public String getSysid() {
		return (String) eGet(feature("sysid"));
	}

	public void setSysid(String value) {
		eSet(feature("sysid"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CSD> getCSDs() {
		return (EList<CSD>) eGet(feature("CSDs"));
	}

	public DB2Connection getDb2Connection() {
		return (DB2Connection) eGet(feature("db2Connection"));
	}

	public void setDb2Connection(DB2Connection value) {
		eSet(feature("db2Connection"), value);
	}

	public MQConnection getMqConnection() {
		return (MQConnection) eGet(feature("mqConnection"));
	}

	public void setMqConnection(MQConnection value) {
		eSet(feature("mqConnection"), value);
	}

	public IMSConnection getIMSConnection() {
		return (IMSConnection) eGet(feature("IMSConnection"));
	}

	public void setIMSConnection(IMSConnection value) {
		eSet(feature("IMSConnection"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getRegionsConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("regionsConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getRegionsConnectedFrom() {
		return (EList<ICICSConnection>) eGet(feature("regionsConnectedFrom"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getVTAMConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("VTAMConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getMROConnectionsTo() {
		return (EList<ICICSConnection>) eGet(feature("MROConnectionsTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getISCConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("ISCConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getIPICConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("IPICConnectedTo"));
	}

	public CICSplex getCICSplex() {
		return (CICSplex) eGet(feature("CICSplex"));
	}

	public void setCICSplex(CICSplex value) {
		eSet(feature("CICSplex"), value);
	}

	public String getMASName() {
		return (String) eGet(feature("MASName"));
	}

	public void setMASName(String value) {
		eSet(feature("MASName"), value);
	}

	public CICSplex getManagingCICSplex() {
		return (CICSplex) eGet(feature("managingCICSplex"));
	}

	public void setManagingCICSplex(CICSplex value) {
		eSet(feature("managingCICSplex"), value);
	}

	public ICMAS getManagingCMAS() {
		return (ICMAS) eGet(feature("managingCMAS"));
	}

	public void setManagingCMAS(ICMAS value) {
		eSet(feature("managingCMAS"), value);
	}

	public MONSpec getMonSpec() {
		return (MONSpec) eGet(feature("monSpec"));
	}

	public void setMonSpec(MONSpec value) {
		eSet(feature("monSpec"), value);
	}

	public RTASpec getRtaSpec() {
		return (RTASpec) eGet(feature("rtaSpec"));
	}

	public void setRtaSpec(RTASpec value) {
		eSet(feature("rtaSpec"), value);
	}

	public WLMSpec getWlmSpec() {
		return (WLMSpec) eGet(feature("wlmSpec"));
	}

	public void setWlmSpec(WLMSpec value) {
		eSet(feature("wlmSpec"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<CICSGroup> getCICSGroups() {
		return (EList<CICSGroup>) eGet(feature("CICSGroups"));
	}

	public IMVSImage getIMVSImage() {
		return getMVSImage();
	}
}
