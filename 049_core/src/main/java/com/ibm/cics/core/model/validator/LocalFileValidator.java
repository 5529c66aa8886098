/*
 * Collects one validator per local-file attribute as static nested classes, each implementing
 * ICICSAttributeValidator for that attribute's Java type (Long, String, Date or an ILocalFile
 * value type). Every validator pairs validate with getValuesHint, which builds a CICSAttributeHint
 * of one of four kinds: NONE, a long range, a maximum string length, or a range plus named special
 * values. Some validate methods pass the value and their own hint to
 * SimpleValidationRules.validateFromHint, so that one hint both describes and checks the
 * attribute. The others have empty bodies and return normally for any input, including null, so
 * for them the hint only informs callers. The nested classes share no state; the three that carry
 * a specials map keep it in their own static field, filled once when that class is initialized.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ILocalFile;

import java.util.Date;
import java.util.Map;

/**
 * Has no instance state or methods of its own, so callers name a nested class directly, for
 * example LocalFileValidator.LSRPoolID, and create it with its default constructor.
 */
public class LocalFileValidator {

	/**
	 * Hint is NONE and validate has an empty body, so any AccessMethodValue, null included, gets
	 * through without an exception.
	 */
	public static class AccessMethod implements ICICSAttributeValidator<ILocalFile.AccessMethodValue> {

