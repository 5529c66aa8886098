/*
 * Holds one validator per IWMQConnection attribute, as static nested classes that implement
 * ICICSAttributeValidator for that attribute's Java type. Each class pairs validate with
 * getValuesHint. The hints take three shapes: NONE for Date attributes and the agent, Connectst
 * and Resyncmember value types; maxLength of 4, 8 or 48 for String attributes; and the full long
 * range for every Long attribute. Only Mqname and Resyncmember route validate through
 * SimpleValidationRules.validateFromHint with their own hint, and the other validate bodies are
 * empty and return normally. None of the classes has fields, so they share no state and their
 * methods can be called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWMQConnection;

import java.util.Date;

public class WMQConnectionValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Validator for a Long attribute with no instance fields, so one instance can be reused freely
	 * and calling validate never changes what getValuesHint returns.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public Basdefinever() {
			// do nothing
		}

		/**
		 * The empty body returns normally for any Long, null included, and the range hint below is
		 * not consulted here.
		 */
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The bounds are the whole long range, so every Long value fits: -1, 0 and
			// Long.MAX_VALUE are all inside, and nothing can fall outside.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The parameter type alone limits input to IWMQConnection.ChangeAgentValue instances or null,
	 * because validate adds no further check.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IWMQConnection.ChangeAgentValue> {

		public ChangeAgent() {
			// do nothing
		}

		@Override
		public void validate(IWMQConnection.ChangeAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE gives callers no length or numeric bound, so any constraint on this attribute
			// comes from its parameter type rather than from the hint.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String attribute whose hint caps it at 4 characters, the same cap used by Mqqmgr, Mqname and
	 * Mqrelease.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public ChangeAgentRelease() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Example: "ABCD" has length 4 and fits the hint, while "ABCDE" has length 5 and is
			// one over; validate above does not apply this limit itself.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Date-typed validator; like the other Date validators in this class, it returns NONE and its
	 * validate accepts any Date or null.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		public ChangeTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String attribute with an 8-character hint, a limit shared with DefineSource, InstallUserID
	 * and Name.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		public ChangeUserID() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Example: "USERID01" is 8 characters and fits, while "USERID012" is 9 and exceeds the
			// cap by one.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Typed by IWMQConnection.ConnectstValue; validate accepts any instance or null, and the hint
	 * below sets no bound.
	 */
	public static class Connectst implements ICICSAttributeValidator<IWMQConnection.ConnectstValue> {

		public Connectst() {
			// do nothing
		}

		@Override
		public void validate(IWMQConnection.ConnectstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Same shape as ChangeUserID: a String with an 8-character hint and a validate that checks
	 * nothing.
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {

		public DefineSource() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Date-typed like ChangeTime; the NONE hint expresses no earliest or latest allowed value.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		public DefineTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Typed by IWMQConnection.InstallAgentValue, mirroring ChangeAgent: NONE hint and no check in
	 * validate.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IWMQConnection.InstallAgentValue> {

		public InstallAgent() {
			// do nothing
		}

		@Override
		public void validate(IWMQConnection.InstallAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {

		public InstallTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String attribute capped at 8 characters by its hint, matching ChangeUserID.
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		public InstallUserID() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * First of four Date validators in the Mqg group (Mqggmtconn, Mqggmtdisc, Mqglocconn,
	 * Mqglocdisc), all returning NONE.
	 */
	public static class Mqggmtconn implements ICICSAttributeValidator<Date> {

		public Mqggmtconn() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Mqggmtdisc implements ICICSAttributeValidator<Date> {

		public Mqggmtdisc() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * First of the Long validators in the Mqg group; each of them returns the same full-range hint
	 * and has an empty validate.
	 */
	public static class Mqgindbtuow implements ICICSAttributeValidator<Long> {

		public Mqgindbtuow() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Holds the longest string limit in this class.
	 */
	public static class Mqginitq implements ICICSAttributeValidator<String> {

		public Mqginitq() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 48 against the 4 or 8 used elsewhere here: a 48-character value fits, and a
			// 49-character one exceeds the hint by one.
			return CICSAttributeHint.maxLength(48);
		}
	}

	/**
	 * Date-typed; shares the NONE hint and the empty validate with Mqggmtconn and Mqggmtdisc.
	 */
	public static class Mqglocconn implements ICICSAttributeValidator<Date> {

		public Mqglocconn() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Mqglocdisc implements ICICSAttributeValidator<Date> {

		public Mqglocdisc() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long validator; as with Mqgindbtuow, the range hint admits every value from Long.MIN_VALUE
	 * to Long.MAX_VALUE.
	 */
	public static class Mqgresbacuw implements ICICSAttributeValidator<Long> {

		public Mqgresbacuw() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgrescomuw implements ICICSAttributeValidator<Long> {

		public Mqgrescomuw() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgt2pcomm implements ICICSAttributeValidator<Long> {

		public Mqgt2pcomm() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtapi implements ICICSAttributeValidator<Long> {

		public Mqgtapi() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// A negative value such as -5 is also inside this range, so the hint gives callers no
			// lower limit of zero.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtapiok implements ICICSAttributeValidator<Long> {

		public Mqgtapiok() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtbackuow implements ICICSAttributeValidator<Long> {

		public Mqgtbackuow() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtbufmh implements ICICSAttributeValidator<Long> {

		public Mqgtbufmh() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcall implements ICICSAttributeValidator<Long> {

		public Mqgtcall() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Same Long pattern as the Mqg validators above it; only the class name differs from Mqgtcall.
	 */
	public static class Mqgtcallio implements ICICSAttributeValidator<Long> {

		public Mqgtcallio() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcallsync implements ICICSAttributeValidator<Long> {

		public Mqgtcallsync() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcb implements ICICSAttributeValidator<Long> {

		public Mqgtcb() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Long validator with no fields; instances are interchangeable, so a caller may construct a
	 * fresh one or reuse one.
	 */
	public static class Mqgtclose implements ICICSAttributeValidator<Long> {

		public Mqgtclose() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcommuow implements ICICSAttributeValidator<Long> {

		public Mqgtcommuow() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtconsume implements ICICSAttributeValidator<Long> {

		public Mqgtconsume() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcrtmh implements ICICSAttributeValidator<Long> {

		public Mqgtcrtmh() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Returns the full long range like its neighbours, so changing one class's bounds affects no
	 * other validator.
	 */
	public static class Mqgtctl implements ICICSAttributeValidator<Long> {

		public Mqgtctl() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtdltmh implements ICICSAttributeValidator<Long> {

		public Mqgtdltmh() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtdltmp implements ICICSAttributeValidator<Long> {

		public Mqgtdltmp() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtfutatt implements ICICSAttributeValidator<Long> {

		public Mqgtfutatt() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Long validator whose empty validate never throws, whatever value is passed.
	 */
	public static class Mqgtget implements ICICSAttributeValidator<Long> {

		public Mqgtget() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtgetwait implements ICICSAttributeValidator<Long> {

		public Mqgtgetwait() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtinq implements ICICSAttributeValidator<Long> {

		public Mqgtinq() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtinqmp implements ICICSAttributeValidator<Long> {

		public Mqgtinqmp() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Same full-range hint as Mqgtbufmh, which is declared earlier with a similar name.
	 */
	public static class Mqgtmhbuf implements ICICSAttributeValidator<Long> {

		public Mqgtmhbuf() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtopen implements ICICSAttributeValidator<Long> {

		public Mqgtopen() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtput implements ICICSAttributeValidator<Long> {

		public Mqgtput() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Separate class from Mqgtput, with an identical Long hint and an identical empty validate.
	 */
	public static class Mqgtput1 implements ICICSAttributeValidator<Long> {

		public Mqgtput1() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtset implements ICICSAttributeValidator<Long> {

		public Mqgtset() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsetmp implements ICICSAttributeValidator<Long> {

		public Mqgtsetmp() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtspcomm implements ICICSAttributeValidator<Long> {

		public Mqgtspcomm() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Long validator following the shared Mqg pattern: no fields, empty validate, full-range hint.
	 */
	public static class Mqgtstat implements ICICSAttributeValidator<Long> {

		public Mqgtstat() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsub implements ICICSAttributeValidator<Long> {

		public Mqgtsub() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsubrq implements ICICSAttributeValidator<Long> {

		public Mqgtsubrq() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsubtask implements ICICSAttributeValidator<Long> {

		public Mqgtsubtask() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Long validator; Long.MIN_VALUE and Long.MAX_VALUE themselves are the hint's inclusive ends
	 * as passed to range.
	 */
	public static class Mqgttaskend implements ICICSAttributeValidator<Long> {

		public Mqgttaskend() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtwaitmsg implements ICICSAttributeValidator<Long> {

		public Mqgtwaitmsg() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Last of the Mqg Long validators, with the same full-range hint as Mqgindbtuow.
	 */
	public static class Mqgunresuow implements ICICSAttributeValidator<Long> {

		public Mqgunresuow() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * One of only two validators in this class whose validate does any work.
	 */
	public static class Mqname implements ICICSAttributeValidator<String> {

		public Mqname() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
			// Passes the value together with this class's own hint, so the 4-character cap in
			// getValuesHint is exactly what validateFromHint receives; editing that cap changes
			// both what callers see and what the helper is given.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Example: a 4-character value is within maxLength(4), and a 5-character one exceeds
			// it by one.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Has the same 4-character hint as Mqname, but its validate does not forward to
	 * SimpleValidationRules, so the cap is only described here.
	 */
	public static class Mqqmgr implements ICICSAttributeValidator<String> {

		public Mqqmgr() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Mqrelease implements ICICSAttributeValidator<String> {

		public Mqrelease() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * String attribute with an 8-character hint and an empty validate, unlike the 4-character
	 * Mqname above.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public Name() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The second validator that forwards to SimpleValidationRules, here with a non-String value
	 * type.
	 */
	public static class Resyncmember implements ICICSAttributeValidator<IWMQConnection.ResyncmemberValue> {

		public Resyncmember() {
			// do nothing
		}

		@Override
		public void validate(IWMQConnection.ResyncmemberValue value) throws RuntimeException {
			// Forwards with the NONE hint, so the helper is given no length or range bound for
			// this value.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Long validator outside the Mqg group, with the same full-range hint.
	 */
	public static class Tasks implements ICICSAttributeValidator<Long> {

		public Tasks() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Trigmontasks implements ICICSAttributeValidator<Long> {

		public Trigmontasks() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Last validator in the class; the full range means any Long passes the hint, with no
			// cap for a maximum count.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
