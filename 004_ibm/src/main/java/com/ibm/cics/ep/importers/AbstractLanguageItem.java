package com.ibm.cics.ep.importers;

/**
 * Base of every parsed item. The offset is stored relative to the parent substructure, and the
 * length is held as set.
 */
public abstract class AbstractLanguageItem {
	
	final static String COPYRIGHT =
		"Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2009, 2011 All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Northwind Systems."; //$NON-NLS-1$
		
	protected String languageVariableName = ""; //$NON-NLS-1$
	protected long offset = 0;
	protected long length = 0;
	protected boolean filterable = true; 
	protected LanguageSubstructure parent = null;
	
	/**
	 * @return the languageVariableName
	 */
	public String getLanguageVariableName() {
		return languageVariableName;
	}
	
	void setLanguageVariableName(String languageVariableName) {
		this.languageVariableName = languageVariableName;
	}
	
	/**
	 * @return the offset
	 */
	public long getOffset() {
		// This is the absolute offset: the parent's absolute offset plus this item's own. For
		// example, relative offset 4 inside a parent at absolute 10 gives 14. A null parent means
		// the stored offset is already absolute.
		long actualOffset = offset;
		if (parent != null) {
			actualOffset += parent.getOffset();
		}
		return actualOffset;
	}

	/**
	 * @param offset the offset to set
	 */
	void setOffset(long offset) {
		this.offset = offset;
	}
	
	/**
	 * @return the length
	 */
	public long getLength() {
		return length;
	}
	
	/**
	 * @param length the length to set
	 */
	void setLength(long length) {
		this.length = length;
	}
	
	/**
	 * @return the filterable
	 */
	public boolean isFilterable() {
		return filterable;
	}
	
	/**
	 * @param filterable the filterable to set
	 */
	void setFilterable(boolean filterable) {
		this.filterable = filterable;
	}

	/**
	 * @return the parent
	 */
	public LanguageSubstructure getParent() {
		return parent;
	}

	/**
	 * @param parent the parent to set
	 */
	void setParent(LanguageSubstructure parent) {
		this.parent = parent;
	}
	
	/**
	 * Clone method
	 */
	@Override
	public abstract AbstractLanguageItem clone(); 
}
