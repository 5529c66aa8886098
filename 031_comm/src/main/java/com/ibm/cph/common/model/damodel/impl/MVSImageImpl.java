/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.ICMAS;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.TCPIPAddress;
import com.ibm.cph.common.model.damodel.Tag;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import org.eclipse.emf.common.util.EList;

public class MVSImageImpl extends ModelObjectImpl implements MVSImage {

	public MVSImageImpl() {
		super(DAModelPackage.eINSTANCE.getMVSImage());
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

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public String getSysid() {
		return (String) eGet(feature("sysid"));
	}

	public void setSysid(String value) {
		eSet(feature("sysid"), value);
	}

	public String getSmfid() {
		return (String) eGet(feature("smfid"));
	}

	public void setSmfid(String value) {
		eSet(feature("smfid"), value);
	}

	public String getJESMemberName() {
		return (String) eGet(feature("JESMemberName"));
	}

	public void setJESMemberName(String value) {
		eSet(feature("JESMemberName"), value);
	}

	public Sysplex getSysplex() {
		return (Sysplex) eGet(feature("sysplex"));
	}

	public void setSysplex(Sysplex value) {
		eSet(feature("sysplex"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<IManagedCICSRegion> getManagedCICSRegions() {
		return (EList<IManagedCICSRegion>) eGet(feature("managedCICSRegions"));
	}

	@SuppressWarnings("unchecked")
	public EList<UnmanagedCICSRegion> getUnmanagedCICSRegions() {
		return (EList<UnmanagedCICSRegion>) eGet(feature("unmanagedCICSRegions"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICMAS> getCMASes() {
		return (EList<ICMAS>) eGet(feature("CMASes"));
	}

	@SuppressWarnings("unchecked")
	public EList<CPSMServer> getCPSMServers() {
		return (EList<CPSMServer>) eGet(feature("CPSMServers"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSTG> getCICSTGs() {
		return (EList<CICSTG>) eGet(feature("CICSTGs"));
	}

	@SuppressWarnings("unchecked")
	public EList<DB2> getDB2s() {
		return (EList<DB2>) eGet(feature("DB2s"));
	}

	@SuppressWarnings("unchecked")
	public EList<MQ> getMQs() {
		return (EList<MQ>) eGet(feature("MQs"));
	}

	@SuppressWarnings("unchecked")
	public EList<IMS> getIMSes() {
		return (EList<IMS>) eGet(feature("IMSes"));
	}

	@SuppressWarnings("unchecked")
	public EList<IMSRegionSubcomponent> getIMSRegionSubcomponents() {
		return (EList<IMSRegionSubcomponent>) eGet(feature("IMSRegionSubcomponents"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSCFDataTable> getCICSCFDataTables() {
		return (EList<CICSCFDataTable>) eGet(feature("CICSCFDataTables"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSNameCounter> getCICSNameCounters() {
		return (EList<CICSNameCounter>) eGet(feature("CICSNameCounters"));
	}

	@SuppressWarnings("unchecked")
	public EList<CICSTSQueueServer> getCICSTSQueueServers() {
		return (EList<CICSTSQueueServer>) eGet(feature("CICSTSQueueServers"));
	}

	@SuppressWarnings("unchecked")
	public EList<TCPIPAddress> getTCPIPAddresses() {
		return (EList<TCPIPAddress>) eGet(feature("TCPIPAddresses"));
	}
}
