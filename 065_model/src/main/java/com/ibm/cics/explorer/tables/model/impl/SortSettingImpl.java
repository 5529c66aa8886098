/*
 * Holds the sort direction of one table column beside the column attribute kept by
 * TableSettingImpl. setDirection never stores null, so getDirection returns ASCENDING unless
 * another SortDirection value was set. The reflective methods route the direction feature ID to
 * the typed accessors and any other ID to the superclass.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.SortSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.explorer.tables.model.SortDirection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SortSetting</b></em>'.
 */
public class SortSettingImpl extends TableSettingImpl implements SortSetting {

	/**
	 * ASCENDING is the start value, the value stored for null and the value restored on unset;
	 * eIsSet compares by identity with it, so only a direction other than ASCENDING counts as set.
	 */
	protected static final SortDirection DIRECTION_EDEFAULT = SortDirection.ASCENDING;

	protected SortDirection direction = DIRECTION_EDEFAULT;

	protected SortSettingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.SORT_SETTING;
	}

	@Override
	public SortDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(SortDirection newDirection) {
		SortDirection oldDirection = direction;
		// Calling setDirection(null) while another direction is held stores ASCENDING and notifies
		// listeners with the earlier direction as old value and ASCENDING as new value.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.SORT_SETTING__DIRECTION, oldDirection, direction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == TablesPackage.SORT_SETTING__DIRECTION)
			return getDirection();
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == TablesPackage.SORT_SETTING__DIRECTION) {
			setDirection((SortDirection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == TablesPackage.SORT_SETTING__DIRECTION) {
			setDirection(DIRECTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == TablesPackage.SORT_SETTING__DIRECTION)
			return direction != DIRECTION_EDEFAULT;
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (direction: " + direction + ')'; //$NON-NLS-1$
	}
}
