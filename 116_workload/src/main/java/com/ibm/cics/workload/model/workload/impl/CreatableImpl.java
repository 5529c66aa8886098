/*
 * Base implementation for workload model objects that hold a two-way link to a save error and a
 * state value, built on EMF's minimal object with notifications. Setting the save error detaches
 * the old error and attaches the new one through inverse calls, then records the field change; all
 * resulting notifications are gathered in one chain and dispatched together. The reflective eGet,
 * eSet, eUnset and eIsSet dispatch on feature IDs 0 and 1 and pass any other ID to the superclass,
 * so subclasses such as AbendDetailsImpl number their own features from 2.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.State;
import com.ibm.cics.workload.model.workload.WorkloadPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Creatable</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.CreatableImpl#getSaveError <em>Save Error</em>}</li>
 *   <li>{@link com.ibm.cics.workload.model.workload.impl.CreatableImpl#getState <em>State</em>}</li>
 * </ul>
 * </p>
 */
public class CreatableImpl extends MinimalEObjectImpl.Container implements Creatable {
	
	public final static String copyright = "Licensed Materials - Property of Example Vendor 5655-Y04 (c) Copyright Example Vendor Inc. 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	
	final static String COPYRIGHT = copyright;
	
	/**
	 * The cached value of the '{@link #getSaveError() <em>Save Error</em>}' reference.
	 * @see #getSaveError()
	 */
	protected SaveError saveError;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final State STATE_EDEFAULT = State.CLEAN;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected State state = STATE_EDEFAULT;

	protected CreatableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.CREATABLE;
	}

	@Override
	public SaveError getSaveError() {
		// Resolves the cached proxy lazily and replaces the field with the result. A RESOLVE
		// notification is sent only when resolution returned a different object.
		if (saveError != null && saveError.eIsProxy()) {
			InternalEObject oldSaveError = (InternalEObject)saveError;
			saveError = (SaveError)eResolveProxy(oldSaveError);
			if (saveError != oldSaveError) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldSaveError, saveError));
			}
		}
		return saveError;
	}

	/**
	 * Returns the raw field without proxy resolution; eGet uses it when resolve is false.
	 */
	public SaveError basicGetSaveError() {
		return saveError;
	}

	/**
	 * Changes only this side of the link, so callers must handle the other end. If msgs is null,
	 * the new notification becomes the chain; otherwise it is appended. The caller dispatches the
	 * returned chain.
	 */
	public NotificationChain basicSetSaveError(SaveError newSaveError, NotificationChain msgs) {
		SaveError oldSaveError = saveError;
		saveError = newSaveError;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSaveError, newSaveError);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	// Feature 3 of SaveError is the opposite end of the save error reference
	@Override
	public void setSaveError(SaveError newSaveError) {
		// When the same error is set again, no inverse calls are made, but listeners still get a
		// SET notification whose old and new values are equal.
		if (newSaveError != saveError) {
			NotificationChain msgs = null;
			if (saveError != null)
				msgs = ((InternalEObject)saveError).eInverseRemove(this, 3, SaveError.class, msgs);
			if (newSaveError != null)
				msgs = ((InternalEObject)newSaveError).eInverseAdd(this, 3, SaveError.class, msgs);
			// Old end removed, new end added, then this field set, all before dispatch, so
			// listeners only run once both sides agree.
			msgs = basicSetSaveError(newSaveError, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSaveError, newSaveError));
	}

	@Override
	public State getState() {
		return state;
	}

	@Override
	public void setState(State newState) {
		State oldState = state;
		// Null maps to the CLEAN default, so state is never null and eIsSet is true only for a
		// non-CLEAN state.
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldState, state));
	}

	// Feature IDs: 0 saveError, 1 state
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Called when a save error links itself to this object: the previous error is
				// released first so it stops pointing here. The new error is not called back,
				// since it started the link.
				if (saveError != null)
					msgs = ((InternalEObject)saveError).eInverseRemove(this, 3, SaveError.class, msgs);
				return basicSetSaveError((SaveError)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Clears only this field; otherEnd is not consulted.
				return basicSetSaveError(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) return getSaveError();
				return basicGetSaveError();
			case 1:
				return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSaveError((SaveError)newValue);
				return;
			case 1:
				setState((State)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Going through setSaveError rather than the field also removes this object from
				// the old error's inverse reference.
				setSaveError((SaveError)null);
				return;
			case 1:
				setState(STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return saveError != null;
			case 1:
				return state != STATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the state.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} //CreatableImpl
