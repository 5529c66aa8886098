/*
 * Holds one nested validator class per attribute. Each class pairs a validate check with a values
 * hint that callers can read to learn what the attribute accepts. The classes share no instance
 * state; the only shared state is a static specials map in each of two classes, filled once when
 * that class initializes. Most validate methods have empty bodies and return normally for any
 * value, but Smsdsalimit and Smsedsalimit pass the value to SimpleValidationRules.validateFromHint
 * along with their own hint, so their check and their hint cannot drift apart. Hints come in four
 * shapes: NONE, a Long range spanning every long, that range plus named special values, and a
 * maximum length of 8.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IGlobalDynamicStorageArea;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves only as a namespace. Every validator is a public static nested class, so code can
 * construct one, for example new GlobalDynamicStorageAreaValidator.Cnonimmget(), without an
 * instance of this outer class. None of the nested classes reads anything from it.
 */
public class GlobalDynamicStorageAreaValidator {
	
	
	/**
	 * Package-private licence notice held as a compile-time constant. The trailing NON-NLS marker
	 * tells Eclipse string-externalisation checks not to flag the literal for translation.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-S97 (c) Copyright Northwind Systems 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$


	
	/**
	 * The validators whose names begin with C form a set of eight. Cavgtimesos and the six Crate
	 * classes take String values under the NONE hint, while Cnonimmget takes a Long under a
	 * full-range hint. The same eight-member shape recurs for the Ec, Er, Es, Et, Eu, R and U
	 * prefixes, and also for S, whose members are split around the Sms block.
	 */
	public static class Cavgtimesos implements ICICSAttributeValidator<String> {
		/**
		 * The body is empty, so validate returns normally for every String, null included.
		 * RuntimeException is unchecked, so the throws clause only documents what an
		 * implementation may throw; it does not force callers to catch anything.
		 */
		public void validate(String newValue) throws RuntimeException {
			
		}

		/**
		 * Returns the static CICSAttributeHint.NONE constant instead of building a hint, so every
		 * call hands back the same reference. The range hints elsewhere in this class are produced
		 * by a factory call on each invocation.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The only Long member of the C set. Because the parameter is a boxed Long, validate can be
	 * handed null as well as any long value.
	 */
	public static class Cnonimmget implements ICICSAttributeValidator<Long> {
		/**
		 * The empty body means every Long, and null, passes without an exception being raised.
		 */
		public void validate(Long newValue) throws RuntimeException {
			
		}

		/**
		 * The bounds are Long.MIN_VALUE and Long.MAX_VALUE, so the range spans every long. For
		 * example 0, -1 and 9223372036854775807 all lie inside it, and no non-null Long falls
		 * outside. CICSAttributeHint.range is called afresh each time rather than cached in a
		 * field.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The first of the six C rate validators, Cratecrel through Cratestorv. All six are
	 * String-typed with an empty validate and the NONE hint, so they treat every input alike.
	 */
	public static class Cratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Crateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Crateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Cratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Crategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Cratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Ec set keeps the C set's shape: Ecnonimmget is its only Long member, and its avgtimesos
	 * and rate members take Strings under the NONE hint.
	 */
	public static class Ecavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Like Cnonimmget, this validator accepts any Long or null, and advertises the full long range
	 * as its hint.
	 */
	public static class Ecnonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Ecratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ecrateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ecrateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ecratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ecrategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ecratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Er set has the same eight-member layout. Only Ernonimmget is Long-typed, and no member's
	 * validate rejects anything.
	 */
	public static class Eravgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The full-range hint here imposes no numeric bound, since both ends are the extreme long
	 * values.
	 */
	public static class Ernonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Erratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Errateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Errateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Erratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Errategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Erratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Es set has eight members. Esnonimmget carries the full Long range, and the remaining
	 * seven take Strings under NONE.
	 */
	public static class Esavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * As with the other nonimmget classes, the empty validate leaves the boxed Long unchecked, so
	 * null returns normally too.
	 */
	public static class Esnonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Esratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Esrateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Esrateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Esratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Esrategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Esratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Et set follows the same pattern. Etnonimmget is the Long member, and every other Et
	 * class is String-typed with NONE.
	 */
	public static class Etavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etnonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Etratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etrateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etrateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etrategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Etratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Eu set again has one Long member, Eunonimmget, and seven String members with the NONE
	 * hint and empty checks.
	 */
	public static class Euavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The range hint spans Long.MIN_VALUE to Long.MAX_VALUE, so a value such as -42 or 42 both
	 * fall inside it.
	 */
	public static class Eunonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Euratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Eurateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Eurateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Euratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Eurategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Euratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Gc set has five members rather than eight: this prefix has no crel, extsa or extsr
	 * validator. Gcnonimmget is the Long member, and the other four take Strings under NONE.
	 */
	public static class Gcavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Uses the same full-range Long hint as the other nonimmget validators, and likewise checks
	 * nothing in validate.
	 */
	public static class Gcnonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Gcratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Gcrategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Gcratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The nine Lpct validators each take a String, accept any value because validate is empty, and
	 * return the NONE hint. Their free suffixes (cfree, ecfree, erfree, esfree, etfree, eufree,
	 * rfree, sfree, ufree) match the Pct and Ppct free classes below, so the three prefixes form
	 * parallel sets.
	 */
	public static class Lpctcfree implements ICICSAttributeValidator<String> {
		/**
		 * No check is performed, so any String, or null, leaves validate normally.
		 */
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctecfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpcterfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctesfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctetfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpcteufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctrfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctsfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Lpctufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Every Pct validator, from Pctccsh through Pctugmp, is String-typed with an empty validate
	 * and the NONE hint. None of them constrains or rejects a value.
	 */
	public static class Pctccsh implements ICICSAttributeValidator<String> {
		/**
		 * Empty, like every other Pct validate method, so the value is accepted as is.
		 */
		public void validate(String newValue) throws RuntimeException {
			
		}

