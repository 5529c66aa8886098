package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.editor.model.EMConstants;
import com.ibm.cics.ep.model.EMConstants.AdapterResourceType;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventAdapter;
import com.ibm.cics.ep.model.eventbinding.dispatch.EventDispatcher;
import com.ibm.cics.ep.model.eventbinding.dispatch.HttpEventAdapter;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.FieldValidator.RulePriority;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse.ModelValidationError;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithNumber;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithUnderscore;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithXML;
import com.ibm.cics.ep.model.validation.rules.RuleCannotContainWhitespace;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the contract to satisfy for implementations of an
 * object representing an event binding.
 */
public abstract class EventBinding implements HierarchicalModelComponent, EMConstants {
    /**
     * Kept so the schema version can be raised or lowered as features change.
     */
    private Schema schema = null;
    private ModelObjectValidator eventBindingValidator = new ModelObjectValidator(
        ModelComponent.MODEL_EVENTBINDING, this);
    private FieldValidator userTagValidator;
    private FieldValidator descriptionValidator;
    private FieldValidator nameValidator;
    private HierarchicalModelComponent parent = null;

    /**
     * The dispatcher comes from a factory bound to the same schema, so both agree on version.
     * Validators are built last, as they take the current userTag and description values.
     */
    protected EventBinding(Schema aSchema) {
        // its own copy: setSchemaVersionByFeaturesUsed changes it, and aSchema may be one that the
        // SchemaManager hands to every document of its version
        schema = aSchema.copy();
        eventSpecificationList = new ArrayList<EventSpecification>();
        ObjectFactory factory = new ObjectFactory(aSchema);
        eventDispatcher = factory.createEventDispatcher();
        eventDispatcher.setParent(this);
        
        initializeValidators();
    }

    /**
     * @return reference to schema of this object
     */
    public Schema getSchema() {
        return schema;
    }
    
    /**
     * Sets the schema version of this event binding according to the features used in it.
     * The schema is upgraded when an HttpEventAdapter
     * is associated with the dispatcher.
     * 
     * @return the schema of this object.
     */
    public Schema setSchemaVersionByFeaturesUsed () {
        // Starts from the base version each time, so swapping back to a non-HTTP adapter also
        // lowers the version.
        SchemaVersion version = baseSchemaVersion;
        if (eventDispatcher.getDispatcherAdapter() instanceof HttpEventAdapter) {
            version = httpAdapterSchemaVersion;
        }
        schema.setVersion(version);
        return schema;
    }

    /**
     * The same specification added twice shows up twice; names are not checked here.
     */
    public void addEventSpecification(EventSpecification eventSpecification) {
        eventSpecificationList.add(eventSpecification);
        eventSpecification.setParent(this);
    }

