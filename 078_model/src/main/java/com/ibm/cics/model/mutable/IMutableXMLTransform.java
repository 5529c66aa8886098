package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IXMLTransform;

/**
 * Mutable view of an installed XML transform. Only the validation status is assignable.
 */
public interface IMutableXMLTransform extends IXMLTransform, IMutableCICSResource {

    
    /**
     * Assign to this resource to the given status value
     * @param validationStatus
     */
    public void setValidationStatus(ValidationStatusValue validationStatus);
}
