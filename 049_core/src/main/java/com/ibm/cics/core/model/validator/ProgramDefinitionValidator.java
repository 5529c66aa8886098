package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProgramDefinition;

/**
 * The validator classes for PROGRAM definition properties.
 */
public class ProgramDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. All Rights Reserved.";

	
	/**
	 * The {@link ICICSAttributeValidator} for the api property
	 */
	public static class Api implements ICICSAttributeValidator<IProgramDefinition.ApiValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.ApiValue api)
			throws RuntimeException {
			// The enum type limits the value; the NONE hint adds no length or range check.
			SimpleValidationRules.validateFromHint(api, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// Returned by every enum-typed validator in this file, so changing it here affects
			// this property only.
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the cedf property
	 */
	public static class Cedf implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue cedf)
			throws RuntimeException {
			// YesNoValue is shared with dynamic, hotpool, reload, resident and uselpacopy. Each
			// validator returns its own hint, so they can be changed one at a time.
			SimpleValidationRules.validateFromHint(cedf, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the concurrency property
	 */
	public static class Concurrency implements ICICSAttributeValidator<IProgramDefinition.ConcurrencyValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.ConcurrencyValue concurrency)
			throws RuntimeException {
			// No limit is set in this class; only the shared rule with the NONE hint applies.
			SimpleValidationRules.validateFromHint(concurrency, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the datalocation property
	 */
	public static class Datalocation implements ICICSAttributeValidator<IProgramDefinition.DatalocationValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.DatalocationValue datalocation)
			throws RuntimeException {
			// The NONE hint gives no extra limit; allowed values come from DatalocationValue
			// alone.
			SimpleValidationRules.validateFromHint(datalocation, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the dynamic property
	 */
	public static class Dynamic implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue dynamic)
			throws RuntimeException {
			// Same check as cedf; both use the YesNoValue type and the NONE hint.
			SimpleValidationRules.validateFromHint(dynamic, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the execkey property
	 */
	public static class Execkey implements ICICSAttributeValidator<IProgramDefinition.ExeckeyValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.ExeckeyValue execkey)
			throws RuntimeException {
			// Only the enum type limits the value; there is no range or special map here.
			SimpleValidationRules.validateFromHint(execkey, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the executionset property
	 */
	public static class Executionset implements ICICSAttributeValidator<IProgramDefinition.ExecutionsetValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.ExecutionsetValue executionset)
			throws RuntimeException {
			// The NONE hint adds no limit; the shared rule gets nothing more from this class.
			SimpleValidationRules.validateFromHint(executionset, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the hotpool property
	 */
	public static class Hotpool implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue hotpool)
			throws RuntimeException {
			// Same YesNoValue check as the other yes/no properties.
			SimpleValidationRules.validateFromHint(hotpool, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the jvm property
	 */
	public static class Jvm implements ICICSAttributeValidator<IProgramDefinition.JvmValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.JvmValue jvm)
			throws RuntimeException {
			// No limit is set; any JvmValue is handed on with NONE.
			SimpleValidationRules.validateFromHint(jvm, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the jvmclass property
	 */
	public static class Jvmclass implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String jvmclass)
			throws RuntimeException {
			// The limit of 255 is the largest in this file; the other string fields here allow 4
			// or 8.
			SimpleValidationRules.validateFromHint(jvmclass, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 255
			return CICSAttributeHint.maxLength(255);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the jvmprofile property
	 */
	public static class Jvmprofile implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String jvmprofile)
			throws RuntimeException {
			// The limit of 8 comes from getValuesHint, the same as jvmserver.
			SimpleValidationRules.validateFromHint(jvmprofile, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the jvmserver property
	 */
	public static class Jvmserver implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String jvmserver)
			throws RuntimeException {
			// Shares the limit of 8 with jvmprofile; change both together if they must match.
			SimpleValidationRules.validateFromHint(jvmserver, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the language property
	 */
	public static class Language implements ICICSAttributeValidator<IProgramDefinition.LanguageValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.LanguageValue language)
			throws RuntimeException {
			// Only LanguageValue limits the value; the hint adds nothing.
			SimpleValidationRules.validateFromHint(language, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the reload property
	 */
	public static class Reload implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue reload)
			throws RuntimeException {
			// Same YesNoValue check with the NONE hint.
			SimpleValidationRules.validateFromHint(reload, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the remotename property
	 */
	public static class Remotename implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String remotename)
			throws RuntimeException {
			// Uses a limit of 8, while remotesystem below allows only 4.
			SimpleValidationRules.validateFromHint(remotename, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the remotesystem property
	 */
	public static class Remotesystem implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String remotesystem)
			throws RuntimeException {
			// The limit of 4 is the same as transid, not the 8 used by remotename.
			SimpleValidationRules.validateFromHint(remotesystem, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 4
			return CICSAttributeHint.maxLength(4);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the resident property
	 */
	public static class Resident implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue resident)
			throws RuntimeException {
			// Same YesNoValue check with the NONE hint.
			SimpleValidationRules.validateFromHint(resident, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the status property
	 */
	public static class Status implements ICICSAttributeValidator<ICICSEnums.EnablementValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.EnablementValue status)
			throws RuntimeException {
			// Uses ICICSEnums.EnablementValue, not a value type from this definition, so its
			// allowed values are shared with other definitions.
			SimpleValidationRules.validateFromHint(status, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the transid property
	 */
	public static class Transid implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String transid)
			throws RuntimeException {
			// Checked with a limit of 4 from getValuesHint.
			SimpleValidationRules.validateFromHint(transid, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 4
			return CICSAttributeHint.maxLength(4);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the usage property
	 */
	public static class Usage implements ICICSAttributeValidator<IProgramDefinition.UsageValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(IProgramDefinition.UsageValue usage)
			throws RuntimeException {
			// No limit is set; UsageValue alone bounds the input.
			SimpleValidationRules.validateFromHint(usage, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the uselpacopy property
	 */
	public static class Uselpacopy implements ICICSAttributeValidator<ICICSEnums.YesNoValue> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(ICICSEnums.YesNoValue uselpacopy)
			throws RuntimeException {
			// Same YesNoValue check with the NONE hint.
			SimpleValidationRules.validateFromHint(uselpacopy, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata1 property
	 */
	public static class Userdata1 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata1)
			throws RuntimeException {
			// Same limit of 8 as the matching profile userdata validators, but a separate class,
			// so each must be changed on its own.
			SimpleValidationRules.validateFromHint(userdata1, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata2 property
	 */
	public static class Userdata2 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata2)
			throws RuntimeException {
			// Limit of 8, the same as userdata1 and userdata3.
			SimpleValidationRules.validateFromHint(userdata2, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
	/**
	 * The {@link ICICSAttributeValidator} for the userdata3 property
	 */
	public static class Userdata3 implements ICICSAttributeValidator<String> {

		/**
		 * @see ICICSAttributeValidator#validate(Object)
		 */
		public void validate(String userdata3)
			throws RuntimeException {
			// Limit of 8, the same as userdata1 and userdata2.
			SimpleValidationRules.validateFromHint(userdata3, getValuesHint());
		}

		/**
		 * @see com.ibm.cics.model.ICICSAttributeValidator#getValuesHint()
		 */
		public ICICSAttributeHint getValuesHint() {
			// maximum length is 8
			return CICSAttributeHint.maxLength(8);
		}

	}
	
}
