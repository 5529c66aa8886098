/*
 * Holds stateless validators for journal model attributes, each pairing an empty validate with
 * getValuesHint. Because no validate body does anything, limits exist only as hints: the full Long
 * range for the numeric field, length caps of 4, 8 or 26 for strings, and NONE for Date and enum
 * fields. Unlike JournalModelDefinitionValidator, none of these route through
 * SimpleValidationRules.validateFromHint.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJournalModel;

import java.util.Date;

@SuppressWarnings("nls")
public class JournalModelValidator {

	static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleSoft " +
		"5655-S97 " +
		"(c) Copyright ExampleSoft Inc. 2010, 2012 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with ExampleSoft Inc.";


	/**
	 * Any Long passes, null included, and the hint spans Long.MIN_VALUE to Long.MAX_VALUE,
	 * matching the Basdefinever validator for JVM servers.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute: the hint is NONE and validate accepts every ChangeAgentValue constant.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IJournalModel.ChangeAgentValue> {
		public void validate(IJournalModel.ChangeAgentValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The four-character cap is only advertised; validate accepts longer strings.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * ChangeTime, DefineTime and InstallTime all accept any Date with a NONE hint, so no time is
	 * rejected.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * ChangeUserID, DefineSource and InstallUserID share the eight-character hint.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineSource implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallAgent implements ICICSAttributeValidator<IJournalModel.InstallAgentValue> {
		public void validate(IJournalModel.InstallAgentValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallUserID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The model name is capped at eight characters by the hint alone.
	 */
	public static class Journalmodel implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Same eight-character hint as JournalModelDefinitionValidator.Journalname, but here validate
	 * is empty, so a nine-character name is rejected there and accepted here.
	 */
	public static class Journalname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The 26-character hint matches the definition validator's Streamname, but it is not passed to
	 * validateFromHint, so only callers reading the hint apply it.
	 */
	public static class Streamname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(26);
		}
	}

	/**
	 * Enum attribute with a NONE hint; every TypeValue constant passes.
	 */
	public static class Type implements ICICSAttributeValidator<IJournalModel.TypeValue> {
		public void validate(IJournalModel.TypeValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

}
