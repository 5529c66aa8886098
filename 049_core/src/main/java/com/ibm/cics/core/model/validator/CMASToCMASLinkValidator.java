/*
 * Describes the attributes of a CMAS-to-CMAS link through hint-only validator classes. Every
 * validate body is empty, so validate accepts any value, null included, and the only information
 * these classes carry is the hint returned by getValuesHint. The hints fall into three kinds.
 * Applid, Name and Sysid get a length limit of eight or four characters, and the Long attributes
 * get the full long range. The enum attributes get NONE, as do Execclk, Rcvclk, Schedclk and
 * Transclk, which are strings with no length hint. No class has fields, so instances are
 * interchangeable.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICMASToCMASLink;

/**
 * Validators for the rules of the CMASToCMASLink resource that can be obtained using the values hint alone
 */
@SuppressWarnings("nls")
public class CMASToCMASLinkValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * This eight-character limit is advertised only, because validate does not compare the value's
	 * length against it.
	 */
	public static class Applid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE includes every long, so the hint identifies
	 * a numeric attribute without narrowing it; the nine other Long attributes below return the
	 * same hint.
	 */
	public static class Cbytrcvd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Cbytsent implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * This is an enum-typed attribute, so with NONE the allowed values are just the CicsconnValue
	 * constants; Cicsserv, Cpsmconn and Protocol follow the same rule.
	 */
	public static class Cicsconn implements ICICSAttributeValidator<ICMASToCMASLink.CicsconnValue> {
		public void validate(ICMASToCMASLink.CicsconnValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Cicsserv implements ICICSAttributeValidator<ICMASToCMASLink.CicsservValue> {
		public void validate(ICMASToCMASLink.CicsservValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Cpsmconn implements ICICSAttributeValidator<ICMASToCMASLink.CpsmconnValue> {
		public void validate(ICMASToCMASLink.CpsmconnValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * This String attribute, unlike Applid and Name, gets NONE rather than a maxLength hint, so no
	 * length limit is declared; Rcvclk, Schedclk and Transclk match it.
	 */
	public static class Execclk implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Malsrcvd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Malssent implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Msgsrcvd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Msgssent implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * It has the same eight-character hint as Applid.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Protocol implements ICICSAttributeValidator<ICMASToCMASLink.ProtocolValue> {
		public void validate(ICMASToCMASLink.ProtocolValue value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Rcvclk implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Schedclk implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * This is a four-character limit, so "ABCDE" at five characters exceeds it, though validate
	 * here lets it through.
	 */
	public static class Sysid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class Tbufrcvd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * It is paired with Tbufrcvd, and both use the full long range.
	 */
	public static class Tbufsent implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Transclk implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Ubytrcvd implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * This is the last of the Long attributes; like the others, its hint spans every long and its
	 * validate checks nothing.
	 */
	public static class Ubytsent implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// No validation rules found
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

}