    /**
     * Gets all of the objects that belong to this model object.
     *
     * @return non-null list of model components that belong to this object.
     */
    public List<HierarchicalModelComponent> getChildren() {
        // The dispatcher always comes first, then the specifications in list order. The list is a
        // new copy, but its elements are the live objects.
        List<HierarchicalModelComponent> children = new ArrayList<HierarchicalModelComponent>();
        children.add(eventDispatcher);
        children.addAll(eventSpecificationList);
        // Parent is set again on every read so that a dispatcher swapped in elsewhere still points
        // back to this binding.
        eventDispatcher.setParent(this);
        return children;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getDescription() {
        return description;
    }

    public EventDispatcher getEventDispatcherSpecification() {
        eventDispatcher.setParent(this);
        return eventDispatcher;
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside the list.
     */
    public EventSpecification getEventSpecification(int index) {
        return eventSpecificationList.get(index);
    }

    /**
     * Returns the first name match, or null if none; a specification with a null name throws
     * NullPointerException.
     */
    public EventSpecification getEventSpecification(String eventName) {
        for (EventSpecification event : eventSpecificationList) {
            if (event.getName().equals(eventName)){
               return event;
            }
        }

        return null;
    }

    /**
     * Returns the live list, so changes made by callers bypass setParent.
     */
    public List<EventSpecification> getEventSpecificationList() {
        return eventSpecificationList;
    }

    /**
     * The user tag also serves as the component name.
     */
    public String getModelComponentName() {
        return userTag;
    }

    public SchemaVersion getSchemaVersion() {
        return schema.getVersion();
    }

    public abstract ByteArrayInputStream marshall() throws MarshallException;
    public abstract boolean validateAgainstSchema() throws MarshallException;

    public void setUserTag(String aUserTag) {
        this.userTag = aUserTag;
        // Validation runs right away, so errors show as soon as the value is set.
        userTagValidator.setValidationTarget(aUserTag);
        validateUserTag();
    }

    public void setDescription(String description) {
        // normalize line ends to the platform line separator...
        String cleanDescription = description.replaceAll("\r(?!\n)|(?<!\r)\n|\r\n", System.getProperty("line.separator")); //$NON-NLS-1$ //$NON-NLS-2$ 
        this.description = cleanDescription;
        descriptionValidator.setValidationTarget(cleanDescription);
        validateDescription();
    }

    public void setEventDispatcherSpecification(EventDispatcher eventDispatcherSpecification) {
        // Unlinks the old dispatcher before replacing it, so it no longer points here.
        eventDispatcher.setParent(null);
        eventDispatcher = eventDispatcherSpecification;
        eventDispatcher.setParent(this);
    }

    /**
     * Specifications in the new list keep whatever parent they already had.
     */
    public void setEventSpecificationList(List<EventSpecification> eventSpecificationList) {
        this.eventSpecificationList = eventSpecificationList;
    }

    public abstract void unMarshall(InputStream is) throws UnmarshallException;

    public FieldValidator validateUserTag() {
            userTagValidator.validate();
            return userTagValidator;
    }

    public FieldValidator validateDescription() {
        descriptionValidator.validate();
        return descriptionValidator;
    }

    /** The EP adapter named by this binding, when its adapter is a separate resource. */
    public String getEventAdapterName() {
        return eventAdapterName;
    }

    public FieldValidator setEventAdapterName(String name) {
        this.eventAdapterName = name;
        epAdapterNameValidator.setValidationTarget(name);
        return validateEpAdapterName();
    }

    public FieldValidator validateEpAdapterName() {
        epAdapterNameValidator.validate();
        return epAdapterNameValidator;
    }

    /** The EP adapter set named by this binding. */
    public String getEventAdapterSetName() {
        return eventAdapterSetName;
    }

    public FieldValidator setEventAdapterSetName(String name) {
        this.eventAdapterSetName = name;
        epAdapterSetNameValidator.setValidationTarget(name);
        return validateEpAdapterSetName();
    }

    public FieldValidator validateEpAdapterSetName() {
        epAdapterSetNameValidator.validate();
        return epAdapterSetNameValidator;
    }

    /** Whether the adapter is embedded in the binding, or named as an EP adapter or adapter set. */
    public AdapterResourceType getAdapterResourceType() {
        return adapterResourceType;
    }

    public void setAdapterResourceType(AdapterResourceType adapterResourceType) {
        this.adapterResourceType = adapterResourceType;
    }

    public FieldValidator getNameValidator() {
        return nameValidator; 
    }

    private String userTag = ""; //$NON-NLS-1$
    private String description = ""; //$NON-NLS-1$
    private String eventAdapterName = ""; //$NON-NLS-1$
    private String eventAdapterSetName = ""; //$NON-NLS-1$
    private AdapterResourceType adapterResourceType = AdapterResourceType.EPADAPTER_EMBEDDED;
    private FieldValidator epAdapterNameValidator;
    private FieldValidator epAdapterSetNameValidator;
    private EventDispatcher eventDispatcher = null;
    private List<EventSpecification> eventSpecificationList = null;


    /**
    * Set up Field Validators on creation of Event Binding object
    */
    private void initializeValidators() {
        // Description: 0 to 256 characters, any content; the last argument lets line ends through.
        descriptionValidator = new FieldValidator(description, 0, 256, "", null, true);//$NON-NLS-1$ // allow line ends
        // User tag: 0 to 8 characters drawn from letters, digits and underscore.
        userTagValidator = new FieldValidator(userTag, 0, 8, "[A-Za-z0-9_]*", null, false); //$NON-NLS-1$
        userTagValidator.addValidationRule(new RuleCannotBeginWithXML(RulePriority.HIGH));
        userTagValidator.addValidationRule(new RuleCannotBeginWithNumber(RulePriority.HIGH));
        userTagValidator.addValidationRule(new RuleCannotBeginWithUnderscore(RulePriority.HIGH));

        // only used to validate based on String values...;
        nameValidator = new FieldValidator(null, 0, 32, "[A-Za-z0-9_]*", null, false); //$NON-NLS-1$
        nameValidator.addValidationRule(new RuleCannotBeginWithXML(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotBeginWithNumber(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotContainWhitespace(RulePriority.HIGH));

        epAdapterNameValidator = new FieldValidator(eventAdapterName, 0, 32, "[A-Za-z0-9_]*", null, false); //$NON-NLS-1$
        epAdapterSetNameValidator = new FieldValidator(eventAdapterSetName, 0, 32, "[A-Za-z0-9_]*", null, false); //$NON-NLS-1$

        // Only description and user tag take part in whole-object validation; the name validator
        // stays separate.
        eventBindingValidator.addFieldValidator(ModelField.EVBIND_DESCRIPTION, descriptionValidator);
        eventBindingValidator.addFieldValidator(ModelField.EVBIND_USERTAG, userTagValidator);
    }


    public ModelValidationError validateModelObject() {
        // A binding with no event specifications is reported as invalid.
        if (getEventSpecificationList().size() == 0) {
            return ModelValidationError.NO_EVENT_SPECS;
        }
        return ModelValidationError.VALID;
    }

    public ModelObjectValidator getModelValidator() {
        return eventBindingValidator;
    }

    public void removeAllEventSpecifications() {
        this.eventSpecificationList.clear();
    }

    public HierarchicalModelComponent getParent() {
        return parent;
    }

    public void setParent(HierarchicalModelComponent parent) {
        this.parent = parent;
    }

	public EventAdapter getDispatcherAdapter() {
		return eventDispatcher.getDispatcherAdapter();
	}

	/**
	 * Sets the adapter of the dispatcher of this event binding.
	 * It also sets the schema version of the event binding depending on the adapter.
	 */
	public void setDispatcherAdapter (EventAdapter eventDispatcherAdapter) {
		// The adapter is set first, as the version check reads it from the dispatcher.
		eventDispatcher.setDispatcherAdapter (eventDispatcherAdapter);
		setSchemaVersionByFeaturesUsed();
	}

}
