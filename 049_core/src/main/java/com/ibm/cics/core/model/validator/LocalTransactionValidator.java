/*
 * Groups stateless validators for the attributes of a local transaction, each a static nested
 * class implementing ICICSAttributeValidator for that attribute's value type. Each one publishes a
 * hint through getValuesHint. Long attributes get a range spanning every long, String attributes
 * get a maximum length of 4 or 8, and enum-typed and Date attributes get CICSAttributeHint.NONE.
 * Some validate methods pass the new value and their own hint to
 * SimpleValidationRules.validateFromHint; the rest have empty bodies and return without throwing.
 * The nested classes declare no fields, so instances share no state and their calls need no set
 * order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ILocalTransaction;

import java.util.Date;

/**
 * Validation rules for the attributes of a local transaction.
 */
public class LocalTransactionValidator {
	/* package */ static final String COPYRIGHT =
		"Licensed Materials - Property of Examplesoft " //$NON-NLS-1$
			+ "5655-S97 " //$NON-NLS-1$
			+ "(c) Copyright Examplesoft 2009, 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP " //$NON-NLS-1$
			+ "Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Basdefinever checks a Long attribute. Its hint runs from Long.MIN_VALUE to Long.MAX_VALUE,
	 * so the hint by itself excludes no long value.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Both bounds are the extremes of long, so every value lies inside the range: -1, 0
			// and 9223372036854775807 alike. The hint sets no limit beyond what the type already
			// imposes.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute whose hint caps it at a length of 8. Its validate body is empty, so the cap
	 * is only reported to callers through getValuesHint.
	 */
	public static class BridgeExitProgram implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Worked case: an eight-character value sits exactly on the limit, while a
			// nine-character value goes one over it.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validator for ILocalTransaction.ChangeAgentValue. The empty validate returns normally for
	 * any argument, null included.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<ILocalTransaction.ChangeAgentValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.ChangeAgentValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// NONE attaches no range or length to this attribute, so the parameter type alone
			// constrains what can be passed.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Carries the shorter of the two string limits used in this group: 4 rather than 8.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// A maximum length of 4 admits "ABCD" and not "ABCDE". FacilityLike, Name and
			// RemoteSystem publish the same limit, so a change to one of them may need matching
			// changes in the others.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validator for a java.util.Date attribute. Like DefineTime and InstallTime, it reports
	 * CICSAttributeHint.NONE.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Date newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// A Date gets no range hint here, so nothing in this class bounds how early or how
			// late the value may be.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * User-ID style string attribute capped at 8 characters, the same cap InstallUserID uses.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// A value of exactly 8 characters fits; anything longer exceeds the published limit.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Enum-typed attribute with no extra hint. The parameter type
	 * ILocalTransaction.CommandSecurityValue determines what values are possible.
	 */
	public static class CommandSecurity implements ICICSAttributeValidator<ILocalTransaction.CommandSecurityValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.CommandSecurityValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same shape as CommandSecurity: an ILocalTransaction nested type, an empty validate and a
	 * NONE hint.
	 */
	public static class DataIsolation implements ICICSAttributeValidator<ILocalTransaction.DataIsolationValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.DataIsolationValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long attribute whose hint spans the full long range.
	 */
	public static class DeadlockTimeout implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// A value of -1 falls inside this range too, because the hint states only the limits
			// of long and no non-negative floor.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute capped at 8; its validate does no work of its own.
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Date attribute; it mirrors ChangeTime and InstallTime in returning NONE.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Date newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Dumping is the first validator in this file whose validate delegates instead of returning
	 * straight away.
	 */
	public static class Dumping implements ICICSAttributeValidator<ILocalTransaction.DumpingValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.DumpingValue newValue) throws RuntimeException {
			// Passes the value together with the hint from getValuesHint below. Callers that read
			// the hint therefore see the same rule that is handed to SimpleValidationRules, and
			// editing getValuesHint changes both.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// The hint that validateFromHint receives for this enum attribute is NONE, which
			// carries no range and no length.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String attribute capped at 4, matching Name and RemoteSystem.
	 */
	public static class FacilityLike implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Worked case: "AB12" is four characters and fits; "AB123" is five and goes over.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Enum attribute typed ILocalTransaction.IndoubtValue. Its validate is empty and its hint is
	 * NONE.
	 */
	public static class Indoubt implements ICICSAttributeValidator<ILocalTransaction.IndoubtValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.IndoubtValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long attribute with the full-range hint. Negative values such as -3 still lie inside it.
	 */
	public static class IndoubtActionMismatchCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Typed ILocalTransaction.IndoubtWaitValue; nothing beyond the type limits it.
	 */
	public static class IndoubtWait implements ICICSAttributeValidator<ILocalTransaction.IndoubtWaitValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.IndoubtWaitValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * One of the Long validators whose published range is Long.MIN_VALUE to Long.MAX_VALUE.
	 */
	public static class IndoubtWaitCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Another full-range Long attribute. Since validate does not use the hint, no value is checked
	 * against it here.
	 */
	public static class IndoubtWaitTime implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute with a NONE hint and an empty validate.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<ILocalTransaction.InstallAgentValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.InstallAgentValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Date attribute; its validate and hint match ChangeTime and DefineTime.
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Date newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String capped at 8, the same cap as ChangeUserID.
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Full-range Long attribute. Zero, negative and very large values all fit the hint.
	 */
	public static class LocalUseCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String limited to 4, so a value such as "TRN1" sits exactly on the cap.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same limit as ChangeAgentRelease, FacilityLike and RemoteSystem.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Long attribute whose range hint covers all of long.
	 */
	public static class OTSTimeout implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class OperatorForcedActionCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Same layout as OperatorForcedActionCount: a Long value with a hint covering every long.
	 */
	public static class OtherForcedActionCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Priority's validate delegates to SimpleValidationRules, unlike most of the other Long
	 * validators here.
	 */
	public static class Priority implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
			// With the full-range hint, every non-null Long lies between the bounds, for example
			// 0, 255 or -1. A pure range comparison against this hint can therefore reject none of
			// them.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// To narrow what Priority accepts, change these bounds. The validate above reads them
			// through getValuesHint, so the narrower range applies to the check as well as to the
			// published hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute capped at 8 characters.
	 */
	public static class Profile implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * String attribute capped at 8 characters. Its validate ignores the cap, so only callers that
	 * read the hint see it.
	 */
	public static class Program implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Worked case: "PROGRAM1" has 8 characters and fits; "PROGRAM12" has 9 and exceeds the
			// limit.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Enum attribute whose validate delegates to SimpleValidationRules.
	 */
	public static class Purgeability implements ICICSAttributeValidator<ILocalTransaction.PurgeabilityValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.PurgeabilityValue newValue) throws RuntimeException {
			// Hands over the PurgeabilityValue along with this class's own NONE hint, so no range
			// or length accompanies the value.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long attribute with a hint spanning all of long.
	 */
	public static class ReadTimeout implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-range Long attribute; its empty validate accepts any argument.
	 */
	public static class RemoteCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute capped at 8, the same cap Program uses.
	 */
	public static class RemoteName implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Values longer than 8 characters fall outside this published hint.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Long attribute with the full-range hint.
	 */
	public static class RemoteStartCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute capped at 4, the tighter of the two string limits used here.
	 */
	public static class RemoteSystem implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Four characters fit; a fifth character exceeds the cap.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Enum attribute typed ILocalTransaction.ResourceSecurityValue, with a NONE hint.
	 */
	public static class ResourceSecurity implements ICICSAttributeValidator<ILocalTransaction.ResourceSecurityValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.ResourceSecurityValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-range Long attribute with no check of its own.
	 */
	public static class RestartCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute; NONE leaves its limits to the type ILocalTransaction.RoutingValue.
	 */
	public static class Routing implements ICICSAttributeValidator<ILocalTransaction.RoutingValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.RoutingValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum attribute paired with Routing, with the same empty validate and NONE hint.
	 */
	public static class RoutingStatus implements ICICSAttributeValidator<ILocalTransaction.RoutingStatusValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.RoutingStatusValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long attribute whose validate, like Priority's, delegates to SimpleValidationRules.
	 */
	public static class RunawayTime implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
			// Long.MIN_VALUE and Long.MAX_VALUE sit exactly on the bounds passed here, so even the
			// extreme longs fall within the range the helper receives.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute whose validate delegates to SimpleValidationRules.
	 */
	public static class RunawayType implements ICICSAttributeValidator<ILocalTransaction.RunawayTypeValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.RunawayTypeValue newValue) throws RuntimeException {
			// Passes the RunawayTypeValue with the NONE hint from getValuesHint below.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum attribute typed ILocalTransaction.ScreenSizeValue; its validate is empty.
	 */
	public static class ScreenSize implements ICICSAttributeValidator<ILocalTransaction.ScreenSizeValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.ScreenSizeValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum attribute whose validate routes through SimpleValidationRules.
	 */
	public static class Shutdown implements ICICSAttributeValidator<ILocalTransaction.ShutdownValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.ShutdownValue newValue) throws RuntimeException {
			// The hint passed alongside the ShutdownValue is NONE, taken from the method below.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Status is the only validator in this file typed with ICICSEnums.EnablementValue rather than
	 * a nested type of ILocalTransaction.
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ICICSEnums.EnablementValue newValue) throws RuntimeException {
			// Sends the EnablementValue with this class's NONE hint to validateFromHint.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum attribute with an empty validate and a NONE hint.
	 */
	public static class StorageClearance implements ICICSAttributeValidator<ILocalTransaction.StorageClearanceValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.StorageClearanceValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-range Long attribute; a negative value still lies inside the hint.
	 */
	public static class StorageViolationCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Long attribute whose range hint covers every long.
	 */
	public static class TWASize implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Zero and Long.MAX_VALUE both fall within these bounds.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute typed ILocalTransaction.TaskDataKeyValue, with NONE as its hint.
	 */
	public static class TaskDataKey implements ICICSAttributeValidator<ILocalTransaction.TaskDataKeyValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.TaskDataKeyValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Enum attribute with the same empty validate and NONE hint as TaskDataKey.
	 */
	public static class TaskDataLocation implements ICICSAttributeValidator<ILocalTransaction.TaskDataLocationValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.TaskDataLocationValue newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-range Long attribute that performs no check of its own.
	 */
	public static class TimeoutForcedActionCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Enum attribute whose validate delegates to SimpleValidationRules.
	 */
	public static class Tracing implements ICICSAttributeValidator<ILocalTransaction.TracingValue> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(ILocalTransaction.TracingValue newValue) throws RuntimeException {
			// Passes the TracingValue along with the NONE hint returned below.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * TransactionClass is the only String validator in this file whose validate calls
	 * validateFromHint.
	 */
	public static class TransactionClass implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
			// The hint handed over here is maxLength(8). For example, a nine-character class name
			// exceeds the length limit the helper is given, while an eight-character name matches
			// it exactly.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Changing this length alters both the published hint and the limit passed by validate
			// above.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Long attribute with a hint spanning all of long.
	 */
	public static class TransactionForcedActionCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String attribute capped at 8; its validate body is empty.
	 */
	public static class TransactionRoutingProfile implements ICICSAttributeValidator<String> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Full-range Long attribute; any long value, negative ones included, fits the hint.
	 */
	public static class UseCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The last validator in the file: a Long attribute with an empty validate.
	 */
	public static class WaitForcedActionCount implements ICICSAttributeValidator<Long> {

		/*
		 * (non-Javadoc)
		 * @see
		 * com.ibm.cics.model.ICICSAttributeValidator#validate(java.lang.Object
		 * )
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Same full-range bounds as every other Long validator in this class.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
}
