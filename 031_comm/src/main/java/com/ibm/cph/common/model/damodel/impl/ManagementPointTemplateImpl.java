/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.ManagementPointTemplate;

/**
 * A model element whose values are held by EMF under the features of its class and reached by
 * feature name; each getter casts what the feature holds, so the feature's type in the package
 * must match that cast.
 */
public class ManagementPointTemplateImpl extends ModelElementImpl implements ManagementPointTemplate {

	public ManagementPointTemplateImpl() {
		// The no-argument form binds the object to the class registered in the package, so its
		// features are the ones the package gave that class.
		this(DAModelPackage.eINSTANCE.getManagementPointTemplate());
	}

	protected ManagementPointTemplateImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getName() {
		return (String) eGet(feature("name"));
	}

	public void setName(String value) {
		eSet(feature("name"), value);
	}

	public CMAS getCmasTemplate() {
		return (CMAS) eGet(feature("cmasTemplate"));
	}

	public void setCmasTemplate(CMAS value) {
		eSet(feature("cmasTemplate"), value);
	}

	public CPSMServer getCpsmServerTemplate() {
		return (CPSMServer) eGet(feature("cpsmServerTemplate"));
	}

	public void setCpsmServerTemplate(CPSMServer value) {
		eSet(feature("cpsmServerTemplate"), value);
	}

	public String getCicsplexName() {
		return (String) eGet(feature("cicsplexName"));
	}

	public void setCicsplexName(String value) {
		eSet(feature("cicsplexName"), value);
	}
}
