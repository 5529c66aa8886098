/*
 * Holds one stateless validator per IEPAdapter attribute, each pairing a validate method with a
 * getValuesHint method that reports the attribute's allowed shape: a maximum string length, a
 * numeric range, or CICSAttributeHint.NONE for Date and value-type attributes. None of the nested
 * classes has fields, so instances carry no state and can be shared. Only Enablestatus hands its
 * value to SimpleValidationRules.validateFromHint together with its own hint. In every other class
 * validate has an empty body and returns normally for any input, null included, so the reported
 * hint is the only constraint those classes express.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IEPAdapter;

import java.util.Date;

public class EPAdapterValidator {
	
	static final String COPYRIGHT =
		"Licensed Materials - Property of Acme 5655-S97 (c) Copyright Acme Corp. 2010, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$
	
	public static class Adaptertype implements  ICICSAttributeValidator<IEPAdapter.AdaptertypeValue> {
		/**
		 * Returns without inspecting the value, so any AdaptertypeValue passes, including null;
		 * the parameter type is the only restriction.
		 */
		public void validate(IEPAdapter.AdaptertypeValue value) throws RuntimeException {
			//empty
		}

		/**
		 * Returns the shared CICSAttributeHint.NONE constant instead of a length or range hint, as
		 * every value-type and Date attribute in this class does.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Authority implements  ICICSAttributeValidator<IEPAdapter.AuthorityValue> {
		public void validate(IEPAdapter.AuthorityValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Authuserid implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		/**
		 * The limit of 8 is only reported: a 9-character user ID still passes validate, because
		 * its body is empty and never consults this hint.
		 */
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Bundle implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class ChangeAgent implements  ICICSAttributeValidator<IEPAdapter.ChangeAgentValue> {
		public void validate(IEPAdapter.ChangeAgentValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeAgentRelease implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The release field is limited to 4 characters, the same limit Transaction reports
			// below and half the 8 used for the user ID and source fields.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class ChangeTime implements  ICICSAttributeValidator<Date> {
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class ChangeUserID implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Configdata1 implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// 64 is the largest maxLength in this class; a 65-character value exceeds the reported
			// hint, yet validate above still accepts it.
			return CICSAttributeHint.maxLength(64);
		}
	}
	public static class Dataformat implements  ICICSAttributeValidator<IEPAdapter.DataformatValue> {
		public void validate(IEPAdapter.DataformatValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class DefineSource implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class DefineTime implements  ICICSAttributeValidator<Date> {
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Emitmode implements  ICICSAttributeValidator<IEPAdapter.EmitmodeValue> {
		public void validate(IEPAdapter.EmitmodeValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Enablestatus implements  ICICSAttributeValidator<IEPAdapter.EnablestatusValue> {
		/**
		 * Enablestatus is the only class here whose validate does any work. It passes the value
		 * with the NONE hint from getValuesHint, so whatever validateFromHint applies for NONE
		 * decides acceptance, and any runtime exception it raises reaches the caller unchanged.
		 */
		public void validate(IEPAdapter.EnablestatusValue value) throws RuntimeException {
			SimpleValidationRules.validateFromHint(value, getValuesHint());
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallAgent implements  ICICSAttributeValidator<IEPAdapter.InstallAgentValue> {
		public void validate(IEPAdapter.InstallAgentValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallTime implements  ICICSAttributeValidator<Date> {
		public void validate(Date value)  throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class InstallUserID implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Invoketype implements  ICICSAttributeValidator<IEPAdapter.InvoketypeValue> {
		public void validate(IEPAdapter.InvoketypeValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Name implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The name may be 32 characters, four times the 8 reported for Bundle and Program.
			return CICSAttributeHint.maxLength(32);
		}
	}
	public static class Priority implements  ICICSAttributeValidator<IEPAdapter.PriorityValue> {
		public void validate(IEPAdapter.PriorityValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	public static class Program implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}
	public static class Putevents implements  ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// The range runs from Long.MIN_VALUE to Long.MAX_VALUE, so it covers every long and
			// adds no bound beyond the Long type. validate never unboxes the value, so a null Long
			// passes without a NullPointerException.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	public static class Transaction implements  ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			//empty
		}
		public ICICSAttributeHint getValuesHint() {
			// Transaction names are limited to 4 characters, half the 8 allowed for Program.
			return CICSAttributeHint.maxLength(4);
		}
	}
	public static class Transmode implements  ICICSAttributeValidator<IEPAdapter.TransmodeValue> {
		public void validate(IEPAdapter.TransmodeValue value) throws RuntimeException {
			//empty
		}

		public ICICSAttributeHint getValuesHint() {
			// Transmode gets the NONE hint and an empty validate, so, as with the other value-type
			// attributes here, no value is ever rejected.
			return CICSAttributeHint.NONE;
		}
	}
}
