/*
 * Holds the aggregation function chosen for one table column, beside the column attribute kept by
 * TableSettingImpl. The typed getter and setter keep the field. The reflective eGet, eSet, eUnset
 * and eIsSet route this class's feature ID to them and pass any other ID up to TableSettingImpl,
 * so both the attribute and the function can be read and written by feature ID. The setter tells
 * any attached adapters of each change.
 */
package com.ibm.cics.explorer.tables.model.impl;

import com.ibm.cics.explorer.tables.model.AggregationFunctionSetting;
import com.ibm.cics.explorer.tables.model.TablesPackage;
import com.ibm.cics.model.AggregationFunction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>AggregationFunctionSetting</b></em>'.
 */
public class AggregationFunctionSettingImpl extends TableSettingImpl implements AggregationFunctionSetting {

	/**
	 * The default is null, so a new setting has no function, and eIsSet reports the feature as set
	 * once a non-null function is stored.
	 */
	protected static final AggregationFunction AGGREGATION_FUNCTION_EDEFAULT = null;

	protected AggregationFunction aggregationFunction = AGGREGATION_FUNCTION_EDEFAULT;

	protected AggregationFunctionSettingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablesPackage.Literals.AGGREGATION_FUNCTION_SETTING;
	}

	@Override
	public AggregationFunction getAggregationFunction() {
		return aggregationFunction;
	}

	@Override
	public void setAggregationFunction(AggregationFunction newAggregationFunction) {
		AggregationFunction oldAggregationFunction = aggregationFunction;
		aggregationFunction = newAggregationFunction;
		// The old value is read before the assignment so attached adapters receive both the old
		// and the new value; with no adapter attached, no notification object is built.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TablesPackage.AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION, oldAggregationFunction, aggregationFunction));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == TablesPackage.AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION)
			return getAggregationFunction();
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == TablesPackage.AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION) {
			setAggregationFunction((AggregationFunction)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == TablesPackage.AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION) {
			// Unset goes through the setter, so listeners see a SET notification with null as the
			// new value.
			setAggregationFunction(AGGREGATION_FUNCTION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == TablesPackage.AGGREGATION_FUNCTION_SETTING__AGGREGATION_FUNCTION)
			return AGGREGATION_FUNCTION_EDEFAULT == null ? aggregationFunction != null : !AGGREGATION_FUNCTION_EDEFAULT.equals(aggregationFunction);
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		// Builds on the attribute text appended by TableSettingImpl, giving for example "...
		// (attribute: null) (aggregationFunction: null)" for a fresh setting; a proxy prints only
		// the base text.
		return super.toString() + " (aggregationFunction: " + aggregationFunction + ')'; //$NON-NLS-1$
	}
}
