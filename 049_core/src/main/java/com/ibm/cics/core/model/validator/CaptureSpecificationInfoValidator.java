/*
 * Holds stateless validators for capture specification info attributes, all typed String or Long.
 * String attributes carry a 16- or 32-character cap, Eventbinding carries NONE, and the Long
 * attributes carry the full long range. Compared with CaptureSpecificationDataValidator, Itemname
 * takes the place of Filtervalue and there is no Operator. validate returns normally for every
 * input, so the hints alone express the limits.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

public class CaptureSpecificationInfoValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 " +
		"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	
	public static class Capturespec 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	/**
	 * Capped at 16, matching Container in CaptureSpecificationDataValidator.
	 */
	public static class Container 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}
		
	}
	/**
	 * NONE hint, so no length cap is given, unlike Capturespec above.
	 */
	public static class Eventbinding 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Hint covers every long, so zero and negative lengths lie within it; Fieldoffset and
	 * Seqnumber match.
	 */
	public static class Fieldlength 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Fieldoffset 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Filename 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	/**
	 * Itemname, capped at 32, is the attribute that sets this class set apart from its data
	 * counterpart.
	 */
	public static class Itemname 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	public static class Location 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	public static class Seqnumber 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Structname 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	public static class Variablename 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
		
	}
	
}
