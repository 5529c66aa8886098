/*
 * Implements one Region: a contained region definition, a lax wildcard feature map and a string
 * id. Setters record the new value and, when listeners are attached, send a SET notification
 * carrying old and new values. The reflective eGet, eSet, eUnset and eIsSet switch on
 * RegionsPackage feature IDs and delegate to these typed accessors.
 */
package com.ibm.cics.platform.model.regions.impl;

import com.ibm.cics.platform.model.regions.Region;
import com.ibm.cics.platform.model.regions.RegionsPackage;
import com.ibm.cics.platform.model.smw2int.CicsregiondefinitionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class RegionImpl extends EObjectImpl implements Region {
	/**
	 * Contained child; its container link back to this Region is kept by setCicsregiondefinition.
	 */
	protected CicsregiondefinitionType cicsregiondefinition;

	protected FeatureMap any;

	/**
	 * Default id is null, so an id counts as set whenever it is non-null.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected RegionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionsPackage.Literals.REGION;
	}

	public CicsregiondefinitionType getCicsregiondefinition() {
		return cicsregiondefinition;
	}

	/**
	 * Stores the reference and queues a SET notification on msgs without touching the old or new
	 * child's container; callers do the inverse updates themselves.
	 */
	public NotificationChain basicSetCicsregiondefinition(CicsregiondefinitionType newCicsregiondefinition, NotificationChain msgs) {
		CicsregiondefinitionType oldCicsregiondefinition = cicsregiondefinition;
		cicsregiondefinition = newCicsregiondefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RegionsPackage.REGION__CICSREGIONDEFINITION, oldCicsregiondefinition, newCicsregiondefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting the same object again leaves containment alone but still sends a SET notification
	 * whose old and new values are equal.
	 */
	public void setCicsregiondefinition(CicsregiondefinitionType newCicsregiondefinition) {
		// Only a real change moves containment: the old child is detached from this Region, the
		// new one is attached (leaving any earlier container), then the field is set and all
		// queued notifications go out together.
		if (newCicsregiondefinition != cicsregiondefinition) {
			NotificationChain msgs = null;
			if (cicsregiondefinition != null)
				msgs = ((InternalEObject)cicsregiondefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RegionsPackage.REGION__CICSREGIONDEFINITION, null, msgs);
			if (newCicsregiondefinition != null)
				msgs = ((InternalEObject)newCicsregiondefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RegionsPackage.REGION__CICSREGIONDEFINITION, null, msgs);
			msgs = basicSetCicsregiondefinition(newCicsregiondefinition, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionsPackage.REGION__CICSREGIONDEFINITION, newCicsregiondefinition, newCicsregiondefinition));
	}

	/**
	 * Created on first use; eIsSet and toString read the field directly, so they see null until
	 * then.
	 */
	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, RegionsPackage.REGION__ANY);
		}
		return any;
	}

	public String getId() {
		return id;
	}

	/**
	 * No equality check, so setting the same id again still notifies.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionsPackage.REGION__ID, oldId, id));
	}

	/**
	 * Runs when the contained definition is moved or removed elsewhere; the field is cleared
	 * through basicSetCicsregiondefinition so no inverse call loops back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RegionsPackage.REGION__CICSREGIONDEFINITION:
				return basicSetCicsregiondefinition(null, msgs);
			case RegionsPackage.REGION__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegionsPackage.REGION__CICSREGIONDEFINITION:
				return getCicsregiondefinition();
			case RegionsPackage.REGION__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
			case RegionsPackage.REGION__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegionsPackage.REGION__CICSREGIONDEFINITION:
				setCicsregiondefinition((CicsregiondefinitionType)newValue);
				return;
			case RegionsPackage.REGION__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
			case RegionsPackage.REGION__ID:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegionsPackage.REGION__CICSREGIONDEFINITION:
				setCicsregiondefinition((CicsregiondefinitionType)null);
				return;
			case RegionsPackage.REGION__ANY:
				getAny().clear();
				return;
			case RegionsPackage.REGION__ID:
				// Restores null, after which eIsSet reports false for id.
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegionsPackage.REGION__CICSREGIONDEFINITION:
				return cicsregiondefinition != null;
			case RegionsPackage.REGION__ANY:
				return any != null && !any.isEmpty();
			case RegionsPackage.REGION__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		result.append(any);
		result.append(", id: "); //$NON-NLS-1$
		result.append(id);
		result.append(')');
		return result.toString();
	}
}
