/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.MVSImage;

/** An address space on an MVS image: its job and status. */
public abstract class AddressSpaceImpl extends ModelElementImpl {

	/**
	 * Keeps an address space's job name, job ID, program, user ID, JES member, status and MVS
	 * image as EMF features rather than Java fields: each getter casts what eGet returns for the
	 * named feature, and each setter hands its value to eSet. Subclasses such as CICSAssetImpl
	 * pass their own EClass up through this constructor.
	 */
	protected AddressSpaceImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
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

	/**
	 * The status is an AddressSpaceStatus object holding a Status and its last-updated stamp, not
	 * a bare Status value.
	 */
	public AddressSpaceStatus getStatus() {
		return (AddressSpaceStatus) eGet(feature("status"));
	}

	public void setStatus(AddressSpaceStatus value) {
		eSet(feature("status"), value);
	}

	/**
	 * Typed as MVSImage, so the OrphanedMVSImage sibling type is not accepted by the setter;
	 * CICSAssetImpl.getIMVSImage returns this value widened to IMVSImage.
	 */
	public MVSImage getMVSImage() {
		return (MVSImage) eGet(feature("MVSImage"));
	}

	public void setMVSImage(MVSImage value) {
		eSet(feature("MVSImage"), value);
	}
}
