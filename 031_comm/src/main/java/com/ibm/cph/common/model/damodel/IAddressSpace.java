/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * An address space identified by its job name, job ID, program, user ID and JES member.
 */
public interface IAddressSpace extends IModelElement {
	String getJobName();

	void setJobName(String value);

	String getJobID();

	void setJobID(String value);

	String getProgram();

	void setProgram(String value);

	String getUserID();

	void setUserID(String value);

	String getJESMemberName();

	void setJESMemberName(String value);

	AddressSpaceStatus getStatus();

	void setStatus(AddressSpaceStatus value);

	MVSImage getMVSImage();

	void setMVSImage(MVSImage value);

	/**
	 * This interface has no setter for this view; setMVSImage is the only image setter here.
	 */
	IMVSImage getIMVSImage();
}
