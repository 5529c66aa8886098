package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.ep.model.EMConstants;

/**
 * Data-only class that holds the details of a language element
 */
public class LanguageElementData implements EMConstants {
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Offset, length and precision are kept as strings and parsed only when read.
	 */
	private String name;
	private String format;
	private String offset;
	private String length;
	private String precision;
	private String structureName;
	
	/** Constructor
	 * 
	 * @param name - variable name
	 * @param format - variable format
	 * @param offset - variable offset
	 * @param length - variable length
	 * @param precision - variable precision
	 * @param structureName - name of the containing structure
	 */
	public LanguageElementData(String name, String format, String offset, String length, String precision, String structureName) {
		this.name  = name;
		this.format = format;
		this.offset = offset;
		this.length = length;
		this.precision = precision;
		this.structureName = structureName;
	}
	
	/** Get variable name, truncated to 31 characters if it is longer
	 * 
	 * @return - name of the variable
	 */
	public String getName() {
		// Names of 32 characters or more are cut to their first 31; for example, a 40-character
		// name returns characters 0 to 30.
		if (this.name.length() < 32) return this.name; else return this.name.substring(0, 31);
	}
	
	/** Set variable name
	 * 
	 * @param name - new name of the variable
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/** Get variable format
	 * 
	 * @return format
	 */
	public String getFormat() {
		return this.format;
	}
	
	/**Set variable format
	 * 
	 * @param format
	 */
	public void setFormat(String format) {
		this.format = format;
	}
	
	/**Get variable offset
	 * 
	 * @return offset value
	 */
	public int getOffset() {
		// Throws NumberFormatException if the stored offset is not a decimal integer, and also if
		// it is null or empty.
		return Integer.parseInt(offset);
	}

	/** Set variable offset
	 * 
	 * @param offset
	 */
	public void setOffset(String offset) {
		this.offset = offset;
	}
	
	/** Get variable length
	 * 
	 * @return length
	 */
	public int getLength() {
		// The same parsing rule as getOffset applies: a non-numeric, null or empty length throws
		// NumberFormatException.
		return Integer.parseInt(length);
	}
	
	/** Set variable length
	 * 
	 * @param length
	 */
	public void setLength(String length) {
		this.length = length;
	}
	
	/**Get variable precision
	 * 
	 * @return precision
	 */
	public int getPrecision() {
		// The same parsing rule applies: a non-numeric, null or empty precision throws
		// NumberFormatException.
		return Integer.parseInt(precision);
	}
	
	/** Set variable precision
	 * 
	 * @param precision
	 */
	public void setPrecision(String precision) {
		this.precision = precision;
	}
	
	/**@return structure name, truncated to 31 characters if it is longer
	 * 
	 */
	public String getStructureName() {
		// Uses the same 31-character cut as getName; a null structure name throws
		// NullPointerException.
		if (this.structureName.length() < 32) return this.structureName; else return this.structureName.substring(0, 31);
	}
	
	/**Sets structure name
	 * 
	 * @param structureName
	 */
	public void setStructureName(String structureName) {
		this.structureName = structureName;
	}
}
