/*
 * Holds one free-form configuration string for a custom adapter, checked by a field validator that
 * is registered under the custom-adapter field of a model validator created at construction.
 * Setting the string points the validator at the new value and revalidates at once, returning the
 * validator so callers can read the outcome. The adapter has no children and its object-level
 * check is always VALID, so any checking rests on the field validator.
 */
package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.List;

/**
 * Model of a custom event adapter, configured by a free-form configuration
 * string.
 */
public abstract class CustomEventAdapter implements EventAdapter {

	private String customAdapterConfig;

	private FieldValidator customAdapterValidator;

	private ModelObjectValidator modelValidator;

	private HierarchicalModelComponent parent = null;

	protected CustomEventAdapter() {
		super();
		this.customAdapterConfig = ""; //$NON-NLS-1$
		// The field validator is built from the current config value, so the empty string must be
		// assigned before this call.
		initializeValidators();
	}

	private void initializeValidators() {
		modelValidator = new ModelObjectValidator(
				ModelComponent.MODEL_ADAPTER_CUSTOM, this);
		// A minimum length of 0 allows an empty configuration, and a maximum of Integer.MAX_VALUE
		// - 1 sets no practical limit on its size.
		customAdapterValidator = new FieldValidator(customAdapterConfig, 0,
				Integer.MAX_VALUE - 1, "", null, true);
		modelValidator.addFieldValidator(ModelField.CUST_ADAPT_CUSTXML,
				customAdapterValidator);
	}

	/**
	 * Gets the value of the customAdapterConfig property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomAdapterConfig() {
		return customAdapterConfig;
	}

	/**
	 * Sets the value of the customAdapterConfig property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setCustomAdapterConfig(String value) {
		this.customAdapterConfig = value;
		// The target must be updated before validating, or the check would run against the
		// previous value.
		customAdapterValidator.setValidationTarget(value);
		return validateCustomAdapter();
	}

	public FieldValidator validateCustomAdapter() {
		customAdapterValidator.validate();
		return customAdapterValidator;
	}

	@Override
	public List<HierarchicalModelComponent> getChildren() {
		return null;
	}

	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("CustomEventAdapter.2"); //$NON-NLS-1$
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
	}

	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	@Override
	public HierarchicalModelComponent getParent() {
		return parent;
	}

	@Override
	public void setParent(HierarchicalModelComponent parent) {
		this.parent = parent;
	}

}
