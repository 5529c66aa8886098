/*
 * Declares String validators for the Group and Specification attributes, each reporting a
 * maxLength hint of 8. Neither validate method has a body, so every value, null included, returns
 * normally, and the limit is exposed only through getValuesHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Class providing definitions of value sets and methods for local validation
 * of attributes.
 */
public class WorkloadGroupInWorkloadSpecificationValidator {

	static final String COPYRIGHT = 
  		"Licensed Materials - Property of Sample Vendor "+ //$NON-NLS-1$
        "5655-S97 "+ //$NON-NLS-1$
        "(c) Copyright Sample Vendor 2011, 2012 "+ //$NON-NLS-1$
        "All Rights Reserved. US Government Users Restricted Rights - "+ //$NON-NLS-1$
        "Use, duplication or disclosure restricted by GSA ADP Schedule "+ //$NON-NLS-1$
        "Contract with Sample Vendor"; //$NON-NLS-1$

	
	public static class Group implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	
	/**
	 * Mirrors Group exactly. The two hints are built separately, so changing the 8 in one leaves
	 * the other at 8.
	 */
	public static class Specification implements ICICSAttributeValidator<String> {
        @Override
        public void validate(String newValue) throws RuntimeException {
        }
        @Override
        public ICICSAttributeHint getValuesHint() {
            return CICSAttributeHint.maxLength( 8);
        }
    }
	

}
