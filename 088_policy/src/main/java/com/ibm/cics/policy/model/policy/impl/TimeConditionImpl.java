/*
 * Holds one policy condition as an EMF object with four attributes: an item enum, a greater-than
 * operator, a long value and a time unit. Typed accessors and the reflective eGet, eSet, eUnset
 * and eIsSet methods, keyed by feature numbers 0 to 3, share the same fields. Setters replace null
 * with the default and emit change notifications when required. toString reports all four values.
 */
package com.ibm.cics.policy.model.policy.impl;

import com.ibm.cics.policy.model.policy.GtOperator;
import com.ibm.cics.policy.model.policy.PolicyPackage;
import com.ibm.cics.policy.model.policy.TimeCondition;
import com.ibm.cics.policy.model.policy.TimeConditionItemEnum;
import com.ibm.cics.policy.model.policy.TimeUnit;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>TimeCondition</b></em>'.
 */
public class TimeConditionImpl extends EObjectImpl implements TimeCondition {
	/**
	 * Default item. A null setItem falls back to it, eUnset restores it and eIsSet measures
	 * against it.
	 */
	protected static final TimeConditionItemEnum ITEM_EDEFAULT = TimeConditionItemEnum.CPULIMIT;

	protected TimeConditionItemEnum item = ITEM_EDEFAULT;

	protected static final GtOperator OPERATOR_EDEFAULT = GtOperator.GT;

	protected GtOperator operator = OPERATOR_EDEFAULT;

	protected static final long VALUE_EDEFAULT = 0L;

	/**
	 * Stored exactly as given; no limit is applied to the long.
	 */
	protected long value = VALUE_EDEFAULT;

	protected static final TimeUnit UNIT_EDEFAULT = TimeUnit.S;

	protected TimeUnit unit = UNIT_EDEFAULT;

	protected TimeConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PolicyPackage.Literals.TIME_CONDITION;
	}

	public TimeConditionItemEnum getItem() {
		return item;
	}

	public void setItem(TimeConditionItemEnum newItem) {
		TimeConditionItemEnum oldItem = item;
		// Null is replaced by the default, so this setter leaves a non-null item.
		item = newItem == null ? ITEM_EDEFAULT : newItem;
		// This happens only when notification is required. The event carries feature number 0 and
		// the stored old and new values, so a null argument shows up as the default. It is sent
		// even when the value is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItem, item));
	}

	public GtOperator getOperator() {
		return operator;
	}

	public void setOperator(GtOperator newOperator) {
		GtOperator oldOperator = operator;
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldOperator, operator));
	}

	public long getValue() {
		return value;
	}

	public void setValue(long newValue) {
		long oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}

	public TimeUnit getUnit() {
		return unit;
	}

	public void setUnit(TimeUnit newUnit) {
		TimeUnit oldUnit = unit;
		unit = newUnit == null ? UNIT_EDEFAULT : newUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUnit, unit));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getItem();
			case 1:
				return getOperator();
			case 2:
				return getValue();
			case 3:
				return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setItem((TimeConditionItemEnum)newValue);
				return;
			case 1:
				setOperator((GtOperator)newValue);
				return;
			case 2:
				// Callers must pass a non-null Long: an Integer fails the cast, and null fails
				// unboxing to long.
				setValue((Long)newValue);
				return;
			case 3:
				setUnit((TimeUnit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// The reset goes through setItem, so listeners get a SET notification.
				setItem(ITEM_EDEFAULT);
				return;
			case 1:
				setOperator(OPERATOR_EDEFAULT);
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
			case 3:
				setUnit(UNIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature is reported as set only when it differs from its default, so explicitly
		// setting the default reads as unset. For example, value 0 gives false for eIsSet(2), and
		// value 30 gives true.
		switch (featureID) {
			case 0:
				return item != ITEM_EDEFAULT;
			case 1:
				return operator != OPERATOR_EDEFAULT;
			case 2:
				return value != VALUE_EDEFAULT;
			case 3:
				return unit != UNIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies return only the inherited text. Otherwise the four values are appended in
		// parentheses: item, operator, value and unit.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (item: ");
		result.append(item);
		result.append(", operator: ");
		result.append(operator);
		result.append(", value: ");
		result.append(value);
		result.append(", unit: ");
		result.append(unit);
		result.append(')');
		return result.toString();
	}

} //TimeConditionImpl
