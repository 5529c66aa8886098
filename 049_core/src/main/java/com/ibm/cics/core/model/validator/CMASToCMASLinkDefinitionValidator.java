/*
 * Provides hint-backed validators for the attributes of a CMAS-to-CMAS link definition. Each
 * nested class's getValuesHint declares a length limit, a numeric range or NONE. Its validate
 * passes the value with that hint to SimpleValidationRules.validateFromHint, which makes the hint
 * the single place where the rule lives. Targetname is the exception: it returns an
 * eight-character hint, but its validate does nothing. The classes hold no fields and need no
 * particular call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICMASToCMASLinkDefinition;

/**
 * Validators for the rules of the CMASToCMASLinkDefinition resource that can be obtained using the values hint alone
 */
@SuppressWarnings("nls")
public class CMASToCMASLinkDefinitionValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * The 58-character limit is the widest in this file, so a 59-character description exceeds it.
	 */
	public static class Description implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(58);
		}
	}

	public static class Modename implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Protocol implements ICICSAttributeValidator<ICMASToCMASLinkDefinition.ProtocolValue> {
		public void validate(ICMASToCMASLinkDefinition.ProtocolValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The hint combines the bounds 256 and 30720 with 0 as a special value. That names 0 alongside
	 * the range even though 0 lies below 256, while 100 fits neither the range nor the special
	 * list. The third argument is passed as null.
	 */
	public static class Recvbuf implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(256L, 30720L, null, new Long[] { 0L });
		}
	}

	/**
	 * The two-character limit matches Sendpfx.
	 */
	public static class Recvpfx implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(2);
		}
	}

	/**
	 * The sixteen-character limit is twice the eight used by the name attributes in this file.
	 */
	public static class Secattach implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(16);
		}
	}

	public static class Secname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * It has the same bounds and special value 0 as Recvbuf, but as a separate hint, so changing
	 * one leaves the other's limits as they are.
	 */
	public static class Sendbuf implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(256L, 30720L, null, new Long[] { 0L });
		}
	}

	public static class Sendpfx implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(2);
		}
	}

	public static class Sysid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Targetappl implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * Unlike the other classes here, validate is empty, so the eight-character hint is reported to
	 * callers but not applied by this method.
	 */
	public static class Targetname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

}
