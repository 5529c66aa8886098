/*
 * Groups the validators for map set definition attributes, with one nested class per attribute
 * that pairs a check with a hint describing the allowed values. Each validate method passes its
 * value and its own getValuesHint result to SimpleValidationRules.validateFromHint. A change to a
 * hint therefore changes both what callers are shown and what is checked. The nested classes hold
 * no state, so their instances can be created and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IMapSetDefinition;

public class MapSetDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Resident and the three validators after it take IMapSetDefinition value types and use
	 * CICSAttributeHint.NONE instead of a length or range hint. Whatever validateFromHint does
	 * with NONE is what applies to these values.
	 */
	public static class Resident implements ICICSAttributeValidator<IMapSetDefinition.ResidentValue> {
		public void validate(IMapSetDefinition.ResidentValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Status implements ICICSAttributeValidator<IMapSetDefinition.StatusValue> {
		public void validate(IMapSetDefinition.StatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Usage implements ICICSAttributeValidator<IMapSetDefinition.UsageValue> {
		public void validate(IMapSetDefinition.UsageValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Uselpacopy implements ICICSAttributeValidator<IMapSetDefinition.UselpacopyValue> {
		public void validate(IMapSetDefinition.UselpacopyValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Userdata1 to Userdata3 share the same maxLength(8) hint, so validateFromHint checks a
	 * 9-character string against that limit. What a null value does is decided by that method.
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
