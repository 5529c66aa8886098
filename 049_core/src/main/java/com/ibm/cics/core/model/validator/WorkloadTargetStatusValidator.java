/*
 * Provides one stateless validator per attribute of IWorkloadTargetStatus, each implementing
 * ICICSAttributeValidator for that attribute's Java type (Long, String, or one of the value types
 * nested in IWorkloadTargetStatus). Every validate body is empty, so a call returns normally for
 * any argument, null included. The only value-specific information these classes carry comes from
 * getValuesHint. The hints take three shapes: CICSAttributeHint.range for Long attributes (the
 * full long span or a narrower pair), maxLength for String attributes, and CICSAttributeHint.NONE
 * for the enumerated value types. The nested classes hold no fields, so any instance can be
 * created, shared and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadTargetStatus;

public class WorkloadTargetStatusValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE, which covers every value a long can
	 * hold, so the hint gives no bound narrower than the type itself. The same full-span hint is
	 * repeated in each Long validator below unless a smaller pair is written out.
	 */
	public static class Cfreadct implements ICICSAttributeValidator<Long> {
		/**
		 * The body is empty, so every Long, null included, returns without throwing; each sibling
		 * validate in this class behaves the same way.
		 */
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * The parameter type already limits the argument to IWorkloadTargetStatus.HealthStallValue,
	 * and the hint adds nothing more (NONE). This is the pattern for every enumerated attribute in
	 * this class.
	 */
	public static class HealthStall implements ICICSAttributeValidator<IWorkloadTargetStatus.HealthStallValue> {
		public void validate(IWorkloadTargetStatus.HealthStallValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Maxtasks implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class WorkloadCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class RoutingLoad implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class RoutingWeight implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class TaskLoad implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class HealthMaxtasks implements ICICSAttributeValidator<IWorkloadTargetStatus.HealthMaxtasksValue> {
		public void validate(IWorkloadTargetStatus.HealthMaxtasksValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class CfUpdateCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Here Events is a Long with a full-span range. The Events class in WorkloadTargetValidator
	 * instead takes IWorkloadTarget.EventsValue with hint NONE, so the two are not
	 * interchangeable.
	 */
	public static class Events implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * This Status is typed by IWorkloadTargetStatus.StatusValue. WorkloadTargetValidator declares
	 * its own Status for IWorkloadTarget.StatusValue, so code that picks a validator must import
	 * the class that matches the resource type.
	 */
	public static class Status implements ICICSAttributeValidator<IWorkloadTargetStatus.StatusValue> {
		public void validate(IWorkloadTargetStatus.StatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * This is one of the few Long hints with a narrow span. The endpoints passed are 1 and 25, so
	 * for example 0 or 26 fall outside the pair, while 1 and 25 are the bounds themselves.
	 * RsServerTopTier further down passes the identical pair.
	 */
	public static class RsServerBottomTier implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}
	}
	
	/**
	 * The lower bound here is 0 rather than 1, so a value of 0 sits at the start of the hinted
	 * span; the upper bound is 2000. WorkloadTargetValidator.RsServerReadInterval uses the same
	 * pair.
	 */
	public static class RsServerReadInterval implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 2000L);
		}
	}
	
	/**
	 * The hinted span is 1 to 100, so 0 lies below it. The same pair appears in
	 * WorkloadTargetValidator.TaskLoadHealthThreshold.
	 */
	public static class TaskLoadHealthThreshold implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 100L);
		}
	}	
	
	public static class OptimizationEnablement implements ICICSAttributeValidator<IWorkloadTargetStatus.OptimizationEnablementValue> {
		public void validate(IWorkloadTargetStatus.OptimizationEnablementValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OptimizationStatus implements ICICSAttributeValidator<IWorkloadTargetStatus.OptimizationStatusValue> {
		public void validate(IWorkloadTargetStatus.OptimizationStatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class TaskCountIncrement implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class HealthShortOnStorage implements ICICSAttributeValidator<IWorkloadTargetStatus.HealthShortOnStorageValue> {
		public void validate(IWorkloadTargetStatus.HealthShortOnStorageValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class RouteAbends implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class TaskLoadQueueMode implements ICICSAttributeValidator<IWorkloadTargetStatus.TaskLoadQueueModeValue> {
		public void validate(IWorkloadTargetStatus.TaskLoadQueueModeValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * String attributes carry a length hint instead of a range. The limit is 8 here, matching
	 * ReportingCMAS, OwningCMAS and RsPoolID below, while Cpsmver uses 4.
	 */
	public static class TargetRegion implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class RouteTerminates implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * This keeps the full long span, unlike the other RsServer attributes in this class, which use
	 * narrow pairs (1 to 25 for the tiers, 0 to 2000 for the read interval).
	 */
	public static class RsServerUpdateFreq implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class ReportingCMAS implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class RouteNotifies implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class RouteSelections implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class HealthMasNonresponsive implements ICICSAttributeValidator<IWorkloadTargetStatus.HealthMasNonresponsiveValue> {
		public void validate(IWorkloadTargetStatus.HealthMasNonresponsiveValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class RouteInitiates implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class RouteCompletes implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * The length hint is 4, half the 8 used by the other String attributes in this class.
	 */
	public static class Cpsmver implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4); 
		}
	}
	
	public static class RouteErrors implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class HealthDump implements ICICSAttributeValidator<IWorkloadTargetStatus.HealthDumpValue> {
		public void validate(IWorkloadTargetStatus.HealthDumpValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ContactStatus implements ICICSAttributeValidator<IWorkloadTargetStatus.ContactStatusValue> {
		public void validate(IWorkloadTargetStatus.ContactStatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * This passes the same 1 to 25 pair as RsServerBottomTier. The hints alone do not relate the
	 * top tier to the bottom tier, and validate enforces neither.
	 */
	public static class RsServerTopTier implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 25L);
		}
	}
	
	public static class OwningCMAS implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The pool identifier is named RsPoolID here but RsServerPoolId in WorkloadTargetValidator;
	 * both give a length hint of 8.
	 */
	public static class RsPoolID implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
}
