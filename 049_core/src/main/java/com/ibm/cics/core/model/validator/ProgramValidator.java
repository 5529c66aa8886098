package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgram;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Class contains the validators for the attributes of {@link IProgram}.
 */
public class ProgramValidator {

	/**
	 * 
	 * Validator that does nothing for the {@code InstallAgent} attribute.
	 * 
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IProgram.InstallAgentValue> {

		/**
		 * Accepts every value, including null, because the body is empty; the hint returned below
		 * is never checked here.
		 */
		public void validate(IProgram.InstallAgentValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// No hint, so callers get no limits or value list to offer for this attribute.
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ChangeAgent} attribute.
	 * 
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IProgram.ChangeAgentValue> {

		/**
		 * Accepts every value, including null; nothing here consults the hint.
		 */
		public void validate(IProgram.ChangeAgentValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code DefineSource} attribute.
	 * 
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {

		/**
		 * Accepts any string, even one longer than the 8 the hint advertises, because the hint is
		 * not applied in this method.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// The length limit of 8 is only advice to callers; validate does not enforce it.
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ChangeUserID} attribute.
	 * 
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		/**
		 * Strings over 8 characters pass here, since the hint is not applied.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code InstallUserID} attribute.
	 * 
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		/**
		 * Strings over 8 characters pass here, since the hint is not applied.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RoutingType} attribute.
	 * 
	 */
	public static class RoutingType implements ICICSAttributeValidator<IProgram.RoutingTypeValue> {

		public void validate(IProgram.RoutingTypeValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ProgramType} attribute.
	 * 
	 */
	public static class ProgramType implements ICICSAttributeValidator<IProgram.ProgramTypeValue> {

		public void validate(IProgram.ProgramTypeValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Concurrency} attribute.
	 * 
	 */
	public static class Concurrency implements ICICSAttributeValidator<IProgram.ConcurrencyValue> {

		public void validate(IProgram.ConcurrencyValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code HotPooling} attribute against its values hint.
	 * 
	 */
	public static class HotPooling implements ICICSAttributeValidator<IProgram.HotPoolingValue> {

		/**
		 * Delegates to the shared rules with this class's own hint, so changing getValuesHint
		 * changes what validate rejects.
		 */
		public void validate(IProgram.HotPoolingValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		/**
		 * With NONE as the hint, validateFromHint has no range or length to check against.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code APIStatus} attribute.
	 * 
	 */
	public static class APIStatus implements ICICSAttributeValidator<IProgram.APIStatusValue> {

		public void validate(IProgram.APIStatusValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code ExecutionSet} attribute against its values hint.
	 * 
	 */
	public static class ExecutionSet implements ICICSAttributeValidator<IProgram.ExecutionSetValue> {

		/**
		 * Uses the same hint that getValuesHint reports, keeping the check and the advertised
		 * limits in step.
		 */
		public void validate(IProgram.ExecutionSetValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code CEDFStatus} attribute against its values hint.
	 * 
	 */
	public static class CEDFStatus implements ICICSAttributeValidator<IProgram.CEDFStatusValue> {

		/**
		 * Uses the same hint that getValuesHint reports, so the two cannot drift apart.
		 */
		public void validate(IProgram.CEDFStatusValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code ShareStatus} attribute against its values hint.
	 * 
	 */
	public static class ShareStatus implements ICICSAttributeValidator<IProgram.ShareStatusValue> {

		/**
		 * Uses the hint from getValuesHint, so any limit added there is applied here too.
		 */
		public void validate(IProgram.ShareStatusValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code NewcopyStatus} attribute against its values hint.
	 * 
	 */
	public static class NewcopyStatus implements ICICSAttributeValidator<IProgram.NewcopyStatusValue> {

		/**
		 * Uses the hint from getValuesHint, so any limit added there is applied here too.
		 */
		public void validate(IProgram.NewcopyStatusValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Language} attribute.
	 * 
	 */
	public static class Language implements ICICSAttributeValidator<IProgram.LanguageValue> {

		public void validate(IProgram.LanguageValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code JVMClass} attribute against its values hint.
	 * 
	 */
	public static class JVMClass implements ICICSAttributeValidator<String> {

		/**
		 * Enforces the 255-character limit from getValuesHint through the shared rules.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 255 here, unlike the 8 used for most names in this file.
			return CICSAttributeHint.maxLength(255);
		}
	}

	/**
	 * 
	 * Validator that checks the {@code JVMProfile} attribute against its values hint.
	 * 
	 */
	public static class JVMProfile implements ICICSAttributeValidator<String> {

		/**
		 * Enforces the 8-character limit from getValuesHint through the shared rules.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ExecutionKey} attribute.
	 * 
	 */
	public static class ExecutionKey implements ICICSAttributeValidator<IProgram.ExecutionKeyValue> {

		public void validate(IProgram.ExecutionKeyValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RemoteSystem} attribute.
	 * 
	 */
	public static class RemoteSystem implements ICICSAttributeValidator<String> {

		/**
		 * Accepts any string; the 4-character limit in the hint is not applied here.
		 */
		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 4, not the 8 used for most names in this file.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RemoteName} attribute.
	 * 
	 */
	public static class RemoteName implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code MirrorTransaction} attribute.
	 * 
	 */
	public static class MirrorTransaction implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// The limit is 4, matching RemoteSystem rather than the 8-character names.
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code HoldStatus} attribute.
	 * 
	 */
	public static class HoldStatus implements ICICSAttributeValidator<IProgram.HoldStatusValue> {

		public void validate(IProgram.HoldStatusValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that checks the {@code Runtime} attribute against its values hint.
	 * 
	 */
	public static class Runtime implements ICICSAttributeValidator<IProgram.RuntimeValue> {

		/**
		 * Goes through the shared rules with NONE as the hint, so no limit applies until the hint
		 * is changed.
		 */
		public void validate(IProgram.RuntimeValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code COBOLType} attribute.
	 * 
	 */
	public static class COBOLType implements ICICSAttributeValidator<IProgram.COBOLTypeValue> {

		public void validate(IProgram.COBOLTypeValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code LPAStatus} attribute.
	 * 
	 */
	public static class LPAStatus implements ICICSAttributeValidator<IProgram.LPAStatusValue> {

		public void validate(IProgram.LPAStatusValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code EntryPoint} attribute.
	 * 
	 */
	public static class EntryPoint implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code DataLocation} attribute.
	 * 
	 */
	public static class DataLocation implements ICICSAttributeValidator<IProgram.DataLocationValue> {

		public void validate(IProgram.DataLocationValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Jvmserver} attribute.
	 * 
	 */
	public static class Jvmserver implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that checks the {@code Status} attribute against its values hint.
	 * 
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {

		public void validate(ICICSEnums.EnablementValue attributeValue) throws RuntimeException {
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code LoadPoint} attribute.
	 * 
	 */
	public static class LoadPoint implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code UsesPerFetch} attribute.
	 * 
	 */
	public static class UsesPerFetch implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code FetchTime} attribute.
	 * 
	 */
	public static class FetchTime implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code FetchCount} attribute.
	 * 
	 */
	public static class FetchCount implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// The full long range places no real bound on the value; it marks the attribute as
			// numeric.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Library} attribute.
	 * 
	 */
	public static class Library implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code JVMUseCount} attribute.
	 * 
	 */
	public static class JVMUseCount implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code AverageLoadTime} attribute.
	 * 
	 */
	public static class AverageLoadTime implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Basdefinever} attribute.
	 * 
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Length} attribute.
	 * 
	 */
	public static class Length implements ICICSAttributeValidator<Long> {

		/**
		 * Shared by every instance and filled once when the class loads; the same map object goes
		 * into each hint built below.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Lets the text "N/A" stand for the NA_CODE value in place of a number.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// Same full long range as the plain counters, plus the "N/A" special.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code InstallTime} attribute.
	 * 
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {

		public void validate(Date attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ChangeTime} attribute.
	 * 
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		public void validate(Date attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code DefineTime} attribute.
	 * 
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		public void validate(Date attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code IntervalUseCount} attribute.
	 * 
	 */
	public static class IntervalUseCount implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code LoadingRate} attribute.
	 * 
	 */
	public static class LoadingRate implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code UseRate} attribute.
	 * 
	 */
	public static class UseRate implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code UseCount} attribute.
	 * 
	 */
	public static class UseCount implements ICICSAttributeValidator<Long> {

		/**
		 * Filled once at class load and passed into every hint this class returns.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// Same full long range plus the "N/A" special as Length.
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RemovalRate} attribute.
	 * 
	 */
	public static class RemovalRate implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ChangeAgentRelease} attribute.
	 * 
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RemoveCount} attribute.
	 * 
	 */
	public static class RemoveCount implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code CurrentLocation} attribute.
	 * 
	 */
	public static class CurrentLocation implements ICICSAttributeValidator<IProgram.CurrentLocationValue> {

		public void validate(IProgram.CurrentLocationValue attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code ConcurrentUseCount} attribute.
	 * 
	 */
	public static class ConcurrentUseCount implements ICICSAttributeValidator<Long> {

		/**
		 * Filled once at class load and passed into every hint this class returns.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code DSName} attribute.
	 * 
	 */
	public static class DSName implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			// Limit of 44, longer than the 8 used for member names in this file.
			return CICSAttributeHint.maxLength(44);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code Name} attribute.
	 * 
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		public void validate(String attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code NewcopyCount} attribute.
	 * 
	 */
	public static class NewcopyCount implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * 
	 * Validator that does nothing for the {@code RPLNumber} attribute.
	 * 
	 */
	public static class RPLNumber implements ICICSAttributeValidator<Long> {

		public void validate(Long attributeValue) throws RuntimeException {
			// validation goes here
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
}
