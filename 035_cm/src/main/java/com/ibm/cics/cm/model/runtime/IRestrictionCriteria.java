package com.ibm.cics.cm.model.runtime;

import com.ibm.cics.cm.model.FilterExpression;

/**
 * A condition on one attribute that restricts the objects a list request returns.
 */
public interface IRestrictionCriteria extends INode, Cloneable {

	String getFieldName();

	FilterExpression.Operator getOperator();

	String getOperatorName();

	String getValue();

	/**
	 * Declared so criteria can be copied through this interface, as Object.clone is protected.
	 */
	Object clone() throws CloneNotSupportedException;
}
