/*
 * Keeps the column attribute that a table setting refers to, and is the base that the aggregation,
 * column, filter, group and sort settings extend. Those subclasses handle their own feature IDs
 * first and call super for the rest, so this class answers the attribute ID in eGet, eSet, eUnset
 * and eIsSet before handing anything else to EMF's base object. toString likewise appends the
 * attribute before each subclass appends its own field.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.ITableSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.model.ICICSAttribute;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * The '<em><b>ITable Setting</b></em>' feature the setting classes share: the attribute (column) a
 * setting is for, feature {@link TablesPackage#ITABLE_SETTING__ATTRIBUTE} in each of them.
 */
public abstract class TableSettingImpl extends MinimalEObjectImpl.Container implements ITableSetting {

	/**
	 * The attribute type is used raw, hence the suppressed warnings; the null default means a
	 * setting starts with no column.
	 */
	@SuppressWarnings("rawtypes")
	protected static final ICICSAttribute ATTRIBUTE_EDEFAULT = null;

	@SuppressWarnings("rawtypes")
	protected ICICSAttribute attribute = ATTRIBUTE_EDEFAULT;

	@SuppressWarnings("rawtypes")
	@Override
	public ICICSAttribute getAttribute() {
		return attribute;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setAttribute(ICICSAttribute newAttribute) {
		ICICSAttribute oldAttribute = attribute;
		attribute = newAttribute;
		// Notifications use one attribute feature ID for every subclass, so listeners recognise an
		// attribute change the same way for any kind of setting.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.ITABLE_SETTING__ATTRIBUTE, oldAttribute, attribute));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == TablesPackage.ITABLE_SETTING__ATTRIBUTE)
			return getAttribute();
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == TablesPackage.ITABLE_SETTING__ATTRIBUTE) {
			setAttribute((ICICSAttribute)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == TablesPackage.ITABLE_SETTING__ATTRIBUTE) {
			setAttribute(ATTRIBUTE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == TablesPackage.ITABLE_SETTING__ATTRIBUTE)
			return ATTRIBUTE_EDEFAULT == null ? attribute != null : !ATTRIBUTE_EDEFAULT.equals(attribute);
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (attribute: " + attribute + ')'; //$NON-NLS-1$
	}
}
