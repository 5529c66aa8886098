/*
 * Unchangeable result of validating one model object: the reason, the component it concerns and
 * the field at fault. ModelObjectValidator fills in the field only for ERROR_IN_OWNED_FIELD and
 * passes null otherwise, so check the reason before using getField.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.model.eventbinding.ModelComponent;
import com.ibm.cics.ep.model.eventbinding.ModelField;

public final class ModelValidationResponse {

    public enum ModelValidationError {
        VALID, VALIDATION_PROCESSING_ERROR, CAPTUREITEM_MISSING, CHANNELS_AND_COMMAREAS_NOT_ALLOWED, ERROR_IN_OWNED_FIELD, NO_CAPTURE_SPECS, NO_EVENT_SPECS, NO_ADAPTER_SPECIFIED
    }

    private final ModelValidationError reason;
    private final ModelComponent modelObject;
    private final ModelField field;

    public ModelValidationResponse(ModelValidationError reason,
            ModelComponent id, ModelField field) {
        this.reason = reason;
        this.modelObject = id;
        this.field = field;
    }

    public ModelValidationError getReason() {
        return reason;
    }

    public ModelComponent getModelObject() {
        return modelObject;
    }

    public ModelField getField() {
        return field;
    }

}
