package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>TsqBytesCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqBytesCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqBytesCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqBytesCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.TsqBytesCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getTsqBytesCondition()
 */
public interface TsqBytesCondition extends EObject {
	/**
	 * Item has the single literal WRITEQSHR.
	 */
	TsqBytesConditionItemEnum getItem();

	void setItem(TsqBytesConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	long getValue();

	void setValue(long value);

	/**
	 * The unit is a StorageUnit, so the long is paired with B, K, M or G. TsqRequestCondition uses
	 * a CountUnit instead.
	 */
	StorageUnit getUnit();

	void setUnit(StorageUnit value);
} // TsqBytesCondition
