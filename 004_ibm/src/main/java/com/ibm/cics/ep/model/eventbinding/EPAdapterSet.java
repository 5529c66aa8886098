/*
 * Holds an EP adapter set in memory: a description and an insertion-ordered set of adapter names,
 * with a name validator built once per instance. Callers can check a name with validateAdapterName
 * before adding it. Schema-specific subclasses turn the object into bytes and back through
 * marshall and unMarshall. As a HierarchicalModelComponent it is a leaf: getChildren always
 * returns a new empty list, and getParent returns whatever setParent last stored.
 */
package com.ibm.cics.ep.model.eventbinding;

import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.validation.FieldValidator;
import com.ibm.cics.ep.model.validation.FieldValidator.RulePriority;
import com.ibm.cics.ep.model.validation.ModelObjectValidator;
import com.ibm.cics.ep.model.validation.ModelValidationResponse.ModelValidationError;
import com.ibm.cics.ep.model.validation.ValidationResponse;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithNumber;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithUnderscore;
import com.ibm.cics.ep.model.validation.rules.RuleCannotBeginWithXML;
import com.ibm.cics.ep.model.validation.rules.RuleCannotContainWhitespace;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An EP adapter set (.epadapterset): a description and the names of the EP adapters it groups.
 * The implementation for a schema (EPAdapterSet_jax) reads and writes the XML form.
 */
public abstract class EPAdapterSet implements HierarchicalModelComponent, EMConstants {

    private final Schema schema;
    /**
     * The LinkedHashSet keeps iteration in the order names were added and holds each name at most
     * once.
     */
    private final Set<String> eventAdapterNames = new LinkedHashSet<String>();
    private final ModelObjectValidator validator = new ModelObjectValidator(ModelComponent.MODEL_EVENTBINDING, this);
    private final FieldValidator nameValidator;
    private String description = ""; //$NON-NLS-1$
    private HierarchicalModelComponent parent;

    protected EPAdapterSet(Schema aSchema) {
        schema = aSchema;
        // Adapter names follow the rules of event binding names.
        nameValidator = new FieldValidator(null, 0, 32, "[A-Za-z0-9_]*", null, false); //$NON-NLS-1$
        nameValidator.addValidationRule(new RuleCannotBeginWithXML(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotBeginWithNumber(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotBeginWithUnderscore(RulePriority.HIGH));
        nameValidator.addValidationRule(new RuleCannotContainWhitespace(RulePriority.HIGH));
    }

    public Schema getSchema() {
        return schema;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live set, not a copy. Names added or removed through it skip addAdapterName's
     * exception, but the set still refuses duplicates silently.
     */
    public Set<String> getEventAdapterNameSet() {
        return eventAdapterNames;
    }

    public void addAdapterName(String adapterName) throws DuplicateNameException {
        // Set.add returns false when the name is already present, so a duplicate leaves the set
        // unchanged and is reported by the exception. For example, adding A, then B, then A again
        // throws for A and keeps [A, B].
        if (!eventAdapterNames.add(adapterName)) {
            throw new DuplicateNameException(adapterName);
        }
    }

    public void removeAdapterName(String adapterName) {
        eventAdapterNames.remove(adapterName);
    }

    /**
     * Only checks the name against the validator built in the constructor. It neither adds the
     * name nor looks for duplicates.
     */
    public ValidationResponse validateAdapterName(String adapterName) {
        return nameValidator.validate(adapterName);
    }

    public FieldValidator getNameValidator() {
        return nameValidator;
    }

    public abstract ByteArrayInputStream marshall() throws MarshallException;

    public abstract void unMarshall(InputStream is) throws UnmarshallException;

    /**
     * Builds a new empty list on each call, so the outline's hasChildren is false for a set, and
     * anything a caller adds to the returned list is lost.
     */
    public List<HierarchicalModelComponent> getChildren() {
        return new ArrayList<HierarchicalModelComponent>();
    }

    public HierarchicalModelComponent getParent() {
        return parent;
    }

    public void setParent(HierarchicalModelComponent parent) {
        this.parent = parent;
    }

    public ModelObjectValidator getModelValidator() {
        return validator;
    }

    public ModelValidationError validateModelObject() {
        return ModelValidationError.VALID;
    }
}
