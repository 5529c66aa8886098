package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>StorageUsedCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.StorageUsedCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StorageUsedCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StorageUsedCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.StorageUsedCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getStorageUsedCondition()
 */
public interface StorageUsedCondition extends EObject {
	/**
	 * Item is one of seven storage classes from StorageUsedConditionItemEnum, with ALL first.
	 */
	StorageUsedConditionItemEnum getItem();

	void setItem(StorageUsedConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	long getValue();

	void setValue(long value);

	/**
	 * Unlike the request conditions, the unit here is a StorageUnit, so the long value is paired
	 * with B, K, M or G.
	 */
	StorageUnit getUnit();

	void setUnit(StorageUnit value);
} // StorageUsedCondition
