/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.IManagedCICSRegion;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.RootModelElement;
import com.ibm.cph.common.model.damodel.Tag;
import org.eclipse.emf.common.util.EList;

public class IMSConnectionImpl extends ModelObjectImpl implements IMSConnection {

	public IMSConnectionImpl() {
		this(DAModelPackage.eINSTANCE.getIMSConnection());
	}

	protected IMSConnectionImpl(org.eclipse.emf.ecore.EClass eClass) {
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

	public String getConfiguration() {
		return (String) eGet(feature("configuration"));
	}

	public void setConfiguration(String value) {
		eSet(feature("configuration"), value);
	}

	public IModelElement getStartModelElement() {
		return (IModelElement) eGet(feature("startModelElement"));
	}

	public void setStartModelElement(IModelElement value) {
		eSet(feature("startModelElement"), value);
	}

	public IModelElement getEndModelElement() {
		return (IModelElement) eGet(feature("endModelElement"));
	}

	public void setEndModelElement(IModelElement value) {
		eSet(feature("endModelElement"), value);
	}

	public IManagedCICSRegion getCICSRegion() {
		return (IManagedCICSRegion) eGet(feature("CICSRegion"));
	}

	public void setCICSRegion(IManagedCICSRegion value) {
		eSet(feature("CICSRegion"), value);
	}

	public IMS getIMS() {
		return (IMS) eGet(feature("IMS"));
	}

	public void setIMS(IMS value) {
		eSet(feature("IMS"), value);
	}
}
