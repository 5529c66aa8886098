/*
 * Models an action that can own up to three child objects: a message, an abend action and an event
 * action. Each is held in its own field as a containment reference, with feature IDs 0, 1 and 2.
 * The public setters keep both ends consistent: they detach the old child from this container,
 * attach the new one, store it, and then send all collected notifications in one batch. The
 * basicSet methods only store the value and queue a notification. The inverse-remove path calls
 * them when the other end is already being handled.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.AbendAction;
import com.ibm.cics.policy.model.policy.Action;
import com.ibm.cics.policy.model.policy.EventAction;
import com.ibm.cics.policy.model.policy.Message;
import com.ibm.cics.policy.model.policy.PolicyPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Action</b></em>'.
 */
public class ActionImpl extends EObjectImpl implements Action {
	protected Message message;

	protected AbendAction abend;

	protected EventAction event;

	protected ActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.ACTION;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * Assigns the field without touching the child's container link. It appends a SET notification
	 * to msgs, creating the chain if msgs is null, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetMessage(Message newMessage, NotificationChain msgs) {
		Message oldMessage = message;
		message = newMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMessage, newMessage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMessage(Message newMessage) {
		// Compares by identity: assigning the child already held skips the detach and attach work.
		// If anyone listens, it only sends a notification whose old and new values are the same.
		if (newMessage != message) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF convention for a containment
			// with no named opposite, so the child learns it is leaving this object's feature 0.
			// The abend and event setters use the same pattern with 1 and 2.
			if (message != null)
				msgs = ((InternalEObject)message).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMessage != null)
				msgs = ((InternalEObject)newMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// Storing comes after the detach and attach calls so that their notifications and this
			// SET land in one chain, dispatched once.
			msgs = basicSetMessage(newMessage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMessage, newMessage));
	}

	public AbendAction getAbend() {
		return abend;
	}

	public NotificationChain basicSetAbend(AbendAction newAbend, NotificationChain msgs) {
		AbendAction oldAbend = abend;
		abend = newAbend;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldAbend, newAbend);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAbend(AbendAction newAbend) {
		if (newAbend != abend) {
			NotificationChain msgs = null;
			if (abend != null)
				msgs = ((InternalEObject)abend).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newAbend != null)
				msgs = ((InternalEObject)newAbend).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetAbend(newAbend, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newAbend, newAbend));
	}

	public EventAction getEvent() {
		return event;
	}

	public NotificationChain basicSetEvent(EventAction newEvent, NotificationChain msgs) {
		EventAction oldEvent = event;
		event = newEvent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldEvent, newEvent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setEvent(EventAction newEvent) {
		if (newEvent != event) {
			NotificationChain msgs = null;
			if (event != null)
				msgs = ((InternalEObject)event).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newEvent != null)
				msgs = ((InternalEObject)newEvent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetEvent(newEvent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newEvent, newEvent));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a child is moved to another container or removed elsewhere. Only the field
		// is cleared here, because the caller is already changing the child's side.
		switch (featureID) {
			case 0:
				return basicSetMessage(null, msgs);
			case 1:
				return basicSetAbend(null, msgs);
			case 2:
				return basicSetEvent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMessage();
			case 1:
				return getAbend();
			case 2:
				return getEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMessage((Message)newValue);
				return;
			case 1:
				setAbend((AbendAction)newValue);
				return;
			case 2:
				setEvent((EventAction)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the public setters with null, so the current child is detached
		// from this container and not just dropped from the field.
		switch (featureID) {
			case 0:
				setMessage((Message)null);
				return;
			case 1:
				setAbend((AbendAction)null);
				return;
			case 2:
				setEvent((EventAction)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return message != null;
			case 1:
				return abend != null;
			case 2:
				return event != null;
		}
		return super.eIsSet(featureID);
	}

} //ActionImpl
