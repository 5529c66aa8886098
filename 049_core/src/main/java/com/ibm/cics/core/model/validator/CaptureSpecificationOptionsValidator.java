/*
 * Validators for capture specification option attributes: Capturespec and Optionname are capped at
 * 32 characters, Filtervalue at 255, Eventbinding has NONE, Operator is typed by
 * ICaptureSpecificationOptions.OperatorValue with NONE, and Seqnumber spans the whole long range.
 * validate returns normally for any input, so the hints carry all limits.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICaptureSpecificationOptions;

public class CaptureSpecificationOptionsValidator {
	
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
	 * 255-character cap, the same as Filtervalue in CaptureSpecificationDataValidator.
	 */
	public static class Filtervalue 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	/**
	 * The legal operators are those of ICaptureSpecificationOptions.OperatorValue; the NONE hint
	 * adds no further limit.
	 */
	public static class Operator 
			implements 
				ICICSAttributeValidator<ICaptureSpecificationOptions.OperatorValue> {
		public void validate(ICaptureSpecificationOptions.OperatorValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Optionname 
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
	 * Hint spans Long.MIN_VALUE to Long.MAX_VALUE, so zero and negative sequence values are within
	 * it.
	 */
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
	
}
