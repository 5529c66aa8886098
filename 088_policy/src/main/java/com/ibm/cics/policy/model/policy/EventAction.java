package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>EventAction</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.EventAction#getEventAdapterName <em>EventAdapterName</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.EventAction#getEventAdapterSetName <em>EventAdapterSetName</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getEventAction()
 */
public interface EventAction extends EObject {
	/**
	 * Event adapter and adapter set names are separate string attributes; this interface requires
	 * neither.
	 */
	String getEventAdapterName();

	void setEventAdapterName(String value);

	String getEventAdapterSetName();

	void setEventAdapterSetName(String value);
} // EventAction
