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
import java.util.LinkedList;
import java.util.List;

/**
 * Abstract class representing an EventSpecification within the Event Binding model.
 * <p>
 * An EventSpecification represents a class item in the binding data that describes
 * an event, and which later may result in the generation of an event message.
 */
public abstract class EventSpecification implements HierarchicalModelComponent {

	private String name = "";
	private FieldValidator nameValidator = null;
	private String description = "";
	private FieldValidator descriptionValidator = null;
	private List<EventInformationItem> eventInformationList = null;
	private List<EventCaptureSpecification> eventCaptureSpecificationList = null;
	/**
	 * This is created during field initialization, before the constructor body runs, so
	 * initializeValidators can register field validators on it.
	 */
	private final ModelObjectValidator eventSpecValidator = new ModelObjectValidator(ModelComponent.MODEL_EVENTSPEC, this);
	protected EventBinding eventBinding;
	private HierarchicalModelComponent parent = null;
		
	/**
	 * Creates a new EventSpecification.
	 * @param eventBinding the parent Event Binding
	 */
	protected EventSpecification(EventBinding eventBinding) {
		// The lists start empty, so the getters never return null unless a caller passes null to
		// setEventCaptureSpecificationList.
		this.eventInformationList = new LinkedList<EventInformationItem>();
		this.eventCaptureSpecificationList = new LinkedList<EventCaptureSpecification>();
		this.eventBinding = eventBinding;
		initializeValidators();
	}
	
	/**
	 * Whether the other event specification has business information (an event information item)
	 * of the same name as one of this one's.
	 */
	public boolean isAtLeastOneMatchingBusinessInformation(EventSpecification other) {
		for (EventInformationItem item : getEventInformationList()) {
			for (EventInformationItem otherItem : other.getEventInformationList()) {
				if (item.getName().equals(otherItem.getName())) {
					return true;
				}
			}
		}
		return false;
	}

	/** A deep copy of this event specification and its capture specifications, in the same binding. */
	@Override
	public abstract Object clone() throws CloneNotSupportedException;

	/**
	 * Adds an EventCaptureSpecification to the event definition
	 * @param captureSpecification the event capture specification
	 */
	public void addEventCaptureSpecification(EventCaptureSpecification captureSpecification) {
		eventCaptureSpecificationList.add(captureSpecification);
		// The specification is added before its parent link is set. The index variant below
		// follows the same order.
		captureSpecification.setParent(this);
	}
	
	/**
	 * Adds an EventCaptureSpecification to the event definition
	 * @param index the index in the existing list of event capture specifications 
	 * @param captureSpecification the event capture specification
	 */
	public void addEventCaptureSpecificationList(int index, EventCaptureSpecification captureSpecification) {
		eventCaptureSpecificationList.add(index, captureSpecification);
		captureSpecification.setParent(this);
	}

	/**
	 * Adds an eventInformationItem at the end of the list.
	 * @param eventInfoItem
	 */
	public void addEventInformationItem (EventInformationItem eventInfoItem) {
		// The parent is set first, so the item can run its name checks against this specification.
		eventInfoItem.setEventSpecification(this);
		eventInformationList.add(eventInfoItem);
	}

	/**
	 * Adds an eventInformationItem at a specific index in the list.
	 * @param index
	 * @param eventInfoItem
	 */
	public void addEventInformationItem(int index, EventInformationItem eventInfoItem) {
		eventInfoItem.setEventSpecification(this);
		eventInformationList.add(index, eventInfoItem);
		
	}
	

	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getChildren()
	 */
	@Override
	public List<HierarchicalModelComponent> getChildren() {
		// Only capture specifications are children. Event information items are not part of the
		// hierarchy returned here.
		List<HierarchicalModelComponent> children = new ArrayList<HierarchicalModelComponent>();
		children.addAll(this.eventCaptureSpecificationList);
		return children;
	}

	/**
	 * Returns the description of the EventSpecification.
	 * @return description
	 */
	public String getDescription() {
		return description;
	}
	
	/**
	 * Returns the list of EventCaptureSpecifications for this EventSpecification.
	 * @return List<EventCaptureSpecification>
	 */
	public List<EventCaptureSpecification> getEventCaptureSpecificationList() {
		return this.eventCaptureSpecificationList;
	}

