package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IWebService;

/**
 * Mutable view of an installed web service. Only the validation status is assignable.
 */
public interface IMutableWebService extends IWebService, IMutableCICSResource {
    
    
    /**
     * Assign to this webservice to the given value
     * @param validationStatus
     */
    public void setValidationStatus(ValidationStatusValue validationStatus);

   
}