		/**
		 * NONE is the only hint any Pct class returns, so no Pct attribute advertises bounds or a
		 * length.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Pct classes group in fours by letter prefix (csh, free, gmf, gmp) for c, ec, er, es, et,
	 * eu, r, s and u. The gc prefix has only gmf and gmp.
	 */
	public static class Pctcfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctcgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctcgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcteccsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctecfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctecgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctecgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctercsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcterfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctergmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctergmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctescsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctesfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctesgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctesgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctetcsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctetfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctetgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctetgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcteucsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcteufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcteugmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pcteugmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The gc pair, Pctgcgmf and Pctgcgmp, has no csh or free partner, unlike the other Pct letter
	 * groups.
	 */
	public static class Pctgcgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctgcgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Starts nine lfa…dsa validators (c, ec, er, es, et, eu, r, s, u). This set has no gc member,
	 * whereas the stg…dsa set further on includes Pctstggcdsa.
	 */
	public static class Pctlfacdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaecdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaerdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaesdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaetdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaeudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfardsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfasdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctlfaudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctrcsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctrfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctrgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctrgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctscsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctsfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctsgmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctsgmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Starts ten stg…dsa validators, covering c, ec, er, es, et, eu, gc, r, s and u. Ppct repeats
	 * the same ten suffixes later.
	 */
	public static class Pctstgcdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgecdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgerdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgesdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgetdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgeudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The gc entry that the lfa…dsa set lacks. It behaves like its neighbours: String-typed,
	 * unchecked, and with the NONE hint.
	 */
	public static class Pctstggcdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgrdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgsdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctstgudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctucsh implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctugmf implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Pctugmp implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Ppct validators repeat the nine Lpct free suffixes and then the ten Pct stg…dsa
	 * suffixes, nineteen classes in all. All are String-typed with empty validate and the NONE
	 * hint.
	 */
	public static class Ppctcfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctecfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppcterfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctesfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctetfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppcteufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctrfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctsfree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The first of the ten Ppctstg classes. The order matches Pctstgcdsa through Pctstgudsa.
	 */
	public static class Ppctstgcdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgecdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgerdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgesdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgetdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgeudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstggcdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgrdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgsdsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctstgudsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ppctufree implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The R set has the same eight-member shape as C. Rnonimmget is the Long member with the full
	 * range, and the rest are String-typed with NONE.
	 */
	public static class Ravgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Any Long or null passes, and the hint covers every long value from Long.MIN_VALUE to
	 * Long.MAX_VALUE.
	 */
	public static class Rnonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Rratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rrateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rrateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rrategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Opens the S set. Its other seven members, Snonimmget and the Srate classes, come after the
	 * Sms block. It takes a String and, with an empty validate, accepts any value.
	 */
	public static class Savgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Most Sms validators are Long-typed with the full-range hint and an empty validate. The
	 * exceptions are the String classes ending in tsos plus Smstmwaitmvs (all NONE), Smsatbcushli
	 * with a length hint, the classes typed by IGlobalDynamicStorageArea value types, Smsgdsalimit
	 * and Smsmemlimit with specials, and Smsdsalimit and Smsedsalimit, whose validate checks
	 * against the hint.
	 */
	public static class Smsasactive implements ICICSAttributeValidator<Long> {
		/**
		 * Empty: a Long of any value, including null, returns normally.
		 */
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The only String validator in this class whose hint is not NONE. maxLength(8) advertises a
	 * limit of eight characters.
	 */
	public static class Smsatbcushli implements ICICSAttributeValidator<String> {
		/**
		 * Nothing here enforces the advertised length. A value longer than eight characters
		 * returns normally just like a short one.
		 */
		public void validate(String newValue) throws RuntimeException {
			
		}