		@Override
		public void validate(ILocalFile.AccessMethodValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The range runs from Long.MIN_VALUE to Long.MAX_VALUE, so the hint covers every long value
	 * and names no narrower bound; validate makes no check.
	 */
	public static class ActiveStringCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Unlike AccessMethod, validate hands the value to validateFromHint, so whatever that method
	 * does with a NONE hint is the whole check here.
	 */
	public static class Add implements ICICSAttributeValidator<ILocalFile.AddValue> {

		@Override
		public void validate(ILocalFile.AddValue attribute) throws RuntimeException {
	 		// Calling getValuesHint() here, not building a second hint, keeps the checked rule and
	 		// the advertised rule the same if the hint is ever edited.
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Counter with the full-long range hint and no check in validate.
	 */
	public static class AddCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Same shape as the other counters: a full-long range hint and an empty validate.
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Advertises a 44-character limit but validate makes no check, unlike DSName below, which
	 * gives the same limit to validateFromHint.
	 */
	public static class BaseDSName implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(44);
		}
	}

	/**
	 * NONE hint, empty validate; every BlockFormatValue returns normally.
	 */
	public static class BlockFormat implements ICICSAttributeValidator<ILocalFile.BlockFormatValue> {

		@Override
		public void validate(ILocalFile.BlockFormatValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Combines the full-long range with a named special value, so the hint can name NA_CODE as
	 * well as give numeric bounds.
	 */
	public static class BlockKeyLength implements ICICSAttributeValidator<Long> {

		/**
		 * Static, so it is built once when this nested class initializes, and the same map object
		 * goes into every hint getValuesHint returns.
		 */
		private static Map<String, Long> specials;

		static {
			specials = new java.util.HashMap<String, Long>();
			// One entry: the text label on the left and the Long it stands for in this attribute's
			// hint on the right.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}

		@Override
		public void validate(Long attribute) throws RuntimeException {

		}

		/**
		 * With bounds from Long.MIN_VALUE to Long.MAX_VALUE, the special entry names a value
		 * already inside the range; it does not widen it.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}
	
	/**
	 * Same pattern as BlockKeyLength but with its own separate map, so a change to one specials
	 * map does not touch the other.
	 */
	public static class BlockSize implements ICICSAttributeValidator<Long> {

		private static Map<String, Long> specials;

		static {
			specials = new java.util.HashMap<String, Long>();
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}

		@Override
		public void validate(Long attribute) throws RuntimeException {

		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}
	
	/**
	 * Delegates to validateFromHint with a NONE hint, like Add.
	 */
	public static class Browse implements ICICSAttributeValidator<ILocalFile.BrowseValue> {

		@Override
		public void validate(ILocalFile.BrowseValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class BrowseCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class BrowseUpdateCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * NONE hint, empty validate.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<ILocalFile.ChangeAgentValue> {

		@Override
		public void validate(ILocalFile.ChangeAgentValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hint limit is 4 characters; a five-character string would go past it, but validate here does
	 * not look at the value.
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * Takes a Date, unlike CloseTime and OpenTime, which take a String; hint is NONE.
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		@Override
		public void validate(Date attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hint limit is 8 characters; validate makes no check.
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * A String with a NONE hint, so the hint gives no length limit at all.
	 */
	public static class CloseTime implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * One of the String validators that does delegate, so the 44-character limit is passed to
	 * validateFromHint with the value.
	 */
	public static class DSName implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
	 		// For example, a 45-character data set name reaches validateFromHint alongside a hint
	 		// whose limit is 44; an empty string or null is passed on unchanged.
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
	
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.maxLength(44);
	
		}
	}

	/**
	 * Limit of 1, the tightest length hint here: at most one character.
	 */
	public static class DSRecordType implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(1);
		}
	}

	/**
	 * NONE hint, empty validate.
	 */
	public static class DSType implements ICICSAttributeValidator<ILocalFile.DSTypeValue> {

		@Override
		public void validate(ILocalFile.DSTypeValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class DataBuffers implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Full-long range, no check in validate.
	 */
	public static class DataOperationCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Hint limit is 8 characters; validate makes no check.
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Date with a NONE hint, as for ChangeTime and InstallTime.
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		@Override
		public void validate(Date attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Delete implements ICICSAttributeValidator<ILocalFile.DeleteValue> {

		@Override
		public void validate(ILocalFile.DeleteValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}
	
	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Disposition implements ICICSAttributeValidator<ILocalFile.DispositionValue> {

		@Override
		public void validate(ILocalFile.DispositionValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class EmptyStatus implements ICICSAttributeValidator<ILocalFile.EmptyStatusValue> {

		@Override
		public void validate(ILocalFile.EmptyStatusValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}
	
	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Exclusive implements ICICSAttributeValidator<ILocalFile.ExclusiveValue> {

		@Override
		public void validate(ILocalFile.ExclusiveValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * NONE hint, empty validate.
	 */
	public static class ForwardRecoveryStatus implements ICICSAttributeValidator<ILocalFile.ForwardRecoveryStatusValue> {

		@Override
		public void validate(ILocalFile.ForwardRecoveryStatusValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * String with a NONE hint, like CloseTime; no length limit is given.
	 */
	public static class GMTCloseTime implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * String with a NONE hint, like OpenTime.
	 */
	public static class GMTOpenTime implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class IndexBuffers implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class IndexOperationCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * NONE hint, empty validate.
	 */
	public static class InstallAgent implements ICICSAttributeValidator<ILocalFile.InstallAgentValue> {

		@Override
		public void validate(ILocalFile.InstallAgentValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Date with a NONE hint.
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {

		@Override
		public void validate(Date attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Hint limit is 8 characters; validate makes no check.
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class JournalID implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Plain full-long range with no N/A special, unlike BlockKeyLength.
	 */
	public static class KeyLength implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class KeyPosition implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * The only validator here whose range is narrower than the long domain, and validate enforces
	 * it through validateFromHint.
	 */
	public static class LSRPoolID implements ICICSAttributeValidator<Long> {

		/**
		 * Gives the value together with the 0 to 255 hint to validateFromHint, so a value of 256
		 * or -1 falls outside the bounds that method receives.
		 */
		@Override
		public void validate(Long attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		/**
		 * Bounds are written as long literals so that they match the Long type this validator
		 * handles.
		 */
		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.range(0L, 255L);		
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class LocalDeleteCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Hint limit is 8 characters; validate makes no check.
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class OpenStatus implements ICICSAttributeValidator<ILocalFile.OpenStatusValue> {

		@Override
		public void validate(ILocalFile.OpenStatusValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * String with a NONE hint.
	 */
	public static class OpenTime implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Full-long range, no check in validate.
	 */
	public static class PeakStringWaitCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * NONE hint, empty validate.
	 */
	public static class RBAType implements ICICSAttributeValidator<ILocalFile.RBATypeValue> {

		@Override
		public void validate(ILocalFile.RBATypeValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class RLSAccessType implements ICICSAttributeValidator<ILocalFile.RLSAccessTypeValue> {

		@Override
		public void validate(ILocalFile.RLSAccessTypeValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}
	
	/**
	 * Full-long range, no check in validate.
	 */
	public static class RLSTimeoutCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Read implements ICICSAttributeValidator<ILocalFile.ReadValue> {

		@Override
		public void validate(ILocalFile.ReadValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class ReadCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class ReadIntegrity implements ICICSAttributeValidator<ILocalFile.ReadIntegrityValue> {

		@Override
		public void validate(ILocalFile.ReadIntegrityValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class ReadUpdateCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * NONE hint, empty validate.
	 */
	public static class RecordFormat implements ICICSAttributeValidator<ILocalFile.RecordFormatValue> {

		@Override
		public void validate(ILocalFile.RecordFormatValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * Full-long range, no check in validate.
	 */
	public static class RecordSize implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * NONE hint, empty validate.
	 */
	public static class RecoveryStatus implements ICICSAttributeValidator<ILocalFile.RecoveryStatusValue> {

		@Override
		public void validate(ILocalFile.RecoveryStatusValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	/**
	 * NONE hint, empty validate.
	 */
	public static class RelativeAddressingType implements ICICSAttributeValidator<ILocalFile.RelativeAddressingTypeValue> {

		@Override
		public void validate(ILocalFile.RelativeAddressingTypeValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Status implements ICICSAttributeValidator<ILocalFile.StatusValue> {

		@Override
		public void validate(ILocalFile.StatusValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Unlike BlockKeyLength and BlockSize, validate here delegates, so the N/A special is part of
	 * the hint the value is checked against.
	 */
	public static class StringCount implements ICICSAttributeValidator<Long> {

		
		/**
		 * Has its own static map, separate from the two above, filled once when this class
		 * initializes.
		 */
		private static Map<String, Long> specials;

		static {
			specials = new java.util.HashMap<String, Long>();
			specials.put("N/A", ICICSAttributeConstants.NA_CODE); //$NON-NLS-1$
		}

		@Override
		public void validate(Long attribute) throws RuntimeException {			
	 		// Passes the Long with the range-and-special hint, so NA_CODE reaches validateFromHint
	 		// as a value the hint names.
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class StringWaitCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	/**
	 * Full-long range, no check in validate.
	 */
	public static class TotalStringWaitCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Delegates to validateFromHint with a NONE hint.
	 */
	public static class Update implements ICICSAttributeValidator<ILocalFile.UpdateValue> {

		@Override
		public void validate(ILocalFile.UpdateValue attribute) throws RuntimeException {
	 		SimpleValidationRules.validateFromHint(attribute, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
				return CICSAttributeHint.NONE;		
		}
	}

	/**
	 * Full-long range, no check in validate.
	 */
	public static class UpdateCount implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range( Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * NONE hint, empty validate; it is the last validator in this class.
	 */
	public static class VSAMType implements ICICSAttributeValidator<ILocalFile.VSAMTypeValue> {

		@Override
		public void validate(ILocalFile.VSAMTypeValue attribute) throws RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Package-private constant built by joining string literals, holding the licence notice text
	 * for this class.
	 */
	static final String COPYRIGHT =
		"Licensed Materials - Property of Example Corp. " +  //$NON-NLS-1$
		"5655-S97 (c) Copyright Example Corp. 2009, 2012" + //$NON-NLS-1$
		" All Rights Reserved. " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " + //$NON-NLS-1$
		"Use, duplication or disclosure restricted " + //$NON-NLS-1$
		"by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
}
