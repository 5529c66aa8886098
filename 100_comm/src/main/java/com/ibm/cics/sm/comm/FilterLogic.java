/*
 * Builds the nodes of a boolean filter tree. The two createFilterLogic factories turn AND and OR
 * into a node with a list of operands, and IS and NOT into a node with exactly one operand. Each
 * node keeps its operands in the protected list that the subclass constructors fill.
 */
package com.ibm.cics.sm.comm;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterLogic implements IComplexFilterExpression {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	public static enum LogicOperator { AND, OR, IS, NOT }
	
	private final LogicOperator type;
	/**
	 * Shared operand storage: the multiple-operand subclass adds every operand from the list it is
	 * given, and the single-operand subclass adds just one.
	 */
	protected List<IComplexFilterExpression> expressions = new ArrayList<IComplexFilterExpression>();
	
	protected FilterLogic(LogicOperator type) {
		super();
		this.type = type;
	}

	public LogicOperator getType() {
		return type;
	}

	public static FilterLogic createFilterLogic(LogicOperator type, List<IComplexFilterExpression> expressions) throws InvalidFilterException {
		switch (type) {
		case AND:
		case OR:
			return new FilterLogicMultipleOperands(type, expressions);
		case IS:
		case NOT:
			// An empty list is rejected as well as a list of two or more; a list of exactly one is
			// unwrapped and passed to the single-operand factory.
			if (expressions.size() != 1) {
				throw new InvalidFilterException("Too many filter expressions for expression type: " + type); //$NON-NLS-1$
			}
			return createFilterLogic(type, expressions.get(0));
		}
		// Reached only by an operator constant that no case above handles.
		throw new RuntimeException("Invalid filter expression type: " + type); //$NON-NLS-1$
	}
	
	public static FilterLogic createFilterLogic(LogicOperator type, IComplexFilterExpression expression) throws InvalidFilterException {
		switch (type) {
		case AND:
		case OR:
			// AND and OR always need the list overload, even for a single operand.
			throw new InvalidFilterException("Too many filter expressions for expression type: " + type); //$NON-NLS-1$
		case IS:
		case NOT:
			return new FilterLogicSingleOperand(type, expression);
		}
		throw new RuntimeException("Invalid filter expression type: " + type); //$NON-NLS-1$
	}

}
