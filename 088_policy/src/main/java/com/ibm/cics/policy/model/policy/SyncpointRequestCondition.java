package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SyncpointRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.SyncpointRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.SyncpointRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.SyncpointRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.SyncpointRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getSyncpointRequestCondition()
 */
public interface SyncpointRequestCondition extends EObject {
	/**
	 * Item can only be SYNCPOINT, the sole literal of SyncpointRequestConditionItemEnum.
	 */
	SyncpointRequestConditionItemEnum getItem();

	void setItem(SyncpointRequestConditionItemEnum value);

	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * The long carries no unit itself. It is read together with getUnit, a CountUnit as in the
	 * other request conditions.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // SyncpointRequestCondition
