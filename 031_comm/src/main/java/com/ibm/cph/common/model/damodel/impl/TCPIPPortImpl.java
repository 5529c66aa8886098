/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.PortType;
import com.ibm.cph.common.model.damodel.TCPIPAddress;
import com.ibm.cph.common.model.damodel.TCPIPPort;
import org.eclipse.emf.common.util.EList;

/**
 * One port: the address it belongs to, its number and type, and the jobs tied to it both by name
 * and by reference.
 */
public class TCPIPPortImpl extends ModelObjectImpl implements TCPIPPort {

	public TCPIPPortImpl() {
		this(DAModelPackage.eINSTANCE.getTCPIPPort());
	}

	protected TCPIPPortImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public TCPIPAddress getIpAddress() {
		return (TCPIPAddress) eGet(feature("ipAddress"));
	}

	public void setIpAddress(TCPIPAddress value) {
		eSet(feature("ipAddress"), value);
	}

	public int getPort() {
		// The value is unboxed from an Integer, so the feature must hold an Integer; a null stored
		// value throws NullPointerException here.
		return (Integer) eGet(feature("port"));
	}

	public void setPort(int value) {
		eSet(feature("port"), value);
	}

	public PortType getPortType() {
		return (PortType) eGet(feature("portType"));
	}

	public void setPortType(PortType value) {
		eSet(feature("portType"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getJobNames() {
		// Job names and jobs are two separate lists; this class does not keep them in step, so a
		// caller that changes one must change the other itself.
		return (EList<String>) eGet(feature("jobNames"));
	}

	@SuppressWarnings("unchecked")
	public EList<IAddressSpace> getJobs() {
		return (EList<IAddressSpace>) eGet(feature("jobs"));
	}
}
