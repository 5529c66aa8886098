package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.eventbinding.capture.ContextCapture;
import com.ibm.cics.ep.model.eventbinding.capture.DataCapture;
import com.ibm.cics.ep.model.eventbinding.capture.KeywordCapture;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithNumber;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithUnderscore;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithXML;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class representing an item of information in an EventSpecification.
 * <p>
 * An EventInformationItem describes a field within a source record for
 * capturing before an Event Message is emitted.
 * <p>
 * Access is provided to the name, data-type, length, description and predicate
 * associated with the event information item.
 */
public abstract class EventInformationItem implements HierarchicalModelComponent {

	private String dataType = "";
	private Integer dataPrecision = 0;
	private String description = "";
	private Integer length = 0;
	private String name = "";
	private EventSpecification eventSpec = null;
	private EventInformationItemPredicate predicate = null;
	private FieldValidator descriptionValidator;
	private FieldValidator nameValidator;
	private FieldValidator lengthValidator;
	private FieldValidator dataTypeValidator;
	private FieldValidator dataPrecisionValidator;
	private ModelObjectValidator modelObjectValidator;
	
	/**
	 * Create a new instance of EventInformationItem.
	 * 
	 * @param eventSpec the parent EventSpecification
	 */
	protected EventInformationItem(EventSpecification eventSpec) {
		// The parent must be non-null here, because the predicate is built from its binding's
		// schema. The null checks in the setters only matter after setEventSpecification(null).
		ObjectFactory factory = new ObjectFactory(eventSpec.eventBinding.getSchema());
		predicate = factory.createEventInformationItemPredicate();
		this.eventSpec = eventSpec;
		initializeValidators();
	}
	
	/**
	 * Return the data type of the event information value.
	 * 
	 * @return the data type
	 */
	public String getDataType() {
		return dataType;
	}
	
	/**
	 * Return the precision of the event information value.
	 * 
	 * @return the precision
	 */
	public Integer getDataPrecision() {
		return dataPrecision;
	}

	/**
	 * Return the description of the event information item
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Return the parent EventSpecification
	 * 
	 * @return the event specification that this item belongs to
	 */
	public EventSpecification getEventSpecification() {
		return eventSpec;
	}
	
	/**
	 * Return the length of the event information value.
	 * 
	 * @return the length
	 */
	public Integer getLength() {
		return length;
	}

	/**
	 * Return the name of the event information item.
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return the predicate of the event information item.
	 * 
	 * @return the predicate
	 */
	public EventInformationItemPredicate getPredicate() {
		return predicate;
	}
	
	/**
	 * Sets the data type of the event information value.
	 * <p>
	 * A change in the value will result in the update of any linked
	 * keyword captures, data captures, and context captures.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param newDataType the data type
	 */
	public void setDataType(String newDataType) {
		// Linked captures are updated before the field is assigned. They are found by this item's
		// name, which must already match their event item name.
		if (dataType.equals(newDataType) == false
		 && eventSpec != null) {
			// The loops iterate over copies of the specification's lists, so changes made to those
			// lists while updating captures cannot disturb the iteration.
			List<EventCaptureSpecification> localEventCaptureSpecList
				= new ArrayList<EventCaptureSpecification>(eventSpec.getEventCaptureSpecificationList());	
			for (EventCaptureSpecification eventCaptureSpec : localEventCaptureSpecList) {
				List<DataCapture> localDataCaptureList = 
					new ArrayList<DataCapture>(eventCaptureSpec.getDataCaptureList().size());
				localDataCaptureList.addAll(eventCaptureSpec.getDataCaptureList());
				for(DataCapture dataCapture: localDataCaptureList) {
					if (dataCapture.getEventItemName().equals(this.getName())) {
						// fromValue uses Enum.valueOf, so a value other than "text" or "numeric"
						// throws here. That happens before dataType is assigned, which leaves this
						// item unchanged.
						dataCapture.setFormatdataType(FormatDataType.fromValue(newDataType));
					}
				}
				List<KeywordCapture> localKeywordCaptureList = 
					new ArrayList<KeywordCapture>(eventCaptureSpec
						.getDataCaptureList().size());
				localKeywordCaptureList.addAll(eventCaptureSpec.getKeywordCaptureList());
				for(KeywordCapture keywordCapture: localKeywordCaptureList) {
					if (keywordCapture.getEventItemName().equals(this.getName())) {
						keywordCapture.setFormatdataType(FormatDataType.fromValue(newDataType));
					}
				}
				List<ContextCapture> localContextCaptureList = 
					new ArrayList<ContextCapture>(eventCaptureSpec
					.getContextCaptureList().size());
				localContextCaptureList.addAll(eventCaptureSpec.getContextCaptureList());
				for(ContextCapture contextCapture: localContextCaptureList) {
					if (contextCapture.getEventItemName().equals(this.getName())) {
						contextCapture.setFormatdataType(FormatDataType.fromValue(newDataType));
					}
				}
			}
		}
		// The value is stored even if it fails validation. The result is only recorded in the
		// validator, which callers read through validateDataType().
		dataType = newDataType;
		dataTypeValidator.setValidationTarget(dataType);
		validateDataType();
	}
	
