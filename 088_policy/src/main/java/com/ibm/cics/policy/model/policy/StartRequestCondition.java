package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StartRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.StartRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StartRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StartRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StartRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getStartRequestCondition()
 */
public interface StartRequestCondition extends EObject {
	/**
	 * Item can only be START, the sole literal of StartRequestConditionItemEnum.
	 */
	StartRequestConditionItemEnum getItem();

	void setItem(StartRequestConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * The threshold is a bare long with no scale of its own. Its unit comes from getUnit, which
	 * here is a CountUnit, not a storage or time unit.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // StartRequestCondition
