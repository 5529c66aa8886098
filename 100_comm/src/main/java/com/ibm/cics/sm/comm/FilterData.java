package com.ibm.cics.sm.comm;

/**
 * One attribute test of a filter: the field (an attribute identifier of type E), the operator
 * and the value to compare with.
 */
public class FilterData<E> implements IComplexFilterExpression {

	public static enum FilterOperator { EQUALS, SAME, NOT_EQUAL, LESS_THAN, LESS_THAN_EQUAL, GREATER_THAN, GREATER_THAN_EQUAL }

	private final E filterField;
	private final FilterOperator filterOperator;
	private final String filterString;

	/**
	 * Nothing is checked here; any argument may be null, and toString then prints null.
	 */
	public FilterData(E filterField, FilterOperator filterOperator, String filterString) {
		this.filterField = filterField;
		this.filterOperator = filterOperator;
		this.filterString = filterString;
	}

	public E getFilterField() {
		return filterField;
	}

	public FilterOperator getFilterOperator() {
		return filterOperator;
	}

	public String getFilterString() {
		return filterString;
	}

	/**
	 * Leaf node: the visitor gets this test alone, with no child results.
	 */
	public <F> F accept(IComplexFilterVisitor<F> visitor) throws InvalidFilterException {
		return visitor.visit(this);
	}

	@Override
	public String toString() {
		return "FilterData[" + filterField + " " + filterOperator + " " + filterString + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
