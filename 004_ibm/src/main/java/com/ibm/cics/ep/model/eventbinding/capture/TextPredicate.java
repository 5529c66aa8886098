package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;

/**
 * Defines a text predicate that determines whether an event record
 * should be generated.
 *
 */
public class TextPredicate {

	/** Text filter value */
	private String value = "";
	
	/** Operator used to evaluate the text value */
	private TextFilterOperator operator = TextFilterOperator.OFF;
	
	/** Field validators */
	private FieldValidator filterOperatorValidator;
	/**
	 * Must be set before getFilterValueValidator is called, which does not check it for null;
	 * setOperator skips it while it is absent.
	 */
	private FieldValidator filterValueValidator;

	/**
	 * Default constructor creates a TextPredicate instance.
	 */
	public TextPredicate() {
		
	}
	
	/**
	 * Returns the operator used to evaluate the text value.
	 * 
	 * @return text filter operator
	 */
	public TextFilterOperator getOperator() {
		return operator;
	}

	/**
	 * Returns the text filter value.
	 * 
	 * @return text filter value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the operator used to evaluate the text filter value.
	 * 
	 * @param operator operator to use in filter evaluations
	 */
	public void setOperator(TextFilterOperator operator) {
		this.operator = operator;
		// Like NumericPredicate, the operator validator receives the name string.
		if (filterOperatorValidator != null) filterOperatorValidator.setValidationTarget(this.operator.value());
		// disable filter value validation if operator is OFF
		if (filterValueValidator == null) {
			// no filter value validator has been set yet, so there is nothing to update
		} else if (operator == TextFilterOperator.OFF) {
			filterValueValidator.setValidationDisabled(true);
		} else {
			filterValueValidator.setValidationDisabled(false);
			filterValueValidator.validate();
		}
	}

	/** Sets the operator from its raw value, or from another operator set's constant of the same name. */
	public void setOperator(String operator) {
		setOperator(TextFilterOperator.fromValue(operator));
	}

	public void setOperator(Enum<?> operator) {
		setOperator(operator.name());
	}

	/**
	 * Sets the text filter value.
	 * 
	 * @param textValue text filter value
	 */
	public void setValue(String textValue) {
		this.value = textValue;
		// Only updates the target; getFilterValueValidator revalidates the value.
		if (filterValueValidator != null) filterValueValidator.setValidationTarget(this.value);
	}

	/**
	 * Returns the{@link FieldValidator} used the validate filter operator values.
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

	/** The filter value validator, without revalidating the value. */
	public FieldValidator getFilterValueValidatorOnly() {
		return filterValueValidator;
	}

	/**
	 * Returns the {@link FieldValidator} used to validate filter values.
	 * 
	 * @return the filterValueValidator value
	 */
	public FieldValidator getFilterValueValidator() {
		// This getter has a side effect: it syncs the disabled flag with the current operator and
		// revalidates, so callers always see a status that matches the operator.
		if (operator == TextFilterOperator.OFF) {
			filterValueValidator.setValidationDisabled(true);
		} else {
			filterValueValidator.setValidationDisabled(false);
			filterValueValidator.validate();
		}
		return filterValueValidator;
	}

	/**
	 * The filterValueValidator to set.
	 * 
	 * @param userIdValidator the validator to set
	 */
	protected void setFilterValueValidator(FieldValidator userIdValidator) {
		// The parameter named userIdValidator is the filter value validator; unlike
		// NumericPredicate, no value adjustment is done here.
		this.filterValueValidator = userIdValidator;
	}

}
