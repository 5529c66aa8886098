/*
 * Supplies one validator per attribute of a connection definition, each a nested class that
 * implements ICICSAttributeValidator for that attribute's value type. Each nested class keeps its
 * limit in a single private static hint getter. getValuesHint reports that hint, and validate
 * passes the value with the same hint to SimpleValidationRules.validateFromHint. Because both draw
 * on one getter, the limit reported and the limit checked stay the same. The classes hold no
 * fields.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWMQConnectionDefinition;

public class WMQConnectionDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All " +
    "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
    "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

		
	/**
	 * String validator whose hint caps length at 48 characters; validate returns normally or lets
	 * whatever validateFromHint throws reach the caller.
	 */
	public static class Initqname implements ICICSAttributeValidator<String> {
	
		public Initqname(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			validateInitqname(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getInitqnameHint ();
		}

		/**
		 * Changing the number in getInitqnameHint changes both the reported hint and the rule
		 * applied, since both read from that getter.
		 */
		private static void validateInitqname(String value) {
			SimpleValidationRules.validateFromHint(value,
					getInitqnameHint ());
		}

		private static ICICSAttributeHint getInitqnameHint () {
			return CICSAttributeHint.maxLength (48);
		}
	}

	public static class Mqname implements ICICSAttributeValidator<String> {
	
		public Mqname(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			validateMqname(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqnameHint ();
		}

		private static void validateMqname(String value) {
			SimpleValidationRules.validateFromHint(value,
					getMqnameHint ());
		}

		/**
		 * A maxLength of 4 is the tightest limit in this class; values are judged against it only
		 * through validateFromHint.
		 */
		private static ICICSAttributeHint getMqnameHint () {
			return CICSAttributeHint.maxLength (4);
		}
	}

	/**
	 * The value type is the enumerated IWMQConnectionDefinition.ResyncmemberValue rather than a
	 * String, so no length limit applies.
	 */
	public static class Resyncmember implements ICICSAttributeValidator<IWMQConnectionDefinition.ResyncmemberValue> {
	
		public Resyncmember(){
			//Do Nothing
		}
		
		public void validate(IWMQConnectionDefinition.ResyncmemberValue value) throws RuntimeException {
			validateResyncmember(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getResyncmemberHint ();
		}

		private static void validateResyncmember(IWMQConnectionDefinition.ResyncmemberValue value) {
			SimpleValidationRules.validateFromHint(value,
					getResyncmemberHint ());
		}

		/**
		 * Returns NONE, so the only restriction visible here is the enum type of the parameter
		 * itself.
		 */
		private static ICICSAttributeHint getResyncmemberHint () {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Userdata1, Userdata2 and Userdata3 share an 8-character limit, but each has its own getter,
	 * so one can change without touching the others.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
	
		public Userdata1(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			validateUserdata1(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getUserdata1Hint ();
		}

		private static void validateUserdata1(String value) {
			SimpleValidationRules.validateFromHint(value,
					getUserdata1Hint ());
		}

		private static ICICSAttributeHint getUserdata1Hint () {
			return CICSAttributeHint.maxLength (8);
		}
	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {
	
		public Userdata2(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			validateUserdata2(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getUserdata2Hint ();
		}

		private static void validateUserdata2(String value) {
			SimpleValidationRules.validateFromHint(value,
					getUserdata2Hint ());
		}

		private static ICICSAttributeHint getUserdata2Hint () {
			return CICSAttributeHint.maxLength (8);
		}
	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {
	
		public Userdata3(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			validateUserdata3(value);
		}

		public ICICSAttributeHint getValuesHint() {
			return getUserdata3Hint ();
		}

		private static void validateUserdata3(String value) {
			SimpleValidationRules.validateFromHint(value,
					getUserdata3Hint ());
		}

		private static ICICSAttributeHint getUserdata3Hint () {
			return CICSAttributeHint.maxLength (8);
		}
	}

}
