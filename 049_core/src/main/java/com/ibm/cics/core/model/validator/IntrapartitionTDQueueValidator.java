/*
 * Groups per-attribute validators for an intrapartition transient data queue model, with one
 * static nested class per attribute, each implementing ICICSAttributeValidator for that
 * attribute's value type. Each class pairs getValuesHint, which describes the allowed values as
 * NONE, a maximum string length or a numeric range, with validate. Some validate methods pass the
 * value and their own hint to SimpleValidationRules.validateFromHint; the rest have empty bodies
 * and return normally for whatever they receive. The classes hold no fields, so an instance
 * carries no state between calls and its methods can be called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IIntrapartitionTDQueue;

public class IntrapartitionTDQueueValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Enum-typed attribute whose hint is NONE; validate still routes the value through
	 * validateFromHint, so the shared rules see it with an empty constraint.
	 */
	public static class ATIFacility implements ICICSAttributeValidator<IIntrapartitionTDQueue.ATIFacilityValue> {

		/**
		 * Fetches the hint through getValuesHint on every call rather than keeping a copy, so
		 * editing the hint changes what is checked with no other edit.
		 */
		public void validate(IIntrapartitionTDQueue.ATIFacilityValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * The hint caps the value at four characters and validate checks against that same hint, so a
	 * value of length 4 sits at the limit and length 5 is past it.
	 */
	public static class ATITerminal implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}


	public static class ATITransaction implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}


	/**
	 * Same delegating pattern as ATITerminal, with an eight-character cap instead of four.
	 */
	public static class ATIUserID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	/**
	 * From Basdefinever through RequestCount every validate body is empty, so any value, null
	 * included, returns without a check; the hint is only returned to callers of getValuesHint.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Long.MIN_VALUE to Long.MAX_VALUE spans every long, from -9223372036854775808 to
			// 9223372036854775807, so this range adds no bound of its own.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	public static class ChangeAgent implements ICICSAttributeValidator<IIntrapartitionTDQueue.ChangeAgentValue> {

		public void validate(IIntrapartitionTDQueue.ChangeAgentValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * The four-character hint is only returned here, since validate never consults it.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}


	/**
	 * Date attribute with a NONE hint and no check.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<java.util.Date> {

		public void validate(java.util.Date newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	public static class DefineSource implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	public static class DefineTime implements ICICSAttributeValidator<java.util.Date> {

		public void validate(java.util.Date newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class Indoubt implements ICICSAttributeValidator<IIntrapartitionTDQueue.IndoubtValue> {

		public void validate(IIntrapartitionTDQueue.IndoubtValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class IndoubtWait implements ICICSAttributeValidator<IIntrapartitionTDQueue.IndoubtWaitValue> {

		public void validate(IIntrapartitionTDQueue.IndoubtWaitValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class InstallAgent implements ICICSAttributeValidator<IIntrapartitionTDQueue.InstallAgentValue> {

		public void validate(IIntrapartitionTDQueue.InstallAgentValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class InstallTime implements ICICSAttributeValidator<java.util.Date> {

		public void validate(java.util.Date newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class InstallUserID implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}


	public static class ItemCount implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Name has a four-character hint but, unlike ATITerminal, its validate ignores it, so a longer
	 * name is not rejected by this method.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}

	}


	public static class RecoveryStatus implements ICICSAttributeValidator<IIntrapartitionTDQueue.RecoveryStatusValue> {

		public void validate(IIntrapartitionTDQueue.RecoveryStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	public static class RequestCount implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}


	/**
	 * Status returns to the delegating pattern: the enum value goes to validateFromHint together
	 * with a NONE hint.
	 */
	public static class Status implements ICICSAttributeValidator<IIntrapartitionTDQueue.StatusValue> {

		public void validate(IIntrapartitionTDQueue.StatusValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}


	/**
	 * TriggerLevel is the only Long attribute in this class whose validate calls validateFromHint;
	 * with a full-long range, a value such as 0 or 5000 lies inside it.
	 */
	public static class TriggerLevel implements ICICSAttributeValidator<Long> {

		public void validate(Long newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
