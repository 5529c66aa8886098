/*
 * Groups one nested validator per connection attribute, each implementing ICICSAttributeValidator
 * for that attribute's Java type: Long, String, Date or an IConnection enum type. getValuesHint
 * describes which values an attribute accepts: the whole long range, the whole range plus one
 * named special value, a maximum string length, or no constraint at all (CICSAttributeHint.NONE).
 * In most nested classes validate has an empty body, so every value passes, null included. Six
 * enum-typed classes instead pass the value together with their own hint to
 * SimpleValidationRules.validateFromHint. The classes share no state; each of the four that keeps
 * a specials map owns a separate static map, filled once when that class is initialised.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IConnection;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ConnectionValidator {

	/**
	 * Compile-time constant built by string concatenation, with package visibility; nothing in
	 * this class reads it.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM " //$NON-NLS-1$
			+ "5655-S97 "  //$NON-NLS-1$
			+ "(c) Copyright IBM Corp. 2009, 2012 "  //$NON-NLS-1$
			+ "All Rights Reserved. " //$NON-NLS-1$
			+ "US Government Users Restricted Rights - Use, duplication or " //$NON-NLS-1$
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Enum-typed attribute with no advertised constraint and an empty validate, so any enum
	 * constant or null is accepted without an exception.
	 */
	public static class Accessmethod implements ICICSAttributeValidator<IConnection.AccessmethodValue> {
	 	public void validate(IConnection.AccessmethodValue accessmethod) throws RuntimeException {
	 	}
	 	/**
	 	 * Returns the shared NONE hint rather than building a new object, so callers get the same
	 	 * instance on every call.
	 	 */
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Long counter attribute whose hint spans Long.MIN_VALUE to Long.MAX_VALUE, so no non-null
	 * long falls outside it; for example, both -5 and 9000 lie inside the advertised range.
	 */
	public static class Aids implements ICICSAttributeValidator<Long> {
	 	/**
	 	 * Empty body: nothing here checks the hint, so this method never throws, even for null or
	 	 * for a value the hint would describe as out of range.
	 	 */
	 	public void validate(Long aids) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Same pattern as the other full-range Long validators: the hint covers every long value and
	 * validate performs no check.
	 */
	public static class Allocates implements ICICSAttributeValidator<Long> {
	 	public void validate(Long allocates) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute that also advertises one named special value through its specials
	 * map.
	 */
	public static class Allocqlimit implements ICICSAttributeValidator<Long> {
	 	/**
	 	 * Static, so one map serves every instance of this nested class; it is a plain HashMap
	 	 * with no synchronisation, and it is filled during class initialisation, before any of
	 	 * this class's instances can run getValuesHint.
	 	 */
	 	private static Map<String, Long> specials = new HashMap<String, Long>();
	 	static {
	 		 // Single entry pairs the text "N/A" with ICICSAttributeConstants.NA_CODE; putting
	 		 // "N/A" again would replace that value rather than add a second entry, so the map
	 		 // stays at one entry.
	 		 specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
	 	}
	 	public void validate(Long allocqlimit) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		// Hands the specials map object itself to rangeAndSpecial; no copy is made here, so
	 		// any later change to specials happens on the same object that was passed.
	 		return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
	 	}
 	}
	/**
	 * Full-range Long attribute; as with the others of this kind, the empty validate accepts null
	 * as well as every long.
	 */
	public static class Atisbpri implements ICICSAttributeValidator<Long> {
	 	public void validate(Long atisbpri) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Identical in shape to the neighbouring Long validators: every long lies within
	 * MIN_VALUE..MAX_VALUE, and validate does not look at the value.
	 */
	public static class Atisbsec implements ICICSAttributeValidator<Long> {
	 	public void validate(Long atisbsec) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute with a NONE hint; unlike the six enum validators that delegate, this
	 * validate does nothing, so it never throws.
	 */
	public static class Autostatus implements ICICSAttributeValidator<IConnection.AutostatusValue> {
	 	public void validate(IConnection.AutostatusValue autostatus) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute; a value such as 0 or -1 is inside the advertised range, and
	 * validate accepts anything.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {
	 	public void validate(Long basdefinever) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Bidssent implements ICICSAttributeValidator<Long> {
	 	public void validate(Long bidssent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute with no advertised constraint and no checking in validate.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IConnection.ChangeAgentValue> {
	 	public void validate(IConnection.ChangeAgentValue changeAgent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute limited by its hint to at most 4 characters.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {
	 	/**
	 	 * Performs no length check, so a five-character value such as "ABCDE" passes this method
	 	 * even though it exceeds the 4 advertised by getValuesHint.
	 	 */
	 	public void validate(String changeAgentRelease) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		// Four is the maximum length: "ABCD" fits exactly, while "ABCDE" is one character
	 		// over.
	 		return CICSAttributeHint.maxLength(4);
	 	}
 	}
	/**
	 * Date attribute: the hint is NONE, so no range of dates is advertised, and validate accepts
	 * any Date or null.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {
	 	public void validate(Date changeTime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute advertised as at most 8 characters, so "ABCDEFGH" fits and a ninth
	 * character would exceed it; validate itself does not check.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {
	 	public void validate(String changeUserID) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class Concurbids implements ICICSAttributeValidator<Long> {
	 	public void validate(Long concurbids) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Unlike most String attributes here, this one advertises no maximum length, because its hint
	 * is NONE rather than maxLength.
	 */
	public static class Conncreatime implements ICICSAttributeValidator<String> {
	 	public void validate(String conncreatime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute with a NONE hint, so no length bound is advertised and validate accepts any
	 * string.
	 */
	public static class Conndeletime implements ICICSAttributeValidator<String> {
	 	public void validate(String conndeletime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Enum-typed attribute; the hint is NONE and validate is empty.
	 */
	public static class Conntype implements ICICSAttributeValidator<IConnection.ConntypeValue> {
	 	public void validate(IConnection.ConntypeValue conntype) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute capped at 8 characters by its hint only.
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {
	 	public void validate(String defineSource) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * Date attribute with no advertised constraint.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {
	 	public void validate(Date defineTime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute; the hint excludes no long value, and validate accepts everything,
	 * null included.
	 */
	public static class Dlifuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long dlifuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Dplfuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long dplfuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * The group of Long validators from here through Esttcchnsent all share one shape: a
	 * MIN_VALUE..MAX_VALUE hint and an empty validate.
	 */
	public static class Esticchnl implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esticchnl) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Esticchnrcvd implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esticchnrcvd) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Esticchnsent implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esticchnsent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute following the same pattern as its neighbours.
	 */
	public static class Estpcchnl implements ICICSAttributeValidator<Long> {
	 	public void validate(Long estpcchnl) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Estpcchnrcvd implements ICICSAttributeValidator<Long> {
	 	public void validate(Long estpcchnrcvd) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Estpcchnsent implements ICICSAttributeValidator<Long> {
	 	public void validate(Long estpcchnsent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute; nothing here narrows the accepted values.
	 */
	public static class Esttcchnl implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esttcchnl) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Esttcchnrcvd implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esttcchnrcvd) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Esttcchnsent implements ICICSAttributeValidator<Long> {
	 	public void validate(Long esttcchnsent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Long attribute whose hint covers the entire long range; validate performs no check.
	 */
	public static class Exit_rejallc implements ICICSAttributeValidator<Long> {
	 	public void validate(Long exit_rejallc) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute whose validate, unlike most here, delegates to
	 * SimpleValidationRules.validateFromHint.
	 */
	public static class Exittracing implements ICICSAttributeValidator<IConnection.ExittracingValue> {
	 	public void validate(IConnection.ExittracingValue exittracing) throws RuntimeException {
	 		// Passes the value together with this class's own hint, which is NONE, so
	 		// SimpleValidationRules.validateFromHint alone decides the outcome; any
	 		// RuntimeException it raises propagates straight to the caller of validate.
	 		SimpleValidationRules.validateFromHint(exittracing, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class Failedothers implements ICICSAttributeValidator<Long> {
	 	public void validate(Long failedothers) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Failinkalloc implements ICICSAttributeValidator<Long> {
	 	public void validate(Long failinkalloc) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute; the hint spans every long and validate accepts any value.
	 */
	public static class Fcfuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long fcfuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * String attribute with no length limit advertised (NONE), matching the other time-string
	 * validators such as Conncreatime.
	 */
	public static class Gmtcreatime implements ICICSAttributeValidator<String> {
	 	public void validate(String gmtcreatime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	public static class Gmtdeletime implements ICICSAttributeValidator<String> {
	 	public void validate(String gmtdeletime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute with a hint-only limit of 8 characters.
	 */
	public static class Grname implements ICICSAttributeValidator<String> {
	 	public void validate(String grname) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * Full-range Long attribute with no checking in validate.
	 */
	public static class Icfuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long icfuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute with a NONE hint; validate is empty and never throws.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IConnection.InstallAgentValue> {
	 	public void validate(IConnection.InstallAgentValue installAgent) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Date attribute with no advertised constraint and no check.
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {
	 	public void validate(Date installTime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute advertised as at most 8 characters; validate does not enforce that limit.
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {
	 	public void validate(String installUserID) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * String attribute limited by its hint to 4 characters, so "ABCD" fits and "ABCDE" does not.
	 */
	public static class Linksystem implements ICICSAttributeValidator<String> {
	 	public void validate(String linksystem) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(4);
	 	}
 	}
	/**
	 * Full-range Long attribute; the hint excludes no long value.
	 */
	public static class Maxbids implements ICICSAttributeValidator<Long> {
	 	public void validate(Long maxbids) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Maxprimaries implements ICICSAttributeValidator<Long> {
	 	public void validate(Long maxprimaries) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class Maxqtallcprg implements ICICSAttributeValidator<Long> {
	 	public void validate(Long maxqtallcprg) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute that adds the "N/A" special value, built the same way as in
	 * Allocqlimit.
	 */
	public static class Maxqtime implements ICICSAttributeValidator<Long> {
	 	/**
	 	 * A separate static map from the ones in Allocqlimit, Receivecount and Sendcount, so
	 	 * changing one of them does not affect the others.
	 	 */
	 	private static Map<String, Long> specials = new HashMap<String, Long>();
	 	static {
	 		 specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
	 	}
	 	public void validate(Long maxqtime) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		// Passes the same specials object on every call, together with bounds that cover every
	 		// long.
	 		return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
	 	}
 	}
	public static class Maxqtpurgcnt implements ICICSAttributeValidator<Long> {
	 	public void validate(Long maxqtpurgcnt) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute; validate accepts any value, null included.
	 */
	public static class Maxsecond implements ICICSAttributeValidator<Long> {
	 	public void validate(Long maxsecond) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * String attribute advertised as at most 8 characters.
	 */
	public static class Membername implements ICICSAttributeValidator<String> {
	 	public void validate(String membername) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * String attribute whose hint caps it at 4 characters; validate performs no length check.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
	 	public void validate(String name) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(4);
	 	}
 	}
	/**
	 * String attribute advertised as at most 8 characters, for example "ABCDEFGH".
	 */
	public static class NetName implements ICICSAttributeValidator<String> {
	 	public void validate(String netName) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class Nonspecaids implements ICICSAttributeValidator<Long> {
	 	public void validate(Long nonspecaids) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * String attribute with the longest advertised limit in this class, 17 characters: a
	 * 17-character value fits, while an 18-character value is one over.
	 */
	public static class Nqname implements ICICSAttributeValidator<String> {
	 	public void validate(String nqname) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(17);
	 	}
 	}
	/**
	 * Full-range Long attribute; no value is rejected here.
	 */
	public static class Outsalloc implements ICICSAttributeValidator<Long> {
	 	public void validate(Long outsalloc) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute whose validate delegates to SimpleValidationRules.validateFromHint.
	 */
	public static class PendingStatus implements ICICSAttributeValidator<IConnection.PendingStatusValue> {
	 	public void validate(IConnection.PendingStatusValue pendingStatus) throws RuntimeException {
	 		// The hint passed is this class's own getValuesHint result, NONE, so any outcome or
	 		// exception comes from validateFromHint.
	 		SimpleValidationRules.validateFromHint(pendingStatus, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute with no check in validate.
	 */
	public static class Pricurrused implements ICICSAttributeValidator<Long> {
	 	public void validate(Long pricurrused) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute with a NONE hint; unlike Status, validate here does not delegate and so
	 * never throws.
	 */
	public static class Protocol implements ICICSAttributeValidator<IConnection.ProtocolValue> {
	 	public void validate(IConnection.ProtocolValue protocol) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute; every long lies inside the hint's range.
	 */
	public static class Quedallocate implements ICICSAttributeValidator<Long> {
	 	public void validate(Long quedallocate) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute that adds the "N/A" special value through its own static map.
	 */
	public static class Receivecount implements ICICSAttributeValidator<Long> {
	 	/**
	 	 * Filled once by the static block below; every instance of Receivecount shares this same
	 	 * map.
	 	 */
	 	private static Map<String, Long> specials = new HashMap<String, Long>();
	 	static {
	 		 specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
	 	}
	 	public void validate(Long receivecount) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		// Combines bounds that cover every long with the one-entry specials map.
	 		return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
	 	}
 	}
	/**
	 * Enum-typed attribute that delegates checking to SimpleValidationRules.validateFromHint.
	 */
	public static class Recovstatus implements ICICSAttributeValidator<IConnection.RecovstatusValue> {
	 	public void validate(IConnection.RecovstatusValue recovstatus) throws RuntimeException {
	 		// Pairs the value with the NONE hint from this class; a RuntimeException raised by
	 		// validateFromHint reaches the caller unchanged.
	 		SimpleValidationRules.validateFromHint(recovstatus, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * String attribute limited to 4 characters by its hint only.
	 */
	public static class Remotename implements ICICSAttributeValidator<String> {
	 	public void validate(String remotename) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(4);
	 	}
 	}
	/**
	 * String attribute advertised as at most 8 characters.
	 */
	public static class Remotesysnet implements ICICSAttributeValidator<String> {
	 	public void validate(String remotesysnet) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(8);
	 	}
 	}
	/**
	 * String attribute advertised as at most 4 characters; validate accepts any string.
	 */
	public static class Remotesystem implements ICICSAttributeValidator<String> {
	 	public void validate(String remotesystem) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.maxLength(4);
	 	}
 	}
	/**
	 * Full-range Long attribute with an empty validate.
	 */
	public static class Seccurrused implements ICICSAttributeValidator<Long> {
	 	public void validate(Long seccurrused) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute with an "N/A" special value, built like Receivecount's.
	 */
	public static class Sendcount implements ICICSAttributeValidator<Long> {
	 	/**
	 	 * A static map of its own, separate from Receivecount's even though it holds the same
	 	 * single entry.
	 	 */
	 	private static Map<String, Long> specials = new HashMap<String, Long>();
	 	static {
	 		 specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
	 	}
	 	public void validate(Long sendcount) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
	 	}
 	}
	/**
	 * Enum-typed attribute that delegates to SimpleValidationRules.validateFromHint.
	 */
	public static class ServiceStatus implements ICICSAttributeValidator<IConnection.ServiceStatusValue> {
	 	public void validate(IConnection.ServiceStatusValue serviceStatus) throws RuntimeException {
	 		// Passes this class's NONE hint, so the result depends entirely on how
	 		// validateFromHint treats that hint.
	 		SimpleValidationRules.validateFromHint(serviceStatus, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Enum-typed attribute with delegating validation, the same as ServiceStatus.
	 */
	public static class Status implements ICICSAttributeValidator<IConnection.StatusValue> {
	 	public void validate(IConnection.StatusValue status) throws RuntimeException {
	 		// Any exception thrown by validateFromHint propagates out of this method, matching the
	 		// throws clause on validate.
	 		SimpleValidationRules.validateFromHint(status, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Full-range Long attribute; validate does no checking.
	 */
	public static class Tdfuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long tdfuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute; every long is inside the advertised range.
	 */
	public static class Termsharereq implements ICICSAttributeValidator<Long> {
	 	public void validate(Long termsharereq) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Tsfuncship implements ICICSAttributeValidator<Long> {
	 	public void validate(Long tsfuncship) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute with a NONE hint and an empty validate.
	 */
	public static class Type implements ICICSAttributeValidator<IConnection.TypeValue> {
	 	public void validate(IConnection.TypeValue type) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * Enum-typed attribute that, unlike Zcptracing and Exittracing, does not delegate, so validate
	 * never throws.
	 */
	public static class Xlnstatus implements ICICSAttributeValidator<IConnection.XlnstatusValue> {
	 	public void validate(IConnection.XlnstatusValue xlnstatus) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
	/**
	 * The three Long validators from here on follow the full-range pattern with an empty validate.
	 */
	public static class Xziqallcprg implements ICICSAttributeValidator<Long> {
	 	public void validate(Long xziqallcprg) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	public static class Xziqprgcnt implements ICICSAttributeValidator<Long> {
	 	public void validate(Long xziqprgcnt) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Full-range Long attribute; any long value, or null, passes validate.
	 */
	public static class Xziqrejs implements ICICSAttributeValidator<Long> {
	 	public void validate(Long xziqrejs) throws RuntimeException {
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
	 	}
 	}
	/**
	 * Enum-typed attribute whose validate delegates to SimpleValidationRules.validateFromHint.
	 */
	public static class Zcptracing implements ICICSAttributeValidator<IConnection.ZcptracingValue> {
	 	public void validate(IConnection.ZcptracingValue zcptracing) throws RuntimeException {
	 		// Sends the value with this class's NONE hint; whatever validateFromHint throws
	 		// escapes to the caller as a RuntimeException.
	 		SimpleValidationRules.validateFromHint(zcptracing, getValuesHint());
	 	}
	 	public ICICSAttributeHint getValuesHint() {
	 		return CICSAttributeHint.NONE;
	 	}
 	}
}
