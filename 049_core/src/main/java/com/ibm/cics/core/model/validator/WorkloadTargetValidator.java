/*
 * Provides one stateless ICICSAttributeValidator per attribute of IWorkloadTarget, typed against
 * IWorkloadTarget's nested value types rather than those of IWorkloadTargetStatus. Each validate
 * body is empty and returns normally for any argument, null included. getValuesHint returns a
 * range for Long attributes, a maxLength for String attributes, and NONE for enumerated ones. The
 * nested classes hold no fields, so instances need no setup and can be used in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWorkloadTarget;

public class WorkloadTargetValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * The parameter is IWorkloadTarget.StatusValue, not the IWorkloadTargetStatus type that the
	 * class of the same simple name in WorkloadTargetStatusValidator takes.
	 */
	public static class Status implements ICICSAttributeValidator<IWorkloadTarget.StatusValue> {
		public void validate(IWorkloadTarget.StatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * The range spans every long, from Long.MIN_VALUE to Long.MAX_VALUE, so it hints no bound
	 * beyond the type. The other full-span Long validators in this class follow the same pattern.
	 */
	public static class RoutingWeight implements ICICSAttributeValidator<Long> {
		/**
		 * The body is empty, so any Long, null included, passes; each validate in this class
		 * behaves the same way.
		 */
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
	
	public static class Maxtasks implements ICICSAttributeValidator<Long> {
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
	
	/**
	 * The bounds are 0 and 2000, the same pair as the status-side RsServerReadInterval. Keeping
	 * the two in step means both resource types hint the same span.
	 */
	public static class RsServerReadInterval implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 2000L);
		}
	}
	
	/**
	 * The hint is 1 to 100, identical to the status-side TaskLoadHealthThreshold.
	 */
	public static class TaskLoadHealthThreshold implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(1L, 100L);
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
	 * Strings get a length hint instead of a range; 8 here.
	 */
	public static class TargetRegion implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class RsServerUpdateFreq implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}


	/**
	 * WorkloadOwner allows a length of 4, while Workload further down allows 8, so the two
	 * name-like attributes differ in their hints.
	 */
	public static class WorkloadOwner implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4); 
		}
	}
	
	/**
	 * The length of 4 matches Cpsmver in WorkloadTargetStatusValidator.
	 */
	public static class Cpsmver implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4); 
		}
	}

	
	/**
	 * The Java type limits the argument to IWorkloadTarget.TaskLoadQueueModeValue, and the hint
	 * NONE adds no further constraint. The other enumerated classes here follow the same pattern.
	 */
	public static class TaskLoadQueueMode implements ICICSAttributeValidator<IWorkloadTarget.TaskLoadQueueModeValue> {
		public void validate(IWorkloadTarget.TaskLoadQueueModeValue value) throws RuntimeException {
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

	public static class HealthShortOnStorage implements ICICSAttributeValidator<IWorkloadTarget.HealthShortOnStorageValue> {
		public void validate(IWorkloadTarget.HealthShortOnStorageValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class OptimizationStatus implements ICICSAttributeValidator<IWorkloadTarget.OptimizationStatusValue> {
		public void validate(IWorkloadTarget.OptimizationStatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Named RsServerPoolId here and RsPoolID on the status side; both use maxLength 8.
	 */
	public static class RsServerPoolId implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	/**
	 * Hlthnrm is typed by IWorkloadTarget.HlthnrmValue and hints NONE.
	 * WorkloadTargetStatusValidator declares no class of this name.
	 */
	public static class Hlthnrm implements ICICSAttributeValidator<IWorkloadTarget.HlthnrmValue> {
		public void validate(IWorkloadTarget.HlthnrmValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class HealthDump implements ICICSAttributeValidator<IWorkloadTarget.HealthDumpValue> {
		public void validate(IWorkloadTarget.HealthDumpValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ContactStatus implements ICICSAttributeValidator<IWorkloadTarget.ContactStatusValue> {
		public void validate(IWorkloadTarget.ContactStatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Events here takes IWorkloadTarget.EventsValue with hint NONE. The status-side Events is a
	 * Long with a full-span range, so the two cannot be swapped.
	 */
	public static class Events implements ICICSAttributeValidator<IWorkloadTarget.EventsValue> {
		public void validate(IWorkloadTarget.EventsValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class HealthMaxtasks implements ICICSAttributeValidator<IWorkloadTarget.HealthMaxtasksValue> {
		public void validate(IWorkloadTarget.HealthMaxtasksValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * The length hint is 8, twice the 4 allowed for WorkloadOwner.
	 */
	public static class Workload implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8); 
		}
	}
	
	/**
	 * This mirrors HealthStall in WorkloadTargetStatusValidator but is typed by
	 * IWorkloadTarget.HealthStallValue; as with every class here, validate accepts anything and
	 * the hint is NONE.
	 */
	public static class HealthStall implements ICICSAttributeValidator<IWorkloadTarget.HealthStallValue> {
		public void validate(IWorkloadTarget.HealthStallValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
}
