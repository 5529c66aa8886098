/*
 * Supplies one validator for each indirect transient data queue attribute, each a nested class
 * implementing ICICSAttributeValidator. Every validate method has an empty body, so nothing here
 * rejects a value. The only information these classes carry is the hint from getValuesHint: a
 * maximum string length, an unbounded long range, or NONE for enum and date attributes. No state
 * is held or shared.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;

/**
 * Holds only the nested validators and a string constant.
 */
public class IndirectTDQueueValidator {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so the hint sets no
	 * numeric limit. RequestCount uses the same range.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<java.lang.Long> {

		/**
		 * The body is empty, so any value, including null, returns without error.
		 */
		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}


	}
	/**
	 * Enum-typed attribute: the hint is NONE and validate does no check.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<com.ibm.cics.model.IIndirectTDQueue.ChangeAgentValue> {

		@Override
		public void validate(com.ibm.cics.model.IIndirectTDQueue.ChangeAgentValue value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * Hint advertises a 4-character limit, but validate does not apply it.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * Date attributes such as this one, DefineTime and InstallTime carry NONE, because a length or
	 * numeric range does not fit a date.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<java.util.Date> {

		@Override
		public void validate(java.util.Date value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * 8-character limit in the hint, matching InstallUserID.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * 8-character limit in the hint.
	 */
	public static class DefineSource implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	public static class DefineTime implements ICICSAttributeValidator<java.util.Date> {

		@Override
		public void validate(java.util.Date value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * 4-character limit, the same as Name, which suits a name that refers to another queue name.
	 */
	public static class IndirectName implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * Enum-typed attribute with a NONE hint.
	 */
	public static class IndirectType implements ICICSAttributeValidator<com.ibm.cics.model.IIndirectTDQueue.IndirectTypeValue> {

		@Override
		public void validate(com.ibm.cics.model.IIndirectTDQueue.IndirectTypeValue value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	/**
	 * Enum-typed attribute with a NONE hint.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<com.ibm.cics.model.IIndirectTDQueue.InstallAgentValue> {

		@Override
		public void validate(com.ibm.cics.model.IIndirectTDQueue.InstallAgentValue value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	public static class InstallTime implements ICICSAttributeValidator<java.util.Date> {

		@Override
		public void validate(java.util.Date value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}


	}
	public static class InstallUserID implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}


	}
	/**
	 * Queue name hint with a 4-character limit. A 5-character name would exceed it, although
	 * validate itself accepts it.
	 */
	public static class Name implements ICICSAttributeValidator<java.lang.String> {

		@Override
		public void validate(java.lang.String value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}


	}
	/**
	 * Unbounded long range, as with Basdefinever.
	 */
	public static class RequestCount implements ICICSAttributeValidator<java.lang.Long> {

		@Override
		public void validate(java.lang.Long value) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}


	}
}
