/*
 * Supplies one nested validator per OSGi service attribute, each pairing a validate method with a
 * values hint that tells callers the permitted shape of a value. String attributes report a
 * maximum length, ServiceId reports the full long range and ServiceStatus reports no constraint.
 * Every validate body here is empty, so any value passes and the hints are only reported to
 * callers. The classes share no state and need no call order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IOSGiService;

public class OSGiServiceValidator {
	static final String COPYRIGHT         = "Licensed Materials - Property of Acme Systems 5655-S97 " +
		"(c) Copyright Acme Systems 2011, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure " +
		"restricted by GSA ADP Schedule Contract with Acme Systems.";

	
	/**
	 * Bundle and JvmServer report a maximum of 8 characters, while BundlePart, OsgiBundle,
	 * OsgiVersion and ServiceName report 255.
	 */
	public static class Bundle implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class BundlePart implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	public static class JvmServer implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	
	public static class OsgiBundle implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	public static class OsgiVersion implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	/**
	 * The range from Long.MIN_VALUE to Long.MAX_VALUE admits every long, so the hint bounds
	 * nothing beyond the type itself.
	 */
	public static class ServiceId implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class ServiceName implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	
	/**
	 * The status is an enum value, so the hint is NONE; it carries no length or range, and only
	 * the enum type limits which values can be passed.
	 */
	public static class ServiceStatus implements ICICSAttributeValidator<IOSGiService.ServiceStatusValue> {
		public void validate(IOSGiService.ServiceStatusValue value) throws RuntimeException {
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

}
