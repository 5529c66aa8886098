/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.NewNameTransformRule;
import com.ibm.cph.common.model.clone.clonemodel.UpdateNameTransformRuleSetRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import org.eclipse.emf.common.util.EList;

/**
 * Every accessor below reads or writes through EMF's reflective eGet and eSet. The names it passes
 * must match the featureOf entries in DAModelPackage: ruleSetID, newName and lastModifiedDate are
 * declared on UpdateNameTransformRuleSetRequest itself, and rules is declared on its supertype
 * INameTransformRuleSetRequest.
 */
public class UpdateNameTransformRuleSetRequestImpl extends ModelObjectImpl implements UpdateNameTransformRuleSetRequest {

	/**
	 * Reads DAModelPackage.eINSTANCE, so this constructor must not run while that package's
	 * constructor is still building it, because eINSTANCE is null until then.
	 */
	public UpdateNameTransformRuleSetRequestImpl() {
		this(DAModelPackage.eINSTANCE.getUpdateNameTransformRuleSetRequest());
	}

	protected UpdateNameTransformRuleSetRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	@SuppressWarnings("unchecked")
	public EList<NewNameTransformRule> getRules() {
		// eGet on a many-valued feature yields its EList, so callers add rules to the list
		// returned here.
		return (EList<NewNameTransformRule>) eGet(feature("rules"));
	}

	public String getRuleSetID() {
		return (String) eGet(feature("ruleSetID"));
	}

	public void setRuleSetID(String value) {
		eSet(feature("ruleSetID"), value);
	}

	public String getNewName() {
		return (String) eGet(feature("newName"));
	}

	public void setNewName(String value) {
		eSet(feature("newName"), value);
	}

	public long getLastModifiedDate() {
		// Unboxes the Long stored for the ELong feature lastModifiedDate, so a null stored value
		// would throw NullPointerException here.
		return (Long) eGet(feature("lastModifiedDate"));
	}

	public void setLastModifiedDate(long value) {
		eSet(feature("lastModifiedDate"), value);
	}
}
