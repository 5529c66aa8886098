/*
 * Describes value rules for the fields of a connection-statistics resource, with one nested
 * ICICSAttributeValidator per field. Every validate body here is empty, so each value, null
 * included, is accepted without any check. getValuesHint is the only method with an effect: it
 * returns the hint built by the class's private static getter. String fields carry maxLength hints
 * of 4, 8 or 48 characters, and Long fields carry a range from Long.MIN_VALUE to Long.MAX_VALUE.
 * The one enumerated field carries CICSAttributeHint.NONE. No nested class holds state, so
 * instances are interchangeable.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWMQConnectionStatistics;

public class WMQConnectionStatisticsValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 All " +
    "Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
    "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

		
	/**
	 * String validator whose hint reports an 8-character maximum; a 9-character value still passes
	 * validate, and only the hint tells a caller that it is too long.
	 */
	public static class Mqconnect implements ICICSAttributeValidator<String> {
	
		public Mqconnect(){
			//Do Nothing
		}
		
		/**
		 * The body neither reads nor checks the value, so a caller that expects validate to throw
		 * on a bad value gets no exception here.
		 */
		public void validate(String value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqconnectHint ();
		}

		/**
		 * getValuesHint is the only caller, and it calls this factory on each request instead of
		 * storing the hint in a field.
		 */
		private static ICICSAttributeHint getMqconnectHint () {
			return CICSAttributeHint.maxLength (8);
		}
	}

	/**
	 * Typed on the enumerated IWMQConnectionStatistics.MqgconnstatValue, the only field in this
	 * class that is neither String nor Long.
	 */
	public static class Mqgconnstat implements ICICSAttributeValidator<IWMQConnectionStatistics.MqgconnstatValue> {
	
		public Mqgconnstat(){
			//Do Nothing
		}
		
		public void validate(IWMQConnectionStatistics.MqgconnstatValue value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgconnstatHint ();
		}

		/**
		 * NONE reports no length or range, which leaves the enum type as the sole limit on the
		 * values.
		 */
		private static ICICSAttributeHint getMqgconnstatHint () {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * All the Long validators that follow share this shape: an empty validate and a range hint
	 * over the whole long type.
	 */
	public static class Mqgindbtuow implements ICICSAttributeValidator<Long> {
	
		public Mqgindbtuow(){
			//Do Nothing
		}
		
		/**
		 * Long is boxed, so null can be passed in; the value is never dereferenced, so no
		 * NullPointerException can arise here.
		 */
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgindbtuowHint ();
		}

		private static ICICSAttributeHint getMqgindbtuowHint () {
			// The bounds are Long.MIN_VALUE and Long.MAX_VALUE, so the range excludes no long; for
			// example -1, 0 and 9223372036854775807 all lie inside it.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Its 48-character hint matches Name, the other field in this class with the longest String
	 * limit.
	 */
	public static class Mqginitq implements ICICSAttributeValidator<String> {
	
		public Mqginitq(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqginitqHint ();
		}

		private static ICICSAttributeHint getMqginitqHint () {
			return CICSAttributeHint.maxLength (48);
		}
	}

	/**
	 * The smallest String limit here is 4 characters: "ABCD" fits the hint and "ABCDE" exceeds it,
	 * yet validate accepts both.
	 */
	public static class Mqgmqrelease implements ICICSAttributeValidator<String> {
	
		public Mqgmqrelease(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgmqreleaseHint ();
		}

		private static ICICSAttributeHint getMqgmqreleaseHint () {
			return CICSAttributeHint.maxLength (4);
		}
	}

	public static class Mqgresbacuw implements ICICSAttributeValidator<Long> {
	
		public Mqgresbacuw(){
			//Do Nothing
		}
		
		/**
		 * RuntimeException is declared in the signature but never raised from this empty body.
		 */
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgresbacuwHint ();
		}

		/**
		 * Whether range treats its bounds as inclusive or exclusive makes no difference here,
		 * since no long lies outside MIN_VALUE to MAX_VALUE either way.
		 */
		private static ICICSAttributeHint getMqgresbacuwHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgrescomuw implements ICICSAttributeValidator<Long> {
	
		public Mqgrescomuw(){
			//Do Nothing
		}
		
		/**
		 * Negative values such as -5 pass validate and also fall inside the reported range.
		 */
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgrescomuwHint ();
		}

		private static ICICSAttributeHint getMqgrescomuwHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgt2pcomm implements ICICSAttributeValidator<Long> {
	
		public Mqgt2pcomm(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		/**
		 * Returns the hint from the private getter, so editing that one method changes what this
		 * validator reports.
		 */
		public ICICSAttributeHint getValuesHint() {
			return getMqgt2pcommHint ();
		}

		private static ICICSAttributeHint getMqgt2pcommHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtapi implements ICICSAttributeValidator<Long> {
	
		public Mqgtapi(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtapiHint ();
		}

		private static ICICSAttributeHint getMqgtapiHint () {
			// Widening this range is impossible within long, and narrowing it changes only what is
			// reported, because validate accepts everything regardless.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtapiok implements ICICSAttributeValidator<Long> {
	
		public Mqgtapiok(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			// This delegates like every sibling class, so a caller cannot tell the Long validators
			// apart by their hints.
			return getMqgtapiokHint ();
		}

		private static ICICSAttributeHint getMqgtapiokHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtbackuow implements ICICSAttributeValidator<Long> {
	
		public Mqgtbackuow(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtbackuowHint ();
		}

		private static ICICSAttributeHint getMqgtbackuowHint () {
			// The hint is built from the static factory CICSAttributeHint.range with constant
			// arguments, so every call describes the same bounds.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtbufmh implements ICICSAttributeValidator<Long> {
	
		public Mqgtbufmh(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtbufmhHint ();
		}

		private static ICICSAttributeHint getMqgtbufmhHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcall implements ICICSAttributeValidator<Long> {
	
		public Mqgtcall(){
			//Do Nothing
		}
		
		/**
		 * An empty validate lets this class be registered wherever an
		 * ICICSAttributeValidator<Long> is expected without ever rejecting input.
		 */
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcallHint ();
		}

		private static ICICSAttributeHint getMqgtcallHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcallio implements ICICSAttributeValidator<Long> {
	
		public Mqgtcallio(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcallioHint ();
		}

		private static ICICSAttributeHint getMqgtcallioHint () {
			// The range reported here equals that of every other Long validator in this class.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcallsync implements ICICSAttributeValidator<Long> {
	
		public Mqgtcallsync(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcallsyncHint ();
		}

		private static ICICSAttributeHint getMqgtcallsyncHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcb implements ICICSAttributeValidator<Long> {
	
		public Mqgtcb(){
			//Do Nothing
		}
		
		/**
		 * The no-argument constructor sets nothing, so creating many instances costs only the
		 * object allocation.
		 */
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcbHint ();
		}

		private static ICICSAttributeHint getMqgtcbHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtclose implements ICICSAttributeValidator<Long> {
	
		public Mqgtclose(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcloseHint ();
		}

		private static ICICSAttributeHint getMqgtcloseHint () {
			// Long.MIN_VALUE, -9223372036854775808, is the lowest value the hint admits, and that
			// is also the lowest value a long can hold.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcommuow implements ICICSAttributeValidator<Long> {
	
		public Mqgtcommuow(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcommuowHint ();
		}

		private static ICICSAttributeHint getMqgtcommuowHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtconsume implements ICICSAttributeValidator<Long> {
	
		public Mqgtconsume(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtconsumeHint ();
		}

		private static ICICSAttributeHint getMqgtconsumeHint () {
			// Adding a real check would go in this body; the hint getter would then serve as its
			// limit, as the validators in the connection-definition class do.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtcrtmh implements ICICSAttributeValidator<Long> {
	
		public Mqgtcrtmh(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtcrtmhHint ();
		}

		private static ICICSAttributeHint getMqgtcrtmhHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtctl implements ICICSAttributeValidator<Long> {
	
		public Mqgtctl(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtctlHint ();
		}

		private static ICICSAttributeHint getMqgtctlHint () {
			// A change here affects only this field, since each nested class has its own private
			// getter even though the arguments repeat.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtdltmh implements ICICSAttributeValidator<Long> {
	
		public Mqgtdltmh(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtdltmhHint ();
		}

		private static ICICSAttributeHint getMqgtdltmhHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtdltmp implements ICICSAttributeValidator<Long> {
	
		public Mqgtdltmp(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtdltmpHint ();
		}

		/**
		 * With no state and no checks, calling validate any number of times, in any order with
		 * getValuesHint, gives the same outcome.
		 */
		private static ICICSAttributeHint getMqgtdltmpHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtfutatt implements ICICSAttributeValidator<Long> {
	
		public Mqgtfutatt(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtfutattHint ();
		}

		private static ICICSAttributeHint getMqgtfutattHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtget implements ICICSAttributeValidator<Long> {
	
		public Mqgtget(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtgetHint ();
		}

		private static ICICSAttributeHint getMqgtgetHint () {
			// Returns the full-long range, so a UI or caller reading the hint sees no bound
			// narrower than the type.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtgetwait implements ICICSAttributeValidator<Long> {
	
		public Mqgtgetwait(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtgetwaitHint ();
		}

		private static ICICSAttributeHint getMqgtgetwaitHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtinq implements ICICSAttributeValidator<Long> {
	
		public Mqgtinq(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtinqHint ();
		}

		private static ICICSAttributeHint getMqgtinqHint () {
			// Boxed null, Long.MAX_VALUE and 0 all return normally from this body.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtinqmp implements ICICSAttributeValidator<Long> {
	
		public Mqgtinqmp(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtinqmpHint ();
		}

		private static ICICSAttributeHint getMqgtinqmpHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtmhbuf implements ICICSAttributeValidator<Long> {
	
		public Mqgtmhbuf(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtmhbufHint ();
		}

		private static ICICSAttributeHint getMqgtmhbufHint () {
			// Each call reaches the factory afresh; nothing is cached between calls in this class.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtopen implements ICICSAttributeValidator<Long> {
	
		public Mqgtopen(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtopenHint ();
		}

		private static ICICSAttributeHint getMqgtopenHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtput implements ICICSAttributeValidator<Long> {
	
		public Mqgtput(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtputHint ();
		}

		private static ICICSAttributeHint getMqgtputHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Kept as a class separate from Mqgtput even though its rules are identical, so the two can be
	 * changed apart.
	 */
	public static class Mqgtput1 implements ICICSAttributeValidator<Long> {
	
		public Mqgtput1(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtput1Hint ();
		}

		private static ICICSAttributeHint getMqgtput1Hint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtset implements ICICSAttributeValidator<Long> {
	
		public Mqgtset(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtsetHint ();
		}

		private static ICICSAttributeHint getMqgtsetHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsetmp implements ICICSAttributeValidator<Long> {
	
		public Mqgtsetmp(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtsetmpHint ();
		}

		private static ICICSAttributeHint getMqgtsetmpHint () {
			// The same full-long range appears again here; only the getter's name differs from
			// those of its neighbours.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtspcomm implements ICICSAttributeValidator<Long> {
	
		public Mqgtspcomm(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtspcommHint ();
		}

		private static ICICSAttributeHint getMqgtspcommHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtstat implements ICICSAttributeValidator<Long> {
	
		public Mqgtstat(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtstatHint ();
		}

		private static ICICSAttributeHint getMqgtstatHint () {
			// Any long that the statistics source supplies lies inside this hint, so it can never
			// be reported as out of range.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsub implements ICICSAttributeValidator<Long> {
	
		public Mqgtsub(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtsubHint ();
		}

		private static ICICSAttributeHint getMqgtsubHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsubrq implements ICICSAttributeValidator<Long> {
	
		public Mqgtsubrq(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtsubrqHint ();
		}

		private static ICICSAttributeHint getMqgtsubrqHint () {
			// Generic type Long fixes what validate accepts at compile time; the hint adds no
			// extra limit.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtsubtask implements ICICSAttributeValidator<Long> {
	
		public Mqgtsubtask(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtsubtaskHint ();
		}

		private static ICICSAttributeHint getMqgtsubtaskHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgttaskend implements ICICSAttributeValidator<Long> {
	
		public Mqgttaskend(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgttaskendHint ();
		}

		private static ICICSAttributeHint getMqgttaskendHint () {
			// An empty body means a null value or an extreme value each pass unchanged to whatever
			// the caller does next.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgttasks implements ICICSAttributeValidator<Long> {
	
		public Mqgttasks(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgttasksHint ();
		}

		private static ICICSAttributeHint getMqgttasksHint () {
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgtwaitmsg implements ICICSAttributeValidator<Long> {
	
		public Mqgtwaitmsg(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgtwaitmsgHint ();
		}

		private static ICICSAttributeHint getMqgtwaitmsgHint () {
			// The range is the same here as above; narrowing it would be the place to express a
			// real bound for this field.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Mqgunresuow implements ICICSAttributeValidator<Long> {
	
		public Mqgunresuow(){
			//Do Nothing
		}
		
		public void validate(Long value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getMqgunresuowHint ();
		}

		private static ICICSAttributeHint getMqgunresuowHint () {
			// This is the last Long validator; the final nested class returns to a String length
			// hint.
			return CICSAttributeHint.range (Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String validator with a 48-character hint whose validate, like the rest here, checks
	 * nothing; a 49-character name still returns normally.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
	
		public Name(){
			//Do Nothing
		}
		
		public void validate(String value) throws RuntimeException {
			//Do Nothing
		}

		public ICICSAttributeHint getValuesHint() {
			return getNameHint ();
		}

		private static ICICSAttributeHint getNameHint () {
			// Shares the 48 limit with Mqginitq; the two are separate getters, so either limit can
			// change alone.
			return CICSAttributeHint.maxLength (48);
		}
	}

}
