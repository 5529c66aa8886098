/*
 * Supplies one nested validator per IDB2Connection attribute, each implementing
 * ICICSAttributeValidator for that attribute's Java type, so callers can ask for a value hint or
 * check a value. getValuesHint builds the hint in one of four shapes: NONE, a maximum string
 * length, the full long range, or that range plus a map of named special values. Where validate
 * has a body, it passes the value and its own class's hint to
 * SimpleValidationRules.validateFromHint, so the hint is both what is reported and what is
 * checked. The only state is a private static map in each class that uses specials. That map is
 * filled once when its class is initialised, so no call order is required.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IDB2Connection;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Contains the validators for an IDB2Connection object.
 */
public class DB2ConnectionValidator {

	/**
	 * The empty literal plus a second literal is still a constant expression, so this folds into
	 * one compile-time string. The NON-NLS markers tell Eclipse string externalisation to leave
	 * both literals untranslated.
	 */
	static final String COPYRIGHT = "" + //$NON-NLS-1$
		"Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Ltd. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * Validates the accountrec attribute
	 */	
	public static class Accountrec
		implements ICICSAttributeValidator<IDB2Connection.AccountrecValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.AccountrecValue accountrec) throws RuntimeException {
			// getValuesHint is called again on every validation rather than cached, so
			// validateFromHint always receives the hint this class currently defines. Changing the
			// hint changes both what is shown to callers and what is checked.
			SimpleValidationRules.validateFromHint(accountrec, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE sets no length, range or special values. The parameter type already narrows the
			// input to IDB2Connection.AccountrecValue, so any further rule rests on how
			// validateFromHint treats this hint.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the authid attribute
	 */	
	public static class Authid
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String authid) throws RuntimeException {
			// The value goes through exactly as received, null included, and validateFromHint
			// decides what a null or over-long string leads to. Only RuntimeException is declared,
			// so callers face no checked exception.
			SimpleValidationRules.validateFromHint(authid, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Eight-character ceiling: "ABCDEFGH" has length 8 and sits exactly at the limit,
			// while "ABCDEFGHI", at length 9, is one past it.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the authtype attribute
	 */	
	public static class Authtype
		implements ICICSAttributeValidator<IDB2Connection.AuthtypeValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.AuthtypeValue authtype) throws RuntimeException {
			// Same delegation shape as Accountrec, so the hint method below stays the single
			// definition of the rule for this attribute.
			SimpleValidationRules.validateFromHint(authtype, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Like the other enum-typed attributes, this one gets no bound, because its values
			// come from IDB2Connection.AuthtypeValue rather than from free text or numbers.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the basdefinever attribute
	 */	
	public static class Basdefinever
		implements ICICSAttributeValidator<Long> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long basdefinever) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// The bounds are the extremes of long, so every non-null Long lies inside them,
			// including Long.MIN_VALUE and Long.MAX_VALUE as endpoints. The hint marks the
			// attribute as numeric without narrowing it.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Validates the ccalls attribute
	 */	
	public static class Ccalls
		implements ICICSAttributeValidator<Long> {
		
		/**
		 * Maps a display token to the numeric code that stands in for it in this counter. The
		 * field is private and static, so only this class can write it, and in this class only the
		 * static block below does.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Runs during class initialisation, which finishes before getValuesHint can be called,
			// so the hint never sees an empty map. The string is the key and NA_CODE is the value
			// it maps to.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ccalls) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Joins the full long range with the special map and an empty Long array. The same map
			// object is passed on every call, while a new zero-length array is allocated each time
			// and contributes no values.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the change_agent attribute
	 */	
	public static class ChangeAgent
		implements ICICSAttributeValidator<IDB2Connection.ChangeAgentValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ChangeAgentValue changeAgent) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reads the static NONE field instead of building a hint, so no new hint object is
			// made for this enum-typed attribute.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the change_agent_release attribute
	 */	
	public static class ChangeAgentRelease
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String changeAgentRelease) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Four-character ceiling, half the eight used for the identifier-like fields: "ABCD"
			// fits exactly, and "ABCDE" is one character over.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the change_time attribute
	 */	
	public static class ChangeTime
		implements ICICSAttributeValidator<Date> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Date changeTime) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// A Date has neither a string length nor a long value, so neither maxLength nor a
			// range hint fits it, and NONE is returned.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the change_userid attribute
	 */	
	public static class ChangeUserID
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String changeUserid) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same eight-character limit as the other user-identifier strings in this class, so
			// any value within Authid's hint length is also within this one.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the comauthid attribute
	 */	
	public static class Comauthid
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String comauthid) throws RuntimeException {
			// Routes the value through validateFromHint with the eight-character hint below, the
			// same limit Authid applies.
			SimpleValidationRules.validateFromHint(comauthid, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// validate reads this on every call, so editing the number here immediately changes
			// what Comauthid validation receives.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the comauthtype attribute
	 */	
	public static class Comauthtype
		implements ICICSAttributeValidator<IDB2Connection.ComauthtypeValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ComauthtypeValue comauthtype) throws RuntimeException {
			// Delegates with the NONE hint, so any check on a ComauthtypeValue is whatever
			// validateFromHint does for a hint without bounds.
			SimpleValidationRules.validateFromHint(comauthtype, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the comthreadlim attribute
	 */	
	public static class Comthreadlim
		implements ICICSAttributeValidator<Long> {
		
		/**
		 * A separate map per class even though the contents repeat, so editing one class's
		 * specials leaves every other class's hint unchanged.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// HashMap.put replaces the value of an existing key, so a second registration of "N/A"
			// would overwrite this entry rather than add another.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long comthreadlim) throws RuntimeException {
			// The hint passed here describes both the full long range and the N/A entry, so an
			// ordinary count and the N/A code both fall within what it states.
			SimpleValidationRules.validateFromHint(comthreadlim, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Mirrors the Ccalls hint: full long range, this class's own specials, and no extra
			// Long values.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the comthreads attribute
	 */	
	public static class Comthreads
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Filled during class initialisation, before the getValuesHint below can read it.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long comthreads) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Built from this class's map, not Comthreadlim's, even though both hold the same
			// single entry.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the connecterror attribute
	 */	
	public static class Connecterror
		implements ICICSAttributeValidator<IDB2Connection.ConnecterrorValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ConnecterrorValue connecterror) throws RuntimeException {
			// Passes the enum value and the NONE hint, in the same pattern as Authtype and
			// Comauthtype.
			SimpleValidationRules.validateFromHint(connecterror, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the csignons attribute
	 */	
	public static class Csignons
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Because the map is static, the entry is added once per class load, not once per
			// validator instance.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long csignons) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// A new empty Long array is allocated on every call. It adds no values beyond the
			// range and the N/A special.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ctcurr attribute
	 */	
	public static class Ctcurr
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// The key string is the label a caller would see; NA_CODE is the long that label
			// stands for in this attribute's hint.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ctcurr) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range plus the N/A special. For a range check, any non-null Long is
			// between the two bounds.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the cthwm attribute
	 */	
	public static class Cthwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Registered before first use by the JVM's class initialisation rules, so no explicit
			// setup call is needed.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long cthwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Shares its shape with the other counter attributes; only the map instance differs.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ctimegmt attribute
	 */	
	public static class Ctimegmt
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String ctimegmt) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// A String attribute that gets NONE rather than maxLength, so its hint states no
			// length limit.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the ctimeloc attribute
	 */	
	public static class Ctimeloc
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String ctimeloc) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE again for a string, unlike the maxLength strings elsewhere in this class. A
			// length rule for this attribute would have to be added here.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the ctlimit attribute
	 */	
	public static class Ctlimit
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// One entry only, so the map's size is always 1 once initialisation has finished.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ctlimit) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same range and special as Ctcurr; hints here are built per call from static data,
			// never from the value being checked.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ctoverf attribute
	 */	
	public static class Ctoverf
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Keyed by string, so the lookup text must match "N/A" exactly, including case, for
			// HashMap to find it.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ctoverf) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Passes the class-local specials map; an empty Long array means no values beyond the
			// range and the map.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ctterm attribute
	 */	
	public static class Ctterm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Static initialiser order inside the class puts the field before this block, so the
			// map exists before put is called.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ctterm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range with N/A; no narrower bounds are set for this counter.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the current_tcbs attribute
	 */	
	public static class CurrentTCBs
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Same single special as the thread counters, held in this class's own map.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long currentTCBs) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hint returned for CurrentTCBs: any long or the N/A code.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the data_sharing_group_id attribute
	 */	
	public static class DataSharingGroupID
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String dataSharingGroupID) throws RuntimeException {
			// Sends the value to validateFromHint with a four-character limit, shorter than the
			// eight used for user and plan names.
			SimpleValidationRules.validateFromHint(dataSharingGroupID, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// "ABCD" is at the limit of 4; a fifth character would exceed the hint.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the define_source attribute
	 */	
	public static class DefineSource
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String defineSource) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Eight-character limit, matching Name and the user-identifier fields.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the define_time attribute
	 */	
	public static class DefineTime
		implements ICICSAttributeValidator<Date> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Date defineTime) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Date-typed, so it takes NONE, in the same way as ChangeTime and InstallTime.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the drollback attribute
	 */	
	public static class Drollback
		implements ICICSAttributeValidator<IDB2Connection.DrollbackValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.DrollbackValue drollback) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE for the enum-typed drollback value; the type itself limits what can be passed.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the dtimegmt attribute
	 */	
	public static class Dtimegmt
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String dtimegmt) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// String attribute with no length bound in its hint, in the same way as Ctimegmt.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the dtimeloc attribute
	 */	
	public static class Dtimeloc
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String dtimeloc) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Paired with Dtimegmt; both return NONE for their string values.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the install_agent attribute
	 */	
	public static class InstallAgent
		implements ICICSAttributeValidator<IDB2Connection.InstallAgentValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.InstallAgentValue installAgent) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE for the enum-typed install agent, matching ChangeAgent.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the install_time attribute
	 */	
	public static class InstallTime
		implements ICICSAttributeValidator<Date> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Date installTime) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Date-typed; NONE is the only one of the four hint shapes that applies.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the install_userid attribute
	 */	
	public static class InstallUserID
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String installUserid) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Eight characters, the same as ChangeUserID, so the two user-identifier fields share
			// one limit.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the msgqueue1 attribute
	 */	
	public static class Msgqueue1
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String msgqueue1) throws RuntimeException {
			// Delegates with the four-character hint below; the three message-queue validators
			// repeat this pattern.
			SimpleValidationRules.validateFromHint(msgqueue1, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Limit of 4: "QUE1" fits, and "QUEUE" at length 5 is one over.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the msgqueue2 attribute
	 */	
	public static class Msgqueue2
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String msgqueue2) throws RuntimeException {
			// Second queue, same delegation and limit as Msgqueue1.
			SimpleValidationRules.validateFromHint(msgqueue2, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Kept equal to the other queue limits; changing one alone would let the queues accept
			// different lengths.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the msgqueue3 attribute
	 */	
	public static class Msgqueue3
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String msgqueue3) throws RuntimeException {
			// Third queue, with the same four-character hint passed to validateFromHint.
			SimpleValidationRules.validateFromHint(msgqueue3, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Four characters, matching Msgqueue1, Msgqueue2 and Statsqueue.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the name attribute
	 */	
	public static class Name
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String name) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Eight-character limit on the connection name.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the nontermrel attribute
	 */	
	public static class Nontermrel
		implements ICICSAttributeValidator<IDB2Connection.NontermrelValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.NontermrelValue nontermrel) throws RuntimeException {
			// Validated through the shared helper with the NONE hint, so only the enum type
			// narrows the input.
			SimpleValidationRules.validateFromHint(nontermrel, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE: no special values or bounds are attached to NontermrelValue.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the paborts attribute
	 */	
	public static class Paborts
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Per-class N/A entry; Paborts reads only its own copy.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long paborts) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range and N/A for the abort counter.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pcalls attribute
	 */	
	public static class Pcalls
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Map filled at class load, before getValuesHint can run.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pcalls) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same shape as Paborts; hint only, with no check applied in the shown validate.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pcommits attribute
	 */	
	public static class Pcommits
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// One N/A entry, the same as every other counter map in this class.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pcommits) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Range spans every long, so this hint rejects no number on bounds alone.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the plan attribute
	 */	
	public static class Plan
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String plan) throws RuntimeException {
			// Plan names go through validateFromHint with an eight-character limit.
			SimpleValidationRules.validateFromHint(plan, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// "PLANNAME" has 8 characters and fits exactly; a ninth exceeds the hint.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the planexitname attribute
	 */	
	public static class Planexitname
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String planexitname) throws RuntimeException {
			// Delegates with the same eight-character limit as Plan.
			SimpleValidationRules.validateFromHint(planexitname, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Eight, matching Plan, so a plan name and a plan exit name share one length rule.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the preuselimct attribute
	 */	
	public static class Preuselimct
		implements ICICSAttributeValidator<Long> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long preuselimct) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range without a specials map, so no N/A label is offered for this
			// attribute.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Validates the priority attribute
	 */	
	public static class Priority
		implements ICICSAttributeValidator<IDB2Connection.PriorityValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.PriorityValue priority) throws RuntimeException {
			// Priority values pass through validateFromHint with NONE, as the other enum
			// attributes do.
			SimpleValidationRules.validateFromHint(priority, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// No bounds; the PriorityValue type carries the allowed choices.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the prqcur attribute
	 */	
	public static class Prqcur
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Its own single-entry map, filled when Prqcur is initialised.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long prqcur) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Any long or the N/A code.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the prqhwm attribute
	 */	
	public static class Prqhwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Same registration as Prqcur, in a separate map.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long prqhwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range with the class's N/A special.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the psignons attribute
	 */	
	public static class Psignons
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Static map entry for N/A, written once.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long psignons) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Range and special hint, built from static fields on each call.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the psphase attribute
	 */	
	public static class Psphase
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// N/A entry for the phase counter, written before any read.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long psphase) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Every long value plus the named N/A special.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ptcurr attribute
	 */	
	public static class Ptcurr
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Class-local map; Ptcurr shares no state with Pthwm or Ptlimit.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ptcurr) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same range and special shape as the other pool-thread counters.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pthwm attribute
	 */	
	public static class Pthwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// One put, so the map holds exactly the N/A entry.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pthwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range and N/A for the high-water counter.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ptlimit attribute
	 */	
	public static class Ptlimit
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Entry present from class initialisation onward.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ptlimit) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Range plus N/A; no numeric limit narrower than long is set.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ptreuse attribute
	 */	
	public static class Ptreuse
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Single special, keyed by the "N/A" label.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ptreuse) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hint for the reuse counter: any long or N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ptterm attribute
	 */	
	public static class Ptterm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Own copy of the N/A mapping.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ptterm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same range and special as Ptreuse.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the ptwait attribute
	 */	
	public static class Ptwait
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// N/A registered once at class load.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long ptwait) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Any long, or the special N/A code.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the purgecyclem attribute
	 */	
	public static class Purgecyclem
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// The map is filled before validate can read the hint, so the N/A entry is always
			// present when the check below runs.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long purgecyclem) throws RuntimeException {
			// Passes the value and the hint below to validateFromHint; the N/A code is part of
			// what that hint describes.
			SimpleValidationRules.validateFromHint(purgecyclem, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range with N/A; the only bound set is the one the long type already
			// imposes.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the purgecycles attribute
	 */	
	public static class Purgecycles
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Initialised before the validate below first reads it.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long purgecycles) throws RuntimeException {
			// Same delegation as Purgecyclem, with this class's own specials.
			SimpleValidationRules.validateFromHint(purgecycles, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Matches the Purgecyclem hint exactly, apart from the map instance.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pxcurr attribute
	 */	
	public static class Pxcurr
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Separate N/A entry for the current-count attribute.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pxcurr) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Range and special, with no extra Long values.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pxhwm attribute
	 */	
	public static class Pxhwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Written once during class initialisation.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pxhwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range plus N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the pxtotal attribute
	 */	
	public static class Pxtotal
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Single-entry map for the total counter.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long pxtotal) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hint for the total: any long or the N/A code.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the release attribute
	 */	
	public static class Release
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String release) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Four-character limit, the same as ChangeAgentRelease.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the resyncmember attribute
	 */	
	public static class Resyncmember
		implements ICICSAttributeValidator<IDB2Connection.ResyncmemberValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ResyncmemberValue resyncmember) throws RuntimeException {
			// Delegates with NONE, so only the ResyncmemberValue type narrows the input.
			SimpleValidationRules.validateFromHint(resyncmember, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the reuselimit attribute
	 */	
	public static class Reuselimit
		implements ICICSAttributeValidator<Long> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long reuselimit) throws RuntimeException {
			// Routes the value through validateFromHint with a plain range hint that has no N/A
			// special.
			SimpleValidationRules.validateFromHint(reuselimit, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range; any non-null Long, such as 0 or -1, lies within these bounds.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Validates the signid attribute
	 */	
	public static class Signid
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String signid) throws RuntimeException {
			// Eight-character limit applied through validateFromHint.
			SimpleValidationRules.validateFromHint(signid, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Same eight as Authid and Comauthid.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Validates the standbymode attribute
	 */	
	public static class Standbymode
		implements ICICSAttributeValidator<IDB2Connection.StandbymodeValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.StandbymodeValue standbymode) throws RuntimeException {
			// Enum value checked against the NONE hint.
			SimpleValidationRules.validateFromHint(standbymode, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// No bound beyond the StandbymodeValue type itself.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the statsqueue attribute
	 */	
	public static class Statsqueue
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String statsqueue) throws RuntimeException {
			// Four-character limit, shared with the message queues.
			SimpleValidationRules.validateFromHint(statsqueue, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// "STAT" fits at length 4; "STATS" is one over.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the status attribute
	 */	
	public static class Status
		implements ICICSAttributeValidator<IDB2Connection.StatusValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.StatusValue status) throws RuntimeException {
			// The status enum is passed with the NONE hint.
			SimpleValidationRules.validateFromHint(status, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE: the allowed statuses come from the type, not the hint.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the subsystem_id attribute
	 */	
	public static class SubsystemID
		implements ICICSAttributeValidator<String> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final String subsystemID) throws RuntimeException {
			// Delegates with a four-character limit, the same as DataSharingGroupID.
			SimpleValidationRules.validateFromHint(subsystemID, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Four characters: "ABCD" fits exactly.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Validates the tcblimit attribute
	 */	
	public static class TCBLimit
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// The map is filled before validate first asks for the hint.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tcblimit) throws RuntimeException {
			// The limit and the N/A code both travel in one hint to validateFromHint.
			SimpleValidationRules.validateFromHint(tcblimit, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range with N/A; no upper limit below Long.MAX_VALUE is set here.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the tcbfree attribute
	 */	
	public static class Tcbfree
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Own N/A entry, written once.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tcbfree) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hint only: any long or N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the tcbrdyqcurr attribute
	 */	
	public static class Tcbrdyqcurr
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Single special registered at class load.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tcbrdyqcurr) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Range and special for the current ready-queue count.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the tcbrdyqhwm attribute
	 */	
	public static class Tcbrdyqhwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// N/A entry for the high-water counter.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tcbrdyqhwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range plus N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the tcurr attribute
	 */	
	public static class Tcurr
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Class-local map holding N/A.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tcurr) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Any long or N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the threaderror attribute
	 */	
	public static class Threaderror
		implements ICICSAttributeValidator<IDB2Connection.ThreaderrorValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ThreaderrorValue threaderror) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE for the enum-typed thread error setting.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the threadlimit attribute
	 */	
	public static class Threadlimit
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Filled before the validate below can request the hint.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long threadlimit) throws RuntimeException {
			// Delegates to validateFromHint with the range-and-N/A hint, matching TCBLimit.
			SimpleValidationRules.validateFromHint(threadlimit, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range plus N/A; the shared helper receives exactly this.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the threads attribute
	 */	
	public static class Threads
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// One N/A entry in this class's own map.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long threads) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Hint for the thread count: any long or N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the threadwait attribute
	 */	
	public static class Threadwait
		implements ICICSAttributeValidator<IDB2Connection.ThreadwaitValue> {
		
		/** {@inheritDoc} */
		@Override
		public void validate(final IDB2Connection.ThreadwaitValue threadwait) throws RuntimeException {
			// Enum value passed with NONE to the shared helper.
			SimpleValidationRules.validateFromHint(threadwait, getValuesHint());
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// No bounds beyond the ThreadwaitValue type.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Validates the thwm attribute
	 */	
	public static class Thwm
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Own N/A mapping for the high-water mark.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long thwm) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range and N/A.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

	/**
	 * Validates the tlimit attribute
	 */	
	public static class Tlimit
		implements ICICSAttributeValidator<Long> {
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		
		static {
			// Last of the per-class maps; like the others, it holds only N/A.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}
		
		/** {@inheritDoc} */
		@Override
		public void validate(final Long tlimit) throws RuntimeException {
		}
		
		/** {@inheritDoc} */
		@Override
		public ICICSAttributeHint getValuesHint() {
			// Any long value, or the N/A special from this class's map.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}

}
