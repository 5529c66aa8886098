package com.ibm.cics.sm.comm;

/**
 * A node of a complex filter: a single attribute test ({@link FilterData}) or a logical
 * combination of other nodes ({@link FilterLogic}).
 */
public interface IComplexFilterExpression {

	/**
	 * Walks this expression depth first, giving the visitor the results of the children.
	 */
	<E> E accept(IComplexFilterVisitor<E> visitor) throws InvalidFilterException;
}
