/*
 * Groups the attribute validators for a partition set definition: four enum-typed attributes whose
 * hint is NONE and three user data strings capped at 8 characters. Each validate passes its value,
 * together with its own class's getValuesHint result, to SimpleValidationRules.validateFromHint.
 * The hint is therefore the single place that decides what a check enforces, and editing it
 * changes both what callers are told and what validate accepts. The nested classes keep no state
 * and can be used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IPartitionSetDefinition;

public class PartitionSetDefinitionValidator {
	static final String COPYRIGHT         = "Licensed Materials - Property of Acme Systems 5655-S97 " +
		"(c) Copyright Acme Systems 2009, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Systems.";

	
	/**
	 * The NONE hint is still routed through validateFromHint, which keeps the enum attributes on
	 * the same validation path as the string ones.
	 */
	public static class Resident implements ICICSAttributeValidator<IPartitionSetDefinition.ResidentValue> {
		public void validate(IPartitionSetDefinition.ResidentValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Status implements ICICSAttributeValidator<IPartitionSetDefinition.StatusValue> {
		public void validate(IPartitionSetDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Usage implements ICICSAttributeValidator<IPartitionSetDefinition.UsageValue> {
		public void validate(IPartitionSetDefinition.UsageValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
		
	public static class Uselpacopy implements ICICSAttributeValidator<IPartitionSetDefinition.UselpacopyValue> {
		public void validate(IPartitionSetDefinition.UselpacopyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Userdata1, Userdata2 and Userdata3 are identical apart from their names. For example, a
	 * 9-character value is one longer than the maxLength(8) hint that validate hands to
	 * validateFromHint.
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata2 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Userdata3 implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}



}
