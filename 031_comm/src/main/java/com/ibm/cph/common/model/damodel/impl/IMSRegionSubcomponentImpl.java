/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;

/**
 * An IMS region subcomponent address space. Beyond the address space it adds only getIMVSImage,
 * which returns getMVSImage.
 */
public class IMSRegionSubcomponentImpl extends AddressSpaceImpl implements IMSRegionSubcomponent {

	public IMSRegionSubcomponentImpl() {
		this(DAModelPackage.eINSTANCE.getIMSRegionSubcomponent());
	}

	protected IMSRegionSubcomponentImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public IMVSImage getIMVSImage() {
		return getMVSImage();
	}
}
