/*
 * Declares validators for the attributes of an installed Atom service, covering usage counters,
 * timestamps, agents and names, each as a nested ICICSAttributeValidator. Every validate method
 * except Enablestatus has an empty body and accepts any value, null included. Enablestatus alone
 * forwards its value and hint to SimpleValidationRules.validateFromHint. The hints therefore carry
 * each attribute's limits to callers: the whole long range for the counters and Basdefinever,
 * maximum lengths for strings, and NONE for dates and enumerated values. The nested classes keep
 * no state, so no call order is required.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.IAtomService;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

import java.util.Date;

/**
 * Service class for validating IAtomService objects.
 */
public class AtomServiceValidator {

	/**
	 * Legal notice kept as a constant string; the trailing marker keeps it out of translation.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the Atmsrvdelent attribute
	 */
	public static class Atmsrvdelent implements ICICSAttributeValidator<Long> {

		/**
		 * With an empty body, any Long, including null, returns normally; the range reported below
		 * is the only statement of what is acceptable.
		 */
		public void validate(Long value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// MIN_VALUE to MAX_VALUE spans every long, so this hint sets no numeric bound; a
			// counter of -1 or of 2^63-1 lies inside it. The six counters that follow use the same
			// range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	
	/**
	 * Validator for the Atmsrvgetent attribute
	 */
	public static class Atmsrvgetent implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the Atmsrvgetfed attribute
	 */
	public static class Atmsrvgetfed implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the Atmsrvpstfed attribute
	 */
	public static class Atmsrvpstfed implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the Atmsrvputent attribute
	 */
	public static class Atmsrvputent implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the Atmsrvrefct attribute
	 */
	public static class Atmsrvrefct implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the Atmsrvrefdis attribute
	 */
	public static class Atmsrvrefdis implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator for the AtomType attribute
	 */
	public static class AtomType implements ICICSAttributeValidator<IAtomService.AtomTypeValue> {

		public void validate(IAtomService.AtomTypeValue value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// NONE attaches no length or numeric bound to this enumerated value.
			return CICSAttributeHint.NONE;
		}

	}

	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public void validate(Long value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// This uses the same whole-long range as the Atmsrv counters, so any value is within
			// the hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	
	/**
	 * Validator for the Bindfile attribute
	 */
	public static class Bindfile implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// File paths, as for Configfile, are bounded at 255 characters; a 256-character path
			// is one over.
			return CICSAttributeHint.maxLength(255);
		}
		
	}

	public static class ChangeAgent implements ICICSAttributeValidator<IAtomService.ChangeAgentValue> {

		public void validate(IAtomService.ChangeAgentValue value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// This is a four-character limit, so a five-character release string such as 12345 is
			// over the hint.
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		/**
		 * Dates carry the NONE hint, as do DefineTime and InstallTime, so no earliest or latest
		 * time is implied.
		 */
		public void validate(Date value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	
	/**
	 * Validator for the Configfile attribute
	 */
	public static class Configfile implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
		
	}

	public static class DefineSource implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {

		public void validate(Date value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}

	/**
	 * Validator for the Enablestatus attribute
	 */
	public static class Enablestatus implements ICICSAttributeValidator<IAtomService.EnablestatusValue> {

		public void validate(IAtomService.EnablestatusValue value) throws RuntimeException {
			// This is the one validator in this class that forwards to
			// SimpleValidationRules.validateFromHint; the rule receives the NONE hint rather than
			// a length or range.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class InstallAgent implements ICICSAttributeValidator<IAtomService.InstallAgentValue> {

		/**
		 * The body is empty, like the other agent validator, so any InstallAgentValue, null
		 * included, is accepted here.
		 */
		public void validate(IAtomService.InstallAgentValue value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {

		public void validate(Date value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// User IDs, like ChangeUserID and DefineSource, are bounded at 8 characters; a
			// 9-character ID exceeds the hint by one.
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
			return CICSAttributeHint.maxLength(8);
		}
		
	}

	/**
	 * Validator for the Resourcename attribute
	 */
	public static class Resourcename implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// This is bounded at 16 characters, the same limit as Resourcename in
			// AtomServiceDefinitionValidator, so the two hints agree.
			return CICSAttributeHint.maxLength(16);
		}

	}
	
	/**
	 * Validator for the Resourcetype attribute
	 */
	public static class Resourcetype implements ICICSAttributeValidator<IAtomService.ResourcetypeValue> {

		public void validate(IAtomService.ResourcetypeValue value) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			// Like Resourcetype in AtomServiceDefinitionValidator, this enumerated attribute
			// reports NONE, but here validate does not forward it to SimpleValidationRules.
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * Validator for the Urimapname attribute
	 */
	public static class Urimapname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * Validator for the Xmltransname attribute
	 */
	public static class Xmltransname implements ICICSAttributeValidator<String> {

		public void validate(String value) throws RuntimeException {

		}

		public ICICSAttributeHint getValuesHint() {
			// Xmltransname allows 32 characters, four times the 8 allowed for Urimapname above.
			return CICSAttributeHint.maxLength(32);
		}

	}
	
}