	/**
	 * Sets the precision of the event information value.
	 * <p>
	 * A change in the value will result in the update of any linked
	 * data captures.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param newPrecision the precision
	 */
	public void setDataPrecision(Integer newPrecision) {
		// Only data captures carry a precision, so keyword and context captures are not touched
		// here.
		if (dataPrecision != newPrecision
		 && eventSpec != null) {
			List<EventCaptureSpecification> localEventCaptureSpecList
				= new ArrayList<EventCaptureSpecification>(eventSpec.getEventCaptureSpecificationList());	
			for (EventCaptureSpecification eventCaptureSpec : localEventCaptureSpecList) {
				List<DataCapture> localDataCaptureList = 
					new ArrayList<DataCapture>(eventCaptureSpec.getDataCaptureList().size());
				localDataCaptureList.addAll(eventCaptureSpec.getDataCaptureList());
				for(DataCapture dataCapture: localDataCaptureList) {
					if (dataCapture.getEventItemName().equals(this.getName())) {
						dataCapture.setFormatDataPrecision(newPrecision);
					}
				}
			}
		}
		// An out-of-range precision is kept, and the failure shows only through the validator.
		dataPrecision = newPrecision;
		dataPrecisionValidator.setValidationTarget(dataPrecision);
		validateDataPrecision();
	}
	
	/**
	 * Sets the description of the event information item.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
		descriptionValidator.setValidationTarget(description);
		validateDescription();
		this.description = description;
	}
	
	/**
	 * Sets the parent event specification containing this item.
	 * 
	 * @param eventSpec the eventSpecification to set
	 */
	public void setEventSpecification(EventSpecification eventSpec) {
		this.eventSpec = eventSpec;
	}
	
	/**
	 * Sets the length of the event information value.
	 * <p>
	 * A change in the value will result in the update of any linked
	 * data captures, keyword captures, and context captures.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param newLength the length in bytes
	 */
	public void setLength(Integer newLength) {
		// This propagates the new length to every capture that references this item by name,
		// across all capture specifications.
		if (length != newLength
		 && eventSpec != null) {
			List<EventCaptureSpecification> localEventCaptureSpecList
				= new ArrayList<EventCaptureSpecification>(eventSpec.getEventCaptureSpecificationList());	
			for (EventCaptureSpecification eventCaptureSpec : localEventCaptureSpecList) {
				List<DataCapture> localDataCaptureList = 
					new ArrayList<DataCapture>(eventCaptureSpec.getDataCaptureList().size());
				localDataCaptureList.addAll(eventCaptureSpec.getDataCaptureList());
				for(DataCapture dataCapture: localDataCaptureList) {
					if (dataCapture.getEventItemName().equals(this.getName())) {
						dataCapture.setFormatlength(newLength);
					}
				}
				List<KeywordCapture> localKeywordCaptureList = 
					new ArrayList<KeywordCapture>(eventCaptureSpec
						.getDataCaptureList().size());
				localKeywordCaptureList.addAll(eventCaptureSpec.getKeywordCaptureList());
				for(KeywordCapture keywordCapture: localKeywordCaptureList) {
					if (keywordCapture.getEventItemName().equals(this.getName())) {
						keywordCapture.setFormatlength(newLength);
					}
				}
				List<ContextCapture> localContextCaptureList = 
					new ArrayList<ContextCapture>(eventCaptureSpec
						.getContextCaptureList().size());
				localContextCaptureList.addAll(eventCaptureSpec.getContextCaptureList());
				for(ContextCapture contextCapture: localContextCaptureList) {
					if (contextCapture.getEventItemName().equals(this.getName())) {
						contextCapture.setFormatlength(newLength);
					}
				}
			}
		}
		// Any Integer is stored, and the 0 to Integer.MAX_VALUE range is reported only by
		// validateLength().
		length = newLength;
		lengthValidator.setValidationTarget(length);
		validateLength();
	}
	
