/*
 * Holds one stateless nested validator per JVM server attribute, and each one pairs validate with
 * getValuesHint, which describes the allowed values to callers. Numeric attributes report the full
 * signed 64-bit range. String attributes report a maximum length of 4, 8 or 32 characters. Enum
 * and Date attributes report CICSAttributeHint.NONE. Only EnableStatus and MaxThreads pass through
 * SimpleValidationRules.validateFromHint with their own hint; every other validate body is empty,
 * so those validators never throw for any input, null included.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJVMServer;

import java.util.Date;

@SuppressWarnings("nls")
public class JVMServerValidator {

	/**
	 * Compile-time constant: the concatenated literals fold into a single string when the class is
	 * compiled, so no joining happens at run time.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleSoft " +
		"5655-S97 " +
		"(c) Copyright ExampleSoft Inc. 2009, 2012 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with ExampleSoft Inc.";


	/**
	 * The empty validate accepts every Long, null included. The only statement of allowed values
	 * is the hint, which spans Long.MIN_VALUE to Long.MAX_VALUE, so a caller reading it sees no
	 * narrower bound such as non-negative.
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
	 * Enum-typed attribute: no length or range applies, so the hint is NONE, and validate accepts
	 * every constant of ChangeAgentValue as well as null.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IJVMServer.ChangeAgentValue> {
		public void validate(IJVMServer.ChangeAgentValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The four-character cap exists only in the hint; validate does not consult it, so a
	 * five-character string such as "12345" passes validate and is limited only where a caller
	 * honours the hint.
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
	 * Date attribute with no hint; validate places no bound on how early or late the time may be.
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
	 * Eight-character limit reported through the hint. DefineSource, InstallUserID, JvmProfile,
	 * Lerunopts and Name below use the same value and the same empty validate.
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

	/**
	 * Same shape as ChangeTime: a Date with a NONE hint and no check.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Unlike most validators here, validate hands the value and this class's own hint to
	 * SimpleValidationRules.validateFromHint, so whatever that method does for a NONE hint is what
	 * applies, and changing getValuesHint changes validation as well.
	 */
	public static class EnableStatus implements ICICSAttributeValidator<IJVMServer.EnableStatusValue> {
		public void validate(IJVMServer.EnableStatusValue value) throws RuntimeException {
			// Fetching the hint from getValuesHint instead of building a separate one keeps the
			// enforced rule and the advertised rule identical.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * First of the major and minor garbage-collection counters. Each of them, like the heap,
	 * thread and wait validators further down, has an empty validate and a full-range Long hint.
	 */
	public static class GcEventsMajor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class GcEventsMinor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class GcHeapFreedMajor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class GcHeapFreedMinor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Minimum-heap figure with the same full-range hint as the other heap sizes; nothing here
	 * relates it to InitHeap or MaxHeap.
	 */
	public static class GcMinHeap implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The 32-character cap is the widest string limit in this class, four times the common
	 * eight-character one. As with the others, only the hint carries it.
	 */
	public static class GcPolicy implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(32);
		}
	}

	public static class GcTimeMajor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class GcTimeMinor implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Heap implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * InitHeap, Heap, MaxHeap and PeakHeap are checked independently, so no ordering between them,
	 * such as initial not above maximum, is enforced here.
	 */
	public static class InitHeap implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum-typed like ChangeAgent: a NONE hint and no check on the constant.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IJVMServer.InstallAgentValue> {
		public void validate(IJVMServer.InstallAgentValue value) throws RuntimeException {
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
	 * JvmCreatedGMT and JvmCreatedLocalTime below are identical validators; nothing here ties the
	 * two Date values to each other.
	 */
	public static class JvmCreatedGMT implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class JvmCreatedLocalTime implements ICICSAttributeValidator<Date> {
		public void validate(Date value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The profile name is limited to eight characters by the hint only.
	 */
	public static class JvmProfile implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Lerunopts implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class MaxHeap implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The only numeric validator here whose validate goes through validateFromHint. Because its
	 * hint spans Long.MIN_VALUE to Long.MAX_VALUE, no non-null Long lies outside it, but any
	 * narrower bound set in getValuesHint would take effect in validate at once.
	 */
	public static class MaxThreads implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The resource name is capped at eight characters by the hint, the same value used for
	 * JvmProfile and the user IDs.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class PeakHeap implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * PeakThreads, PeakWaitingThreads, Threads and WaitingThreads are validated separately, so a
	 * peak smaller than a current count is not rejected here.
	 */
	public static class PeakThreads implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class PeakWaitingThreads implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * A process identifier held as a Long with the full signed range, so negative values are not
	 * excluded by the hint.
	 */
	public static class Pid implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Start of the SysThread group, whose validators share the empty validate and full-range hint
	 * used by the other thread statistics.
	 */
	public static class SysThreadPeakWait implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class SysThreadUsage implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class SysThreadWaitTime implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class SysThreadWaits implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class ThreadWaitTime implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class ThreadWaits implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Threads implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class UseCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class WaitingThreads implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Last validator in the class. It follows the same pattern: any Long passes, and the hint
	 * reports the full 64-bit range.
	 */
	public static class WaitingThreadsSysThread implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
