/*
 * Groups one validator per string attribute of an active workload definition, each a nested
 * ICICSAttributeValidator<String>. Every validate method has an empty body, so any string, null
 * included, returns normally. The constraint for each attribute is expressed only through
 * getValuesHint, which reports a maximum length: 58 for Description, 17 for LuName, 4 for
 * WorkloadOwner and 8 for the rest. The classes hold no state, and no call order is required
 * between them.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Service class for validating IActiveWorkloadDefinition objects.
 */
public class ActiveWorkloadDefinitionValidator {

	/**
	 * Legal notice kept as a constant string; the trailing marker tells externalisation tooling
	 * not to translate it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	public static class Description implements ICICSAttributeValidator<String> {

		/**
		 * The body is empty, so a 60-character description returns normally; the 58-character
		 * limit below is only reported through the hint.
		 */
		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
		
	}
	
	public static class LuName implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(17);
		}
		
	}
	
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class ProcessType implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class TargetScope implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class TransactionGroup implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class UserID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class Workload implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	public static class WorkloadOwner implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// This is the shortest limit in this class: a five-character owner name such as ABCDE
			// exceeds this hint by one.
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	
}
