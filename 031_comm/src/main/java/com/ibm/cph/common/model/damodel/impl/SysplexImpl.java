/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.Sysplex;
import org.eclipse.emf.common.util.EList;

/**
 * A named sysplex holding its MVS images and CSDs as stored lists, where OrphanedMVSImageImpl
 * finds its contents by scanning instead.
 */
public class SysplexImpl extends ModelElementImpl implements Sysplex {

	public SysplexImpl() {
		this(DAModelPackage.eINSTANCE.getSysplex());
	}

	protected SysplexImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<MVSImage> getMVSImages() {
		// The feature names MVSImages and CSDs are matched exactly as capitalised, and both
		// getters return EMF's live lists, so additions change the sysplex directly.
		return (EList<MVSImage>) eGet(feature("MVSImages"));
	}

	@SuppressWarnings("unchecked")
	public EList<CSD> getCSDs() {
		return (EList<CSD>) eGet(feature("CSDs"));
	}
}
