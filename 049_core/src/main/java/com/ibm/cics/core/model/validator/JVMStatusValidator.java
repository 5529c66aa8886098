/*
 * Holds stateless validators for JVM status attributes, each exposing getValuesHint for callers
 * and an empty validate that never throws. Long attributes report the full signed range, two
 * String attributes report length caps of 4 and 8, and the enum attributes and Task report
 * CICSAttributeHint.NONE.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IJVMStatus;

@SuppressWarnings("nls")
public class JVMStatusValidator {

	static final String COPYRIGHT =
		"Licensed Materials - Property of ExampleSoft " +
		"5655-S97 " +
		"(c) Copyright ExampleSoft Inc. 2009, 2012 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with ExampleSoft Inc.";


	/**
	 * Age and Allocage accept any Long, and their hints span Long.MIN_VALUE to Long.MAX_VALUE, so
	 * negative ages are not ruled out by the hint.
	 */
	public static class Age implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	public static class Allocage implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// For Integer numbers no validation is required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Classcachest, Execkey, PhasingOutStatus and Reusest are enum-typed; each has a NONE hint and
	 * accepts any constant or null.
	 */
	public static class Classcachest implements ICICSAttributeValidator<IJVMStatus.ClasscachestValue> {
		public void validate(IJVMStatus.ClasscachestValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Execkey implements ICICSAttributeValidator<IJVMStatus.ExeckeyValue> {
		public void validate(IJVMStatus.ExeckeyValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * The four-character cap is half the eight allowed for Profile below, and only the hint states
	 * it.
	 */
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class PhasingOutStatus implements ICICSAttributeValidator<IJVMStatus.PhasingOutStatusValue> {
		public void validate(IJVMStatus.PhasingOutStatusValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class Profile implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Reusest implements ICICSAttributeValidator<IJVMStatus.ReusestValue> {
		public void validate(IJVMStatus.ReusestValue value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Task is the one String attribute here with a NONE hint, so callers get no length limit for
	 * it, unlike Name and Profile.
	 */
	public static class Task implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			// No additional validation required
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

}
