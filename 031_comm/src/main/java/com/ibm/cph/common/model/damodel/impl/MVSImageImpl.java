/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.TCPIPAddress;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import org.eclipse.emf.common.util.EList;

/**
 * An MVS image. Its identity strings (name, sysid, smfid, OS version, JES member name), its
 * sysplex and its IP addresses are stored features. Each typed list of regions and address spaces
 * on the image is instead obtained from ModelObjectImpl.onImage, passing this image and a class
 * token.
 */
public class MVSImageImpl extends ModelElementImpl implements MVSImage {

	public MVSImageImpl() {
		this(DAModelPackage.eINSTANCE.getMVSImage());
	}

	protected MVSImageImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	/**
	 * sysid and smfid are separate features, so setting one leaves the other unchanged.
	 */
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

	public String getOsVersion() {
		return (String) eGet(feature("osVersion"));
	}

	public void setOsVersion(String value) {
		eSet(feature("osVersion"), value);
	}

	public String getJESMemberName() {
		return (String) eGet(feature("JESMemberName"));
	}

	public void setJESMemberName(String value) {
		eSet(feature("JESMemberName"), value);
	}

	/**
	 * A single sysplex reference. CSDImpl also stores its own sysplex, and nothing here checks
	 * that the two match.
	 */
	public Sysplex getSysplex() {
		return (Sysplex) eGet(feature("sysplex"));
	}

	public void setSysplex(Sysplex value) {
		eSet(feature("sysplex"), value);
	}

	/**
	 * IP addresses are the only stored list on the image. None of the region and address-space
	 * getters that follow reads a feature of this object.
	 */
	@SuppressWarnings("unchecked")
	public EList<TCPIPAddress> getIpAddresses() {
		return (EList<TCPIPAddress>) eGet(feature("ipAddresses"));
	}

	public EList<ManagedCICSRegion> getManagedCICSRegions() {
		// onImage takes this image and a class token. The token picks which kind of object goes
		// into the result, so the getters below differ only in that token and their list type.
		return ModelObjectImpl.onImage(this, ManagedCICSRegion.class);
	}

	public EList<UnmanagedCICSRegion> getUnmanagedCICSRegions() {
		// Managed and unmanaged regions come from separate calls, with ManagedCICSRegion and
		// UnmanagedCICSRegion as their tokens.
		return ModelObjectImpl.onImage(this, UnmanagedCICSRegion.class);
	}

	public EList<CMAS> getCMASes() {
		// CMASes are gathered with the CMAS token, apart from the two region lists above.
		return ModelObjectImpl.onImage(this, CMAS.class);
	}

	public EList<CPSMServer> getCPSMServers() {
		return ModelObjectImpl.onImage(this, CPSMServer.class);
	}

	public EList<CICSTG> getCICSTGs() {
		return ModelObjectImpl.onImage(this, CICSTG.class);
	}

	public EList<DB2> getDB2s() {
		return ModelObjectImpl.onImage(this, DB2.class);
	}

	public EList<MQ> getMQs() {
		return ModelObjectImpl.onImage(this, MQ.class);
	}

	public EList<IMS> getIMSes() {
		return ModelObjectImpl.onImage(this, IMS.class);
	}

	public EList<IMSRegionSubcomponent> getIMSRegionSubcomponents() {
		// IMS region subcomponents are gathered by their own token on this image. Each IMS keeps
		// its own stored subcomponent list through IMSImpl.getSubcomponents.
		return ModelObjectImpl.onImage(this, IMSRegionSubcomponent.class);
	}

	public EList<CICSCFDataTable> getCICSCFDataTables() {
		return ModelObjectImpl.onImage(this, CICSCFDataTable.class);
	}

	public EList<CICSNameCounter> getCICSNameCounters() {
		return ModelObjectImpl.onImage(this, CICSNameCounter.class);
	}

	public EList<CICSTSQueueServer> getCICSTSQueueServers() {
		// The last of the onImage lists, with CICSTSQueueServer as the token.
		return ModelObjectImpl.onImage(this, CICSTSQueueServer.class);
	}
}
