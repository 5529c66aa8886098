package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TimeCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.TimeCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TimeCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TimeCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TimeCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getTimeCondition()
 */
public interface TimeCondition extends EObject {
	/**
	 * Item is CPULIMIT or ELAPSEDLIMIT.
	 */
	TimeConditionItemEnum getItem();

	void setItem(TimeConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	long getValue();

	void setValue(long value);

	/**
	 * Unit is a TimeUnit, where M is milliseconds, not megabytes as in StorageUnit. The long value
	 * has no scale without it.
	 */
	TimeUnit getUnit();

	void setUnit(TimeUnit value);
} // TimeCondition
