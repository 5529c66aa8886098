/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.AddressSpaceStatus;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;
import com.ibm.cph.common.model.damodel.MVSImage;
import org.eclipse.emf.common.util.EList;

public class MQImpl extends ModelElementImpl implements MQ {

	public MQImpl() {
		this(DAModelPackage.eINSTANCE.getMQ());
	}

	protected MQImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public MVSImage getMVSImage() {
		return (MVSImage) eGet(feature("MVSImage"));
	}

	public void setMVSImage(MVSImage value) {
		eSet(feature("MVSImage"), value);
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

	@SuppressWarnings("unchecked")
	public EList<IAddressSpace> getSubcomponents() {
		return (EList<IAddressSpace>) eGet(feature("subcomponents"));
	}

	@SuppressWarnings("unchecked")
	public EList<MQConnection> getMqConnections() {
		return (EList<MQConnection>) eGet(feature("mqConnections"));
	}

	public IMVSImage getIMVSImage() {
		return getMVSImage();
	}
}
