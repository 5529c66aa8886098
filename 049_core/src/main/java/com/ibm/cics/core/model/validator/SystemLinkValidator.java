/*
 * Supplies one nested validator per system-link attribute, each pairing a validate method with a
 * getValuesHint. The four String attributes report a maximum length of 8, the two version numbers
 * report the full long range, and the enum link type reports NONE. Only Linktype's validate does
 * work: it forwards the value and its own NONE hint to SimpleValidationRules.validateFromHint,
 * while the other validate bodies are empty. The classes have no fields, so instances need no
 * setup or call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ISystemLink;

/**
 * Validator for the ISystemLink.Attribute enum
 */
public class SystemLinkValidator  {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator class for {@link ISystemLink.Attribute#conndef conndef}.
	 */
	public static class Conndef implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reports at most 8 characters; a 9-character definition name exceeds this hint, which
			// the empty validate above does not compare against.
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#conndefver conndefver}.
	 */
	public static class Conndefver implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range from Long.MIN_VALUE to Long.MAX_VALUE, so no version number is
			// excluded by the hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#fromcsys fromcsys}.
	 */
	public static class Fromcsys implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#linktype linktype}.
	 */
	public static class Linktype implements ICICSAttributeValidator<ISystemLink.LinktypeValue> {

		@Override
		public void validate(ISystemLink.LinktypeValue attributeValue) throws
				RuntimeException {
			// The only validate in this class with a body; it hands the enum value to
			// SimpleValidationRules.validateFromHint together with the hint returned just below.
			SimpleValidationRules.validateFromHint(attributeValue, getValuesHint());
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// validate passes this NONE hint on, so replacing it with another hint would change
			// what Linktype.validate checks against.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#sessdef sessdef}.
	 */
	public static class Sessdef implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#sessdefver sessdefver}.
	 */
	public static class Sessdefver implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link ISystemLink.Attribute#tocsys tocsys}.
	 */
	public static class Tocsys implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The same 8-character limit as Conndef, Fromcsys and Sessdef.
			return CICSAttributeHint.maxLength(8);
		}

	}

}
