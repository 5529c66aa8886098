/*
 * Holds one nested validator per attribute of the ICMASToMASLink model, each pairing a typed
 * validate method with getValuesHint. A caller picks the nested class for an attribute and reads
 * its hint to learn the shape of allowed values: a maximum string length, a long range, or the
 * NONE hint. validate returns normally for every input, null included, so the hint is the only
 * constraint these classes express. The nested classes hold no fields, so one instance can be
 * shared by any number of callers.
 */
package com.ibm.cics.core.model.validator;

import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeHint;
import com.ibm.cics.model.ICICSAttributeValidator;
import com.ibm.cics.model.ICMASToMASLink;

/**
 * Acts only as a namespace: all behaviour sits in the static nested classes, which need no outer
 * instance.
 */
public class CMASToMASLinkValidator {
	
	static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM 5655-S97 " +
		"(c) Copyright IBM Corp. 2010, 2012 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";
	
	/**
	 * String attribute whose hint caps length at 8; Name and Plexname use the same cap, while
	 * Sysid uses 4.
	 */
	public static class Applid 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	/**
	 * Long attribute whose hint spans Long.MIN_VALUE to Long.MAX_VALUE, so the bounds exclude no
	 * long value, with zero and negatives included; every other Long validator in this file uses
	 * the same hint.
	 */
	public static class Cbytrcvd 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Cbytsent 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	/**
	 * Typed by ICMASToMASLink.CicsconnValue, so the permitted values are fixed by that type rather
	 * than by the hint, which is NONE; Cicsserv, Cpsmconn and Protocol follow the same pattern
	 * with their own value types.
	 */
	public static class Cicsconn 
			implements 
				ICICSAttributeValidator<ICMASToMASLink.CicsconnValue> {
		public void validate(ICMASToMASLink.CicsconnValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Cicsserv 
			implements 
				ICICSAttributeValidator<ICMASToMASLink.CicsservValue> {
		public void validate(ICMASToMASLink.CicsservValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Cpsmconn 
			implements 
				ICICSAttributeValidator<ICMASToMASLink.CpsmconnValue> {
		public void validate(ICMASToMASLink.CpsmconnValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * String attribute with the NONE hint, so unlike Applid no length limit is attached; Rcvclk,
	 * Schedclk and Transclk are built the same way.
	 */
	public static class Execclk 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Same full-long-range hint as Cbytrcvd; a value such as -1 still falls inside it.
	 */
	public static class Malsrcvd 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Malssent 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Msgsrcvd 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Msgssent 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	/**
	 * Shares the 8-character cap with Applid and Plexname; a change to one limit does not carry
	 * over to the others.
	 */
	public static class Name 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Plexname 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(8);
		}
		
	}
	public static class Protocol 
			implements 
				ICICSAttributeValidator<ICMASToMASLink.ProtocolValue> {
		public void validate(ICMASToMASLink.ProtocolValue value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Rcvclk 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	public static class Schedclk 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * The only 4-character cap in this file; the other capped strings here allow 8.
	 */
	public static class Sysid 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.maxLength(4);
		}
		
	}
	/**
	 * Full long range again, so the hint gives callers no narrower bounds to enforce.
	 */
	public static class Tbufrcvd 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Tbufsent 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Transclk 
			implements 
				ICICSAttributeValidator<String> {
		public void validate(String value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.NONE;
		}
		
	}
	/**
	 * Last of the Long validators here; the same unbounded range applies as for Ubytsent below.
	 */
	public static class Ubytrcvd 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	public static class Ubytsent 
			implements 
				ICICSAttributeValidator<Long> {
		public void validate(Long value) 
				throws RuntimeException {
		}
		
		public ICICSAttributeHint getValuesHint() {
			return CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE);
		}
		
	}
	
}
