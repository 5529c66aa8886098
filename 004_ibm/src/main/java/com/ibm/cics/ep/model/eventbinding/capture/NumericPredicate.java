package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ValidationResponse;

/**
 * Defines a numeric event predicate that determines whether an event record
 * should be generated.
 *
 */
public class NumericPredicate {

	/** Numeric filter value */
	private int value = 0;
	
	/** Operator used to evaluate the numeric value */
	private NumericFilterOperator operator = NumericFilterOperator.OFF;
	
	/** Field validators */
	private FieldValidator filterOperatorValidator;
	/**
	 * Set only through setFilterValueValidator; setOperator skips it while it is absent.
	 */
	private FieldValidator filterValueValidator;

	/**
	 * Default constructor creates a NumericPredicate instance.
	 */
	public NumericPredicate() {
		
	}
	
	/**
	 * Returns the operator used to evaluate the numeric value.
	 * 
	 * @return numeric filter operator
	 */
	public NumericFilterOperator getOperator() {
		return operator;
	}

	/**
	 * Returns the numeric filter value.
	 * 
	 * @return numeric filter value
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Sets the operator used to evaluate the numeric filter value.
	 * 
	 * @param operator operator to use in filter evaluations
	 */
	public void setOperator(NumericFilterOperator operator) {
		this.operator = operator;
		// The operator validator receives the operator's name string, not the enum constant.
		if (filterOperatorValidator != null) filterOperatorValidator.setValidationTarget(this.operator.value());
		// disable filter value validation if operator is OFF
		if (filterValueValidator == null) {
			// no filter value validator has been set yet, so there is nothing to update
		} else if (operator == NumericFilterOperator.OFF) {
			filterValueValidator.setValidationDisabled(true);
		} else {
			filterValueValidator.setValidationDisabled(false);
			filterValueValidator.validate();
		}
	}

	/** Sets the operator from its raw value, or from another operator set's constant of the same name. */
	public void setOperator(String operator) {
		setOperator(NumericFilterOperator.fromValue(operator));
	}

	public void setOperator(Enum<?> operator) {
		setOperator(operator.name());
	}

	/**
	 * Sets the numeric filter value.
	 * 
	 * @param numericValue numeric filter value
	 */
	public void setValue(int numericValue) {
		this.value = numericValue;
		// Updates only the target; validation runs on the next setOperator call with an operator
		// other than OFF.
		if (filterValueValidator != null) filterValueValidator.setValidationTarget(this.value);
	}

	/**
	 * Returns the{@link FieldValidator} used to validate numeric predicate operators.
	 * 
	 * @return the filterOperatorValidator value
	 */
	public FieldValidator getFilterOperatorValidator() {
		return filterOperatorValidator;
	}

	/**
	 * The filterOperatorValidator to set.
	 * 
	 * @param filterOperatorValidator the validator to set
	 */
	protected void setFilterOperatorValidator(
			FieldValidator filterOperatorValidator) {
		this.filterOperatorValidator = filterOperatorValidator;
	}

	/**
	 * Returns the {@link FieldValidator} used to validate numeric predicate values.
	 * 
	 * @return the filterValueValidator value
	 */
	public FieldValidator getFilterValueValidator() {
		return filterValueValidator;
	}

	/**
	 * The filterValueValidator to set.
	 * 
	 * @param userIdValidator the validator to set
	 */
	protected void setFilterValueValidator(FieldValidator userIdValidator) {
		// The parameter named userIdValidator is the filter value validator.
		this.filterValueValidator = userIdValidator;
		// reset the value to the minimum if it is outside the validator's range
		if ((value < filterValueValidator.getMinValue()) || 
				(value > filterValueValidator.getMaxValue())) {
			// Brings the value into the validator's range. For example, with a range of 1 to 100
			// the default 0 becomes 1. This only changes the field and does not update the
			// validator target.
			value = (int) filterValueValidator.getMinValue(); 
		}
	}

	/**
	 * Validates this predicate.
	 * 
	 * @return VALID
	 */
	public ValidationResponse validate() {
		// Always returns VALID; the validator objects hold the real status.
		return ValidationResponse.VALID;
	}
	
}
