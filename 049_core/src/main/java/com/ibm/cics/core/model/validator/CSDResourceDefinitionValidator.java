/*
 * Validators for attributes of ICSDResourceDefinition: Cicssys, Csdgroup and Defname are Strings
 * capped at 8 characters, Cpsmtype is a String with the NONE hint, and Deftype is typed by
 * ICSDResourceDefinition.DeftypeValue. Each validate returns normally for any input, so limits are
 * conveyed only through getValuesHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICSDResourceDefinition;

public class CSDResourceDefinitionValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 " +
		"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	
	public static class Cicssys 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * Unlike its String siblings, no length limit is attached, so callers reading the hint get
	 * nothing to cap.
	 */
	public static class Cpsmtype 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Csdgroup 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Defname 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * The allowed values are those of the DeftypeValue type itself, so the NONE hint adds no
	 * further bound.
	 */
	public static class Deftype 
			implements 
				ICICSAttributeValidator<ICSDResourceDefinition.DeftypeValue> {
		public void validate(ICSDResourceDefinition.DeftypeValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	
}
