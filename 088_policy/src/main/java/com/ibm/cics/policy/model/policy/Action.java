package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Action</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.Action#getMessage <em>Message</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Action#getAbend <em>Abend</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.Action#getEvent <em>Event</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getAction()
 */
public interface Action extends EObject {
	/**
	 * An action has three single-valued parts, message, abend and event, each set on its own.
	 */
	Message getMessage();

	void setMessage(Message value);

	AbendAction getAbend();

	void setAbend(AbendAction value);

	EventAction getEvent();

	void setEvent(EventAction value);
} // Action
