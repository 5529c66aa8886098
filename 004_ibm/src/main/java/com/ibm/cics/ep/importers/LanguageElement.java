/*
 * A leaf item of a parsed language structure that adds a data type (CHAR unless set) and a
 * precision to the inherited name, relative offset, length and filterable flag. clone copies every
 * field into a new element under the same parent, and toString reports both the absolute offset,
 * summed up the parent chain, and the relative one.
 */
package com.ibm.cics.ep.importers;

public class LanguageElement extends AbstractLanguageItem {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
	
	/**
	 * 
	 * Different datatypes supported in the language element
	 *
	 *
	 */
	public enum DATATYPES { BINFLOAT, CHAR, CHARZ, DECFLOAT, HEX, HEXZ, HEXFLOAT, ZONED, PACKED, UHWORD, UFWORD, SHWORD, SFWORD,UNKNOWN };
	
	private DATATYPES dataType = DATATYPES.CHAR;
	private int precision = 0;
	
	public LanguageElement(LanguageSubstructure parent) {
		this.parent = parent;
	}

	@Override
	public AbstractLanguageItem clone() {
		LanguageElement newClone = new LanguageElement(parent);
		newClone.setDataType(dataType);
		newClone.setPrecision(precision);
		newClone.setFilterable(filterable);
		newClone.setLanguageVariableName(languageVariableName);
		newClone.setLength(length);
		// The relative offset field is copied, not getOffset(), so the clone's absolute position
		// is still added from the shared parent: relative 4 under a parent at 10 reports 14.
		newClone.setOffset(offset);
		return newClone;
	}
	
	/**
	 * @return the data type
	 */
	public DATATYPES getDataType() {
		return dataType;
	}

	/**
	 * @return the data precision
	 */
	public int getPrecision() {
		return precision;
	}
	
	@Override
	public String toString() {
		String myString = "Element: name=" + languageVariableName +  //$NON-NLS-1$ 
			" type=" + dataType +  //$NON-NLS-1$
			" offset=" + getOffset() + "("+offset+")" +  //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$ 
			" length=" + length;  //$NON-NLS-1$ 
		// Precision is printed only for PACKED and ZONED types.
		if (dataType == DATATYPES.PACKED || dataType == DATATYPES.ZONED) {
			myString += " precision=" + precision; //$NON-NLS-1$ 
		}
		// Identity hash codes of the element and its parent let printed lines be matched to their
		// enclosing structure.
		myString += " object=[" + hashCode() + "]"; //$NON-NLS-1$  //$NON-NLS-2$
		if (parent != null) {
			myString += " parent=[" + parent.hashCode() + "]"; //$NON-NLS-1$  //$NON-NLS-2$
		}
		return myString;
	}
	
	/**
	 * @param dataType Set the data type
	 */
	void setDataType(DATATYPES dataType) {
		this.dataType = dataType;
	}
	
	/**
	 * @param precision Set the precision
	 */
	void setPrecision(int precision) {
		this.precision = precision;
	}
}
