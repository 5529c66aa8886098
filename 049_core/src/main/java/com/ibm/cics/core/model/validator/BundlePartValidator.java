/*
 * Provides validators for the attributes of a bundle part, each a nested ICICSAttributeValidator.
 * Every validate method has an empty body and accepts any value, null included, so only
 * getValuesHint expresses a constraint. The hints are 8 characters for the bundle name; 255 for
 * the part, metadata file and part type strings; NONE for the two enumerated attributes; and the
 * whole long range for the sequence number. No state is shared.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBundlePart;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Service class for validating IBundlePart objects.
 */
public class BundlePartValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static class Bundle implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class BundlePart implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// Part names may reach 255 characters, matching MetaDataFile and PartType; a
			// 256-character name is one over.
			return CICSAttributeHint.maxLength(255);
		}
		
	}

	public static class EnableStatus implements ICICSAttributeValidator<IBundlePart.EnableStatusValue> {

		public void validate(IBundlePart.EnableStatusValue value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	public static class MetaDataFile implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	
	public static class PartClass implements ICICSAttributeValidator<IBundlePart.PartClassValue> {

		public void validate(IBundlePart.PartClassValue value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	public static class PartType implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}
	
	public static class Seqnumber implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// This spans every long value, so a sequence number of 0, a negative number or
			// Long.MAX_VALUE is within the hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	
}
