/*
 * Represents an IS or NOT node with exactly one operand, held at index 0 of the inherited list.
 * accept visits that operand first, then passes its result to the visitor along with this node.
 */
package com.ibm.cics.sm.comm;

public class FilterLogicSingleOperand extends FilterLogic {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	FilterLogicSingleOperand(LogicOperator type,
			IComplexFilterExpression expression) {
		super(type);
		this.expressions.add(expression);
	}

	public IComplexFilterExpression getFilterExpression() {
		return expressions.get(0);
	}

	public <E> E accept(IComplexFilterVisitor<E> visitor)
			throws InvalidFilterException {
		return visitor.visit(this, getFilterExpression().accept(visitor));
	}
}
