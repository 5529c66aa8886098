/*
 * Provides one nested validator per system-parameter attribute. String attributes report a maximum
 * length, 32 for the keyword and 255 for the value. Long attributes report the full long range,
 * and the two enum-typed attributes report NONE. Every validate body in this file is empty, so no
 * value is rejected here; only the hints returned by getValuesHint carry limits. The nested
 * classes have no fields and can be created and called in any order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ISystemParameter;

/**
 * Validator for the ISystemParameter.Attribute enum
 */
public class SystemParameterValidator  {
	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655-S97 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator class for {@link ISystemParameter.Attribute#keyword keyword}.
	 */
	public static class Keyword implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reports at most 32 characters; a keyword of 33 characters exceeds this hint, but the
			// empty validate above does not compare against it.
			return CICSAttributeHint.maxLength(32);
		}

	}

	/**
	 * Validator class for {@link ISystemParameter.Attribute#segnum segnum}.
	 */
	public static class Segnum implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range, so the hint bounds neither a segment number nor the segment total
			// below.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

	/**
	 * Validator class for {@link ISystemParameter.Attribute#segtot segtot}.
	 */
	public static class Segtot implements ICICSAttributeValidator<Long> {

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
	 * Validator class for {@link ISystemParameter.Attribute#source source}.
	 */
	public static class Source implements ICICSAttributeValidator<ISystemParameter.SourceValue> {

		@Override
		public void validate(ISystemParameter.SourceValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// NONE, because a SourceValue is one of the enum's constants rather than a number or a
			// string.
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link ISystemParameter.Attribute#totallen totallen}.
	 */
	public static class Totallen implements ICICSAttributeValidator<Long> {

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
	 * Validator class for {@link ISystemParameter.Attribute#type type}.
	 */
	public static class Type implements ICICSAttributeValidator<ISystemParameter.TypeValue> {

		@Override
		public void validate(ISystemParameter.TypeValue attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}

	}

	/**
	 * Validator class for {@link ISystemParameter.Attribute#value value}.
	 */
	public static class Value implements ICICSAttributeValidator<String> {

		@Override
		public void validate(String attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Reports at most 255 characters, the largest length limit in these validators; a
			// 256-character value exceeds it.
			return CICSAttributeHint.maxLength(255);
		}

	}

	/**
	 * Validator class for {@link ISystemParameter.Attribute#valuelen valuelen}.
	 */
	public static class Valuelen implements ICICSAttributeValidator<Long> {

		@Override
		public void validate(Long attributeValue) throws
				RuntimeException {
			
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Full long range, so the hint does not tie the value length to the 255-character
			// limit that Value reports.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}

	}

}
