/*
 * Supplies one validator per terminal attribute, each a static nested class that pairs validate
 * with getValuesHint, where the hint states which values the attribute takes. A caller picks the
 * class for one attribute and passes a value to validate. In the classes that check, validate
 * fetches its own hint and hands value and hint to SimpleValidationRules.validateFromHint, so the
 * hint is the only statement of the rule; the rest have empty validate bodies that return for any
 * input. Hints take four shapes: NONE, a long range from Long.MIN_VALUE to Long.MAX_VALUE, a
 * maximum string length, and, for Termmodel only, a range with named special values. No nested
 * class has instance fields; the only shared state is Termmodel's static specials map.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITerminal;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as a namespace: it has no instance members, and no nested class calls another, so each
 * validator can be created and used on its own.
 */
public class TerminalValidator {

	/**
	 * The string is joined from literals at compile time; each NON-NLS marker tells Eclipse string
	 * externalization to leave that literal untranslated.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Ltd. " + //$NON-NLS-1$
			"5655-S97 " + //$NON-NLS-1$
			"(c) Copyright Acme Ltd. 2009, 2012 " + //$NON-NLS-1$
			"All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
			"GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$
	
	/**
	 * Validates the ATI status by passing the value and its own hint to the shared rules; since
	 * the hint is NONE, no length or range bound is added to whatever validateFromHint does for
	 * this type.
	 */
	public static class ATIStatus implements ICICSAttributeValidator<ITerminal.ATIStatusValue>{