	/**
	 * Sets the name of the event information value.
	 * <p>
	 * A name change is applied to all linked data captures, keyword
	 * captures, and context captures.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param newName the name of the event information item
	 * @throws DuplicateNameException if another item in the event specification already has this name
	 */
	public void setName(String newName) throws DuplicateNameException {
		// The duplicate check runs before any capture is renamed, so a DuplicateNameException
		// leaves this item and all captures unchanged. The comparison is case-sensitive.
		if (name.equals(newName) == false
		 && eventSpec != null) {
			List<EventInformationItem> eventInfoItemList = eventSpec.getEventInformationList();
			for (EventInformationItem eventInfoItem : eventInfoItemList) {
				if (eventInfoItem.getName().equals(newName)
				 && eventInfoItem != this) {
					throw new DuplicateNameException("EventInformationItem:name - " + newName);
				}
			}
			List<EventCaptureSpecification> localEventCaptureSpecList
				= new ArrayList<EventCaptureSpecification>(eventSpec.getEventCaptureSpecificationList());	
			for (EventCaptureSpecification eventCaptureSpec : localEventCaptureSpecList) {
				List<DataCapture> localDataCaptureList = 
					new ArrayList<DataCapture>(eventCaptureSpec.getDataCaptureList().size());
				localDataCaptureList.addAll(eventCaptureSpec.getDataCaptureList());
				for(DataCapture dataCapture: localDataCaptureList) {
					// This matches against the old name, which getName() still returns until the
					// assignment after the loop.
					if (dataCapture.getEventItemName().equals(this.getName())) {
						dataCapture.setEventItemName(newName);
					}
				}
				List<KeywordCapture> localKeywordCaptureList = 
					new ArrayList<KeywordCapture>(eventCaptureSpec
						.getDataCaptureList().size());
				localKeywordCaptureList.addAll(eventCaptureSpec.getKeywordCaptureList());
				for(KeywordCapture keywordCapture: localKeywordCaptureList) {
					if (keywordCapture.getEventItemName().equals(this.getName())) {
						keywordCapture.setEventItemName(newName);
					}
				}
				List<ContextCapture> localContextCaptureList = 
					new ArrayList<ContextCapture>(eventCaptureSpec
						.getContextCaptureList().size());
				localContextCaptureList.addAll(eventCaptureSpec.getContextCaptureList());
				for(ContextCapture contextCapture: localContextCaptureList) {
					if (contextCapture.getEventItemName().equals(this.getName())) {
						contextCapture.setEventItemName(newName);
					}
				}
			}
		}
		// This is assigned only after every linked capture has been renamed. Assigning earlier
		// would make the matches above find nothing.
		name = newName;
		nameValidator.setValidationTarget(name);
		validateName();
	}

	/**
	 * Sets the predicate to use for the event information item.
	 * 
	 * @param predicate the predicate to set
	 */
	public void setPredicate(EventInformationItemPredicate predicate) {
		this.predicate = predicate;
	}
	
	/**
	 * Validate the event information data type set in the model
	 * 
	 * @return FieldValidator
	 */
	public FieldValidator validateDataType() {
		dataTypeValidator.validate();
		return dataTypeValidator;
	}
	
	/**
	 * Validate the event information precision set in the model
	 * 
	 * @return FieldValidator
	 */
	public FieldValidator validateDataPrecision() {
		dataPrecisionValidator.validate();
		return dataPrecisionValidator;
	}
	
	/**
	 * Validate the event information description set in the model
	 * 
	 * @return FieldValidator
	 */
	public FieldValidator validateDescription() {
		descriptionValidator.validate();
		return descriptionValidator;
	}
	
