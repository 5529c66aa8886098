/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CPSMDataConnection;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.SSLStatus;

/**
 * A CPSM data connection with the same four features as CMCIConnectionImpl: server, port,
 * connection ID and SSL status.
 */
public class CPSMDataConnectionImpl extends ModelElementImpl implements CPSMDataConnection {

	public CPSMDataConnectionImpl() {
		this(DAModelPackage.eINSTANCE.getCPSMDataConnection());
	}

	protected CPSMDataConnectionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public CPSMServer getCPSMServer() {
		return (CPSMServer) eGet(feature("CPSMServer"));
	}

	public void setCPSMServer(CPSMServer value) {
		eSet(feature("CPSMServer"), value);
	}

	/**
	 * The stored value is cast to Integer and unboxed, so a null stored under port would throw
	 * NullPointerException here.
	 */
	public int getPort() {
		return (Integer) eGet(feature("port"));
	}

	/**
	 * The int is boxed before eSet. No range check is made, so 0 or a negative port is stored as
	 * given.
	 */
	public void setPort(int value) {
		eSet(feature("port"), value);
	}

	public String getSMConnectionID() {
		return (String) eGet(feature("SMConnectionID"));
	}

	public void setSMConnectionID(String value) {
		eSet(feature("SMConnectionID"), value);
	}

	/**
	 * The SSL setting is an SSLStatus enum value rather than a boolean flag.
	 */
	public SSLStatus getSSLEnabled() {
		return (SSLStatus) eGet(feature("SSLEnabled"));
	}

	public void setSSLEnabled(SSLStatus value) {
		eSet(feature("SSLEnabled"), value);
	}
}