		/**
		 * An 8-character value is within this limit and a 9-character value exceeds it by one.
		 * Because validate is empty, neither is rejected by this class.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The Long companion to Smsatbcushli. It has the full-range hint and no check, so unlike its
	 * String neighbour it advertises no narrower bound.
	 */
	public static class Smsatbcushre implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smsc run goes from Smscasr to Smscucss. Every member except Smsctsos takes a Long under
	 * the full-range hint, and every validate body is empty. Similar suffix lists recur under the
	 * Smsec, Smser, Smses, Smset, Smseu, Smsgc, Smsr, Smss and Smsu prefixes, though not
	 * identically.
	 */
	public static class Smscasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsccrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsccriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsccsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsccsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smschwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smschwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsclfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsclwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscsos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smscsscum, Smscsscur and Smscsshwm appear here and in the Smsu run, but have no counterpart
	 * among the Smse prefixes.
	 */
	public static class Smscsscum implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscsscur implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscsshwm implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smscsv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * A String validator inside an otherwise Long-typed run. Its hint is NONE rather than a range,
	 * so no numeric bounds are advertised for it.
	 */
	public static class Smsctsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smscucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * One of only two validators in this class whose validate does any work. The other is
	 * Smsedsalimit.
	 */
	public static class Smsdsalimit implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			// Routes the value through SimpleValidationRules.validateFromHint using this class's
			// own hint, so editing getValuesHint changes what validate accepts as well. With
			// bounds of Long.MIN_VALUE and Long.MAX_VALUE, every non-null Long lies in range; for
			// example 0 and Long.MAX_VALUE both sit inside.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		/**
		 * Called both by outside readers of the hint and by validate above, so the range factory
		 * runs once per validate call in addition to any direct calls.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Shares the full-range hint with Smsdsalimit, but its validate is empty and consults nothing.
	 */
	public static class Smsdsatotal implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smsec run, from Smsecasr to Smsecucss. All members are Long with the full range except
	 * Smsectsos, which is String with NONE. Unlike Smsc, this run has no sscum, sscur or sshwm
	 * members.
	 */
	public static class Smsecasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseccrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseccriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseccsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseccsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsechwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsechwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseclfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseclwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecsos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsecsv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The single String member of the Smsec run. Like the other tsos classes, it returns NONE and
	 * checks nothing.
	 */
	public static class Smsectsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsecucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Uses the same arrangement as Smsdsalimit. validate passes the value to validateFromHint
	 * against the full-range hint returned below, so the check and the hint are defined in one
	 * place.
	 */
	public static class Smsedsalimit implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			// Because the hint object comes from getValuesHint in this same class, a narrower
			// range set there would tighten this check with no other edit.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsedsatotal implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smser run, from Smserasr to Smserucss, follows the Smsec layout. Smsertsos is its String
	 * member, and the rest are Long with the full range.
	 */
	public static class Smserasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsercrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsercriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsercsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsercsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsergmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserhwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserhwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserlfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserlwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smserpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsersos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsersv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsertsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smserucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smses run has the same layout. Smsestsos is the String member, and the others accept any
	 * Long or null.
	 */
	public static class Smsesasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsescrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsescriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsescsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsescsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsesgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseshwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseshwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseslfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseslwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsespwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsessos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsessv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsestsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsesucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smset run again has one String member, Smsettsos, among full-range Long validators with
	 * empty checks.
	 */
	public static class Smsetasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetcrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetcriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetcsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetcsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsethwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsethwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetlfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetlwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetsos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsetsv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsettsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsetucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smseu run is the last of the Smse prefixes. Smseutsos is String-typed, and the other
	 * members are Long with the full-range hint.
	 */
	public static class Smseuasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseucrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseucriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseucsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseucsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseudsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseudsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseuexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseuextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseuextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseufmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseufstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseugmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseuhwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseuhwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseulfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseulwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseupwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseusos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseusv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smseutsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smseuucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smsfrmgflsz and Smsfrmgrdfl are a pair of Long validators with the full range and no check.
	 */
	public static class Smsfrmgflsz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsfrmgrdfl implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smsgc run, from Smsgcasr to Smsgcucss. Compared with Smsc, it has no exts, extsa, extsr,
	 * hwmfstg or lwmfstg members and adds Smsgccss. Smsgctsos is its only String member.
	 */
	public static class Smsgcasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgccrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgccriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgccsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Found only under the Smsgc prefix. It is a Long validator with the full range and an empty
	 * check.
	 */
	public static class Smsgccss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgccsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgchwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgclfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcsos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgcsv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The String member of the Smsgc run, with the NONE hint and no check.
	 */
	public static class Smsgctsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsgcucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smsgdsaactiv, Smsgdsaaloc and Smsgdsatotal surround Smsgdsalimit. These three are plain
	 * full-range Long validators.
	 */
	public static class Smsgdsaactiv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsgdsaaloc implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Pairs the full Long range with a named special value. Unlike Smsdsalimit, its validate is
	 * empty, so the special code and every other Long, null included, are accepted without a
	 * check.
	 */
	public static class Smsgdsalimit implements ICICSAttributeValidator<Long> {
		/**
		 * A static map shared by all instances of this class and filled once by the static
		 * initializer during class initialization, before any instance can call getValuesHint. It
		 * is a separate object from the identically named map in Smsmemlimit. HashMap keys are
		 * unique, so a second put of N/A would replace the mapped code rather than add an entry.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Maps the label N/A to ICICSAttributeConstants.NA_CODE, so the hint carries one
			// special label beside the numeric range.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long newValue) throws RuntimeException {
			
		}

		/**
		 * Each call passes the same static map, with its single N/A entry, together with the full
		 * long range to rangeAndSpecial.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	public static class Smsgdsatotal implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smsgetstorsz is a Long validator with the full-range hint and an empty check.
	 */
	public static class Smsgetstorsz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * From Smshgdsaalc through Smshvgaxsts, these are Long validators with the full range and
	 * empty checks.
	 */
	public static class Smshgdsaalc implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshpgsnreal implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshvaxslts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshvgaxsts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smshwm run, from Smshwmasact to Smshwmudsa, is entirely Long-typed with the full-range
	 * hint. No member checks its value.
	 */
	public static class Smshwmasact implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmcdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmdsatot implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmecdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmedsato implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmerdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmesdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmetdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmeudsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmgcdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmgcfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmgdsaac implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmgdsato implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmrdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmsdsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smshwmudsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smslrgmemobj and Smslrgpgbnrl are full-range Long validators that check nothing.
	 */
	public static class Smslrgmemobj implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslrgpgbnrl implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smslv run, from Smslvabytes to Smslvshrnmo, consists of Long validators with the full
	 * range and empty bodies.
	 */
	public static class Smslvabytes implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvgbytes implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvhbytes implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvnmombs implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvshrbts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvshrgbs implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smslvshrnmo implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * A Long validator with the full-range hint. Despite the similar name, it is distinct from the
	 * Smshwmgcfstg class above.
	 */
	public static class Smslwmgcfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Uses the same specials pattern as Smsgdsalimit. The hint is the full range plus N/A, and
	 * validate is empty, so no value is rejected.
	 */
	public static class Smsmemlimit implements ICICSAttributeValidator<Long> {
		/**
		 * This class's own static specials map, filled once during class initialization. It is
		 * distinct from the map in Smsgdsalimit even though both hold the same single entry.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Registers N/A against ICICSAttributeConstants.NA_CODE, the only special value this
			// hint carries.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		public void validate(Long newValue) throws RuntimeException {
			
		}

		/**
		 * Hands the static map and the full long bounds to rangeAndSpecial on every call.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	/**
	 * Typed by a value type nested in IGlobalDynamicStorageArea rather than Long or String, so the
	 * compiler restricts validate to that type or null. The hint is NONE and validate is empty.
	 */
	public static class Smsmemlimsrc implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmsmemlimsrcValue> {
		public void validate(IGlobalDynamicStorageArea.SmsmemlimsrcValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Smsnpagp and Smspgsinreal are plain full-range Long validators.
	 */
	public static class Smsnpagp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smspgsinreal implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smsr run, from Smsrasr to Smsrucss, is mainly full-range Long validators. It also
	 * includes Smsrentpgm, typed by an IGlobalDynamicStorageArea value type, Smsrqwaitmvs, which
	 * is Long, and Smsrtsos, which is String with NONE.
	 */
	public static class Smsrasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrcrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrcriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrcsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrcsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Like Smsmemlimsrc, it takes an IGlobalDynamicStorageArea value type, advertises NONE and
	 * checks nothing.
	 */
	public static class Smsrentpgm implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmsrentpgmValue> {
		public void validate(IGlobalDynamicStorageArea.SmsrentpgmValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsrexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrhwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrhwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrlfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrlwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrpwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Smsrqwaitmvs is Long-typed with the full range, whereas the similarly suffixed Smstmwaitmvs
	 * further on is String-typed with NONE.
	 */
	public static class Smsrqwaitmvs implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrsos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsrsv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The String member of the Smsr run, with the NONE hint and an empty check.
	 */
	public static class Smsrtsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsrucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The Smss run, from Smssasr to Smssucss, is full-range Long validators apart from five
	 * classes typed by IGlobalDynamicStorageArea value types and the String class Smsstsos.
	 */
	public static class Smssasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsscrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsscriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsscsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsscsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssdsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssdsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssfmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smssgmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsshwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsshwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsslfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsslwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The first of four consecutive validators typed by IGlobalDynamicStorageArea value types:
	 * Smssosabar, Smssosaline, Smssosbline and Smssosstatus. Each returns NONE and accepts any
	 * value of its type, or null.
	 */
	public static class Smssosabar implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmssosabarValue> {
		public void validate(IGlobalDynamicStorageArea.SmssosabarValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smssosaline implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmssosalineValue> {
		public void validate(IGlobalDynamicStorageArea.SmssosalineValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smssosbline implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmssosblineValue> {
		public void validate(IGlobalDynamicStorageArea.SmssosblineValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smssosstatus implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmssosstatusValue> {
		public void validate(IGlobalDynamicStorageArea.SmssosstatusValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsspwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsssos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsssv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Also typed by an IGlobalDynamicStorageArea value type rather than a number or text. Its hint
	 * is NONE and its validate is empty.
	 */
	public static class Smsstgprot implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmsstgprotValue> {
		public void validate(IGlobalDynamicStorageArea.SmsstgprotValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The String member of the Smss run. It returns NONE and applies no check.
	 */
	public static class Smsstsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smssucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * String-typed with NONE, unlike the Long-typed Smsrqwaitmvs. Any String, or null, is
	 * accepted.
	 */
	public static class Smstmwaitmvs implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The last validator here typed by an IGlobalDynamicStorageArea value type. It follows the
	 * same NONE-and-empty pattern as the others of its kind.
	 */
	public static class Smstraniso implements ICICSAttributeValidator<IGlobalDynamicStorageArea.SmstranisoValue> {
		public void validate(IGlobalDynamicStorageArea.SmstranisoValue newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The Smsu run, from Smsuasr to Smsuucss, follows the Smsc suffix list, including sscum, sscur
	 * and sshwm. Smsutsos is its only String member.
	 */
	public static class Smsuasr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsucrel implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsucriss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsucsize implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsucsubp implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsudsasz implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsudsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsuexts implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsuextsa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsuextsr implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsufmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsufstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsugmreq implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsuhwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsuhwmss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsulfa implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsulwmfstg implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsupwws implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsusos implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsusscum implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsusscur implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsusshwm implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Smsusv implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The String member of the Smsu run, with the NONE hint.
	 */
	public static class Smsutsos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Smsuucss implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Resumes the S set that Savgtimesos began. Snonimmget is its Long member, with the full range
	 * and no check.
	 */
	public static class Snonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * The six Srate classes are String-typed with the NONE hint and empty validate, matching the
	 * rate classes of every other prefix.
	 */
	public static class Sratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Srateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Srateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Sratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Srategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Sratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The U set is the last eight-member set, with the same shape as C. Unonimmget is the only
	 * Long member.
	 */
	public static class Uavgtimesos implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Accepts any Long or null and advertises the range from Long.MIN_VALUE to Long.MAX_VALUE.
	 */
	public static class Unonimmget implements ICICSAttributeValidator<Long> {
		public void validate(Long newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Uratecrel implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Urateextsa implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Urateextsr implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Uratefm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Urategm implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The final validator. Like every rate class here, it takes a String, returns NONE and rejects
	 * nothing.
	 */
	public static class Uratestorv implements ICICSAttributeValidator<String> {
		public void validate(String newValue) throws RuntimeException {
			
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

}
