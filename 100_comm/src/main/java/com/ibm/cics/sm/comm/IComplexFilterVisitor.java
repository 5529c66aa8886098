package com.ibm.cics.sm.comm;

import java.util.List;

/**
 * Visits the nodes of a complex filter expression, building a result of type F from the results
 * of the children.
 */
public interface IComplexFilterVisitor<F> {

	/**
	 * Leaves get no child results; the logic visits get their operands' results already computed.
	 */
	F visit(FilterData<?> filterData) throws InvalidFilterException;

	F visit(FilterLogicMultipleOperands multipleOperandLogic, List<F> childResults) throws InvalidFilterException;

	F visit(FilterLogicSingleOperand singleOperandLogic, F childResult) throws InvalidFilterException;
}
