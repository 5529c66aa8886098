package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TdqRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.TdqRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TdqRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TdqRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TdqRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getTdqRequestCondition()
 */
public interface TdqRequestCondition extends EObject {
	/**
	 * Item has one literal, ALL.
	 */
	TdqRequestConditionItemEnum getItem();

	void setItem(TdqRequestConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * The long is a bare number; its unit is kept apart in getUnit as a CountUnit.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // TdqRequestCondition
