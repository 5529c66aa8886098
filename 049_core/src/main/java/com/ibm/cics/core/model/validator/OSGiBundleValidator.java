/*
 * Supplies one static validator per OSGi bundle attribute, each offering validate and
 * getValuesHint as ICICSAttributeValidator requires. Every validate body here is empty, so these
 * classes reject no value of any type, null included; the limits exist only in the hints. The
 * hints give a maximum string length of 255, 8 or 4 characters, a full long range for the bundle
 * id, or NONE for dates and for the value types nested in IOSGiBundle.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IOSGiBundle;

import java.util.Date;

/**
 * Holds no state or methods of its own; the nested static classes can each be created on their
 * own.
 */
public class OSGiBundleValidator {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-S97 (c) Copyright IBM Corp. 2011, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Validator for the BundleId attribute.
	 * 
	 */
	public static class BundleId implements ICICSAttributeValidator<Long>{
		public void validate(Long newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// These literals equal Long.MIN_VALUE and Long.MAX_VALUE, the same full range that
			// other validators write with the constants, so the bounds exclude no id.
			return CICSAttributeHint.range(-9223372036854775808L, 9223372036854775807L);
		}
	}
	/**
	 * Validator for the SymbolicName attribute.
	 * 
	 */
	public static class SymbolicName implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// 255 is the longest limit in this class; because validate is empty, a 300-character
			// name exceeds the hinted length yet is not rejected here.
			return CICSAttributeHint.maxLength(255);
		}
	}
	/**
	 * Validator for the OsgiVersion attribute.
	 * 
	 */
	public static class OsgiVersion implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	/**
	 * Validator for the BundlePart attribute.
	 * 
	 */
	public static class BundlePart implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(255);
		}
	}
	/**
	 * Validator for the Bundle attribute.
	 * 
	 */
	public static class Bundle implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// Bundle, JvmServer, DefineSource, InstallUserID and ChangeUserID all report an
			// 8-character limit.
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Validator for the JvmServer attribute.
	 * 
	 */
	public static class JvmServer implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Validator for the DefineSource attribute.
	 * 
	 */
	public static class DefineSource implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Validator for the DefineTime attribute.
	 * 
	 */
	public static class DefineTime implements ICICSAttributeValidator<Date>{
		/**
		 * Dates carry only NONE, so neither an earliest nor a latest time is described for them.
		 */
		public void validate(Date newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the InstallAgent attribute.
	 * 
	 */
	public static class InstallAgent implements ICICSAttributeValidator<IOSGiBundle.InstallAgentValue>{
		/**
		 * The IOSGiBundle value types used by InstallAgent, OsgiState and ChangeAgent are never
		 * inspected; every value passes.
		 */
		public void validate(IOSGiBundle.InstallAgentValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the InstallTime attribute.
	 * 
	 */
	public static class InstallTime implements ICICSAttributeValidator<Date>{
		public void validate(Date newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the InstallUserID attribute.
	 * 
	 */
	public static class InstallUserID implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	/**
	 * Validator for the OsgiState attribute.
	 * 
	 */
	public static class OsgiState implements ICICSAttributeValidator<IOSGiBundle.OsgiStateValue>{
		public void validate(IOSGiBundle.OsgiStateValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the ChangeAgent attribute.
	 * 
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IOSGiBundle.ChangeAgentValue>{
		public void validate(IOSGiBundle.ChangeAgentValue newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the ChangeAgentRelease attribute.
	 * 
	 */
	public static class ChangeAgentRelease implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// At 4 characters, this is the shortest limit in this class.
			return CICSAttributeHint.maxLength(4);
		}
	}
	/**
	 * Validator for the ChangeTime attribute.
	 * 
	 */
	public static class ChangeTime implements ICICSAttributeValidator<Date>{
		public void validate(Date newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	/**
	 * Validator for the ChangeUserID attribute.
	 * 
	 */
	public static class ChangeUserID implements ICICSAttributeValidator<String>{
		public void validate(String newValue) throws RuntimeException {
		}
		public ICICSAttributeHint getValuesHint() {
			// As in every validator here, validate does not enforce this limit; a 9-character user
			// id is accepted.
			return CICSAttributeHint.maxLength(8);
		}
	}
}
