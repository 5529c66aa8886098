/*
 * Describes the value limits of each attribute of a workload router status record through nested
 * validator classes. Unlike the validators that delegate to SimpleValidationRules, every validate
 * method here has an empty body, so it accepts any value, null included, and never throws, and the
 * only limit exposed is the hint returned by getValuesHint. Most String attributes report a
 * maximum length, the enum attributes and StartTime report CICSAttributeHint.NONE, and the one
 * Long attribute reports a range.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadRouterStatus;

/**
 * Validators for the {@link IWorkloadRouterStatus} object <p>
*/
public class WorkloadRouterStatusValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-S97 " +
			"(c) Copyright Examplesoft Ltd. 2011, 2012 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure " +
			"restricted by GSA ADP Schedule Contract with Examplesoft Ltd.";


	/**
	 * Validates {@link IWorkloadRouterStatus#getAbendCompensationStatus()}
	 */
	public static class AbendCompensationStatus implements ICICSAttributeValidator<IWorkloadRouterStatus.AbendCompensationStatusValue>  {

		/**
		 * No check runs here; the enum parameter type itself confines non-null values to the
		 * constants of AbendCompensationStatusValue.
		 */
		public void validate(IWorkloadRouterStatus.AbendCompensationStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// NONE carries no length or range; the set of allowed values comes from the enum type
			// instead.
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getContactStatus()}
	 */
	public static class ContactStatus implements ICICSAttributeValidator<IWorkloadRouterStatus.ContactStatusValue>  {

		public void validate(IWorkloadRouterStatus.ContactStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getFmidSequence()}
	 */
	public static class FmidSequence implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// A value such as "ABCDE" has five characters and so exceeds this hint's limit of 4,
			// yet validate above still accepts it because its body is empty; only callers that
			// read this hint see the limit.
			return CICSAttributeHint.maxLength(4); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getMvsSystemName()}
	 */
	public static class MvsSystemName implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Five attributes in this class share the 8-character limit: MvsSystemName,
			// ReportingCMAS, RoutingRegion, TorOwner and Workload.
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getOptimizationStatus()}
	 */
	public static class OptimizationStatus implements ICICSAttributeValidator<IWorkloadRouterStatus.OptimizationStatusValue>  {

		public void validate(IWorkloadRouterStatus.OptimizationStatusValue newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getRelease()}
	 */
	public static class Release implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// Release is described as at most 3 characters, the shortest limit in this class.
			return CICSAttributeHint.maxLength(3); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getReportingCMAS()}
	 */
	public static class ReportingCMAS implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getRoutingRegion()}
	 */
	public static class RoutingRegion implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getStartTime()}
	 */
	public static class StartTime implements ICICSAttributeValidator<String>  {

		/**
		 * StartTime is a String but reports NONE rather than a maximum length, so no length limit
		 * is published for it.
		 */
		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE; 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getTorOwner()}
	 */
	public static class TorOwner implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getUowCompletes()}
	 */
	public static class UowCompletes implements ICICSAttributeValidator<Long>  {

		public void validate(Long newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// The range spans every long value, from Long.MIN_VALUE to Long.MAX_VALUE, so it
			// describes the type and adds no bound on the count.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getWorkload()}
	 */
	public static class Workload implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	
	/**
	 * Validates {@link IWorkloadRouterStatus#getWorkloadOwner()}
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String>  {

		public void validate(String newValue) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			// WorkloadOwner allows 4 characters while Workload allows 8; the two limits differ and
			// are set independently.
			return CICSAttributeHint.maxLength(4); 
		}
	}
	
	
}
