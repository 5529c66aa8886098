/*
 * Holds the model component a validator belongs to; only classes in this package can set it,
 * through setModelId.
 */
package com.ibm.cics.ep.model.validation;

import com.ibm.cics.ep.model.eventbinding.ModelComponent;

public abstract class AbstractValidator {

    private ModelComponent modelObject = null;

    void setModelId(ModelComponent modelObject) {
        this.modelObject = modelObject;
    }

    public ModelComponent getModelObject() {
        return modelObject;
    }

}
