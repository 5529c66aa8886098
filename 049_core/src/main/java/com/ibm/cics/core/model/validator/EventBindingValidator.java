/*
 * Holds one stateless validator per IEventBinding attribute. Each reports a hint through
 * getValuesHint: a maximum length for the string fields, or NONE for Date and value-type fields.
 * Only Status forwards its value to SimpleValidationRules.validateFromHint. Every other validate
 * body is empty and returns normally for any input, null included, so for those attributes the
 * hint is the only limit expressed.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IEventBinding;

import java.util.Date;

public class EventBindingValidator {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	public static class Bundle implements  ICICSAttributeValidator<String> {
		/**
		 * The empty body means a Bundle name longer than the 8 characters reported below is not
		 * rejected here.
		 */
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class ChangeAgent implements  ICICSAttributeValidator<IEventBinding.ChangeAgentValue> {
		public void validate(IEventBinding.ChangeAgentValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeAgentRelease implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The change agent release is limited to 4 characters, like the same field in
			// EPAdapterValidator.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class ChangeTime implements  ICICSAttributeValidator<Date> {
		/**
		 * Date attributes report NONE and check nothing, so any Date, including null, passes;
		 * DefineTime and InstallTime behave the same way.
		 */
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeUserID implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineSource implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineTime implements  ICICSAttributeValidator<Date> {
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Epadapter implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The adapter reference may be 32 characters, the same maxLength that
			// EPAdapterValidator.Name reports.
			return CICSAttributeHint.maxLength(32);
		}
	}
	public static class InstallAgent implements  ICICSAttributeValidator<IEventBinding.InstallAgentValue> {
		public void validate(IEventBinding.InstallAgentValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallTime implements  ICICSAttributeValidator<Date> {
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallUserID implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// All three user ID fields here (change, install and DefineSource-style identifiers)
			// share the 8-character limit.
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Name implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The binding name allows 32 characters, the same as Epadapter above.
			return CICSAttributeHint.maxLength(32);
		}
	}
	public static class Status implements  ICICSAttributeValidator<IEventBinding.StatusValue> {
		public void validate(IEventBinding.StatusValue value) throws RuntimeException {
			// Status is the only class in this file whose validate does any work: it passes the
			// value with its NONE hint to validateFromHint, and any runtime exception from that
			// call propagates to the caller.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Usertag implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// Usertag reports 8 characters, but its empty validate lets longer values through.
			return CICSAttributeHint.maxLength(8);
		}
	}
}
