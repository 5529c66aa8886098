package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IXMLTransform;

import java.util.Date;

/**
 * Attribute validators for XMLTransform objects.
 */
public class XMLTransformValidator {

	/**
	 * Package-private notice string; no validator in this class reads it.
	 */
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2009, 2012 " + 
		"All Rights Reserved. US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by GSA ADP Schedule " +
		"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The validator of basdefinever </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		/**
		 * Empty body: any Long, negative or null, is accepted.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The range spans the whole of Long, so it only marks the attribute as numeric.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of bundle </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class Bundle implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of ccsid </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class Ccsid implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any number, including negatives and null; no check against known values is made
		 * here.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of changeAgent </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IXMLTransform.ChangeAgentValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IXMLTransform.ChangeAgentValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of changeAgentRelease </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 4
	 * </ul>
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 4 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 4 characters at most, e.g. "ABCD".
			return CICSAttributeHint.maxLength(4);
		}

	}

	/**
	 * The validator of changeTime </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		/**
		 * Any Date, null included, is accepted; no ordering against other times is checked.
		 */
		@Override
		public void validate(Date object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// No hint is offered for date attributes in this class.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of changeUserID </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of defineSource </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class DefineSource implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of defineTime </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date> {

		/**
		 * Any Date, null included, is accepted.
		 */
		@Override
		public void validate(Date object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of enableStatus </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class EnableStatus implements ICICSAttributeValidator<IXMLTransform.EnableStatusValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IXMLTransform.EnableStatusValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of installAgent </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IXMLTransform.InstallAgentValue> {

		/**
		 * Accepts any value, null included.
		 */
		@Override
		public void validate(IXMLTransform.InstallAgentValue object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of installTime </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date> {

		/**
		 * Any Date, null included, is accepted.
		 */
		@Override
		public void validate(Date object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of installUserID </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of mappingLevel </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class MappingLevel implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of mappingReleaseNumber </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class MappingReleaseNumber implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any number, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of mappingVersionNumber </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class MappingVersionNumber implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any number, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of minimumRuntimeLevel </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 8
	 * </ul>
	 */
	public static class MinimumRuntimeLevel implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 8 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * The validator of minimumRuntimeReleaseNumber </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class MinimumRuntimeReleaseNumber implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any number, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of minimumRuntimeVersionNumber </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class MinimumRuntimeVersionNumber implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any number, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of name </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 32
	 * </ul>
	 */
	public static class Name implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 32 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 32 characters, longer than the 8 allowed for Bundle or DefineSource in this class.
			return CICSAttributeHint.maxLength(32);
		}

	}

	/**
	 * The validator of useCount </br>
	 * The hints are as follows: <ul>
	 * <li> minimum: <code>Long.MIN_VALUE</code>
	 * <li> maximum: <code>Long.MAX_VALUE</code>
	 * </ul>
	 */
	public static class UseCount implements ICICSAttributeValidator<Long> {

		/**
		 * Accepts any count, negative or null included.
		 */
		@Override
		public void validate(Long object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * The validator of validationStatus </br>
	 * The hints are as follows: <ul>
	 * </ul>
	 */
	public static class ValidationStatus implements ICICSAttributeValidator<IXMLTransform.ValidationStatusValue> {

		/**
		 * The only validator in this class that applies the shared hint rule, so its hint governs
		 * what is enforced.
		 */
		@Override
		public void validate(IXMLTransform.ValidationStatusValue object) throws RuntimeException {
			// Reads the hint through getValuesHint, so an override or change there changes the
			// enforced rule too.
			SimpleValidationRules.validateFromHint(object, this.getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * The validator of xmlSchema </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 255
	 * </ul>
	 */
	public static class XmlSchema implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 255 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 255 characters, the largest limit in this class, shared with XsdBind.
			return CICSAttributeHint.maxLength(255);
		}

	}

	/**
	 * The validator of xsdBind </br>
	 * The hints are as follows: <ul>
	 * <li> maxLength: 255
	 * </ul>
	 */
	public static class XsdBind implements ICICSAttributeValidator<String> {

		/**
		 * No length check; values over 255 characters pass here.
		 */
		@Override
		public void validate(String object) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}

	}

}
