/*
 * Groups one nested validator per ITSQueue attribute, each pairing a validate method with a
 * getValuesHint method that describes acceptable input through CICSAttributeHint. Every validate
 * method here returns at once, so no value, null included, is rejected, and any limit exists only
 * in the hint. The hints take four shapes: NONE, a maximum length, a numeric range, or a range
 * plus a map of named special values. The three Long validators that use special values each keep
 * their own static map, filled once by a static initializer when the class is loaded, so the map
 * is ready before any getValuesHint call.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeConstants;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ITSQueue;

import java.util.HashMap;
import java.util.Map;

public class TSQueueValidator {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5655-S97 (c) Copyright Acme Software 2009, 2012 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";
	
	public static class Expiryint implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			// Returns without checking any Long, null or 20000 included; the 0 to 15000 bounds
			// reach callers only through the hint below.
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 15000L);
		}
	}
	
	public static class Hexname implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class ItemCount implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// The bounds are the two extremes of long, so every Long value falls inside; the hint
			// marks the field as numeric without setting a real limit.
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
	}
	
	public static class Lastusedint implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(0L, 99999999L);
		}
	}
	
	public static class Location implements ICICSAttributeValidator<ITSQueue.LocationValue> {
		public void validate(ITSQueue.LocationValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class MaxItemLength implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		/**
		 * Static, so one map is shared by all instances of this class; it is a separate object
		 * from the maps in MinItemLength and QueueLength even though their contents match.
		 */
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			// Runs once at class initialization, so the "N/A" entry is present before
			// getValuesHint can be reached.
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}
	
	public static class MinItemLength implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}
	
	public static class Name implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			// Hints at most 16 characters, but validate above still accepts a longer name.
			return CICSAttributeHint.maxLength(16);
		}
	}
	
	public static class QueueLength implements ICICSAttributeValidator<Long> {
		public void validate(Long value) throws RuntimeException {
			return;
		}
		
		private static Map<String, Long> specials = new HashMap<String, Long>();
		static {
			specials.put("N/A", ICICSAttributeConstants.NA_CODE);
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.rangeAndSpecial(Long.MIN_VALUE, Long.MAX_VALUE, specials);
		}
	}
	
	public static class Recovstatus implements ICICSAttributeValidator<ITSQueue.RecovstatusValue> {
		public void validate(ITSQueue.RecovstatusValue value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
	}
	
	public static class Transid implements ICICSAttributeValidator<String> {
		public void validate(String value) throws RuntimeException {
			return;
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
	}
	
}
