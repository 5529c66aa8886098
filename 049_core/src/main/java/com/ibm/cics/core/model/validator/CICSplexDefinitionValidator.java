/*
 * Holds one validator per CICSplex definition attribute, each a static nested class implementing
 * ICICSAttributeValidator for that attribute's value type. Every validate method passes its value,
 * together with the hint from its own getValuesHint, to SimpleValidationRules.validateFromHint.
 * The hint is therefore the single place that sets what each attribute accepts. The classes keep
 * no state and need no call order, and each getValuesHint call builds its hint anew. Three kinds
 * of hint appear: numeric bounds, a maximum string length, and NONE for the enum-typed attributes.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSplexDefinition;

public class CICSplexDefinitionValidator {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Widgets Inc. 5655-S97 " + //$NON-NLS-1$
		 "(c) Copyright Acme Widgets Inc. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights " + //$NON-NLS-1$
		 "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets Inc."; //$NON-NLS-1$
	
	
	/**
	 * Bounds are 1 and 25; Toprsupd uses the same pair, while Updaters lowers the bottom bound to
	 * 0.
	 */
	public static class Botrsupd implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				// validate reads getValuesHint instead of holding its own bounds, so editing the
				// hint method changes what validate checks and what callers are shown in one step.
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(1l, 25l);
			}
	
		}
	/**
	 * Limits the name to 8 characters, the same maximum given to Rspoolid.
	 */
	public static class Cicsplex implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	/**
	 * Enum-typed attributes pass CICSAttributeHint.NONE, so validateFromHint gets no numeric or
	 * length bound for them; the value set comes from the enum type itself.
	 */
	public static class CommandSecurityChecking implements ICICSAttributeValidator<ICICSplexDefinition.CommandSecurityCheckingValue> {
	
			@Override
			public void validate(ICICSplexDefinition.CommandSecurityCheckingValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	public static class DaylightSaving implements ICICSAttributeValidator<ICICSplexDefinition.DaylightSavingValue> {
	
			@Override
			public void validate(ICICSplexDefinition.DaylightSavingValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	/**
	 * Allows up to 58 characters, far longer than the 8-character name fields.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(58);
			}
	
		}
	public static class Interval implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				// The bounds 15 and 1440 go to rangeAndSpecial with null and 0 as its extra
				// arguments, unlike the plain range hints; TimezoneOffset uses the same form with
				// bounds 1 and 59.
				return CICSAttributeHint.rangeAndSpecial(15l, 1440l, null, 0l);
			}
	
		}
	public static class RSFacilityPopulation implements ICICSAttributeValidator<ICICSplexDefinition.RSFacilityPopulationValue> {
	
			@Override
			public void validate(ICICSplexDefinition.RSFacilityPopulationValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	/**
	 * Bounds are 0 and 2000, a much wider span than the 25-high limits of the update counters.
	 */
	public static class Readrs implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(0l, 2000l);
			}
	
		}
	public static class ResourceSecurityChecking implements ICICSAttributeValidator<ICICSplexDefinition.ResourceSecurityCheckingValue> {
	
			@Override
			public void validate(ICICSplexDefinition.ResourceSecurityCheckingValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	/**
	 * Uses the same 8-character limit as Cicsplex.
	 */
	public static class Rspoolid implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(8);
			}
	
		}
	public static class SecurityExemption implements ICICSAttributeValidator<ICICSplexDefinition.SecurityExemptionValue> {
	
			@Override
			public void validate(ICICSplexDefinition.SecurityExemptionValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	public static class State implements ICICSAttributeValidator<ICICSplexDefinition.StateValue> {
	
			@Override
			public void validate(ICICSplexDefinition.StateValue value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;
			}
	
		}
	/**
	 * The hint spans Long.MIN_VALUE to Long.MAX_VALUE, so no non-null Long lies outside its
	 * bounds; it marks the attribute as numeric without narrowing it.
	 */
	public static class Status implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
			}
	
		}
	/**
	 * Timezone may be at most one character long.
	 */
	public static class Timezone implements ICICSAttributeValidator<String> {
	
			@Override
			public void validate(String	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(1);
			}
	
		}
	/**
	 * Bounds are 1 and 59, passed with null and 0 the same way as Interval.
	 */
	public static class TimezoneOffset implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.rangeAndSpecial(1l, 59l, null, 0l);
			}
	
		}
	public static class Toprsupd implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(1l, 25l);
			}
	
		}
	/**
	 * The bottom bound is 0, not the 1 used by Botrsupd and Toprsupd, while the top bound of 25 is
	 * shared with them.
	 */
	public static class Updaters implements ICICSAttributeValidator<Long> {
	
			@Override
			public void validate(Long	 value) throws RuntimeException {
				SimpleValidationRules.validateFromHint(value, getValuesHint());
			}
	
			@Override
			public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(0l, 25l);
			}
	
		}
}
