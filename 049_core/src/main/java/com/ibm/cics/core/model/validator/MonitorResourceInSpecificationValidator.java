/*
 * Validates the group and specification names that link a monitor resource to a specification.
 * Neither validate method checks anything, so both accept any string. Each one only reports a
 * maxLength(8) hint for callers to apply.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class MonitorResourceInSpecificationValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	public static class Group implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Spec returns the same hint as Group, so both names share the 8-character bound.
	 */
	public static class Spec implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
