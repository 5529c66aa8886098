package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AbendAction</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.AbendAction#getAbendCode <em>AbendCode</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getAbendAction()
 */
public interface AbendAction extends EObject {
	/**
	 * Abend code carried by this action, held as a plain string.
	 */
	String getAbendCode();

	void setAbendCode(String value);
} // AbendAction
