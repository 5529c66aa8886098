package com.ibm.cics.ep.editor.model;

public interface IPredicate {
	
	/**
	 * Enumeration of operators supported for pre-filters
	 */
	public enum PredicateOperator {
		/**
		 * ANY places no condition on the value; the other operators compare the value held by the
		 * pre-filter.
		 */
		ANY,
		BEGINS_WITH,
		EQUALS, 
		LESS_THAN_OR_EQUALS, 
		LESS_THAN, 
		GREATER_THAN_OR_EQUALS,
		GREATER_THAN
	}
	
	/**
	 * @return Operator for this pre-filter
	 */
	public PredicateOperator getOperator();

	/**
	 * @param op Operator for this pre-filter
	 */
	public void setOperator(PredicateOperator op);
	
	/**
	 * @return Value compared against this pre-filter
	 */
	public String getValue();
	
	public void setValue(String value);
}
