/*
 * Wraps a string from CPSM as a value object; equality and hashing use only that string, so
 * valueOf("YES") equals YES.
 */
package com.ibm.cics.model;

/**
 * Represents a CPSM Value that can be returned for Attributes
 *
 */
public class CPSMValue {

	/*
	 * Values from CPSM
	 */
	public final static CPSMValue YES = new CPSMValue("YES");
	public final static CPSMValue NO = new CPSMValue("NO");
	
	private String value;
	
	private CPSMValue(String value) {
		this.value = value;
	}

	/**
	 * Non-CPSMValue arguments, null included, fall back to identity comparison and so return
	 * false.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof CPSMValue) {
			return equals((CPSMValue) obj);
		} else {
			return super.equals(obj);
		}
	}
	
	public boolean equals(CPSMValue obj) {
		return obj != null && value.equals(obj.value);
	}
	
	public int hashCode() {
		return value.hashCode();
	}

	public String toString() {
		return value;
	}
	
	/**
	 * Always builds a new instance, so compare results with equals, not ==.
	 */
	public static final CPSMValue valueOf(String s) {
		return new CPSMValue(s);
	}
}
