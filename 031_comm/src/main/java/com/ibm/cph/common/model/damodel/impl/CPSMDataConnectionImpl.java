/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CPSMDataConnection;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.SSLStatus;
import com.ibm.cph.common.model.damodel.Tag;
import org.eclipse.emf.common.util.EList;

public class CPSMDataConnectionImpl extends ModelObjectImpl implements CPSMDataConnection {

	public CPSMDataConnectionImpl() {
		this(DAModelPackage.eINSTANCE.getCPSMDataConnection());
	}

	protected CPSMDataConnectionImpl(org.eclipse.emf.ecore.EClass eClass) {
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

	public CPSMServer getCPSMServer() {
		return (CPSMServer) eGet(feature("CPSMServer"));
	}

	public void setCPSMServer(CPSMServer value) {
		eSet(feature("CPSMServer"), value);
	}

	public int getPort() {
		return (Integer) eGet(feature("port"));
	}

	public void setPort(int value) {
		eSet(feature("port"), value);
	}

	public String getSMConnectionID() {
		return (String) eGet(feature("SMConnectionID"));
	}

	public void setSMConnectionID(String value) {
		eSet(feature("SMConnectionID"), value);
	}

	public SSLStatus getSSLEnabled() {
		return (SSLStatus) eGet(feature("SSLEnabled"));
	}

	public void setSSLEnabled(SSLStatus value) {
		eSet(feature("SSLEnabled"), value);
	}
}
