/*
 * Supplies two String validators for CSD group definitions, CICSSystem and Name, each hinting a
 * maximum length of 8. validate returns normally for every value, so callers rely on the hint to
 * limit input.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class CSDGroupDefinitionValidator {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " //$NON-NLS-1$
            + "(c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. " //$NON-NLS-1$
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted " //$NON-NLS-1$
            + "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    
    /**
     * Holds no state, so a single instance can be shared; its 8-character limit matches Name
     * below.
     */
    public static class CICSSystem implements ICICSAttributeValidator<String> {
     
        public void validate(String value) throws RuntimeException {
        }
        
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
        
    }
    /**
     * Separate class from CICSSystem even though both hints are identical, so each limit can be
     * changed alone.
     */
    public static class Name implements ICICSAttributeValidator<String> {
     
        public void validate(String value) throws RuntimeException {
        }
        
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength(8);
        }
        
    }
    
}
