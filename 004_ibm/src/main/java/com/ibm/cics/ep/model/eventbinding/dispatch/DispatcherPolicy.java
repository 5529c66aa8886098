package com.ibm.cics.ep.model.eventbinding.dispatch;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;

import java.util.List;

/**
 * This class models the advanced configuration options for the event dispatcher
 * 
 * 
 */
public abstract class DispatcherPolicy implements HierarchicalModelComponent {

	private String dispatchPriority;

	private boolean eventsTransactional;

	private boolean eventsDurable;

	private String adapterUserid;

	private boolean useContextUserid;

	private String adapterTranId;
	private String emissionSync = "ASYNC"; //$NON-NLS-1$
	private String adapterProgId = ""; //$NON-NLS-1$
	private FieldValidator adapterProgIdValidator;

	private FieldValidator dispatchPriorityValidator;

	private FieldValidator eventsTransactionalValidator;

	private FieldValidator eventsDurableValidator;

	private FieldValidator adapterUserIdValidator;

	private FieldValidator useContextUserIdValidator;

	private FieldValidator adapterTranIdValidator;

	private HierarchicalModelComponent parent = null;

	private ModelObjectValidator modelValidator = null;

	/**
	 * All defaults are set before initializeValidators, since each validator is created from the
	 * current field value.
	 */
	protected DispatcherPolicy() {
		super();
		// The default must be one of the names in DispatchPolicyOperator.getValueList() for the
		// priority validator to accept it.
		this.dispatchPriority = "normal";
		this.eventsTransactional = false;
		this.eventsDurable = false;
		this.adapterUserid = ""; //$NON-NLS-1$
		this.useContextUserid = false;
		this.adapterTranId = ""; //$NON-NLS-1$
		initializeValidators();
	}

	private void initializeValidators() {
		modelValidator = new ModelObjectValidator(ModelComponent.MODEL_DSPOLICY,
				this);
		// Priority is checked against a fixed list of allowed values, not a pattern.
		dispatchPriorityValidator = new FieldValidator(dispatchPriority,
				DispatchPolicyOperator.getValueList());
		eventsTransactionalValidator = new FieldValidator(eventsTransactional);
		eventsDurableValidator = new FieldValidator(eventsDurable);
		// Adapter userid is optional, up to 8 characters.
		adapterUserIdValidator = new FieldValidator(adapterUserid, 0, 8,
				"[A-Za-z0-9$@#./\\-_%&?!:|\"=?;,<>]*", null,
				false);
		useContextUserIdValidator = new FieldValidator(useContextUserid);
		adapterProgIdValidator = new FieldValidator(adapterProgId, 0, 8, "[A-Za-z0-9$@#]*", null, false); //$NON-NLS-1$
		// Unlike the transaction adapter's id, this transaction id may be empty; when present it
		// is up to 4 characters.
		adapterTranIdValidator = new FieldValidator(
				adapterTranId,
				0,
				4,
				"[A-Za-z0-9\u00a2\u00ac$@#/%&?!:|\"=,;<>._]*",
				null, false);
		// Each field is registered under its own ModelField key so the model validator can report
		// errors field by field.
		modelValidator.addFieldValidator(ModelField.DISPATCH_PRIORITY,
				dispatchPriorityValidator);
		modelValidator.addFieldValidator(
				ModelField.DISPATCH_ISTRANSACTIONAL,
				eventsTransactionalValidator);
		modelValidator.addFieldValidator(ModelField.DISPATCH_ISDURABLE,
				eventsDurableValidator);
		modelValidator.addFieldValidator(ModelField.DISPATCH_ADAPTER_USERID,
				adapterUserIdValidator);
		modelValidator.addFieldValidator(ModelField.DISPATCH_USE_CONTEXTUSER,
				useContextUserIdValidator);
		modelValidator.addFieldValidator(ModelField.DISPATCH_ADVANCED_TRANSID,
				adapterTranIdValidator);
		modelValidator.addFieldValidator(ModelField.DISPATCH_ADAPTER_PROGID,
				adapterProgIdValidator);
	}

	/**
	 * The emission mode: "SYNC" (the adapter program runs in the capturing task) or "ASYNC".
	 */
	public String getEmissionSync() {
		return emissionSync;
	}

	public void setEmissionSync(String value) {
		this.emissionSync = value;
	}

