/*
 * Holds the validators for monitor definition attributes, one nested class per attribute, each
 * describing its allowed values through getValuesHint. Every class except Name hands its value and
 * that hint to SimpleValidationRules.validateFromHint. Name checks nothing, so its 8-character
 * hint is only reported to callers.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IMonitorDefinition;

public class MonitorDefinitionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Systems 5655-S97 (c) Copyright Acme Systems 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Systems."; //$NON-NLS-1$

	/**
	 * Description allows up to 58 characters, which is longer than the 8 used by the name
	 * attributes in this file.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}
	public static class Include implements ICICSAttributeValidator<IMonitorDefinition.IncludeValue> {
		public void validate(IMonitorDefinition.IncludeValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * validate has an empty body, so any value returns here without error, including null or a
	 * 20-character string. The 8 limit shows up only through getValuesHint.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * ResourceClass and ResourceStatusPopulation take IMonitorDefinition value types, so they use
	 * the NONE hint rather than a length.
	 */
	public static class ResourceClass implements ICICSAttributeValidator<IMonitorDefinition.ResourceClassValue> {
		public void validate(IMonitorDefinition.ResourceClassValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ResourceName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class ResourceStatusPopulation implements ICICSAttributeValidator<IMonitorDefinition.ResourceStatusPopulationValue> {
		public void validate(IMonitorDefinition.ResourceStatusPopulationValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

}
