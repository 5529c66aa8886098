package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DatabaseRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.DatabaseRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DatabaseRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DatabaseRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.DatabaseRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getDatabaseRequestCondition()
 */
public interface DatabaseRequestCondition extends EObject {
	/**
	 * Which kind of database command the condition counts.
	 */
	DatabaseRequestConditionItemEnum getItem();

	void setItem(DatabaseRequestConditionItemEnum value);

	/**
	 * GtOperator has GT as its only literal, so the comparison is always greater-than.
	 */
	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * Count held as a long and read together with getUnit.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // DatabaseRequestCondition
