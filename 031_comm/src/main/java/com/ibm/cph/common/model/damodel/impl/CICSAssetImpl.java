/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.IMVSImage;
import org.eclipse.emf.common.util.EList;

/** A CICS address space: its start and stop policies, APPLID, CICS version and group lists. */
public abstract class CICSAssetImpl extends AddressSpaceImpl {

	/**
	 * Adds the CICS-specific features of an address space on top of AddressSpaceImpl, again read
	 * and written through eGet and eSet by feature name. CICSCFDataTableImpl and
	 * CICSNameCounterImpl extend it without members of their own, so all their state comes from
	 * here and from AddressSpaceImpl.
	 */
	protected CICSAssetImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public IStartStopPolicy getStartPolicy() {
		return (IStartStopPolicy) eGet(feature("startPolicy"));
	}

	public void setStartPolicy(IStartStopPolicy value) {
		eSet(feature("startPolicy"), value);
	}

	/**
	 * Kept apart from startPolicy, so one policy can be set directly and another generated without
	 * either overwriting the other; DAModelElementCreationFactory builds both kinds as batch-job
	 * or started-task policies.
	 */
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

	/**
	 * There is no setter; callers change the group lists by editing the list returned here.
	 */
	@SuppressWarnings("unchecked")
	public EList<String> getGroupLists() {
		return (EList<String>) eGet(feature("groupLists"));
	}

	/**
	 * Widens getMVSImage to IMVSImage; since the stored feature is typed MVSImage, this never
	 * yields an OrphanedMVSImage.
	 */
	public IMVSImage getIMVSImage() {
		return getMVSImage();
	}
}
