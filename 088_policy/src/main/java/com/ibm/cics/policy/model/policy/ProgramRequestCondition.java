package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ProgramRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.ProgramRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.ProgramRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.ProgramRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.ProgramRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getProgramRequestCondition()
 */
public interface ProgramRequestCondition extends EObject {
	/**
	 * The item can only be a ProgramRequestConditionItemEnum literal, and LINK is its only one.
	 */
	ProgramRequestConditionItemEnum getItem();

	void setItem(ProgramRequestConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * This is a primitive long with no isSet or unset, so an unset value reads as the default.
	 */
	long getValue();

	void setValue(long value);

	/**
	 * The unit is a CountUnit, not a storage or time unit.
	 */
	CountUnit getUnit();

	void setUnit(CountUnit value);
} // ProgramRequestCondition