	/**
	 * Validate the event information length set in the model
	 * 
	 * @return FieldValidator
	 */
	public FieldValidator validateLength() {
		lengthValidator.validate();
		return lengthValidator;
	}
	
	/**
	 * Validate the event information name set in the model
	 * 
	 * @return FieldValidator
	 */
	public FieldValidator validateName() {
		nameValidator.validate();
		return nameValidator;
	}
	
	/**
	 * Check the proposed value for the event information name
	 * against the field-level validation, and check that it does
	 * not duplicate an existing event information item name. This
	 * check is done irrespective of the current value in the model
	 * 
	 * @param newName
	 * @return ValidationResponse
	 */
	public ValidationResponse checkName(String newName) {
		// This needs a non-null parent specification. Unlike setName, it has no null guard.
		List<EventInformationItem> eventInfoItemList = eventSpec.getEventInformationList();
		for (EventInformationItem eventInfoItem : eventInfoItemList) {
			if (eventInfoItem.getName().equals(newName) 
			 && eventInfoItem != this) {
				// A duplicate is reported before field rules are applied, so a duplicate name that
				// is also malformed yields DUPLICATE_VALUE.
				return ValidationResponse.DUPLICATE_VALUE;
			}
		}
		// This validates the proposed value without changing the stored name or the validator's
		// target.
		return nameValidator.validate(newName);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getChildren()
	 */
	@Override
	public List<HierarchicalModelComponent> getChildren() {
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getModelComponentName()
	 */
	@Override
	public String getModelComponentName() {
		return this.name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getModelValidator()
	 */
	@Override
	public ModelObjectValidator getModelValidator() {
		return modelObjectValidator;
	}

	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#validateModelObject()
	 */
	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// The duplicate and field checks are rerun against the current name. Description, length,
		// data type and precision are not examined here.
		if (checkName(this.name) != ValidationResponse.VALID) return ModelValidationResponse.ModelValidationError.ERROR_IN_OWNED_FIELD;
		return ModelValidationResponse.ModelValidationError.VALID;
	}

	@Override
	public HierarchicalModelComponent getParent() {
		return eventSpec;
	}

	@Override
	public void setParent(HierarchicalModelComponent component) {
		// A parent of any other type is ignored, and the existing specification stays in place.
		if (component instanceof EventSpecification) {
			EventSpecification eventSpec = (EventSpecification)component;
			this.eventSpec = eventSpec;
		}
	}
	
	private void initializeValidators() {
		modelObjectValidator = new ModelObjectValidator(ModelComponent.MODEL_EVENTINFO, this);
		// A name must be 1 to 32 characters of letters, digits or underscore, and must not begin
		// with XML, a digit or an underscore. For example "Order_1" passes and "1Order" fails.
		nameValidator = new FieldValidator(name, 1, 32, "[A-Za-z0-9_]*", null, false);
		nameValidator.addValidationRule(new RuleCannotBeginWithXML(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithNumber(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(FieldValidator.RulePriority.HIGH));
		// The description may be empty and may be up to 256 characters.
		descriptionValidator = new FieldValidator(description, 0, 256, "", null, true);
		lengthValidator = new FieldValidator(length, 0, Integer.MAX_VALUE);
		// The data type is checked against the FormatDataType value list, that is "text" or
		// "numeric".
		dataTypeValidator = new FieldValidator(dataType, 0, 32, "", FormatDataType.getValueList(), false);
		// The precision must be between 0 and 9.
		dataPrecisionValidator = new FieldValidator(dataPrecision, 0, 9);
		// Registering the field validators lets the model validator check all five fields
		// together.
		modelObjectValidator.addFieldValidator(ModelField.EVINFO_NAME, nameValidator);
		modelObjectValidator.addFieldValidator(ModelField.EVINFO_DESCRIPTION, descriptionValidator);
		modelObjectValidator.addFieldValidator(ModelField.EVINFO_LENGTH, lengthValidator);
		modelObjectValidator.addFieldValidator(ModelField.EVINFO_DATATYPE, dataTypeValidator);
		modelObjectValidator.addFieldValidator(ModelField.EVINFO_PRECISION, dataPrecisionValidator);
	}

}