	public void setEmissionSync(boolean sync) {
		setEmissionSync(sync ? "SYNC" : "ASYNC"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean isEmissionSync() {
		return "SYNC".equalsIgnoreCase(emissionSync); //$NON-NLS-1$
	}

	/**
	 * The program of a custom adapter, up to 8 characters; required only when set so.
	 */
	public String getAdapterProgId() {
		return adapterProgId;
	}

	public FieldValidator setAdapterProgId(String value) {
		this.adapterProgId = value;
		adapterProgIdValidator.setValidationTarget(value);
		return validateAdapterProgId();
	}

	public FieldValidator validateAdapterProgId() {
		adapterProgIdValidator.validate();
		return adapterProgIdValidator;
	}

	public void setAdapterProgIdRequired(boolean required) {
		adapterProgIdValidator.resetValidationRulesToString(adapterProgId, required ? 1 : 0, 8,
				"[A-Za-z0-9$@#]*", null, "", false); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public void setAdapterTranIdRequired(boolean required) {
		adapterTranIdValidator.resetValidationRulesToString(adapterTranId, required ? 1 : 0, 4,
				"[A-Za-z0-9\u00a2\u00ac$@#/%&?!:|\"=,;<>._]*", null, "", false); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Gets the value of the adapterTranId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdapterTranId() {
		return adapterTranId;
	}

	/**
	 * Sets the value of the adapterTranId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setAdapterTranId(String value) {
		// Each setter stores the value, retargets its validator and revalidates, returning the
		// validator so the caller sees the result right away.
		this.adapterTranId = value;
		adapterTranIdValidator.setValidationTarget(value);
		return validateAdapterTranId();
	}

	public FieldValidator validateAdapterTranId() {
		adapterTranIdValidator.validate();
		return adapterTranIdValidator;
	}

	/**
	 * Gets the value of the adapterUserid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdapterUserid() {
		return adapterUserid;
	}

	/**
	 * Sets the value of the adapterUserid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setAdapterUserid(String value) {
		this.adapterUserid = value;
		adapterUserIdValidator.setValidationTarget(value);
		return validateAdapterUserId();
	}

	public FieldValidator validateAdapterUserId() {
		this.adapterUserIdValidator.validate();
		return adapterUserIdValidator;
	}

	/**
	 * Gets the value of the dispatchPriority property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDispatchPriority() {
		return dispatchPriority;
	}

	/**
	 * Sets the value of the dispatchPriority property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public FieldValidator setDispatchPriority(String value) {
		// A value outside the allowed list is still stored; the returned validator reports it.
		this.dispatchPriority = value;
		dispatchPriorityValidator.setValidationTarget(value);
		return validateDispatchPriority();
	}

	public FieldValidator validateDispatchPriority() {
		dispatchPriorityValidator.validate();
		return dispatchPriorityValidator;
	}

	/**
	 * Gets the value of the eventsDurable property.
	 * 
	 */
	public boolean isEventsDurable() {
		return eventsDurable;
	}

	/**
	 * Sets the value of the eventsDurable property.
	 * 
	 */
	public FieldValidator setEventsDurable(boolean value) {
		this.eventsDurable = value;
		eventsDurableValidator.setValidationTarget(value);
		return validateEventsDurable();
	}

	public FieldValidator validateEventsDurable() {
		eventsDurableValidator.validate();
		return eventsDurableValidator;
	}

	/**
	 * Gets the value of the eventsTransactional property.
	 * 
	 */
	public boolean isEventsTransactional() {
		return eventsTransactional;
	}

	/**
	 * Sets the value of the eventsTransactional property.
	 * 
	 */
	public FieldValidator setEventsTransactional(boolean value) {
		this.eventsTransactional = value;
		eventsTransactionalValidator.setValidationTarget(value);
		return validateEventsTransactional();
	}

	public FieldValidator validateEventsTransactional() {
		eventsTransactionalValidator.validate();
		return eventsTransactionalValidator;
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
		// The flag is stored whatever adapterUserid holds; the two are validated separately.
		this.useContextUserid = value;
		useContextUserIdValidator.setValidationTarget(value);
		return validateUseContextUserId();
	}

	public FieldValidator validateUseContextUserId() {
		useContextUserIdValidator.validate();
		return useContextUserIdValidator;
	}

	/**
	 * All of the configurable options for this model component are fields, so
	 * there are no children.
	 */
	@Override
	public List<HierarchicalModelComponent> getChildren() {
		return null;
	}

	/**
	 * Returns a fixed name for the advanced options of the dispatcher.
	 */
	@Override
	public String getModelComponentName() {
		return "Dispatcher - advanced options"; //$NON-NLS-1$
	}

	/**
	 * The model validator for this dispatcher policy
	 * 
	 * @return the model validator
	 */
	@Override
	public ModelObjectValidator getModelValidator() {
		return modelValidator;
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
	 * The model itself is not validated, just its fields. This will always
	 * return VALID.
	 */
	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		return ModelValidationResponse.ModelValidationError.VALID;
	}
}
