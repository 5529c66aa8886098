/*
 * Holds validators for ICaptureSpecificationData attributes, each a stateless nested class whose
 * getValuesHint describes the accepted values. String attributes carry maximum lengths of 16, 32
 * or 255, Long attributes carry the full long range, and Eventbinding and Operator carry NONE.
 * validate returns normally for every input, so any enforcement rests with whoever reads the hint.
 * CaptureSpecificationInfoValidator and CaptureSpecificationOptionsValidator repeat several of
 * these classes with identical hints, so a limit changed here may need a matching change there.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICaptureSpecificationData;

public class CaptureSpecificationDataValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 " +
		"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * 32-character cap, shared by Filename, Location, Structname and Variablename in this file.
	 */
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
	 * At 16, Container has the smallest cap in this file.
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
	 * NONE hint, so unlike Capturespec no length cap is given for this String.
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
	 * range(Long.MIN_VALUE, Long.MAX_VALUE) puts no bound on the value, so a negative length such
	 * as -1 still falls inside the hinted range; Fieldoffset and Seqnumber share this hint.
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
	 * The 255 cap is the largest here; Filtervalue in CaptureSpecificationOptionsValidator carries
	 * the same cap.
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
	/**
	 * Typed by ICaptureSpecificationData.OperatorValue, a different type from the Operator in
	 * CaptureSpecificationOptionsValidator, so the two are not interchangeable even though both
	 * hint NONE.
	 */
	public static class Operator 
			implements 
				ICICSAttributeValidator<ICaptureSpecificationData.OperatorValue> {
		public void validate(ICaptureSpecificationData.OperatorValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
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
