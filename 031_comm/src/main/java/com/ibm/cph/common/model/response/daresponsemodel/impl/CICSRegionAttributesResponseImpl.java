/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * Response whose only added content is sitOverridesMap, a string-to-string map kept, like every
 * feature here, in the EObject's reflective store reached by feature name.
 */
public class CICSRegionAttributesResponseImpl extends CPHResponseImpl implements CICSRegionAttributesResponse {

	public CICSRegionAttributesResponseImpl() {
		this(DAModelPackage.eINSTANCE.getCICSRegionAttributesResponse());
	}

	protected CICSRegionAttributesResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getSitOverridesMap() {
		// The feature is looked up by its name as a string, so a renamed feature is not caught by
		// the compiler.
		return (EMap<String, String>) eGet(feature("sitOverridesMap"));
	}
}
