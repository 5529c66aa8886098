/*
 * Lists validators for the attributes of a batched repository update request, one nested class per
 * attribute. Each validate method has an empty body, so any value, null included, returns
 * normally. The constraint lives only in getValuesHint. String attributes report maximum lengths
 * from 1 to 44, and the two enumerated attributes report CICSAttributeHint.NONE. No state is
 * shared between the classes.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IBatchedRepositoryUpdateRequest;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Service class for validating IBatchedRepositoryUpdateRequest objects.
 */
public class BatchedRepositoryUpdateRequestValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the InputMember attribute
	 */
	public static class InputMember implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	/**
	 * Validator for the Name attribute
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// Name allows 44 characters, far more than the 8 used for the member, user and node
			// fields; a 45-character name is one over.
			return CICSAttributeHint.maxLength(44);
		}

	}
	
	/**
	 * Validator for the Outputuser attribute
	 */
	public static class Outputuser implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * Validator for the Printclass attribute
	 */
	public static class Printclass implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// Print class is limited to a single character, so a value such as AB exceeds the hint
			// by one.
			return CICSAttributeHint.maxLength(1);
		}

	}
	
	/**
	 * Validator for the Printnode attribute
	 */
	public static class Printnode implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * Validator for the ProcessingState attribute
	 */
	public static class ProcessingState implements ICICSAttributeValidator<IBatchedRepositoryUpdateRequest.ProcessingStateValue> {

		public void validate(IBatchedRepositoryUpdateRequest.ProcessingStateValue value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// NONE attaches no bound, and with the empty validate above, any processing state is
			// accepted.
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * Validator for the Runtype attribute
	 */
	public static class Runtype implements ICICSAttributeValidator<IBatchedRepositoryUpdateRequest.RuntypeValue> {

		public void validate(IBatchedRepositoryUpdateRequest.RuntypeValue value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// Runtype follows the same pattern as ProcessingState: an empty validate and a NONE
			// hint.
			return CICSAttributeHint.NONE;
		}

	}
	
}
