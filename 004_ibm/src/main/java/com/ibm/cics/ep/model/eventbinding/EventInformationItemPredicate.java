package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.eventbinding.capture.FilterOperator;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

/**
 * A simple predicate that can be applied to an event information item
 * <p>
 * The predicate consists of an operator and value pair.
 */
public class EventInformationItemPredicate {

	private String value = "";
	private FilterOperator operator = FilterOperator.EQ;
	private FieldValidator filterOperatorValidator;
	private FieldValidator filterValueValidator;
	
	/**
	 * Return the value of the predicate
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Set the value of the predicate
	 * @param value the value to set
	 */
	public void setValue(String value) {
		this.value = value;
		// The validators are optional and are installed only through the protected setters. Until
		// then a setter changes only the field.
		if (filterValueValidator != null) {
			filterValueValidator.setValidationTarget(this.value);
		}
	}

	/**
	 * Return the operator of the predicate
	 * @return the operator enumerator
	 */
	public FilterOperator getOperator() {
		return operator;
	}

	/**
	 * Set the operator of the predicate
	 * @param operator the operator enumerator
	 */
	public void setOperator(FilterOperator operator) {
		this.operator = operator;
		if (filterOperatorValidator != null) {
			// The validator receives the operator's string form rather than the enumerator itself.
			filterOperatorValidator.setValidationTarget(this.operator.value());
		}
	}

	public FieldValidator getFilterOperatorValidator() {
		return filterOperatorValidator;
	}

	protected void setFilterOperatorValidator(FieldValidator filterOperatorValidator) {
		this.filterOperatorValidator = filterOperatorValidator;
	}

	public FieldValidator getFilterValueValidator() {
		return filterValueValidator;
	}

	protected void setFilterValueValidator(FieldValidator filterValueValidator) {
		this.filterValueValidator = filterValueValidator;
	}
	
	/**
	 * This always reports VALID. Neither the operator nor the value is examined.
	 */
	public ValidationResponse validate() {
		return ValidationResponse.VALID;
	}

}
