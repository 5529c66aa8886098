/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ICICSAsset;
import com.ibm.cph.common.model.damodel.ICICSRegion;
import com.ibm.cph.common.model.damodel.Sysplex;

import org.eclipse.emf.common.util.EList;

/**
 * A CSD data set: its data set name, its sysplex, and the CICS assets that refer to it.
 */
public class CSDImpl extends ModelElementImpl implements CSD {

	public CSDImpl() {
		this(DAModelPackage.eINSTANCE.getCSD());
	}

	protected CSDImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getDatasetName() {
		return (String) eGet(feature("datasetName"));
	}

	public void setDatasetName(String value) {
		eSet(feature("datasetName"), value);
	}

	public Sysplex getSysplex() {
		return (Sysplex) eGet(feature("sysplex"));
	}

	public void setSysplex(Sysplex value) {
		eSet(feature("sysplex"), value);
	}

	public EList<ICICSAsset> getCICSAssets() {
		// Only ICICSRegion assets can match, and only when this CSD is in their getCSDs() list. A
		// region whose CSDs are [this, other] is included; an asset that is not a region never is,
		// even though the list is typed ICICSAsset.
		return ModelObjectImpl.inRoot(this, ICICSAsset.class, asset -> asset instanceof ICICSRegion && ((ICICSRegion) asset).getCSDs().contains(this));
	}
}
