/*
 * Groups one static validator per monitoring-and-statistics attribute, each pairing a validate
 * method with a getValuesHint method that describes the attribute's allowed values as a
 * CICSAttributeHint. The validators take two forms. Some pass the new value and their own hint to
 * SimpleValidationRules.validateFromHint, so the hint is the single source of the rule. The rest
 * have empty validate bodies that throw nothing for any input, null included, and state their
 * limit only through the hint. Hints are a 4-character maximum length for one string, a range
 * spanning the whole long domain for numeric attributes, or NONE; no class holds any state, so
 * instances are interchangeable.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IMonitoringAndStatistics;

/**
 * Acts only as a namespace: it declares no methods of its own, and every nested validator is
 * static, so each can be created without an instance of this outer class.
 */
public class MonitoringAndStatisticsValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the Subsystemid attribute.
	 * 
	 */
	public static class Subsystemid implements ICICSAttributeValidator<String>{
		/**
		 * The body is empty, so a string longer than the hinted limit, for example the 5-character
		 * "ABCDE", is not rejected here; the 4-character limit reaches a caller only through
		 * getValuesHint.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// This is the only length hint in this class; every other String validator here
			// reports NONE.
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Validator for the Dpllimit attribute.
	 * 
	 */
	public static class Dpllimit implements ICICSAttributeValidator<Long>{
		/**
		 * Dpllimit, Filelimit and Tsqueuelimit are the only Long validators in this class whose
		 * validate is not empty.
		 */
		public void validate(Long newValue) throws RuntimeException {
			// The hint passed on comes from this class's own getValuesHint, so changing that
			// method also changes what this call is given to check; the two cannot drift apart.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			// The bounds are Long.MIN_VALUE and Long.MAX_VALUE, so the range excludes no long: 0,
			// -1 and 9223372036854775807 all lie inside it. A null Long has no number to compare,
			// and how it is handled is decided inside validateFromHint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Filelimit attribute.
	 * 
	 */
	public static class Filelimit implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
			// Same delegation as Dpllimit; because the parameter is a boxed Long, null can arrive
			// here and is passed on unchanged.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			// Identical full span to Dpllimit, so both attributes are described by the same
			// numeric range.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Tsqueuelimit attribute.
	 * 
	 */
	public static class Tsqueuelimit implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
			// Third of the delegating Long validators; the three differ only in the attribute they
			// serve.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Totcicsstat attribute.
	 * 
	 */
	public static class Totcicsstat implements ICICSAttributeValidator<Long>{
		/**
		 * Unlike the three limit validators above, this method does not call validateFromHint; it
		 * returns normally for every Long, null included, so its range hint is informational only.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgcstrt attribute.
	 * 
	 */
	public static class Stgcstrt implements ICICSAttributeValidator<String>{
		/**
		 * Accepts any string, null included, and the NONE hint likewise states no restriction, so
		 * neither method limits this attribute.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Stgeodr attribute.
	 * 
	 */
	public static class Stgeodr implements ICICSAttributeValidator<Long>{
		/**
		 * Like every Stg-prefixed Long validator in this class, this body is empty, and the
		 * full-range hint is the only constraint information offered.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgintr attribute.
	 * 
	 */
	public static class Stgintr implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgldw attribute.
	 * 
	 */
	public static class Stgldw implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stglrt attribute.
	 * 
	 */
	public static class Stglrt implements ICICSAttributeValidator<String>{
		/**
		 * Stglrt is typed String rather than Long, so it reports NONE instead of a numeric range;
		 * any string is accepted.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Stgnc attribute.
	 * 
	 */
	public static class Stgnc implements ICICSAttributeValidator<Long>{
		/**
		 * Empty as in the other Stg validators; a value such as Long.MIN_VALUE is accepted here
		 * without any check.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgreqr attribute.
	 * 
	 */
	public static class Stgreqr implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgrrtr attribute.
	 * 
	 */
	public static class Stgrrtr implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgsmfe attribute.
	 * 
	 */
	public static class Stgsmfe implements ICICSAttributeValidator<Long>{
		/**
		 * Stgsmfe, Stgsmfs and Stgsmfw share the same shape, so a limit added to one would have to
		 * be added to each separately.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgsmfs attribute.
	 * 
	 */
	public static class Stgsmfs implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgsmfw attribute.
	 * 
	 */
	public static class Stgsmfw implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Stgussr attribute.
	 * 
	 */
	public static class Stgussr implements ICICSAttributeValidator<Long>{
		/**
		 * Last of the Stg Long group: an empty body with a full-range hint, like the others.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Pstasupr attribute.
	 * 
	 */
	public static class Pstasupr implements ICICSAttributeValidator<String>{
		/**
		 * The String validators from Pstasupr to Pressupr all share this shape: an empty validate
		 * and a NONE hint, so no string is rejected by them.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Ppersupr attribute.
	 * 
	 */
	public static class Ppersupr implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Pexcsupr attribute.
	 * 
	 */
	public static class Pexcsupr implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Pidnsupr attribute.
	 * 
	 */
	public static class Pidnsupr implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Pressupr attribute.
	 * 
	 */
	public static class Pressupr implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Interval attribute.
	 * 
	 */
	public static class Interval implements ICICSAttributeValidator<String>{
		/**
		 * Although the hint is NONE, the value is still routed through validateFromHint, so
		 * whatever that helper does for a NONE hint applies here. This sets Interval, Endofday and
		 * Frequency apart from the other NONE-hinted String validators, whose validate bodies are
		 * empty.
		 */
		public void validate(String newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Endofday attribute.
	 * 
	 */
	public static class Endofday implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
			// Same routing as Interval; null and empty strings reach validateFromHint unchanged.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Frequency attribute.
	 * 
	 */
	public static class Frequency implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
			// Last of the three delegating String validators; its hint, like theirs, names no
			// length or range.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Time attribute.
	 * 
	 */
	public static class Time implements ICICSAttributeValidator<IMonitoringAndStatistics.TimeValue>{
		/**
		 * Of the validators typed with value types nested in IMonitoringAndStatistics, Time, Rmist
		 * and Applnamest have empty bodies. Status, Recording, Perfclass, Idntyclass, Compressst,
		 * Exceptclass, Resrceclass, Conversest and Syncpointst delegate to validateFromHint.
		 */
		public void validate(IMonitoringAndStatistics.TimeValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Status attribute.
	 * 
	 */
	public static class Status implements ICICSAttributeValidator<IMonitoringAndStatistics.StatusValue>{
		public void validate(IMonitoringAndStatistics.StatusValue newValue) throws RuntimeException {
			// The value object goes to validateFromHint with a NONE hint, so any checking comes
			// from that helper rather than from a range or length set here.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Recording attribute.
	 * 
	 */
	public static class Recording implements ICICSAttributeValidator<IMonitoringAndStatistics.RecordingValue>{
		public void validate(IMonitoringAndStatistics.RecordingValue newValue) throws RuntimeException {
			// Delegates in the same way as Status, with a NONE hint.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Rmist attribute.
	 * 
	 */
	public static class Rmist implements ICICSAttributeValidator<IMonitoringAndStatistics.RmistValue>{
		/**
		 * Unlike Recording, nothing is checked, so every RmistValue, null included, is accepted.
		 */
		public void validate(IMonitoringAndStatistics.RmistValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Perfclass attribute.
	 * 
	 */
	public static class Perfclass implements ICICSAttributeValidator<IMonitoringAndStatistics.PerfclassValue>{
		public void validate(IMonitoringAndStatistics.PerfclassValue newValue) throws RuntimeException {
			// Perfclass and Idntyclass both delegate with NONE, so they check the same way
			// whatever their value types.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Idntyclass attribute.
	 * 
	 */
	public static class Idntyclass implements ICICSAttributeValidator<IMonitoringAndStatistics.IdntyclassValue>{
		public void validate(IMonitoringAndStatistics.IdntyclassValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Applnamest attribute.
	 * 
	 */
	public static class Applnamest implements ICICSAttributeValidator<IMonitoringAndStatistics.ApplnamestValue>{
		/**
		 * An empty body, like Time and Rmist; the attribute's value type is never inspected.
		 */
		public void validate(IMonitoringAndStatistics.ApplnamestValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Compressst attribute.
	 * 
	 */
	public static class Compressst implements ICICSAttributeValidator<IMonitoringAndStatistics.CompressstValue>{
		public void validate(IMonitoringAndStatistics.CompressstValue newValue) throws RuntimeException {
			// Compressst and the four validators after it delegate in the same way; only their
			// parameter types differ.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Exceptclass attribute.
	 * 
	 */
	public static class Exceptclass implements ICICSAttributeValidator<IMonitoringAndStatistics.ExceptclassValue>{
		public void validate(IMonitoringAndStatistics.ExceptclassValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Resrceclass attribute.
	 * 
	 */
	public static class Resrceclass implements ICICSAttributeValidator<IMonitoringAndStatistics.ResrceclassValue>{
		public void validate(IMonitoringAndStatistics.ResrceclassValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Conversest attribute.
	 * 
	 */
	public static class Conversest implements ICICSAttributeValidator<IMonitoringAndStatistics.ConversestValue>{
		public void validate(IMonitoringAndStatistics.ConversestValue newValue) throws RuntimeException {
			// Conversest and Syncpointst close the delegating group; each passes its own NONE
			// hint.
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Syncpointst attribute.
	 * 
	 */
	public static class Syncpointst implements ICICSAttributeValidator<IMonitoringAndStatistics.SyncpointstValue>{
		public void validate(IMonitoringAndStatistics.SyncpointstValue newValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(newValue, getValuesHint());
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Numcmf2smf attribute.
	 * 
	 */
	public static class Numcmf2smf implements ICICSAttributeValidator<String>{
		/**
		 * Typed as String, not Long, so no numeric range is offered and no string is rejected.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Numstat2smf attribute.
	 * 
	 */
	public static class Numstat2smf implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Tsmfwrites attribute.
	 * 
	 */
	public static class Tsmfwrites implements ICICSAttributeValidator<Long>{
		/**
		 * A Long counter with the full long range and an empty body, so every value, negative ones
		 * included, is accepted.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Psmfwerrc attribute.
	 * 
	 */
	public static class Psmfwerrc implements ICICSAttributeValidator<String>{
		/**
		 * The String validators from Psmfwerrc to Rstawrite accept any value and report NONE.
		 */
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Psmfwerrs attribute.
	 * 
	 */
	public static class Psmfwerrs implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Rsmfwrite attribute.
	 * 
	 */
	public static class Rsmfwrite implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Rsmfwerrc attribute.
	 * 
	 */
	public static class Rsmfwerrc implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Rsmfwerrs attribute.
	 * 
	 */
	public static class Rsmfwerrs implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Rstawrite attribute.
	 * 
	 */
	public static class Rstawrite implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the Mngsmfrs attribute.
	 * 
	 */
	public static class Mngsmfrs implements ICICSAttributeValidator<Long>{
		/**
		 * The ten Mng-prefixed validators that follow are identical: each has an empty validate
		 * and the full long range, so none of them rejects a value.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngsmfr attribute.
	 * 
	 */
	public static class Mngsmfr implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngers attribute.
	 * 
	 */
	public static class Mngers implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mnger attribute.
	 * 
	 */
	public static class Mnger implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngirs attribute.
	 * 
	 */
	public static class Mngirs implements ICICSAttributeValidator<Long>{
		/**
		 * Paired names such as Mngirs and Mngir differ only in the attribute they serve; their
		 * code is the same.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngir attribute.
	 * 
	 */
	public static class Mngir implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngprs attribute.
	 * 
	 */
	public static class Mngprs implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngpr attribute.
	 * 
	 */
	public static class Mngpr implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngrrs attribute.
	 * 
	 */
	public static class Mngrrs implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	/**
	 * Validator for the Mngrr attribute.
	 * 
	 */
	public static class Mngrr implements ICICSAttributeValidator<Long>{
		/**
		 * In the validators whose validate is empty, the hint and validate are not linked, so
		 * narrowing this range alone changes only what callers are told, not what validate
		 * accepts.
		 */
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// Same full long range as every other Long hint in this class; no numeric attribute
			// here has a narrower bound.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
}
