package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

/**
 * Base class for KeywordPredicates. KeywordPredicates are profile application qualifiers.
 *
 */
public class KeywordPredicate {

	/** Predicate keyword */
	private String keyword = "";
	
	/** Operator used to evaluate the predicate value */
	private FilterOperator filterOperator = FilterOperator.OFF;
	
	/** Data type of the predicate value */
	private FilterValueType filterValueType = FilterValueType.TEXT;
	
	/** Predicate value */
	private String filterValue = "";
	
	/** Predicate operator validator */
	private FieldValidator filterOperatorValidator = null;

	/** Predicate value validator */
	private FieldValidator filterValueValidator = null;
	
	/** Flag indicating whether this is the primary predicate */
	private boolean primaryPredicate = false;

	/**
	 * Default constructor creates an empty KeywordPredicate instance.
	 */
	public KeywordPredicate() {
		
	}
	
	/**
	 * Creates a KeywordPredicate instance with the supplied keyword.
	 * 
	 * @param keyword keyword associated with this predicate
	 */
	public KeywordPredicate(String keyword) {
		// Leaves the validators null, so setFilterOperator skips value validation until
		// setFilterValueValidator has been called.
		this.keyword = keyword;
	}

	/**
	 * Creates a KeywordPredicate instance with the supplied keyword
	 * and filter value type.
	 * 
	 * @param keyword keyword associated with this predicate
	 * @param filterValueType filter value type
	 */
	public KeywordPredicate(String keyword, String filterValueType) {
		this.keyword = keyword;
		// valueOf throws IllegalArgumentException unless the string exactly matches a
		// FilterValueType constant name.
		this.filterValueType = FilterValueType.valueOf(filterValueType);
	}
	
	public FilterOperator getFilterOperator() {
		return filterOperator;
	}

	public String getFilterValue() {
		return filterValue;
	}

	public FilterValueType getFilterValueType() {
		return filterValueType;
	}

	public String getKeyword() {
		return keyword;
	}

	public boolean isPrimaryPredicate() {
		return primaryPredicate;
	}
	
	/**
	 * Sets the operator for this predicate. Performs validation based on this change.
	 * 
	 * @param filterOperator new operator for this predicate
	 */
	public void setFilterOperator(FilterOperator filterOperator) {
		this.filterOperator = filterOperator;
		// The operator validator is optional, so it is null-checked here.
		if (filterOperatorValidator != null) filterOperatorValidator.setValidationTarget(this.filterOperator);
		// The value validator is also optional; without one there is nothing to enable or disable.
		if (filterValueValidator == null) return;
		// disable filter value validation if operator is OFF
		if (filterOperator == FilterOperator.OFF) {
			filterValueValidator.setValidationDisabled(true);
		} else {
			filterValueValidator.setValidationDisabled(false);
			// The value is revalidated only when filtering is turned on; with OFF any value is
			// accepted.
			filterValueValidator.validate();
		}
	}

	/** Sets the operator from its raw value, or from another operator set's constant of the same name. */
	public void setFilterOperator(String filterOperator) {
		setFilterOperator(FilterOperator.fromValue(filterOperator));
	}

	public void setFilterOperator(Enum<?> filterOperator) {
		setFilterOperator(filterOperator.name());
	}

	/**
	 * Sets the filter value for this predicate.
	 * 
	 * @param filterValue filter value for this predicate
	 */
	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
		// Updates only the target and does not call validate, so the status changes on the next
		// validate call or the next operator change.
		if (filterValueValidator != null) filterValueValidator.setValidationTarget(this.filterValue); 
	}
	
	/** A keyword whose value is a percentage (of a maximum such as MAXTASKS). */
	public boolean isPercent() {
		return keyword.startsWith("PERCENT_"); //$NON-NLS-1$
	}

	/** The from and to options of a system event's status change, shown as one radio group. */
	public boolean isSystemFromOption() {
		return keyword.startsWith("FROM_"); //$NON-NLS-1$
	}

	public boolean isSystemToOption() {
		return keyword.startsWith("TO_"); //$NON-NLS-1$
	}

	/**
	 * Validates this predicate.
	 * 
	 * @return VALID
	 */
	public ValidationResponse validate() {
		// Always returns VALID; the field status is held in the individual validators.
		return ValidationResponse.VALID;
	}
	
	protected void setFilterValueType(FilterValueType filterValueType) {
		this.filterValueType = filterValueType;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	protected void setPrimaryPredicate(boolean primaryPredicate) {
		this.primaryPredicate = primaryPredicate;
	}

	/**
	 * Returns the operator field validator used to verify any new operator values entered by the user.
	 * 
	 * @return the filterOperatorValidator field validator
	 */
	public FieldValidator getFilterOperatorValidator() {
		return filterOperatorValidator;
	}

	/**
	 * @param filterOperatorValidator the validator to set
	 */
	protected void setFilterOperatorValidator(
			FieldValidator filterOperatorValidator) {
		this.filterOperatorValidator = filterOperatorValidator;
	}

	/**
	 * Returns the filter value validator that verifies the values entered by the user are valid.
	 * 
	 * @return the filterValueValidator field validator
	 */
	public FieldValidator getFilterValueValidator() {
		return filterValueValidator;
	}

	/**
	 * @param filterValueValidator the validator to set
	 */
	protected void setFilterValueValidator(FieldValidator filterValueValidator) {
		this.filterValueValidator = filterValueValidator;
	}

}
