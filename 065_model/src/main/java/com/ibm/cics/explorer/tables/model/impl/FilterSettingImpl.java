/*
 * Holds a filter on one table column, made of a comparison operator and a text value, beside the
 * column attribute kept by TableSettingImpl. Each typed setter stores its field and notifies
 * attached adapters with the old and new value. The reflective methods switch on feature ID to
 * reach these setters and pass any other ID, the attribute's included, to the superclass. The
 * value may be null, but the operator is never null, because its setter maps null to the LT
 * default.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.FilterOperator;
import com.ibm.cics.explorer.tables.model.FilterSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Filter Setting</b></em>': the rows of a table
 * whose attribute compares with the value by the operator.
 */
public class FilterSettingImpl extends TableSettingImpl implements FilterSetting {

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * LT is the starting operator, the one stored for null and the one restored on unset, so
	 * eIsSet reports an operator of LT as not set even when it was chosen on purpose.
	 */
	protected static final FilterOperator OPERATOR_EDEFAULT = FilterOperator.LT;

	protected FilterOperator operator = OPERATOR_EDEFAULT;

	protected FilterSettingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.FILTER_SETTING;
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.FILTER_SETTING__VALUE, oldValue, value));
	}

	@Override
	public FilterOperator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(FilterOperator newOperator) {
		FilterOperator oldOperator = operator;
		// Null becomes LT: calling setOperator(null) while GT is held stores LT and notifies with
		// GT as old value and LT as new value.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.FILTER_SETTING__OPERATOR, oldOperator, operator));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TablesPackage.FILTER_SETTING__VALUE:
				return getValue();
			case TablesPackage.FILTER_SETTING__OPERATOR:
				return getOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TablesPackage.FILTER_SETTING__VALUE:
				setValue((String)newValue);
				return;
			case TablesPackage.FILTER_SETTING__OPERATOR:
				setOperator((FilterOperator)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TablesPackage.FILTER_SETTING__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case TablesPackage.FILTER_SETTING__OPERATOR:
				setOperator(OPERATOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TablesPackage.FILTER_SETTING__VALUE:
				// With a null default, any non-null value counts as set, the empty string
				// included.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case TablesPackage.FILTER_SETTING__OPERATOR:
				return operator != OPERATOR_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		return super.toString() + " (value: " + value + ", operator: " + operator + ')'; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
