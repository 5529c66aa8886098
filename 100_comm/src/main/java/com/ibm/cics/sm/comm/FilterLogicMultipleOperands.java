/*
 * Represents an AND or OR node. The constructor copies the caller's operands into the inherited
 * list. accept visits the operands in list order, collects their results, and hands them to the
 * visitor together with this node, so children are always visited before their parent.
 */
package com.ibm.cics.sm.comm;

import java.util.ArrayList;
import java.util.List;

public class FilterLogicMultipleOperands extends FilterLogic {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	FilterLogicMultipleOperands(LogicOperator type,
			List<IComplexFilterExpression> expressions) {
		super(type);
		this.expressions.addAll(expressions);
	}

	public List<IComplexFilterExpression> getFilterExpressions() {
		return expressions;
	}

	public <F> F accept(IComplexFilterVisitor<F> visitor)
			throws InvalidFilterException {
		// The list is presized to one result slot per operand, and result order matches operand
		// order.
		List<F> childResults = new ArrayList<F>(getFilterExpressions().size());
		for (IComplexFilterExpression expression : getFilterExpressions()) {
			childResults.add(expression.accept(visitor));
		}
		return visitor.visit(this, childResults);
	}
}
