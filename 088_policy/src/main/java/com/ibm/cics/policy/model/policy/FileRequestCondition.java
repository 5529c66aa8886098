package com.ibm.cics.policy.model.policy;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>FileRequestCondition</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.cics.policy.model.policy.FileRequestCondition#getItem <em>Item</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.FileRequestCondition#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.FileRequestCondition#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.cics.policy.model.policy.FileRequestCondition#getUnit <em>Unit</em>}</li>
 * </ul>
 * @see com.ibm.cics.policy.model.policy.PolicyPackage#getFileRequestCondition()
 */
public interface FileRequestCondition extends EObject {
	/**
	 * Which kind of file request the condition counts.
	 */
	FileRequestConditionItemEnum getItem();

	void setItem(FileRequestConditionItemEnum value);

	/**
	 * Only GT exists in GtOperator, so the condition always tests greater-than.
	 */
	GtOperator getOperator();

	void setOperator(GtOperator value);

	/**
	 * Count held as a long; the unit from getUnit applies to it.
	 */
	long getValue();

	void setValue(long value);

	CountUnit getUnit();

	void setUnit(CountUnit value);
} // FileRequestCondition
