/*
 * Holds the attributes of one z/OS data set, member, file or job in a map from string keys to
 * loosely typed values. The addAttribute overloads store some values as given and turn others into
 * trimmed or plain strings. Each typed getter accepts either the stored type or its string form
 * and falls back to 0, false or null. All methods share the one mutable map, which getAttributes
 * exposes directly.
 */
package com.ibm.cics.zos.comm;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The zOS java representation of z/OS based data sets and data set members
 * 
 *
 */
@SuppressWarnings("javadoc")
public class ZOSConnectionResponse {
	
	/**
	 * Attribute used to enforce checked exception on a particular object test
	 */
	public static final String FORCE_ATTRIBUTE_UNSUPPORTED = "FORCE_ATTRIBUTE_UNSUPPORTED";
	
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleCo 5655EXP (c) Copyright ExampleCo Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo Corp."; 
	
	protected Map<String, Object> fAttributes = new HashMap<String, Object>();

	public void addAttribute(String key, Object object) {
		fAttributes.put(key, object);
	}

	public void addAttributeDontTrim(String key, String value) {
		fAttributes.put(key, value);
	}

	public void addAttribute(String key, String value) {
		// Surrounding blanks are trimmed, e.g. " JOB1 " is stored as "JOB1"; null stays null. Use
		// addAttributeDontTrim where blanks matter.
		fAttributes.put(key, value== null ? value : value.trim());
	}
	
	public void addAttribute(String key, Long value) {
		// Stored as its decimal string, e.g. 42L becomes "42", so getRawAttribute returns a String
		// and the Long getters parse it back.
		fAttributes.put(key, String.valueOf(value));
	}
	
	public void addAttribute(String key, Integer value) {
		fAttributes.put(key, value);
	}

	public void addAttribute(String key, Boolean value) {
		fAttributes.put(key, value);
	}

	public void addAttribute(String key, Calendar value) {
		fAttributes.put(key, value);
	}
	
	public void addAttribute(String key, Date value) {
		fAttributes.put(key, value);
	}
	
	public Calendar getCalendarValue(String key){
		
		Object calendarValue = getRawAttribute(key);
		if(calendarValue instanceof Calendar){
			return (Calendar)calendarValue;
		}
		
		return null;
	}
	
	public Long getLongValue(String key){
		
		// Reads through getAttribute, so the value always arrives as a string and is then trimmed
		// and parsed; " 42 " gives 42, while a missing key or "4K" gives 0.
		Object longValue = getAttribute(key);
		if(longValue == null){
			return 0L;
		}
		
		if(longValue instanceof Long){
			return (Long)longValue;
		}
		
		try{
			return Long.valueOf(((String)longValue).trim());
		}catch(NumberFormatException x){
			return 0L;
		}	
	}
	
	public Integer getIntegerAttribute(String key) {
		Object intValue= getAttribute(key);
		return getIntegerValue(intValue);
	}

	public static Integer getIntegerValue(Object intValue) {
		if (intValue == null){
			return 0;
		}
		
		if(intValue instanceof Integer){
			return (Integer)intValue;
		}
		
		try{
			return Integer.valueOf(((String)intValue).trim());
		}catch(NumberFormatException x){
			return 0;
		}	
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(getClass().getName());
		buffer.append('(');
		buffer.append("NAME=");
		// NAME is written first even when absent (as NAME=null), then the other entries in HashMap
		// order, each followed by a comma, e.g. "...(NAME=A,SIZE=3,)".
		buffer.append(fAttributes.get(IZOSConstants.NAME));
		buffer.append(',');
		for(Map.Entry<String, Object> mapEntry: fAttributes.entrySet()) {
			if(!mapEntry.getKey().equals(IZOSConstants.NAME)){
			buffer.append(mapEntry.getKey());
			buffer.append('=');
			buffer.append(mapEntry.getValue());
			buffer.append(',');
			}
		}
		buffer.append(')');
		return buffer.toString();		
	}
	
	public boolean getBooleanValue(String key) {
		Object boolValue = fAttributes.get(key);
		if (boolValue == null){
			return false;
		}
		
		if (boolValue instanceof Boolean){
			return (Boolean) boolValue;
		} else if (boolValue instanceof String){
			// Boolean.valueOf ignores case and is true only for "true", so "TRUE" gives true and
			// "yes" gives false.
			return Boolean.valueOf((String)boolValue);
		}
		
		throw new RuntimeException("Value " + boolValue + " for attribute key " +key + " not compatible with expected boolean");
		
	}
	
	public Date getDateAttribute(String key){
		Object dateValue = fAttributes.get(key);
		if(dateValue instanceof Date){
			return (Date)dateValue;
		}
		
		return null;
	}
	
	public Long getLongAttribute(String key){ 
		
		// Unlike getLongValue this reads the raw object, so a stored Long is returned with no
		// string round trip; any other non-String type fails the String cast.
		Object longValue = fAttributes.get(key);
		if(longValue == null){
			return 0L;
		}
		
		if(longValue instanceof Long){
			return (Long)longValue;
		}
		
		try{
			return Long.valueOf(((String)longValue).trim());
		}catch(NumberFormatException x){
			return 0L;
		}
	}

	public String getAttribute(String aKey) {
		Object value = fAttributes.get(aKey);		
		return value == null ? null : String.valueOf(fAttributes.get(aKey));
	}
	
	public Map<String, Object> getAttributes() {
		// This is the live map, not a copy: changes made through it are seen by every getter.
		return fAttributes;
	}
	
	public Object getRawAttribute(String aKey) {
		return fAttributes.get(aKey);
	}
	
	public void morphKey(String aKeyFrom, String aKeyTo){
		Object value = fAttributes.get(aKeyFrom);
		// A missing or null source leaves the map unchanged; otherwise any value already under
		// aKeyTo is replaced.
		if(value != null){
			fAttributes.remove(aKeyFrom);
			fAttributes.put(aKeyTo, value);
		}
	}
	
	public void removeAttribute(String aKeyToRemove){
		fAttributes.remove(aKeyToRemove);
	}

}
