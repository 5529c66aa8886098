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
 * Model of an event adapter that starts a CICS transaction for each event.
 */
public abstract class CicsTransactionEventAdapter implements EventAdapter {

	private String transactionId;

	private String sysid;

	private String userid;

	private String format;

	private boolean useContextUserid;

	private FieldValidator transIdValidator;

	private FieldValidator sysIdValidator;

	private FieldValidator userIdValidator;

	private FieldValidator useContextUserIdValidator;

	private ModelObjectValidator modelValidator;

	private HierarchicalModelComponent parent = null;

	/**
	 * Defaults are set before initializeValidators because each validator captures the field value
	 * at construction.
	 */
	protected CicsTransactionEventAdapter() {
		super();
		this.transactionId = ""; //$NON-NLS-1$
		this.userid = ""; //$NON-NLS-1$
		this.sysid = ""; //$NON-NLS-1$
		this.format = "CCE";
		this.useContextUserid = false;
		initializeValidators();
	}

	private void initializeValidators() {
		modelValidator = new ModelObjectValidator(
				ModelComponent.MODEL_ADAPTER_CICSTRAN, this);
		// A transaction id is required: 1 to 4 characters, including the two extra symbols in this
		// set; the empty default fails.
		transIdValidator = new FieldValidator(transactionId, 1,
				4,
				"[A-Za-z0-9\u00a2\u00ac$@#/%&?!:|\"=,;<>._]*",
				null, false);
		// Sysid is optional, up to 4 characters.
		sysIdValidator = new FieldValidator(sysid, 0,
				4,
				"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*",
				null, false);
		// Userid is optional, up to 8 characters.
		userIdValidator = new FieldValidator(userid, 0,
				8,
				"[A-Za-z0-9$@#/%&?!:|\"=,;<>.\\-_]*",
				null, false);
		// Boolean validator; it tracks the flag so the model validator reports every field.
		useContextUserIdValidator = new FieldValidator(useContextUserid);
		modelValidator.addFieldValidator(ModelField.TRANADAPTER_TRANSID,
				transIdValidator);
		modelValidator.addFieldValidator(ModelField.TRANADAPTER_SYSID,
				sysIdValidator);
		modelValidator.addFieldValidator(ModelField.TRANADAPTER_USERID,
				userIdValidator);
		modelValidator.addFieldValidator(ModelField.TRANADAPTER_USE_CTX,
				useContextUserIdValidator);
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
		// Setters store the value, retarget the validator and revalidate, returning the validator
		// so the caller can show the outcome.
		this.sysid = value;
		sysIdValidator.setValidationTarget(value);
		return validateSysId();
	}

	/**
	 * Gets the value of the transactionId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the value of the transactionId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setTransactionId(String value) {
		this.transactionId = value;
		transIdValidator.setValidationTarget(value);
		return validateTransId();
	}

	/**
	 * Gets the value of the useContextUserid property.
	 * 
	 */
	public boolean isUseContextUserid() {
		return useContextUserid;
	}

	/**
	 * Sets the value of the useContextUserid property.
	 * 
	 */
	public FieldValidator setUseContextUserid(boolean value) {
		this.useContextUserid = value;
		useContextUserIdValidator.setValidationTarget(value);
		return validateUseContextUserId();
	}

	/**
	 * Gets the value of the userid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * Sets the value of the userid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setUserid(String value) {
		this.userid = value;
		userIdValidator.setValidationTarget(value);
		return validateUserId();
	}

	public FieldValidator validateSysId() {
		sysIdValidator.validate();
		return sysIdValidator;
	}

	public FieldValidator validateTransId() {
		transIdValidator.validate();
		return transIdValidator;
	}

	public FieldValidator validateUseContextUserId() {
		useContextUserIdValidator.validate();
		return useContextUserIdValidator;
	}

	public FieldValidator validateUserId() {
		userIdValidator.validate();
		return userIdValidator;
	}

	@Override
	public List<HierarchicalModelComponent> getChildren() {
		// No child components; null is returned, not an empty list.
		return null;
	}

	@Override
	public String getModelComponentName() {
		return EditorMessages.getString("CicsTransactionEventAdapter.6"); //$NON-NLS-1$
	}

	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
	}

	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// Object-level validation always passes; errors come only from the field validators.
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
	 * Format is not validated, so any string, including null, is stored.
	 */
	public void setFormat(String emitFormat) {
		this.format = emitFormat;
	}

}
