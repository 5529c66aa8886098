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
 * Model of an event adapter that writes events to a CICS temporary storage
 * queue.
 */
public abstract class CicsTSQEventAdapter implements EventAdapter {

	private String queueName;

	private String sysid;

	private boolean auxTS;

	private FieldValidator queueNameValidator;

	private FieldValidator sysidValidator;

	private FieldValidator auxTSValidator;

	private ModelObjectValidator modelValidator;

	private HierarchicalModelComponent parent = null;

	private String format;
	private FieldValidator dataFormatValidator;

	/**
	 * The constructor fills the fields before building validators, because each validator is
	 * created from the current field value; calling initializeValidators first would hand it null
	 * strings.
	 */
	protected CicsTSQEventAdapter() {
		super();
		this.format = "CFE";
		this.queueName = "";
		this.sysid = "";
		initializeValidators();
	}

	private void initializeValidators() {
		modelValidator = new ModelObjectValidator(
				ModelComponent.MODEL_ADAPTER_TSQ, this);
		// Queue names must have 1 to 16 characters from this set; the empty default fails, so a
		// new adapter stays invalid until a name is set.
		queueNameValidator = new FieldValidator(queueName, 1,
				16,
				"[A-Za-z0-9$@#/%&?!:|\"=?,;<>.\\-_]*",
				null, false);
		// Sysid may be empty and is at most 4 characters.
		sysidValidator = new FieldValidator(sysid, 0, 4,
				"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*",
				null, false);
		auxTSValidator = new FieldValidator(auxTS);
		dataFormatValidator = new FieldValidator(format, TSQDataFormatOperator.getValueList());
		modelValidator.addFieldValidator(ModelField.TSQADAPTER_QUEUE_NAME,
				queueNameValidator);
		modelValidator.addFieldValidator(ModelField.TSQADAPTER_SYSID,
				sysidValidator);
		modelValidator.addFieldValidator(ModelField.TSQADAPTER_AUXTS,
				auxTSValidator);
		modelValidator.addFieldValidator(ModelField.TSQADAPTER_DATAFORMAT,
				dataFormatValidator);
	}

	/**
	 * Gets the value of the auxTS property.
	 * 
	 */
	public boolean getAuxTS() {
		return auxTS;
	}

	/**
	 * Sets the value of the auxTS property.
	 * 
	 */
	public FieldValidator setAuxTS(boolean value) {
		// Every setter stores the value, points its validator at it and revalidates, returning the
		// validator so the caller can read the result at once.
		this.auxTS = value;
		auxTSValidator.setValidationTarget(value);
		return validateAuxTS();
	}

	/**
	 * Gets the value of the queueName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getQueueName() {
		return queueName;
	}

	/**
	 * Sets the value of the queueName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setQueueName(String value) {
		this.queueName = value;
		queueNameValidator.setValidationTarget(value);
		return validateQueueName();
	}

	/**
	 * Revalidates the current auxTS target without changing it.
	 */
	public FieldValidator validateAuxTS() {
		auxTSValidator.validate();
		return auxTSValidator;
	}

	public FieldValidator validateQueueName() {
		queueNameValidator.validate();
		return queueNameValidator;
	}

	/**
	 * Gets the value of the sysid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSysid() {
		return sysid;
	}

	/**
	 * Sets the value of the sysid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setSysid(String value) {
		this.sysid = value;
		sysidValidator.setValidationTarget(value);
		return validateSysId();
	}

	public FieldValidator validateSysId() {
		sysidValidator.validate();
		return sysidValidator;
	}

	@Override
	public List<HierarchicalModelComponent> getChildren() {
		// An adapter has no child components, so this is null rather than an empty list; callers
		// walking the tree must check for null.
		return null;
	}

	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("CicsTSQEventAdapter.4"); //$NON-NLS-1$
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
	}

	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// Only the individual fields are validated; the object as a whole always reports VALID.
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

	/**
	 * @return the format of events emitted by this adapter
	 */
	public String getFormat() {
		return this.format;
	}

	/**
	 * The format has no validator, so any string, including null, is kept as is.
	 */
	public void setFormat(String emitFormat) {
		this.format = emitFormat;
	}

	public String getDataFormat() {
		return getFormat();
	}

	public FieldValidator setDataFormat(String dataFormat) {
		setFormat(dataFormat);
		dataFormatValidator.setValidationTarget(dataFormat);
		return validateDataFormat();
	}

	public FieldValidator validateDataFormat() {
		dataFormatValidator.validate();
		return dataFormatValidator;
	}

}
