/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.IMVSImage;
import org.eclipse.emf.common.util.EList;

/**
 * An IMS address space with a name, a stored list of subcomponent address spaces and a stored list
 * of its IMS connections.
 */
public class IMSImpl extends AddressSpaceImpl implements IMS {

	public IMSImpl() {
		this(DAModelPackage.eINSTANCE.getIMS());
	}

	protected IMSImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<IAddressSpace> getSubcomponents() {
		// Subcomponents are typed IAddressSpace, so any kind of address space can be listed here.
		return (EList<IAddressSpace>) eGet(feature("subcomponents"));
	}

	@SuppressWarnings("unchecked")
	public EList<IMSConnection> getIMSConnections() {
		return (EList<IMSConnection>) eGet(feature("IMSConnections"));
	}

	public IMVSImage getIMVSImage() {
		// Returns the inherited getMVSImage() result under the IMVSImage interface type.
		return getMVSImage();
	}
}
