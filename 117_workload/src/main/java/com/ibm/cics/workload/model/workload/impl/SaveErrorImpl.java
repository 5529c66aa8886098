/*
 * Implements a save error record: a message, the structural feature it concerns, the Creatable
 * object it concerns, and its container, a workloads model. Unlike the other model classes here,
 * it extends MinimalEObjectImpl.Container directly, so its own features are numbered from 0. The
 * feature reference is one-way. The object reference is kept in step with the Creatable's feature
 * 0, and the container with the model's feature 5, both through eInverseAdd and eInverseRemove
 * calls whose notifications are chained and dispatched once.
 */
package com.ibm.cics.workload.model.workload.impl;

import com.ibm.cics.workload.model.workload.Creatable;
import com.ibm.cics.workload.model.workload.SaveError;
import com.ibm.cics.workload.model.workload.WorkloadPackage;
import com.ibm.cics.workload.model.workload.WorkloadsModel;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The implementation of the model object {@link SaveError}.
 */
public class SaveErrorImpl extends MinimalEObjectImpl.Container implements SaveError {

	/**
	 * One-way reference to the feature the error concerns; it can be a proxy and is resolved by
	 * getFeature.
	 */
	protected EStructuralFeature feature;
	/**
	 * Null default, so eIsSet treats any non-null message as set.
	 */
	protected static final String MESSAGE_EDEFAULT = null;
	protected String message = MESSAGE_EDEFAULT;
	/**
	 * The Creatable the error concerns; that object's feature 0 holds the other end of this link.
	 */
	protected Creatable object;

	protected SaveErrorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return WorkloadPackage.Literals.SAVE_ERROR;
	}

	@Override
	public EStructuralFeature getFeature() {
		// Resolves a proxy feature on first read, notifying with RESOLVE only when the object
		// changed.
		if (feature != null && feature.eIsProxy()) {
			InternalEObject oldFeature = (InternalEObject)feature;
			feature = (EStructuralFeature)eResolveProxy(oldFeature);
			if (feature != oldFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldFeature, feature));
			}
		}
		return feature;
	}

	public EStructuralFeature basicGetFeature() {
		return feature;
	}

	@Override
	public void setFeature(EStructuralFeature newFeature) {
		// Plain assignment: unlike setObject, this updates no other object.
		EStructuralFeature oldFeature = feature;
		feature = newFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFeature, feature));
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMessage, message));
	}

	@Override
	public WorkloadsModel getWorkloadsModel() {
		// Null unless contained through feature 2.
		if (eContainerFeatureID() != 2) return null;
		return (WorkloadsModel)eInternalContainer();
	}

	public NotificationChain basicSetWorkloadsModel(WorkloadsModel newWorkloadsModel, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newWorkloadsModel, 2, msgs);
		return msgs;
	}

	@Override
	public void setWorkloadsModel(WorkloadsModel newWorkloadsModel) {
		// The same container through the same feature only sends a touch notification; any other
		// case moves the error.
		if (newWorkloadsModel != eInternalContainer() || (eContainerFeatureID() != 2 && newWorkloadsModel != null)) {
			// Stops the error's container from being something the error already contains.
			if (EcoreUtil.isAncestor(this, newWorkloadsModel))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// Adds the error to the model's feature 5 list through the inverse path.
			if (newWorkloadsModel != null)
				msgs = ((InternalEObject)newWorkloadsModel).eInverseAdd(this, 5, WorkloadsModel.class, msgs);
			msgs = basicSetWorkloadsModel(newWorkloadsModel, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newWorkloadsModel, newWorkloadsModel));
	}

	@Override
	public Creatable getObject() {
		// Swaps a proxy for the resolved Creatable on read, sending RESOLVE only when a different
		// object is returned.
		if (object != null && object.eIsProxy()) {
			InternalEObject oldObject = (InternalEObject)object;
			object = (Creatable)eResolveProxy(oldObject);
			if (object != oldObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldObject, object));
			}
		}
		return object;
	}

	public Creatable basicGetObject() {
		return object;
	}

	/**
	 * Sets only this end; it is used by inverse calls that have already handled the Creatable's
	 * side.
	 */
	public NotificationChain basicSetObject(Creatable newObject, NotificationChain msgs) {
		Creatable oldObject = object;
		object = newObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldObject, newObject);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setObject(Creatable newObject) {
		// Moving from object A to B calls eInverseRemove on A and eInverseAdd on B at their
		// feature 0, then stores B and dispatches all notifications together.
		if (newObject != object) {
			NotificationChain msgs = null;
			if (object != null)
				msgs = ((InternalEObject)object).eInverseRemove(this, 0, Creatable.class, msgs);
			if (newObject != null)
				msgs = ((InternalEObject)newObject).eInverseAdd(this, 0, Creatable.class, msgs);
			msgs = basicSetObject(newObject, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newObject, newObject));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetWorkloadsModel((WorkloadsModel)otherEnd, msgs);
			case 3:
				// When a Creatable links to this error, the error is first unlinked from any
				// previous Creatable, since it refers to one at a time.
				if (object != null)
					msgs = ((InternalEObject)object).eInverseRemove(this, 0, Creatable.class, msgs);
				return basicSetObject((Creatable)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 2:
				// Clears the container link only; the model has already removed the error from its
				// list.
				return basicSetWorkloadsModel(null, msgs);
			case 3:
				return basicSetObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 2:
				// During detachment, the containing model removes the error from its feature 5
				// list.
				return eInternalContainer().eInverseRemove(this, 5, WorkloadsModel.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// Feature and object honour the resolve flag; with false, the stored value, possibly a
			// proxy, is returned.
			case 0:
				if (resolve) return getFeature();
				return basicGetFeature();
			case 1:
				return getMessage();
			case 2:
				return getWorkloadsModel();
			case 3:
				if (resolve) return getObject();
				return basicGetObject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFeature((EStructuralFeature)newValue);
				return;
			case 1:
				setMessage((String)newValue);
				return;
			case 2:
				setWorkloadsModel((WorkloadsModel)newValue);
				return;
			case 3:
				setObject((Creatable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFeature((EStructuralFeature)null);
				return;
			case 1:
				setMessage(MESSAGE_EDEFAULT);
				return;
			case 2:
				setWorkloadsModel((WorkloadsModel)null);
				return;
			case 3:
				setObject((Creatable)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Checks the field directly, so no proxy resolution happens.
				return feature != null;
			case 1:
				return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
			case 2:
				return getWorkloadsModel() != null;
			case 3:
				return object != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Only the message is printed, for example super + " (message: Name missing)"; the
		// feature, object and container are left out.
		return super.toString() + " (message: " + message + ")"; //$NON-NLS-1$
	}

}
