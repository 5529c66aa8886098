/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.IAddressSpace;
import com.ibm.cph.common.model.damodel.IMVSImage;
import org.eclipse.emf.common.util.EList;

/**
 * A DB2 address space with a name, a stored list of subcomponent address spaces and a stored list
 * of its DB2 connections.
 */
public class DB2Impl extends AddressSpaceImpl implements DB2 {

	public DB2Impl() {
		this(DAModelPackage.eINSTANCE.getDB2());
	}

	protected DB2Impl(org.eclipse.emf.ecore.EClass eClass) {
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
		// Subcomponents are typed IAddressSpace, so any kind of address space can be listed, not
		// only DB2 ones.
		return (EList<IAddressSpace>) eGet(feature("subcomponents"));
	}

	@SuppressWarnings("unchecked")
	public EList<DB2Connection> getDb2Connections() {
		return (EList<DB2Connection>) eGet(feature("db2Connections"));
	}

	public IMVSImage getIMVSImage() {
		// Returns the inherited getMVSImage() result under the IMVSImage interface type.
		return getMVSImage();
	}
}
