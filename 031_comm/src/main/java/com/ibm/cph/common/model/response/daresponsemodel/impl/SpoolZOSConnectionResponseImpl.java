/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.response.daresponsemodel.impl;

import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.SpoolZOSConnectionResponse;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

/**
 * An entry of the kind a spool response lists, extending ModelObjectImpl directly rather than
 * CPHResponseImpl, with its attributes kept as a map from string to string.
 */
public class SpoolZOSConnectionResponseImpl extends ModelObjectImpl implements SpoolZOSConnectionResponse {

	public SpoolZOSConnectionResponseImpl() {
		this(DAModelPackage.eINSTANCE.getSpoolZOSConnectionResponse());
	}

	protected SpoolZOSConnectionResponseImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getAttributeMap() {
		// As with the other map features, the cast checks only that the value is an EMap, not its
		// key and value types.
		return (EMap<String, String>) eGet(feature("attributeMap"));
	}
}
