package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TsqRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getTsqRequestCondition()
 */
public interface TsqRequestCondition extends EObject {
	/**
	 * Item is ALL or WRITEQSHR.
	 */
	TsqRequestConditionItemEnum getItem();

	void setItem(TsqRequestConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * The long has no unit of its own. getUnit supplies a CountUnit, unlike TsqBytesCondition,
	 * which uses StorageUnit.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // TsqRequestCondition
