/*
 * Validates one model component: first the component's own check, then each registered
 * FieldValidator, stopping at the first problem and wrapping it in a ModelValidationResponse.
 * Field validators sit in a map keyed by a field name or a ModelField. Registering one stamps it
 * with this validator's model object and a field identity, so a failure can name where it came
 * from.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.model.eventbinding.HierarchicalModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;
import com.ibm.cics.ep.model.validation.ModelValidationResponse.ModelValidationError;

import java.util.HashMap;

public class ModelObjectValidator extends AbstractValidator {

    private HierarchicalModelComponent myComponent = null;

    /**
     * Keys are String names or ModelField values; HashMap iteration order decides which failing
     * field validate reports when several fail.
     */
    private HashMap<Object, FieldValidator> fieldValidators = new HashMap<Object, FieldValidator>();

    public ModelObjectValidator(ModelComponent id,
            HierarchicalModelComponent modelComponent) {
        myComponent = modelComponent;
        setModelId(id);
    }

    /**
     * Returns the live map, so changes made through it affect later validate calls.
     */
    public HashMap<Object, FieldValidator> getFieldValidators() {
        return fieldValidators;
    }

    public ModelValidationResponse validate() {
        ValidationResponse fieldResp;

        // A failing component check ends validation before any field is looked at, and names no
        // field.
        ModelValidationError modelResp = myComponent.validateModelObject();
        if (modelResp != ModelValidationError.VALID) {
            return new ModelValidationResponse(modelResp, getModelObject(), null);
        }

        for (FieldValidator fieldValidator : fieldValidators.values()) {
            fieldResp = fieldValidator.validate();
            // A disabled field counts as passing.
            if ((fieldResp != ValidationResponse.VALID)
                    && (fieldResp != ValidationResponse.VALIDATION_DISABLED)) {
                return new ModelValidationResponse(
                        ModelValidationError.ERROR_IN_OWNED_FIELD,
                        getModelObject(), fieldValidator.getFieldId());
            }
        }
        // modelResp can only be VALID here, so this reports success.
        return new ModelValidationResponse(modelResp,
                        getModelObject(), null);
    }

    public void addFieldValidator(String fieldName, FieldValidator validator) {
        if (fieldName == null) {
            throw new RuntimeException(
                    "Model component must identify which part of the model this comes from!");
        }
        // All String-named validators share the USE_STRING_LABEL field id, so their label tells
        // them apart; a repeated name replaces the earlier validator in the map.
        validator.setModelId(this.getModelObject());
        validator.setFieldId(ModelField.USE_STRING_LABEL);
        validator.setFieldLabel(fieldName);
        fieldValidators.put(fieldName, validator);
    }

    public void addFieldValidator(ModelField field, FieldValidator validator) {
        if (field == null) {
            throw new RuntimeException(
                    "Model component must identify which part of the model this comes from!");
        }
        validator.setModelId(this.getModelObject());
        validator.setFieldId(field);
        // A second validator for the same ModelField is rejected, unlike the String overload,
        // which replaces it.
        if (fieldValidators.get(field) != null) {
            throw new RuntimeException(
                    "Field already added to this model object - code error!");
        }
        fieldValidators.put(field, validator);
    }

}
