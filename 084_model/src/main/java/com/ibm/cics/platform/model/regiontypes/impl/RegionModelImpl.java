/*
 * Holds one region model: a single contained CicsregiondefinitionType object and a feature map
 * named any. setCicsregiondefinition keeps containment consistent. It detaches the old child,
 * attaches the new one, stores it through basicSetCicsregiondefinition and then dispatches every
 * collected notification at once. eInverseRemove lets a child that moves elsewhere clear the field
 * through the same basic setter. The reflective methods switch on the REGION_MODEL feature IDs and
 * delegate to these accessors.
 */
package com.ibm.cics.platform.model.regiontypes.impl;

import com.ibm.cics.platform.model.regiontypes.RegionModel;
import com.ibm.cics.platform.model.regiontypes.RegionTypesPackage;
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

public class RegionModelImpl extends EObjectImpl implements RegionModel {
	/**
	 * Contained child. Changing it must go through setCicsregiondefinition so the child's
	 * container link matches this field.
	 */
	protected CicsregiondefinitionType cicsregiondefinition;

	/**
	 * Created on first getAny call. eIsSet and toString read the field directly, so both see null
	 * until then.
	 */
	protected FeatureMap any;

	protected RegionModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RegionTypesPackage.Literals.REGION_MODEL;
	}

	public CicsregiondefinitionType getCicsregiondefinition() {
		return cicsregiondefinition;
	}

	/**
	 * Only assigns the field and records a SET notification holding the old and new values. It
	 * does no inverse handling, so the caller must already have dealt with containment. With msgs
	 * null the new notification becomes the chain; otherwise it is appended.
	 */
	public NotificationChain basicSetCicsregiondefinition(CicsregiondefinitionType newCicsregiondefinition, NotificationChain msgs) {
		CicsregiondefinitionType oldCicsregiondefinition = cicsregiondefinition;
		cicsregiondefinition = newCicsregiondefinition;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION, oldCicsregiondefinition, newCicsregiondefinition);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCicsregiondefinition(CicsregiondefinitionType newCicsregiondefinition) {
		// When the same object is passed again, nothing is detached. The else branch still sends a
		// SET with equal old and new values, so listeners see the call.
		if (newCicsregiondefinition != cicsregiondefinition) {
			NotificationChain msgs = null;
			if (cicsregiondefinition != null)
				msgs = ((InternalEObject)cicsregiondefinition).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION, null, msgs);
			if (newCicsregiondefinition != null)
				msgs = ((InternalEObject)newCicsregiondefinition).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION, null, msgs);
			msgs = basicSetCicsregiondefinition(newCicsregiondefinition, msgs);
			// msgs stays null when no notifications are required and neither inverse call produced
			// one. In that case nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION, newCicsregiondefinition, newCicsregiondefinition));
	}

	public FeatureMap getAny() {
		if (any == null) {
			any = new BasicFeatureMap(this, RegionTypesPackage.REGION_MODEL__ANY);
		}
		return any;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION:
				// Reached when the child is taken by another container. Only the field is cleared,
				// because the child's side is already handled.
				return basicSetCicsregiondefinition(null, msgs);
			case RegionTypesPackage.REGION_MODEL__ANY:
				return ((InternalEList<?>)getAny()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION:
				return getCicsregiondefinition();
			case RegionTypesPackage.REGION_MODEL__ANY:
				if (coreType) return getAny();
				return ((FeatureMap.Internal)getAny()).getWrapper();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION:
				setCicsregiondefinition((CicsregiondefinitionType)newValue);
				return;
			case RegionTypesPackage.REGION_MODEL__ANY:
				((FeatureMap.Internal)getAny()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION:
				// Unsetting goes through the full setter, so the old child is detached and a SET
				// to null is sent.
				setCicsregiondefinition((CicsregiondefinitionType)null);
				return;
			case RegionTypesPackage.REGION_MODEL__ANY:
				getAny().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RegionTypesPackage.REGION_MODEL__CICSREGIONDEFINITION:
				return cicsregiondefinition != null;
			case RegionTypesPackage.REGION_MODEL__ANY:
				return any != null && !any.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without feature values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (any: "); //$NON-NLS-1$
		// Appends the feature map's text, or the word null when getAny was never called. For
		// example, a fresh object ends in " (any: null)".
		result.append(any);
		result.append(')');
		return result.toString();
	}
}
