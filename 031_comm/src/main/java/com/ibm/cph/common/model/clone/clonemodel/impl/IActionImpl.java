/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.IAction;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;

/**
 * An action setting holding a string value and an integer maxRC, both kept by feature name through
 * eGet and eSet.
 */
public class IActionImpl extends ModelObjectImpl implements IAction {

	public IActionImpl() {
		this(DAModelPackage.eINSTANCE.getIAction());
	}

	protected IActionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	public String getValue() {
		return (String) eGet(feature("value"));
	}

	public void setValue(String value) {
		eSet(feature("value"), value);
	}

	/**
	 * The stored Integer is unboxed, so a null value throws NullPointerException instead of giving
	 * 0; the setter boxes the int before eSet.
	 */
	public int getMaxRC() {
		return (Integer) eGet(feature("maxRC"));
	}

	public void setMaxRC(int value) {
		eSet(feature("maxRC"), value);
	}
}