	/**
	 * Returns the eventInformationItem list for this EventSpecification.
	 * @return the list of eventinformationitems
	 */
	public List<EventInformationItem> getEventInformationList() {
		return eventInformationList;
	}
	
	/**
	 * Swaps two event information items in the list
	 * @param index1 - the first index to swap
	 * @param index2 -  the second index to swap
	 */
	public void swapEventInformation(int index1, int index2) {
		// List.set returns the element it replaced, so no temporary variable is needed. For
		// example, [A,B,C] with swap(0,2) gives set(0,C), which returns A, then set(2,A), leaving
		// [C,B,A].
		EventInformationItem otherItem = eventInformationList.set(index1, eventInformationList.get(index2));
		this.eventInformationList.set(index2, otherItem);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getModelComponentName()
	 */
	@Override
	public String getModelComponentName() {
		return this.getName();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#getModelValidator()
	 */
	@Override
	public ModelObjectValidator getModelValidator() {
		return eventSpecValidator;
	}
	
	/**
	 * Returns the name of the EventSpecification.
	 * @return name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Removes an EventCaptureSpecification from the event definition
	 * @param captureSpecification the event capture specification
	 */
	public void removeEventCaptureSpecification(EventCaptureSpecification captureSpecification) {
		eventCaptureSpecificationList.remove(captureSpecification);
	}
	
	/**
	 * Removes an eventInformationItem
	 * This call cascades through all capture specifications and deletes
	 * any data, keyword, or context captures linked to this event
	 * information item
	 * @param eventInfoItem
	 */
	public void removeEventInformationItem(EventInformationItem eventInfoItem) {
		// Captures are matched by the item's name, so removal also deletes captures that belong to
		// any other item with the same name.
		eventInformationList.remove(eventInfoItem);
		List<EventCaptureSpecification> localEventCaptureSpecList
			= new ArrayList<EventCaptureSpecification>(eventCaptureSpecificationList.size());
		// The loops iterate over copies, because removeDataCapture and the related methods modify
		// the lists being scanned.
		localEventCaptureSpecList.addAll(eventCaptureSpecificationList);
		for (EventCaptureSpecification eventCaptureSpec : localEventCaptureSpecList) {
			List<DataCapture> localDataCaptureList = 
				new ArrayList<DataCapture>(eventCaptureSpec.getDataCaptureList().size());
			localDataCaptureList.addAll(eventCaptureSpec.getDataCaptureList());
			for(DataCapture dataCapture: localDataCaptureList) {
				if (dataCapture.getEventItemName().equals(eventInfoItem.getName())) {
					eventCaptureSpec.removeDataCapture(dataCapture);
				}
			}
			List<KeywordCapture> localKeywordCaptureList = 
				new ArrayList<KeywordCapture>(eventCaptureSpec
					.getKeywordCaptureList().size());
			localKeywordCaptureList.addAll(eventCaptureSpec.getKeywordCaptureList());
			for(KeywordCapture keywordCapture: localKeywordCaptureList) {
				if (keywordCapture.getEventItemName().equals(eventInfoItem.getName())) {
					eventCaptureSpec.removeKeywordCapture(keywordCapture);
				}
			}
			List<ContextCapture> localContextCaptureList = 
				new ArrayList<ContextCapture>(eventCaptureSpec
					.getContextCaptureList().size());
			localContextCaptureList.addAll(eventCaptureSpec.getContextCaptureList());
			for(ContextCapture contextCapture: localContextCaptureList) {
				if (contextCapture.getEventItemName().equals(eventInfoItem.getName())) {
					eventCaptureSpec.removeContextCapture(contextCapture);
				}
			}
		}
	}
	
	
	/**
	 * Sets the description of the EventSpecification.
	 * <p>
	 * Line endings are normalized to the platform line separator and the
	 * new value is validated after it has been set.
	 * @param description
	 * @return the description FieldValidator
	 */
	public FieldValidator setDescription(String description) {
		// support mixed line.separator in text entered from multi-line control
		description = description.replaceAll("\r(?!\n)|(?<!\r)\n|\r\n", System.getProperty("line.separator"));
		// The pattern above replaces each lone CR, each lone LF and each CRLF with a single
		// platform separator. For example "a\rb\r\nc" gets two separators, not three.
		this.description = description;
		descriptionValidator.setValidationTarget(description);
		validateDescription();
		return descriptionValidator;
	}
	
	/**
	 * Set the EventCaptureSpecificationList for the EventSpecification
	 * @param specificationList the new event capture specification list
	 */
	public void setEventCaptureSpecificationList(List<EventCaptureSpecification> specificationList) {
		// Entries in the new list are not given this specification as parent, unlike entries added
		// through addEventCaptureSpecification.
		this.eventCaptureSpecificationList = specificationList;
	}
	
	/**
	 * Set the name of the EventSpecification.
	 * <p>
	 * The new value is validated after it has been set.
	 * @param name
	 * @return the name FieldValidator
	 */
	public FieldValidator setName(String name) {
		this.name = name;
		nameValidator.setValidationTarget(name);
		validateName();
		return nameValidator;
	}
	
	public EventBinding getEventBinding() {
		return eventBinding;
	}
	
	/**
	 * Call this method to validate the user-entered event specification
	 * description
	 * <p>
	 * The description field length is limited to 256 characters.
	 * @return FieldValidator
	 */
	public FieldValidator validateDescription() {
		this.descriptionValidator.validate();
		return descriptionValidator;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent#validateModelObject()
	 */
	@Override
	public ModelValidationResponse.ModelValidationError validateModelObject() {
		// A specification with no capture specifications is invalid, whatever its name and
		// description.
		if (getEventCaptureSpecificationList().size() == 0) return ModelValidationResponse.ModelValidationError.NO_CAPTURE_SPECS;
		return ModelValidationResponse.ModelValidationError.VALID;
	}
	
	/**
	 * Call this method to validate the user-entered event specification
	 * name
	 * <p>
	 * <ul>
	 * <li>The name is 1 to 32 characters long.
	 * <li>Valid characters are: A – Z, a – z, 0 – 9 and underscore ( _ ).
	 * <li>The name cannot begin with XML.
	 * <li>The name cannot begin with a number.
	 * <li>The name cannot begin with an underscore.
	 * </ul>
	 * @return FieldValidator
	 */
	public FieldValidator validateName() {
		this.nameValidator.validate();
		return nameValidator;
	}
	
	/**
	 * Check the specified user entered name against the field-level
	 * validation and ensure not duplicated within the event bindings.
	 * <p>
	 * @param newName
	 * @return ValidationResponse
	 */
	public ValidationResponse checkName(String newName) {
		List<EventSpecification> eventSpecList = eventBinding.getEventSpecificationList();
		for (EventSpecification eventSpec : eventSpecList) {
			// The duplicate check ignores case, so "Order" clashes with "ORDER". Event information
			// item names are compared with case.
			if (eventSpec.getName().equalsIgnoreCase(newName) && eventSpec != this) {
				return ValidationResponse.DUPLICATE_VALUE;
			}
		}
		return nameValidator.validate(newName);
	}
	
	private void initializeValidators() {
		// This applies the same name rules as event information items: 1 to 32 characters of
		// letters, digits or underscore, not beginning with XML, a digit or an underscore.
		nameValidator = new FieldValidator(name, 1, 32, "[A-Za-z0-9_]*", null, false);
		nameValidator.addValidationRule(new RuleCannotBeginWithXML(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithNumber(FieldValidator.RulePriority.HIGH));
		nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(FieldValidator.RulePriority.HIGH));
		descriptionValidator = new FieldValidator(description, 0, 256, "", null, true);
		eventSpecValidator.addFieldValidator(ModelField.EVSPEC_NAME, nameValidator);
		eventSpecValidator.addFieldValidator(ModelField.EVSPEC_DESCRIPTION, descriptionValidator);
	}
	
	@Override
	public HierarchicalModelComponent getParent() {
		return parent;
	}

	@Override
	public void setParent(HierarchicalModelComponent component) {
		parent = component;
	}
	
	
	/**
	 * Removes all eventInformationItems
	 */
	public void removeAllEventInformationItems() {
		// Unlike removeEventInformationItem, this does not remove the data, keyword or context
		// captures that reference the cleared items.
		this.eventInformationList.clear();
	}
}
