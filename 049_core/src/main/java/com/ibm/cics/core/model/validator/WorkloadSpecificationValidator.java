/*
 * Checks new values for the attributes of a workload specification, one nested validator class per
 * attribute. Every validate method here passes the value and its own getValuesHint result to
 * SimpleValidationRules.validateFromHint, so whatever that method derives from the hint is the
 * whole check. The two numeric attributes use a range plus an extra allowed special value, the
 * strings use a maximum length, and the enum attributes use NONE, relying on their parameter type
 * for the set of values.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadSpecification;

/**
 * Validators for the {@link IWorkloadSpecification} object <p>
*/
public class WorkloadSpecificationValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 " +
			"(c) Copyright Examplesoft Ltd. 2011, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


	/**
	 * Validates {@link IWorkloadSpecification#getAbendcrit()}
	 */
	public static class Abendcrit implements ICICSAttributeValidator<Long>  {

		public void validate(Long newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The hint allows 2 through 99 plus the special value 0, so for example 0 and 50 fall
			// inside it while 1 and 100 fall outside.
			return CICSAttributeHint.rangeAndSpecial(2l, 99l, null, new Long[] { 0l }); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getAbendthresh()}
	 */
	public static class Abendthresh implements ICICSAttributeValidator<Long>  {

		public void validate(Long newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Here the range is 1 through 98, with 0 again listed as special: 1 is inside, and 99,
			// which the Abendcrit hint includes, is outside. Each bound sits one below the
			// matching Abendcrit bound.
			return CICSAttributeHint.rangeAndSpecial(1l, 98l, null, new Long[] { 0l }); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getAffinityLifetime()}
	 */
	public static class AffinityLifetime implements ICICSAttributeValidator<IWorkloadSpecification.AffinityLifetimeValue>  {

		public void validate(IWorkloadSpecification.AffinityLifetimeValue newValue) throws RuntimeException {
			// The hint is NONE, so validateFromHint receives no length or range for this enum
			// value; the AffinityLifetimeValue type limits the choices.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getAlgorithmType()}
	 */
	public static class AlgorithmType implements ICICSAttributeValidator<IWorkloadSpecification.AlgorithmTypeValue>  {

		public void validate(IWorkloadSpecification.AlgorithmTypeValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getAutomaticAffinityCreation()}
	 */
	public static class AutomaticAffinityCreation implements ICICSAttributeValidator<IWorkloadSpecification.AutomaticAffinityCreationValue>  {

		public void validate(IWorkloadSpecification.AutomaticAffinityCreationValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getDefaultAffinity()}
	 */
	public static class DefaultAffinity implements ICICSAttributeValidator<IWorkloadSpecification.DefaultAffinityValue>  {

		public void validate(IWorkloadSpecification.DefaultAffinityValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getDescription()}
	 */
	public static class Description implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// Description allows 58 characters, the same limit as the workload group description.
			return CICSAttributeHint.maxLength(58); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getEventName()}
	 */
	public static class EventName implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// EventName, Name and TargetScope share the 8-character limit, each set in its own
			// getValuesHint.
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getMatch()}
	 */
	public static class Match implements ICICSAttributeValidator<IWorkloadSpecification.MatchValue>  {

		public void validate(IWorkloadSpecification.MatchValue newValue) throws RuntimeException {
			// Like the other enum validators in this class, Match delegates with a NONE hint, so
			// any change to how validateFromHint treats NONE affects all five of them at once.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getName()}
	 */
	public static class Name implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// A name of "ABCDEFGH" has exactly 8 characters and fits the hint, while "ABCDEFGHI"
			// has 9 and exceeds it.
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadSpecification#getTargetScope()}
	 */
	public static class TargetScope implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// TargetScope is a String bounded the same way as Name.
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
}
