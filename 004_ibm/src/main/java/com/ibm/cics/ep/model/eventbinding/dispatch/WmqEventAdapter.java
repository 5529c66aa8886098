/*
 * Holds the queue settings of a WMQ event adapter (queue name, persistence, priority, expiry time
 * and data format) and pairs each one with a FieldValidator. The constructor builds all five
 * validators once and registers them with a single ModelObjectValidator under their ModelField
 * keys, so the model validator and the per-field validate methods work on the same instances. Each
 * setter stores the value, points its validator at it and runs validation, then returns the
 * validator so the caller can read the outcome; the value is kept whether or not it passes. The
 * adapter is a leaf in the model tree, with a parent but no children.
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

public abstract class WmqEventAdapter implements EventAdapter {

	private FieldValidator dataFormatValidator;
	private FieldValidator expiryTimeValidator;

	private ModelObjectValidator modelValidator;
	private FieldValidator nameValidator;
	private FieldValidator persistentValidator;
	private FieldValidator priorityValidator;

	private String dataFormat = ""; //$NON-NLS-1$
	/**
	 * -1 is also the first bound passed to the priority and expiry validators below, so the unset
	 * default lies inside the range they are given.
	 */
	private int expiryTime = -1;

	private String persistent = ""; //$NON-NLS-1$
	private int priority = -1;
	private String queueName = ""; //$NON-NLS-1$
	private HierarchicalModelComponent parent = null;

	protected WmqEventAdapter() {
		// Runs after the field initializers, so each validator is created with the initial empty
		// string or -1 as its first target.
		initializeValidators();
	}

	/**
	 * The WMQ Adaptor is a leaf node so no children, return null...
	 */
	@Override
	public List<HierarchicalModelComponent> getChildren() {
		return null;
	}

	public String getDataFormat() {
		return dataFormat;
	}

	public int getExpiryTime() {
		return expiryTime;
	}

	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("WmqEventAdapter.3"); //$NON-NLS-1$
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
	}

	public String getPersistent() {
		return persistent;
	}

	public int getPriority() {
		return priority;
	}

	public String getQueueName() {
		return queueName;
	}

	public FieldValidator setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
		// The validator is retargeted before validating; without this step it would still check
		// the previous value.
		dataFormatValidator.setValidationTarget(dataFormat);
		return validateDataFormat();
	}

	public FieldValidator setExpiryTime(int expiryTime) {
		this.expiryTime = expiryTime;
		expiryTimeValidator.setValidationTarget(expiryTime);
		return validateExpiryTime();
	}

	public FieldValidator setPersistent(String persistent) {
		this.persistent = persistent;
		persistentValidator.setValidationTarget(persistent);
		return validatePersistent();
	}

	public FieldValidator setPriority(int priority) {
		this.priority = priority;
		priorityValidator.setValidationTarget(priority);
		return validatePriority();
	}

	public FieldValidator setQueueName(String queueName) {
		this.queueName = queueName;
		nameValidator.setValidationTarget(queueName);
		return validateName();
	}

	public FieldValidator validateDataFormat() {
		dataFormatValidator.validate();
		return dataFormatValidator;
	}

	public FieldValidator validateExpiryTime() {
		expiryTimeValidator.validate();
		return expiryTimeValidator;
	}

	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// Always VALID: this object adds no cross-field check, and field results come only from
		// the individual validators.
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	public FieldValidator validateName() {
		nameValidator.validate();
		return nameValidator;
	}

	public FieldValidator validatePersistent() {
		persistentValidator.validate();
		return persistentValidator;
	}

	public FieldValidator validatePriority() {
		priorityValidator.validate();
		return priorityValidator;
	}

	private void initializeValidators() {

		/**
		 * Set up validation for the model object
		 */

		modelValidator = new ModelObjectValidator(ModelComponent.MODEL_ADAPTER_WMQ, this);

		/**
		 * Set up validation for the fields of the model object
		 */
		nameValidator = new FieldValidator(queueName, 1, 48, "[A-Za-z0-9./_%]*", null, false); //$NON-NLS-1$
		// Persistence and data format are checked against fixed value lists rather than a length
		// or pattern.
		persistentValidator = new FieldValidator(persistent, WmqPersitenceOperator.getValueList());
		// Priority is given bounds -1 and 9, and expiry -1 and 999999999, both matching the -1
		// defaults.
		priorityValidator = new FieldValidator(Integer.valueOf(priority), -1, 9);
		expiryTimeValidator = new FieldValidator(Integer.valueOf(expiryTime), -1, 999999999);
		dataFormatValidator = new FieldValidator(dataFormat, WmqDataFormatOperator.getValueList());
		/**
		 * Add all validators to model
		 */
		modelValidator.addFieldValidator(ModelField.WMQADAPTER_NAME, nameValidator);
		modelValidator.addFieldValidator(ModelField.WMQADAPTER_PERSIST, persistentValidator);
		modelValidator.addFieldValidator(ModelField.WMQADAPTER_PRIORITY, priorityValidator);
		modelValidator.addFieldValidator(ModelField.WMQADAPTER_EXPIRY, expiryTimeValidator);
		modelValidator.addFieldValidator(ModelField.WMQADAPTER_DATAFORMAT, dataFormatValidator);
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