		@Override
		public void validate(ITerminal.ATIStatusValue value) throws RuntimeException {
			// Reading the hint through getValuesHint rather than passing NONE directly means a
			// change to getValuesHint also changes what validate enforces.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Publishes a NONE hint but has an empty validate body, so every value, null included, returns
	 * without an exception.
	 */
	public static class Accessmethod implements ICICSAttributeValidator<ITerminal.AccessmethodValue>{

		@Override
		public void validate(ITerminal.AccessmethodValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Follows the same delegating pattern as ATIStatus: validate and getValuesHint must agree,
	 * because validate's only input besides the value is that hint.
	 */
	public static class AcquireStatus implements ICICSAttributeValidator<ITerminal.AcquireStatusValue>{

		@Override
		public void validate(ITerminal.AcquireStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Long attributes like this one advertise the full signed 64-bit range. Every non-null Long
	 * lies between MIN_VALUE and MAX_VALUE, so the bound itself excludes no number.
	 */
	public static class Altpageht implements ICICSAttributeValidator<Long>{

		/**
		 * The body is empty and never consults the hint, so the range is visible only to callers
		 * that read getValuesHint.
		 */
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Same shape as Altpageht: an unchecked validate and a hint spanning all of long.
	 */
	public static class Altpagewd implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * One of the few String validators that enforce their hint. The cap here is 4 characters, so
	 * "PRT1" is within it and "PRT12", at 5 characters, exceeds it; what happens on a breach is up
	 * to validateFromHint.
	 */
	public static class Altprinter implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The length passed here is the same limit that validate applies, because validate
			// calls this method.
			return CICSAttributeHint.maxLength(4);
		}
	}	
	/**
	 * Delegates like ATIStatus; the value type comes from ITerminal and the hint adds no bound.
	 */
	public static class Altprtcopyst implements ICICSAttributeValidator<ITerminal.AltprtcopystValue>{

		@Override
		public void validate(ITerminal.AltprtcopystValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Screen-height counterpart of Altpageht: no check, with a full-long range hint.
	 */
	public static class Altscrnht implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Altscrnwd implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Caps the suffix at a single character in its hint, yet validate is empty, so a two-character
	 * string passes validate. Only a caller that reads the hint sees the limit.
	 */
	public static class Altsuffix implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}
	/**
	 * Like most ITerminal-typed attributes in this file, pairs a NONE hint with an empty validate,
	 * so neither method restricts the value.
	 */
	public static class Aplkybdst implements ICICSAttributeValidator<ITerminal.AplkybdstValue>{

		@Override
		public void validate(ITerminal.AplkybdstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Apltextst implements ICICSAttributeValidator<ITerminal.ApltextstValue>{

		@Override
		public void validate(ITerminal.ApltextstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Another ITerminal-typed attribute with no check and no hint bound.
	 */
	public static class Ascii implements ICICSAttributeValidator<ITerminal.AsciiValue>{

		@Override
		public void validate(ITerminal.AsciiValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Audalarmst implements ICICSAttributeValidator<ITerminal.AudalarmstValue>{

		@Override
		public void validate(ITerminal.AudalarmstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Autoconnect implements ICICSAttributeValidator<ITerminal.AutoconnectValue>{

		@Override
		public void validate(ITerminal.AutoconnectValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Backtransst implements ICICSAttributeValidator<ITerminal.BacktransstValue>{

		@Override
		public void validate(ITerminal.BacktransstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Same no-check, NONE-hint pattern as Aplkybdst.
	 */
	public static class Colorst implements ICICSAttributeValidator<ITerminal.ColorstValue>{

		@Override
		public void validate(ITerminal.ColorstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Advertises a 12-character limit, the widest String cap in the file after Username and
	 * Nqname. validate does not apply it.
	 */
	public static class Console implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(12);
		}
	}
	public static class Copyst implements ICICSAttributeValidator<ITerminal.CopystValue>{

		@Override
		public void validate(ITerminal.CopystValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * An 8-character cap in the hint only; a 9-character correlation value still passes validate
	 * unchanged.
	 */
	public static class Correlid implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * No check and a NONE hint, like the other ITerminal-typed attributes that do not delegate.
	 */
	public static class Datastream implements ICICSAttributeValidator<ITerminal.DatastreamValue>{

		@Override
		public void validate(ITerminal.DatastreamValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Default page height: full-long range hint, empty validate.
	 */
	public static class Defpageht implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Defpagewd implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Defscrnht implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Defscrnwd implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * A String attribute whose hint is NONE, so unlike Name or Printer it advertises no length cap
	 * at all, and validate accepts anything.
	 */
	public static class Device implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Delegates with a NONE hint, so any rejection comes only from validateFromHint's handling of
	 * this ITerminal type.
	 */
	public static class Discreqst implements ICICSAttributeValidator<ITerminal.DiscreqstValue>{

		@Override
		public void validate(ITerminal.DiscreqstValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Does not delegate, unlike Discreqst just above, so no value is checked here.
	 */
	public static class Dualcasest implements ICICSAttributeValidator<ITerminal.DualcasestValue>{

		@Override
		public void validate(ITerminal.DualcasestValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Exit tracing is one of the ITerminal-typed attributes that do route through
	 * validateFromHint.
	 */
	public static class Exittracing implements ICICSAttributeValidator<ITerminal.ExittracingValue>{

		@Override
		public void validate(ITerminal.ExittracingValue value) throws RuntimeException {
			// The hint is fetched on every call instead of being cached, so the rule always
			// reflects getValuesHint's current return value.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Extendeddsst implements ICICSAttributeValidator<ITerminal.ExtendeddsstValue>{

		@Override
		public void validate(ITerminal.ExtendeddsstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Fmhparmst implements ICICSAttributeValidator<ITerminal.FmhparmstValue>{

		@Override
		public void validate(ITerminal.FmhparmstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Formfeedst implements ICICSAttributeValidator<ITerminal.FormfeedstValue>{

		@Override
		public void validate(ITerminal.FormfeedstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Counter-style Long attribute: the hint spans all of long and validate accepts every value,
	 * so negative numbers pass as well.
	 */
	public static class Gchars implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Gcodes implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * No check and a NONE hint.
	 */
	public static class Hformst implements ICICSAttributeValidator<ITerminal.HformstValue>{

		@Override
		public void validate(ITerminal.HformstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Hilightst implements ICICSAttributeValidator<ITerminal.HilightstValue>{

		@Override
		public void validate(ITerminal.HilightstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Input message count, same unchecked full-range pattern as Gchars.
	 */
	public static class Inpmsgcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Katakanast implements ICICSAttributeValidator<ITerminal.KatakanastValue>{

		@Override
		public void validate(ITerminal.KatakanastValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Lightpenst implements ICICSAttributeValidator<ITerminal.LightpenstValue>{

		@Override
		public void validate(ITerminal.LightpenstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Hint caps the link system name at 4 characters; validate leaves the value unchecked.
	 */
	public static class Linksystem implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Checks the map name against a 7-character cap. "MAPONE1" has 7 characters and fits, while
	 * "MAPONE12" has 8 and exceeds it; Mapsetname allows one character more.
	 */
	public static class Mapname implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			// The value may be null here; how a null String meets the length hint is decided
			// inside validateFromHint.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(7);
		}
	}	
	/**
	 * Enforces an 8-character cap through the shared rules, so "MAPSET01" fits exactly and
	 * "MAPSET012" is over by one.
	 */
	public static class Mapsetname implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}	
	/**
	 * The 8-character mode name limit is published in the hint but not applied by validate.
	 */
	public static class Modename implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Unchecked, with a NONE hint.
	 */
	public static class Msrcontrolst implements ICICSAttributeValidator<ITerminal.MsrcontrolstValue>{

		@Override
		public void validate(ITerminal.MsrcontrolstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * The terminal name is capped at 4 characters in the hint, matching Printer and Nexttransid,
	 * but validate here is empty, so "TERM5" passes.
	 */
	public static class Name implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * A one-character cap, like Altsuffix, that is advertised but not enforced.
	 */
	public static class Natlang implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}
	/**
	 * A String attribute with neither a length hint nor a check.
	 */
	public static class Nature implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * 8-character hint, empty validate.
	 */
	public static class NetworkName implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Enforces a 4-character cap: "ABCD" passes the length rule, "ABCDE" does not. TransactionID
	 * carries the same cap but never applies it.
	 */
	public static class Nexttransid implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			// The hint and the check stay in step because validate reads the limit from
			// getValuesHint rather than repeating the number 4.
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}	
	/**
	 * Publishes a 17-character cap, checked nowhere in this class.
	 */
	public static class Nqname implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(17);
		}
	}
	/**
	 * Delegates with a NONE hint, like Discreqst.
	 */
	public static class Obformatst implements ICICSAttributeValidator<ITerminal.ObformatstValue>{

		@Override
		public void validate(ITerminal.ObformatstValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Unchecked, despite Obformatst immediately above delegating.
	 */
	public static class Oboperidst implements ICICSAttributeValidator<ITerminal.OboperidstValue>{

		@Override
		public void validate(ITerminal.OboperidstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * The narrowest multi-character cap in the file, 3 characters; validate does not enforce it,
	 * so "ABCD" still passes.
	 */
	public static class Operid implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(3);
		}
	}
	public static class Outlinest implements ICICSAttributeValidator<ITerminal.OutlinestValue>{

		@Override
		public void validate(ITerminal.OutlinestValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Output message count: full-long range, no check.
	 */
	public static class Outmsgcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Pageht implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Page status delegates to the shared rules with a NONE hint.
	 */
	public static class Pagestatus implements ICICSAttributeValidator<ITerminal.PagestatusValue>{

		@Override
		public void validate(ITerminal.PagestatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Pagewd implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Partitionsst implements ICICSAttributeValidator<ITerminal.PartitionsstValue>{

		@Override
		public void validate(ITerminal.PartitionsstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Message-count attributes from here through Pmsggrpcnt share the unchecked full-range
	 * pattern.
	 */
	public static class Pmsgcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Pmsgconsec implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Pmsggrpcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Typed as String rather than Long, with a NONE hint and no check, so any text is accepted as
	 * a poll count.
	 */
	public static class Pollcnt implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Printadaptst implements ICICSAttributeValidator<ITerminal.PrintadaptstValue>{

		@Override
		public void validate(ITerminal.PrintadaptstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Delegates with a 4-character cap: "PRT1" fits and "PRINT" exceeds it by one.
	 */
	public static class Printer implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}	
	public static class Progsymbolst implements ICICSAttributeValidator<ITerminal.ProgsymbolstValue>{

		@Override
		public void validate(ITerminal.ProgsymbolstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Delegates with a NONE hint, like Altprtcopyst.
	 */
	public static class Prtcopyst implements ICICSAttributeValidator<ITerminal.PrtcopystValue>{

		@Override
		public void validate(ITerminal.PrtcopystValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Queryst implements ICICSAttributeValidator<ITerminal.QuerystValue>{

		@Override
		public void validate(ITerminal.QuerystValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Delegates with a NONE hint.
	 */
	public static class Relreqst implements ICICSAttributeValidator<ITerminal.RelreqstValue>{

		@Override
		public void validate(ITerminal.RelreqstValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Both remote-name attributes that follow use hint-only caps: 4 characters here, 8 for
	 * Remotesysnet and 4 for Remotesystem.
	 */
	public static class Remotename implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Remotesysnet implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Remotesystem implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Screen dimensions: full-long range hints, no checks.
	 */
	public static class Screenheight implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Screenwidth implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Unchecked, with a NONE hint.
	 */
	public static class Security implements ICICSAttributeValidator<ITerminal.SecurityValue>{

		@Override
		public void validate(ITerminal.SecurityValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Service status routes through validateFromHint; the NONE hint leaves the outcome to that
	 * method alone.
	 */
	public static class ServiceStatus implements ICICSAttributeValidator<ITerminal.ServiceStatusValue>{

		@Override
		public void validate(ITerminal.ServiceStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Same delegation as ServiceStatus, for the session status value.
	 */
	public static class SessionStatus implements ICICSAttributeValidator<ITerminal.SessionStatusValue>{

		@Override
		public void validate(ITerminal.SessionStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Does not delegate, unlike the two status validators before it.
	 */
	public static class Sessiontype implements ICICSAttributeValidator<ITerminal.SessiontypeValue>{

		@Override
		public void validate(ITerminal.SessiontypeValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Signonstatus implements ICICSAttributeValidator<ITerminal.SignonstatusValue>{

		@Override
		public void validate(ITerminal.SignonstatusValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Sosist implements ICICSAttributeValidator<ITerminal.SosistValue>{

		@Override
		public void validate(ITerminal.SosistValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Unchecked full-range Long.
	 */
	public static class Stgvcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Storage implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Delegates with a NONE hint.
	 */
	public static class TTIStatus implements ICICSAttributeValidator<ITerminal.TTIStatusValue>{

		@Override
		public void validate(ITerminal.TTIStatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Even the task ID takes the unchecked full-range pattern, so zero and negative values pass
	 * validate.
	 */
	public static class TaskID implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * The only String validator that delegates while its hint is NONE, so no length cap applies
	 * through the hint.
	 */
	public static class Tcamcontrol implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * The only validator whose hint carries special values alongside its range; validate is still
	 * empty, so the hint informs callers without constraining validate.
	 */
	public static class Termmodel implements ICICSAttributeValidator<Long>{

		/**
		 * Static and shared by every Termmodel instance; the static block fills it once when the
		 * class initializes, so it holds its entry before the first getValuesHint call.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Pairs the label "N/A" with the NA_CODE constant; this single entry is the only
			// special value the hint receives.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		
		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Every hint built here receives the same static map; the empty Long array adds no
			// values of its own, and the numeric bounds again span all of long.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials, new Long[0]);
		}
	}
	/**
	 * The only Long validator that delegates. A value such as 255 or -1 lies inside the full-long
	 * range, so the bound rejects no non-null number; null handling is left to validateFromHint.
	 */
	public static class Termpriority implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Terminal type: full-long range hint and no check, even though Termpriority beside it
	 * delegates.
	 */
	public static class Termtype implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Terrcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Textkybdst implements ICICSAttributeValidator<ITerminal.TextkybdstValue>{

		@Override
		public void validate(ITerminal.TextkybdstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Textprintst implements ICICSAttributeValidator<ITerminal.TextprintstValue>{

		@Override
		public void validate(ITerminal.TextprintstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Tracing delegates with a NONE hint, as do ExitTracing and Zcptracing.
	 */
	public static class Tracing implements ICICSAttributeValidator<ITerminal.TracingValue>{

		@Override
		public void validate(ITerminal.TracingValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Transaction count: unchecked full-range Long.
	 */
	public static class Trancnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Carries a 4-character cap in its hint, as Nexttransid does, but its validate is empty, so a
	 * 5-character ID passes.
	 */
	public static class TransactionID implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Delegates with a NONE hint.
	 */
	public static class Uctranst implements ICICSAttributeValidator<ITerminal.UctranstValue>{

		@Override
		public void validate(ITerminal.UctranstValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * The user ID cap of 8 characters is exposed only through the hint.
	 */
	public static class UserID implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Free-form user area: no length hint and no check, while its length is described separately
	 * by Userarealen.
	 */
	public static class Userarea implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Full-long range with no check, so it is not tied to the actual length of the Userarea value.
	 */
	public static class Userarealen implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Advertises the largest String cap here, 20 characters, which validate does not apply.
	 */
	public static class Username implements ICICSAttributeValidator<String>{

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(20);
		}
	}
	/**
	 * Unchecked, with a NONE hint.
	 */
	public static class Validationst implements ICICSAttributeValidator<ITerminal.ValidationstValue>{

		@Override
		public void validate(ITerminal.ValidationstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	public static class Vformst implements ICICSAttributeValidator<ITerminal.VformstValue>{

		@Override
		public void validate(ITerminal.VformstValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
	/**
	 * Error count: unchecked full-range Long, matching Terrcnt.
	 */
	public static class Xerrcnt implements ICICSAttributeValidator<Long>{

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Ends the file with the delegating pattern, validating the value against a NONE hint through
	 * the shared rules.
	 */
	public static class Zcptracing implements ICICSAttributeValidator<ITerminal.ZcptracingValue>{

		@Override
		public void validate(ITerminal.ZcptracingValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}	
}
