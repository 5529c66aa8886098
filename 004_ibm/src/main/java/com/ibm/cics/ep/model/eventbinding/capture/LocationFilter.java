package com.ibm.cics.ep.model.eventbinding.capture;

import com.ibm.cics.ep.model.validation.FieldValidator;

/**
 * Defines the filter type of a capture location.
 *
 */
public class LocationFilter {

	/** Filter type */
	private EventFilterType filterType = EventFilterType.UNDEFINED;
	
	/** Field validators */
	private FieldValidator filterTypeValidator;

	/**
	 * Package level constructor creates a LocationFilter instance.
	 */
	protected LocationFilter() {
		// The validator is built from the initial value UNDEFINED; its status reflects later types
		// only after setFilterType updates the target.
		initializeValidators();
	}
	
	/**
	 * Initializes the validators used to confirm the binding file is correct.
	 */
	private void initializeValidators() {
		// The allowed values come from EventFilterType.getValueList(), so the validator accepts only
		// the strings that list supplies.
		filterTypeValidator = new FieldValidator(this.filterType, EventFilterType.getValueList());
	}

	public EventFilterType getFilterType() {
		return filterType;
	}

	/**
	 * Protected, so only this package or subclasses can change the filter type; each change
	 * updates the validator target and revalidates.
	 */
	protected void setFilterType(EventFilterType filterType) {
		this.filterType = filterType;
		// set validator
		filterTypeValidator.setValidationTarget(filterType);
		// re-evaluate validation
		validateFilterType();
	}
	
	/**
	 * Verifies the specified filter type value is legal.
	 * 
	 * @return field validator representing the validation status
	 */
	public FieldValidator validateFilterType() {
		filterTypeValidator.validate();
		return filterTypeValidator;
	}
	
}
