/*
 * Holds one validator per IWMQInitiationQueue attribute, as static nested classes that implement
 * ICICSAttributeValidator for the attribute's Java type and expose a CICSAttributeHint. Every
 * validate body here is empty, so no input throws, and the hints carry the only limits: maxLength
 * of 4, 8 or 48 for Strings, the full long range for Basdefinever, and NONE for the Date and
 * agent-value attributes. The classes have no fields, share no state and can be called in any
 * order.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.IWMQInitiationQueue;

import java.util.Date;

public class WMQInitiationQueueValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-S97 (c) Copyright Example Corp. 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	public static class Basdefinever implements ICICSAttributeValidator<Long> {

		public Basdefinever() {
			// do nothing
		}

		@Override
		public void validate(Long value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// The whole long range is given as bounds, so every Long, from Long.MIN_VALUE up to
			// Long.MAX_VALUE, fits this hint.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}

	/**
	 * Typed by IWMQInitiationQueue.ChangeAgentValue rather than the connection's type of the same
	 * name, so the two validators take different value types.
	 */
	public static class ChangeAgent implements ICICSAttributeValidator<IWMQInitiationQueue.ChangeAgentValue> {

		public ChangeAgent() {
			// do nothing
		}

		@Override
		public void validate(IWMQInitiationQueue.ChangeAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeAgentRelease implements ICICSAttributeValidator<String> {

		public ChangeAgentRelease() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// Example: "ABCD" fits the 4-character cap, and "ABCDE" is one over.
			return CICSAttributeHint.maxLength(4);
		}
	}

	public static class ChangeTime implements ICICSAttributeValidator<Date> {

		public ChangeTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class ChangeUserID implements ICICSAttributeValidator<String> {

		public ChangeUserID() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineSource implements ICICSAttributeValidator<String> {

		public DefineSource() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class DefineTime implements ICICSAttributeValidator<Date> {

		public DefineTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	/**
	 * Holds the longest string limit in this class.
	 */
	public static class Initqname implements ICICSAttributeValidator<String> {

		public Initqname() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// 48 characters, matching the connection's Mqginitq hint; a 49-character value exceeds
			// it by one.
			return CICSAttributeHint.maxLength(48);
		}
	}

	public static class InstallAgent implements ICICSAttributeValidator<IWMQInitiationQueue.InstallAgentValue> {

		public InstallAgent() {
			// do nothing
		}

		@Override
		public void validate(IWMQInitiationQueue.InstallAgentValue value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallTime implements ICICSAttributeValidator<Date> {

		public InstallTime() {
			// do nothing
		}

		@Override
		public void validate(Date value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}

	public static class InstallUserID implements ICICSAttributeValidator<String> {

		public InstallUserID() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
	}

	public static class Name implements ICICSAttributeValidator<String> {

		public Name() {
			// do nothing
		}

		@Override
		public void validate(String value) throws RuntimeException {
		}

		@Override
		public ICICSAttributeHint getValuesHint() {
			// "QUEUE001" is 8 characters and fits, and adding one more character exceeds the cap.
			return CICSAttributeHint.maxLength(8);
		}
	}

}
