/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IPVersion;
import com.ibm.cph.common.model.damodel.TCPIPAddress;
import com.ibm.cph.common.model.damodel.TCPIPPort;
import org.eclipse.emf.common.util.EList;

/**
 * One IP address kept as a plain model object, with its version, stack name, host names and ports.
 */
public class TCPIPAddressImpl extends ModelObjectImpl implements TCPIPAddress {

	public TCPIPAddressImpl() {
		this(DAModelPackage.eINSTANCE.getTCPIPAddress());
	}

	protected TCPIPAddressImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getIpAddress() {
		return (String) eGet(feature("ipAddress"));
	}

	public void setIpAddress(String value) {
		eSet(feature("ipAddress"), value);
	}

	public IPVersion getIpVersion() {
		// The cast needs the feature to hold the IPVersion constant itself.
		return (IPVersion) eGet(feature("ipVersion"));
	}

	public void setIpVersion(IPVersion value) {
		eSet(feature("ipVersion"), value);
	}

	public String getStackName() {
		return (String) eGet(feature("stackName"));
	}

	public void setStackName(String value) {
		eSet(feature("stackName"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<String> getHostNames() {
		// Both list getters return EMF's live lists, so names and ports added here belong to this
		// address.
		return (EList<String>) eGet(feature("hostNames"));
	}

	@SuppressWarnings("unchecked")
	public EList<TCPIPPort> getPorts() {
		// A port's getIpAddress points back at an address; whether that and this list stay in step
		// depends on the package declaring them as opposites.
		return (EList<TCPIPPort>) eGet(feature("ports"));
	}
}
