package com.ibm.cics.cm.model;

/**
 * An attribute that objects can be filtered on: its names, the values and range it takes, and
 * the filter expression the user is building for it.
 */
public abstract class FilterAttribute {

	private FilterExpression filterExpression;

	/** @return the attribute's name in requests to the configuration server */
	public abstract String getAPIName();

	public abstract String getDescriptiveName();

	public abstract String getDisplayName();

	/** @return the text shown for one of the attribute's values */
	public abstract String getDisplayName(Object value);

	/** @return why the text is not a valid value, or null if it is */
	public abstract String getErrorMessage(String textValue);

	public abstract Class getType();

	public abstract int getMaximum();

	public abstract int getMinimum();

	/** @return the values the attribute takes, for attributes with a fixed set of values */
	public abstract Object[] getValues();

	public abstract void validate(String textValue) throws IllegalAttributeException;

	/** @return the expression filtering on this attribute, a new one (equal to nothing yet) at first */
	public FilterExpression getFilterExpression() {
		// Made on first request and then kept, so edits to it last until setFilterExpression
		// replaces it.
		if (filterExpression == null) {
			filterExpression = new FilterExpression();
			filterExpression.setAttribute(this);
			// The property name is the display name at the time the expression is made.
			filterExpression.setPropertyName(getDisplayName());
		}
		return filterExpression;
	}

	/**
	 * Null makes the next getFilterExpression start a fresh expression.
	 */
	public void setFilterExpression(FilterExpression aFilterExpression) {
		filterExpression = aFilterExpression;
	}
}
